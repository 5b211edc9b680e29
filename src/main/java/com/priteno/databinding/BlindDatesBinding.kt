/*
 * Connects a BlindDateViewModel to the views of a blind-date chat screen and sends taps on six
 * views back to view-model actions. Each observable field of the view model has its own bit in
 * dirtyFlags, set by onFieldChange when that field changes; the variable itself and a full
 * invalidation use two more bits. executeBindings takes those bits, rereads only the fields whose
 * bit (or the view-model or invalidation bit) is set, and writes the results to the views. Taps
 * are routed through six CallbackListener instances into onClick, which picks a view-model method
 * by id. The two edit fields write their text back into the same view-model field, so after a
 * rebind each shows what was typed in the other.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.text.Editable
import android.util.SparseIntArray
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.applyVerticalGradient
import com.priteno.playOrPause
import com.priteno.setAdapterWithBinder
import com.priteno.setLayoutManagerIfNull
import com.priteno.setLottieAsset
import com.priteno.setOnTextChanged
import com.priteno.setTextBlur
import com.priteno.R
import com.priteno.adapters.InterestsAdapter
import com.priteno.adapters.StringAdapter
import com.priteno.server.model.profile.Gender
import com.priteno.viewmodels.BlindDateViewModel
import com.priteno.viewmodels.PlaybackState3
import com.priteno.viewmodels.animateFadeIn
import com.priteno.viewmodels.animateFadeInSlideUp
import com.priteno.views.GlideImageBindings
import com.priteno.views.GlideImageView
import com.priteno.views.GradientProgressBar
import com.priteno.views.GradientTextView
import com.priteno.views.TypingTextView
import com.google.android.flexbox.FlexboxLayoutManager

/**
 * Extends ChatScreenBinding, whose constructor receives most of the views, and acts as the click
 * target for its own CallbackListener instances.
 */
class BlindDatesBinding : ChatScreenBinding, CallbackListener.OnClickListener {

    /**
     * captionText and scrollContainer are the only views held here, because slots 29 and 32 of the
     * bindings array are not passed to the superclass constructor; captionText gets a click
     * listener and scrollContainer gets its visibility set in executeBindings.
     */
    private val captionText: AppCompatTextView
    /**
     * Each CallbackListener field is built with an id from 1 to 6, and these ids are the cases
     * onClick handles; the listeners are attached to views only in the first binding pass.
     */
    private val mCallback105: CallbackListener
    private val mCallback106: CallbackListener
    private val scrollContainer: ScrollView
    private val mCallback103: CallbackListener
    private val mCallback104: CallbackListener
    private val mCallback101: CallbackListener
    private val mCallback102: CallbackListener

    // Two-way binding: text typed into messageEdit goes back to the view model
    private val firstInputWatcher: InverseBindingListener = InverseBindingListener {
        // Reads the edit's current text and stores it in messageInput. If there is no view model
        // or messageInput is null, the text is dropped. Storing it marks bit 0x1 dirty, and the
        // next pass then writes the text into both edits.
        val text = TextViewBindingAdapter.getTextString(this.messageEdit)
        val vm = viewModel
        if (vm != null) {
            val messageInput = vm.messageInput
            if (messageInput != null) {
                messageInput.set(text)
            }
        }
    }

    // Two-way binding: text typed into searchEdit goes to the same view model field
    private val secondInputWatcher: InverseBindingListener = InverseBindingListener {
        // Writes to messageInput, the same field as the watcher above, so text typed into
        // searchEdit also ends up in messageEdit on the next pass, and the reverse.
        val text = TextViewBindingAdapter.getTextString(this.searchEdit)
        val vm = viewModel
        if (vm != null) {
            val messageInput = vm.messageInput
            if (messageInput != null) {
                messageInput.set(text)
            }
        }
    }

    /**
     * Bit mask of pending work: bits 0x1 to 0x40000 are the observable fields with local ids 0 to
     * 18 (bit = 1 shl id), 0x80000 is the view-model variable and 0x100000 is a full invalidation.
     * It starts at -1 (all bits), but the constructor's invalidateAll replaces that with 0x100000
     * before any binding runs. It is always read and written under this object's lock.
     */
    private var dirtyFlags = -1L

    /**
     * True whenever any dirty bit is set, including bits set by a field change that has not yet
     * been bound.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Fills a 48-slot array with the root's views through mapBindings, using sViewsWithIds for
     * views that have ids but no binding expressions, then passes the array on to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
      ViewDataBinding.mapBindings(bindingComponent, root, 48, null, sViewsWithIds)) {
    }

    /**
     * The 19 passed to the superclass is the number of observable fields this binding tracks,
     * which matches the local ids 0 to 18 handled in onFieldChange. Each later argument casts one
     * array slot to the type the superclass expects, so a layout whose view in that slot has
     * another type fails here with a ClassCastException.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 19,
      bindings[8] as GlideImageView?,
      bindings[3] as AppCompatTextView?,
      bindings[21] as AppCompatEditText?,
      bindings[33] as AppCompatEditText?,
      bindings[5] as AppCompatTextView?,
      bindings[0] as FrameLayout?,
      bindings[15] as FrameLayout?,
      bindings[39] as FrameLayout?,
      bindings[41] as FrameLayout?,
      bindings[43] as FrameLayout?,
      bindings[37] as LinearLayout?,
      bindings[20] as LinearLayout?,
      bindings[47] as LinearLayout?,
      bindings[6] as LinearLayout?,
      bindings[14] as RecyclerView?,
      bindings[16] as RelativeLayout?,
      bindings[44] as View?,
      bindings[45] as View?,
      bindings[38] as View?,
      bindings[40] as View?,
      bindings[42] as View?,
      bindings[1] as LottieAnimationView?,
      bindings[31] as AppCompatImageView?,
      bindings[30] as AppCompatImageView?,
      bindings[25] as AppCompatTextView?,
      bindings[24] as TextView?,
      bindings[36] as TextView?,
      bindings[23] as LottieAnimationView?,
      bindings[35] as LottieAnimationView?,
      bindings[17] as AppCompatTextView?,
      bindings[4] as AppCompatTextView?,
      bindings[19] as TypingTextView?,
      bindings[46] as View?,
      bindings[11] as RecyclerView?,
      bindings[26] as RelativeLayout?,
      bindings[13] as LottieAnimationView?,
      bindings[27] as LottieAnimationView?,
      bindings[10] as GradientTextView?,
      bindings[9] as AppCompatTextView?,
      bindings[7] as GradientProgressBar?,
      bindings[28] as GradientTextView?,
      bindings[22] as FrameLayout?,
      bindings[34] as FrameLayout?,
      bindings[12] as AppCompatTextView?,
      bindings[2] as GradientTextView?,
      bindings[18] as AppCompatTextView?) {
      // Clears the tags that mapBindings used to find the bound views, so they hold no binding
      // markers once setup is done.
      this.photo.setTag(null)
        this.title.setTag(null)
        this.messageEdit.setTag(null)
        this.searchEdit.setTag(null)
        this.counter.setTag(null)
        this.leftContainer.setTag(null)
        this.rightContainer.setTag(null)
        this.header.setTag(null)
        this.footer.setTag(null)
        this.messageList.setTag(null)
        this.toolbar.setTag(null)
        this.typingAnimation.setTag(null)
        this.backIcon.setTag(null)
        this.menuIcon.setTag(null)
        this.statusText.setTag(null)
        this.hintText.setTag(null)
        this.subtitleText.setTag(null)
        this.loadingAnimation.setTag(null)
        this.emptyAnimation.setTag(null)
        this.timeText.setTag(null)
        this.dateText.setTag(null)
        this.typingText.setTag(null)
        this.suggestionList.setTag(null)
        this.bottomBar.setTag(null)
        this.heartAnimation.setTag(null)
        this.giftAnimation.setTag(null)
        // Non-null cast: the layout must have a view in slot 29, or construction throws.
        this.captionText = bindings[29] as AppCompatTextView
        this.captionText.setTag(null)
        this.scrollContainer = bindings[32] as ScrollView
        this.scrollContainer.setTag(null)
        this.priceText.setTag(null)
        this.priceCaption.setTag(null)
        this.progressBar.setTag(null)
        this.balanceText.setTag(null)
        this.overlay.setTag(null)
        this.dimmer.setTag(null)
        this.badgeText.setTag(null)
        this.nameGradient.setTag(null)
        this.footnote.setTag(null)
        // Stores this binding in the root view's tag under R.id.dataBinding, so the root view can
        // be used to look it up later.
        root.setTag(R.id.dataBinding, this)
        // Ids 1 to 6 are matched by onClick: 1 is sendInvite, 2 is cancelSearch, 3 is
        // showResetDialog, 4 is endSession, 5 is resetNavigation and 6 is sendInvite again.
        this.mCallback105 = CallbackListener(this@BlindDatesBinding, 5)
        this.mCallback106 = CallbackListener(this@BlindDatesBinding, 6)
        this.mCallback103 = CallbackListener(this@BlindDatesBinding, 3)
        this.mCallback104 = CallbackListener(this@BlindDatesBinding, 4)
        this.mCallback101 = CallbackListener(this@BlindDatesBinding, 1)
        this.mCallback102 = CallbackListener(this@BlindDatesBinding, 2)
        // Sets only the full-invalidation bit and requests a pass, so the first executeBindings
        // writes every view and runs the one-time setup.
        invalidateAll()
    }

    /**
     * Replaces the dirty mask rather than adding to it. This is enough, because every mask
     * executeBindings checks before it updates a view includes 0x100000.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x100000L
        }
        requestRebind()
    }

    /**
     * Called when a registered observable reports a change, with localFieldId equal to the id
     * given in updateRegistration. Returning true tells the framework to schedule a rebind. Ids
     * outside 0 to 18 are ignored.
     */
    protected override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewmodelMessageInput(`object`, fieldId)
            1 -> return onChangeViewmodelHasInputText(`object`, fieldId)
            2 -> return onChangeViewmodelCallControlVisible(`object`, fieldId)
            3 -> return onChangeViewmodelRemainingMillis(`object`, fieldId)
            4 -> return onChangeViewmodelUnreadCount(`object`, fieldId)
            5 -> return onChangeViewmodelInputText(`object`, fieldId)
            6 -> return onChangeViewmodelAvatarUrl(`object`, fieldId)
            7 -> return onChangeViewmodelMaleUser(`object`, fieldId)
            8 -> return onChangeViewmodelPartnerTyping(`object`, fieldId)
            9 -> return onChangeViewmodelScreenName(`object`, fieldId)
            10 -> return onChangeViewmodelScreenVisible(`object`, fieldId)
            11 -> return onChangeViewmodelGender(`object`, fieldId)
            12 -> return onChangeViewmodelExitConfirmEnabled(`object`, fieldId)
            13 -> return onChangeViewmodelLoading(`object`, fieldId)
            14 -> return onChangeViewmodelTitleText(`object`, fieldId)
            15 -> return onChangeViewmodelHintText(`object`, fieldId)
            16 -> return onChangeViewmodelTypingText(`object`, fieldId)
            17 -> return onChangeViewmodelGenderHint(`object`, fieldId)
            18 -> return onChangeViewmodelCallState(`object`, fieldId)
            else -> return false
        }
    }

    /**
     * All 19 handlers follow this pattern: only fieldId 0, the whole-object change that
     * ObservableField reports, marks the field's bit. Any other fieldId returns false and leaves
     * the mask unchanged.
     */
    private fun onChangeViewmodelMessageInput(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewmodelHasInputText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewmodelCallControlVisible(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4L
        }
        return true
    }

    /**
     * Bit 0x8 is part of mask 0x1c0008, so a change to remainingMillis also rereads callState, and
     * the countdown logic always sees both values.
     */
    private fun onChangeViewmodelRemainingMillis(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewmodelUnreadCount(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewmodelInputText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeViewmodelAvatarUrl(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeViewmodelMaleUser(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x80L
        }
        return true
    }

    private fun onChangeViewmodelPartnerTyping(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x100L
        }
        return true
    }

    private fun onChangeViewmodelScreenName(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        return true
    }

    private fun onChangeViewmodelScreenVisible(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x400L
        }
        return true
    }

    /**
     * Bit 0x800 appears both in the gender mask 0x180800 and in the loading masks 0x182800, so a
     * gender change also recomputes the heart and badge visibility that depend on loading.
     */
    private fun onChangeViewmodelGender(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x800L
        }
        return true
    }

    private fun onChangeViewmodelExitConfirmEnabled(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x1000L
        }
        return true
    }

    /**
     * Bit 0x2000 drives the hint, loader and toolbar pulse updates (mask 0x182000) as well as the
     * heart and badge block (mask 0x182800).
     */
    private fun onChangeViewmodelLoading(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x2000L
        }
        return true
    }

    private fun onChangeViewmodelTitleText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x4000L
        }
        return true
    }

    /**
     * Bit 0x8000 falls inside 0x188002, so a hint change also recomputes the hint and subtitle
     * texts, which depend on hasInputText.
     */
    private fun onChangeViewmodelHintText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x8000L
        }
        return true
    }

    private fun onChangeViewmodelTypingText(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x10000L
        }
        return true
    }

    private fun onChangeViewmodelGenderHint(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x20000L
        }
        return true
    }

    /**
     * Bit 0x40000 falls inside 0x1c0008, so a new call state rereads remainingMillis before the
     * progress bar is started, paused or reset.
     */
    private fun onChangeViewmodelCallState(`object`: Any?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x40000L
        }
        return true
    }

    /**
     * Only variable id 92 is accepted; it sets the view model, which may be null. Bit 0x80000 is
     * in every field mask, so swapping the model rereads and re-registers every field of the new
     * one. Any other id returns false and changes nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (92 == variableId) {
            viewModel = variable as BlindDateViewModel?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            notifyPropertyChanged(92)
            requestRebind()
            return true
        }
        return false
    }

    /**
     * Dispatches a tap by the id its CallbackListener was built with. When there is no view model,
     * the tap does nothing. Ids outside 1 to 6 are ignored.
     */
    override fun onClick(sourceId: Int) {
        var vm: BlindDateViewModel? = null
        when (sourceId) {
            1 -> {
                vm = viewModel
                if (vm != null) {
                    vm.sendInvite()
                }
            }
            2 -> {
                vm = viewModel
                if (vm != null) {
                    vm.cancelSearch()
                }
            }
            3 -> {
                vm = viewModel
                if (vm != null) {
                    vm.showResetDialog()
                }
            }
            4 -> {
                vm = viewModel
                if (vm != null) {
                    vm.endSession()
                }
            }
            5 -> {
                vm = viewModel
                if (vm != null) {
                    vm.resetNavigation()
                }
            }
            // Id 6 (the dimmer) calls the same sendInvite as id 1 (the overlay).
            6 -> {
                vm = viewModel
                if (vm != null) {
                    vm.sendInvite()
                }
            }
        }
    }

    /**
     * Does one binding pass. First it reads each dirty observable into a local, which also moves
     * its listener registration to the current view model. Then it sets extra high flag bits that
     * record which branch each boolean took. Last, it writes to views only the groups whose mask
     * intersects the flags. The locals keep their defaults (false, 0, null) when the view model or
     * a field is null, so views fall back to those values.
     */
    protected override fun executeBindings() {
        var flags = 0L
        // Copies the mask and clears it under the lock, so a change that arrives during the pass
        // sets a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            flags = dirtyFlags
            dirtyFlags = 0L
        }
        val vm = viewModel
        var genderField: ObservableField<Gender>? = null
        var gender: Gender? = null
        var pulseToolbar = false
        var hintTextField: ObservableField<String>? = null
        var statusTextVisibility = 0
        var overlayBackground: Drawable? = null
        var dimmerBackground: Drawable? = null
        var messageInputDirect: String? = null
        var timeTextVisibility = 0
        var suggestionAdapter: StringAdapter? = null
        var interestsAdapter: InterestsAdapter? = null
        var interval = 0L
        var menuIconVisibility = 0
        var priceVisibility = 0
        var bottomBarVisibility = 0
        var partnerTyping = false
        var flexboxLayoutManager: FlexboxLayoutManager? = null
        var loading = false
        var isMaleUser = 0
        var hasInputText = false
        var avatarUrl: String? = null
        var backIconVisibility = 0
        var genderHint: String? = null
        var toolbarVisibility = 0
        var typingText: String? = null
        var titleText: String? = null
        var screenName: String? = null
        var scrollVisibility = 0
        var hintText: String? = null
        var exitConfirmEnabled = false
        var gradientColors: IntArray? = null
        var textTransform: Function1<Editable, Unit>? = null
        var messageInputText: String? = null
        var callControlVisible = false
        var headerVisibility = 0
        var hintVisibility = 0
        var loaderVisibility = 0
        var typingVisibility = 0
        var callState: PlaybackState3? = null
        var remainingMillis = 0L
        // 0x1fffff covers the 19 field bits plus the view-model and invalidation bits. Unless one
        // of these is set, nothing is reread.
        if (flags and 0x1fffffL != 0L) {
            if (flags and 0x180001L != 0L) {
                val messageInput = vm?.messageInput
                // Registering under local id 0 (a null argument is passed too when there is no
                // view model) keeps onFieldChange's id 0 tied to this view model's messageInput.
                updateRegistration(0, messageInput)
                if (messageInput != null) {
                    messageInputText = messageInput.get()
                }
            }
            // This mask includes the hintText bit 0x8000 as well, because the hint texts below
            // depend on hasInputText.
            if (flags and 0x188002L != 0L) {
                val hasInputTextField = vm?.hasInputText
                updateRegistration(1, hasInputTextField)
                if (hasInputTextField != null) {
                    hasInputText = hasInputTextField.get()
                }
                if (flags and 0x188002L != 0L) {
                    if (hasInputText) {
                        // These bits belong only to this pass. For example, with hasInputText
                        // false, 0x800000000 and 0x2000000000 are set, and together they make up
                        // mask 0x2800000000, which triggers the hintText reread further down.
                        flags = flags or 0x1000000000L or 0x4000000000L
                    } else {
                        flags = flags or 0x800000000L or 0x2000000000L
                    }
                }
                if (flags and 0x180002L != 0L) {
                    if (hasInputText) {
                        flags = flags or 0x4000000000000L or 0x40000000000000L
                    } else {
                        flags = flags or 0x2000000000000L or 0x20000000000000L
                    }
                }
                if (flags and 0x180002L != 0L) {
                    // Resolved against each view's own context. With input text present, both
                    // overlay and dimmer get dimmer_background; otherwise both get
                    // flirty_button_background.
                    dimmerBackground = if (hasInputText) AppCompatResources.getDrawable(dimmer.context, R.drawable.dimmer_background)
                        else AppCompatResources.getDrawable(dimmer.context, R.drawable.flirty_button_background)
                    overlayBackground = if (hasInputText) AppCompatResources.getDrawable(overlay.context, R.drawable.dimmer_background)
                        else AppCompatResources.getDrawable(overlay.context, R.drawable.flirty_button_background)
                }
            }
            // These values are not observable, so they are read only when the view model is
            // replaced or everything is invalidated. Later changes to them inside the same view
            // model are not picked up.
            if (flags and 0x180000L != 0L && vm != null) {
                suggestionAdapter = vm.suggestionAdapter
                gradientColors = vm.gradientColors
                interestsAdapter = vm.interestsAdapter
                textTransform = vm.textWatcher
                interval = vm.timeoutMillis
                // A new FlexboxLayoutManager is built on each such pass from vm.app and passed to
                // setLayoutManagerIfNull on suggestionList.
                flexboxLayoutManager = FlexboxLayoutManager(vm.app)
                flexboxLayoutManager.setFlexDirection(0)
                flexboxLayoutManager.setJustifyContent(2)
            }
            if (flags and 0x180004L != 0L) {
                val callControlVisibleField = vm?.callControlVisible
                updateRegistration(2, callControlVisibleField)
                if (callControlVisibleField != null) {
                    callControlVisible = callControlVisibleField.get()
                }
            }
            // remainingMillis (id 3) and callState (id 18) are registered together, so a change to
            // either rereads both.
            if (flags and 0x1c0008L != 0L) {
                val remainingMillisField = vm?.remainingMillis
                val callStateField = vm?.callState
                updateRegistration(3, remainingMillisField)
                updateRegistration(18, callStateField)
                if (remainingMillisField != null) {
                    remainingMillis = remainingMillisField.get()
                }
                if (callStateField != null) {
                    callState = callStateField.get()
                }
            }
            if (flags and 0x180010L != 0L) {
                val unreadCountField = vm?.unreadCount
                updateRegistration(4, unreadCountField)
                // A null field counts as 0. For example, 3 unread gives priceVisibility 0
                // (VISIBLE), and 0 unread gives 4 (INVISIBLE), which still keeps the text's space
                // in the layout.
                val hasUnread = (if (unreadCountField != null) unreadCountField.get() else 0) > 0
                if (flags and 0x180010L != 0L) {
                    if (hasUnread) {
                        flags = flags or 0x400000L
                    } else {
                        flags = flags or 0x200000L
                    }
                }
                // The branch bits 0x400000 and 0x200000 set above are not checked anywhere later
                // in this pass; only priceVisibility is used.
                priceVisibility = if (hasUnread) 0 else 4
            }
            if (flags and 0x180020L != 0L) {
                val inputTextField = vm?.inputText
                updateRegistration(5, inputTextField)
                if (inputTextField != null) {
                    messageInputDirect = inputTextField.get()
                }
            }
            if (flags and 0x180040L != 0L) {
                val avatarUrlField = vm?.avatarUrl
                updateRegistration(6, avatarUrlField)
                if (avatarUrlField != null) {
                    avatarUrl = avatarUrlField.get()
                }
            }
            // maleUser flips two icons: true shows menuIcon and removes backIcon (GONE, 8); false
            // does the reverse.
            if (flags and 0x180080L != 0L) {
                val maleUserField = vm?.maleUser
                updateRegistration(7, maleUserField)
                var isMale = false
                if (maleUserField != null) {
                    isMale = maleUserField.get()
                }
                if (flags and 0x180080L != 0L) {
                    if (isMale) {
                        flags = flags or 0x40000000000L or 0x100000000000000L
                    } else {
                        flags = flags or 0x20000000000L or 0x80000000000000L
                    }
                }
                menuIconVisibility = if (isMale) 0 else 8
                backIconVisibility = if (isMale) 8 else 0
            }
            if (flags and 0x180100L != 0L) {
                val partnerTypingField = vm?.partnerTyping
                updateRegistration(8, partnerTypingField)
                if (partnerTypingField != null) {
                    partnerTyping = partnerTypingField.get()
                }
                if (flags and 0x180100L != 0L) {
                    if (partnerTyping) {
                        flags = flags or 0x100000000000L or 0x1000000000000000L
                    } else {
                        flags = flags or 0x80000000000L or 0x800000000000000L
                    }
                }
                // While the partner is typing, timeText is removed and typingText and footnote are
                // shown; otherwise the reverse.
                timeTextVisibility = if (partnerTyping) 8 else 0
                typingVisibility = if (partnerTyping) 0 else 8
            }
            if (flags and 0x180200L != 0L) {
                val screenNameField = vm?.screenName
                updateRegistration(9, screenNameField)
                if (screenNameField != null) {
                    screenName = screenNameField.get()
                }
            }
            if (flags and 0x180400L != 0L) {
                val screenVisibleField = vm?.screenVisible
                updateRegistration(10, screenVisibleField)
                var screenVisible = false
                if (screenVisibleField != null) {
                    screenVisible = screenVisibleField.get()
                }
                if (flags and 0x180400L != 0L) {
                    if (screenVisible) {
                        flags = flags or 0x10000000000L
                    } else {
                        flags = flags or 0x8000000000L
                    }
                }
                // scrollContainer is shown (0) only when screenVisible is true and removed (8)
                // otherwise, including when the field is null.
                scrollVisibility = if (screenVisible) 0 else 8
            }
            if (flags and 0x180800L != 0L) {
                genderField = vm?.genderField
                updateRegistration(11, genderField)
                if (genderField != null) {
                    gender = genderField.get()
                }
                // A null gender is neither FEMALE nor MALE, so it hides the toolbar (4), removes
                // statusText (8) and hides the header (4).
                val isFemale = gender == Gender.FEMALE
                isMaleUser = if (gender == Gender.MALE) 1 else 0
                if (flags and 0x180800L != 0L) {
                    if (isFemale) {
                        flags = flags or 0x10000000000000L
                    } else {
                        flags = flags or 0x8000000000000L
                    }
                }
                if (flags and 0x180800L != 0L) {
                    if (isMaleUser != 0) {
                        flags = flags or 0x1000000000000L or 0x400000000000000L
                    } else {
                        flags = flags or 0x800000000000L or 0x200000000000000L
                    }
                }
                // Example: Gender.MALE gives toolbar 4, statusText 0 and header 0; Gender.FEMALE
                // gives toolbar 0, statusText 8 and header 4.
                toolbarVisibility = if (isFemale) 0 else 4
                statusTextVisibility = if (isMaleUser != 0) 0 else 8
                headerVisibility = if (isMaleUser == 0) 4 else 0
            }
            if (flags and 0x181000L != 0L) {
                val exitConfirmField = vm?.exitConfirmEnabled
                updateRegistration(12, exitConfirmField)
                if (exitConfirmField != null) {
                    exitConfirmEnabled = exitConfirmField.get()
                }
                if (flags and 0x181000L != 0L) {
                    if (exitConfirmEnabled) {
                        flags = flags or 0x40000000L
                    } else {
                        flags = flags or 0x20000000L
                    }
                }
                // bottomBar is shown only while exitConfirmEnabled is true, and is GONE otherwise.
                bottomBarVisibility = if (!exitConfirmEnabled) 8 else 0
            }
            // The mask also includes the gender bit 0x800, because loading is needed below to work
            // out the heart and badge together with gender.
            if (flags and 0x182800L != 0L) {
                val loadingField = vm?.loading
                updateRegistration(13, loadingField)
                if (loadingField != null) {
                    loading = loadingField.get()
                }
                // The 0x1000000/0x800000 and 0x400000000000/0x200000000000 branch bits are not
                // tested later in this pass; the two bits set in the next branch are.
                if (flags and 0x182000L != 0L) {
                    if (loading) {
                        flags = flags or 0x1000000L or 0x400000000000L
                    } else {
                        flags = flags or 0x800000L or 0x200000000000L
                    }
                }
                if (flags and 0x182800L != 0L) {
                    if (loading) {
                        flags = flags or 0x10000000L or 0x100000000L
                    } else {
                        flags = flags or 0x8000000L or 0x80000000L
                    }
                }
                if (flags and 0x182000L != 0L) {
                    // While loading, the hint and subtitle are hidden and the two loader
                    // animations are shown. Once loading ends, the toolbar starts pulsing.
                    hintVisibility = if (loading) 4 else 0
                    pulseToolbar = !loading
                    loaderVisibility = if (loading) 0 else 4
                }
            }
            if (flags and 0x184000L != 0L) {
                val titleTextField = vm?.titleText
                updateRegistration(14, titleTextField)
                if (titleTextField != null) {
                    titleText = titleTextField.get()
                }
            }
            if (flags and 0x188000L != 0L) {
                hintTextField = vm?.hintText
                updateRegistration(15, hintTextField)
                if (hintTextField != null) {
                    hintText = hintTextField.get()
                }
            }
            if (flags and 0x190000L != 0L) {
                val typingTextField = vm?.typingText
                updateRegistration(16, typingTextField)
                if (typingTextField != null) {
                    typingText = typingTextField.get()
                }
            }
            if (flags and 0x1a0000L != 0L) {
                val genderHintField = vm?.genderHint
                updateRegistration(17, genderHintField)
                if (genderHintField != null) {
                    genderHint = genderHintField.get()
                }
            }
        }
        // Set when loading and the partner's gender is not male
        var showHeart = 0
        // Runs when either loading branch bit was set: 0x8000000 means not loading and 0x100000000
        // means loading. It reuses the genderField local when there is no view model, and
        // re-registers id 11 so gender changes still reach onFieldChange.
        if (flags and 0x108000000L != 0L) {
            val genderObservable = if (vm != null) vm.genderField else genderField
            updateRegistration(11, genderObservable)
            val currentGender = if (genderObservable != null) genderObservable.get() else gender
            if (flags and 0x8000000L != 0L) {
                isMaleUser = if (currentGender == Gender.MALE) 1 else 0
                if (flags and 0x180800L != 0L) {
                    if (isMaleUser != 0) {
                        flags = flags or 0x1000000000000L or 0x400000000000000L
                    } else {
                        flags = flags or 0x800000000000L or 0x200000000000000L
                    }
                }
            }
            // For example, loading with a FEMALE or null gender gives showHeart 1; loading with
            // MALE gives 0. When not loading, showHeart stays 0 here.
            showHeart = if (flags and 0x100000000L != 0L && currentGender != Gender.MALE) 1 else 0
        }
        // 0x800000000 and 0x2000000000 are set only when hasInputText is false, so the hint is
        // reread from the view model in the very case where it is shown.
        if (flags and 0x2800000000L != 0L) {
            val hintObservable = if (vm != null) vm.hintText else hintTextField
            updateRegistration(15, hintObservable)
            if (hintObservable != null) {
                hintText = hintObservable.get()
            }
        }
        val loadingOrGenderFlags = flags and 0x182800L
        var heartVisibility = 0
        var badgeVisibility = 0
        if (loadingOrGenderFlags != 0L) {
            // While loading, isMaleUser is forced to 1, so the badge is hidden whatever the
            // gender. The next check makes the heart appear only during loading.
            if (loading) {
                isMaleUser = 1
            }
            if (!loading) {
                showHeart = 0
            }
            if (loadingOrGenderFlags != 0L) {
                if (isMaleUser != 0) {
                    flags = flags or 0x4000000L
                } else {
                    flags = flags or 0x2000000L
                }
            }
            if (flags and 0x182800L != 0L) {
                if (showHeart != 0) {
                    flags = flags or 0x400000000L
                } else {
                    flags = flags or 0x200000000L
                }
            }
            // Worked cases: loading and FEMALE gives heart 0 (shown) and badge 4 (hidden); not
            // loading and FEMALE gives heart 4 and badge 0; not loading and MALE gives heart 4 and
            // badge 4.
            badgeVisibility = if (isMaleUser != 0) 4 else 0
            heartVisibility = if (showHeart != 0) 0 else 4
        }
        val hintFlags = flags and 0x188002L
        var hintTextDisplay: String? = null
        var subtitleTextDisplay: String? = null
        if (hintFlags != 0L) {
            // With input text present, both views show the footer_label string. Otherwise they
            // show the view model's hint text, which may be null.
            hintTextDisplay = if (hasInputText) this.hintText.resources.getString(R.string.footer_label) else hintText
            subtitleTextDisplay = if (hasInputText) subtitleText.resources.getString(R.string.footer_label) else hintText
        }
        if (flags and 0x180040L != 0L) {
            // Reloads the photo only when avatarUrl changed, when the view model is replaced, or
            // on a full invalidation.
            GlideImageBindings.loadImage(this.photo, avatarUrl, null, null, true, null, null, null)
        }
        // Applies the values that are read from the view model only when it is replaced or
        // everything is invalidated. A null view model passes nulls and an interval of 0.
        if (flags and 0x180000L != 0L) {
            title.applyVerticalGradient(gradientColors)
            this.messageEdit.setOnTextChanged(textTransform)
            this.searchEdit.setOnTextChanged(textTransform)
            this.messageList.setAdapterWithBinder(suggestionAdapter, null, 0)
            dateText.applyVerticalGradient(gradientColors)
            this.suggestionList.setLayoutManagerIfNull(flexboxLayoutManager)
            suggestionList.setAdapterWithBinder(interestsAdapter, null, 0)
            progressBar.setReferenceMax(interval.toDouble())
        }
        // Runs only after invalidateAll. It sets the text blur on title, attaches both two-way
        // watchers and all six click listeners, sets the Lottie assets, and fills the progress bar
        // to 100. Replacing the view model does not repeat this.
        if (flags and 0x100000L != 0L) {
            title.setTextBlur(true, 20f)
            // Passing the inverse listener here is what sends user edits back through
            // firstInputWatcher and secondInputWatcher into messageInput.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.messageEdit, null, null, null, this.firstInputWatcher)
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEdit, null, null, null, this.secondInputWatcher)
            this.typingAnimation.setLottieAsset("anim_blind_dates_stars.lottie")
            backIcon.setOnClickListener(this.mCallback105)
            menuIcon.setOnClickListener(this.mCallback104)
            statusText.setOnClickListener(this.mCallback102)
            loadingAnimation.setLottieAsset("loader_animation_white.lottie")
            emptyAnimation.setLottieAsset("loader_animation_white.lottie")
            heartAnimation.setLottieAsset("loader_animation_white.lottie")
            giftAnimation.setLottieAsset("blind_dates_loader_search.lottie")
            captionText.setOnClickListener(this.mCallback103)
            progressBar.setProgress(100.0)
            overlay.setOnClickListener(this.mCallback101)
            dimmer.setOnClickListener(this.mCallback106)
        }
        // Both edits show the same messageInput value. TextViewBindingAdapter.setText leaves the
        // text alone when it already matches, so the write-back from a watcher does not reset what
        // the user is typing.
        if (flags and 0x180001L != 0L) {
            TextViewBindingAdapter.setText(this.messageEdit, messageInputText)
            TextViewBindingAdapter.setText(searchEdit, messageInputText)
        }
        // A single flag fades seven views in or out together, and footer also slides up.
        if (flags and 0x180004L != 0L) {
            counter.animateFadeIn(callControlVisible)
            rightContainer.animateFadeIn(callControlVisible)
            footer.animateFadeInSlideUp(callControlVisible)
            this.messageList.animateFadeIn(callControlVisible)
            statusText.animateFadeIn(callControlVisible)
            badgeText.animateFadeIn(callControlVisible)
            nameGradient.animateFadeIn(callControlVisible)
        }
        // messageList shares headerVisibility, so it is hidden unless the gender is MALE.
        if (flags and 0x180800L != 0L) {
            header.setVisibility(headerVisibility)
            this.messageList.setVisibility(headerVisibility)
            toolbar.setVisibility(toolbarVisibility)
            statusText.setVisibility(statusTextVisibility)
        }
        // pulseToolbar is !loading, and it is only meaningful here because this block runs under
        // the same mask that set it.
        if (flags and 0x182000L != 0L) {
            val view: View = toolbar
            // Pulse the toolbar while not loading
            if (pulseToolbar) {
                // Fades the toolbar from full to half opacity and back over 800 ms, repeating
                // until loading starts, when clearAnimation stops it.
                val anim: Animation = AlphaAnimation(1.0f, 0.5f)
                anim.setInterpolator(LinearInterpolator())
                anim.setDuration(800L)
                anim.setRepeatCount(-1)
                anim.setRepeatMode(Animation.REVERSE)
                view.startAnimation(anim)
            } else {
                view.clearAnimation()
            }
            this.hintText.setVisibility(hintVisibility)
            subtitleText.setVisibility(hintVisibility)
            loadingAnimation.setVisibility(loaderVisibility)
            // The three animations play only while loading. heartAnimation's visibility is set
            // separately in the 0x182800 block.
            loadingAnimation.playOrPause(loading)
            emptyAnimation.setVisibility(loaderVisibility)
            emptyAnimation.playOrPause(loading)
            heartAnimation.playOrPause(loading)
        }
        if (flags and 0x180080L != 0L) {
            backIcon.setVisibility(backIconVisibility)
            menuIcon.setVisibility(menuIconVisibility)
        }
        if (hintFlags != 0L) {
            TextViewBindingAdapter.setText(this.hintText, hintTextDisplay)
            TextViewBindingAdapter.setText(subtitleText, subtitleTextDisplay)
        }
        // timeText shows genderHint, and its visibility is set separately from partnerTyping.
        if (flags and 0x1a0000L != 0L) {
            TextViewBindingAdapter.setText(timeText, genderHint)
        }
        if (flags and 0x180100L != 0L) {
            timeText.setVisibility(timeTextVisibility)
            this.typingText.setVisibility(typingVisibility)
            // The typingText view's typingEnabled follows partnerTyping, next to its visibility.
            this.typingText.typingEnabled = partnerTyping
            footnote.setVisibility(typingVisibility)
        }
        // exitConfirmEnabled controls the bottomBar, fades giftAnimation in and plays it, and
        // slides in balanceText, all at once.
        if (flags and 0x181000L != 0L) {
            bottomBar.setVisibility(bottomBarVisibility)
            giftAnimation.animateFadeIn(exitConfirmEnabled)
            giftAnimation.playOrPause(exitConfirmEnabled)
            balanceText.animateFadeInSlideUp(exitConfirmEnabled)
        }
        if (flags and 0x182800L != 0L) {
            heartAnimation.setVisibility(heartVisibility)
            badgeText.setVisibility(badgeVisibility)
        }
        if (flags and 0x180400L != 0L) {
            scrollContainer.setVisibility(scrollVisibility)
        }
        // priceText's text comes from inputText, while its visibility comes from unreadCount in
        // the next block.
        if (flags and 0x180020L != 0L) {
            TextViewBindingAdapter.setText(this.priceText, messageInputDirect)
        }
        if (flags and 0x180010L != 0L) {
            this.priceText.setVisibility(priceVisibility)
        }
        if (flags and 0x180200L != 0L) {
            TextViewBindingAdapter.setText(priceCaption, screenName)
        }
        // Nothing happens when callState is null. START begins a countdown only if remainingMillis
        // is above 0, so START with 0 leaves the bar as it is. PAUSE pauses and IDLE resets. Any
        // other state is ignored.
        if (flags and 0x1c0008L != 0L) {
            if (callState != null) {
                when (callState) {
                    PlaybackState3.START -> if (remainingMillis > 0L) {
                        this.progressBar.startCountdown(remainingMillis)
                    }
                    PlaybackState3.PAUSE -> this.progressBar.pause()
                    PlaybackState3.IDLE -> this.progressBar.reset()
                    else -> {}
                }
            }
        }
        if (flags and 0x184000L != 0L) {
            TextViewBindingAdapter.setText(balanceText, titleText)
        }
        // Overlay and dimmer always get matching backgrounds, both chosen by hasInputText.
        if (flags and 0x180002L != 0L) {
            this.overlay.setBackground(overlayBackground)
            this.dimmer.setBackground(dimmerBackground)
        }
        // badgeText shows the raw hint text, while hintText and subtitleText show it only when
        // there is no input text.
        if (flags and 0x188000L != 0L) {
            TextViewBindingAdapter.setText(this.badgeText, hintText)
        }
        // footnote shows typingText's string, and its visibility follows partnerTyping.
        if (flags and 0x190000L != 0L) {
            TextViewBindingAdapter.setText(this.footnote, typingText)
        }
    }

    companion object {

        /**
         * Maps layout ids of views that have no binding expressions to array slots 37 to 47, so
         * mapBindings puts them after the bound views in slots 0 to 36.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.photo, 37)
            sViewsWithIds.put(R.id.backdrop, 38)
            sViewsWithIds.put(R.id.leftContainer, 39)
            sViewsWithIds.put(R.id.timeConstraints, 40)
            sViewsWithIds.put(R.id.rightContainer, 41)
            sViewsWithIds.put(R.id.header, 42)
            sViewsWithIds.put(R.id.thumb, 43)
            sViewsWithIds.put(R.id.middleContainer, 44)
            sViewsWithIds.put(R.id.scanlines, 45)
            sViewsWithIds.put(R.id.title, 46)
            sViewsWithIds.put(R.id.topGradient, 47)
        }
    }
}
