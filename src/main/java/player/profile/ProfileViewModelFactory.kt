/*
 * Builds ProfileViewModel with the factory's score and nickname plus a repository fetched from the
 * dependency's provider; other classes are rejected.
 */
package player.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import di.ProfileDependency

class ProfileViewModelFactory(
    private val score: Int,
    private val dependency: ProfileDependency,
    private val nickName: String
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        // The check passes when modelClass is ProfileViewModel or one of its supertypes, such as
        // ViewModel.
        val vm = if (modelClass.isAssignableFrom(ProfileViewModel::class.java)) {
            val profileRepositoryProvider =
                dependency.component.module.userRepositoryProvider.get()
            ProfileViewModel(
                score,
                nickName,
                profileRepositoryProvider
            )
        } else {
            throw IllegalArgumentException("Wrong ViewModel class")
        }
        return vm as T
    }
}
