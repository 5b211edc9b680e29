/*
 * Inflates a data-binding layout once, gets a view model scoped either to the activity or to this
 * fragment, and forwards each lifecycle callback to it. onCreateView builds the binding and
 * applies insets. onViewCreated then gets the view model and binds it, so anything that touches
 * viewModel before that point sees null. onResume subscribes the view model to state and onPause
 * clears those subscriptions, so state reaches the view only while the fragment is resumed.
 */
package com.priteno.fragments

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priteno.managers.AppManager
import com.priteno.utils.DebugLogger
import com.priteno.utils.Marker
import com.priteno.utils.ScreenInsets
import com.priteno.utils.ViewInsetUtils
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.BaseViewModel2
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.disposables.CompositeDisposable

abstract class BaseBindingFragment<VM: BaseViewModel2> : Fragment() {
    /**
     * Kept when the view is destroyed: onCreateView reuses a non-null binding, so a recreated view
     * gets the same root instead of a new inflation.
     */
    var binding: ViewDataBinding? = null
        private set
    /**
     * Stays null until onViewCreated runs with a non-null viewModelClass, which is why every
     * callback uses a safe call.
     */
    var viewModel: VM? = null
        private set
    private val compositeDisposable = CompositeDisposable()
    /**
     * Has an effect only after onViewCreated has set viewModel; called earlier it does nothing.
     */
    protected fun bindBackPressedDispatcher() {
        viewModel?.registerBackPressedCallback(this, requireActivity().onBackPressedDispatcher)
    }

    protected abstract val layoutId: Int

    /**
     * Returning null runs the fragment without a view model, and every forwarding call then does
     * nothing.
     */
    protected abstract val viewModelClass: Class<VM>?

    // When true the view model is scoped to the activity instead of this fragment
    open val sharesActivityViewModel: Boolean
        get() = this is PostRegContainerFragment

    /**
     * On API 30 and above the listener turns the keyboard inset into bottom padding; older
     * versions resize the window for the soft input instead.
     */
    protected fun applyWindowInsets(binding: ViewDataBinding) {
        activity?.window?.apply {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                ViewCompat.setOnApplyWindowInsetsListener(decorView, BottomPaddingInsetsListener(binding))
            else
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if(binding == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                layoutId,
                container,
                false,
                null
            )
            // Insets are applied only on first inflation, inside the null check. A ScreenInsets
            // annotation on the subclass takes priority; otherwise WindowInsetsHelper padding is
            // used with the flags false, true, false, false.
            binding?.root?.let {
                javaClass.getAnnotation(ScreenInsets::class.java)?.let { insets ->
                    with(ViewInsetUtils) { it.applyInsets(insets.insets) }
                } ?: WindowInsetsHelper.applyInsetsAsPadding(it, false, true, false, false)
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // viewModel is not cleared here, so a recreated view binds to the same instance.
        viewModel?.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        viewModel?.onPause()
        // Subscriptions are dropped on every pause and rebuilt in onResume, which keeps each
        // subscribe paired with one clear.
        viewModel?.clearSubscriptions()
    }

    override fun onResume() {
        super.onResume()
        // Fragments that implement Marker report MainFragment's name instead of their own.
        if(this is Marker) AppManager.setFragmentName(MainFragment::class.simpleName.toString())
        else AppManager.setFragmentName(this::class.simpleName.toString())
        viewModel?.onResume()
        viewModel?.subscribeToState()
    }

    override fun onStart() {
        super.onStart()
        viewModel?.onStart()
    }

    override fun onStop() {
        super.onStop()
        viewModel?.onStop()
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!DebugLogger.isEnabled)
            // simpleName is null for anonymous classes, so an empty name is stored in that case.
            FirebaseCrashlytics.getInstance().setCustomKey("current screen", this::class.simpleName ?: "")
        // The null check keeps the first view model across view recreation and avoids binding it a
        // second time.
        viewModelClass?.let { modelClass ->
            if (viewModel == null) {
                // 68 and 92 are the data binding variable ids the view model is bound to
                if (sharesActivityViewModel) {
                    activity?.let { fragmentActivity ->
                        viewModel = ViewModelProvider(fragmentActivity).get(modelClass)
                        binding?.setVariable(68, viewModel)
                    }
                }
                else {
                    viewModel = ViewModelProvider(this).get(modelClass)
                    binding?.setVariable(92, viewModel)
                }
            }
        }
    }
}
