/*
 * Adapts a mutable list of feed items (profile cards, two tutorial cards and many banner kinds) to
 * a RecyclerView. The list is filled through setItems, updateItems or replaceItems.
 * invalidateBanner then strips the banners after the cursor and lets BannersManager re-insert them
 * from the current banner data. getItemViewType maps each item to a view type, onCreateViewHolder
 * inflates the matching holder, and onBindViewHolder binds it. The payload variant of
 * onBindViewHolder first does a full bind, then runs photo-pager, booster, secret-admirer or
 * tutorial updates. All holders read shared adapter state at bind time: photoPosition,
 * swipeEnabled, gender and bannerData.
 */
package com.priteno.adapters

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.priteno.AnimationCallbacks
import com.priteno.BR
import com.priteno.R
import com.priteno.databinding.CardBinding2
import com.priteno.databinding.FrameBinding
import com.priteno.databinding.ItemHeaderBinding
import com.priteno.databinding.LikeBookFragmentBinding
import com.priteno.databinding.LikeBookItemBinding2
import com.priteno.databinding.PagerCardBinding
import com.priteno.databinding.PagerFragmentBinding
import com.priteno.databinding.ProfileCardBinding
import com.priteno.databinding.ProfileCardBinding3
import com.priteno.databinding.PromoBannerBinding
import com.priteno.databinding.PromoBannerBinding3
import com.priteno.databinding.PromoBannerBinding4
import com.priteno.databinding.SurveyAnswersLayoutBinding
import com.priteno.managers.AdManager
import com.priteno.managers.BannersManager
import com.priteno.managers.ProfileManager
import com.priteno.managers.ServerApiManager
import com.priteno.model.enums.Interests
import com.priteno.resolveUrl
import com.priteno.server.model.likebook.LikeBookItem
import com.priteno.server.model.likebook.LikeBookProfile
import com.priteno.server.model.likebook.PhotoLikeBook
import com.priteno.server.model.profile.Gender
import com.priteno.utils.DebugLogger
import com.priteno.utils.GroupBackgroundDecoration
import com.priteno.utils.PhotoUrls
import com.priteno.utils.PrefsStore
import com.priteno.utils.analytics.AnalyticsException
import com.priteno.viewmodels.MatchesCarouselViewModel
import com.priteno.viewmodels.LikeBookViewModel
import com.priteno.viewmodels.NotThanksHandler
import com.priteno.viewmodels.ProfileBinder
import com.priteno.viewmodels.SurveyPromptViewModel
import com.priteno.viewmodels.WhoLikedMeSummary
import com.priteno.views.AbstractCardView
import com.priteno.views.TutorialSwipeView
import com.priteno.views.TutorialView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.TimeUnit

/**
 * Two listeners are passed in. listener is public because OwnerClickHandler reaches it through the
 * adapter instance, and it is handed to nearly every holder. The story-motivation listener goes
 * only to StoryMotivationViewHolder.
 */
class LikeBookAdapter(
    val listener: LikeBookListener,
    private val likeBookStoryMotivationListener: StoryMotivationListener,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Drives the booster badge count. Each animation frame writes the animator's current integer
     * value as the badge text, so ofInt(1, 14) shows 1, 2, and so on up to 14.
     */
    private class PopularityAnimatorListener(
        private val view: AppCompatTextView,
        private val viewHolder: BoosterBannerViewHolder
    ) :
        ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            view.text = animation.animatedValue.toString()
        }
    }

    /**
     * Fades in the secret-admirer container. The animated float is turned into a string and parsed
     * back to a float before it is set as the container's alpha.
     */
    private class AlphaAnimatorListener(private val viewHolder: SecretAdmirerViewHolder) :
        ValueAnimator.AnimatorUpdateListener {

        override fun onAnimationUpdate(animation: ValueAnimator) {
            viewHolder.binding.container.alpha = animation.animatedValue.toString().toFloat()
        }
    }

    /**
     * Click handler for the swipe-motivation view on a profile card; it forwards every click to
     * listener.onProfileClicked().
     */
    private class OwnerClickHandler(private val instance: LikeBookAdapter) : View.OnClickListener {

        override fun onClick(view: View) {
            instance.listener.onProfileClicked()
        }
    }

    /**
     * Backing list for every row. items returns this same list object, so callers and
     * BannersManager see and change exactly the rows the adapter counts and binds.
     */
    private val _items: ArrayList<LikeBookItem> = ArrayList()
    val items: ArrayList<LikeBookItem> get() = _items
    /**
     * Scans the rows in order and returns the profile of the first profile item, skipping banners;
     * it is null when the list holds no profile item.
     */
    val firstProfile: LikeBookProfile?
        get() {
            val first = items.filterIsInstance<LikeBookItem.LikeBookProfileItem>().firstOrNull()
            return first?.likeBookProfile
        }
    /**
     * Banner data that decides which banners are inserted and what they show. Banner holders read
     * it at bind time, so it must be current before their rows are bound; updateBanner replaces it
     * only when it differs by equals.
     */
    private var _bannerData: BannersManager.BannerData = BannersManager.BannerData.EMPTY
    val bannerData get() = _bannerData
    /**
     * Index of the photo currently shown in a profile pager. It is one value shared by all profile
     * holders, and each onPageSelected overwrites it. It starts at UNSET_POSITION and is only
     * settable through the methods below.
     */
    var photoPosition: Int = UNSET_POSITION
        private set
    /**
     * Both values are read during bind only, so changing them affects only rows bound afterwards.
     */
    var swipeEnabled: Boolean = false
    var gender: Gender = Gender.UNDEFINED

    private fun refreshPhotoPosition(position: Int) {
        if (items[position] is LikeBookItem.LikeBookProfileItem) {
            notifyItemChanged(position, PAYLOAD_PHOTO_POSITION)
        }
    }

    /**
     * Rewind effect on a profile card. The fade is started on second_frame after a 500 ms offset.
     * At its start first_frame is hidden and second_frame fully shown; at its end both frames are
     * hidden again.
     */
    fun startFadeAnimation(view: View) {
        val firstFrame = view.findViewById<FrameLayout>(R.id.first_frame)
        val secondFrame = view.findViewById<FrameLayout>(R.id.second_frame)

        val animation = AnimationUtils.loadAnimation(view.context, R.anim.anim_item_fade)
        val animationCallbacks = AnimationCallbacks()
        animationCallbacks.setOnStart {
            firstFrame.alpha = 0f
            secondFrame.alpha = 1f
        }
        animationCallbacks.setOnEnd {
            firstFrame.alpha = 0f
            secondFrame.alpha = 0f
        }
        animation.setAnimationListener(animationCallbacks)
        animation.startOffset = 500
        secondFrame?.startAnimation(animation)
    }

    /**
     * Inserts a profile row at an exact index and notifies only that insertion, so banner
     * placement is not recomputed.
     */
    fun insertProfileItem(position: Int, likeBookItem: LikeBookItem.LikeBookProfileItem) {
        items.add(position, likeBookItem)
        notifyItemInserted(position)
    }

    /**
     * Replaces the item at position, which must be a valid index.
     */
    fun updateItem(position: Int, likeBookItem: LikeBookItem) {
        items[position] = likeBookItem
        notifyItemChanged(position)
    }

    /**
     * Counts banners as well as profiles, since both live in the one list.
     */
    override fun getItemCount() = _items.size

    /**
     * Only tutorial items whose profile id is exactly "tutorial1" or "tutorial2" get their own
     * view types. Any other tutorial id, and every non-banner item, falls through to
     * PROFILE_CONSTANT. Banners without a layout of their own (the membership and reward
     * banners) use the promo banner layout.
     */
    override fun getItemViewType(position: Int): Int {
        val likeBookItem = items[position]
        if (likeBookItem is LikeBookItem.LikeBookProfileItem) {
            if (likeBookItem.isTutorial && likeBookItem.likeBookProfile.id == "tutorial1") {
                return TUTORIAL1_CONSTANT
            }
        }

        if (likeBookItem is LikeBookItem.LikeBookProfileItem) {
            if (likeBookItem.isTutorial && likeBookItem.likeBookProfile.id == "tutorial2") {
                return TUTORIAL2_CONSTANT
            }
        }

        if (likeBookItem is LikeBookItem.LikeBookBanner) {
            return when (likeBookItem.banner) {
                LikeBookItem.PromoBanner.STORY_MOTIVATION -> STORY_MOTIVATION_BANNER_CONSTANT
                LikeBookItem.PromoBanner.FREE_SPIN -> FREE_SPIN_CONSTANT
                LikeBookItem.PromoBanner.PUSH_NOTIFICATION -> PUSH_NOTIFICATION_CONSTANT
                LikeBookItem.PromoBanner.SECRET_ADMIRER -> SECRET_ADMIRER_CONSTANT
                LikeBookItem.PromoBanner.BOOSTER_LIKEBOOK -> BOOSTER_BANNER_CONSTANT
                LikeBookItem.PromoBanner.WHO_LIKED_BANNER -> WHO_LIKED_BANNER_CONSTANT
                LikeBookItem.PromoBanner.MATCHES_BANNER -> MATCHES_BANNER_CONSTANT
                LikeBookItem.PromoBanner.MATCHES_PAID_BANNER -> MATCHES_PAID_BANNER_CONSTANT
                LikeBookItem.PromoBanner.AI_ASSISTANT_BANNER -> AI_ASSISTANT_BANNER_CONSTANT
                LikeBookItem.PromoBanner.SURVEY_BANNER -> SURVEY_BANNER_CONSTANT
                LikeBookItem.PromoBanner.CHAT_GPT_DESCRIPTION_BANNER -> CHAT_GPT_DESCRIPTION_BANNER_CONSTANT
                LikeBookItem.PromoBanner.ADS_BANNER -> ADS_BANNER_CONSTANT
                else -> PROMO_BANNER_CONSTANT
            }
        }

        return PROFILE_CONSTANT
    }

    /**
     * Drops all rows, banners included, and redraws everything; bannerData is left as it was.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun clearItems() {
        _items.clear()
        notifyDataSetChanged()
    }

    /**
     * Removes only the first profile whose id matches; banners are never matched. An unknown id
     * changes nothing and sends no notification.
     */
    fun removeProfile(id: String) {
        val item =
            _items.filterIsInstance<LikeBookItem.LikeBookProfileItem>().firstOrNull { it.likeBookProfile.id == id }
        item?.let {
            val index = _items.indexOf(it)
            _items.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    /**
     * Sets the shared photo index back to 0 without notifying, so open pagers keep their page
     * until their row is rebound.
     */
    fun resetPhotoPosition() {
        photoPosition = 0
    }

    /**
     * Notifies the row only when the photo index really changes, using the photo payload. Calling
     * it twice with 2 sends a single update.
     */
    fun updatePhotoPosition(position: Int, bindingAdapterPosition: Int) {
        if (photoPosition != position) {
            photoPosition = position
            notifyItemChanged(bindingAdapterPosition, PAYLOAD_PHOTO_POSITION)
        }
    }

    /**
     * Replaces every row with the given profiles. Any id that merely contains "tutorial" marks the
     * item as tutorial; the view-type rules then decide which of those get tutorial layouts. A
     * negative position skips banner insertion, so the list then holds profiles only.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(position: Int, profileList: List<LikeBookProfile>) {
        DebugLogger.debug(TAG, "setItems, currentPosition: $position")
        _items.clear()
        val items = profileList
            .map { LikeBookItem.LikeBookProfileItem(it, it.id.contains("tutorial")) }
        _items.addAll(items)

        if (position >= 0) {
            invalidateBanner(position)
        }
        notifyDataSetChanged()
    }

    /**
     * Updates the banner data, rebuilds the banners from the cursor position, and then reports how
     * the list changed.
     */
    fun updateBanner(position: Int, bannerData: BannersManager.BannerData) {
        if (_bannerData != bannerData) {
            DebugLogger.debug(TAG, "updateDataForBanner, currentPosition: $position")
            this._bannerData = bannerData
            // The count is taken before invalidateBanner so the size difference can be reported as
            // an insertion or removal at the end of the list.
            val oldCount = this.itemCount
            invalidateBanner(position)
            // Banners taken out or added change the count: the difference is told at the end, and
            // the rows after the cursor are redrawn below.
            if (this.itemCount > oldCount) notifyItemRangeInserted(oldCount, this.itemCount - oldCount)
            if (this.itemCount < oldCount) notifyItemRangeRemoved(this.itemCount, oldCount - this.itemCount)
            if (_items.isNotEmpty() && position < _items.size) {
                val item = _items[position]
                if (BannersManager.isRewardBanner(item)) {
                    // If the row at the cursor is now a reward or match banner, the redraw starts
                    // one row earlier, at position - 1, so the row before it is refreshed as well.
                    notifyItemRangeChanged(position - 1, this.itemCount - 1)
                    return
                }

                if (BannersManager.isMatchBanner(item)) {
                    notifyItemRangeChanged(position - 1, this.itemCount - 1)
                    return
                }
            }

            // Otherwise every row after the cursor is redrawn. With 10 rows and position 3, that
            // is rows 4 to 9, a count of 6.
            if (position + 1 <= this.itemCount) {
                notifyItemRangeChanged(position + 1, this.itemCount - position - 1)
            }
        }
    }

    /**
     * Appends only profiles not already in the list, compared with equals. Appended items are
     * never marked as tutorial. The position argument is only logged. The banners rebuilt with
     * them may land among the rows already shown, so the whole list is then redrawn.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(position: Int, profileList: List<LikeBookProfile>) {
        DebugLogger.debug(TAG, "updateItems, currentPosition: $position")
        val currentPosition = _items.size
        val items = profileList
            .map { LikeBookItem.LikeBookProfileItem(it, false) }
            .filter { !_items.contains(it) }
        _items.addAll(items)
        if (currentPosition >= 0) {
            invalidateBanner(currentPosition)
        }
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list, banners included, with exactly the given items; no banners are
     * recomputed.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun replaceItems(position: Int, list: ArrayList<LikeBookItem>) {
        _items.clear()
        _items.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * Rebuilds the banners that sit after the cursor. It does nothing on an empty list. Any
     * exception, such as an index past the end, is caught and reported to Crashlytics with the
     * user id, so callers never see it fail.
     */
    fun invalidateBanner(currentPosition: Int) {
        if (_items.isEmpty()) {
            return
        }
        DebugLogger.debug(TAG, "invalidateBanner")
        try {
            var position = currentPosition

            // Collects the banners after the cursor before anything is removed, so that exactly
            // those items are taken out below.
            val oldBanners = BannersManager.getBannersAfter(currentPosition, items)
            val currentItem = _items[currentPosition]
            // When the cursor sits on a match or reward banner past index 1, new banners are
            // placed from one row earlier. For example, cursor 4 on a match banner inserts from 3.
            // A cursor of 0 or 1 is never shifted.
            if (currentPosition > 1
                && (BannersManager.isMatchBanner(currentItem) || BannersManager.isRewardBanner(currentItem))
            ) {
                position -= 1
            }

            // Removal uses equals, through a set, so any banner equal to one collected above is
            // removed, wherever it is.
            _items.removeAll(oldBanners.toSet())
            // New banners are inserted into the live list only when the data allows at least one;
            // otherwise the list is left without banners after the cursor.
            if (BannersManager.canShowAnyBanner(bannerData)) {
                BannersManager.insertBanners(
                    items,
                    position,
                    bannerData
                )
            }
        } catch (e: Exception) {
            val crashException =
                AnalyticsException("banner crash with userId ${ProfileManager.userId} ${e.stackTraceToString()}")
            FirebaseCrashlytics.getInstance().recordException(crashException)
        }
    }

    /**
     * Full bind. The item's class chooses profile or banner handling, and the holder's class
     * chooses the bind call. A profile item in a holder of another kind gets nothing bound beyond
     * the tag.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = _items[position]
        if (item is LikeBookItem.LikeBookProfileItem) {
            if (holder is TutorialViewHolder) {
                holder.bind(item.likeBookProfile)
            } else if (holder is ProfileViewHolder) {
                holder.bind(item)
            }
        } else if (item is LikeBookItem.LikeBookBanner) {
            when (holder) {
                is PromoBannerViewHolder -> {
                    holder.bind(item, listener)
                }
                is StoryMotivationViewHolder -> {
                    holder.bind(likeBookStoryMotivationListener)
                }
                is FreeSpinViewHolder -> {
                    holder.bind(item, listener)
                }
                is PushNotificationViewHolder -> {
                    holder.bind(item, listener)
                }
                is SecretAdmirerViewHolder -> {
                    // Writes the holder's absolute adapter position and the unwatched profile's id
                    // onto the banner item itself, so the item carries them after the bind.
                    item.position = holder.absoluteAdapterPosition
                    item.userId = bannerData.unwatchedLikeProfile.getLikeBookProfile().id
                    holder.bind(listener)
                }
                is BoosterBannerViewHolder -> {
                    item.position = holder.absoluteAdapterPosition
                    holder.bind(item, listener)
                }
                is WhoLikedViewHolder -> {
                    // Stores on the item the id of the entry at index 1 of whoLikeMeList before
                    // binding the holder.
                    item.userId =
                        bannerData.whoLikeMeList[1].id
                    holder.bind(listener)
                }
                is MatchesViewHolder -> {
                    holder.bind(listener)
                }
                is MatchesPaidViewHolder -> {
                    holder.bind(listener)
                }
                is AiAssistantViewHolder -> {
                    holder.bindAiAssistant(listener)
                }
                is SurveyViewHolder -> {
                    holder.bind(listener)
                }
                is ChatGptBannerViewHolder -> {
                    holder.bind(listener)
                }
                is AdsBannerViewHolder -> {
                    holder.applyEffect()
                }
            }
        }
        // Every row's view carries its item as a tag, so the item can be read back from the view
        // alone.
        holder.itemView.tag = item
    }

    /**
     * Creates one holder per view type. The tutorial types build their card views directly from
     * code, and the banner types inflate their own binding classes.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TUTORIAL1_CONSTANT -> {
                TutorialViewHolder(TutorialSwipeView(parent.context))
            }
            TUTORIAL2_CONSTANT -> {
                TutorialViewHolder(TutorialView(parent.context))
            }
            PROMO_BANNER_CONSTANT -> {
                PromoBannerViewHolder(PromoBannerBinding.inflate(inflater, parent, false))
            }
            BOOSTER_BANNER_CONSTANT -> {
                BoosterBannerViewHolder(PromoBannerBinding4.inflate(inflater, parent, false))
            }
            STORY_MOTIVATION_BANNER_CONSTANT -> {
                StoryMotivationViewHolder(ItemHeaderBinding.inflate(inflater, parent, false))
            }
            FREE_SPIN_CONSTANT -> {
                FreeSpinViewHolder(PromoBannerBinding3.inflate(inflater, parent, false))
            }
            SECRET_ADMIRER_CONSTANT -> {
                SecretAdmirerViewHolder(LikeBookFragmentBinding.inflate(inflater, parent, false))
            }

            WHO_LIKED_BANNER_CONSTANT -> {
                WhoLikedViewHolder(ProfileCardBinding.inflate(inflater, parent, false))
            }

            MATCHES_BANNER_CONSTANT -> {
                MatchesViewHolder(PagerCardBinding.inflate(inflater, parent, false))
            }

            MATCHES_PAID_BANNER_CONSTANT -> {
                MatchesPaidViewHolder(PagerFragmentBinding.inflate(inflater, parent, false))
            }

            AI_ASSISTANT_BANNER_CONSTANT -> {
                AiAssistantViewHolder(CardBinding2.inflate(inflater, parent, false))
            }

            PUSH_NOTIFICATION_CONSTANT -> {
                PushNotificationViewHolder(LikeBookItemBinding2.inflate(inflater, parent, false))
            }

            SURVEY_BANNER_CONSTANT -> {
                SurveyViewHolder(SurveyAnswersLayoutBinding.inflate(inflater, parent, false))
            }

            CHAT_GPT_DESCRIPTION_BANNER_CONSTANT -> {
                ChatGptBannerViewHolder(ProfileCardBinding3.inflate(inflater, parent, false))
            }

            ADS_BANNER_CONSTANT -> {
                AdsBannerViewHolder(FrameBinding.inflate(inflater, parent, false))
            }

            else -> {
                // PROFILE_CONSTANT, and any type not listed above, gets the data-bound profile
                // card layout.
                ProfileViewHolder(
                    DataBindingUtil.inflate<ViewDataBinding>(
                        inflater,
                        R.layout.like_book_card,
                        parent,
                        false
                    ).root
                )
            }
        }
    }

    /**
     * Clears the photo adapter variable on a recycled profile card, so the card holds no adapter
     * from its old profile until it is bound again.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ProfileViewHolder) {
            holder.binding?.setVariable(BR.adapter, null)
        }
    }

    /**
     * Partial bind. The super call runs the full two-argument bind first (RecyclerView's default),
     * so each payload acts on a freshly bound holder. Unknown payloads are ignored.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        super.onBindViewHolder(holder, position, payloads)
        if (holder is ProfileViewHolder) {
            for (payload in payloads) {
                // Moves the photo pager to the shared photoPosition without a scroll animation.
                if (payload == PAYLOAD_PHOTO_POSITION) {
                    holder.pager?.adapter?.notifyItemChanged(position)
                    holder.pager?.setCurrentItem(photoPosition, false)
                }
            }
        } else if (holder is BoosterBannerViewHolder) {
            for (payload in payloads) {
                if (payload == PAYLOAD_SHOW_BOOST_BANNER_ANIMATION) {
                    val likebookBoosterProgress = holder.binding.progressView
                    val popularityBadge = holder.binding.badgeView
                    val heartAnim = holder.binding.lottieView
                    // The badge counts from 1 to 14 over 10 seconds with an ease-out curve.
                    val boosterAnimator = ValueAnimator.ofInt(1, 14).apply {
                        addUpdateListener(PopularityAnimatorListener(popularityBadge, holder))
                        addListener(object : Animator.AnimatorListener {
                            override fun onAnimationStart(animation: Animator) {
                                // At the start, the heart animation is posted to the main looper,
                                // and a second 10-second animator moves the progress view from 0
                                // to 850 with the same curve.
                                Handler(Looper.getMainLooper()).post {
                                    heartAnim.playAnimation()
                                }
                                ObjectAnimator.ofInt(likebookBoosterProgress, "progress", 0, 850).apply {
                                    duration = TimeUnit.SECONDS.toMillis(10)
                                    interpolator = FastOutSlowInInterpolator()
                                }.start()
                            }

                            override fun onAnimationEnd(animation: Animator) {
                            }

                            override fun onAnimationCancel(animation: Animator) {
                            }

                            override fun onAnimationRepeat(animation: Animator) {
                            }
                        })
                        duration = TimeUnit.SECONDS.toMillis(10)
                        interpolator = FastOutSlowInInterpolator()
                    }
                    boosterAnimator.start()
                }

                // Only re-evaluates the binding expressions of the booster banner.
                if (payload == PAYLOAD_BOOSTER_UPDATE) {
                    holder.binding.notifyChange()
                }
            }
        } else if (holder is SecretAdmirerViewHolder) {
            for (payload in payloads) {
                // Starts the particle effect. The container is faded in only when its alpha is
                // exactly 0: a 500 ms fade after a 2000 ms delay. A repeated payload while the
                // container is already visible therefore does not restart the fade.
                if (payload == PAYLOAD_SECRET_ADMIRER_ANIMATION) {
                    holder.binding.particleView.start()
                    if (holder.binding.container.alpha == 0f) {
                        val alphaAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 500
                            startDelay = 2000
                            addUpdateListener(AlphaAnimatorListener(holder))
                        }
                        alphaAnimator.start()
                    }
                }
            }
        } else if (holder is TutorialViewHolder) {
            for (payload in payloads) {
                // Refreshes a tutorial card view on request, after the full bind above.
                if (payload == PAYLOAD_TUTORIAL_START) {
                    holder.tutorialView.refresh()
                }
            }
        }
    }

    /**
     * Holder for a data-bound profile card. Optional views are looked up once by id and may be
     * null when the layout lacks them.
     */
    inner class ProfileViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding = DataBindingUtil.bind<ViewDataBinding>(itemView)

        private val fadeView1: View? = itemView.findViewById(R.id.fade_view1)
        private val scaleView: View? = itemView.findViewById(R.id.scale_view)
        private val fadeView2: View? = itemView.findViewById(R.id.fade_view2)
        private val swipeMotivationView: View? =
            itemView.findViewById(R.id.swipe_motivation_like)
        private val firstFrame: FrameLayout? = itemView.findViewById(R.id.first_frame)
        private val secondFrame: FrameLayout? = itemView.findViewById(R.id.second_frame)

        val pager: ViewPager2? = itemView.findViewById(R.id.pager)
        private var pageCallback: ViewPager2.OnPageChangeCallback? = null

        /**
         * Pushes the profile, listener, swipe flag and a new photo adapter into the binding. It
         * resets the fade and scale views, preloads the photos, swaps the page callback, and plays
         * the rewind effect once if the item asks for it. requireNotNull throws if the item has no
         * profile.
         */
        fun bind(likeBookItem: LikeBookItem.LikeBookProfileItem) {
            val likeBookProfile: LikeBookProfile = requireNotNull(likeBookItem.likeBookProfile)
            binding?.setVariable(BR.likeBookProfile, likeBookProfile)
            binding?.setVariable(BR.listener, listener)
            binding?.setVariable(BR.swipeEnabled, swipeEnabled)
            binding?.setVariable(BR.adapter, LikeBookPhotoAdapter(likeBookProfile, listener))

            // Both frames start hidden on each bind; startFadeAnimation shows the second one only
            // during a rewind.
            firstFrame?.alpha = 0f
            secondFrame?.alpha = 0f

            // preload the remaining photos of the profile
            val photos: ArrayList<PhotoLikeBook> = likeBookProfile.photos
            if (photos.size > 1) {
                // Index 0 is skipped, so a profile with 4 photos issues 3 full-size preloads
                // through the application context.
                for (i in 1 until photos.size) {
                    val url = PhotoUrls.getFullSizeUrl(photos[i].id)
                    Glide.with(itemView.context.applicationContext)
                        .asDrawable()
                        .load(
                            url.resolveUrl(
                                ServerApiManager.getInstance(itemView.context.applicationContext).serverUrl
                            )
                        )
                        .preload()
                }
            }

            // The fade views start transparent and the scale view at zero size on each bind.
            fadeView1?.alpha = 0f
            fadeView2?.alpha = 0f
            scaleView?.scaleX = 0f
            scaleView?.scaleY = 0f

            // The callback of an earlier bind is replaced, so each swipe reaches one callback.
            pager?.apply {
                pageCallback?.let { unregisterOnPageChangeCallback(it) }
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        when (state) {
                            ViewPager2.SCROLL_STATE_IDLE -> {
                                listener.onPageIdle()
                            }
                            ViewPager2.SCROLL_STATE_DRAGGING -> {
                                listener.onSwipeStarted()
                            }
                        }
                    }

                    // Stores the selected page in the shared photoPosition. It then flags album
                    // photos for the current row's profile, but only when the index is inside that
                    // profile's photo list.
                    override fun onPageSelected(position: Int) {
                        photoPosition = position
                        val photoList =
                            (items[bindingAdapterPosition] as LikeBookItem.LikeBookProfileItem).likeBookProfile.photos
                        if (photoList.size > position) {
                            binding?.setVariable(
                                BR.isAlbum,
                                photoList[position].isAlbumPhoto
                            )
                        }
                    }
                }.also { pageCallback = it })
            }

            // The rewind effect slides the card out and starts the frame fade. Clearing isRewind
            // afterwards makes a later rebind of the same item not replay it.
            if (likeBookItem.isRewind) {
                val itemView = itemView
                itemView.startAnimation(
                    AnimationUtils.loadAnimation(
                        itemView.context,
                        R.anim.anim_item_right_out
                    )
                )
                startFadeAnimation(itemView)
                likeBookItem.isRewind = false
            }
            // A new click handler is set on each bind; it forwards to listener.onProfileClicked().
            swipeMotivationView?.setOnClickListener(OwnerClickHandler(this@LikeBookAdapter))
        }
    }

    /**
     * Holder for the ad row; AdManager fills its frame on every bind.
     */
    inner class AdsBannerViewHolder(private val binding: FrameBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun applyEffect() {
            AdManager.bindLikeBookAd(binding.frameLayout)
        }
    }

    /**
     * Wraps a code-built tutorial card view. TUTORIAL1 uses a TutorialSwipeView and TUTORIAL2 uses
     * a TutorialView.
     */
    inner class TutorialViewHolder(val tutorialView: AbstractCardView) :
        RecyclerView.ViewHolder(tutorialView) {
        fun bind(profile: LikeBookProfile) {
            // Binds only while the adapter has rows. It sets the gender, tops up the interests,
            // and hands over the interests adapter of a new LikeBookViewModel. TutorialView cards
            // are refreshed at once.
            if (items.isNotEmpty()) {
                val gender = profile.gender
                tutorialView.bindGender(gender)
                // tops up non-empty interests with random ones
                if (profile.interests.isNotEmpty()) {
                    // The profile's own interests list is extended in place. With one interest the
                    // limit is 3 - 1 = 2. A profile with no interests is never given any.
                    val limit = MAX_INTERESTS_COUNT - profile.interests.size
                    profile.interests += Interests.getRandomInterests(limit, profile.interests)
                }
                tutorialView.bindItem(LikeBookViewModel(profile, tutorialView.context).interestsAdapter)
                if (tutorialView is TutorialView) {
                    tutorialView.refresh()
                }
            }
        }
    }

    /**
     * Header row for story motivation. The title depends on gender, and the icon is picked at
     * random from two per gender.
     */
    inner class StoryMotivationViewHolder(private val binding: ItemHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Lazy, so the title resource is fixed by the gender at the first bind of this holder. A
         * later change of gender changes only the icon.
         */
        private val titleTextResId: Int by lazy {
            when (gender) {
                Gender.FEMALE -> R.string.init_like_book_title
                Gender.MALE -> R.string.init_like_book_title_male
                Gender.UNDEFINED -> 0
            }
        }
        private val maleIcons = listOf(R.drawable.ic_flower_rose_mr, R.drawable.ic_flower_rosette)
        private val femaleIcons = listOf(R.drawable.ic_champagne, R.drawable.ic_chocolate_heart)

        fun bind(likeBookStoryMotivationListener: StoryMotivationListener) {
            // A fresh random pick on each bind. UNDEFINED gender gives 0 for both the icon and the
            // title.
            val headerResId = when (gender) {
                Gender.FEMALE -> femaleIcons.shuffled().first()
                Gender.MALE -> maleIcons.shuffled().first()
                Gender.UNDEFINED -> 0
            }
            binding.setLimit(headerResId)
            binding.setOffset(titleTextResId)
            binding.setAdapterItem(likeBookStoryMotivationListener)
            binding.notifyChange()
        }
    }

    /**
     * Generic banner layout, used for every banner type that has no layout of its own.
     */
    inner class PromoBannerViewHolder(private val binding: PromoBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        private var banner: TextView? = itemView.findViewById(R.id.promo_banner)

        fun bind(
            likeBookBanner: LikeBookItem.LikeBookBanner,
            listener: LikeBookListener
        ) {
            val promoBanner = likeBookBanner.banner
            binding.setPromoBanner(promoBanner)
            // The micro-feature from bannerData is passed only for BOOSTER_LIKEBOOK; every other
            // banner gets null.
            binding.setMicroFeature(if (likeBookBanner.banner == LikeBookItem.PromoBanner.BOOSTER_LIKEBOOK)
                bannerData.likeBookFeature
            else
                null)
            binding.setItem(listener)
        }
    }

    /**
     * Binds the free-spin banner type and the listener.
     */
    inner class FreeSpinViewHolder(private val binding: PromoBannerBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(itemBanner: LikeBookItem.LikeBookBanner, listener: LikeBookListener) {
            val promoBanner = itemBanner.banner
            binding.setPromoBanner(promoBanner)
            binding.setItemListener(listener)
        }
    }

    /**
     * Shows the unwatched like profile from bannerData in a photo adapter that hides details.
     */
    inner class SecretAdmirerViewHolder(val binding: LikeBookFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: LikeBookListener) {
            val likeBookProfile = bannerData.unwatchedLikeProfile.getLikeBookProfile()
            binding.setAdapterListener(listener)

            // The profile is set and flushed only when it differs by equals from the one already
            // bound; the listener and photo adapter are set again on every bind.
            if (binding.likeBookProfile != likeBookProfile) {
                binding.setLikeBookProfile(likeBookProfile)
                binding.executePendingBindings()
            }
            binding.setHandler(LikeBookPhotoAdapter(likeBookProfile, hideDetails = true))
        }
    }

    /**
     * Booster banner. It binds the banner type, the micro-feature and the listener, then loads the
     * user's avatar asynchronously.
     */
    @SuppressLint("CheckResult")
    inner class BoosterBannerViewHolder(val binding: PromoBannerBinding4) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            likeBookBanner: LikeBookItem.LikeBookBanner,
            listener: LikeBookListener
        ) {
            val boostBanner = likeBookBanner.banner
            binding.setPromoBanner(boostBanner)
            binding.setMicroFeature(bannerData.likeBookFeature)
            binding.setItemAdapter(listener)
            binding.setVariable(BR.notShowUserAvatar, false)

            // take(1) limits this to the first profile emission, so later profile updates do not
            // rebind the avatar. The subscription is not stored.
            val profile = ProfileManager.observeProfile().take(1)
            profile.subscribe {
                binding.setVariable(BR.avatarUrl, it.mediumSizePrimaryPhoto)
                // MALE gets one placeholder background; every other gender, UNDEFINED included,
                // gets the other.
                val placeHolderResId = if (it.profileGender == Gender.MALE)
                    R.drawable.container_boost_bg2
                else
                    R.drawable.container_boost_bg3
                binding.setVariable(
                    BR.placeHolderImage,
                    ResourcesCompat.getDrawable(binding.root.context.resources, placeHolderResId, null)
                )
            }
        }
    }

    /**
     * Passes the whoLikeMeList from bannerData to a summary view model together with the listener.
     */
    inner class WhoLikedViewHolder(private val binding: ProfileCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: LikeBookListener) {
            val context = binding.root.context
            val profiles =
                bannerData.whoLikeMeList
            binding.setViewModel(WhoLikedMeSummary(context, profiles))
            binding.setAdapter(listener)
        }
    }

    /**
     * Free matches carousel. A new view model is built from bannerData.matchesList on each bind,
     * its alpha views are bound to this row's root, and its matches are updated.
     */
    inner class MatchesViewHolder(private val binding: PagerCardBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: LikeBookListener) {
            val context = binding.root.context
            val profiles =
                bannerData.matchesList
            // The false flag selects the non-paid carousel; the paid holder passes true.
            val model = MatchesCarouselViewModel(context, profiles, false, listener)
            binding.setViewModel(model)
            binding.setAdapter(listener)
            binding.root.let { model.bindAlphaViews(it) }
            model.updateMatches()
        }
    }

    /**
     * Paid matches carousel, drawn with a group background decoration behind its items.
     */
    inner class MatchesPaidViewHolder(private val binding: PagerFragmentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept so the next bind can remove this decoration before adding a new one.
         */
        private var groupBackground: GroupBackgroundDecoration? = null

        fun bind(listener: LikeBookListener) {
            val resources = binding.root.resources
            val context = binding.root.context
            val profiles =
                bannerData.matchesList
            val model = MatchesCarouselViewModel(context, profiles, true, listener)
            val recyclerView = binding.recyclerView
            // The segment count is the model's match count at bind time, so the background is
            // rebuilt to match each new list.
            val config = GroupBackgroundDecoration.GroupBackgroundConfig(
                radius = resources.getDimension(R.dimen.radius_large),
                startOffset = resources.getDimensionPixelOffset(R.dimen.margin_extra_large),
                endOffset = resources.getDimensionPixelOffset(R.dimen.margin_like_book_card_half),
                colorsRes = R.color.black_40,
                orientation = (binding.recyclerView.layoutManager as LinearLayoutManager).orientation,
                segmentCount = model.matchAdapter.items.size
            )
            // The decoration of an earlier bind is replaced, so the background is drawn once.
            groupBackground?.let { recyclerView.removeItemDecoration(it) }
            recyclerView.addItemDecoration(GroupBackgroundDecoration(recyclerView, config).also { groupBackground = it })

            binding.setViewModel(model)
            binding.setAdapter(listener)
            model.updateMatches()
        }
    }

    /**
     * Binds a NotThanksHandler around the listener as the AI-assistant banner's view model.
     */
    inner class AiAssistantViewHolder(private val binding: CardBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAiAssistant(listener: LikeBookListener) {
            binding.setViewModel(NotThanksHandler(listener))
        }

    }

    /**
     * Push-notification banner. It binds the banner type, listener and profile, then picks the
     * button text from a stored timestamp.
     */
    inner class PushNotificationViewHolder(private val binding: LikeBookItemBinding2) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            itemBanner: LikeBookItem.LikeBookBanner,
            listener: LikeBookListener
        ) {
            val promoBanner = itemBanner.banner
            binding.setBanner(promoBanner)
            binding.setItem(listener)
            binding.setProfile(itemBanner.profile)
            // A timestamp equal to TIMESTAMP_EMPTY (0L) selects the "only on notification" text;
            // any other value selects the "get notification" text.
            binding.setTitle(if (PrefsStore.nextTimeShowNotificationBanner == TIMESTAMP_EMPTY) {
                binding.root.context.getString(R.string.button_only_on_notification)
            } else {
                binding.root.context.getString(R.string.get_notification)
            })
        }
    }

    /**
     * A new survey prompt view model is built on each bind.
     */
    inner class SurveyViewHolder(private val binding: SurveyAnswersLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: LikeBookListener) {
            val context = binding.root.context
            binding.setViewModel(SurveyPromptViewModel(listener, context))
        }

    }

    /**
     * Binds a ProfileBinder around the listener as this banner's view model.
     */
    inner class ChatGptBannerViewHolder(private val binding: ProfileCardBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(listener: LikeBookListener) {
            binding.setViewModel(ProfileBinder(listener))
        }

    }

    /**
     * View types must stay distinct, because getItemViewType and onCreateViewHolder must agree on
     * them. Values 3, 7 and 8 are not used.
     */
    companion object {
        private const val PROMO_BANNER_CONSTANT = 4
        private const val STORY_MOTIVATION_BANNER_CONSTANT = 5
        private const val FREE_SPIN_CONSTANT = 6
        private const val PUSH_NOTIFICATION_CONSTANT = 10
        private const val MATCHES_BANNER_CONSTANT = 13
        private const val MATCHES_PAID_BANNER_CONSTANT = 14
        private const val AI_ASSISTANT_BANNER_CONSTANT = 15
        private const val SURVEY_BANNER_CONSTANT = 16
        private const val CHAT_GPT_DESCRIPTION_BANNER_CONSTANT = 17
        private const val ADS_BANNER_CONSTANT = 18

        /**
         * Any type not matched in onCreateViewHolder also falls back to the profile layout.
         */
        const val PROFILE_CONSTANT = 0
        /**
         * Equal to the value resetPhotoPosition sets, so an unset and a reset position look the
         * same.
         */
        private const val UNSET_POSITION = 0

        const val BOOSTER_BANNER_CONSTANT = 9

        const val WHO_LIKED_BANNER_CONSTANT = 12
        const val SECRET_ADMIRER_CONSTANT = 11

        const val TUTORIAL1_CONSTANT = 1
        const val TUTORIAL2_CONSTANT = 2

        /**
         * Upper bound for the tutorial interests top-up.
         */
        private const val MAX_INTERESTS_COUNT = 3
        private const val TIMESTAMP_EMPTY = 0L

        /**
         * Payloads are compared with equals in the partial bind; a payload sent to the wrong
         * holder kind is ignored.
         */
        const val PAYLOAD_TUTORIAL_START = "payload_tutorial_start"
        private const val PAYLOAD_PHOTO_POSITION = "payload_photo_position"
        private const val PAYLOAD_SHOW_BOOST_BANNER_ANIMATION =
            "payload_show_boost_banner_animation"
        private const val PAYLOAD_BOOSTER_UPDATE = "payload_booster_update"
        const val PAYLOAD_SECRET_ADMIRER_ANIMATION = "payload_secret_admirer_animation"

        private const val TAG = "LikeBookAdapter"
    }

    /**
     * Handed only to the story-motivation header binding.
     */
    interface StoryMotivationListener {
        fun onStoryMotivationShown()
        fun onStoryMotivationClosed()
    }

    /**
     * Shared callback for cards and banners. The code here calls onProfileClicked, onPageIdle and
     * onSwipeStarted directly; the rest is passed into bindings and view models.
     */
    interface LikeBookListener {
        fun onSwipeStarted()
        fun onSwipeEnded()
        fun onRewind()
        fun onProfileClicked()
        fun onPageIdle()
        fun onLikeChanged(id: String, like: Boolean)
        fun onBannerClicked(banner: LikeBookItem.PromoBanner)
        fun onClosed()
        fun onRetry()
        fun onMessageChanged(id: String, show: Boolean)
        fun onBoostChanged(show: Boolean)
    }
}
