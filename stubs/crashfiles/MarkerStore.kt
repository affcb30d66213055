package crashfiles

import java.io.File

/** Stand-in for the crash reporter's file store under a made-up name: the folder its marker files go in. */
class MarkerStore(@JvmField val rootDir: File)
