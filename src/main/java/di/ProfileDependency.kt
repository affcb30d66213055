package di

import FenreNia.TrackerSource

/** Hands the result screen's view-model factory the repository provider of [component]'s module. */
class ProfileDependency(@JvmField val component: TrackerSource)
