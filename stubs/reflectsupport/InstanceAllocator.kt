package reflectsupport

import com.google.gson.internal.UnsafeAllocator

/** Stand-in for Gson's UnsafeAllocator under a made-up name; it hands on to it. */
class InstanceAllocator private constructor() {
    /** A new instance of [type] made without calling a constructor. */
    fun allocate(type: Class<*>?): Any = UnsafeAllocator.INSTANCE.newInstance(type)

    companion object {
        @JvmField
        val shared = InstanceAllocator()
    }
}
