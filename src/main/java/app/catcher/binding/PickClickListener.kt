/*
 * Routes a click to one of four image-picking actions chosen by switchId, all acting on the
 * fragment's view model, launchers and dialog. Zero only dismisses the picker. One runs
 * PermissionHelper.pickImage with a SugarLambda of id two and then dismisses. Two opens the
 * gallery through photoPickerLauncher and dismisses. Any other id runs pickImage with a
 * SugarLambda of id one and leaves the picker open.
 */
package app.catcher.binding

import android.content.Intent
import android.provider.MediaStore
import android.view.View
import com.galdelin.idlefarme.catcher.presentantion.ui.ScoreSugarFragment
import picker.PermissionHelper

class PickClickListener(
    @JvmField val fragment: ScoreSugarFragment, @JvmField val switchId: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (switchId) {
        Companion.ZERO -> {
            fragment.viewModel.dismissPicker()
        }
        Companion.ONE -> {
            // The callback's id two means a path it receives is written to fragment.scoreText.
            PermissionHelper.pickImage(
                fragment.requireContext(),
                fragment.requireActivity(),
                fragment.permissionDialog,
                fragment.documentLauncher,
                fragment.cameraLauncher,
                SugarLambda(fragment, Companion.TWO)
            )
            fragment.viewModel.dismissPicker()
        }

        Companion.TWO->
            {
                fragment.photoPickerLauncher.launch(
                Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                )
            )

            fragment.viewModel.dismissPicker()
        }
            else->
        {
            // Unlike branch one, no dismissPicker call follows, so the picker stays shown.
            PermissionHelper.pickImage(
                fragment.requireContext(),
                fragment.requireActivity(),
                fragment.permissionDialog,
                fragment.documentLauncher,
                fragment.cameraLauncher,
                SugarLambda(fragment, Companion.ONE)
            )
        }
    }
}

companion object {

    private const val ZERO = 0
    private const val ONE = 1
    private const val TWO = 2

}

}
