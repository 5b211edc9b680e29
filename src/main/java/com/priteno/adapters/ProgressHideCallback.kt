/*
 * Hides the photo progress view in a PhotoItemBinding when a step callback fires, whether the step
 * goes forward or back.
 */
package com.priteno.adapters

import android.view.View
import com.priteno.databinding.PhotoItemBinding
import com.priteno.views.StepCallback

class ProgressHideCallback(private val binding: PhotoItemBinding) : StepCallback {

    override fun onStepNext() {
        binding.photoProgress.visibility = View.GONE
    }

    override fun onStepBack() {
        binding.photoProgress.visibility = View.GONE
    }
}
