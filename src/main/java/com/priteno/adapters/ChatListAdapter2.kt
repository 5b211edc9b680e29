/*
 * Shows a chat list in a RecyclerView that mixes ordinary chats, chats with the AI profile, promo
 * banners and native ad slots, with each kind mapped to its own view type, holder and layout. A
 * long press on an ordinary chat turns on selection mode. After that, taps toggle items in
 * selectedItems and report the count through the listener, until clearSelection turns the mode
 * off. The payload overload of onBindViewHolder updates the hook markers and the promo banner
 * state in place; any other payload falls back to a full bind. The promoVisible flag is read only
 * when a promo row binds.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.applyHorizontalGradient
import com.priteno.R
import com.priteno.databinding.ContainerLayoutBinding
import com.priteno.databinding.ProfileHeaderBinding2
import com.priteno.databinding.StoriesItemBinding3
import com.priteno.managers.AdManager
import com.priteno.model.enums.ChatBannerType
import com.priteno.server.model.chats.ChatAdsBanner
import com.priteno.server.model.chats.ChatItem
import com.priteno.server.model.chats.ChatListItem
import com.priteno.server.model.chats.ChatPromoItem
import com.priteno.utils.PositionFilter
import com.priteno.viewmodels.ChatListItemViewModel
import com.priteno.viewmodels.ChatListItemViewModel2

class ChatListAdapter2(private val listener: ChatAdapterListener) :
    ListAdapter<ChatItem, ChatListAdapter2.ChatViewHolder>(ChatDiffCallback()), PositionFilter {
    /**
     * Exposes ListAdapter's current list, which isPositionAllowed and the payload bind use to look
     * up items by position.
     */
    val currentItems
        get() = currentList

    companion object {
        /**
         * Callers pass these as payloads to notifyItemChanged; the three-argument onBindViewHolder
         * matches them with payloads.contains, so they act as keys and are never shown.
         */
        const val PAYLOAD_CHAT_TIMER_TEMPLATE = "chat_timer_payload"
        const val PAYLOAD_PROMO_BANNER_TEMPLATE = "promo_banner_payload"
    }

    interface ChatAdapterListener {
        /**
         * Called when a chat row's overlay is tapped outside selection mode.
         */
        fun onItemClick(chat: ChatListItem)
        /**
         * Called when the footer is tapped outside selection mode, not on a long press.
         */
        fun onItemLongClick(chat: ChatListItem)
        fun onSelectionStarted()
        fun onSelectionCountChanged(count: Int)
        fun onHeaderClick()
        fun onSelectionCleared()
        fun onPromoBannerClick(type: ChatBannerType)
    }

    /**
     * Becomes true on the first long press of a chat row and becomes false again only in
     * clearSelection.
     */
    private var selectionMode = false
    /**
     * Membership is checked with contains and remove, so it depends on how ChatListItem defines
     * equality. The list is public and mutable.
     */
    val selectedItems = arrayListOf<ChatListItem>()
    /**
     * Read only when a promo row binds, so a change reaches the screen only when that row is bound
     * again.
     */
    private var promoVisible = false


    /**
     * True only for an in-range row of view type 0 outside selection mode, whose profile has a
     * login and is not the AI profile. The range checks come first so that getItemViewType and the
     * casts never see a bad index: with lastIndex 2, position 3 returns false at once.
     */
    override fun isPositionAllowed(position: Int) =
        (!selectionMode && position >= 0 && currentItems.lastIndex >= position && getItemViewType(position) == 0 && (currentItems[position] as ChatListItem).profile.login.isNotEmpty() && (currentItems[position] as ChatListItem).profile.id != "aiProfileId")

    /**
     * The numbers must match the cases in onCreateViewHolder: 0 is a plain chat, 1 a promo banner
     * other than the AI assistant, 2 an AI chat, 3 the AI assistant banner and 4 an ad.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ChatPromoItem -> {
                when ((getItem(position) as ChatPromoItem).banner) {
                    ChatBannerType.AI_ASSISTANT -> 3
                    else -> 1
                }
            }

            is ChatListItem -> {
                // A chat counts as an AI chat if its last message was sent to or from the AI
                // profile. A null lastMessage gives type 0.
                when {
                    (getItem(position) as ChatListItem).lastMessage?.to == "aiProfileId" -> 2
                    (getItem(position) as ChatListItem).lastMessage?.from?.id == "aiProfileId" -> 2
                    else -> 0
                }
            }

            is ChatAdsBanner -> 4
            else -> 0
        }
    }

    /**
     * Items of different subclasses are never the same item, so a row that changes kind is removed
     * and inserted rather than rebound.
     */
    class ChatDiffCallback : DiffUtil.ItemCallback<ChatItem>() {
        override fun areItemsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
            return when {
                oldItem is ChatListItem && newItem is ChatListItem -> {
                    // A chat row's identity is its profile id, so a new lastMessage for the same
                    // profile counts as a content change, not as a new row.
                    oldItem.profile.id == newItem.profile.id
                }

                oldItem is ChatPromoItem && newItem is ChatPromoItem -> {
                    // Each banner type counts as one item, so the list treats two promo items with
                    // the same banner as one row.
                    oldItem.banner == newItem.banner
                }

                oldItem is ChatAdsBanner && newItem is ChatAdsBanner -> {
                    // Ads match by ad unit id, so two ads that both lack an ad count as the same
                    // item.
                    oldItem.ad.ad?.adUnitId == newItem.ad.ad?.adUnitId
                }
                else -> false
            }
        }

        /**
         * Compares only the listed fields. A change to any other field, such as another profile
         * property, does not trigger a rebind.
         */
        override fun areContentsTheSame(oldItem: ChatItem, newItem: ChatItem): Boolean {
            return when {
                oldItem is ChatListItem && newItem is ChatListItem -> {
                    (oldItem.profile.id == newItem.profile.id) &&
                            (oldItem.profile.userName == newItem.profile.userName) &&
                            (oldItem.profile.primaryPhoto?.id == newItem.profile.primaryPhoto?.id) &&
                            (oldItem.profile.profileGender == newItem.profile.profileGender) &&
                            (oldItem.lastMessage?.id == newItem.lastMessage?.id) &&
                            (oldItem.lastMessage?.read == newItem.lastMessage?.read) &&
                            (oldItem.lastMessage?.message == newItem.lastMessage?.message) &&
                            (oldItem.unreadMessageCount == newItem.unreadMessageCount) &&
                            (oldItem.story?.fragments == newItem.story?.fragments) &&
                            (oldItem.profile.isScammer == newItem.profile.isScammer) &&
                            (oldItem.startTime == newItem.startTime) &&
                            (oldItem.blindDatesData?.isActive == newItem.blindDatesData?.isActive) &&
                            (oldItem.blindDatesData?.sentMessagesCount == newItem.blindDatesData?.sentMessagesCount) &&
                            (oldItem.blindDatesData?.needBlurMessage == newItem.blindDatesData?.needBlurMessage)
                }
                // A change in banner state or timer text counts as new content, so the promo row
                // is bound again.
                oldItem is ChatPromoItem && newItem is ChatPromoItem -> {
                    (oldItem.banner == newItem.banner) &&
                            (oldItem.chatBannerData?.bannerState == newItem.chatBannerData?.bannerState) &&
                            (oldItem.chatBannerData?.timerText == newItem.chatBannerData?.timerText)
                }
                // An ad row rebinds when its unit id, title or body changes.
                oldItem is ChatAdsBanner && newItem is ChatAdsBanner -> {
                    (oldItem.ad.ad?.adUnitId == newItem.ad.ad?.adUnitId) &&
                            (oldItem.ad.ad?.nativeAd?.title == newItem.ad.ad?.nativeAd?.title) &&
                            (oldItem.ad.ad?.nativeAd?.body == newItem.ad.ad?.nativeAd?.body)
                }

                else -> false
            }
        }
    }

    /**
     * Each holder binds its layout with DataBindingUtil. The binding is typed as nullable, so
     * every use below goes through the safe-call operator.
     */
    sealed class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        class ChatItemViewHolder(itemView: View) : ChatViewHolder(itemView) {
            val binding = DataBindingUtil.bind<StoriesItemBinding3>(itemView)
        }

        class PromoViewHolder(itemView: View) : ChatViewHolder(itemView) {
            /**
             * Typed as the generic ViewDataBinding because two banner layouts, for types 1 and 3,
             * share this holder, and their variables are set by BR id.
             */
            val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)
        }

        class GradientTextViewHolder(itemView: View) : ChatViewHolder(itemView) {
            val binding = DataBindingUtil.bind<ProfileHeaderBinding2>(itemView)
        }

        class AdViewHolder(itemView: View) : ChatViewHolder(itemView) {
            val binding = DataBindingUtil.bind<ContainerLayoutBinding>(itemView)
        }
    }


    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Reads the item at the holder's current adapter position instead of the position
        // argument.
        val item = getItem(holder.bindingAdapterPosition)
        // Each branch needs both the holder type and the item type to match. Any other pairing
        // leaves the view as it was.
        if (holder is ChatViewHolder.ChatItemViewHolder && item is ChatListItem) {
            // A new view model is built on every bind.
            val viewModel =
                ChatListItemViewModel2(holder.itemView.context, item)
            holder.binding?.setVariable(BR.viewModel, viewModel)
            // The delete option is shown only for chats without a login; the others get selection handling
            holder.binding?.root?.findViewById<View>(R.id.chat_option_button_delete)?.apply {
                // Holders are recycled, so a row without a login must clear the checkbox and every
                // listener a chat with a login may have left behind.
                visibility = if (item.profile.login.isEmpty()) {
                    holder.binding?.checkBox?.visibility = View.GONE
                    holder.binding?.checkBox?.isChecked = false
                    holder.binding?.checkBox?.setOnClickListener(null)
                    holder.binding?.overlay?.setOnClickListener(null)
                    holder.binding?.footer?.setOnClickListener(null)
                    holder.binding?.overlay?.setOnLongClickListener(null)
                    holder.binding?.footer?.setOnLongClickListener(null)
                    View.VISIBLE
                } else {
                    holder.binding?.checkBox?.visibility =
                        if (selectionMode) View.VISIBLE else View.GONE
                    // Restores the check state from selectedItems, because a recycled view may
                    // still show another chat's state.
                    holder.binding?.checkBox?.isChecked = selectedItems.contains(item)

                    // In selection mode, a tap toggles the item and redraws this row so the
                    // checkbox matches; outside it, the tap opens the chat.
                    holder.binding?.overlay?.setOnClickListener {
                        if (selectionMode) {
                            toggleSelection(item)
                            // Uses the position at click time, since the row may have moved since
                            // it was bound.
                            notifyItemChanged(holder.bindingAdapterPosition)
                        } else {
                            listener.onItemClick(item)
                        }
                    }
                    holder.binding?.footer?.setOnClickListener {
                        if (selectionMode) {
                            toggleSelection(item)
                            notifyItemChanged(holder.bindingAdapterPosition)
                        } else {
                            listener.onItemLongClick(item)
                        }
                    }
                    // The checkbox has already changed its own checked state on the click, so only
                    // the selection list is updated here.
                    holder.binding?.checkBox?.setOnClickListener {
                        if (selectionMode) {
                            toggleSelection(item)
                        }
                    }
                    // A long press rebinds every row so that all checkboxes appear, tells the
                    // listener, then selects the pressed chat, so the first count reported is 1.
                    // Returning true consumes the long press whether or not the mode changed.
                    holder.binding?.overlay?.setOnLongClickListener {
                        if (!selectionMode) {
                            selectionMode = true
                            notifyItemRangeChanged(0, itemCount)
                            listener.onSelectionStarted()
                            toggleSelection(item)
                        }
                        true
                    }
                    holder.binding?.footer?.setOnLongClickListener {
                        if (!selectionMode) {
                            selectionMode = true
                            notifyItemRangeChanged(0, itemCount)
                            listener.onSelectionStarted()
                            toggleSelection(item)
                        }
                        true
                    }
                    View.GONE
                }
            }
        } else if (holder is ChatViewHolder.PromoViewHolder && item is ChatPromoItem) {
            // All three values come from the adapter flag and the item's banner data at bind time.
            holder.binding?.setVariable(BR.show_promo, promoVisible)
            holder.binding?.setVariable(BR.state, item.chatBannerData?.bannerState)
            holder.binding?.setVariable(BR.timerText, item.chatBannerData?.timerText)
            holder.itemView.setOnClickListener { listener.onPromoBannerClick(item.banner) }
        } else if (holder is ChatViewHolder.GradientTextViewHolder && item is ChatListItem) {
            // AI chat rows get the other view model type, which also receives the listener.
            holder.binding?.setVariable(
                BR.viewModel,
                ChatListItemViewModel(
                    holder.itemView.context,
                    item,
                    listener
                )
            )
            holder.binding?.secondLabel?.apply {
                // Colors the second label with a gradient of three colors.
                this.applyHorizontalGradient(intArrayOf(
                        R.color.gradient_destiny_4545, R.color.gradient_destiny_5b67
                        , R.color.gradient_destiny_9f9f
                    )
                )
            }
        } else if (holder is ChatViewHolder.AdViewHolder && item is ChatAdsBanner) {
            // The ad content is filled into the container by AdManager, not by data binding.
            holder.binding?.containerView?.let { AdManager.bindChatsAd(it) }
        }
    }

    /**
     * The count is reported after every toggle. Reaching zero does not leave selection mode.
     */
    private fun toggleSelection(chat: ChatListItem) {
        if (selectedItems.contains(chat)) {
            selectedItems.remove(chat)
        } else {
            selectedItems.add(chat)
        }
        listener.onSelectionCountChanged(selectedItems.size)
    }

    /**
     * Does nothing outside selection mode. It rebinds all rows so the checkboxes hide. The
     * listener is not called here.
     */
    fun clearSelection() {
        if (selectionMode) {
            selectedItems.clear()
            selectionMode = false
            notifyItemRangeChanged(0, itemCount)
        }
    }

    /**
     * An unknown view type falls through to the plain chat layout, the same as type 0.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val view: View
        when (viewType) {
            1 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.banner_chats_lb_booster, parent, false)
                return ChatViewHolder.PromoViewHolder(view)
            }

            2 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_list_ai_item, parent, false)
                return ChatViewHolder.GradientTextViewHolder(view)
            }

            3 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.banner_chats_ai_assistant, parent, false)
                return ChatViewHolder.PromoViewHolder(view)
            }

            4 -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_list_ads_banner_item, parent, false)
                return ChatViewHolder.AdViewHolder(view)
            }

            else -> {
                view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.chat_list_item, parent, false)
                return ChatViewHolder.ChatItemViewHolder(view)
            }
        }

    }

    /**
     * Does not notify the adapter, so promo rows already on screen keep the old value until they
     * are bound again.
     */
    fun setPromoVisible(value: Boolean) {
        promoVisible = value
    }

    override fun onBindViewHolder(
        holder: ChatViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when {

            // The timer payload updates only the name color and the hook markers of a plain chat
            // row, leaving the rest of the binding alone.
            payloads.contains(PAYLOAD_CHAT_TIMER_TEMPLATE) && currentItems[position] is ChatListItem && holder is ChatViewHolder.ChatItemViewHolder -> {
                val item = currentItems[position] as ChatListItem
                (holder as ChatViewHolder.ChatItemViewHolder).apply {
                    binding?.nameText?.setTextColor(
                        ContextCompat.getColor(
                            holder.itemView.context,
                            R.color.foreground_primary
                        )
                    )
                    binding?.container?.visibility =
                        if (item.lastMessage?.msgType == "hook") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    binding?.icon?.visibility =
                        if (item.lastMessage?.msgType == "hook") {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                }
            }

            // If the banner data is null, the row keeps its current state and timer text.
            payloads.contains(PAYLOAD_PROMO_BANNER_TEMPLATE) && holder is ChatViewHolder.PromoViewHolder -> {
                val item = getItem(position) as ChatPromoItem
                item.chatBannerData?.let {
                    holder.binding?.setVariable(BR.state, it.bannerState)
                    holder.binding?.setVariable(BR.timerText, it.timerText)
                }

            }

            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
