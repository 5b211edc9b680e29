/*
 * Binds a MatchPopupViewModel to the match screen's views and keeps them current as its observable
 * fields change. Each observable field is registered under a local id from 0 to 7 in
 * executeBindings. A change comes back through onFieldChange, which sets that id's dirty bit, and
 * the next executeBindings snapshots and clears the bits and pushes only the affected values into
 * the views. Bit 0x100 marks a new view model from setVariable, and bit 0x200 marks a full rebind
 * from invalidateAll, which also runs one-time setup such as animations and the click listener.
 * The dirty flags are shared state, read and written under the object's lock.
 */
package com.priteno.databinding

import android.util.SparseIntArray
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.priteno.databinding.CallbackListener
import com.airbnb.lottie.LottieAnimationView
import com.priteno.BR
import com.priteno.bindAdapterAndIndicator
import com.priteno.playOrPause
import com.priteno.setLottieAsset
import com.priteno.startViewAnimation
import com.priteno.R
import com.priteno.adapters.UriImageAdapter
import com.priteno.utils.WindowInsetsHelper
import com.priteno.viewmodels.MatchPopupViewModel
import com.priteno.viewmodels.logic.AiFastMessagesViewModel
import com.priteno.views.AnimatedVectorImageView
import com.priteno.views.ListAiFastMessagesView
import com.priteno.views.SendMessageView
import com.priteno.views.indicators.ResizableIndicatorView

/**
 * Dirty bits used below: 0x1 canSend, 0x2 membershipActive, 0x4 messageText, 0x8 fastMessages,
 * 0x10 hasAiMessage, 0x20 loading, 0x40 lastAiMessages, 0x80 profileName, 0x100 view model
 * replaced, 0x200 full rebind. The class is also its own click handler, so mCallback0 routes the
 * icon's clicks to onClick.
 */
class MatchFragmentBindingImpl : AiFastMessagesBinding2, CallbackListener.OnClickListener {
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x200 before
     * any binding runs.
     */
    private var mDirtyFlags = -1L
    /**
     * Attached to iconView only in the 0x200 setup branch of executeBindings.
     */
    private val mCallback0: CallbackListener
    /**
     * Created on the first binding that has a view model and reused afterwards, so sendMessageView
     * keeps one listener object whose target view model is swapped.
     */
    private var listener: SendMessageListener? = null

    /**
     * Scans root into a 20-slot array; the ids in sViewsWithIds fix the slots of the views found
     * by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent,
            root,
            20,
            null,
            sViewsWithIds
        )
    )

    /**
     * Casts each slot of the mapped array to its view type for the base class; 8 is the number of
     * tracked observable fields, matching local ids 0 to 7 in onFieldChange.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 8,
        bindings[10] as ListAiFastMessagesView,
        bindings[12] as AnimatedVectorImageView,
        bindings[3] as AppCompatImageView,
        bindings[15] as View,
        bindings[11] as ResizableIndicatorView,
        bindings[9] as SendMessageView,
        bindings[8] as LottieAnimationView,
        bindings[0] as RelativeLayout,
        bindings[17] as TextView,
        bindings[7] as TextView,
        bindings[13] as View,
        bindings[14] as View,
        bindings[16] as View,
        bindings[2] as TextView,
        bindings[19] as AppCompatImageView,
        bindings[18] as LinearLayout,
        bindings[6] as LinearLayout,
        bindings[5] as TextView,
        bindings[1] as ViewPager2,
        bindings[4] as LinearLayout
    ) {
        // Clears the tags left on the bound views by mapping.
        this.fastMessagesView.tag = null
        this.animatedIconView.tag = null
        this.iconView.tag = null
        this.indicatorView.tag = null
        this.sendMessageView.tag = null
        this.lottieView.tag = null
        this.rootLayout.tag = null
        this.titleText.tag = null
        this.subtitleText.tag = null
        this.buttonsLayout.tag = null
        this.hintText.tag = null
        this.pager.tag = null
        this.contentLayout.tag = null
        // Stores this binding on the root view so it can be looked up from the root.
        root.setTag(R.id.dataBinding, this)
        // The source id 1 is ignored by onClick, which has only one click target.
        mCallback0 = CallbackListener(this, 1)
        // Marks a full rebind so the first executeBindings runs every branch, including the
        // one-time setup.
        invalidateAll()
    }


    /**
     * Overwrites the flags rather than ORing them: 512 is 0x200, and every mask in executeBindings
     * includes 0x200, so all views rebind and the one-time setup runs again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 512
        }
        requestRebind()
    }

    /**
     * True while any dirty bit is set, including right after construction until the first
     * executeBindings clears them.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 92 is accepted. It stores the view model (null allowed), sets 0x100 so
     * every view-model branch reruns and moves registrations to the new object's fields, and
     * schedules a rebind. Any other id returns false with no change.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (92 == variableId) {
            this.viewModel = variable as MatchPopupViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256
            }
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Routes a change from the observable registered under localFieldId to its handler. The ids
     * match the updateRegistration calls in executeBindings; for example, id 5 is matchLogic's
     * loading field. Unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelCanSend(`object` as ObservableBoolean?, fieldId)
            1 -> return onChangeViewModelMembershipActive(
                `object` as ObservableField<Boolean>?,
                fieldId
            )
            2 -> return onChangeViewModelMessageText(`object` as ObservableField<String>?, fieldId)
            3 -> return onChangeViewModelMatchLogicFastMessages(
                `object` as ObservableField<List<String>>?,
                fieldId
            )
            4 -> return onChangeViewModelMatchLogicHasAiMessage(
                `object` as ObservableBoolean?,
                fieldId
            )
            5 -> return onChangeViewModelMatchLogicLoading(`object` as ObservableBoolean?, fieldId)
            6 -> return onChangeViewModelMatchLogicLastAiMessages(
                `object` as ObservableField<ArrayList<String>>?, fieldId
            )
            7 -> return onChangeViewModelProfileName(`object` as ObservableField<String>?, fieldId)
        }
        return false
    }

    /**
     * Only a whole-value change (BR._all) counts. It sets bit 0x1 and returns true so the base
     * class schedules a rebind. The handlers below follow the same pattern, each with its own bit.
     */
    private fun onChangeViewModelCanSend(
        viewModelCanSend: ObservableBoolean?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        return true
    }

    private fun onChangeViewModelMembershipActive(
        viewModelMembershipActive: ObservableField<Boolean>?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        return true
    }

    private fun onChangeViewModelMessageText(
        viewModelMessageText: ObservableField<String>?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        return true
    }

    private fun onChangeViewModelMatchLogicFastMessages(
        matchLogicFastMessages: ObservableField<List<String>>?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        return true
    }

    private fun onChangeViewModelMatchLogicHasAiMessage(
        matchLogicHasAiMessage: ObservableBoolean?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        return true
    }

    private fun onChangeViewModelMatchLogicLoading(
        matchLogicLoading: ObservableBoolean?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        return true
    }

    private fun onChangeViewModelMatchLogicLastAiMessages(
        matchLogicLastAiMessages: ObservableField<ArrayList<String>>?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        return true
    }

    private fun onChangeViewModelProfileName(
        viewModelProfileName: ObservableField<String>?,
        fieldId: Int): Boolean {
        if (fieldId != BR._all) {
            return false
        }
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x80L
        }
        return true
    }

    /**
     * Handles the icon click from mCallback0; with no view model set, the click does nothing.
     */
    override fun onClick(sourceId: Int) {
        val viewModel = this.viewModel
        if (viewModel != null) {
            viewModel.resetNavigation()
        }
    }

    /**
     * Reads only the fields whose bits are set, then applies values to views. Example: a change to
     * loading alone gives flags 0x20, so only the 0x378 and 0x320 branches run; loading is
     * re-read, setLoading is called, and every other view is left untouched.
     */
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        var viewModelCanSend: Boolean = false
        var viewModelMew1AiStyleCallback: Function1<ListAiFastMessagesView.AiFastMessageStyle, Unit>? =
            null
        var viewModelMew1AiMessageCallback: Function1<String, Unit>? = null
        var viewModelPhotoAdapter: UriImageAdapter? = null
        var viewModelLogicFastMessages: List<String>? = null
        var viewModelLogicHasAiMessage: Boolean = false
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMembershipActive: Boolean
        var androidxDatabindingViewDataBindingSafeUnboxViewModelMembershipActive1: Int = 0
        var listenerVar: SendMessageListener? = null
        var viewModelMessageText: ObservableField<String>? = null
        var viewModelLogicLoading: Boolean = false
        var viewModelLogicLastAiMessages: ArrayList<String>? = null
        var viewModelProfileName: String? = null
        // Because clearing happens in the same lock, a field change arriving during binding sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val viewModel = this.viewModel
        if ((dirtyFlags and 0x3ffL) != 0L) {
                // The callbacks, photo adapter and send listener are not observable, so they are
                // read only when the view model was replaced or on a full rebind; field changes
                // never refresh them.
                if ((dirtyFlags and 0x300L) != 0L && viewModel != null) {
                    viewModelMew1AiStyleCallback = viewModel.aiStyleCallback
                    viewModelMew1AiMessageCallback = viewModel.aiMessageCallback
                    viewModelPhotoAdapter = viewModel.photoAdapter

                    listenerVar = listener
                    if (listenerVar == null) {
                        listenerVar = SendMessageListener()
                        listener = listenerVar
                    }
                    // Points the reused listener at the current view model, so sends go to the
                    // newest one.
                    listenerVar.withViewModel(viewModel)
                }
                // updateRegistration moves the observer to the current canSend field, or removes
                // it when the view model is null; a null field reads as false.
                if ((dirtyFlags and 0x301L) != 0L) {
                    val viewModelCanSendField = viewModel?.canSend
                    updateRegistration(0, viewModelCanSendField)
                    viewModelCanSend = viewModelCanSendField?.get() ?: false
                }
                if ((dirtyFlags and 0x378L) != 0L) {
                    // The four fast-message fields live on matchLogic. Mask 0x378 covers their
                    // bits plus 0x300, and each inner mask picks out one field.
                    val viewModelMatchLogic: AiFastMessagesViewModel? = viewModel?.matchLogic
                    if ((dirtyFlags and 0x308L) != 0L) {
                        val matchLogicFastMessages = viewModelMatchLogic?.getFastMessages()
                        updateRegistration(3, matchLogicFastMessages)
                        viewModelLogicFastMessages = matchLogicFastMessages?.get()
                    }
                    if ((dirtyFlags and 0x310L) != 0L) {
                        val matchLogicHasAiMessage = viewModelMatchLogic?.getHasAiMessage()
                        updateRegistration(4, matchLogicHasAiMessage)
                        viewModelLogicHasAiMessage = matchLogicHasAiMessage?.get() ?: false
                    }
                    if ((dirtyFlags and 0x320L) != 0L) {
                        val matchLogicLoading = viewModelMatchLogic?.getLoading()
                        updateRegistration(5, matchLogicLoading)
                        viewModelLogicLoading = matchLogicLoading?.get() ?: false
                    }
                    if ((dirtyFlags and 0x340L) != 0L) {
                        val matchLogicLastAiMessages = viewModelMatchLogic?.getLastAiMessages()
                        updateRegistration(6, matchLogicLastAiMessages)
                        viewModelLogicLastAiMessages = matchLogicLastAiMessages?.get()
                    }
                }
                // membershipActive holds a nullable Boolean; safeUnbox turns null into false, so a
                // missing value hides the buttons.
                val membershipFlags = dirtyFlags and 0x302L
                if (membershipFlags != 0L) {
                        val viewModelMembershipActive = viewModel?.membershipActive
                        updateRegistration(1, viewModelMembershipActive)
                        androidxDatabindingViewDataBindingSafeUnboxViewModelMembershipActive =
                            ViewDataBinding.safeUnbox(viewModelMembershipActive?.get())

                        if (membershipFlags != 0L) {
                                if (androidxDatabindingViewDataBindingSafeUnboxViewModelMembershipActive) {
                                        dirtyFlags = dirtyFlags or 0x800L
                                } else {
                                        dirtyFlags = dirtyFlags or 0x400L
                                }
                        }


                    // 0 and 8 are View.VISIBLE and View.GONE: an active membership shows
                    // buttonsLayout, otherwise it is removed from layout.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelMembershipActive1 =
                            if (androidxDatabindingViewDataBindingSafeUnboxViewModelMembershipActive) 0 else 8
                }
                if ((dirtyFlags and 0x304L) != 0L) {
                        viewModelMessageText = viewModel?.messageText
                        updateRegistration(2, viewModelMessageText)
                        viewModelMessageText?.get()
                }
                if ((dirtyFlags and 0x380L) != 0L) {
                    val viewModelProfileNameField = viewModel?.profileName
                    updateRegistration(7, viewModelProfileNameField)
                    viewModelProfileName = viewModelProfileNameField?.get()
                }
        }
        if ((dirtyFlags and 0x340L) != 0L) {
                // A null list leaves the previously shown messages in place instead of clearing
                // them.
                viewModelLogicLastAiMessages?.let { this.fastMessagesView.setMessages(it) }
        }
        if ((dirtyFlags and 0x310L) != 0L) {
                this.fastMessagesView.setButtonVisible(viewModelLogicHasAiMessage)
        }
        if ((dirtyFlags and 0x308L) != 0L) {
                viewModelLogicFastMessages?.let { this.fastMessagesView.setInstructions(it) }
        }
        // Applies the non-observable values read in the 0x300 branch. With a null view model they
        // are null, so the message and style listeners are cleared while the send listener keeps
        // its previous value.
        if ((dirtyFlags and 0x300L) != 0L) {
            this.fastMessagesView.messageListener = viewModelMew1AiMessageCallback
            this.fastMessagesView.styleListener = viewModelMew1AiStyleCallback
            listenerVar?.let { this.sendMessageView.setListener(it) }
            this.pager.bindAdapterAndIndicator(viewModelPhotoAdapter, this.indicatorView)
        }
        if ((dirtyFlags and 0x320L) != 0L) {
            this.fastMessagesView.setLoading(viewModelLogicLoading)
        }
        // One-time setup, run only under 0x200: starts the icon animation, wires the click,
        // applies window insets to indicatorView, loads the heart animation and plays the entry
        // animations; the pager reuses the subtitle's animation resource.
        if ((dirtyFlags and 0x200L) != 0L) {
            this.animatedIconView.startAnimation()
            this.iconView.setOnClickListener(mCallback0)
            WindowInsetsHelper.applyInsetsAsMargins(this.indicatorView, false, true, false, false)
            this.lottieView.setLottieAsset("match_screen_heart.lottie")
            this.titleText.startViewAnimation(
                    AnimationUtils.loadAnimation(root.context, R.anim.match_title_appear)
            )
            this.subtitleText.startViewAnimation(
                    AnimationUtils.loadAnimation(root.context, R.anim.match_subtitle_appear)
            )
            this.pager.startViewAnimation(
                    AnimationUtils.loadAnimation(root.context, R.anim.match_subtitle_appear)
            )
            this.contentLayout.startViewAnimation(
                    AnimationUtils.loadAnimation(root.context, R.anim.match_content_appear)
            )
        }
        if ((dirtyFlags and 0x304L) != 0L) {
            viewModelMessageText?.let { this.sendMessageView.setText(it) }
        }
        if ((dirtyFlags and 0x301L) != 0L) {
                // Plays or pauses the heart animation according to canSend, which is false when
                // the field is missing.
                this.lottieView.playOrPause(viewModelCanSend)
        }
        if ((dirtyFlags and 0x302L) != 0L) {
            this.buttonsLayout.visibility = androidxDatabindingViewDataBindingSafeUnboxViewModelMembershipActive1
        }
        if ((dirtyFlags and 0x380L) != 0L) {
            TextViewBindingAdapter.setText(this.hintText, viewModelProfileName)
        }
    }

    /**
     * Bridges sendMessageView's send event to the view model. onSend throws NullPointerException
     * unless withViewModel was first given a non-null view model; executeBindings calls it only
     * with one.
     */
    class SendMessageListener : SendMessageView.SendListener {
        private var viewModel: MatchPopupViewModel? = null

        override fun onSend(message: String) {
            viewModel!!.sendManualMessage(message)
        }

        fun withViewModel(value: MatchPopupViewModel?): SendMessageListener{
            this.viewModel = value
            return this
        }
    }

    companion object {
        /**
         * Maps layout view ids to array slots 13 to 19 for views found by id; these follow slots 0
         * to 12, which the constructor also reads.
         */
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.verticalLineView, 13)
            sViewsWithIds.put(R.id.leftMessageView, 14)
            sViewsWithIds.put(R.id.contentLayout, 15)
            sViewsWithIds.put(R.id.rightMessageView, 16)
            sViewsWithIds.put(R.id.hintText, 17)
            sViewsWithIds.put(R.id.scrollView, 18)
            sViewsWithIds.put(R.id.statusBar, 19)
        }
    }
}
