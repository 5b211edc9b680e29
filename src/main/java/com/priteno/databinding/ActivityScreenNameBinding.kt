/*
 * Binds a ProfileItemViewModel and a nullable enabled flag onto a profile card built from eighteen
 * mapped views. Each of the view model's observables owns one dirty bit (slots 0 to 7), the two
 * variables own 0x100 and 0x200, and invalidateAll owns 0x400. onFieldChange and setVariable only
 * set bits. executeBindings takes and clears the bits under the object lock, recomputes just the
 * expressions whose masks overlap them, and writes the affected views. The public constructor
 * feeds mapBindings' array into the private one, which casts each slot to its view type.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.priteno.applyGradient
import com.priteno.R
import com.priteno.viewmodels.ProfileItemViewModel
import com.priteno.views.ActivityScreenNameView
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.google.android.material.card.MaterialCardView

/**
 * The 8 passed to the superclass matches the eight local field ids, 0 to 7, that onFieldChange
 * accepts. Slot 2 is absent from this list and is kept in overlayView instead.
 */
class ActivityScreenNameBinding private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : ProfileCardBinding5(bindingComponent, root, 8, mapBindings[11] as ActivityScreenNameView, mapBindings[8] as AppCompatImageView, mapBindings[15] as AppCompatImageView, mapBindings[16] as AppCompatImageView, mapBindings[6] as AppCompatTextView, mapBindings[9] as AppCompatTextView, mapBindings[4] as AppCompatTextView, mapBindings[12] as FrameLayout, mapBindings[1] as GlideImageView, mapBindings[0] as LinearLayout, mapBindings[14] as LinearLayout, mapBindings[3] as LinearLayout, mapBindings[5] as LinearLayout, mapBindings[13] as MaterialCardView, mapBindings[10] as AppCompatImageView, mapBindings[17] as FrameLayout, mapBindings[7] as LottieAnimationView) {

    /**
     * One bit per change source: 0x1 to 0x80 for observables 0 to 7, 0x100 viewModel, 0x200
     * enabledFlag, 0x400 full invalidation. It starts as -1 only until init replaces it through
     * invalidateAll.
     */
    private var dirtyFlags = -1L
    /**
     * Read from mapBindings[2], so it exists only in this class and not in the superclass fields.
     */
    private val overlayView: View

    init {
        // Tags that located these views in the layout are cleared once the views are held in
        // fields.
        this.screenName.tag = null
        this.icon.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.infoText.tag = null
        this.photo.tag = null
        this.leftPanel.tag = null
        this.centerPanel.tag = null
        this.rightPanel.tag = null
        this.badge.tag = null
        this.overlayView = mapBindings[2] as View
        this.overlayView.tag = null
        this.animation.tag = null
        // Storing the binding on the root under R.id.dataBinding lets the binding be looked up
        // again from its root view.
        root.setTag(R.id.dataBinding, this)
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll()
    }

    /**
     * Maps local field id n to dirty bit 1 shl n, e.g. id 3 (isNew) sets 8. Only fieldId 0, a
     * change of the whole observable, counts; any other fieldId or unknown slot returns false,
     * meaning no rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, changedObject: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 1L
                }
                return true
            }
            1 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 2L
                }
                return true
            }
            2 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 4L
                }
                return true
            }
            3 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 8L
                }
                return true
            }
            4 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 16L
                }
                return true
            }
            5 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 32L
                }
                return true
            }
            6 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 64L
                }
                return true
            }
            7 -> {
                if (fieldId != 0) return false
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 128L
                }
                return true
            }
            else -> return false
        }
    }

    /**
     * Id 92 stores the view model and sets 0x100; id 13 stores the enabled flag and sets 0x200.
     * Any other id returns false so the caller knows the variable was not taken here.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (92 == variableId) {
            viewModel = variable as ProfileItemViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 256L
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            if (13 != variableId) {
                return false
            }
            enabledFlag = variable as Boolean?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 512L
            }
            notifyPropertyChanged(13)
            requestRebind()
        }
        return true
    }

    override fun executeBindings() {
        // Snapshotting and clearing under the same lock as the setters means a change arriving
        // mid-pass sets fresh bits for the next pass instead of being lost.
        var dirty = synchronized(this) {
            val pending = this.dirtyFlags
            this.dirtyFlags = 0L
            pending
        }
        val viewModel = this.viewModel
        val enabled = this.enabledFlag
        var matched = false
        var timeText: String? = null
        var isNew = false
        var iconVisibility = 0
        var screenNameText: String? = null
        var liked = false
        var photoDrawable: Drawable? = null
        var photoUrl: String? = null
        // Bits above 0x7ff only record which branch each expression took.
        if ((0x7ffL and dirty) != 0L) {
            // updateRegistration moves the slot-0 listener to the current view model's observable,
            // so its later changes reach onFieldChange. A null view model or value yields false.
            if ((dirty and 0x501L) != 0L) {
                val matchedObservable = viewModel?.matched
                updateRegistration(0, matchedObservable)
                matched = matchedObservable?.get() ?: false
                dirty = dirty or (if (matched) 0x10000000L else 0x8000000L)
            }
            if ((dirty and 0x742L) != 0L) {
                val photoUrlObservable = viewModel?.photoUrl
                val photoDrawableObservable = viewModel?.photoDrawable
                updateRegistration(1, photoUrlObservable)
                updateRegistration(6, photoDrawableObservable)
                photoUrl = photoUrlObservable?.get()
                photoDrawable = photoDrawableObservable?.get()
            }
            if ((dirty and 0x504L) != 0L) {
                val activityTimeObservable = viewModel?.activityTime
                updateRegistration(2, activityTimeObservable)
                timeText = activityTimeObservable?.get()
            }
            if ((dirty and 0x708L) != 0L) {
                val isNewObservable = viewModel?.isNew
                updateRegistration(3, isNewObservable)
                isNew = isNewObservable?.get() ?: false
                dirty = dirty or (if (isNew) 0x40000L else 0x20000L)
            }
            if ((dirty and 0x510L) != 0L) {
                val onlineObservable = viewModel?.online
                updateRegistration(4, onlineObservable)
                val online = onlineObservable?.get() ?: false
                dirty = dirty or (if (online) 0x1000L else 0x800L)
                iconVisibility = if (online) View.VISIBLE else View.GONE
            }
            if ((dirty and 0x520L) != 0L) {
                val screenNameObservable = viewModel?.screenName
                updateRegistration(5, screenNameObservable)
                screenNameText = screenNameObservable?.get()
            }
            if ((dirty and 0x580L) != 0L) {
                val likedObservable = viewModel?.liked
                updateRegistration(7, likedObservable)
                liked = likedObservable?.get() ?: false
                dirty = dirty or (if (liked) 0x4000L else 0x2000L)
            }
        }
        var enabledViewsVisibility = 0
        var screenNameVisibility = 0
        // The visibilities are computed only when the enabled flag changed or on full
        // invalidation. Example: enabled = true gives screenNameVisibility INVISIBLE and the
        // badge, overlay and animation VISIBLE. A null flag unboxes to false, which gives VISIBLE
        // and GONE.
        if ((dirty and 0x742L) != 0L && (dirty and 0x600L) != 0L) {
            val isEnabled = ViewDataBinding.safeUnbox(enabled)
            dirty = dirty or (if (isEnabled) (0x400000L or 0x4000000L) else (0x200000L or 0x2000000L))
            screenNameVisibility = if (isEnabled) View.INVISIBLE else View.VISIBLE
            enabledViewsVisibility = if (isEnabled) View.VISIBLE else View.GONE
        }
        // single is read directly instead of through an observable, so its changes show up only
        // when matched or liked is re-evaluated as true.
        var notCompact = if ((dirty and 0x10004000L) != 0L) {
            !(viewModel?.single ?: false)
        } else {
            false
        }
        var showSubtitle = false
        // The subtitle needs isNew true and enabled false; this step supplies the enabled half.
        if ((0x40000L and dirty) != 0L) {
            val isEnabled = ViewDataBinding.safeUnbox(enabled)
            if ((dirty and 0x600L) != 0L) {
                dirty = dirty or (if (isEnabled) (0x400000L or 0x4000000L) else (0x200000L or 0x2000000L))
            }
            showSubtitle = !isEnabled
        }
        var centerPanelVisibility = 0
        // The center panel shows only when liked is true and single is not, e.g. liked = true and
        // single = false gives VISIBLE, while liked = false gives GONE.
        if ((dirty and 0x580L) != 0L) {
            val showCenterPanel = if (liked) notCompact else false
            dirty = dirty or (if (showCenterPanel) 0x100000L else 0x80000L)
            centerPanelVisibility = if (showCenterPanel) View.VISIBLE else View.GONE
        }
        var subtitleVisibility = 0
        if ((dirty and 0x708L) != 0L) {
            // Clearing here makes isNew = false hide the subtitle whatever the enabled flag is.
            if (!isNew) {
                showSubtitle = false
            }
            dirty = dirty or (if (showSubtitle) 0x10000L else 0x8000L)
            subtitleVisibility = if (showSubtitle) View.VISIBLE else View.GONE
        }
        var rightPanelVisibility = 0
        if ((dirty and 0x501L) != 0L) {
            // The right panel follows the same rule as the center panel, with matched in place of
            // liked.
            if (!matched) {
                notCompact = false
            }
            dirty = dirty or (if (notCompact) 0x1000000L else 0x800000L)
            rightPanelVisibility = if (notCompact) View.VISIBLE else View.GONE
        }
        // The four views share one condition because they all depend only on the enabled flag.
        if ((dirty and 0x600L) != 0L) {
            screenName.visibility = screenNameVisibility
            badge.visibility = enabledViewsVisibility
            overlayView.visibility = enabledViewsVisibility
            animation.visibility = enabledViewsVisibility
        }
        if ((dirty and 0x508L) != 0L) {
            screenName.setIconVisible(isNew)
        }
        if ((dirty and 0x520L) != 0L) {
            screenName.setScreenName(screenNameText ?: "")
        }
        if ((dirty and 0x504L) != 0L) {
            screenName.setTime(timeText ?: "")
        }
        if ((dirty and 0x510L) != 0L) {
            icon.visibility = iconVisibility
        }
        // Only bit 0x400 is tested, so the gradients are applied on invalidateAll and not when
        // either variable changes.
        if ((dirty and 0x400L) != 0L) {
            titleText.applyGradient(ViewDataBinding.getColorFromResource(titleText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(titleText, R.color.green_light_color), 0)
            infoText.applyGradient(ViewDataBinding.getColorFromResource(infoText, R.color.color_0174), ViewDataBinding.getColorFromResource(infoText, R.color.status_text_get_context), ViewDataBinding.getColorFromResource(infoText, R.color.green_light_color))
        }
        if ((dirty and 0x708L) != 0L) {
            subtitleText.visibility = subtitleVisibility
        }
        if ((dirty and 0x742L) != 0L) {
            // Reloads whenever the URL, the drawable, the view model or the enabled flag changes,
            // because all four are passed in.
            GlideImageBindings.loadImage(photo, photoUrl, null, null, enabled, null, null, photoDrawable)
        }
        if ((dirty and 0x580L) != 0L) {
            centerPanel.visibility = centerPanelVisibility
        }
        if ((dirty and 0x501L) != 0L) {
            rightPanel.visibility = rightPanelVisibility
        }
    }

    /**
     * True while any bit set by onFieldChange, setVariable or invalidateAll has not yet been taken
     * by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (this.dirtyFlags != 0L) true else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing is enough, because every mask in executeBindings
            // includes 0x400.
            this.dirtyFlags = 1024
        }
        requestRebind()
    }

    companion object {
        /**
         * Views found by id go to the listed array index. For example R.id.title_text becomes
         * mapBindings[12], which the private constructor casts to FrameLayout.
         */
        private val viewIndexMap: SparseIntArray = SparseIntArray().apply {
            put(R.id.title_text, 12)
            put(R.id.tv_screen_name, 13)
            put(R.id.subtitle_text, 14)
            put(R.id.badge, 15)
            put(R.id.overlay_view, 16)
            put(R.id.animation, 17)
        }
    }

    /**
     * Gathers the root's views into an 18-slot array, placed using viewIndexMap, and then hands it
     * to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIndexMap))
}
