package glide

/** Stand-in for Glide's model loader (Glide 4.12's ModelLoader has methods these loaders lack). */
interface ModelLoader
