/*
 * Ties this screen's views to ScoreSugarViewModel. The three result launchers are created when the
 * fragment is built, while the dialog, view listeners and LiveData observers are set up in
 * onViewCreated. scoreText links the observers to documentLauncher: sugarTotal and sugarAmount
 * write it, and an OK document result saves it. Observers use viewLifecycleOwner, so they stop
 * when the view is destroyed, not the fragment.
 */
package com.galdelin.idlefarme.catcher.presentantion.ui

import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.ScoreSugarViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.holders.MainScreenHolder
import app.catcher.binding.BaseFragment
import app.catcher.binding.PickClickListener
import app.catcher.binding.ScoreSugarSubmitListener
import app.catcher.binding.SugarLambda
import app.sugar.ui.DispatchLambda
import app.catcher.binding.ScoreAdapter
import app.catcher.binding.ScoreSugarBindingInflater

@AndroidEntryPoint
class ScoreSugarFragment: BaseFragment<MainScreenHolder>(ScoreSugarBindingInflater) {

    val viewModel: ScoreSugarViewModel by viewModels()

    /**
     * Assigned only in onViewCreated, so reading it before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var permissionDialog: AlertDialog

    /**
     * Holds whichever of sugarTotal or sugarAmount emitted last, and stays empty until one of them
     * emits.
     */
    var scoreText: String = ""
    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is started. The camera opens only when the callback
     * result is true.
     */
    val cameraLauncher = registerForActivityResult(RequestPermission()) { isGranted ->
        if (isGranted) {
            // The listener is called directly, with a null view, because no view was clicked here.
            PickClickListener(this, 1).onClick(null)
        }
    }
    val photoPickerLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // If the result has no Intent or Uri, the safe-call chain gives null, and toString()
            // turns it into the text "null".
            viewModel.savePlayerImage(result.data?.data.toString())
        }
    }
    val documentLauncher = registerForActivityResult(StartActivityForResult()) {
        // The returned Intent is ignored, and the current scoreText is saved instead; a cancelled
        // result saves nothing.
        if (it.resultCode == Activity.RESULT_OK) viewModel.savePlayerImage(scoreText)
    }

    override fun onViewCreated(view: View) {

        val adapter = ScoreAdapter()

        // Only built here, not shown; its OK button is the one place in this fragment that
        // requests CAMERA.
        permissionDialog = AlertDialog.Builder(requireContext())
            .setTitle("Camera Permissions")
            .setMessage("The app need camera permissions to take photo")
            .setPositiveButton("OK") { _, _ ->
                cameraLauncher.launch(Manifest.permission.CAMERA)
            }
            .create()

        val binding = this.binding

        binding.apply {

            // Starts disabled, so the button stays off until the text listener below sees
            // non-blank input.
            thirdButton.isEnabled = false
            listView.setHasFixedSize(true)
            listView.adapter = adapter

            secondButton.setOnClickListener(PickClickListener(this@ScoreSugarFragment, 2))

            thirdButton.setOnClickListener(ScoreSugarSubmitListener(this@ScoreSugarFragment, this, 0))

            imageView.setOnClickListener {
                viewModel.toggleBoost()
            }

            // Granted goes straight to the camera. Denied first shows the dialog, whose OK
            // button requests CAMERA through cameraLauncher.
            actionButton.setOnClickListener(PickClickListener(this@ScoreSugarFragment, 1))

            // A nickname can be saved once one is typed.
            searchInput.addTextChangedListener {
                // For example, "" or "   " leave the button disabled, while "a" enables it.
                thirdButton.isEnabled = !it.isNullOrBlank()
            }

        }

        viewModel.apply {
            sugarTotal.observe(viewLifecycleOwner) {
                scoreText = "${it.toString()}"
            }

            sugarAmount.observe(viewLifecycleOwner) {
                // If total emits 10 and then amount emits 3, scoreText ends as "3"; the last
                // emission wins.
                scoreText = "$it"
            }

            sugarLevel.observe(viewLifecycleOwner) {

            }

            boosted.observe(viewLifecycleOwner) {
                // A new SugarLambda is built on every emission, unlike the method references
                // below, which are bound once when observe is called.
                SugarLambda(this@ScoreSugarFragment, 6).invoke(it)
            }

            sugarLimit.observe(viewLifecycleOwner) {
                DispatchLambda(this@ScoreSugarFragment, 3, adapter).invoke(it)
            }

            playerId.observe(viewLifecycleOwner, SugarLambda(this@ScoreSugarFragment, 3)::invoke)
            nickname.observe(viewLifecycleOwner, SugarLambda(this@ScoreSugarFragment, 4)::invoke)
            playerImage.observe(viewLifecycleOwner, SugarLambda(this@ScoreSugarFragment, 5)::invoke)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
