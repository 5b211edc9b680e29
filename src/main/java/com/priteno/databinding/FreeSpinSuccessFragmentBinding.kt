/*
 * Binds a SpinRewardViewModel to a reward screen through the AndroidX data binding runtime.
 * setVariable and the observable-change callbacks only OR bits into mDirtyFlags and request a
 * rebind. executeBindings later reads those bits to choose which view updates to redo. Bits 0x1,
 * 0x2 and 0x4 stand for the model's rewardText, visible and rewardIconId observables, 0x8 for a
 * new view model and 0x10 for a full rebind. A click on imageView reaches onClick through a
 * CallbackListener and resets navigation, while subtitleView's click runs a shrink-and-restore
 * animation through the nested ScaleClickListener.
 */
package com.priteno.databinding

import com.priteno.databinding.CallbackListener
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.airbnb.lottie.LottieAnimationView
import com.priteno.applyGradient
import com.priteno.setImageRes
import com.priteno.setLottieAsset
import com.priteno.R
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.ScaleAnimatorUpdateListener
import com.priteno.viewmodels.SpinRewardViewModel
import com.priteno.viewmodels.ViewModelAnimatorListener
import com.priteno.viewmodels.ViewScaleUpdateListener

class FreeSpinSuccessFragmentBinding : LottieLayoutBinding4, CallbackListener.OnClickListener {

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10, and
     * executeBindings zeroes it at the start of each pass.
     */
    private var mDirtyFlags: Long = -1L
    /**
     * Created on the first pass that has a view model and kept afterwards, so later passes only
     * retarget it with setViewModel instead of allocating another listener.
     */
    private var scaleListener: ScaleClickListener? = null

    private val mConfettiCallback: CallbackListener

    /**
     * mapBindings fills 13 slots from the layout: tagged views by their tags, and the four IDs in
     * sViewsWithIds into slots 9 to 12; the private constructor casts each slot for the base
     * class.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 13, null, sViewsWithIds)
    )

    /**
     * The 3 tells the base class how many observables this binding tracks, matching local ids 0 to
     * 2 in onFieldChange and updateRegistration.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        os: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        3,
        os[2] as ImageView?,
        os[5] as AppCompatImageView?,
        os[7] as AppCompatTextView?,
        os[3] as AppCompatTextView?,
        os[9] as AppCompatTextView?,
        os[6] as AppCompatTextView?,
        os[12] as AppCompatTextView?,
        os[0] as FrameLayout?,
        os[4] as FrameLayout?,
        os[1] as LinearLayout?,
        os[8] as LottieAnimationView?,
        os[10] as View?,
        os[11] as View?
    ) {
        // These views were found through their binding tags, so the tags are cleared once the
        // lookup is done; the views found by ID in slots 9 to 12 are not touched.
        imageView.setTag(null)
        titleView.setTag(null)
        subtitleView.setTag(null)
        nameView.setTag(null)
        countView.setTag(null)
        containerView.setTag(null)
        badgeContainer.setTag(null)
        contentLayout.setTag(null)
        animationView.setTag(null)

        // Ties this binding to its root view so the data binding library can look it up from that
        // view.
        root.setTag(R.id.dataBinding, this)

        // The 1 comes back as the argument of onClick, which ignores it here.
        mConfettiCallback = CallbackListener(
            this,
            1
        )

        // Schedules the first full pass, which wires the one-time click listener, gradient, insets
        // and animation asset.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing loses nothing: 0x10 is part of every mask
            // executeBindings tests, so one full pass redoes all updates.
            mDirtyFlags = 0x10L
        }
        requestRebind()
    }

    /**
     * Each local id is the one the matching updateRegistration call in executeBindings used; only
     * fieldId 0, a change of the whole observable, marks a bit, and other field ids return false.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> onChangeViewModelText(observable as ObservableField<*>?, fieldId)
            1 -> onChangeViewModelVisible(observable as ObservableBoolean?, fieldId)
            2 -> onChangeViewModelProgress(observable as ObservableInt?, fieldId)
            else -> false
        }
    }

    private fun onChangeViewModelText(observable: ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // A rewardText change sets only 0x1, so the next pass matches only mask 0x19: it
                // rereads the text, calls setText on countView and skips every other update.
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelVisible(observable: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // With only 0x2 set, the next pass rereads visible and runs the badge animation if
                // it is true.
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelProgress(observable: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                // With only 0x4 set, the next pass rereads rewardIconId and calls setImageRes
                // again.
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        // 92 is the binding variable holding the view model
        return if (92 == variableId) {
            viewModel = value as SpinRewardViewModel?
            synchronized(this) {
                // Bit 0x8 hits every per-model mask (0x19, 0x1a, 0x18, 0x1c), so a new or null
                // model refreshes all model-driven views but not the one-time 0x10 work.
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            // Notifies observers of this binding itself; requestRebind then schedules
            // executeBindings.
            notifyPropertyChanged(92)
            requestRebind()
            true
        } else {
            false
        }
    }

    override fun executeBindings() {
        var text: String? = null
        var visibleVal = false
        var scaleVal: ScaleClickListener? = null
        var progressVal = 0

        // The flags are copied and zeroed under the lock, so a change arriving while views are
        // being updated sets fresh bits for the next pass instead of being lost.
        val dirtyFlags = synchronized(this) {
            val dirty = mDirtyFlags
            mDirtyFlags = 0L
            dirty
        }
        val vmLocal = viewModel

        // 0x1f covers all five bits; when none is set, no value is reread and every view write
        // below is skipped.
        if (dirtyFlags and 0x1fL != 0L) {
            if (dirtyFlags and 0x19L != 0L) {
                val observable = vmLocal?.rewardText
                // updateRegistration moves the observer to the current model's field, or drops it
                // when the model is null, in which case text stays null.
                updateRegistration(0, observable)
                text = observable?.get()
            }
            if (dirtyFlags and 0x1aL != 0L) {
                val observable = vmLocal?.visible
                updateRegistration(1, observable)
                visibleVal = observable?.get() ?: false
            }
            // The listener is only built or retargeted with a non-null model; otherwise scaleVal
            // stays null and the 0x18 step below clears subtitleView's click listener.
            if (dirtyFlags and 0x18L != 0L && vmLocal != null) {
                scaleVal = scaleListener
                if (scaleVal == null) {
                    scaleVal = ScaleClickListener()
                    scaleListener = scaleVal
                }
                scaleVal.setViewModel(vmLocal)
            }
            if (dirtyFlags and 0x1cL != 0L) {
                val observable = vmLocal?.rewardIconId
                updateRegistration(2, observable)
                // A missing model or field gives 0, which is still passed on to setImageRes.
                progressVal = observable?.get() ?: 0
            }
        }

        // 0x10 is set only by invalidateAll, so these bindings run once per full rebind
        if (dirtyFlags and 0x10L != 0L) {
            imageView.setOnClickListener(mConfettiCallback)
            nameView.applyGradient(
                getColorFromResource(
                    nameView,
                    R.color.status_text_get_context) as Int,
                getColorFromResource(
                    nameView,
                    R.color.green_light_color) as Int,
                0
            )
            WindowInsetsHelper.applyInsetsAsPadding(contentLayout, false, true, false, false)
            animationView.setLottieAsset("confetti.lottie")
        }
        if (dirtyFlags and 0x1cL != 0L) {
            titleView.setImageRes(progressVal)
        }
        if (dirtyFlags and 0x18L != 0L) {
            subtitleView.setOnClickListener(scaleVal)
        }
        if (dirtyFlags and 0x19L != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(countView, text)
        }
        if (dirtyFlags and 0x1aL != 0L) {
            // Only true animates the badge to full scale over 400 ms with an overshoot; false
            // leaves its current scale as it is.
            if (visibleVal) {
                badgeContainer.animate()
                    .setDuration(400L)
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setInterpolator(OvershootInterpolator())
                    .start()
            }
        }
    }

    /**
     * Every callback id takes the same path; with no view model set the click does nothing.
     */
    override fun onClick(v: Int) {
        val vm = viewModel
        vm?.resetNavigation()
    }

    /**
     * Click listener that plays a press animation on the clicked view and hands the model to the
     * animator listener.
     */
    class ScaleClickListener : View.OnClickListener {
        private var value: SpinRewardViewModel? = null

        fun setViewModel(vm: SpinRewardViewModel): ScaleClickListener {
            value = vm
            return this
        }

        override fun onClick(v: View) {
            // setViewModel must run first; executeBindings attaches this listener only after doing
            // so, and an unset model throws a NullPointerException here.
            val vm = value!!

            // The view scales from 1.0 to 0.85 over 200 ms, then back to 1.0 over 100 ms, 300 ms
            // in all, because playSequentially starts the second animator when the first ends.
            val anim = AnimatorSet()
            val scale1 = ValueAnimator.ofFloat(1.0f, 0.85f).apply {
                addUpdateListener(ScaleAnimatorUpdateListener(v))
                duration = 200L
                interpolator = AccelerateDecelerateInterpolator()
            }
            val listener = ViewModelAnimatorListener(vm)

            val scale2 = ValueAnimator.ofFloat(0.85f, 1.0f).apply {
                addUpdateListener(ViewScaleUpdateListener(v))
                duration = 100L
                interpolator = AccelerateDecelerateInterpolator()
            }
            anim.playSequentially(scale1, scale2)
            // The listener is added to the set, not to either animator, so it receives the
            // lifecycle callbacks of the whole sequence.
            anim.addListener(listener)
            anim.start()
        }
    }

    companion object {
        /**
         * Maps view IDs that carry no binding tag to the mapBindings slots 9 to 12 that the
         * constructor casts.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.buy_button, 9)
            sViewsWithIds.put(R.id.repeat_button, 10)
            sViewsWithIds.put(R.id.stop_spin_button, 11)
            sViewsWithIds.put(R.id.id_04f1, 12)
        }
    }
}
