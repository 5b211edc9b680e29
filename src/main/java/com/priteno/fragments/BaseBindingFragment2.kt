/*
 * Base fragment that, once its view exists, listens on the parent fragment manager for results
 * under one key and hands them to a ParentResultListener built around itself.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import com.priteno.viewmodels.BaseViewModel2

abstract class BaseBindingFragment2<VM : BaseViewModel2> : BaseBindingFragment<VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The registration is tied to this fragment's lifecycle, so the listener is dropped on
        // destroy; a later registration for the same key replaces it.
        parentFragmentManager.setFragmentResultListener("parent-request-key", this, ParentResultListener(this))
    }

    companion object {
        const val defaultValue = 0
    }
}
