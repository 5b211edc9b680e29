/*
 * Binds a booster dialog layout to a LikeBookBoosterViewModel that arrives through setVariable.
 * During executeBindings, six of the model's observable fields are registered in slots 0 to 5. A
 * change to any of them reaches onFieldChange, which ORs that slot's bit into dirtyFlags so the
 * next pass re-reads only that field. Every field mask also contains the view-model bit and the
 * initial-binding bit, so swapping the model or calling invalidateAll refreshes all views. Three
 * CallbackListener instances send clicks back into onClick, which forwards them to whatever view
 * model is set at click time.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.animateVisibility
import com.priteno.applyHorizontalGradient
import com.priteno.playOrPause
import com.priteno.setLottieAsset
import com.priteno.viewmodels.LikeBookBoosterViewModel
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.priteno.views.GradientTextView
import com.priteno.views.RadiantProgressBar

open class LikebookBoostDialogBindingImpl : ProfileFragmentBinding2, CallbackListener.OnClickListener {

    private val clickCallbackOne: CallbackListener
    private val clickCallbackTwo: CallbackListener
    private val clickCallbackThree: CallbackListener

    // Bits 0-5: observed view model fields, bit 6: view model, bit 7: initial binding
    private var dirtyFlags: Long = -1L
    /**
     * bindings[14] is kept here rather than passed to the superclass; it receives click id 2 and
     * the horizontal button gradient.
     */
    private val mboundView3: AppCompatTextView

    /**
     * mapBindings gathers 25 views: the ids in sViewsWithIds fill indexes 18 to 24, and the other
     * indexes hold the views whose tags the private constructor clears.
     */
    constructor(component: DataBindingComponent?, root_view: View) : this(
        component,
        root_view,
        ViewDataBinding.mapBindings(component, root_view, 25, null, sViewsWithIds)
    )

    /**
     * The 6 passed to the superclass is the number of observable slots that onFieldChange and
     * updateRegistration use.
     */
    private constructor(
        component: DataBindingComponent?,
        root_view: View,
        bindings: Array<Any?>
    ) : super(
        component,
        root_view,
        6,
        bindings[4] as View,
        bindings[18] as RelativeLayout,
        bindings[13] as AppCompatTextView,
        bindings[8] as LottieAnimationView,
        bindings[11] as AppCompatImageView,
        bindings[22] as AppCompatTextView,
        bindings[24] as AppCompatTextView,
        bindings[17] as AppCompatTextView,
        bindings[6] as GlideImageView,
        bindings[10] as GradientTextView,
        bindings[5] as LottieAnimationView,
        bindings[0] as RelativeLayout,
        bindings[23] as RelativeLayout,
        bindings[1] as View,
        bindings[2] as View,
        bindings[3] as View,
        bindings[7] as RadiantProgressBar,
        bindings[19] as AppCompatImageView,
        bindings[12] as RelativeLayout,
        bindings[9] as LinearLayout,
        bindings[21] as AppCompatTextView,
        bindings[16] as GradientTextView,
        bindings[20] as AppCompatTextView,
        bindings[15] as LinearLayout
    ) {
        // Clears the tags mapBindings used to find these views; the root view is then tagged with
        // this binding for later lookup.
        overlay.setTag(null)
        root.setTag(null)
        animationView.setTag(null)
        iconView.setTag(null)
        footerLayout.setTag(null)
        avatarImage.setTag(null)
        valueText.setTag(null)
        progressAnimation.setTag(null)
        badgeContainer.setTag(null)
        contentLayout.setTag(null)
        gradientText.setTag(null)
        background.setTag(null)
        progressBar.setTag(null)
        mboundView3 = bindings[14] as AppCompatTextView
        mboundView3.setTag(null)
        actionsLayout.setTag(null)
        divider.setTag(null)
        captionText.setTag(null)
        nameText.setTag(null)
        root_view.setTag(R.id.dataBinding, this)
        // The ids 1 to 3 must match the cases in onClick. Id 2 is attached to mboundView3,
        // not to a view named "two".
        clickCallbackOne = CallbackListener(this, 1)
        clickCallbackTwo = CallbackListener(this, 2)
        clickCallbackThree = CallbackListener(this, 3)
        // Swaps the all-ones starting value for 0x80 alone, which still matches every mask checked
        // in executeBindings.
        invalidateAll()
    }

    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x80L
        }
        requestRebind()
    }

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Only id 92 is accepted. Bit 0x40 is part of every field mask in executeBindings, so a new
     * view model has all its fields re-read and re-registered.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (92 == variableId) {
            viewModel = variable as LikeBookBoosterViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            notifyPropertyChanged(92)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Slot n records bit 1 shl n; for example, slot 3 (the photo drawable) sets 8. Only a
     * whole-object change (BR._all) is recorded and returns true; any other property id returns
     * false and leaves the flags unchanged.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                observable as ObservableField<*>?
                if (fieldId == com.priteno.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                observable as ObservableField<*>?
                if (fieldId == com.priteno.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
                return false
            }
            2 -> {
                observable as ObservableField<*>?
                if (fieldId == com.priteno.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    return true
                }
                return false
            }
            3 -> {
                observable as ObservableField<*>?
                if (fieldId == com.priteno.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    return true
                }
                return false
            }
            4 -> {
                observable as ObservableField<*>?
                if (fieldId == com.priteno.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 16L
                    }
                    return true
                }
                return false
            }
            // Slot 5 is cast to ObservableInt because it is registered with boosterAmount; slots 0
            // to 4 hold ObservableField instances.
            5 -> {
                observable as ObservableInt?
                if (fieldId == com.priteno.BR._all) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 32L
                    }
                    return true
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Id 1 comes from the root, id 2 from mboundView3 and id 3 from footerLayout, as attached in
     * the 0x80 branch; with no view model set, a click does nothing.
     */
    final override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val currentViewModel = viewModel
                if (currentViewModel != null) {
                    currentViewModel.onBoosterClosed()
                }
            }
            2 -> {
                val currentViewModel = viewModel
                if (currentViewModel != null) {
                    currentViewModel.checkBoosterAvailable()
                }
            }
            3 -> {
                val currentViewModel = viewModel
                if (currentViewModel != null) {
                    currentViewModel.invokeCloseCallback()
                }
            }
        }
    }

    /**
     * The flags are copied and cleared under the lock, so a field change arriving during binding
     * is kept for the next pass.
     */
    final override fun executeBindings() {
        var flags: Long = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentViewModel = viewModel
        var boosterActive: Boolean
        var boosterInactive: Boolean
        var buttonGradient: IntArray?
        var photoUrl: String?
        var subtitle: String?
        var inactiveVisibility: Int
        var boosterAmountText: String?
        var notActiveVisibility: Int
        var progressColors: IntArray?
        var photoDrawable: Drawable?
        if ((flags and 0xffL) != 0L) {
            // updateRegistration points slot 0 at the current photoUrl field, so after a model
            // swap the old field stops notifying this binding; a null model gives a null field and
            // a null url.
            if ((flags and 0xc1L) != 0L) {
                val photoUrlField = currentViewModel?.photoUrl
                updateRegistration(0, photoUrlField)
                photoUrl = photoUrlField?.get()
            } else {
                photoUrl = null
            }
            if ((flags and 0xc2L) != 0L) {
                val subtitleField = currentViewModel?.subtitle
                updateRegistration(1, subtitleField)
                subtitle = subtitleField?.get()
            } else {
                subtitle = null
            }
            // progressColors is a plain property, not an observable, so it is re-read only on a
            // model change or a full rebind (mask 0xc0).
            progressColors = if ((flags and 0xc0L) != 0L && currentViewModel != null) currentViewModel.progressColors else null
            val boosterFlags = flags and 0xc4L
            if (boosterFlags != 0L) {
                val boosterActiveField = currentViewModel?.boosterActive
                updateRegistration(2, boosterActiveField)
                // safeUnbox maps a missing value to false, so an unset field binds as inactive.
                boosterActive = ViewDataBinding.safeUnbox(boosterActiveField?.get())
                if (boosterFlags != 0L) {
                    flags = flags or (if (boosterActive) 2048L else 1024L)
                }
                val notActive = !boosterActive
                // Both visibilities end up GONE (8) when the booster is active and VISIBLE (0)
                // when it is not; active = true gives 8 for the overlay, divider, contentLayout
                // and actionsLayout.
                notActiveVisibility = 8
                inactiveVisibility = if (boosterActive) 8 else 0
                if ((flags and 0xc4L) != 0L) {
                    flags = flags or (if (notActive) 512L else 256L)
                }
                if (notActive) {
                    notActiveVisibility = 0
                }
                boosterInactive = ViewDataBinding.safeUnbox(notActive)
            } else {
                // These defaults never reach a view, because the 0xc4 branch below runs only when
                // this branch would have run.
                boosterActive = false
                boosterInactive = false
                notActiveVisibility = 0
                inactiveVisibility = 0
            }
            if ((flags and 0xc8L) != 0L) {
                val photoDrawableField = currentViewModel?.photoDrawable
                updateRegistration(3, photoDrawableField)
                photoDrawable = photoDrawableField?.get()
            } else {
                photoDrawable = null
            }
            if ((flags and 0xd0L) != 0L) {
                val buttonGradientField = currentViewModel?.progressDrawables
                updateRegistration(4, buttonGradientField)
                // The array read here is applied as mboundView3's horizontal gradient when bit
                // 0x10, 0x40 or 0x80 is set.
                buttonGradient = buttonGradientField?.get() as IntArray?
            } else {
                buttonGradient = null
            }
            if ((flags and 0xe0L) != 0L) {
                val boosterAmountField = currentViewModel?.boosterAmount
                updateRegistration(5, boosterAmountField)
                // A null field or null model becomes 0, so valueText shows "0" rather than staying
                // empty.
                boosterAmountText = (boosterAmountField?.get() ?: 0).toString()
            } else {
                boosterAmountText = null
            }
        } else {
            // Defaults for a pass with none of the low eight bits set; no view update below runs
            // in that case.
            notActiveVisibility = 0
            boosterAmountText = null
            inactiveVisibility = 0
            photoDrawable = null
            boosterActive = false
            boosterInactive = false
            progressColors = null
            buttonGradient = null
            subtitle = null
            photoUrl = null
        }
        // Example: boosterActive = true hides the overlay, contentLayout, actionsLayout and
        // divider, fades in iconView, background and nameText, fades out gradientText and plays
        // animationView; false does the opposite. Fresh fade animations are loaded for each call.
        if ((flags and 0xc4L) != 0L) {
            overlay.setVisibility(inactiveVisibility)
            animationView.playOrPause(boosterActive)
            iconView.animateVisibility(boosterActive, AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_in),
                AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_out)
            )
            contentLayout.setVisibility(notActiveVisibility)
            gradientText.animateVisibility(boosterInactive, AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_in),
                AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_out)
            )
            background.animateVisibility(boosterActive, AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_in),
                AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_out)
            )
            actionsLayout.setVisibility(notActiveVisibility)
            divider.setVisibility(inactiveVisibility)
            nameText.animateVisibility(boosterActive, AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_in),
                AnimationUtils.loadAnimation(root.context, R.anim.booster_fade_out)
            )
        }
        // One-time setup on a full rebind: the three click listeners, the two animation assets and
        // the circular crop, none of which depend on the view model.
        if ((flags and 0x80L) != 0L) {
            root.setOnClickListener(clickCallbackOne)
            animationView.setLottieAsset("anim_likebook_boost_banner_hearts.lottie")
            footerLayout.setOnClickListener(clickCallbackThree)
            avatarImage.setCircleCrop()
            progressAnimation.setLottieAsset("hearts_bg_popup.lottie")
            mboundView3.setOnClickListener(clickCallbackTwo)
        }
        if ((flags and 0xc8L) != 0L) {
            // The drawable is only a placeholder until an image has been set
            if (avatarImage.drawable == null) {
                avatarImage.setPlaceholder(photoDrawable)
            }
        }
        // A null url is still passed to loadImage whenever bit 0x1, 0x40 or 0x80 is set.
        if ((flags and 0xc1L) != 0L) {
            GlideImageBindings.loadImage(avatarImage, photoUrl, null, null, null, null, null, null)
        }
        if ((flags and 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(valueText, boosterAmountText)
        }
        // A null colour array leaves the progress bar's current colours in place.
        if ((flags and 0xc0L) != 0L) {
            if (progressColors != null) {
                progressBar.setColors(progressColors)
            }
        }
        if ((flags and 0xd0L) != 0L) {
            mboundView3.applyHorizontalGradient(buttonGradient)
        }
        if ((flags and 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(captionText, subtitle)
        }
    }

    companion object {
        /**
         * Maps layout ids that have no binding expressions to indexes 18 to 24 of the bindings
         * array.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.id_014b, 18)
            sViewsWithIds.put(R.id.id_07a1, 19)
            sViewsWithIds.put(R.id.footer_text_0d0f, 20)
            sViewsWithIds.put(R.id.label_text, 21)
            sViewsWithIds.put(R.id.id_0745, 22)
            sViewsWithIds.put(R.id.id_074c, 23)
            sViewsWithIds.put(R.id.id_0746, 24)
        }
    }
}
