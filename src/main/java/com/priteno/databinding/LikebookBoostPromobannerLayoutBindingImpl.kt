/*
 * Binds a likebook promo banner card from six variables: item adapter, icon, promo banner, micro
 * feature, text and enabled. Each variable is set through setVariable or a typed setter that marks
 * its own bit in mDirtyFlags and requests a rebind. executeBindings takes those bits under the
 * lock and sets the visibility of three buttons from the micro feature's amount and the enabled
 * flag. It also loads the text value as the photo's image URL. No observables are registered, so
 * the views change only when a variable is set again. Four CallbackListener instances, attached
 * only on a full rebind, send clicks to onClick, which passes them to the item adapter.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.applyGradient
import com.priteno.setLottieAsset
import com.priteno.R
import com.priteno.adapters.LikeBookAdapter
import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.profile.AvailableMicroFeature
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.priteno.views.RadiantProgressBar

/**
 * The 0 means no observable registration slots, so onFieldChange never has anything to report.
 * Views come from the 18-slot array built by the secondary constructor.
 */
class LikebookBoostPromobannerLayoutBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    PromoBannerBinding4(bindingComponent, view, 0, bindings[8] as AppCompatTextView, bindings[3] as LottieAnimationView, bindings[15] as AppCompatTextView, bindings[4] as AppCompatTextView, bindings[5] as AppCompatTextView, bindings[6] as AppCompatTextView, bindings[7] as AppCompatTextView, bindings[9] as FrameLayout, bindings[1] as GlideImageView, bindings[11] as LinearLayout, bindings[12] as RelativeLayout, bindings[16] as View, bindings[17] as View, bindings[14] as RadiantProgressBar, bindings[13] as AppCompatImageView, bindings[10] as AppCompatImageView, bindings[0] as CardView, bindings[2] as AppCompatTextView), CallbackListener.OnClickListener {
    /**
     * Bits: 0x1 item adapter, 0x2 icon, 0x4 promo banner, 0x8 micro feature, 0x10 text, 0x20
     * enabled, 0x40 full rebind. The all-set start value is replaced by invalidateAll() at the end of init.
     */
    private var mDirtyFlags: Long = -1
    private val activeButtonCallback: CallbackListener
    private val featureButtonCallback: CallbackListener
    private val bannerCallback: CallbackListener
    private val inactiveButtonCallback: CallbackListener

    /**
     * Clears the tags of the bound views and tags the root with this binding. invalidateAll runs
     * last, after all four callbacks exist, because the full rebind it requests hands them to the
     * views.
     */
    init {
        cardView.setTag(null)
        lottieView.setTag(null)
        titleView.setTag(null)
        labelView.setTag(null)
        valueView.setTag(null)
        badgeView.setTag(null)
        photoView.setTag(null)
        counterView.setTag(null)
        subtitleView.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // These ids reach onClick. Per the listeners set in executeBindings(): 1 is the inactive button,
        // 2 the active button, 3 the feature button and 4 the banner.
        activeButtonCallback = CallbackListener(this, 2)
        featureButtonCallback = CallbackListener(this, 3)
        bannerCallback = CallbackListener(this, 4)
        inactiveButtonCallback = CallbackListener(this, 1)
        invalidateAll()
    }

    /**
     * Maps 18 slots with no included layouts.
     */
    constructor(bindingComponent: DataBindingComponent?, @NonNull view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds)
    ) {
    }

    override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Icon, text and enabled are stored directly here, while the other three go through their
     * setters. Every path sets one dirty bit, notifies the property id and requests a rebind.
     * Unknown ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (44 == variableId) {
            setItemAdapter(variable as LikeBookAdapter.LikeBookListener?)
        } else if (23 == variableId) {
            mIcon = variable as Drawable?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            notifyPropertyChanged(23)
            super.requestRebind()
        } else if (62 == variableId) {
            setPromoBanner(variable as LikeBookItem.PromoBanner?)
        } else if (26 == variableId) {
            setMicroFeature(variable as AvailableMicroFeature?)
        } else if (7 == variableId) {
            mText = variable as String?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            notifyPropertyChanged(7)
            super.requestRebind()
        } else if (24 == variableId) {
            mEnabled = variable as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            notifyPropertyChanged(24)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * 0x8 is in masks 0x68 and 0x48, so a new micro feature recomputes all three button
     * visibilities.
     */
    override fun setMicroFeature(microFeature: AvailableMicroFeature?) {
        this.mMicroFeature = microFeature
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(26)
        super.requestRebind()
    }

    /**
     * 0x1 is in none of the masks in executeBindings; the adapter is read only when a click
     * arrives.
     */
    override fun setItemAdapter(itemAdapter: LikeBookAdapter.LikeBookListener?) {
        mItemAdapter = itemAdapter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(44)
        super.requestRebind()
    }

    /**
     * The banner is read only in onClick, where it is passed to onBannerClicked.
     */
    override fun setPromoBanner(promoBanner: LikeBookItem.PromoBanner?) {
        this.mPromoBanner = promoBanner
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(62)
        super.requestRebind()
    }

    /**
     * The three button ids all call onRewind, and only id 4, the banner, passes the stored promo
     * banner. With a null adapter any click does nothing.
     */
    override fun onClick(sourceId: Int) {
        val adapter: LikeBookAdapter.LikeBookListener?
        val vB: LikeBookItem.PromoBanner?
        if (sourceId == 1) {
            adapter = mItemAdapter
            adapter?.onRewind()
        } else if (sourceId == 2) {
            adapter = mItemAdapter
            adapter?.onRewind()
        } else if (sourceId == 3) {
            adapter = mItemAdapter
            adapter?.onRewind()
        } else if (sourceId == 4) {
            vB = mPromoBanner
            adapter = mItemAdapter
            adapter?.onBannerClicked(vB)
        }
    }

    /**
     * Takes and clears the dirty bits under the lock, then works on the local copy, so a setter
     * that runs meanwhile sets its bit for the next pass. Bits above 0x40 are added only to that
     * copy to record which branch was taken; of those, only 0x400 (amount is zero) is read again.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val icon = mIcon
        val microFeature = mMicroFeature
        // mText is loaded as the photo URL at the end of this method.
        val imageUrl = mText
        // Enabled (variable 24) counts as false until it has been set.
        var enabled: Boolean = mEnabled ?: false
        val featureDirty = dirtyFlags and 0x68L
        val hiddenVisibility = 8
        var amountIsZero: Boolean
        var featureButtonVisibility: Int
        // 0x68 covers micro feature, enabled and a full rebind. A missing micro feature counts as
        // amount 0.
        if (featureDirty != 0L) {
            val amount = if (microFeature != null) microFeature.amount else 0
            amountIsZero = amount == 0
            if (featureDirty != 0L) {
                if (amountIsZero) {
                    dirtyFlags = dirtyFlags or 0x100L or 0x400L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L or 0x200L
                }
            }
            val amountDirty = dirtyFlags and 0x48L
            if (amountDirty != 0L) {
                // The badge is visible (0) only for a positive amount and gone (8) otherwise, so a
                // negative amount also hides it.
                val hasAmount = amount > 0
                if (amountDirty != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasAmount) 4096L else 2048L)
                }
                featureButtonVisibility = if (hasAmount) 0 else 8
            } else {
                featureButtonVisibility = 0
            }
        } else {
            featureButtonVisibility = 0
            amountIsZero = false
        }
        // notEnabled takes the opposite of enabled only when the amount is zero; in that case
        // 0x400 was set just above.
        var notEnabled = if ((0x500L and dirtyFlags) != 0L && (0x400L and dirtyFlags) != 0L) !enabled else false
        val buttonsDirty = dirtyFlags and 0x68L
        val activeButtonVisibility: Int
        val inactiveButtonVisibility: Int
        if (buttonsDirty != 0L) {
            // Both buttons are only shown while no micro feature amount is left
            if (!amountIsZero) {
                enabled = false
            }
            if (!amountIsZero) {
                notEnabled = false
            }
            if (buttonsDirty != 0L) {
                dirtyFlags = dirtyFlags or (if (enabled) 65536L else 32768L)
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                dirtyFlags = dirtyFlags or (if (notEnabled) 16384L else 8192L)
            }
            // With amount 0 and enabled true, valueView is visible and labelView gone. With
            // enabled false the two swap. With amount 3, both are gone whatever enabled is.
            activeButtonVisibility = if (enabled) 0 else 8
            inactiveButtonVisibility = if (notEnabled) 0 else hiddenVisibility
        } else {
            activeButtonVisibility = 0
            inactiveButtonVisibility = 0
        }
        // Static setup, applied on a full rebind only
        if ((0x40L and dirtyFlags) != 0L) {
            // Clicks on these views do nothing until the first full rebind attaches the listeners.
            cardView.setOnClickListener(bannerCallback)
            lottieView.setLottieAsset("anim_likebook_boost_banner_hearts.lottie")
            titleView.applyGradient(ViewDataBinding.getColorFromResource(titleView, R.color.end_color), ViewDataBinding.getColorFromResource(titleView, R.color.green_light_color), 0)
            labelView.setOnClickListener(inactiveButtonCallback)
            valueView.setOnClickListener(activeButtonCallback)
            badgeView.setOnClickListener(featureButtonCallback)
            badgeView.applyGradient(ViewDataBinding.getColorFromResource(badgeView, R.color.end_color), ViewDataBinding.getColorFromResource(badgeView, R.color.green_light_color), 0)
            photoView.setCircleCrop()
            subtitleView.applyGradient(ViewDataBinding.getColorFromResource(subtitleView, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(subtitleView, R.color.green_light_color), 0)
        }
        // These visibilities are written only when their inputs changed. A pass that only changed
        // the icon or text leaves them as they were.
        if ((0x68L and dirtyFlags) != 0L) {
            labelView.setVisibility(inactiveButtonVisibility)
            valueView.setVisibility(activeButtonVisibility)
        }
        if ((0x48L and dirtyFlags) != 0L) {
            badgeView.setVisibility(featureButtonVisibility)
        }
        if ((0x42L and dirtyFlags) != 0L) {
            // The icon becomes the placeholder only while the photo has no drawable, so an image
            // that has already loaded is not replaced.
            if (photoView.drawable == null) {
                photoView.setPlaceholder(icon)
            }
        }
        if ((dirtyFlags and 0x50L) != 0L) {
            // Passes mText as the URL and null for every other option; a null text is still passed
            // to the loader.
            GlideImageBindings.loadImage(photoView, imageUrl, null, null, null, null, null, null)
        }
    }

    /**
     * There are no included layouts, so only this binding's bits count.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Every mask tested in executeBindings() includes 0x40, so this single bit rebinds every view.
     */
    override fun invalidateAll() {
        // Assigning rather than ORing drops any bits already pending, which 0x40 covers anyway.
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        super.requestRebind()
    }

    companion object {
        /**
         * Ids of views that have no expressions, placed by mapBindings in slots 9 to 17.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.view_header, 9)
            sViewsWithIds.put(R.id.wave_animation_view, 10)
            sViewsWithIds.put(R.id.image_dark_line, 11)
            sViewsWithIds.put(R.id.image_dark_line_large, 12)
            sViewsWithIds.put(R.id.image_green_line, 13)
            sViewsWithIds.put(R.id.image_green_line_large, 14)
            sViewsWithIds.put(R.id.text_bubble, 15)
            sViewsWithIds.put(R.id.view_divider_left, 16)
            sViewsWithIds.put(R.id.view_divider_right, 17)
        }
    }
}
