/*
 * Base for child fragments whose ListenerViewModel reports to a BottomSheetPagerVM scoped to the
 * parent fragment, so sibling children share one listener; wiring happens in onViewCreated and is
 * skipped without an activity, parent or ListenerViewModel.
 */
package com.priteno.fragments

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.priteno.viewmodels.BottomSheetPagerVM
import com.priteno.viewmodels.ListenerViewModel

abstract class ParentAwareFragment<VM : ListenerViewModel>: BaseBindingFragment<VM>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if(activity == null)
            return

        val viewModel = viewModel as? ListenerViewModel
        if(parentFragment != null && viewModel != null)
            viewModel.listener = ViewModelProvider(parentFragment!!).get(BottomSheetPagerVM::class.java)

    }

    interface EditTextProvider {
        val editText: View?
    }
}
