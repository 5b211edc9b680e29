/*
 * Binds a ChatsViewModel to the chat list screen. Its observable fields set the visibility of the
 * lists, the empty state, the two banners and the loading layer. Its adapters, layout manager,
 * swipe callback and empty-state listener are attached to two RecyclerViews and the empty state
 * view. Changes arrive through onFieldChange or setVariable, which only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits, reads only the fields
 * whose bits are set, pushes the results to the views and runs the three included bindings.
 */
package com.priteno.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.DataBindingComponent
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.priteno.databinding.CallbackListener
import com.priteno.notifyAdapterChanged
import com.priteno.resetRecyclerView
import com.priteno.setAdapterWithBinder
import com.priteno.setEmptyStateListener
import com.priteno.setLayoutManagerIfNull
import com.priteno.R
import com.priteno.SwipeActionCallback
import com.priteno.adapters.ChatListAdapter2
import com.priteno.adapters.ChatMatchesAdapter
import com.priteno.model.enums.BoostBannerState
import com.priteno.model.enums.ChatBannerType
import com.priteno.viewmodels.ChatsViewModel
import com.priteno.views.EmptyStateView

class ChatListFragmentBinding : EmptyStateListBinding5, CallbackListener.OnClickListener {
    companion object {
        /**
         * Tells mapBindings which of the binding slots are filled by included layouts rather than
         * plain views.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts
        /**
         * Maps view ids that carry no binding tag to their slots; the two ids here land in slots
         * 10 and 11, which the constructor casts to RelativeLayout and TextView.
         */
        private val viewsWithIds: SparseIntArray

        init {
            // Twelve slots, indices 0 to 11, the same count the public constructor passes to
            // mapBindings.
            includedLayouts = ViewDataBinding.IncludedLayouts(12)
            // Index 0, the root, includes the loading layer at slot 9. Index 3, the banners
            // chatHeaderLayout, includes the two banners at slots 7 and 8.
            includedLayouts.setIncludes(0, arrayOf("chat_list_loading_layer"), intArrayOf(9), intArrayOf(R.layout.chat_list_loading_layer))
            includedLayouts.setIncludes(3, arrayOf("banner_chats_ai_assistant", "banner_chats_lb_booster"), intArrayOf(7, 8), intArrayOf(R.layout.banner_chats_ai_assistant, R.layout.banner_chats_lb_booster))
            viewsWithIds = SparseIntArray()
            viewsWithIds.put(R.id.id_027d, 10)
            viewsWithIds.put(R.id.id_02a9, 11)
        }
    }

    /**
     * Flags for data binding
     */
    private var mDirtyFlags = -0x1L

    /**
     * Included binding taken from slot 9; its checked state follows the view model's loading flag
     * in executeBindings.
     */
    private val loadingLayer: ToggleBinding

    // Click callbacks: 1 = matches header, 2 = AI assistant banner, 3 = boost banner
    private val mCallback1: CallbackListener
    private val mCallback2: CallbackListener
    private val mCallback3: CallbackListener

    /**
     * mapBindings walks the inflated view tree once and returns a 12-slot array of views, included
     * bindings or nulls, which the private constructor casts by index.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, viewsWithIds))

    /**
     * The 11 matches the observable local field ids 0 to 10 handled in onFieldChange; slots 7 and
     * 8 are the included banner bindings and slot 0 is the root.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        11,
        bindings[7] as CardLayoutBinding?,
        bindings[8] as BoostBannerBinding?,
        bindings[6] as EmptyStateView?,
        bindings[0] as FrameLayout?,
        bindings[3] as FrameLayout?,
        bindings[1] as LinearLayout?,
        bindings[4] as RecyclerView?,
        bindings[5] as RecyclerView?,
        bindings[10] as RelativeLayout?,
        bindings[2] as TextView?,
        bindings[11] as TextView?) {

        // Marks each included binding as contained in this one, as is done for the loading layer
        // further down.
        this.setContainedBinding(cardLayout)
        this.setContainedBinding(secondaryView)
        // Clears the binding tags that mapBindings used to locate these views.
        emptyState.setTag(null)
        chatHeaderLayout.setTag(null)
        recyclerViewLayout.setTag(null)
        newMatchesLayout.setTag(null)
        recyclerView.setTag(null)
        filtersRecyclerView.setTag(null)
        titleText.setTag(null)
        loadingLayer = bindings[9] as ToggleBinding
        this.setContainedBinding(loadingLayer)
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        root.setTag(R.id.dataBinding, this)
        mCallback1 = CallbackListener(this, 1)
        mCallback2 = CallbackListener(this, 2)
        mCallback3 = CallbackListener(this, 3)
        // Must come last, because it touches cardLayout, secondaryView and loadingLayer, so all of
        // them must already be assigned. It replaces the all-ones initial flags with 0x1000, which
        // makes the first executeBindings run every step.
        invalidateAll()
    }

    /**
     * Runs when a registered observable changes. Local field id n sets dirty bit 1 shl n; for
     * example, id 4 (isMale) sets 0x10. Returning true makes the framework schedule a rebind, and
     * unknown ids return false.
     */
    override fun onFieldChange(localFieldId: Int, objectRef: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeListCardLayoutBinding(objectRef as CardLayoutBinding?, fieldId)
            }
            1 -> {
                return onChangeViewModelBoostTimerText(objectRef as androidx.databinding.ObservableField<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelSelectedIndex(objectRef as ObservableInt?, fieldId)
            }
            3 -> {
                return onChangeViewModelIsLoading(objectRef as ObservableBoolean?, fieldId)
            }
            4 -> {
                return onChangeViewModelIsMale(objectRef as ObservableBoolean?, fieldId)
            }
            5 -> {
                return onChangeBoostBannerBinding(objectRef as BoostBannerBinding?, fieldId)
            }
            6 -> {
                return onChangeViewModelIsSecretChat(objectRef as ObservableBoolean?, fieldId)
            }
            7 -> {
                return onChangeViewModelHasMatches(objectRef as ObservableBoolean?, fieldId)
            }
            8 -> {
                return onChangeViewModelShowFooter(objectRef as ObservableBoolean?, fieldId)
            }
            9 -> {
                return onChangeViewModelBoostBannerState(objectRef as androidx.databinding.ObservableField<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelHasChats(objectRef as ObservableBoolean?, fieldId)
            }
        }
        return false
    }

    /**
     * Only fieldId 0, a whole-object change, marks the bit; any other property id returns false.
     * Every handler below follows the same pattern with its own bit.
     */
    private fun onChangeListCardLayoutBinding(ListCardLayoutBinding: CardLayoutBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            // Locked because executeBindings reads and clears mDirtyFlags under the same monitor.
            // A change that arrives during a pass keeps its bit for the next pass instead of
            // losing it.
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBoostTimerText(ViewModelBoostTimerText: androidx.databinding.ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelSelectedIndex(ViewModelSelectedIndex: ObservableInt?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsLoading(ViewModelIsLoading: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsMale(ViewModelIsMale: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    /**
     * Bit 0x20, like 0x1, lies outside the 0x1fde mask in executeBindings, so on its own it
     * triggers no view-model reads.
     */
    private fun onChangeBoostBannerBinding(BoostBannerBinding: BoostBannerBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelIsSecretChat(ViewModelIsSecretChat: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasMatches(ViewModelHasMatches: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelShowFooter(ViewModelShowFooter: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelBoostBannerState(ViewModelBoostBannerState: androidx.databinding.ObservableField<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelHasChats(ViewModelHasChats: ObservableBoolean?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
            return true
        }
        return false
    }

    /**
     * Only variable id 92 is accepted. It stores the view model and sets 0x800, which every read
     * mask in executeBindings contains, so a new view model re-reads all fields and re-registers
     * their listeners. Any other id returns false.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        var valid = true
        if (92 == variableId) {
            this.viewModel = variableValue as ChatsViewModel?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
            // Tells observers of this binding that property 92 changed before the rebind is
            // requested.
            notifyPropertyChanged(92)
            requestRebind()
        } else {
            valid = false
        }
        return valid
    }

    /**
     * Executes pending data bindings
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes a snapshot of the pending bits and resets them atomically, so onFieldChange calls
        // made during this pass set fresh bits.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Reads viewModel once, so every step in this pass works with the same object.
        val data = viewModel
        var boosterAdapter: ChatMatchesAdapter? = null
        var isSecretChat = false
        var layoutManager: LinearLayoutManager? = null
        var binding: ChatListAdapter2? = null
        var boostBannerVisibility = 0
        var matchesVisibility = 0
        var hasMatchesDrawable: Drawable? = null
        var aiAssistantVisibility = 0
        var boostBannerState: BoostBannerState? = null
        var boostTimerText: String? = null
        var adapterWithBinder: EmptyStateView.OnActionListener? = null
        var pagingHelper: SwipeActionCallback? = null
        var selectedIndex = 0
        var emptyStateVisibility = 0
        var isLoading = false
        var contentVisibility = 0

        // 0x1fde covers bits 0x2 to 0x1000 except 0x1 and 0x20. A pass caused only by the included
        // bindings therefore skips all reads, and the locals keep their defaults.
        if (dirtyFlags and 0x1fdeL != 0L) {
            // 0x1800 means a new view model or invalidateAll. With a null view model, the
            // adapters, layout manager, listener and callback stay null and are passed on as null
            // below.
            if (dirtyFlags and 0x1800L != 0L && data != null) {
                boosterAdapter = data.matchAdapter
                layoutManager = data.linearLayoutManager
                binding = data.chatAdapter
                adapterWithBinder = data.getEmptyStateListener()
                pagingHelper = data.getSwipeCallback()
            }

            // Each mask is the field's own bit plus 0x800 and 0x1000; for example, 0x1802 is timer
            // text 0x2, view model 0x800 and invalidateAll 0x1000.
            if (dirtyFlags and 0x1802L != 0L) {
                val field = data?.getBoostTimerText()
                // Ties local id 1 to this observable so its changes return through onFieldChange.
                // A null field drops the earlier registration.
                updateRegistration(1, field)
                boostTimerText = field?.get()
            }

            if (dirtyFlags and 0x1804L != 0L) {
                val field = data?.getSelectedIndex()
                updateRegistration(2, field)
                // Falls back to 0 when the view model or the field is null.
                selectedIndex = field?.get() ?: 0
            }

            val isLoadingFlags = dirtyFlags and 0x1808L
            if (isLoadingFlags != 0L) {
                val field = data?.getIsLoading()
                updateRegistration(3, field)
                isLoading = field?.get() ?: false
                val notLoading = !isLoading
                if (isLoadingFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (notLoading) 0x400000L else 0x200000L)
                }
                // Worked case: isLoading true gives GONE for newMatchesLayout, while false or a
                // missing field gives VISIBLE.
                contentVisibility = if (!notLoading) View.GONE else View.VISIBLE
            }

            val maleFlags = dirtyFlags and 0x1810L
            if (maleFlags != 0L) {
                val field = data?.getIsMale()
                updateRegistration(4, field)
                val isMale = field?.get() ?: false
                if (maleFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (isMale) 0x4000L else 0x2000L)
                }
                // The boost banner root is shown only when isMale is true; false or missing hides
                // it.
                boostBannerVisibility = if (!isMale) View.GONE else View.VISIBLE
            }

            if (dirtyFlags and 0x1840L != 0L) {
                val field = data?.getIsSecretChat()
                updateRegistration(6, field)
                isSecretChat = field?.get() ?: false
            }

            val hasMatchesFlags = dirtyFlags and 0x1880L
            if (hasMatchesFlags != 0L) {
                val field = data?.getHasMatches()
                updateRegistration(7, field)
                val hasMatches = field?.get() ?: false
                if (hasMatchesFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasMatches) 0x1000000L else 0x800000L)
                }
                val noMatches = !hasMatches
                // The end drawable on the title appears only when hasMatches is false, loaded from
                // the title's own context.
                hasMatchesDrawable = if (hasMatches) null else AppCompatResources.getDrawable(titleText.context, R.drawable.has_matches_drawable)
                if (dirtyFlags and 0x1880L != 0L) {
                    dirtyFlags = dirtyFlags or (if (noMatches) 0x10000L else 0x8000L)
                }
                // Trace: hasMatches true makes noMatches false, which gives GONE. recyclerView is
                // therefore shown only when hasMatches is false or unavailable.
                matchesVisibility = if (!noMatches) View.GONE else View.VISIBLE
            }

            val showFooterFlags = dirtyFlags and 0x1900L
            if (showFooterFlags != 0L) {
                val field = data?.getShowFooter()
                updateRegistration(8, field)
                val showFooter = field?.get() ?: false
                if (showFooterFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (showFooter) 0x100000L else 0x80000L)
                }
                // The AI assistant card is shown only when showFooter is true.
                aiAssistantVisibility = if (!showFooter) View.GONE else View.VISIBLE
            }

            if (dirtyFlags and 0x1a00L != 0L) {
                val field = data?.getBoostBannerState()
                updateRegistration(9, field)
                boostBannerState = field?.get()
            }

            val hasChatsFlags = dirtyFlags and 0x1c00L
            if (hasChatsFlags != 0L) {
                val field = data?.getHasChats()
                updateRegistration(10, field)
                val hasChats = field?.get() ?: false
                if (hasChatsFlags != 0L) {
                    dirtyFlags = dirtyFlags or (if (hasChats) 0x40000L else 0x20000L)
                }
                // emptyState is VISIBLE when hasChats is true and GONE otherwise, including when
                // there is no view model.
                emptyStateVisibility = if (hasChats) View.VISIBLE else View.GONE
            }
        }

        // Runs only after invalidateAll. It installs the title and banner click listeners and
        // resets both lists once, rather than on every field change.
        if (dirtyFlags and 0x1000L != 0L) {
            cardLayout.root.setOnClickListener(mCallback2)
            secondaryView.root.setOnClickListener(mCallback3)
            recyclerView.resetRecyclerView()
            filtersRecyclerView.notifyAdapterChanged()
            titleText.setOnClickListener(mCallback1)
        }
        // Each apply step uses the same mask as its read, so it writes only values computed in
        // this pass and never the defaults of skipped reads.
        if (dirtyFlags and 0x1900L != 0L)
            cardLayout.root.visibility = aiAssistantVisibility
        if (dirtyFlags and 0x1810L != 0L)
            secondaryView.root.visibility = boostBannerVisibility
        if (dirtyFlags and 0x1840L != 0L)
            secondaryView.setBoosted(isSecretChat)
        if (dirtyFlags and 0x1a00L != 0L)
            secondaryView.setBoostBannerState(boostBannerState)
        if (dirtyFlags and 0x1802L != 0L)
            secondaryView.setSubtitle(boostTimerText)
        if (dirtyFlags and 0x1c00L != 0L)
            emptyState.visibility = emptyStateVisibility
        if (dirtyFlags and 0x1800L != 0L) {
            // A null listener leaves the empty state view untouched.
            adapterWithBinder?.let { emptyState.setEmptyStateListener(it) }
            recyclerView.setAdapterWithBinder(boosterAdapter, null, 0)

            // Attaches the swipe callback of the chat list
            val recyclerView = filtersRecyclerView
            // A new ItemTouchHelper is built each time the view model is set or everything is
            // invalidated. A null swipe callback attaches nothing.
            val itemTouchHelper = pagingHelper?.let { ItemTouchHelper(it) }
            itemTouchHelper?.attachToRecyclerView(recyclerView)
            filtersRecyclerView.setLayoutManagerIfNull(layoutManager)
            filtersRecyclerView.setAdapterWithBinder(binding, null, 0)
        }
        if (dirtyFlags and 0x1808L != 0L) {
            newMatchesLayout.visibility = contentVisibility
            // The loading layer's checked state follows isLoading, and newMatchesLayout is hidden
            // at the same time.
            loadingLayer.setChecked(isLoading)
        }
        if (dirtyFlags and 0x1880L != 0L) {
            recyclerView.visibility = matchesVisibility
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(titleText, hasMatchesDrawable)
        }
        if (dirtyFlags and 0x1804L != 0L)
            // Scrolls the chat list to the selected index, which is 0 when there is no view model.
            filtersRecyclerView.scrollToPosition(selectedIndex)
        // The included bindings flush their own pending work on every pass, even when no local bit
        // was set.
        ViewDataBinding.executeBindingsOn(cardLayout)
        ViewDataBinding.executeBindingsOn(secondaryView)
        ViewDataBinding.executeBindingsOn(loadingLayer)
    }

    /**
     * Invalidates binding and force to execute them
     */
    override fun invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs: only 0x1000 remains, and since every mask contains it, the
            // next pass runs all blocks.
            mDirtyFlags = 0x1000L
        }
        // The included bindings are invalidated too, so they also rebind fully on the next frame.
        cardLayout.invalidateAll()
        secondaryView.invalidateAll()
        loadingLayer.invalidateAll()
        requestRebind()
    }

    /**
     * @return true, if this binding or one of its included bindings has pending changes
     */
    override fun hasPendingBindings(): Boolean {
        // Checks its own bits under the lock first, then the included bindings in order; any
        // pending work returns true.
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }

        if (cardLayout.hasPendingBindings()) {
            return true
        } else if (secondaryView.hasPendingBindings()) {
            return true
        } else if (loadingLayer.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Receives the id given to each click callback. With no view model, the click is ignored, and
     * so is any id other than 1 to 3.
     */
    override fun onClick(sourceId: Int) {
        val value = this.viewModel
        when (sourceId) {
            1 -> {
                if (value != null) {
                    value.openMatchesIfAny()
                }
            }
            2 -> {
                if (value != null) {
                    value.onPromoBannerClick(ChatBannerType.AI_ASSISTANT)
                }
            }
            3 -> {
                if (value != null) {
                    value.onPromoBannerClick(ChatBannerType.GET_MORE_MATCHES)
                }
            }
        }
    }
}
