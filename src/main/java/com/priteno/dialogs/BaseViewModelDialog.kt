/*
 * Base for dialogs whose layout is bound to a view model: onCreateView inflates getLayoutId into a
 * binding, and onViewCreated obtains the getViewModelClass instance and sets it as the binding's
 * viewModel variable.
 */
package com.priteno.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.priteno.BR
import com.priteno.viewmodels.BaseViewModel2

abstract class BaseViewModelDialog<T : BaseViewModel2>: BaseDialogFragment() {
    protected lateinit var viewModel: BaseViewModel2
    private var binding2: ViewDataBinding? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun getViewModelClass(): java.lang.Class<T>

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding2 = DataBindingUtil.inflate<ViewDataBinding>(inflater, getLayoutId(), container, false, null)
        return binding2?.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Needs viewModel, which is only assigned in onViewCreated, so state must not be saved
        // before the view was created.
        viewModel.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this fragment, so the same instance is returned across configuration changes.
        viewModel = ViewModelProvider(this).get(getViewModelClass())
        binding2?.setVariable(BR.viewModel, viewModel)
    }
}
