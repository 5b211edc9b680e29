/*
 * Reports completion through the fragment result API once the capture view model finishes.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.priteno.R
import com.priteno.viewmodels.PhotoCaptureVM

class ResultFragment : BaseBindingFragment<PhotoCaptureVM>() {

    override val layoutId: Int = R.layout.verify_in_progress_fragment

    override val viewModelClass: Class<PhotoCaptureVM> = PhotoCaptureVM::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindBackPressedDispatcher()
        // Each call of onFinished posts result true under requestKey, which a listener registered
        // for that key in the parent fragment manager receives.
        viewModel?.onFinished = { setFragmentResult("requestKey", bundleOf("result" to true)) }
    }
}
