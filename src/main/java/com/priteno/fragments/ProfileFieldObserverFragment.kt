/*
 * While the fragment is started, each key from the view model's updates stream is sent to the
 * parent as a fragment result under "parent-request-key", with the key stored as "fieldKey".
 */
package com.priteno.fragments

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.priteno.viewmodels.BaseProfileViewModel
import io.reactivex.disposables.Disposable

abstract class ProfileFieldObserverFragment<VM : BaseProfileViewModel> : BaseBindingFragment<VM>() {
    private var subscription: Disposable? = null

    /**
     * Final, so subclasses cannot break the pairing of the subscribe in onStart with the dispose
     * in onStop.
     */
    final override fun onStart() {
        super.onStart()
        subscription = viewModel?.updates?.subscribe { fieldKey ->
            setFragmentResult("parent-request-key", bundleOf("fieldKey" to fieldKey))
        }
    }

    final override fun onStop() {
        super.onStop()
        subscription?.dispose()
    }
}
