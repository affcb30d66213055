package gameplay

/** Listens to a falling drop; the game uses the drop's catch and drop callbacks instead. */
interface DropListener
