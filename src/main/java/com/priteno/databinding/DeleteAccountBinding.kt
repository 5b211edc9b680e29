/*
 * Binds a delete-account screen to a DeleteAccountVM, along with an included toolbar binding and
 * an included verification-flow binding that it drives as children. The showEmpty flag swaps the
 * verification flow for the button row. The showProgress flag restyles the main button and decides
 * whether it accepts clicks. A new view model rebuilds the gradient title, the list adapter and
 * both child view models. setVariable, onFieldChange and invalidateAll mark bits in mDirtyFlags
 * and request a rebind. executeBindings consumes those bits, updates the matching views and then
 * runs any pending work in both children.
 */
package com.priteno.databinding

import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.CallbackListener
import com.priteno.resetRecyclerView
import com.priteno.setAdapterWithBinder
import com.priteno.R
import com.priteno.adapters.SingleSelectAdapter
import com.priteno.managers.AppManager
import com.priteno.utils.GradientSpan
import com.priteno.utils.ScreenUtils
import com.priteno.utils.TextSpanUtils
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.BottomSheetPagerVM
import com.priteno.viewmodels.DeleteAccountVM

class DeleteAccountBinding : SettingsBarBinding, CallbackListener.OnClickListener {
    /**
     * Callback id 2, attached to mboundView7; onClick opens subscriptions for this id.
     */
    private val mClickCallback1: CallbackListener
    /**
     * Callback id 1, attached to mboundView5; onClick asks the view model to delete the account
     * for this id.
     */
    private val mClickCallback2: CallbackListener
    /**
     * Bits: 0x1 is the toolbar, 0x2 is showEmpty, 0x4 is showProgress, 0x8 means settingsViewModel
     * was replaced, and 0x10 is a full refresh from invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val mRoot: LinearLayout

    /**
     * The digits in these names do not follow the slot indices: mboundView1 is slot 7, mboundView2
     * slot 1, mboundView3 slot 2, mboundView4 slot 3, mboundView5 slot 4 and mboundView7 slot 5.
     */
    private val mboundView1: ViewPagerBinding
    private val mboundView2: LinearLayout
    private val mboundView3: AppCompatTextView
    private val mboundView4: RecyclerView
    private val mboundView5: AppCompatTextView
    private val mboundView7: AppCompatTextView

    /**
     * Maps the root into eight slots. sIncludes places the toolbar at slot 6 and the verification
     * flow at slot 7.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, null)
    )

    /**
     * The 3 passed up is the count of observable slots: 0 is the toolbar, 1 is showEmpty and 2 is
     * showProgress.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, 3, bindings[6] as ToolbarBinding
    ) {
        mDirtyFlags = -1
        mRoot = bindings[0] as LinearLayout
        mRoot.setTag(null)

        mboundView1 = bindings[7] as ViewPagerBinding
        // Registers the included binding as a child of this one; the toolbar is registered the
        // same way below.
        setContainedBinding(mboundView1)
        mboundView2 = bindings[1] as LinearLayout
        mboundView2.setTag(null)
        mboundView3 = bindings[2] as AppCompatTextView
        mboundView3.setTag(null)
        mboundView4 = bindings[3] as RecyclerView
        mboundView4.setTag(null)
        mboundView5 = bindings[4] as AppCompatTextView
        mboundView5.setTag(null)
        mboundView7 = bindings[5] as AppCompatTextView
        mboundView7.setTag(null)
        setContainedBinding(toolbar)
        root.setTag(R.id.dataBinding, this)
        mClickCallback1 = CallbackListener(this, 2)
        mClickCallback2 = CallbackListener(this, 1)
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in either child also counts, so a caller that waits on this binding also
        // waits for the toolbar and the verification flow.
        if (toolbar.hasPendingBindings()) {
            return true
        }
        if (mboundView1.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10
        }
        // The children are invalidated too, so a full refresh reaches every included view.
        toolbar.invalidateAll()
        mboundView1.invalidateAll()
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeToolbar(
                `object` as ToolbarBinding?,
                fieldId
            )
            // Slots 1 and 2 hold the view model's showEmpty and showProgress booleans. Each
            // handler accepts only field id 0 and sets its own bit.
            1 -> onChangeSettingsViewModelShowEmptyObservableBoolean(
                `object` as ObservableBoolean?,
                fieldId
            )
            2 -> onChangeSettingsViewModelShowProgressObservableBoolean(
                `object` as ObservableBoolean?,
                fieldId
            )
            else -> false
        }
    }

    private fun onChangeToolbar(Toolbar: ToolbarBinding?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeSettingsViewModelShowEmptyObservableBoolean(
        SettingsViewModelShowEmptyObservableBoolean: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeSettingsViewModelShowProgressObservableBoolean(
        SettingsViewModelShowProgressObservableBoolean: ObservableBoolean?,
        fieldId: Int
    ): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            // Variable id 92 is settingsViewModel. Setting it marks 0x8, which drives the title,
            // adapter and child view models as well as both flag blocks.
            92 -> {
                settingsViewModel = variable as DeleteAccountVM?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                notifyPropertyChanged(92)
                super.requestRebind()
            }
            else -> variableSet = false
        }
        return variableSet
    }

    /**
     * Source 1 comes from mboundView5 and deletes the account; source 2 comes from mboundView7 and
     * opens subscriptions. Both do nothing when no view model is set, and source 2 uses the view
     * model only to check that it is present.
     */
    override fun onClick(sourceId: Int) {
        val SettingsViewModel: DeleteAccountVM?
        when (sourceId) {
            1 -> {
                SettingsViewModel = settingsViewModel
                if (SettingsViewModel != null) {
                    SettingsViewModel.deleteAccount()
                }
            }
            2 -> {
                SettingsViewModel = settingsViewModel
                if (SettingsViewModel != null) {
                    AppManager.openSubscriptions()
                }
            }
        }
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // Copies and clears the bits under the lock, so changes that arrive during binding are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelShowProgressObservableBooleanBoolean = false
        var viewModelShowProgressObservableBooleanDrawableColorIntAppcompatTextviewColorIntId = 0
        var viewModelTypeAdapterSingleSelectAdapterAny: SingleSelectAdapter<DeleteAccountVM.DeleteScenario>? =
            null
        var viewModelOwnerBottomSheetPagerVM: BottomSheetPagerVM? = null
        var drawableViewModelShowProgressObservableBooleanDrawableColorInt: Drawable? = null
        var viewModelTitle: SpannableStringBuilder? = null
        val viewModel: DeleteAccountVM? = settingsViewModel
        var buttonsMbuttonViewAppcompatTextviewInt = 0
        var valueMboundView1Int = 0
        // 0x1E covers every bit except the toolbar's. A toolbar-only change therefore skips all
        // view work here, and only the children are executed at the end.
        if (dirtyFlags and 0x1E != 0L) {
            if (dirtyFlags and 0x1A != 0L) {
                val viewModelShowEmptyObservableBoolean: ObservableBoolean? =
                    if (viewModel != null) viewModel.showEmpty else null
                // Moves observation slot 1 to the current showEmpty. With no view model this is
                // null, and the value reads as false.
                updateRegistration(1, viewModelShowEmptyObservableBoolean)
                val viewModelShowEmptyBoolean: Boolean
                if (viewModelShowEmptyObservableBoolean != null) {
                    viewModelShowEmptyBoolean = viewModelShowEmptyObservableBoolean.get()
                } else viewModelShowEmptyBoolean = false
                if (dirtyFlags and 0x1A != 0L) {
                    if (viewModelShowEmptyBoolean) {
                        dirtyFlags = dirtyFlags or 256
                        dirtyFlags = dirtyFlags or 4096
                    } else {
                        dirtyFlags = dirtyFlags or 128
                        dirtyFlags = dirtyFlags or 2048
                    }
                }
                // Example: showEmpty true makes the verification flow VISIBLE and the button row
                // GONE. False, which includes having no view model, gives the reverse.
                valueMboundView1Int = if (viewModelShowEmptyBoolean) View.VISIBLE else View.GONE
                buttonsMbuttonViewAppcompatTextviewInt =
                    if (viewModelShowEmptyBoolean) View.GONE else View.VISIBLE
            }
            // 0x1C means showProgress changed, a new view model was set, or a full refresh was
            // requested. Example: showProgress true picks flirty_button_background with
            // text_color, while false picks drawable_0f33 with color_042f.
            if (dirtyFlags and 0x1C != 0L) {
                val viewModelShowProgressObservableBoolean: ObservableBoolean? =
                    if (viewModel != null) viewModel.showProgress else null
                updateRegistration(2, viewModelShowProgressObservableBoolean)
                if (viewModelShowProgressObservableBoolean != null) {
                    viewModelShowProgressObservableBooleanBoolean =
                        viewModelShowProgressObservableBoolean.get()
                } else viewModelShowProgressObservableBooleanBoolean = false
                if (dirtyFlags and 0x1C != 0L) {
                    if (viewModelShowProgressObservableBooleanBoolean) {
                        dirtyFlags = dirtyFlags or 64
                        dirtyFlags = dirtyFlags or 1024
                    } else {
                        dirtyFlags = dirtyFlags or 32
                        dirtyFlags = dirtyFlags or 512
                    }
                }
                val viewModelShowProgressObservableBooleanDrawable =
                    AppCompatResources.getDrawable(
                        mboundView5.getContext(),
                        if (viewModelShowProgressObservableBooleanBoolean) R.drawable.flirty_button_background else R.drawable.drawable_0f33
                    )
                drawableViewModelShowProgressObservableBooleanDrawableColorInt =
                    viewModelShowProgressObservableBooleanDrawable
                viewModelShowProgressObservableBooleanDrawableColorIntAppcompatTextviewColorIntId =
                    ViewDataBinding.getColorFromResource(
                        mboundView5,
                        if (viewModelShowProgressObservableBooleanBoolean) R.color.text_color else R.color.color_042f)
            }
            // The owner, title and adapter are rebuilt only on a new view model or a full refresh,
            // and only when the view model is non-null. Otherwise they stay null and are bound as
            // null below.
            if (dirtyFlags and 0x18 != 0L && viewModel != null) {
                viewModelOwnerBottomSheetPagerVM = viewModel.owner
                val title = SpannableStringBuilder()
                val flirt = viewModel.app.getString(R.string.flirt)
                // TextSpanUtils splits the flirt string into lines using the given dimensions and
                // font, and each resulting line becomes one span below.
                val spans = TextSpanUtils.wrapTextToLines(
                    R.dimen.dimen_012c,
                    R.font.verified_highlight_font,
                    R.dimen.dimen_012d,
                    viewModel.app,
                    flirt
                )
                val boldTypeface: Typeface? =
                    ResourcesCompat.getFont(viewModel.app, R.font.verified_highlight_font)
                // Computed as the screen width minus twice dimen_012c. Example: a 1080 px screen
                // with a 48 px dimension gives 984.
                val leftRightPadding = (ScreenUtils.getScreenWidth(viewModel.app) - viewModel.app.getResources()
                    .getDimension(R.dimen.dimen_012c) * 2).toFloat()
                // each line is drawn with its own gradient span
                for (span in spans) {
                    val spannable: Spannable = SpannableString.valueOf(span)
                    // Both colors are read again on each pass of the loop, and each line's
                    // gradient receives them in the order topColor, then bottomColor.
                    val topColor = ContextCompat.getColor(
                        viewModel.app,
                        R.color.status_text_get_context
                    )
                    val bottomColor = ContextCompat.getColor(
                        viewModel.app,
                        R.color.green_light_color
                    )
                    // The span covers the whole line, from 0 to its length. The exclusive flags
                    // keep it from extending onto text that is appended next.
                    spannable.setSpan(
                        GradientSpan(
                            span,
                            span,
                            intArrayOf(topColor, bottomColor),
                            boldTypeface,
                            false,
                            null,
                            leftRightPadding,
                            true
                        ), 0, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    title.append(spannable)
                }
                viewModelTitle = title
                viewModelTypeAdapterSingleSelectAdapterAny = viewModel.typeAdapter
            }
        }
        // One-time setup on a full refresh: runs the inset helper on the root, resets the list,
        // and gives mboundView7 its click callback.
        if (dirtyFlags and 0x10 != 0L) {
            WindowInsetsHelper.applyInsetsAsPadding(mRoot, false, true, false, false)
            mboundView4.resetRecyclerView()
            mboundView7.setOnClickListener(mClickCallback1)
        }
        if (dirtyFlags and 0x1A != 0L) {
            mboundView1.getRoot().setVisibility(valueMboundView1Int)
            mboundView2.setVisibility(buttonsMbuttonViewAppcompatTextviewInt)
        }
        if (dirtyFlags and 0x18 != 0L) {
            // Hands the owner pager view model to the verification flow and the whole
            // DeleteAccountVM to the toolbar.
            mboundView1.setViewModel(viewModelOwnerBottomSheetPagerVM)
            TextViewBindingAdapter.setText(mboundView3, viewModelTitle)
            mboundView4.setAdapterWithBinder(viewModelTypeAdapterSingleSelectAdapterAny, null, 0)
            toolbar.setToolbarViewModel(viewModel)
        }
        if (dirtyFlags and 0x1C != 0L) {
            mboundView5.setBackground(drawableViewModelShowProgressObservableBooleanDrawableColorInt)
            mboundView5.setTextColor(viewModelShowProgressObservableBooleanDrawableColorIntAppcompatTextviewColorIntId)
            // The click callback is reattached on every showProgress change, but setClickable lets
            // clicks through only while showProgress is true.
            mboundView5.setOnClickListener(mClickCallback2)
            mboundView5.setClickable(viewModelShowProgressObservableBooleanBoolean)
        }
        // Runs pending bindings in both children after this binding's own views. This also happens
        // when only the toolbar bit was set.
        ViewDataBinding.executeBindingsOn(toolbar)
        ViewDataBinding.executeBindingsOn(mboundView1)
    }

    companion object {
        /**
         * Describes the included layouts for an eight-slot binding map.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(8)

        init {
            // Inside slot 0, layout_toolbar goes to slot 6 and delete_account_verification_flow
            // goes to slot 7. The order must match across all three arrays.
            sIncludes.setIncludes(
                0, arrayOf<String>("layout_toolbar", "delete_account_verification_flow"),
                intArrayOf(6, 7),
                intArrayOf(
                    R.layout.layout_toolbar,
                    R.layout.delete_account_verification_flow
                ))
        }
    }
}
