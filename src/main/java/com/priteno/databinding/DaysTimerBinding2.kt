/*
 * Binds a one-year offer screen's views to an OneYearOfferViewModel, where six observable fields
 * of the model drive text, visibility, a click listener and a countdown. Observable changes arrive
 * through onFieldChange, which only sets bits in a shared dirty mask under a lock. requestRebind
 * later leads to executeBindings, which takes and clears that mask in one locked step and
 * refreshes only the views whose bits are set. Setting the view model through setVariable marks
 * every model-dependent view dirty, while invalidateAll also triggers one-time setup of click
 * listeners, insets and a gradient.
 */
package com.priteno.databinding

import com.priteno.databinding.CallbackListener
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import com.priteno.applyGradient
import com.priteno.setSpannableText
import com.priteno.R
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.payment.OneYearOfferViewModel
import com.priteno.views.DaysTimerWidget

class DaysTimerBinding2 : DaysTimerBinding, CallbackListener.OnClickListener {

    /**
     * Bit mask of pending work: 0x1 to 0x20 are the six observables in onFieldChange order, 0x40
     * is the view model variable and 0x80 is a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings is true until the first executeBindings.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Created on the first bind that has a view model and reused afterwards, so the subtitle keeps
     * one listener instance that is only re-pointed at the current model.
     */
    private var clickListener: TimerClickListener? = null

    private val mTextClickCallback: CallbackListener
    private val mLinkClickCallback: CallbackListener

    /**
     * Maps the 22 views of the root into an array whose slots match the casts in the private
     * constructor. Slots 12 to 21 come from sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 22, null, sViewsWithIds)
    )

    /**
     * The 6 passed to super matches the six local field ids handled in onFieldChange and used in
     * updateRegistration.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        os: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        6,
        os[20] as RelativeLayout?,
        os[18] as TextView?,
        os[11] as TextView?,
        os[12] as View?,
        os[10] as AppCompatTextView?,
        os[1] as AppCompatImageView?,
        os[4] as AppCompatImageView?,
        os[13] as TextView?,
        os[15] as FrameLayout?,
        os[21] as View?,
        os[5] as AppCompatImageView?,
        os[7] as TextView?,
        os[2] as RelativeLayout?,
        os[8] as TextView?,
        os[0] as RelativeLayout?,
        os[9] as TextView?,
        os[19] as FrameLayout?,
        os[16] as LinearLayout?,
        os[17] as TextView?,
        os[14] as TextView?,
        os[3] as DaysTimerWidget?,
        os[6] as TextView?
    ) {
        // Clears the tags that mapBindings read from these views once they are bound, so the tags
        // no longer hold that value.
        this.endText.setTag(null)
        this.subtitle.setTag(null)
        this.icon.setTag(null)
        this.secondaryIcon.setTag(null)
        this.iconButton.setTag(null)
        this.captionText.setTag(null)
        this.footer.setTag(null)
        this.footerText.setTag(null)
        this.container.setTag(null)
        this.label.setTag(null)
        this.timerWidget.setTag(null)
        this.valueText.setTag(null)

        // Lets the root view be looked up later to find this binding.
        root.setTag(R.id.dataBinding, this)

        // Ids 2 and 1 come back in onClick, and both lead to resetNavigation.
        mTextClickCallback = CallbackListener(
            this,
            2
        )
        mLinkClickCallback = CallbackListener(
            this,
            1
        )

        // Must run after the callbacks are assigned, because the first executeBindings attaches
        // them to the icons.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings, so slot 3 is always
     * oneYearCurrency. Unknown slots report no change.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelWeeklyPrice(observable as ObservableField<*>?, fieldId)
            1 -> onChangeViewModelRemainingMillis(observable as ObservableLong?, fieldId)
            2 -> onChangeViewModelSelectedCurrency(observable as ObservableField<*>?, fieldId)
            3 -> onChangeViewModelOneYearCurrency(observable as ObservableField<*>?, fieldId)
            4 -> onChangeViewModelHasDiscount(observable as ObservableBoolean?, fieldId)
            5 -> onChangeViewModelTermsText(observable as ObservableField<*>?, fieldId)
            else -> false
        }
    }

    /**
     * Only field id 0, a change to the whole value, marks the weekly price dirty. Any other id
     * returns false and sets nothing. The five handlers below follow the same rule with their own
     * bit.
     */
    private fun onChangeViewModelWeeklyPrice(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelRemainingMillis(observable: ObservableLong?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedCurrency(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOneYearCurrency(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasDiscount(observable: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelTermsText(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    /**
     * Also sets 0x40, which every mask in executeBindings includes, so a new model rebinds all six
     * observables and the subtitle listener.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 92 is the binding variable holding the view model
        return if (92 == variableId) {
            viewModel = value as OneYearOfferViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            notifyPropertyChanged(92)
            requestRebind()
            true
        } else {
            false
        }
    }

    override fun executeBindings() {
        var scaleVal = false
        var oneYearVal: String? = null
        var selVal: String? = null
        var hasDiscountVal = false
        var remainVal: Long = 0
        var weekVal: String? = null
        var termsVal: SpannableString? = null
        var scaleVal2: TimerClickListener? = null

        // Reading and zeroing under the lock means a change that arrives during the bind sets a
        // fresh bit and is applied on the next pass.
        var dirtyFlags = synchronized(this) {
            val dirty = mDirtyFlags
            mDirtyFlags = 0L
            dirty
        }
        val vmLocal = viewModel

        // Each mask pairs one observable bit with 0xc0, so both a new model and a full rebind
        // refresh it. Example: only weeklyPrice changed, so dirty is 0x1. Then 0x1 and 0xc1 is
        // non-zero, and the price is re-read and set on label. 0x1 and 0xc4 is zero, so
        // captionText is untouched.
        if (dirtyFlags and 0xffL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                // With a null model, updateRegistration gets null and the value stays null, so
                // label is cleared rather than keeping stale text.
                val obs = vmLocal?.weeklyPrice
                updateRegistration(0, obs)
                weekVal = obs?.get()
            }
            // When the model is null this block is skipped and scaleVal2 stays null. The later
            // setOnClickListener then removes the subtitle's click handler.
            if (dirtyFlags and 0xc0L != 0L && vmLocal != null) {
                scaleVal2 = clickListener
                if (scaleVal2 == null) {
                    scaleVal2 = TimerClickListener()
                    clickListener = scaleVal2
                }
                scaleVal2.setViewModel(vmLocal)
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val obs = vmLocal?.remainingMillis
                updateRegistration(1, obs)
                // A missing model or observable yields 0 as the timer target.
                remainVal = obs?.get() ?: 0L
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val obs = vmLocal?.selectedCurrency
                updateRegistration(2, obs)
                selVal = obs?.get()
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val obs = vmLocal?.oneYearCurrency
                updateRegistration(3, obs)
                oneYearVal = obs?.get()
            }
            // scaleVal carries hasDiscount to the footer visibility step below. It is false when
            // the model or field is null, which hides the footer.
            if (dirtyFlags and 0xd0L != 0L) {
                val obs = vmLocal?.hasDiscount
                updateRegistration(4, obs)
                hasDiscountVal = obs?.get() ?: false
                if (dirtyFlags and 0xd0L != 0L) {
                    dirtyFlags = dirtyFlags or if (hasDiscountVal) 0x200L else 0x100L
                }
                scaleVal = hasDiscountVal
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val obs = vmLocal?.termsText
                updateRegistration(5, obs)
                termsVal = obs?.get()
            }
        }

        // 0x80 is set only by invalidateAll, so these bindings run once per full rebind
        if (dirtyFlags and 0x80L != 0L) {
            // Needed so that clickable spans in the terms text set below respond to taps.
            endText.setMovementMethod(LinkMovementMethod.getInstance())
            icon.setOnClickListener(mLinkClickCallback)
            WindowInsetsHelper.applyInsetsAsPadding(icon, false, true, false, false)
            secondaryIcon.setOnClickListener(mTextClickCallback)
            WindowInsetsHelper.applyInsetsAsMargins(iconButton, false, true, false, false)
            WindowInsetsHelper.applyInsetsAsPadding(footer, false, true, false, false)
            // Colours are resolved from resources against valueText, and the gradient is applied
            // only on a full rebind, not when observables change.
            valueText.applyGradient(
                getColorFromResource(
                    valueText,
                    R.color.status_text_get_context) as Int,
                getColorFromResource(
                    valueText,
                    R.color.green_light_color) as Int,
                0
            )
        }
        if (dirtyFlags and 0xe0L != 0L) {
            endText.setSpannableText(termsVal)
        }
        if (dirtyFlags and 0xc0L != 0L) {
            // Passing null here, when no model is bound, clears any earlier listener.
            subtitle.setOnClickListener(scaleVal2)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(captionText, selVal)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            // GONE rather than INVISIBLE, so the footer takes no space when there is no discount.
            footer.setVisibility(if (scaleVal) View.VISIBLE else View.GONE)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(footerText, oneYearVal)
        }
        if (dirtyFlags and 0xc1L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(label, weekVal)
        }
        if (dirtyFlags and 0xc2L != 0L) {
            // Receives the remaining milliseconds read from the model, or 0 when it is missing.
            timerWidget.setTargetTime(remainVal)
        }
    }

    /**
     * v is the id given to CallbackListener in the constructor. Each case reads viewModel at click
     * time, so a click with no model bound does nothing.
     */
    override fun onClick(v: Int) {
        when (v) {
            1 -> {
                val vm = viewModel
                vm?.resetNavigation()
            }
            2 -> {
                val vm = viewModel
                vm?.resetNavigation()
            }
        }
    }

    /**
     * setViewModel must be called before a click arrives, because onClick dereferences the model
     * with !!. executeBindings always calls it before attaching the listener.
     */
    class TimerClickListener : View.OnClickListener {
        private var value: OneYearOfferViewModel? = null

        /**
         * Returns this so the call can be chained.
         */
        fun setViewModel(vm: OneYearOfferViewModel): TimerClickListener {
            value = vm
            return this
        }

        override fun onClick(v: View) {
            value!!.onBuyClick(v)
        }
    }

    companion object {
        /**
         * Maps layout ids of views that have an id but no binding expression to their slots in the
         * mapBindings array. These slots are 12 to 21, after the bound views in 0 to 11.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.badge_title_view, 12)
            sViewsWithIds.put(R.id.message_view, 13)
            sViewsWithIds.put(R.id.subtitle_view, 14)
            sViewsWithIds.put(R.id.content_view, 15)
            sViewsWithIds.put(R.id.title_view, 16)
            sViewsWithIds.put(R.id.title_view_icon, 17)
            sViewsWithIds.put(R.id.extra_view, 18)
            sViewsWithIds.put(R.id.gradient_view, 19)
            sViewsWithIds.put(R.id.arrow_forward, 20)
            sViewsWithIds.put(R.id.terms_text_view, 21)
        }
    }
}
