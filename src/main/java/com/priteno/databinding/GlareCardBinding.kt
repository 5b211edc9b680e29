/*
 * Binds a ProfileItemViewModel and two Boolean variables, isPremium and isOnline, to the views of
 * a profile card layout held by ScreenNameLayoutBinding. Setting a variable, or a change in one of
 * six observable fields of the view model, sets a bit in a shared dirty mask and requests a
 * rebind. executeBindings then takes and clears that mask under the object lock. It recomputes
 * only the values and views whose masks overlap it. The init block must call invalidateAll so that
 * the first pass binds everything, and two reusable click listener classes pass taps to the view
 * model's like and dislike handlers.
 */
package com.priteno.databinding

import com.priteno.R

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.airbnb.lottie.LottieAnimationView
import com.priteno.setLottieAsset
import com.priteno.viewmodels.ProfileItemViewModel
import com.priteno.views.ActivityScreenNameView
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.google.android.material.card.MaterialCardView

/**
 * Each slot of the mapped view array is cast to the view type ScreenNameLayoutBinding expects, in
 * its parameter order. The 6 is the number of observable fields this binding can register,
 * matching local ids 0 to 5 in onFieldChange.
 */
open class GlareCardBinding private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : ScreenNameLayoutBinding(bindingComponent, view, 6, bindings[17] as LinearLayout?, bindings[20] as LinearLayout?, bindings[11] as ActivityScreenNameView?, bindings[8] as AppCompatImageView?, bindings[10] as AppCompatImageView?, bindings[16] as AppCompatImageView?, bindings[18] as AppCompatImageView?, bindings[21] as AppCompatImageView?, bindings[23] as AppCompatImageView?, bindings[9] as AppCompatTextView?, bindings[22] as AppCompatTextView?, bindings[24] as FrameLayout?, bindings[12] as FrameLayout?, bindings[3] as GlideImageView?, bindings[0] as LinearLayout?, bindings[13] as MaterialCardView?, bindings[14] as RelativeLayout?, bindings[2] as LottieAnimationView?, bindings[7] as FrameLayout?, bindings[19] as AppCompatTextView?, bindings[5] as LottieAnimationView?, bindings[6] as FrameLayout?, bindings[15] as RelativeLayout?, bindings[1] as GlideImageView?) {
    /**
     * Created once and reused across passes; executeBindings only points it at the current view
     * model with setValue.
     */
    private var primaryListener: GlareCardBinding.PrimaryClickListener? = null
    /**
     * Reused in the same way as primaryListener, for the dislike handler.
     */
    private var secondaryListener: GlareCardBinding.SecondaryClickListener? = null

    // Bits 0x1..0x20: observable fields 0..5, 0x40/0x80/0x100: viewModel/isPremium/isOnline, 0x200: full rebind
    private var mDirtyFlags = -1L
    /**
     * Taken from slot 4 in init rather than passed to the superclass; its visibility follows
     * isOnline along with the close button and the success animation.
     */
    private val overlayView: View

    /**
     * Collects 25 views from the inflated layout; sViewsWithIds supplies the slots that are found
     * by resource id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 25, null, sViewsWithIds))

    /**
     * Clears the tags on the bound views and tags the root view with this binding, so the binding
     * can be found from its view, then schedules the first bind.
     */
    init {
        screenNameView.setTag(null)
        backButton.setTag(null)
        closeButton.setTag(null)
        titleText.setTag(null)
        avatarImage.setTag(null)
        contentLayout.setTag(null)
        loadingAnimation.setTag(null)
        loadingContainer.setTag(null)
        overlayView = bindings[4] as View
        overlayView.setTag(null)
        successAnimation.setTag(null)
        successContainer.setTag(null)
        backgroundImage.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Replaces the initial mask with the full-rebind bit 0x200 and requests the first pass.
        invalidateAll()
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot given to
     * updateRegistration in executeBindings: 0 photoUrl, 1 activityTime, 2 isNew, 3 online, 4
     * screenName, 5 photoDrawable. It maps to bit 1 shl id, so slot 4 sets 16. Only fieldId 0, a
     * change of the whole field, sets the bit and returns true to ask for a rebind; other field
     * ids and unknown slots return false.
     */
    final override fun onFieldChange(localFieldId: Int, sender: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            1 -> {
                sender as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 2L
                        return true
                    }
                }
                return false
            }
            2 -> {
                sender as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 4L
                        return true
                    }
                }
                return false
            }
            3 -> {
                sender as ObservableBoolean?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 8L
                        return true
                    }
                }
                return false
            }
            4 -> {
                sender as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 16L
                        return true
                    }
                }
                return false
            }
            5 -> {
                sender as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 32L
                        return true
                    }
                }
                return false
            }
            0 -> {
                sender as ObservableField<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1L
                        return true
                    }
                }
                return false
            }
            else -> return false
        }
    }

    /**
     * Variable ids 92, 39 and 13 store viewModel, isPremium and isOnline and set bits 64, 128 and
     * 256. Any other id returns false, so the caller learns this layout has no such variable.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (92 == variableId) {
            this.viewModel = value as ProfileItemViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
            }
            // Property observers of this binding are notified before the rebind is requested.
            notifyPropertyChanged(92)
            this.requestRebind()
        } else if (39 == variableId) {
            this.isPremium = value as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
            }
            notifyPropertyChanged(39)
            this.requestRebind()
        } else {
            if (13 != variableId) {
                return false
            }
            this.isOnline = value as Boolean?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
            }
            notifyPropertyChanged(13)
            this.requestRebind()
        }
        return true
    }

    /**
     * Taking and clearing the mask under the lock means changes that arrive during this pass set
     * fresh bits and get a pass of their own. Every mask below includes 0x200, so a full rebind
     * recomputes every group. Bits above 0x200, such as 2048 or 32768, are set here only to record
     * which way a condition went within this pass.
     */
    final override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val viewModel = this.viewModel
        val isPremium = this.isPremium
        val isOnline = this.isOnline
        var screenName: String? = null
        var activityTime: String?
        var isNew: Boolean
        var backButtonVisibility: Int
        var screenNameVisibility: Int
        var photoUrl: String?
        var photoDrawable: Drawable?
        var primaryClickListener: GlareCardBinding.PrimaryClickListener?
        var secondaryClickListener: GlareCardBinding.SecondaryClickListener?
        var touchListener: View.OnTouchListener?
        if (dirtyFlags and 0x3ffL != 0L) {
            // 0x361 covers full rebind, isOnline, viewModel, photoDrawable and photoUrl, which are
            // the inputs of the avatar image load.
            if (dirtyFlags and 0x361L != 0L) {
                val photoUrlField: ObservableField<String>?
                val photoDrawableField: ObservableField<Drawable>?
                if (viewModel != null) {
                    photoUrlField = viewModel.photoUrl
                    photoDrawableField = viewModel.photoDrawable
                } else {
                    photoUrlField = null
                    photoDrawableField = null
                }
                // Moves the change listener to the current view model's field, or drops it when
                // the field is null, so later photo changes reach onFieldChange slots 0 and 5.
                this.updateRegistration(0, photoUrlField)
                this.updateRegistration(5, photoDrawableField)
                photoUrl = photoUrlField?.get()
                photoDrawable = photoDrawableField?.get()
            } else {
                photoUrl = null
                photoDrawable = null
            }
            // Listeners are built only when there is a view model. Otherwise null reaches the
            // setters below, which clears the containers' click and touch handlers.
            if (dirtyFlags and 0x240L != 0L && viewModel != null) {
                primaryClickListener = this.primaryListener
                if (primaryClickListener == null) {
                    primaryClickListener = PrimaryClickListener()
                    this.primaryListener = primaryClickListener
                }
                primaryClickListener.setValue(viewModel)
                secondaryClickListener = this.secondaryListener
                if (secondaryClickListener == null) {
                    secondaryClickListener = SecondaryClickListener()
                    this.secondaryListener = secondaryClickListener
                }
                secondaryClickListener.setValue(viewModel)
                touchListener = viewModel.touchListener
            } else {
                primaryClickListener = null
                secondaryClickListener = null
                touchListener = null
            }
            if (dirtyFlags and 0x242L != 0L) {
                val activityTimeField: ObservableField<String>? = viewModel?.activityTime
                this.updateRegistration(1, activityTimeField)
                activityTime = activityTimeField?.get()
            } else {
                activityTime = null
            }
            // 0x3c4 includes isPremium and isOnline as well as isNew, because the title depends on
            // all three; a missing field reads as false.
            val isNewFlags = dirtyFlags and 0x3c4L
            if (isNewFlags != 0L) {
                val isNewField: ObservableBoolean? = viewModel?.isNew
                this.updateRegistration(2, isNewField)
                isNew = isNewField?.get() ?: false
                if (isNewFlags != 0L) {
                    if (isNew) {
                        // 32768 records that isNew is true, so the title step below goes on to
                        // evaluate isOnline.
                        dirtyFlags = dirtyFlags or 32768L
                    } else {
                        dirtyFlags = dirtyFlags or 16384L
                    }
                }
            } else {
                isNew = false
            }
            val viewModelOnlineFlags = dirtyFlags and 0x248L
            if (viewModelOnlineFlags != 0L) {
                val onlineField: ObservableBoolean? = viewModel?.online
                this.updateRegistration(3, onlineField)
                val online = onlineField?.get() ?: false
                if (viewModelOnlineFlags != 0L) {
                    if (online) {
                        dirtyFlags = dirtyFlags or 2048L
                    } else {
                        dirtyFlags = dirtyFlags or 1024L
                    }
                }
                // 0 and 8 are View.VISIBLE and View.GONE. A null view model or field reads as
                // offline, which hides the back button.
                backButtonVisibility = if (online) 0 else 8
            } else {
                backButtonVisibility = 0
            }
            if (dirtyFlags and 0x250L != 0L) {
                val screenNameField: ObservableField<String>? = viewModel?.screenName
                // 4 is View.INVISIBLE, the screen name's visibility while isOnline is true.
                screenNameVisibility = 4
                this.updateRegistration(4, screenNameField)
                if (screenNameField != null) {
                    screenName = screenNameField.get()
                }
            } else {
                screenNameVisibility = 4
            }
        } else {
            screenNameVisibility = 4
            screenName = null
            activityTime = null
            secondaryClickListener = null
            touchListener = null
            primaryClickListener = null
            photoUrl = null
            photoDrawable = null
            isNew = false
            backButtonVisibility = 0
        }
        var onlineVisibility: Int
        // safeUnbox turns a null isOnline into false. Example: isOnline true leaves the screen
        // name INVISIBLE (4) and shows the close button, overlay and success animation (0). False
        // or null shows the screen name and hides the other three (8).
        if (dirtyFlags and 0x361L != 0L) {
            val onlineVariableFlags = dirtyFlags and 0x300L
            if (onlineVariableFlags != 0L) {
                val online = ViewDataBinding.safeUnbox(isOnline)
                if (onlineVariableFlags != 0L) {
                    if (online) {
                        dirtyFlags = dirtyFlags or 524288L or 2097152L
                    } else {
                        dirtyFlags = dirtyFlags or 262144L or 1048576L
                    }
                }
                if (!online) {
                    screenNameVisibility = 0
                }
                onlineVisibility = if (online) 0 else 8
            } else {
                onlineVisibility = 0
                screenNameVisibility = 0
            }
        } else {
            onlineVisibility = 0
            screenNameVisibility = 0
        }
        // The title is shown only for a new, offline profile while premium
        var showTitle: Boolean
        // Example: isNew true, isOnline false and isPremium true sets 32768, then showTitle
        // becomes true and sets 8192, so premium is read and the title becomes VISIBLE. With
        // isOnline true, showTitle is false, 4096 is set and the title is GONE.
        if (dirtyFlags and 32768L != 0L) {
            val online = ViewDataBinding.safeUnbox(isOnline)
            if (dirtyFlags and 0x300L != 0L) {
                if (online) {
                    dirtyFlags = dirtyFlags or 524288L or 2097152L
                } else {
                    dirtyFlags = dirtyFlags or 262144L or 1048576L
                }
            }
            showTitle = !online
        } else {
            showTitle = false
        }
        val newOfflineFlags = dirtyFlags and 0x3c4L
        if (newOfflineFlags != 0L) {
            if (!isNew) {
                showTitle = false
            }
            if (newOfflineFlags != 0L) {
                if (showTitle) {
                    dirtyFlags = dirtyFlags or 8192L
                } else {
                    dirtyFlags = dirtyFlags or 4096L
                }
            }
        } else {
            showTitle = false
        }
        // isPremium is unboxed only when 8192 was recorded; a null isPremium counts as false.
        var premium = if (dirtyFlags and 8192L != 0L) ViewDataBinding.safeUnbox(isPremium) else false
        val titleFlags = dirtyFlags and 0x3c4L
        val titleVisibility: Int
        if (titleFlags != 0L) {
            if (!showTitle) {
                premium = false
            }
            if (titleFlags != 0L) {
                if (premium) {
                    dirtyFlags = dirtyFlags or 131072L
                } else {
                    dirtyFlags = dirtyFlags or 65536L
                }
            }
            titleVisibility = if (premium) 0 else 8
        } else {
            titleVisibility = 0
        }
        // Each view setter runs only when a bit it depends on is dirty, so unrelated changes leave
        // that view untouched.
        if (dirtyFlags and 0x300L != 0L) {
            this.screenNameView.setVisibility(screenNameVisibility)
            this.closeButton.setVisibility(onlineVisibility)
            this.overlayView.setVisibility(onlineVisibility)
            this.successAnimation.setVisibility(onlineVisibility)
        }
        if (dirtyFlags and 0x244L != 0L) {
            this.screenNameView.setIconVisible(isNew)
        }
        if (dirtyFlags and 0x250L != 0L) {
            // A null field or view model binds an empty name.
            this.screenNameView.setScreenName(screenName ?: "")
        }
        if (dirtyFlags and 0x242L != 0L) {
            this.screenNameView.setTime(activityTime ?: "")
        }
        if (dirtyFlags and 0x248L != 0L) {
            this.backButton.setVisibility(backButtonVisibility)
        }
        if (dirtyFlags and 0x3c4L != 0L) {
            this.titleText.setVisibility(titleVisibility)
        }
        if (dirtyFlags and 0x361L != 0L) {
            // The avatar load also receives isOnline, so it reruns when isOnline changes. The
            // background load at the end uses mask 0x261, which leaves isOnline out.
            GlideImageBindings.loadImage(this.avatarImage, photoUrl, null, null, isOnline, null, null, photoDrawable)
        }
        if (dirtyFlags and 0x200L != 0L) {
            // The asset name is constant, so it is set only on a full rebind.
            this.loadingAnimation.setLottieAsset("glare.lottie")
        }
        if (dirtyFlags and 0x240L != 0L) {
            // The loading container answers clicks with the dislike handler and the success
            // container with the like handler; both share the view model's touch listener.
            this.loadingContainer.setOnClickListener(secondaryClickListener)
            this.loadingContainer.setOnTouchListener(touchListener)
            this.successContainer.setOnClickListener(primaryClickListener)
            this.successContainer.setOnTouchListener(touchListener)
        }
        if (dirtyFlags and 0x261L != 0L) {
            GlideImageBindings.loadImage(this.backgroundImage, photoUrl, null, null, null, null, null, photoDrawable)
        }
    }

    /**
     * True while any bit is still set, for example after a setVariable call and before the next
     * pass.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) { return this.mDirtyFlags != 0L }
    }

    /**
     * Assigning 512 instead of OR-ing it in is enough, because every mask in executeBindings
     * contains 0x200.
     */
    final override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 512L }
        this.requestRebind()
    }

    /**
     * Passes a click to onLikeClicked on the view model last given to setValue; setValue returns
     * this so calls can be chained.
     */
    open class PrimaryClickListener : View.OnClickListener {
        private var viewModel: ProfileItemViewModel? = null

        fun setValue(value: ProfileItemViewModel?): PrimaryClickListener {
            viewModel = value
            return this
        }

        final override fun onClick(view: View) {
            // executeBindings sets the view model before it attaches this listener, so the
            // assertion holds for clicks on the bound containers.
            viewModel!!.onLikeClicked(view)
        }
    }

    /**
     * Same shape as PrimaryClickListener, but passes the click to onDislikeClicked.
     */
    open class SecondaryClickListener : View.OnClickListener {
        private var viewModel: ProfileItemViewModel? = null

        fun setValue(value: ProfileItemViewModel?): SecondaryClickListener {
            viewModel = value
            return this
        }

        final override fun onClick(view: View) {
            viewModel!!.onDislikeClicked(view)
        }
    }

    companion object {
        /**
         * Maps resource ids to slots 12 to 24 of the array that mapBindings fills; each slot index
         * matches a bindings[...] cast in the primary constructor.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.upload_progress_image_container, 12)
            sViewsWithIds.put(R.id.fab_layout, 13)
            sViewsWithIds.put(R.id.fillter_fab, 14)
            sViewsWithIds.put(R.id.overlay_0d99, 15)
            sViewsWithIds.put(R.id.delete_button, 16)
            sViewsWithIds.put(R.id.camera_layout, 17)
            sViewsWithIds.put(R.id.more_button, 18)
            sViewsWithIds.put(R.id.loading_text, 19)
            sViewsWithIds.put(R.id.camera_bottom_layout, 20)
            sViewsWithIds.put(R.id.next_button, 21)
            sViewsWithIds.put(R.id.upload_text, 22)
            sViewsWithIds.put(R.id.prev_button, 23)
            sViewsWithIds.put(R.id.upload_progress_container, 24)
        }
    }
}
