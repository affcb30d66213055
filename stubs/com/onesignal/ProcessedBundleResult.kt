package com.onesignal

/** Stand-in for the push SDK's processing result: whether the notification was a duplicate or is handled elsewhere. */
class ProcessedBundleResult(@JvmField val isDup: Boolean?, @JvmField val isWorkManagerProcessing: Boolean?)
