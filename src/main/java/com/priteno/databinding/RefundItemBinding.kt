/*
 * Binds a RefundAnimationViewModel onto a refund dialog layout: five text views, a struck-through
 * old price, the container's alpha and vertical offset, and Lottie assets plus an animation
 * listener. Every change is recorded as a bit in mDirtyFlags: bits 1 to 128 come from the eight
 * observable fields through onFieldChange, 256 from setVariable and 512 from invalidateAll.
 * executeBindings takes and clears those bits under the lock, re-subscribes each observable it
 * reads and updates only the views whose mask matches. A tap on the price view reaches onClick
 * through mClickListener and calls notifyFinished on the view model.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.BR
import com.priteno.addLottieListener
import com.priteno.setLottieAsset
import com.priteno.R
import com.priteno.utils.AnimatorListenerBase
import com.priteno.viewmodels.dialog.RefundAnimationViewModel

class RefundItemBinding : LoaderDialogBinding, CallbackListener.OnClickListener {
    
    /**
     * Pending-change bitmask. It starts with every bit set, but the constructor's invalidateAll
     * replaces that with 512 before the first pass. Every access is inside synchronized(this), so
     * a change recorded while executeBindings runs stays set and is handled in the next pass.
     */
    private var mDirtyFlags = -1L
    
    /**
     * Takes the progress value as alpha and the remainingPercent value as translationY.
     */
    private val container: LinearLayout
    
    private val titleView: AppCompatTextView
    
    private val subtitleView: AppCompatTextView
    
    private val descriptionView: AppCompatTextView
    
    /**
     * Shows boostText and is set to GONE when that text is empty.
     */
    private val statusView: AppCompatTextView
    
    /**
     * Shows price2 and gets its strike-through once, on the invalidateAll pass.
     */
    private val oldPriceView: AppCompatTextView
    
    /**
     * The only view here that gets a click listener.
     */
    private val priceView: AppCompatTextView
    
    /**
     * Built in the constructor with this binding and the value 1. onClick ignores its viewId
     * argument.
     */
    private val mClickListener: CallbackListener
    
    /**
     * Routes a change from observer slot localFieldId to its handler. The FIELD_n ids match those
     * passed to updateRegistration in executeBindings. A true result makes the base class schedule
     * a rebind, and unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            FIELD_0 -> return onChangeViewModelRemainingPercent(`object` as ObservableFloat?, fieldId)
            FIELD_1 -> return onChangeViewModelHooksText(`object` as ObservableField<String>?, fieldId)
            FIELD_2 -> return onChangeViewModelPrice2(`object` as ObservableField<String>?, fieldId)
            FIELD_3 -> return onChangeViewModelSummary(`object` as ObservableField<String>?, fieldId)
            FIELD_4 -> return onChangeViewModelAnimationFile(`object` as ObservableField<String>?, fieldId)
            FIELD_5 -> return onChangeViewModelTitle(`object` as ObservableField<String>?, fieldId)
            FIELD_6 -> return onChangeViewModelProgress(`object` as ObservableFloat?, fieldId)
            FIELD_7 -> return onChangeViewModelBoostText(`object` as ObservableField<String>?, fieldId)
        }
        return false
    }
    
    /**
     * Accepts only variable id 92 and stores it as the view model. Every field mask in
     * executeBindings includes 0x100, so the 256 bit re-reads all observables and the listener in
     * the next pass. Any other id changes nothing and returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            viewModel = variable as RefundAnimationViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256
            }
            notifyPropertyChanged(92)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }
    
    override fun onClick(viewId: Int) {
        val viewModel = this.viewModel
        // With no view model set, the tap does nothing.
        viewModel?.notifyFinished()
    }
    
    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and clear happen in one locked step, so changes recorded after this point are
        // kept for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            mDirtyFlags = 0
        }
        val ViewModel = this.viewModel
        var unboxedViewModelProgress = 0f
        var unboxedViewModelRemainingPercent = 0f
        var listener: AnimatorListenerBase? = null
        var viewModelTitle: String? = null
        var viewModelSummary: String? = null
        var viewModelHooksText: String? = null
        var viewModelBoostText: String? = null
        var viewModelPrice2: String? = null
        var viewModelAnimationFile: String? = null
        var boostTextViewStatusBoostViewModelBoostTextIsEmptyTViewGONE: Int = 0
        // 0x3ff covers the eight field bits plus 256 and 512, and each inner mask is one field bit
        // plus 0x300. Example: a title change alone leaves dirtyFlags at 32, which passes only the
        // 0x320 test, so only the title is re-read.
        if (dirtyFlags and 0x3ffL != 0L) {
            if (dirtyFlags and 0x301L != 0L) {
                val dataRemainingPercent: ObservableFloat? = ViewModel?.remainingPercent
                // Registration moves the slot-0 observer to the current view model's object, or
                // drops it when that is null, so later changes call onFieldChange. With a null
                // view model the float stays 0.
                super.updateRegistration(FIELD_0, dataRemainingPercent)
                if (dataRemainingPercent != null) {
                    unboxedViewModelRemainingPercent = dataRemainingPercent.get()
                }
            }
            if (dirtyFlags and 0x302L != 0L) {
                val dataHooksText: ObservableField<String>? = ViewModel?.hooksText
                super.updateRegistration(FIELD_1, dataHooksText)
                if (dataHooksText != null) {
                    viewModelHooksText = dataHooksText.get()
                }
            }
            // The listener is fetched only when the view model itself changed or on invalidateAll.
            // Otherwise it stays null and the add further down is skipped.
            listener = if (dirtyFlags and 0x300L != 0L && ViewModel != null) ViewModel.animationListener else null
            if (dirtyFlags and 0x304L != 0L) {
                val dataPrice2: ObservableField<String>? = ViewModel?.price2
                super.updateRegistration(FIELD_2, dataPrice2)
                if (dataPrice2 != null) {
                    viewModelPrice2 = dataPrice2.get()
                }
            }
            if (dirtyFlags and 0x308L != 0L) {
                val dataSummary: ObservableField<String>? = ViewModel?.summary
                super.updateRegistration(FIELD_3, dataSummary)
                if (dataSummary != null) {
                    viewModelSummary = dataSummary.get()
                }
            }
            if (dirtyFlags and 0x310L != 0L) {
                val dataAnimationFile: ObservableField<String>? = ViewModel?.animationFile
                super.updateRegistration(FIELD_4, dataAnimationFile)
                if (dataAnimationFile != null) {
                    viewModelAnimationFile = dataAnimationFile.get()
                }
            }
            if (dirtyFlags and 0x320L != 0L) {
                val dataTitle: ObservableField<String>? = ViewModel?.title
                super.updateRegistration(FIELD_5, dataTitle)
                if (dataTitle != null) {
                    viewModelTitle = dataTitle.get()
                }
            }
            if (dirtyFlags and 0x340L != 0L) {
                val dataProgress: ObservableFloat? = ViewModel?.progress
                super.updateRegistration(FIELD_6, dataProgress)
                if (dataProgress != null) {
                    unboxedViewModelProgress = dataProgress.get()
                }
            }
            val l5 = dirtyFlags and 0x380L
            if (l5 != 0L) {
                val dataBoostText: ObservableField<String>? = ViewModel?.boostText
                super.updateRegistration(FIELD_7, dataBoostText)
                if (dataBoostText != null) {
                    viewModelBoostText = dataBoostText.get()
                }
                // A null boostText counts as not empty, so the status view stays VISIBLE with no
                // text. Example: an empty string gives GONE, while "x" or null gives VISIBLE.
                var viewModelBoostTextIsEmpty = false
                if (viewModelBoostText != null) {
                    viewModelBoostTextIsEmpty = viewModelBoostText.isEmpty()
                }
                if (l5 != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelBoostTextIsEmpty) 2048L else 1024L
                }
                boostTextViewStatusBoostViewModelBoostTextIsEmptyTViewGONE = if (viewModelBoostTextIsEmpty) View.GONE else View.VISIBLE
            }
        }
        // Only invalidateAll sets 512, so this setup runs in the constructor's first pass and
        // after any later invalidateAll, never on a field or view-model change alone.
        if (dirtyFlags and 512L != 0L) {
            this.successAnimation.setLottieAsset("anim_refund_arrows.lottie")
            // Strike through the old price
            val priceView = this.oldPriceView
            // The OR keeps whatever other paint flags the view already has.
            priceView.paintFlags = priceView.paintFlags or 16
            this.priceView.setOnClickListener(mClickListener)
        }
        if (dirtyFlags and 0x300L != 0L && listener != null) {
            this.failureAnimation.addLottieListener(listener)
        }
        if (dirtyFlags and 0x310L != 0L) {
            // A null view model or field passes null as the asset.
            this.failureAnimation.setLottieAsset(viewModelAnimationFile)
        }
        if (dirtyFlags and 0x340L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.container.alpha = unboxedViewModelProgress
            }
        }
        if (dirtyFlags and 0x301L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // The float is applied as-is in pixels. For example, 40f moves the container 40 px
                // down.
                this.container.translationY = unboxedViewModelRemainingPercent
            }
        }
        if (dirtyFlags and 0x320L != 0L) {
            TextViewBindingAdapter.setText(this.titleView, viewModelTitle)
        }
        if (dirtyFlags and 0x308L != 0L) {
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSummary)
        }
        if (dirtyFlags and 0x302L != 0L) {
            TextViewBindingAdapter.setText(this.descriptionView, viewModelHooksText)
        }
        if (dirtyFlags and 0x380L != 0L) {
            TextViewBindingAdapter.setText(this.statusView, viewModelBoostText)
            this.statusView.visibility = boostTextViewStatusBoostViewModelBoostTextIsEmptyTViewGONE
        }
        if (dirtyFlags and 0x304L != 0L) {
            TextViewBindingAdapter.setText(this.oldPriceView, viewModelPrice2)
        }
    }
    
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }
    
    /**
     * Assigns rather than ORs. 512 alone satisfies every 0x3xx mask, so the next pass re-reads all
     * fields and also runs the one-time setup.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 512
        }
        super.requestRebind()
    }
    
    /**
     * mapBindings collects the layout's 14 views into an array indexed by binding position.
     * sViewsWithIds supplies positions 10 to 13 for views known only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds))
    
    /**
     * Passes 8 observer slots and positions 10, 1, 2, 0, 12, 13 and 11 to the base class.
     * Positions 3 to 9 become this class's own fields.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 8, bindings[10] as View?, bindings[1] as LottieAnimationView?, bindings[2] as LottieAnimationView?, bindings[0] as RelativeLayout?, bindings[12] as LinearLayout?, bindings[13] as LinearLayout?, bindings[11] as AppCompatTextView?) {
        this.successAnimation.tag = null
        this.failureAnimation.tag = null
        this.contentLayout.tag = null
        this.container = bindings[3] as LinearLayout
        this.container.tag = null
        this.titleView = bindings[4] as AppCompatTextView
        this.titleView.tag = null
        this.subtitleView = bindings[5] as AppCompatTextView
        this.subtitleView.tag = null
        this.descriptionView = bindings[6] as AppCompatTextView
        this.descriptionView.tag = null
        this.statusView = bindings[7] as AppCompatTextView
        this.statusView.tag = null
        this.oldPriceView = bindings[8] as AppCompatTextView
        this.oldPriceView.tag = null
        this.priceView = bindings[9] as AppCompatTextView
        this.priceView.tag = null
        root.setTag(R.id.dataBinding, this)
        this.mClickListener = CallbackListener(this, 1)
        // Must come last, after every view field is assigned, because the pass it schedules
        // touches all of them.
        invalidateAll()
    }
    
    /**
     * All eight handlers share one pattern: only a BR._all notification, which ObservableFloat and
     * ObservableField send on set, marks the bit. Any other property id returns false. This one
     * handles bit 1, remainingPercent.
     */
    private fun onChangeViewModelRemainingPercent(ViewModelRemainingPercent: ObservableFloat?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 1
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Bit 2: hooksText, shown in descriptionView.
     */
    private fun onChangeViewModelHooksText(ViewModelHooksText: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Bit 4: price2, shown in oldPriceView.
     */
    private fun onChangeViewModelPrice2(ViewModelPrice2: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 4
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Bit 8: summary, shown in subtitleView.
     */
    private fun onChangeViewModelSummary(ViewModelSummary: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 8
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Bit 16: animationFile, loaded into failureAnimation.
     */
    private fun onChangeViewModelAnimationFile(ViewModelAnimationFile: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 16
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Bit 32: title, shown in titleView.
     */
    private fun onChangeViewModelTitle(ViewModelTitle: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 32
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Bit 64: progress, applied as the container's alpha.
     */
    private fun onChangeViewModelProgress(ViewModelProgress: ObservableFloat?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 64
                }
                return true
            }
        }
        return false
    }
    
    /**
     * Bit 128: boostText, which sets statusView's text and visibility.
     */
    private fun onChangeViewModelBoostText(ViewModelBoostText: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 128
                }
                return true
            }
        }
        return false
    }

    companion object {

        // Views that have ids but no bindings
        @JvmStatic
        private val sViewsWithIds = SparseIntArray()
        /**
         * Observer slots 0 to 7, shared by updateRegistration and onFieldChange. Their order
         * matches dirty bits 1 to 128.
         */
        private val FIELD_0 = 0
        private val FIELD_1 = 1
        private val FIELD_2 = 2
        private val FIELD_3 = 3
        private val FIELD_4 = 4
        private val FIELD_5 = 5
        private val FIELD_6 = 6
        private val FIELD_7 = 7

        init {
            // The values are positions in the mapBindings array, read back as bindings[10] to
            // bindings[13] in the constructor.
            sViewsWithIds.put(R.id.frame_next, 10)
            sViewsWithIds.put(R.id.footer_text_0d0f, 11)
            sViewsWithIds.put(R.id.add_text, 12)
            sViewsWithIds.put(R.id.id_0caa, 13)
        }
    }
}
