package com.galdelin.idlefarme.catcher.presentantion.ui

import IsWDoRcAnYixSsuETeXF.ifNZsgWkYjGowiYRaNve_2
import IsWDoRcAnYixSsuETeXF.pzMlHNhJIcycEwCNifPO_2
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import com.galdelin.idlefarme.catcher.presentantion.viewmodels.ScoreSugarViewModel
import dagger.hilt.android.AndroidEntryPoint
import ui.holders.MainScreenHolder
import app.catcher.binding.BaseFragment
import app.catcher.binding.ScoreAdapter
import app.catcher.binding.ScoreSugarBindingInflater

@AndroidEntryPoint
class ScoreSugarFragment: BaseFragment(ScoreSugarBindingInflater) {

    val viewModel: ScoreSugarViewModel by viewModels()

    private lateinit var permissionDialog: AlertDialog

    private var scoreText: String = ""
    /**
     * Launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is started. The Captured screen opens only when the callback
     * result is true.
     */
    private val cameraLauncher = registerForActivityResult(pzMlHNhJIcycEwCNifPO_2()) { isGranted ->
        if (isGranted) {
            appViewModel.openFragment(GpsScreen.Captured)
        }
    }
    private val photoPickerLauncher = registerForActivityResult(pzMlHNhJIcycEwCNifPO_2()) { isGranted ->
        if (isGranted) {
            appViewModel.openFragment(GpsScreen.PhotoPicker)
        }
    }
    private val documentLauncher = registerForActivityResult(ifNZsgWkYjGowiYRaNve_2(0)) {
    }

    override fun onViewCreated(view: View) {

        val adapter = ScoreAdapter()

        permissionDialog = AlertDialog.Builder(requireContext())
            .setTitle("Camera Permissions")
            .setMessage("The app need camera permissions to take photo")
            .setPositiveButton("OK") { _, _ ->
                cameraLauncher.launch(Manifest.permission.CAMERA)
            }
            .create()

        // Throws if binding is null or is not a MainScreenHolder, so this must run only while the
        // view exists.
        val binding = this.binding!! as MainScreenHolder

        binding.apply {

            secondButton.isEnabled = false
            listView.setHasFixedSize(true)
            listView.adapter = adapter

            secondButton.setOnClickListener {
                // Only POOL navigates. SPECTATOR and every other status leave the screen
                // unchanged.
                when (appViewModel.nameLoggingStatus) {
                    NameLoggingStatus.POOL -> {
                        appViewModel.openFragment(GpsScreen.Competitions)
                    }
                    NameLoggingStatus.SPECTATOR -> {

                    }
                    else -> {

                    }
                }
            }

            thirdButton.setOnClickListener {
                appViewModel.openFragment(GpsScreen.Rules)
            }

            imageView.setOnClickListener {
                photoPickerLauncher.launch(Manifest.permission.ACCESS_MEDIA_LOCATION)
            }

            actionButton.setOnClickListener {
                // Granted goes straight to Captured. Denied first shows the dialog, whose OK
                // button requests CAMERA through cameraLauncher.
                when (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA)) {
                    PackageManager.PERMISSION_GRANTED -> {
                        appViewModel.openFragment(GpsScreen.Captured)
                    }
                    PackageManager.PERMISSION_DENIED -> {
                        permissionDialog.show()
                    }
                }
            }

            titleText.setOnClickListener {
                documentLauncher.launch(arrayOf("application/pdf"))
            }

            // scoreText holds whichever of the input text, sugarTotal or sugarAmount changed last.
            searchInput.addTextChangedListener {
                scoreText = it.toString()
            }

        }

        viewModel.apply {
            // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed
            // and are added again when it is recreated.
            sugarTotal.observe(viewLifecycleOwner) {
                scoreText = "${it.toString()}"
            }

            sugarAmount.observe(viewLifecycleOwner) {
                scoreText = "$it"
            }

            sugarLevel.observe(viewLifecycleOwner) {

            }

            boosted.observe(viewLifecycleOwner) {

            }

            sugarLimit.observe(viewLifecycleOwner) {
                adapter.submitList(it)
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
