package result

/** The result screen's view-model factory, under the name the result screen builds it by. */
typealias ResultManager = player.profile.ProfileViewModelFactory
