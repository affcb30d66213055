package player.profile

import app.profile.UserProfileRepository

/**
 * Stand-in for the app store's billing client (a billing service is not rebuilt here): it connects
 * to no store, so nothing is ever bought.
 */
object BillingApi {
    fun init(repository: UserProfileRepository) {
    }
}
