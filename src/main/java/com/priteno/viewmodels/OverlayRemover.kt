/*
 * When an ad loads, binds the stories ad into the container unless none was given.
 */
package com.priteno.viewmodels

import android.view.ViewGroup
import com.priteno.managers.AdManager

internal class OverlayRemover(private val container: ViewGroup?) : (AdManager.LoadedAd) -> Unit {

    override fun invoke(event: AdManager.LoadedAd) {
        if (container != null) {
            AdManager.bindStoriesAd(container)
        }
    }
}
