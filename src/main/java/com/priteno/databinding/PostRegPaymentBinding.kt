/*
 * Binds a post-registration payment screen (a package list, a video player, a price text, an
 * optional animated seasonal offer and close/continue clicks) to a BenefitsViewModel. The
 * viewModel's observables are registered under local field ids 0–4; a change marks a bit in
 * dirtyFlags and requests a rebind, and executeBindings later reads the flags to update only the
 * affected views. Bit 32 marks a new viewModel and bit 64 a full refresh, and every mask in
 * executeBindings includes both. All dirtyFlags access is synchronized on the binding, and the
 * included toolbarBinding is invalidated, checked and executed together with this one.
 */
package com.priteno.databinding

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
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.setLottieAsset
import com.priteno.setSpannableText
import com.priteno.R
import com.priteno.model.PaymentPackageListItem
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.payment.BenefitsViewModel
import com.priteno.viewmodels.payment.PackageSelectionViewModel
import com.priteno.viewmodels.payment.ScrollChangeListener
import com.priteno.views.PaymentPackageBinder
import com.priteno.views.PaymentPackageListLayout
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The literal 5 passed to the superclass is the count of observable local fields, matching ids 0–4
 * in onFieldChange. Each bindings index is the slot mapBindings assigned to that view.
 */
class PostRegPaymentBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PaymentPackageBinding3(
    bindingComponent, root, 5,
    bindings[9] as AppCompatTextView?,
    bindings[2] as LottieAnimationView?,
    bindings[8] as FrameLayout?,
    bindings[7] as PaymentPackageListLayout?,
    bindings[3] as NestedScrollView?,
    bindings[0] as FrameLayout?,
    bindings[13] as FrameLayout?,
    bindings[10] as StoryCardBinding?,
    bindings[5] as AppCompatImageView?,
    bindings[11] as LinearLayout?,
    bindings[1] as PlayerView?,
    bindings[12] as RelativeLayout?,
    bindings[14] as TextView?
), CallbackListener.OnClickListener {
    /**
     * Bit set of pending work: 1 premium flag, 2 included content, 4 packages, 8 player, 16 weekly
     * price, 32 viewModel, 64 full refresh. The initial -1 is replaced with 64 by invalidateAll
     * during init.
     */
    private var dirtyFlags: Long = -1L
    private val footerContainer: FrameLayout
    private val spacerView: View
    private val clickListenerOne: CallbackListener
    private val clickListenerTwo: CallbackListener

    /**
     * Asks mapBindings to find 15 views under root, using the include and id tables from the
     * companion object.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds)
    )

    init {
        // Clearing each tag removes the marker the layout used to locate the view during mapping.
        this.textView.setTag(null)
        this.animationView.setTag(null)
        this.loadingContainer.setTag(null)
        this.footerContainer = bindings[4] as FrameLayout
        this.footerContainer.setTag(null)
        this.spacerView = bindings[6] as View
        this.spacerView.setTag(null)
        this.packageList.setTag(null)
        this.scrollView.setTag(null)
        this.contentFrame.setTag(null)
        setContainedBinding(this.toolbarBinding)
        this.imageView.setTag(null)
        this.playerView.setTag(null)
        // Lets the data binding library recover this binding later from the root view.
        root.setTag(R.id.dataBinding, this)
        // The ids 2 and 1 given here are the ids that onClick dispatches on.
        this.clickListenerOne = CallbackListener(this, 2)
        this.clickListenerTwo = CallbackListener(this, 1)
        // Sets bit 64 so the first executeBindings does the one-time listener and animation setup
        // as well as every data update.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L
        }
        this.toolbarBinding.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            }
        }
        // A pending rebind in the included layout also counts as pending for this binding.
        if (toolbarBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Only variable id 92 (the viewModel) is accepted; any other id returns false so the
        // caller knows the variable does not belong to this layout.
        if (92 != variableId) {
            return false
        }
        this.viewModel = variable as BenefitsViewModel?
        synchronized(this) {
            // Bit 32 makes every viewModel-dependent block in executeBindings recompute, because
            // every mask there includes 32.
            this.dirtyFlags = this.dirtyFlags or 32L
        }
        notifyPropertyChanged(92)
        requestRebind()
        return true
    }

    // Local field ids: 0 premium flag, 1 included content, 2 packages, 3 player, 4 weekly price
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                val premiumVisible = `object` as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 1L
                    }
                    return true
                }
            }
            1 -> {
                val storyCard = `object` as StoryCardBinding?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 2L
                    }
                    return true
                }
            }
            2 -> {
                val packages = `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 4L
                    }
                    return true
                }
            }
            3 -> {
                val player = `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 8L
                    }
                    return true
                }
            }
            4 -> {
                val weeklyPrice = `object` as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.dirtyFlags = this.dirtyFlags or 16L
                    }
                    return true
                }
            }
        }
        return false
    }

    override fun onClick(id: Int) {
        var viewModel: PackageSelectionViewModel?
        if (id != 1) {
            if (id == 2) {
                viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onContinueClicked()
                }
            }
        } else {
            viewModel = this.viewModel
            if (viewModel != null) {
                viewModel.onCloseClicked()
            }
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Snapshot and reset in one locked step, so a change that arrives while views are being
        // updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = this.viewModel
        var player: ExoPlayer? = null
        var cardStyle: PaymentPackageListLayout.CardStyle? = null
        var footerTopInset = false
        var list: List<PaymentPackageListItem>? = null
        var scrollChangeListener2: NestedScrollView.OnScrollChangeListener? = null
        var function1: ((PaymentPackageListItem) -> Unit)? = null
        var spannedText: SpannableString? = null
        var christmasVisibility = 0
        // 125 is the union of every data bit (1, 4, 8, 16, 32, 64), so nothing is read from the
        // viewModel when only bit 2 or no bit is set.
        if ((dirtyFlags and 125L) != 0L) {
            if ((dirtyFlags and 101L) != 0L) {
                val premiumVisibleField: ObservableBoolean?
                val listObservableField: ObservableField<List<PaymentPackageListItem>>?
                if (viewModel != null) {
                    premiumVisibleField = viewModel.premiumVisible
                    listObservableField = viewModel.packages
                    function1 = viewModel.onPackageClick
                } else {
                    premiumVisibleField = null
                    listObservableField = null
                    function1 = null
                }
                // Registration ties each observable to its local id so later changes reach
                // onFieldChange; with a null viewModel, null is passed here and no listener stays
                // in place.
                updateRegistration(0, premiumVisibleField)
                updateRegistration(2, listObservableField)
                // A missing viewModel or flag is treated as not premium, which selects POST_REG
                // cards and hides the animation.
                val premiumVisible = if (premiumVisibleField != null) premiumVisibleField.get() else false
                if ((dirtyFlags and 97L) != 0L) {
                    // These bits record which branch was taken; nothing below tests them.
                    dirtyFlags = dirtyFlags or (if (premiumVisible) 256L else 128L)
                }
                if ((dirtyFlags and 101L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (premiumVisible) 1024L else 512L)
                }
                list = if (listObservableField != null) listObservableField.get() else null
                if ((dirtyFlags and 97L) != 0L) {
                    footerTopInset = !premiumVisible
                    // 8 is View.GONE and 0 is View.VISIBLE. Example: premium flag flips to true,
                    // dirtyFlags = 1, and 1 & 97 is nonzero, so animation and spacer become
                    // visible and the footer loses its top inset.
                    christmasVisibility = if (!premiumVisible) 8 else 0
                }
                cardStyle = if (premiumVisible) {
                    PaymentPackageListLayout.CardStyle.CHRISTMAS
                } else {
                    PaymentPackageListLayout.CardStyle.POST_REG
                }
            }
            if ((dirtyFlags and 96L) != 0L && viewModel != null) {
                scrollChangeListener2 = viewModel.scrollListener2
            }
            if ((dirtyFlags and 104L) != 0L) {
                val playerField: ObservableField<ExoPlayer>? = if (viewModel != null) viewModel.player else null
                updateRegistration(3, playerField)
                if (playerField != null) {
                    player = playerField.get()
                }
            }
            if ((dirtyFlags and 112L) != 0L) {
                val bonusPriceSpannable: ObservableField<SpannableString>? =
                    if (viewModel != null) viewModel.weeklyPriceSpannable else null
                updateRegistration(4, bonusPriceSpannable)
                if (bonusPriceSpannable != null) {
                    spannedText = bonusPriceSpannable.get()
                }
            }
        }
        // Runs only when bit 64 is set, so movement method, Lottie asset, animation insets and
        // click listeners are applied on a full refresh, not on every data change.
        if ((dirtyFlags and 64L) != 0L) {
            // LinkMovementMethod is needed for clickable spans in the price text to respond to
            // taps.
            this.textView.setMovementMethod(LinkMovementMethod.getInstance())
            this.animationView.setLottieAsset("anim_christmas_offer.lottie")
            WindowInsetsHelper.applyInsetsAsMargins(this.animationView, false, true, false, false)
            this.loadingContainer.setOnClickListener(this.clickListenerOne)
            this.imageView.setOnClickListener(this.clickListenerTwo)
        }
        // Only a weekly price change (16), new viewModel (32) or full refresh (64) rewrites the
        // text. Example: dirtyFlags = 16 gives 16 & 112 = 16, while 16 & 101 = 0, so the package
        // list is left untouched.
        if ((dirtyFlags and 112L) != 0L) {
            this.textView.setSpannableText(spannedText)
        }
        if ((dirtyFlags and 97L) != 0L) {
            this.animationView.setVisibility(christmasVisibility)
            WindowInsetsHelper.applyInsetsAsMargins(this.footerContainer, false, footerTopInset, false, false)
            this.spacerView.setVisibility(christmasVisibility)
        }
        // The list, click handler and card style are rebound together because all three come from
        // the same viewModel read.
        if ((dirtyFlags and 101L) != 0L) {
            PaymentPackageBinder.bindPackages(this.packageList, list, function1, cardStyle)
        }
        // Bit 32 or 64 means the viewModel itself may have changed, so the scroll listener and the
        // included layout's viewModel are both replaced.
        if ((dirtyFlags and 96L) != 0L) {
            this.scrollView.setOnScrollChangeListener(scrollChangeListener2)
            this.toolbarBinding.setViewModel(viewModel)
        }
        if ((dirtyFlags and 104L) != 0L) {
            this.playerView.setPlayer(player)
        }
        // Runs the included layout's pending bindings in the same pass, after its viewModel has
        // been set above.
        ViewDataBinding.executeBindingsOn(this.toolbarBinding)
    }

    companion object {
        /**
         * Describes the layout include: the view at slot 3 contains the included scroll content,
         * whose binding goes in slot 10.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)
        private val sViewsWithIds: SparseIntArray

        init {
            val layouts = arrayOf("layout_post_reg_pp_male_scroll_content")
            sIncludes.setIncludes(3, layouts, intArrayOf(10), intArrayOf(R.layout.layout_post_reg_pp_male_scroll_content))
            // Views with ids but no binding expressions, mapped to slots 11–14 of the bindings
            // array.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.scroll_container, 11)
            sViewsWithIds.put(R.id.spacer_view, 12)
            sViewsWithIds.put(R.id.footer_container, 13)
            sViewsWithIds.put(R.id.text_view_store, 14)
        }
    }
}
