package checks

/** Hilt's fragment checks under a second made-up name. */
typealias FragmentChecks = hiltcheck.HiltChecks
