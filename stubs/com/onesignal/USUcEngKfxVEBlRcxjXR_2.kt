package com.onesignal

/** Stand-in for the push SDK's processing result: whether the notification was shown or handled. */
class USUcEngKfxVEBlRcxjXR_2(@JvmField val ifNZsgWkYjGowiYRaNve: Boolean?, @JvmField val AKSdcHXjJXfOKlenLxLi: Boolean?)
