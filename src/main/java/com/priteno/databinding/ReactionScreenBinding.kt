/*
 * Binds a StoryViewModel to the views of this screen and routes clicks back to it. Changes to the
 * model's observable fields, and replacement of the model, only set bits in the shared dirtyFlags
 * mask under the binding's lock and request a rebind. executeBindings then takes and clears the
 * mask, re-reads and re-registers only the fields whose bits are set, and pushes their values into
 * the views. Bits 0x1 to 0x200000 each stand for one observable field, numbered as in
 * onFieldChange; 0x400000 marks a new model and 0x800000 a full invalidate, the only case that
 * wires click callbacks, two-way comment text and paging.
 */
package com.priteno.databinding

import com.priteno.R

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.OvershootInterpolator
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.priteno.databinding.CallbackListener
import com.priteno.bindAdapterAndIndicator
import com.priteno.setOnTextChanged
import com.priteno.setPagingEnabled
import com.priteno.setAdapterWithBinder
import com.priteno.setImageRes
import com.priteno.setTextBlur
import com.priteno.setTouchListener
import com.priteno.adapters.VideoStoryListAdapter
import com.priteno.adapters.ReactionAdapter
import com.priteno.model.enums.VerificationBadgeStatus
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.HeightAnimationListener
import com.priteno.viewmodels.HeightResetListener
import com.priteno.viewmodels.HideViewRunnable
import com.priteno.viewmodels.IndicatorData
import com.priteno.viewmodels.LifecycleEvent
import com.priteno.viewmodels.PagerHelper
import com.priteno.viewmodels.ProgressIndicatorBindings
import com.priteno.viewmodels.ReactionState
import com.priteno.viewmodels.StoryViewModel
import com.priteno.viewmodels.ViewPagerUtils
import com.priteno.viewmodels.ViewShowRunnable
import com.priteno.views.CircleBorderImageView
import com.priteno.views.GlideImageBindings
import com.priteno.views.ReactionAnimationView
import com.priteno.views.indicators.ProgressIndicatorView

/**
 * Data binding for a layout driven by a [StoryViewModel].
 */

open class ReactionScreenBinding: MainFragmentBinding, CallbackListener.OnClickListener {
   /**
    * Two-way half of the comment binding. The full-invalidate pass attaches it as the text-change
    * listener of messageInput. After that, each edit reads the current text and writes it into
    * viewModel.commentText, and with no model bound the text is dropped. Writing the field marks
    * bit 0x1. The rebind that follows calls TextViewBindingAdapter.setText with the same text,
    * which that adapter skips when the text is unchanged, so the edit does not loop back.
    */
   private var textInverseListener = object: InverseBindingListener {
       override fun onChange() {
           val lastValue = TextViewBindingAdapter.getTextString(messageInput)
           val tempCommentField = viewModel?.commentText
           tempCommentField?.set(lastValue)
       }
    }
    /**
     * Pending-change mask shared by the handlers, setVariable, invalidateAll and executeBindings;
     * every access is inside synchronized(this). It starts at -1 with every bit set, but the
     * constructor's invalidateAll replaces it with 0x800000 before the first bind, so the first
     * executeBindings runs as a full invalidate.
     */
    private var dirtyFlags: Long = -1L
    /**
     * Ids 1–5 match the cases in onClick. They are attached in the full-invalidate block: 1
     * menuIcon, 2 counterText, 3 bottomFrame, 4 thirdImage, 5 avatarImage.
     */
    private val callback2: CallbackListener
    private val callback3: CallbackListener
    private val callback1: CallbackListener
    private val callback4: CallbackListener
    private val callback5: CallbackListener

    /**
     * Entry point for inflation: mapBindings walks root and fills a 34-slot array with the views
     * it finds, using viewIdMap for the ids listed there, and the private constructor then unpacks
     * that array.
     */
    constructor(component: DataBindingComponent?, root: View):
            this(component, root, mapBindings(component, root, 34, null, viewIdMap))

    /**
     * Passes 22 to the superclass as the number of observable slots, matching local field ids 0 to
     * 21 handled in onFieldChange and used with updateRegistration. Each os slot is cast to its
     * view type as nullable, so a slot left empty by mapBindings becomes null instead of failing
     * the cast.
     */
    private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>): super(component, view, 22
            , os[7] as LinearLayout?
            , os[20] as TextView?
            , os[25] as ProgressIndicatorView?
            , os[21] as TextView?
            , os[9] as EditText?
            , os[8] as RelativeLayout?
            , os[17] as ReactionAnimationView?
            , os[11] as FrameLayout?
            , os[10] as TextView?
            , os[1] as ViewPager2?
            , os[26] as CoordinatorLayout?
            , os[4] as View?
            , os[18] as CircleBorderImageView?
            , os[19] as TextView?
            , os[6] as AppCompatImageView?
            , os[28] as CardView?
            , os[0] as FrameLayout?
            , os[12] as FrameLayout?
            , os[22] as AppCompatImageView?
            , os[23] as ImageView?
            , os[24] as ImageView?
            , os[31] as AppCompatImageView?
            , os[15] as ImageView?
            , os[5] as AppCompatImageView?
            , os[27] as LinearLayout?
            , os[13] as LinearLayout?
            , os[33] as LinearLayout?
            , os[16] as ReactionAnimationView?
            , os[14] as RecyclerView?
            , os[32] as RelativeLayout?
            , os[30] as RelativeLayout?
            , os[29] as RelativeLayout?
            , os[2] as View?
            , os[3] as View?
          ) {
        // Clears the tag on each bound view once mapBindings has placed it in the array.
        rootLayout.setTag(null)
        titleText.setTag(null)
        progressIndicator.setTag(null)
        subtitleText.setTag(null)
        messageInput.setTag(null)
        headerLayout.setTag(null)
        reactionAnimation.setTag(null)
        contentFrame.setTag(null)
        counterText.setTag(null)
        pager.setTag(null)
        divider.setTag(null)
        avatarImage.setTag(null)
        nameText.setTag(null)
        closeButton.setTag(null)
        overlayFrame.setTag(null)
        bottomFrame.setTag(null)
        actionIcon.setTag(null)
        firstImage.setTag(null)
        secondImage.setTag(null)
        thirdImage.setTag(null)
        menuIcon.setTag(null)
        buttonRow.setTag(null)
        secondaryReaction.setTag(null)
        itemList.setTag(null)
        topDivider.setTag(null)
        bottomDivider.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding, the tag the data binding
        // library reads to return the existing binding for a view.
        view.setTag(R.id.dataBinding, this)
        // Each CallbackListener carries the id that onClick receives; the ids only take effect
        // once the full-invalidate pass sets these objects as click listeners.
        callback2 = CallbackListener(this, 2)
        callback3 = CallbackListener(this, 3)
        callback1 = CallbackListener(this, 1)
        callback4 = CallbackListener(this, 4)
        callback5 = CallbackListener(this, 5)
        // Must run last: it sets the full-invalidate bit and requests a rebind, so the first
        // executeBindings also performs the one-time view wiring that uses the callbacks created
        // just above.
        invalidateAll()
    }

    /**
     * Reports only this binding's own mask: true while any bit set by a handler, setVariable or
     * invalidateAll has not yet been taken by executeBindings.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces the mask instead of adding to it, since the full-invalidate bit alone already makes
     * every block in executeBindings run; the rebind is requested outside the lock.
     */
    final override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x800000L
        }
        requestRebind()
    }

    /**
     * Only variable id 92 is accepted. It stores the new StoryViewModel, null included, and marks
     * bit 0x400000 so every field is re-read and every listener and adapter rebound. It then
     * notifies observers of this binding and requests a rebind. Any other id returns false and
     * changes nothing.
     */
    final override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            92 -> {
                viewModel = variable as StoryViewModel?
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400000L
                }
                notifyPropertyChanged(92)
                requestRebind()
                variableSet = true
            } else -> {
            variableSet = false
        }}
        return variableSet
    }

    /**
     * Called by the superclass when a field registered through updateRegistration changes.
     * localFieldId is the slot number passed to updateRegistration in executeBindings, and it
     * picks the handler that marks that field's bit. Returning true makes the superclass request a
     * rebind; an unknown slot returns false. The casts must match the type registered in each
     * slot, so changing a field's type means changing its handler too.
     */
    final override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return handleCommentText(observable as ObservableField<String>?, fieldId)
            }
            1 -> {
                return handleLocationString(observable as ObservableField<String>?, fieldId)
            }
            2 -> {
                return handleVerifyBadge(observable as ObservableField<VerificationBadgeStatus>?, fieldId)
            }
            3 -> {
                return handleCounterText(observable as ObservableField<String>?, fieldId)
            }
            4 -> {
                return handleHeaderText(observable as ObservableField<String>?, fieldId)
            }
            5 -> {
                return handleStoryReady(observable as ObservableBoolean?, fieldId)
            }
            6 -> {
                return handleCaptionText(observable as ObservableField<String>?, fieldId)
            }
            7 -> {
                return handleLottieAsset(observable as ObservableField<String>?, fieldId)
            }
            8 -> {
                return handleReactionState(observable as ObservableField<ReactionState>?, fieldId)
            }
            9 -> {
                return handleReactionAnimation(observable as ObservableField<String>?, fieldId)
            }
            10-> {
                return handleCurrentPosition(observable as ObservableInt?
                        , fieldId)
            }
            11-> {
                return handlePageChanging(observable as ObservableBoolean?
                        , fieldId)
            }
            12 -> {
                return handleReactionShown(observable as ObservableBoolean?, fieldId)
            }
            13 -> {
                return handleIndicatorData(observable as ObservableField<IndicatorData>?
                        , fieldId)
            }
            14 -> {
                return handleReactButtonVisibility(observable as ObservableInt?
                        , fieldId)
            }
            15 -> {
                return handleInstagramConnected(observable as ObservableBoolean?
                        , fieldId)
            }
            16 -> {
                return handleCommentEnabled(observable as ObservableBoolean?
                        , fieldId)
            }
            17 -> {
                return handleSnapChatConnected(observable as ObservableBoolean?
                        , fieldId)
            }
            18 -> {
                return handleIconRes(observable as ObservableInt?
                        , fieldId)
            }
            19 -> {
                return handlePlaybackState(observable as ObservableField<LifecycleEvent>?
                        , fieldId)
            }
            20 -> {
                return handleVisibility(observable as ObservableInt?
                        , fieldId)
            }
            21 -> {
                return handleProgress(observable as ObservableFloat?
                        , fieldId)
            }
        }
        return false
    }

    /**
     * Slot 4, the model's dateText. Like every handler here it reacts only to fieldId 0, a change
     * of the whole value, by marking one bit under the lock and returning true; any other fieldId
     * returns false and no rebind follows. Bit 0x10 leads to the text of titleText being reset.
     */
    private fun handleHeaderText(observable: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 0, commentText: bit 0x1 resets messageInput's text and shows counterText only while
     * that text is not empty.
     */
    private fun handleCommentText(observable: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 3, the model's titleText: bit 0x8 shares a block with bit 0x40000, and either one
     * reloads avatarImage.
     */
    private fun handleCounterText(observable: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, locationString: bit 0x2 resets the text of subtitleText.
     */
    private fun handleLocationString(observable: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 6, captionText: bit 0x40 resets the text of nameText.
     */
    private fun handleCaptionText(observable: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 20, the model's visibility: bit 0x100000 sets the visibility of contentFrame.
     */
    private fun handleVisibility(observable: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 21, progress: bit 0x200000 sets the alpha of nine views from the progress value.
     */
    private fun handleProgress(observable: ObservableFloat?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 12, reactionShown: bit 0x1000 switches the reactionAnimation view between VISIBLE and
     * INVISIBLE.
     */
    private fun handleReactionShown(observable: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 5, storyReady: bit 0x20 makes secondaryReaction reset its reactions when the flag is
     * true.
     */
    private fun handleStoryReady(observable: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 2, verifyBadgeStatus: bit 0x4 sets both the visibility and the image of actionIcon.
     */
    private fun handleVerifyBadge(observable: ObservableField<VerificationBadgeStatus>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 8, reactionState: bit 0x100 drives the largest block of executeBindings. That block
     * covers bottomFrame, secondaryReaction, the divider touch listener, the contentFrame pop, the
     * buttonRow height and the itemList fade.
     */
    private fun handleReactionState(observable: ObservableField<ReactionState>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 11, pageChanging: bit 0x800 shares a block with currentPosition, so a change to either
     * calls PagerHelper.setCurrentItem with both current values.
     */
    private fun handlePageChanging(observable: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 15, instagramConnected: bit 0x8000 switches secondImage between VISIBLE and GONE.
     */
    private fun handleInstagramConnected(observable: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 10, currentPosition: bit 0x400, paired with pageChanging when the pager is moved.
     */
    private fun handleCurrentPosition(observable: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

 /**
  * Slot 18, placeholderResId: bit 0x40000 resolves a drawable that goes into the avatarImage load
  * together with titleText.
  */
 private fun handleIconRes(observable: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x40000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 7, lottieAsset: bit 0x80 plays the named animation on secondaryReaction.
     */
    private fun handleLottieAsset(observable: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 9, reactionAnimation: bit 0x200 plays the named animation on the reactionAnimation
     * view.
     */
    private fun handleReactionAnimation(observable: ObservableField<String>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 17, snapChatConnected: bit 0x20000 switches firstImage between VISIBLE and GONE.
     */
    private fun handleSnapChatConnected(observable: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 16, commentEnabled: bit 0x10000 switches headerLayout between VISIBLE and GONE.
     */
    private fun handleCommentEnabled(observable: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 19, playbackState: bit 0x80000 passes the LifecycleEvent to the progress indicator's
     * state binding.
     */
    private fun handlePlaybackState(observable: ObservableField<LifecycleEvent>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x80000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 13, progressState: bit 0x2000 passes the IndicatorData to the progress indicator's
     * progress binding.
     */
    private fun handleIndicatorData(observable: ObservableField<IndicatorData>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Slot 14, reactButtonVisibility: bit 0x4000 sets buttonRow's visibility directly from the
     * int.
     */
    private fun handleReactButtonVisibility(observable: ObservableInt?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    dirtyFlags = dirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Applies pending changes in two phases: it first reads and re-registers every field whose
     * block mask matches, then writes the collected values to the views. Each block mask is the
     * field's own bit plus 0xC00000, so a new model or a full invalidate runs every block. For
     * example, 0xC00002 runs for a locationString change, a new model or a full invalidate. A
     * skipped block leaves its locals at their defaults, but the matching view update uses the
     * same mask and is skipped too.
     */
    final override fun executeBindings() {
        // Takes a snapshot and clears the shared mask under the lock, so a change arriving while
        // the views are being updated sets a fresh bit and schedules another pass instead of being
        // lost. The local of the same name shadows the field from here on.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val viewModel = this.viewModel
        var viewModelStoryReady = false
        var viewModelReactionStateNotReacting = false
        var viewModelSnapChatConnectedVisibility = 0
        var viewModelReactionShownVisibility = 0
        var viewModelCurrentPosition = 0
        var viewModelIndicatorData: IndicatorData? = null
        var viewModelProgressAmount = 0f
        var viewModelLocationString: String? = null
        var viewModelOnIndicatorListener: ProgressIndicatorView.ProgressListener? = null
        var viewModelReactionStateChooseReaction = false
        var viewModelReactionStateIdleVisibility = 0
        var viewModelVerifyBadgeId = 0
        var viewModelOnPageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        var viewModelCommentTextVisibility = 0
        var viewModelReactionStateReactingVisibility = 0
        var viewModelCommentEnabledVisibility = 0
        var viewModelVisibility = 0
        var viewModelCounterText: String? = null
        var viewModelHeaderText: String? = null
        var viewModelAdapter: VideoStoryListAdapter? = null
        var viewModelReactButtonVisibility = 0
        var viewModelReactionStateReacted = false
        var viewModelOnReactionListener: ReactionAnimationView.ReactionAnimationListener? = null
        var viewModelInstagramConnectedVisibility = 0
        var viewModelVerifyBadgeVisibility = 0
        var viewModelCommentWatcher: ((Editable) -> Unit)? = null
        var viewModelCommentText: String? = null
        var closeButtonClickListener: ViewModelClickListener? = null
        var viewModelIconRes = 0
        var viewModelReactionItemsAdapter: ReactionAdapter? = null
        var viewModelCaptionText: String? = null
        var viewModelPageChanging = false
        var viewModelPlaybackState: LifecycleEvent? = null
        var viewModelReactionAnimation: String? = null
        var viewModelLottieAsset: String? = null

        // 0xFFFFFF covers every field bit plus the model and full-invalidate bits, so the read
        // phase is skipped only when none of them is set.
        if ((dirtyFlags and 0xFFFFFFL) != 0L) {
            if ((dirtyFlags and 0xC00001L) != 0L) {
                val commentTextField = viewModel?.commentText
                // Registering with a slot id replaces whatever that slot watched before, so after
                // a model swap only the new model's field reports to onFieldChange; a null field
                // leaves the slot watching nothing.
                updateRegistration(0, commentTextField)

                viewModelCommentText = commentTextField?.get()
                // A null comment counts as empty. A text of length 3 makes counterText VISIBLE,
                // while length 0 or null makes it GONE.
                val viewModelCommentTextNotEmpty = (viewModelCommentText?.length ?: 0) > 0
                if ((dirtyFlags and 0xC00001L) != 0L) {
                    // Branch results go into high bits of the local snapshot only, so they never
                    // reach the shared mask and never affect hasPendingBindings.
                    dirtyFlags = dirtyFlags or if (viewModelCommentTextNotEmpty) 0x2000000000L else 0x1000000000L
                }
                viewModelCommentTextVisibility = if (viewModelCommentTextNotEmpty) View.VISIBLE else View.GONE
            }
            if ((dirtyFlags and 0xC00002L) != 0L) {
                val locationField = viewModel?.locationString

                updateRegistration(1, locationField)
                viewModelLocationString = locationField?.get()
            }

            // Listeners and adapters are not observable fields, so they are read only when the
            // model is replaced or on a full invalidate. With a null model they stay null and null
            // is passed on to the views below; a null page callback is not added.
            if ((dirtyFlags and 0xC00000L) != 0L && viewModel != null) {

                viewModelOnPageChangeCallback = viewModel.pageChangeListener

                viewModelAdapter = viewModel.adapter
                viewModelOnReactionListener = viewModel.reactionListener

                viewModelOnIndicatorListener = viewModel.indicatorListener

                viewModelCommentWatcher = viewModel.commentWatcher

                // The click listener is created once and kept in clickListener, and each model
                // change rebinds the same instance to the current model. It is only handed out
                // from inside this non-null branch, so whenever the close button receives it, its
                // model is already set. With a null model the close button gets null.
                closeButtonClickListener = clickListener
                if (closeButtonClickListener == null) {
                    closeButtonClickListener = ViewModelClickListener()
                    clickListener = closeButtonClickListener
                }
                closeButtonClickListener.setViewModel(viewModel)

                viewModelReactionItemsAdapter = viewModel.reactionAdapter
            }

            if ((dirtyFlags and 0xC00004L) != 0L) {
                val verifyBadgeField = viewModel?.verifyBadgeStatus
                updateRegistration(2, verifyBadgeField)
                val viewModelVerifyBadge = verifyBadgeField?.get()
                var viewModelVerifyBadgeCanBeShown = false
                // A null badge status leaves canBeShown false and the id at 0, so actionIcon
                // becomes GONE and setImageRes receives 0.
                if (viewModelVerifyBadge != null) {
                    viewModelVerifyBadgeCanBeShown = viewModelVerifyBadge.isCanBeShown
                    viewModelVerifyBadgeId = viewModelVerifyBadge.badgeId
                }
                if ((dirtyFlags and 0xC00004L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelVerifyBadgeCanBeShown) 0x20000000L else 0x10000000L
                }
                viewModelVerifyBadgeVisibility = if (viewModelVerifyBadgeCanBeShown) View.VISIBLE else View.GONE
            }

            // titleText and placeholderResId are read together because both feed the single
            // avatarImage load; a change to either bit re-reads both.
            if ((dirtyFlags and 0xC40008L) != 0L) {
                val counterField = viewModel?.titleText
                val iconResField = viewModel?.placeholderResId
                updateRegistration(3, counterField)
                updateRegistration(18, iconResField)

                viewModelCounterText = counterField?.get()
                // A null field gives 0, which the drawable lookup further down treats as no
                // drawable.
                viewModelIconRes = iconResField?.get() ?: 0
            }

            if ((dirtyFlags and 0xC00010L) != 0L) {
                val headerText = viewModel?.dateText
                updateRegistration(4, headerText)

                viewModelHeaderText = headerText?.get()
            }

            if ((dirtyFlags and 0xC00020L) != 0L) {
                val storyReadyField = viewModel?.storyReady
                updateRegistration(5, storyReadyField)

                // A null field reads as false, which skips resetReactions further down.
                viewModelStoryReady = storyReadyField?.get() ?: false
            }

            if ((dirtyFlags and 0xC00040L) != 0L) {
                val captionTextField = viewModel?.captionText
                updateRegistration(6, captionTextField)

                viewModelCaptionText = captionTextField?.get()
            }

            if ((dirtyFlags and 0xC00080L) != 0L) {
                val lottieAssetField = viewModel?.lottieAsset
                updateRegistration(7, lottieAssetField)

                viewModelLottieAsset = lottieAssetField?.get()
            }

            if ((dirtyFlags and 0xC00100L) != 0L) {
                val reactionStateField = viewModel?.reactionState
                updateRegistration(8, reactionStateField)
                val viewModelReactionState = reactionStateField?.get()

                // With a null state every equality is false and notReacting is true. bottomFrame
                // and secondaryReaction then become INVISIBLE, the button row collapses, and the touch
                // listener is still bound.
                viewModelReactionStateChooseReaction = viewModelReactionState == ReactionState.CHOOSE_REACTION
                val viewModelReactionStateIdle = viewModelReactionState == ReactionState.IDLE
                viewModelReactionStateReacted = viewModelReactionState == ReactionState.REACTED
                viewModelReactionStateNotReacting = viewModelReactionState != ReactionState.REACTING
                val viewModelReactionStateReacting = viewModelReactionState == ReactionState.REACTING
                if ((dirtyFlags and 0xC00100L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelReactionStateIdle) 0x20000000000L else 0x10000000000L
                }
                if ((dirtyFlags and 0xC00100L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelReactionStateNotReacting) 0x8000000000L else 0x4000000000L
                }
                if ((dirtyFlags and 0xC00100L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelReactionStateReacting) 0x80000000L else 0x40000000L
                }
                // INVISIBLE rather than GONE keeps bottomFrame and secondaryReaction in the layout
                // while hidden. IDLE gives bottomFrame VISIBLE and secondaryReaction INVISIBLE.
                // REACTING gives the reverse, and REACTED makes both INVISIBLE.
                viewModelReactionStateIdleVisibility = if (viewModelReactionStateIdle) View.VISIBLE else View.INVISIBLE
                viewModelReactionStateReactingVisibility = if (viewModelReactionStateReacting) View.VISIBLE else View.INVISIBLE
            }

            if ((dirtyFlags and 0xC00200L) != 0L) {
                val reactionAnimationField = viewModel?.reactionAnimation
                updateRegistration(9, reactionAnimationField)
                viewModelReactionAnimation = reactionAnimationField?.get()
            }

            if ((dirtyFlags and 0xC00C00L) != 0L) {
                val currentPositionField = viewModel?.currentPosition
                val pageChangingField = viewModel?.pageChanging

                updateRegistration(10, currentPositionField)
                updateRegistration(11, pageChangingField)

                // With no model the pager target becomes position 0 with pageChanging false.
                viewModelCurrentPosition = currentPositionField?.get() ?: 0
                viewModelPageChanging = pageChangingField?.get() ?: false
            }

            if ((dirtyFlags and 0xC01000L) != 0L) {
                val reactionShownField = viewModel?.reactionShown
                updateRegistration(12, reactionShownField)

                val viewModelReactionShown = reactionShownField?.get() ?: false
                if ((dirtyFlags and 0xC01000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelReactionShown) 0x8000000L else  0x4000000L

                }
                // INVISIBLE rather than GONE, so the reactionAnimation view keeps its space while
                // hidden.
                viewModelReactionShownVisibility = if (viewModelReactionShown) View.VISIBLE else View.INVISIBLE

            }

            if ((dirtyFlags and 0xC02000L) != 0L) {
                val indicatorDataField = viewModel?.progressState
                updateRegistration(13, indicatorDataField)
                viewModelIndicatorData = indicatorDataField?.get()
            }

            if ((dirtyFlags and 0xC04000L) != 0L) {
                val reactButtonVisibilityField = viewModel?.reactButtonVisibility
                updateRegistration(14, reactButtonVisibilityField)
                // A null field or model gives 0, which equals View.VISIBLE, so buttonRow is shown
                // when there is nothing to read.
                viewModelReactButtonVisibility = reactButtonVisibilityField?.get() ?: 0
            }

            if ((dirtyFlags and 0xC08000L) != 0L) {
                val instagramConnectedField = viewModel?.instagramConnected
                updateRegistration(15, instagramConnectedField)
                val viewModelInstagramConnected = instagramConnectedField?.get() ?: false

                if ((dirtyFlags and 0xC08000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelInstagramConnected) 0x800000000L  else 0x400000000L

                }

                viewModelInstagramConnectedVisibility = if (viewModelInstagramConnected) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0xC10000L) != 0L) {
                val commentEnabledField = viewModel?.commentEnabled
                updateRegistration(16, commentEnabledField)

                val viewModelCommentEnabled = commentEnabledField?.get() ?: false
                if ((dirtyFlags and 0xC10000L) != 0L) {
                    dirtyFlags = dirtyFlags or if  (viewModelCommentEnabled) 0x200000000L
                    else  0x100000000L

                }
                viewModelCommentEnabledVisibility = if (viewModelCommentEnabled) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0xC20000L) != 0L) {
                val snapChatConnectedField = viewModel?.snapChatConnected

                updateRegistration(17, snapChatConnectedField)

                val viewModelSnapChatConnected = snapChatConnectedField?.get() ?: false
                if ((dirtyFlags and 0xC20000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (viewModelSnapChatConnected) 0x2000000L else 0x1000000L
                }
                viewModelSnapChatConnectedVisibility = if (viewModelSnapChatConnected) View.VISIBLE else View.GONE
            }

            if ((dirtyFlags and 0xC80000L) != 0L) {
                val playbackStateField = viewModel?.playbackState
                updateRegistration(19, playbackStateField)
                viewModelPlaybackState = playbackStateField?.get()
            }

            if ((dirtyFlags and 0xD00000L) != 0L) {
                val visibilityField = viewModel?.visibility
                updateRegistration(20, visibilityField)

                // A missing field gives 0, View.VISIBLE, for contentFrame.
                viewModelVisibility = visibilityField?.get() ?: 0

            }

            if ((dirtyFlags and 0xE00000L) != 0L) {
                val progressField = viewModel?.progress
                updateRegistration(21, progressField)
                // A missing progress gives 0f, which makes the nine views that take this value
                // fully transparent.
                viewModelProgressAmount = progressField?.get() ?: 0f
            }
        }
        var viewModelIconDrawable: Drawable? = null
        // Same mask as the titleText and placeholderResId block, so the drawable is looked up only
        // when the avatar is reloaded.
        if ((dirtyFlags and 0xC40008L) != 0L) {
            val resources: Resources? = root.context.resources
            // Resource id 0 skips the lookup and leaves the drawable null.
            if (resources != null && viewModelIconRes != 0) {
                viewModelIconDrawable = resources.getDrawable(viewModelIconRes)
            }
        }
        // the touch listener is only bound while no reaction is playing
        var viewModelOnTouchListener: View.OnTouchListener? = null
        // Bit 0x8000000000 is set in the reaction-state block only when the state is not REACTING,
        // so the model's touchListener is read only then.
        if ((dirtyFlags and 0x8000000000L) != 0L && viewModel != null) {
            viewModelOnTouchListener = viewModel.touchListener
        }
        // Clears the listener when the reaction-state block did not run or the state is REACTING.
        // For example, IDLE keeps the model's listener, while REACTING hands null to
        // divider.setTouchListener.
        if ((dirtyFlags and 0xC00100L) == 0L || !viewModelReactionStateNotReacting) {
            viewModelOnTouchListener = null
        }
        // getBuildSdkInt() >= 11 gates the writes on the platform level where View alpha exists.
        // The same value goes to all nine views, so 0.5f makes each of them half transparent.
        if ((dirtyFlags and 0xE00000L) != 0L && ViewDataBinding.getBuildSdkInt() >= 11) {
            rootLayout.alpha = viewModelProgressAmount
            contentFrame.alpha = viewModelProgressAmount
            divider.alpha = viewModelProgressAmount
            closeButton.alpha = viewModelProgressAmount
            menuIcon.alpha = viewModelProgressAmount
            buttonRow.alpha = viewModelProgressAmount
            secondaryReaction.alpha = viewModelProgressAmount
            topDivider.alpha = viewModelProgressAmount
            bottomDivider.alpha = viewModelProgressAmount
        }
        if ((dirtyFlags and 0xC00010L) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, viewModelHeaderText)
        }
        if ((dirtyFlags and 0xC02000L) != 0L) {
            ProgressIndicatorBindings.bindProgress(this.progressIndicator, viewModelIndicatorData)
        }
        // On a model change or full invalidate, rebinds everything taken from the model's
        // non-observable properties.
        if ((dirtyFlags and 0xC00000L) != 0L) {
            this.progressIndicator.setListener(viewModelOnIndicatorListener)
            this.messageInput.setOnTextChanged(viewModelCommentWatcher)
            // The callback is added on every model change or full invalidate, using whatever
            // callback the current model holds at that moment.
            viewModelOnPageChangeCallback?.let { ViewPagerUtils.addPageListener(this.pager, it) }
            this.pager.bindAdapterAndIndicator(viewModelAdapter, this.progressIndicator)
            this.closeButton.setOnClickListener(closeButtonClickListener)
            this.secondaryReaction.setListener(viewModelOnReactionListener)
            this.itemList.setAdapterWithBinder(viewModelReactionItemsAdapter, null, 0)
        }
        if ((dirtyFlags and 0xC80000L) != 0L) {
            ProgressIndicatorBindings.bindState(this.progressIndicator, viewModelPlaybackState)
        }
        if ((dirtyFlags and 0xC00002L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLocationString)
        }
        if ((dirtyFlags and 0xC00001L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text already matches,
            // which keeps the cursor in place when the change came from the inverse listener.
            TextViewBindingAdapter.setText(this.messageInput, viewModelCommentText)
            this.counterText.visibility = viewModelCommentTextVisibility
        }
        // Runs only for a full invalidate, from the constructor or a later invalidateAll, and
        // never for setVariable. The click callbacks look up viewModel at click time, so they
        // follow a model swap without being set again. Paging on pager is turned off here, and
        // itemList is given a fixed size.
        if ((dirtyFlags and 0x800000L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageInput, null, null, null, textInverseListener)
            this.counterText.setOnClickListener(callback2)
            this.pager.setPagingEnabled(false)
            this.avatarImage.setOnClickListener(callback5)
            WindowInsetsHelper.applyInsetsAsMargins(this.closeButton, false, true, false, false)
            this.bottomFrame.setOnClickListener(callback3)
            this.thirdImage.setOnClickListener(callback4)
            this.menuIcon.setOnClickListener(callback1)
            WindowInsetsHelper.applyInsetsAsMargins(this.menuIcon, false, true, false, false)
            this.itemList.setHasFixedSize(true)

        }
        if ((dirtyFlags and 0xC10000L) != 0L) {
            this.headerLayout.visibility = viewModelCommentEnabledVisibility
        }
        if ((dirtyFlags and 0xC01000L) != 0L) {
            this.reactionAnimation.visibility = viewModelReactionShownVisibility
        }
        if ((dirtyFlags and 0xC00200L) != 0L) {
            // A null or empty name skips the call, leaving whatever animation the view already
            // has.
            if (viewModelReactionAnimation != null && viewModelReactionAnimation != "") {
                this.reactionAnimation.playReaction(viewModelReactionAnimation)
            }
        }
        // contentFrame's visibility comes from the model's visibility field, while its scale is
        // animated by the reaction-state block that follows.
        if ((dirtyFlags and 0xD00000L) != 0L) {
            this.contentFrame.visibility = viewModelVisibility
        }
        if ((dirtyFlags and 0xC00100L) != 0L) {
            // Each pass that runs this block with state REACTED, including a model swap or full
            // invalidate, resets contentFrame to scale 0 and grows it back to 1 over 300 ms with
            // overshoot.
            if (viewModelReactionStateReacted) {
                this.contentFrame.scaleX = 0f
                this.contentFrame.scaleY = 0f
                this.contentFrame.animate()
                    .scaleX(1f)
                    .scaleY(1f)
                    .setDuration(300L)
                    .setInterpolator(OvershootInterpolator())
                    .start()
            }
            this.divider.setTouchListener(viewModelOnTouchListener)
            this.bottomFrame.visibility = viewModelReactionStateIdleVisibility
            // expand the button row while a reaction is being chosen, collapse it otherwise
            val buttonRowView: View = this.buttonRow
            // The current laid-out height is used as the animation's far end. If buttonRow has not
            // been laid out yet, the height is 0 and both directions animate from 0 to 0. With a
            // height of 120, choosing animates 0 to 120 and any other state animates 120 to 0,
            // each over 500 ms.
            val buttonRowHeight = buttonRowView.height
            val heightAnimator = if (viewModelReactionStateChooseReaction) {
                ValueAnimator.ofInt(0, buttonRowHeight)
            } else {
                ValueAnimator.ofInt(buttonRowHeight, 0)
            }
            heightAnimator.setDuration(500L)
            heightAnimator.addUpdateListener(HeightAnimationListener(buttonRowView))
            val heightAnimatorSet = AnimatorSet()
            heightAnimatorSet.play(heightAnimator)
            // When choosing, ViewShowRunnable is posted 100 ms out and the expansion starts at
            // once with overshoot.
            if (viewModelReactionStateChooseReaction) {
                heightAnimatorSet.setInterpolator(OvershootInterpolator(1.0f))
                buttonRowView.postDelayed(ViewShowRunnable(buttonRowView), 100L)
                heightAnimatorSet.start()
            } else if (buttonRowView.visibility == View.VISIBLE) {
                heightAnimatorSet.setInterpolator(AccelerateDecelerateInterpolator())
                heightAnimator.addListener(HeightResetListener(buttonRowView, buttonRowHeight))
                heightAnimatorSet.start()
                buttonRowView.postDelayed(HideViewRunnable(buttonRowView), 400L)
            }
            this.secondaryReaction.visibility = viewModelReactionStateReactingVisibility
            // fade the reaction list in or out
            val itemListView: View = this.itemList
            // Choosing starts the list from alpha 0. Any other state fades from its current alpha
            // to 0, which also happens on a full invalidate or a model swap.
            if (viewModelReactionStateChooseReaction) {
                itemListView.alpha = 0f
                itemListView.animate().alpha(1f).setDuration(500L).setInterpolator(LinearInterpolator()).start()
            } else {
                itemListView.animate().alpha(0f).setDuration(500L).setInterpolator(LinearInterpolator()).start()
            }
        }
        // Receives the target position and the pageChanging flag read together in one block, so
        // both are always current when either changes.
        if ((dirtyFlags and 0xC00c00L) != 0L) {
            PagerHelper.setCurrentItem(this.pager, viewModelCurrentPosition, viewModelPageChanging)
        }
        // titleText's string and the placeholder drawable go to GlideImageBindings.loadImage for
        // avatarImage; the null arguments in between are passed as they stand.
        if ((dirtyFlags and 0xC40008L) != 0L) {
            GlideImageBindings.loadImage(this.avatarImage, viewModelCounterText, null, null, null, null, null, viewModelIconDrawable)
        }
        if ((dirtyFlags and 0xC00040L) != 0L) {
            TextViewBindingAdapter.setText(this.nameText, viewModelCaptionText)
        }
        // Visibility and image come from the same badge read, so a hidden badge still has its id
        // passed on.
        if ((dirtyFlags and 0xC00004L) != 0L) {
            this.actionIcon.visibility = viewModelVerifyBadgeVisibility
            this.actionIcon.setImageRes(viewModelVerifyBadgeId)
        }
        if ((dirtyFlags and 0xC20000L) != 0L) {
            this.firstImage.visibility = viewModelSnapChatConnectedVisibility
        }
        if ((dirtyFlags and 0xC08000L) != 0L) {
            this.secondImage.visibility = viewModelInstagramConnectedVisibility
        }
        if ((dirtyFlags and 0xC04000L) != 0L) {
            this.buttonRow.visibility = viewModelReactButtonVisibility
        }
        // Runs after secondaryReaction's visibility is set in the reaction-state block and before
        // the storyReady check. A pass that carries both a new asset and storyReady true therefore
        // plays the asset and then calls resetReactions.
        if ((dirtyFlags and 0xC00080L) != 0L) {
            if (viewModelLottieAsset != null && viewModelLottieAsset != "") {
                this.secondaryReaction.playReaction(viewModelLottieAsset)
            }
        }
        if ((dirtyFlags and 0xC00020L) != 0L) {
            if (viewModelStoryReady) {
                this.secondaryReaction.resetReactions()
            }
        }
    }

    /**
     * Cached close-button listener, created on the first bind with a non-null model and reused
     * afterwards.
     */
    private var clickListener: ViewModelClickListener? = null

    /**
     * Close-button click handler that forwards the clicked view to the bound model's showMoreMenu.
     * setViewModel returns the same instance for chaining. onClick needs setViewModel to have been
     * called with a non-null model first; otherwise the !! throws NullPointerException.
     */
    open class ViewModelClickListener : View.OnClickListener {
        private var viewModel: StoryViewModel? = null
        fun setViewModel(value: StoryViewModel?): ViewModelClickListener {
            this.viewModel = value
            return this
        }
        final override fun onClick(view: View) {
            this.viewModel!!.showMoreMenu(view)
        }
    }
    companion object {

            /**
             * Maps layout view ids to slots 26 to 33 of the array that mapBindings fills. It is
             * filled once, when the companion object is initialized, before any binding is
             * constructed.
             */
            private val viewIdMap = SparseIntArray()
        init {
                        viewIdMap.put(R.id.coordinator, 26)
                        viewIdMap.put(R.id.id_0d7b, 27)
                        viewIdMap.put(R.id.id_0d72, 28)
                        viewIdMap.put(R.id.id_0d82, 29)
                        viewIdMap.put(R.id.id_0d81, 30)
                        viewIdMap.put(R.id.id_0d78, 31)
                        viewIdMap.put(R.id.id_0d80, 32)
                        viewIdMap.put(R.id.id_0d7d, 33)
        }
    }
    /**
     * sourceId is the id given to CallbackListener in the constructor. With no viewModel bound, the
     * click does nothing.
     */
    final override fun onClick(sourceId: Int) {
        // An id outside 1 to 5 falls through the when and does nothing. Adding a sixth callback
        // therefore needs both a new CallbackListener id in the constructor and a branch here.
        when(sourceId) {
            1 -> {
                viewModel?.resetNavigation()
            }
            2 -> {
                viewModel?.sendComment()
            }
            3 -> {
                viewModel?.observeStoryReactions()
            }
            4 -> {
                viewModel?.resetReactionState()
            }
            5 -> {
                viewModel?.openProfile()
            }
        }    }
}
