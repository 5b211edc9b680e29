/*
 * Step callback that marks its photo item's image as loaded when onStepBack is called; onStepNext
 * does nothing.
 */
package com.priteno.adapters

import com.priteno.model.AddMorePhotoItem
import com.priteno.views.StepCallback

class ImageLoadCallbackImpl(private val item: AddMorePhotoItem) : StepCallback {
    override fun onStepNext() {}
    override fun onStepBack() {
        item.imageLoaded.set(true)
    }
}
