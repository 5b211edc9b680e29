/*
 * Keeps a newest-first, in-memory list of notification messages and shows each as one of several
 * card layouts in a RecyclerView. getItemViewType turns a message's action into a layout code,
 * onCreateViewHolder inflates the layout for that code, and onBindViewHolder fills it by checking
 * which data-binding class the inflated view produced. Each bind also posts a height measurement
 * into heightItemSubject. Tile cards subscribe to a membership check to decide blurring, and those
 * subscriptions collect in one CompositeDisposable that only clearMessages empties. Every row
 * click ends in NotificationListener.onNotificationClick.
 */
package com.priteno.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.priteno.R
import com.priteno.databinding.InfoBinding
import com.priteno.databinding.LottieCardBinding
import com.priteno.databinding.ListItemBinding2
import com.priteno.databinding.TileItemBinding
import com.priteno.managers.PaymentManager
import jp.wasabeef.glide.transformations.BlurTransformation
import com.priteno.model.NotificationMessage
import com.priteno.model.NotificationMessage.NotificationSpannableText
import com.priteno.model.NotificationMessage.PushAction
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.utils.PhotoUrls
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

@SuppressLint("CheckResult")
class NotificationAdapter(
    private val listener: NotificationListener,
    private val heightItemSubject: BehaviorSubject<Int>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Actions whose tile previews are blurred for users without a membership; this set affects
     * only blurring, not whether a row is clickable.
     */
    private val clickableActions = setOf(
        PushAction.ACTION_TYPE_BROWSE,
        PushAction.ACTION_TYPE_LIKE,
    )

    private val messages = mutableListOf<NotificationMessage>()
    private val disposables = CompositeDisposable()

    interface NotificationListener {
        fun onNotificationClick(notification: NotificationMessage)
    }

    inner class NotificationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Null if the inflated view has no data binding; onBindViewHolder then matches no branch
         * and leaves the row unbound.
         */
        val binding: ViewDataBinding? = DataBindingUtil.bind(view)

        /**
         * Image view that an AI_MESSAGE bind added to the tile; kept so a later bind of this
         * recycled holder can remove it.
         */
        var extraImageView: ImageView? = null
    }

    override fun getItemCount() = messages.size

    /**
     * Codes here must match the ones onCreateViewHolder maps to layouts; any action not listed,
     * including null, gets 0, which inflates the lottie card.
     */
    override fun getItemViewType(position: Int) = when (messages[position].action) {
        PushAction.ACTION_TYPE_BOOSTER -> 1
        PushAction.ACTION_SECRET_CHAT_NOTIFICATION,
        PushAction.ACTION_DECLINED_USER_NAME_NOTIFICATION,
        PushAction.MESSAGE_NOT_SENT -> 2
        PushAction.ACTION_TYPE_HOOK_MESSAGE -> 4
        else -> 0
    }

    /**
     * New messages go to index 0, so the list runs newest first and getLastMessage returns the
     * oldest.
     */
    fun prependMessage(notificationMessage: NotificationMessage) {
        messages.add(0, notificationMessage)
        notifyItemInserted(0)
    }

    /**
     * Disposes the membership subscriptions first so no pending callback writes into a row being
     * removed; the count is read before clearing because the notify call needs it, and an empty
     * list notifies a range of zero.
     */
    fun clearMessages() {
        disposables.clear()
        val removedCount = messages.size
        messages.clear()
        notifyItemRangeRemoved(0, removedCount)
    }

    /**
     * Returns the live backing list, not a copy; changing it directly skips the adapter's notify
     * calls.
     */
    fun getMessages() = messages

    fun getLastMessage(): NotificationMessage? = messages.lastOrNull()

    fun handleNotificationClick(message: NotificationMessage) {
        listener.onNotificationClick(message)
    }

    /**
     * Removes the row a swipe reported, as (position, direction); a position no longer in the
     * list is ignored.
     */
    fun remove(swipe: Pair<Int, Int>) {
        val position = swipe.first
        if (position in messages.indices) {
            messages.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    /**
     * Finds the first message equal to the argument by equals, removes it and notifies that
     * position; returns false and changes nothing when none matches.
     */
    fun removeMessage(notificationMessage: NotificationMessage): Boolean {
        if (messages.indexOf(notificationMessage).takeIf { it >= 0 }?.also { position ->
                messages.removeAt(position)
                notifyItemRemoved(position)
            } != null) {
            return true
        }
        return false
    }

    /**
     * lastIndex is -1 on an empty list, so the guard makes this a no-op then.
     */
    fun removeLastMessage() {
        messages.lastIndex.takeIf { (it >= 0) }?.also { lastIndex ->
            messages.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as NotificationViewHolder
        val binding = holder.binding
        // Posted so the height is read after the row has been laid out; every bind emits one
        // value, so subscribers see repeated heights as rows scroll.
        holder.itemView.post { reportItemHeight(holder) }
        when (binding) {
            is InfoBinding -> {
                val baseInfo = messages[position].baseInfo
                binding.setPrimaryText(baseInfo.description)
                binding.setFooterText(baseInfo.title)
                binding.setSecondaryText(baseInfo.countText)
                binding.setSecondaryColor(baseInfo.count)
                binding.setPrimaryColor(baseInfo.icon)
            }

            is TileItemBinding -> {
                // Removes any image view a previous AI_MESSAGE bind added, since the holder may be
                // reused for a different message.
                val item = messages[holder.bindingAdapterPosition]
                holder.extraImageView?.let { (it.parent as? ViewGroup)?.removeView(it) }
                holder.extraImageView = null
                binding.setFirstLabel(item.message)
                // Label choice, first match wins: the four photo and story review actions get
                // fixed texts, then one or two profile names; with three profiles "2" is formatted
                // into and_others, with four someone_else is, and five or more or no profiles give
                // null.
                binding.setSecondLabel(when {
                    (item.action == PushAction.ACTION_TYPE_PHOTO_APPROVED) -> holder.itemView.context.resources.getQuantityString(R.plurals.changed_photos_have_been_approved, item.photos.size)
                    (item.action == PushAction.ACTION_TYPE_PHOTO_DECLINED) -> holder.itemView.context.resources.getString(R.string.changed_photos_have_been_declined)
                    (item.action == PushAction.ACTION_TYPE_STORY_APPROVED) -> holder.itemView.context.resources.getQuantityString(R.plurals.changed_stories_have_been_approved, item.fragments.size)
                    (item.action == PushAction.ACTION_TYPE_STORY_DECLINED) -> holder.itemView.context.resources.getString(R.string.changed_stories_have_been_declined)
                    (item.profiles.size == 1) -> item.profiles[0].profileScreenName
                    (item.profiles.size == 2) -> {
                        val and = holder.itemView.context.resources.getString(R.string.and)
                        "${item.profiles[0].profileScreenName} $and ${item.profiles[1].profileScreenName}"
                    }
                    (item.profiles.size > 1) -> {
                        when (item.profiles.size) {
                            3 -> "2"
                            4 -> holder.itemView.context.resources.getString(R.string.someone_else)
                            else -> null
                        }?.let {
                            String.format(
                                holder.itemView.context.resources.getString(R.string.and_others),
                                item.profiles[0].profileScreenName,
                                it
                            )
                        }
                    }
                    else -> null
                })
                // Nothing in this block runs when action is null, so such tiles keep whatever
                // images and badge the recycled binding last held.
                item.action?.also { action ->
                    val observable = PaymentManager.takeFromPermissions(PaymentPermissions.MEMBERSHIP_STATUS, 1L)
                    // The lambda runs once per emitted value, and its subscription is only
                    // disposed by clearMessages, so a rebound holder can still receive results
                    // from an earlier bind.
                    val disposable = observable.subscribe { hasSubscription ->
                        // Previews are blurred when requested, or for browse/like notifications without a membership
                        val blurEffect = (item.needBLur || (clickableActions.contains(action) && !hasSubscription))
                            .takeIf { it }?.let { BlurTransformation(10, 1) }
                        binding.setCount(action.badgeId)

                        when (item.action) {
                            PushAction.ACTION_TYPE_PHOTO_APPROVED,
                            PushAction.ACTION_TYPE_PHOTO_DECLINED -> {
                                binding.tileImage.setImages(item.photos.mapTo(ArrayList()) { PhotoUrls.getThumbnailUrl(it.id, true) to blurEffect })
                            }

                            PushAction.ACTION_TYPE_STORY_APPROVED,
                            PushAction.ACTION_TYPE_STORY_DECLINED -> {
                                binding.tileImage.setImages(item.fragments.mapTo(ArrayList()) { it.smallPreviewPhotoUrl to blurEffect })
                            }

                            // Builds an extra image view in code, loads the blurred chat frame
                            // drawable into it with centre crop and rounded corners sized by
                            // card_corner_radius_medium, and adds it to the tile.
                            PushAction.AI_MESSAGE -> {
                                val fakeImageView = ImageView(binding.tileImage.context)
                                val cornerRadius = binding.tileImage.resources.getDimension(R.dimen.card_corner_radius_medium)

                                with(Glide.with(fakeImageView)) {
                                    asDrawable().load(R.drawable.chat_frame_blurred).transform(
                                        MultiTransformation(listOf(CenterCrop(), RoundedCorners(cornerRadius.toInt()))
                                        ))
                                }.into(fakeImageView)

                                binding.tileImage.addView(fakeImageView)
                                // Recorded so the next bind of this holder removes the view again.
                                holder.extraImageView = fakeImageView
                            }

                            else -> binding.tileImage.setImages(item.profiles.mapTo(ArrayList()) { it.smallSizePrimaryPhoto to blurEffect})
                        }

                        binding.setItem(blurEffect)
                    }
                    disposables.add(disposable)
                }
                binding.rootCard.also { viewCard ->
                    val clickListener = View.OnClickListener { notifyListenerOfItem(item) }
                    viewCard.setOnClickListener(clickListener)
                }
                // Applies the binding values now instead of on the next frame, so a recycled row
                // does not show the previous message first.
                binding.executePendingBindings()
            }

            is ListItemBinding2 -> {
                val notification = messages[position]
                // Spannable info uses its styled title; any other info falls back to the plain
                // title text.
                when (val baseInfo = notification.baseInfo) {
                    is NotificationSpannableText -> {
                        binding.subtitleText.text = baseInfo.titleSpannable
                    }

                    else -> {
                        binding.subtitleText.text = baseInfo.title
                    }
                }
                // An empty description hides the title line; visibility is set in both branches
                // because the holder may be recycled from a row that changed it.
                if (notification.baseInfo.description.isEmpty()) {
                    binding.titleText.visibility = View.GONE
                }
                else {
                    binding.titleText.visibility = View.VISIBLE
                    binding.titleText.text = notification.baseInfo.description
                }
                binding.firstIcon.setImageResource(notification.baseInfo.icon)
                val clickListener = View.OnClickListener { notifyListenerOfAction(notification) }
                binding.container.setOnClickListener(clickListener)
                binding.secondIcon.visibility = if (!notification.baseInfo.isArrowVisible) {
                    View.GONE
                } else {
                    View.VISIBLE
                }
            }

            is LottieCardBinding -> {
                val notification = messages[position]
                val clickListener = View.OnClickListener { notifyListenerOfItemAgain(notification) }
                binding.card.setOnClickListener(clickListener)
            }
        }
    }

    /**
     * Reads the row's laid-out height and pushes it to the subject given to the constructor.
     */
    private fun reportItemHeight(holder: NotificationViewHolder) {
        val height = holder.itemView.height
        heightItemSubject.onNext(height)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // View type 0 and any code not listed inflate the lottie card; 2 and 3 share the base
        // notification layout.
        return NotificationViewHolder(
            LayoutInflater.from(parent.context).inflate(
                when (viewType) {
                    1 -> R.layout.inapp_notification_item
                    2, 3 -> R.layout.base_notification_item
                    4 -> R.layout.inapp_notification_hook
                    else -> R.layout.lottie_card
                },
                parent,
                false
            )
        )
    }

    /**
     * These three helpers each forward the message unchanged to the same listener call, as does
     * handleNotificationClick.
     */
    private fun notifyListenerOfItem(data: NotificationMessage) {
        listener.onNotificationClick(data)
    }

    private fun notifyListenerOfItemAgain(data: NotificationMessage) {
        listener.onNotificationClick(data)
    }

    private fun notifyListenerOfAction(data: NotificationMessage) {
        listener.onNotificationClick(data)
    }
}
