/*
 * Shows the two strings the game passes as arguments and wires three buttons to
 * ResultSugarClickListener by the indices 0 to 2. The profile view model's factory comes from this
 * fragment's Hilt component and is fetched in onAttach, so it is ready before the view model is
 * first used.
 */
package com.galdelin.idlefarme.catcher.presentantion.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DispatchLambda
import androidx.lifecycle.ViewModelProvider
import app.catcher.binding.BaseFragment
import app.catcher.binding.ResultSugarClickListener
import app.catcher.binding.ResultSugarFragmentArgs
import app.catcher.binding.ResultSugarInflater
import di.ProfileDependency
import FenreNia.TrackerWrapper
import player.profile.ProfileViewModel
import ui.holders.ButtonsTextHolder

/** The game's result and score; its view model saves the score. */
class ResultSugarFragment : BaseFragment<ButtonsTextHolder>(ResultSugarInflater) {

    /** The factory of the profile view model, from the fragment's component. */
    lateinit var factory: ProfileDependency

    /**
     * Throws if the fragment was opened without arguments.
     */
    val args: Bundle
        get() = requireArguments()

    /**
     * Created lazily on first access, through the factory that DispatchLambda with 6 returns.
     */
    val viewModel: ProfileViewModel by viewModels { DispatchLambda(6, this).invoke() as ViewModelProvider.Factory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast expects a TrackerWrapper, which is what PurchaseRequest builds for every
        // fragment.
        factory = (generatedComponent() as TrackerWrapper).wrapped.get() as ProfileDependency
    }

    override fun onViewCreated(view: View) {
        // fromBundle reads the sugarWin and sugarCatch keys that the game's direction put in the
        // bundle.
        val arguments = ResultSugarFragmentArgs.fromBundle(args)
        binding.labelText.text = arguments.sugarWin
        binding.valueText.text = arguments.sugarCatch
        // Creating the view model saves the score, once for this result.
        viewModel.score
        binding.primaryButton.setOnClickListener(ResultSugarClickListener(this, 0))
        binding.secondaryButton.setOnClickListener(ResultSugarClickListener(this, 1))
        binding.tertiaryButton.setOnClickListener(ResultSugarClickListener(this, 2))
    }
}
