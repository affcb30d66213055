/*
 * Each call asks the SDK again, through the context of the view model's faceRefRepository.
 */
package app.ixlanex.main

import adsdk.AdConfig

/** Reads the ad SDK's attribution id for the link ("null" when the SDK has none). */
class FaceRefLoader(private val viewModel: MainViewModel) {
    operator fun invoke(): String = AdConfig.attributionId(viewModel.faceRefRepository.context) ?: "null"
}
