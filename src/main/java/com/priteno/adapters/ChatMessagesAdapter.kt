/*
 * Turns a mixed chat timeline of messages, story reactions, date headers, blind-chat entries, hook
 * entries and a tutorial card into RecyclerView rows backed by data-binding layouts.
 * getItemViewType maps each wrapped entry to an integer using its wrapper class, recipient,
 * message type and the aiEnabled and blurPhotos flags; onCreateViewHolder turns that integer into
 * a layout, and the full onBindViewHolder builds a view model and assigns it to the binding's
 * viewModel variable. updateItems swaps in a new list through ChatDiffCallback, while
 * setReportStatus and refreshBannerPayloads send string payloads that the payload overload applies
 * to already bound view models. All of these read one shared items list and the public display
 * fields, so those fields should be set before rows bind.
 */
package com.priteno.adapters

import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.BlindChatItemBinding
import com.priteno.databinding.BlindChatItemBinding3
import com.priteno.databinding.CardFrameBinding
import com.priteno.databinding.CardImageBaseBinding
import com.priteno.databinding.CardPhotoBinding
import com.priteno.databinding.EmojiMessageBinding
import com.priteno.databinding.GradientCardBinding
import com.priteno.databinding.ImageViewBinding
import com.priteno.databinding.LottieGlideBinding
import com.priteno.databinding.MessageFrameBinding
import com.priteno.databinding.TextItemBinding2
import com.priteno.managers.ProfileManager
import com.priteno.model.BlindChatItem
import com.priteno.model.FlirtyChatItem
import com.priteno.model.HookChatItem
import com.priteno.model.StoryBoostGiftChatItem
import com.priteno.server.model.chats.ChatMessage
import com.priteno.server.model.chats.ChatMessageStatus
import com.priteno.server.model.story.StoryViewReaction
import com.priteno.utils.ExoPlayerPool
import com.priteno.utils.TimeFormatter
import com.priteno.viewmodels.AiGirlIconAnimator
import com.priteno.viewmodels.AiTopicsChatMessage
import com.priteno.viewmodels.ChatMediaVM
import com.priteno.viewmodels.ChatMessageItem
import com.priteno.viewmodels.ChatMessageItemViewModel
import com.priteno.viewmodels.ChatMessageViewModel
import com.priteno.viewmodels.ChatMessageViewModel3
import com.priteno.viewmodels.ChatMessageViewModel4
import com.priteno.viewmodels.HookChatItemViewModel
import com.priteno.viewmodels.IceBreakerViewModel
import com.priteno.viewmodels.QuizMessageViewModel
import com.priteno.viewmodels.StoryBoostGiftViewModel
import com.priteno.viewmodels.StoryReactionViewModel
import com.priteno.viewmodels.VideoMessageViewModel
import java.util.Date
import java.util.concurrent.CopyOnWriteArrayList

/**
 * listener is passed to most view models, mediaHelper reaches only VideoMessageViewModel, and
 * animationListener reaches only AiGirlIconAnimator. aiEnabled sends incoming messages to the AI
 * layouts in getItemViewType and also drops the date header background during binding.
 */
class ChatMessagesAdapter(
    private val listener: ChatItemListener? = null,
    private val mediaHelper: ExoPlayerPool? = null,
    private val aiEnabled: Boolean = false,
    private val animationListener: () -> Unit = { },
) : RecyclerView.Adapter<ChatMessagesAdapter.ChatViewHolder>() {

    // A copy-on-write list, so iteration runs over a snapshot and every write copies the array.
    // The ChatItem2 wrappers do not override equals, so indexOf here finds the exact wrapper
    // instance rather than an equal message.
    val items = CopyOnWriteArrayList<ChatItem2<*>>()
    // Passed to most view models as the sender name. For hook items it is also passed as a
    // separate argument next to the per-item name.
    var senderName = ""
    // Read only for hook items that are not from the current user.
    var otherName = ""
    // Read only for hook items that are not from the current user. Most other rows receive
    // myDrawable instead.
    var otherDrawable: Drawable? = null
    // Passed to most message, reaction and story view models, and to hook items sent by the
    // current user.
    var myDrawable: Drawable? = null
    // Fills the placeholder in the photo and video message strings. It is also given to story
    // boost gift and hook items.
    var displayName = ""
    // Message types listed here win over every other rule, whatever the sender: they get view type
    // 25 and a ChatMessageViewModel4.
    val specialMsgTypes = arrayListOf<String>()
    // Only has an effect together with a hard photo level on an incoming imbImage. That case gets
    // view type 28 and ChatMediaVM.
    var blurPhotos: Boolean = false

    // Copied into view models at bind time. Payload updates also push it into rows that are
    // already bound.
    private var showReportStatus = false

    // Ids of the messages already seen on this screen.
    val seenMessageIds = HashSet<String>()

    // Walks the list and keeps the newest MessageItem that is addressed to the current user and
    // has type "chat". Returns its message text, or null when there is no such message.
    fun getLastIncomingMessage(): String? {
        return items.filterIsInstance<ChatItem2.MessageItem>()
            .lastOrNull { it.item.to == ProfileManager.userId && it.item.msgType == "chat" }?.item?.message
    }

    // A notify is sent only when turning reporting on. Turning it off only changes the flag, which
    // rows pick up on their next full bind. The payload sends every row through the
    // REPORT_STATUS_PAYLOAD branch instead of a full rebind.
    fun setReportStatus(report: Boolean) {
        showReportStatus = report
        if (report) notifyItemRangeChanged(0, items.size, "REPORT_STATUS_PAYLOAD")
    }

    // The diff must be computed while items still holds the old contents, because the callback
    // reads both lists by position. It must be dispatched only after the swap, so that the binds
    // it triggers read the new entries. Passing true also lets DiffUtil detect moved rows.
    fun updateItems(newItems: CopyOnWriteArrayList<ChatItem2<*>>) {
        val diff = DiffUtil.calculateDiff(ChatDiffCallback(items, newItems), true)
        items.clear()
        items.addAll(newItems)
        diff.dispatchUpdatesTo(this)
    }


    // A row matches only if both the temporary upload's file uri and the message time are equal.
    // Returns the row's index, or -1 when no row matches; updateTemporaryProgress ignores -1.
    fun findUploadPosition(uri: Uri, time: Date): Int {
        return items.firstOrNull { item ->
            item is ChatItem2.MessageItem && item.item.temporaryMediaImb
                ?.mediaUploadEvent
                ?.fileUri == uri && item.item.time == time
        }?.let { items.indexOf(it) } ?: -1
    }

    // For each of the four AI banner message types, sends one payload to that row so it updates in
    // place rather than rebinding. The filter and the key mapping list the same four types, so the
    // empty-string key is never produced here.
    fun refreshBannerPayloads() {
        items.filterIsInstance<ChatItem2.MessageItem>()
            .filter {
                when (it.item.msgType) {
                    "ai_description_banner",
                    "ai_ice_breackers_banner",
                    "ai_topics_banner",
                    "ai_reveal_banner_message" -> true

                    else -> false
                }
            }
            .forEach { item ->
                val payloadKey = when (item.item.msgType) {
                    "ai_description_banner" -> "AI_DESCRIPTION_BANNER_PAYLOAD"
                    "ai_ice_breackers_banner" -> "AI_ICE_BREACKERS_BANNER_PAYLOAD"
                    "ai_topics_banner" -> "AI_TOPICS_BANNER_PAYLOAD"
                    "ai_reveal_banner_message" -> "AI_REVEAL_BANNER_PAYLOAD"
                    else -> ""
                }
                // Looks up the wrapper's current index at the moment of the notify, by identity.
                notifyItemChanged(items.indexOf(item), payloadKey)
            }
    }

    override fun getItemCount(): Int = items.size

    // Precedence is: specialMsgTypes first, then messages addressed to the current user, then
    // unsent outgoing "chat" (29), then outgoing media and story types. Example: an incoming
    // "imbImage" with aiEnabled false gives 28 when blurPhotos is set and the photo level is hard,
    // and 4 otherwise; with aiEnabled true the same message gives 21, because the AI table does
    // not list it.
    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is ChatItem2.MessageItem -> {
                val msg = item.item
                when {
                    specialMsgTypes.contains(msg.msgType) -> 25
                    // A message counts as incoming only when its recipient is the current user id.
                    // With aiEnabled, every incoming message uses the AI table.
                    msg.to == ProfileManager.userId -> if (aiEnabled) {
                        when (msg.msgType) {
                            "first_ai_quiz_message_1" -> 36
                            "first_ai_quiz_message_2" -> 31
                            "second_ai_quiz_message_2" -> 32
                            "finish_ai_quiz_message_1" -> 37
                            "finish_ai_quiz_message_2" -> 35
                            "ai_quiz_question_message_1" -> 33
                            "ai_quiz_question_message_2" -> 33
                            "ai_description_banner" -> 38
                            "ai_ice_breackers_banner" -> 39
                            "ai_topics_banner" -> 40
                            "ai_reveal_banner_message" -> 41
                            else -> 21
                        }
                    } else {
                        when (msg.msgType) {
                            "imbImage" -> if (blurPhotos && msg.imbImage?.isPhotoLevelHard() == true) 28 else 4
                            "imbVideo" -> 6
                            "boostStories" -> 17
                            "commentPhotoStories", "commentVideoStories" -> 20
                            else -> 2
                        }
                    }

                    // Reached only for messages not addressed to the current user. Any status
                    // other than SENT on a "chat" message picks the pending layout.
                    msg.messageStatus != ChatMessageStatus.SENT && msg.msgType == "chat" -> 29
                    else -> when (msg.msgType) {
                        "imbImage" -> 3
                        "imbVideo" -> 5
                        "boostStories" -> 16
                        "commentPhotoStories", "commentVideoStories" -> 19
                        else -> 1
                    }
                }
            }

            is ChatItem2.ReactionItem -> if (item.item.reactedTo == ProfileManager.userId) {
                // Reactions aimed at the current user use the to-me layouts, 7 when live and 9
                // when expired. Other reactions use 8 and 10.
                if (item.item.isExpired()) 9 else 7
            } else {
                if (item.item.isExpired()) 10 else 8
            }

            is ChatItem2.DateItem -> 11
            is ChatItem2.BlindItem -> if (item.item.fromMe) 23 else 22
            is ChatItem2.BlindPromoItem -> 24
            is ChatItem2.HookItem -> if (item.item.fromMe) 26 else 27
            is ChatItem2.FlirtyItem -> 30
        }
    }

    // Works out two grouping facts from the neighbouring rows, then picks a view model by the same
    // precedence as getItemViewType. Example with A and B from X, then C from Y: binding B finds
    // its previous row from the same sender and gets the same-sender margin, and finds a different
    // next sender, so B is the bottom of its group. Entries that are neither messages nor
    // reactions compare as false.
    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Reads by bindingAdapterPosition, which reflects the adapter's latest updates.
        val item = items[holder.bindingAdapterPosition]
        // The item closes its group when the next item comes from another sender
        val nextFromEquals = position + 1 < itemCount && (when (val current = items[position]) {
            is ChatItem2.MessageItem -> current.item.from
            is ChatItem2.ReactionItem -> current.item.userId
            else -> false
        }) == (when (val next = items[position + 1]) {
            is ChatItem2.MessageItem -> next.item.from
            is ChatItem2.ReactionItem -> next.item.userId
            else -> false
        })
        // A row is the bottom of its group when it is the last row or when the next row's sender
        // differs.
        val isBottom = !nextFromEquals
        val bindingPosition = holder.bindingAdapterPosition
        // Items following one from the same sender get the smaller margin
        val prevFromEquals = bindingPosition > 0 && (when (val current = items[bindingPosition]) {
            is ChatItem2.MessageItem -> current.item.from
            is ChatItem2.ReactionItem -> current.item.userId
            else -> false
        }) == (when (val previous = items[bindingPosition - 1]) {
            is ChatItem2.MessageItem -> previous.item.from
            is ChatItem2.ReactionItem -> previous.item.userId
            else -> false
        })
        // The pixel size comes from the dimension resources of the row's own context.
        val margin = if (prevFromEquals) {
            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat_item_same_margin_horizontal)
        } else {
            holder.itemView.context.resources.getDimensionPixelSize(R.dimen.chat_item_other_margin_horizontal)
        }
        // Stays null for rows that bind their views directly (dates, blind items), for the
        // tutorial card, and for message types without a case. Null is still assigned to the
        // binding below.
        val viewModel = when {
            item is ChatItem2.MessageItem -> {
                val context = holder.itemView.context
                when {
                    // Matches view type 25, so special types always pair a ChatMessageViewModel4
                    // with the item_chat_unknown_message layout.
                    specialMsgTypes.contains(item.item.msgType) -> ChatMessageViewModel4(
                        context,
                        item.item,
                        showReportStatus,
                        isBottom,
                        myDrawable,
                        senderName,
                        margin,
                        listener,
                        aiEnabled
                    )

                    // Unsent outgoing chat text, the view type 29 case, tested here by the sender
                    // id being the current user.
                    item.item.messageStatus != ChatMessageStatus.SENT && item.item.from.id == ProfileManager.userId && item.item.msgType == "chat" -> ChatMessageViewModel4(
                        context,
                        item.item,
                        showReportStatus,
                        isBottom,
                        myDrawable,
                        senderName,
                        margin,
                        listener,
                        aiEnabled
                    )

                    else -> when (item.item.msgType) {
                        "ai_reveal_banner_message" -> ChatMessageViewModel3(
                            context,
                            item.item,
                            isBottom,
                            margin
                        )

                        "ai_quiz_answer_message_1",
                        "ai_quiz_answer_message_2",
                        "second_ai_quiz_message_1",
                        "second_ai_quiz_message_2",
                        "first_ai_quiz_message_2",
                        "first_ai_quiz_message_1",
                        "ai_quiz_message_1",
                        "flirtyMode",
                        "finish_ai_quiz_message_1",
                        "chat" -> ChatMessageViewModel4(
                            context,
                            item.item,
                            showReportStatus,
                            isBottom,
                            myDrawable,
                            senderName,
                            margin,
                            listener,
                            aiEnabled,
                            item.item.msgType == "flirtyMode"
                        )

                        "commentVideoStories", "commentPhotoStories" -> ChatMessageItem(
                            item.item,
                            showReportStatus,
                            isBottom,
                            myDrawable,
                            senderName,
                            margin,
                            listener,
                            context,
                        )

                        "ai_quiz_question_message_1",
                        "ai_quiz_question_message_2" -> QuizMessageViewModel(
                            context,
                            item.item,
                            isBottom,
                            margin
                        )

                        "imbImage" -> if (item.item.to == ProfileManager.userId && blurPhotos && item.item.imbImage?.isPhotoLevelHard() == true) {
                            // Seeded from the message's stored isUnBlurred flag, so the row opens
                            // in the state already saved on the message.
                            val liveData = ObservableBoolean()
                            liveData.set(item.item.isUnBlurred)
                            // Uses the same three conditions as view type 28 (addressed to the
                            // current user, blurPhotos on, hard photo level), so ChatMediaVM is
                            // bound to the sensitive-photo layout.
                            ChatMediaVM(
                                senderName,
                                margin,
                                isBottom,
                                myDrawable,
                                listener,
                                item.item,
                                liveData,
                                context,
                                item.item.from.id
                            )
                        } else ChatMessageViewModel(
                            item.item, isBottom, myDrawable, senderName, margin, listener,
                            holder.item?.root?.resources?.getString(R.string.send_photo_message)
                                ?.let {
                                    // Fills the string's placeholder with displayName. The whole
                                    // argument is null when the holder has no binding.
                                    it.format(displayName)
                                })

                        "imbVideo" -> VideoMessageViewModel(
                            item.item,
                            isBottom,
                            myDrawable,
                            senderName,
                            margin,
                            listener,
                            holder.item?.root?.resources?.getString(R.string.send_video_message)
                                ?.let {
                                    // Same formatting as the photo text, using the video string.
                                    it.format(displayName)
                                },
                            mediaHelper
                        )

                        "boostStories" -> {
                            // True for a gift the current user sent. The id passed below is then
                            // the recipient, and otherwise the sender, so in both cases it is the
                            // other participant's id.
                            val flirtyItem = item.item.to != ProfileManager.userId
                            StoryBoostGiftViewModel(
                                StoryBoostGiftChatItem(
                                    item.item.storyFragmentId ?: "", displayName, flirtyItem
                                ),
                                senderName,
                                isBottom,
                                myDrawable,
                                context,
                                listener,
                                margin,
                                if (flirtyItem) {
                                    item.item.to
                                } else {
                                    item.item.from.id
                                }
                            )
                        }

                        "finish_ai_quiz_message_2" -> {
                            // The animator needs the loader view from this binding type. Any other
                            // binding leaves the row without a view model.
                            if (holder.item is LottieGlideBinding) {
                                AiGirlIconAnimator(
                                    context,
                                    item.item,
                                    isBottom,
                                    margin,
                                    holder.item.loader,
                                    animationListener
                                )
                            } else null
                        }

                        "ai_topics_banner" -> AiTopicsChatMessage(
                            context,
                            item.item,
                            isBottom,
                            margin
                        )

                        "ai_ice_breackers_banner" -> IceBreakerViewModel(
                            context,
                            item.item,
                            isBottom,
                            margin
                        )

                        "ai_description_banner" -> ChatMessageItemViewModel(
                            context,
                            item.item,
                            isBottom,
                            margin
                        )

                        else -> {
                            // Message types with no case here get no view model.
                            null
                        }
                    }
                }
            }

            item is ChatItem2.ReactionItem -> {
                val context = holder.itemView.context

                // Reactions use the same grouping values and listener as messages.
                StoryReactionViewModel(
                    item.item,
                    isBottom,
                    myDrawable,
                    senderName,
                    margin,
                    listener,
                    context
                )
            }

            // Date headers set their text directly on the binding instead of using a view model.
            item is ChatItem2.DateItem -> {
                val binding = holder.item

                if (binding is MessageFrameBinding) {
                    // TimeFormatter turns the header's Date into a day or date label in the row's
                    // context.
                    binding.messageText.text =
                        TimeFormatter.formatDayOrDate(item.item, holder.itemView.context)
                    // The header background is applied only outside AI mode.
                    if (!aiEnabled) {
                        binding.messageText.setBackgroundResource(R.drawable.chat_date_bg)
                    }
                }
                // Null viewModel, because the header text was already set directly.
                null
            }

            item is ChatItem2.BlindItem -> {
                // Blind rows can use either of two binding classes, and each is filled in its own
                // way.
                val binding = holder.item

                if (binding is BlindChatItemBinding) {
                    // The older binding takes the item through its generated setter.
                    binding.setItem(item.item)
                } else if (binding is BlindChatItemBinding3) {
                    binding.apply {
                        // The newer binding is filled by bindItem.
                        bindItem(item.item)
                        // The typing animation follows the item's isTyping flag on every full
                        // bind.
                        this.typingText.typingEnabled = item.item.isTyping
                    }
                }
                // Null viewModel, because the blind item was already bound directly.
                null
            }

            item is ChatItem2.HookItem -> {
                // Shadows the adapter field: this local name belongs to whoever sent the hook
                // item, while this.senderName below is always the adapter's own value.
                val senderName = if (item.item.fromMe) senderName else otherName
                // The avatar follows the same choice as the name: myDrawable for the current
                // user's hooks, otherDrawable otherwise.
                HookChatItemViewModel(
                    item.item,
                    senderName,
                    displayName,
                    this.senderName,
                    if (item.item.fromMe) myDrawable else otherDrawable,
                    holder.itemView.context
                )
            }

            item is ChatItem2.FlirtyItem -> {
                // A new listener is attached on each bind. The card gets no view model.
                holder.itemView.setOnClickListener(ShowDialogClickListener())
                // Null viewModel, because only the click listener is needed.
                null
            }

            else -> {
                // Every ChatItem2 subclass is handled above, so this is reached only for
                // BlindPromoItem, which gets no view model.
                null
            }
        }

        // The variable is set through the BR id, so any binding class works here. Rows whose
        // layout has no data binding have a null item and are skipped.
        holder.item?.setVariable(BR.viewModel, viewModel)
    }

    // View types not listed, such as 2, use private_chat_item_to_me.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        // Every value getItemViewType can return must have a case here. A new view type needs
        // entries in both places, or its rows silently fall back to the default layout.
        val layoutId = when (viewType) {
            1 -> R.layout.private_chat_item_from_me
            3 -> R.layout.private_chat_item_from_me_photo
            4 -> R.layout.private_chat_item_to_me_photo
            5 -> R.layout.private_chat_item_from_me_video
            6 -> R.layout.private_chat_item_to_me_video
            7 -> R.layout.private_chat_item_to_me_reaction
            8 -> R.layout.private_chat_item_from_me_reaction
            9 -> R.layout.private_chat_item_to_me_expired_reaction
            10 -> R.layout.private_chat_item_from_me_expired_reaction
            11 -> R.layout.item_chat_header
            16 -> R.layout.private_chat_item_boost_gift_from_me
            17 -> R.layout.private_chat_item_boost_gift_to_me
            19 -> R.layout.private_chat_item_comment_from_me
            20 -> R.layout.private_chat_item_comment_for_me
            21 -> R.layout.private_chat_item_to_me_ai
            22 -> R.layout.private_blind_chat_item_to_me
            23 -> R.layout.private_blind_chat_item_from_me
            24 -> R.layout.private_blind_chat_item_end
            25 -> R.layout.item_chat_unknown_message
            26 -> R.layout.private_chat_item_hook_from_me
            27 -> R.layout.private_chat_item_hook_to_me
            28 -> R.layout.private_chat_item_sensitive_photo
            29 -> R.layout.private_chat_item_from_me_pending
            30 -> R.layout.private_chat_item_flirty_tutorial
            31 -> R.layout.private_chat_item_meet_ai_girl
            32 -> R.layout.private_chat_item_design_ai
            33 -> R.layout.private_chat_item_ai_quiz_question
            34 -> R.layout.private_chat_item_from_me
            35 -> R.layout.private_chat_item_ai_quiz_girl_finish
            36 -> R.layout.private_chat_item_meet_ai
            37 -> R.layout.private_chat_item_ai_quiz_finish
            38 -> R.layout.private_chat_item_ai_description_banner
            39 -> R.layout.private_chat_item_ai_ice_breakers_banner
            40 -> R.layout.private_chat_item_ai_topics_banner
            41 -> R.layout.private_chat_item_ai_reveal_banner
            else -> R.layout.private_chat_item_to_me
        }

        // attachToRoot is false because RecyclerView attaches the row itself. Passing the parent
        // still gives the layout params the right type.
        val itemView = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        // The holder creates the data binding for the inflated view as part of its construction.
        return ChatViewHolder(itemView)
    }

    // Branches are checked in order and only the first matching payload is applied. An empty
    // payload list, or a payload that is not one of these strings (such as the Boolean from
    // getChangePayload), reaches super, which runs the full bind.
    override fun onBindViewHolder(
        holder: ChatViewHolder, position: Int, payloads: List<Any>
    ) {
        val binding = holder.item
        val item = items[holder.bindingAdapterPosition]
        when {
            // Moves a blind row out of its typing state: it hides the indicator, shows the right
            // container, and shows the status text only when it is non-empty.
            payloads.contains("TYPING_PAYLOAD") -> {
                if (binding is BlindChatItemBinding3 && item is ChatItem2.BlindItem) {
                    with(binding) {
                        typingText.visibility = View.GONE
                        typingText.typingEnabled = false
                        rightContainer.visibility = View.VISIBLE
                        statusText.apply {
                            text = item.item.infoText
                            visibility =
                                if (text.isNotEmpty()) View.VISIBLE else View.GONE
                        }
                        timestamp.text = item.item.text
                    }
                }
            }

            // Pushes the current showReportStatus into whichever bound view model has a reported
            // flag. CardFrameBinding stores the inverse value.
            payloads.contains("REPORT_STATUS_PAYLOAD") -> {
                if (binding is EmojiMessageBinding) binding.viewModel?.reported?.set(
                    showReportStatus
                )
                if (binding is GradientCardBinding) binding.viewModel?.reported?.set(
                    showReportStatus
                )
                if (binding is CardFrameBinding) binding.viewModel?.isReported?.set(
                    !showReportStatus
                )
            }

            // Copies the message text into both the view model's chat message and its description,
            // then marks the row as the description banner.
            payloads.contains("AI_DESCRIPTION_BANNER_PAYLOAD") -> {
                if (binding is TextItemBinding2 && item is ChatItem2.MessageItem) {
                    binding.viewModel?.apply {
                        chatMessage.message = item.item.message
                        description.set(SpannableString(item.item.message))
                        isDescriptionBanner.set(true)
                    }
                }
            }

            // Sets the bound view model's expanded flag; nothing is rebuilt.
            payloads.contains("AI_ICE_BREACKERS_BANNER_PAYLOAD") -> {
                if (binding is CardImageBaseBinding) {
                    binding.viewModel?.expanded?.set(true)
                }
            }

            // Same approach as the ice breakers banner, but for the topics binding.
            payloads.contains("AI_TOPICS_BANNER_PAYLOAD") -> {
                if (binding is CardPhotoBinding) {
                    binding.viewModel?.expanded?.set(true)
                }
            }

            // Sets the bound view model's loading flag instead of rebinding the row.
            payloads.contains("AI_REVEAL_BANNER_PAYLOAD") -> {
                if (binding is ImageViewBinding) {
                    binding.viewModel?.loading?.set(true)
                }
            }

            else -> {
                // The base implementation delegates to the full two-argument onBindViewHolder.
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }

    // Meant to take positions from findUploadPosition. Out-of-range values, including -1, return
    // early. The value is written straight into the message's temporary upload progress, without
    // any notify call.
    fun updateTemporaryProgress(
        progressValue: Int,
        position: Int,
    ) {
        // Returns early on out-of-range positions, so getOrNull below only sees valid ones.
        if (position < 0 || position >= items.size) return
        items.getOrNull(position)?.let { item ->
            if (item is ChatItem2.MessageItem) {
                // If the message has no temporary upload, or its progress is null, nothing is
                // written.
                item.item.temporaryMediaImb?.progress?.set(progressValue)
            }
        }
    }

    // DataBindingUtil.bind returns null for layouts that are not data-binding layouts, which is
    // why the binding is nullable everywhere it is used.
    class ChatViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val item: ViewDataBinding? = DataBindingUtil.bind(itemView)
    }

    // Holds the old and new lists for the duration of one diff pass. The adapter calls
    // calculateDiff before items is replaced.
    class ChatDiffCallback(
        private val oldItems: List<ChatItem2<*>>, private val newItems: List<ChatItem2<*>>
    ) : DiffUtil.Callback() {
        override fun getOldListSize(): Int = oldItems.size
        override fun getNewListSize(): Int = newItems.size

        /**
         * Entries match by id within the same payload type, and pairs of different types never
         * match. An old blind item that is typing matches any new blind item, so the typing row is
         * reported as changed rather than removed and inserted. The tutorial card always matches
         * another tutorial card.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition].item
            val newItem = newItems[newItemPosition].item

            return when {
                oldItem is ChatMessage && newItem is ChatMessage -> oldItem.id == newItem.id

                oldItem is StoryViewReaction && newItem is StoryViewReaction ->
                    oldItem.id == newItem.id

                oldItem is Date && newItem is Date -> oldItem.time == newItem.time

                oldItem is BlindChatItem && newItem is BlindChatItem -> {
                    if (oldItem.isTyping) true else oldItem.id == newItem.id
                }

                oldItem is HookChatItem && newItem is HookChatItem -> oldItem.id == newItem.id

                oldItem is FlirtyChatItem && newItem is FlirtyChatItem -> true

                else -> false
            }
        }

        /**
         * Compares only the listed fields, so changes to any other field of a message do not
         * trigger a rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldItems[oldItemPosition].item
            val newItem = newItems[newItemPosition].item

            if (oldItem is ChatMessage && newItem is ChatMessage) {
                if (oldItem.message != newItem.message) return false
                if (oldItem.imbVideo?.video != newItem.imbVideo?.video) return false
                if (oldItem.imbVideo?.videoApproveStatus != newItem.imbVideo?.videoApproveStatus) return false
                if (oldItem.imbVideo?.attributes?.level != newItem.imbVideo?.attributes?.level) return false
                if (oldItem.imbImage?.fullSize != newItem.imbImage?.fullSize) return false
                if (oldItem.imbImage?.photoApproveStatus != newItem.imbImage?.photoApproveStatus) return false
                if (oldItem.imbImage?.isPhotoLevelNormal() != newItem.imbImage?.isPhotoLevelNormal()) return false
                if (oldItem.temporaryMediaImb?.mediaUploadEvent != newItem.temporaryMediaImb?.mediaUploadEvent) return false
                if (oldItem.isPending != newItem.isPending) return false
                if (oldItem.messageStatus != newItem.messageStatus) return false
                if (oldItem.lastItemPending != newItem.lastItemPending) return false
            } else if (oldItem is StoryViewReaction && newItem is StoryViewReaction) {
                if (oldItem.previewUrl != newItem.previewUrl) return false
                if (oldItem.reactionId != newItem.reactionId) return false
            } else if (oldItem is Date && newItem is Date) {
                if (oldItem.time != newItem.time) return false
            } else if (oldItem is BlindChatItem && newItem is BlindChatItem) {
                // A typing blind item always counts as unchanged here.
                if (oldItem.isTyping) return true
                if (oldItem.id != newItem.id) return false
                if (oldItem.infoText != newItem.infoText) return false
                // Read status matters only when both items were sent by the current user.
                if (oldItem.fromMe && newItem.fromMe && oldItem.isRead != newItem.isRead) return false
            } else if (oldItem is HookChatItem && newItem is HookChatItem) {
                if (oldItem.id != newItem.id) return false
            } else if (oldItem is FlirtyChatItem && newItem is FlirtyChatItem) {
            } else {
                return false
            }

            return true
        }

        /**
         * For message pairs it returns a Boolean: true when messageStatus and lastItemPending are
         * both unchanged. Because it is not one of the string payloads, the payload bind passes it
         * to the full bind. Other pairs return null.
         */
        override fun getChangePayload(oldItemPosition: Int, newItemPosition: Int): Any? {
            val oldItem = oldItems.getOrNull(oldItemPosition)?.item
            val newItem = newItems.getOrNull(newItemPosition)?.item

            return if (oldItem is ChatMessage && newItem is ChatMessage) {
                oldItem.messageStatus == newItem.messageStatus &&
                        oldItem.lastItemPending == newItem.lastItemPending
            } else null
        }
    }

    // Sealed, so the when in getItemViewType must cover every subclass. Adding a subclass needs a
    // view type, a layout and a bind branch.
    sealed class ChatItem2<T>(val item: T) {
        class MessageItem(message: ChatMessage) : ChatItem2<ChatMessage>(message)
        class ReactionItem(reaction: StoryViewReaction) :
            ChatItem2<StoryViewReaction>(reaction)

        class DateItem(time: Date) : ChatItem2<Date>(time)
        class BlindItem(message: BlindChatItem) : ChatItem2<BlindChatItem>(message)
        class BlindPromoItem(message: BlindChatItem) : ChatItem2<BlindChatItem>(message)
        class HookItem(message: HookChatItem) : ChatItem2<HookChatItem>(message)
        /**
         * Builds its own FlirtyChatItem. The diff callback treats any two of them as the same and
         * unchanged.
         */
        class FlirtyItem : ChatItem2<FlirtyChatItem>(FlirtyChatItem())

    }

    // Every method has an empty default body, so an implementer overrides only the callbacks it
    // needs.
    interface ChatItemListener {
        fun onLoadMore() {}

        fun onTypingFinished() {}

        fun onBannerClick() {}

        fun onLinkClick(url: String) {}

        fun onUserClick(userId: String) {}

        fun onMessageClick(message: ChatMessage) {}

        fun onMessageDelete(message: ChatMessage) {}

        fun onMessageResend(message: ChatMessage, isRetry: Boolean, time: Long) {}

        fun onMessageLongPress(message: ChatMessage) {}

        fun onPremiumClick() {}

        fun onAvatarClick() {}

        fun onReportClick() {}

        fun onMediaResend(chatMessage: ChatMessage) {}

        fun onCheckReportAvailability(userId: String) {}

        fun onPhotoClick(chatMessage: ChatMessage) {}

        fun onRetryClick(chatMessage: ChatMessage) {}
    }
}
