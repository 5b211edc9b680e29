/*
 * Feeds a RecyclerView grid that mixes profile cards and ad banners from a single list of
 * ActivityItem. Callers replace that list through submitItems, which diffs it with DiffCallback so
 * only changed rows are rebound. onBindViewHolder wraps each profile in a ProfileItemViewModel,
 * may start a particle animation for new activity, and hands ad rows to AdManager. Clicks and
 * profile actions reach the owner only through the ActivityListener set with setListener. The
 * hideNewBadges flag is shared by every profile row, so changing it rebinds the whole range.
 */
package com.priteno.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.priteno.R
import com.priteno.databinding.FrameContainerBinding2
import com.priteno.databinding.ProfileCardBinding5
import com.priteno.managers.AdManager
import com.priteno.server.model.Placement
import com.priteno.server.model.profile.Profile
import com.priteno.viewmodels.ProfileItemViewModel

/* Base Grid Adapter definition class */
@SuppressLint("CheckResult")
open class ActivityGridAdapter() : RecyclerView.Adapter<ActivityGridAdapter.ActivityViewHolder>() {

    /**
     * Each entry is either a profile with an optional rank or a loaded ad; the subtype alone
     * decides the view type and which diff rules apply.
     */
    sealed class ActivityItem {
        /**
         * Not a data class, so equality is by reference and DiffCallback compares profile fields
         * itself. rank is mutable but is read only when the row is bound, so a new rank shows only
         * after a rebind.
         */
        class ActivityProfile(val profile: com.priteno.server.model.profile.Profile, var rank: Int? = null) : ActivityItem()
        data class ActivityAdsBanner(val ad: AdManager.LoadedAd) : ActivityItem()
    }

    interface ActivityListener {
        fun onProfileOpened(profile: com.priteno.server.model.profile.Profile)
        fun onProfileAction(profile: com.priteno.server.model.profile.Profile)
    }

    /**
     * Holds the exact list passed to submitItems, not a copy; changing that list afterwards skips
     * the diff and leaves the adapter's notifications out of step with its contents.
     */
    var items: List<ActivityItem> = mutableListOf()
        private set
    private var hideNewBadges = false
    private var listener: ActivityListener? = null
    /**
     * Subclasses may swap the profile layout here; the ad layout stays fixed in
     * onCreateViewHolder.
     */
    open val layoutResId: Int = R.layout.activity_grid_item

    //to override in inherited adapter class to modify placement
    protected open val placement: Placement
        get() = Placement.VISITORS

    fun getHideNewBadges() = hideNewBadges

    final override fun getItemCount() = items.size

    final override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    //Two item types in grids - profiles and ads banners
    final override fun getItemViewType(position: Int): Int {
        // 0 means profile and 1 means ad banner; onCreateViewHolder and onBindViewHolder rely on
        // exactly these two values.
        return if (items[position] is ActivityItem.ActivityProfile) 0 else 1
    }

    //Creating view holder for profile or ads banner
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityViewHolder {
        return if (viewType == 0) {
            ActivityViewHolder.ProfileViewHolder(
                LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)
            )
        } else {
            ActivityViewHolder.AdViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.activity_list_ads_banner_item, parent, false)
            )
        }
    }

    //Binding view holder
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: ActivityViewHolder, position: Int) {
        // Both checks guard the cast below, since a profile row must carry a ProfileViewHolder.
        // The item is read at bindingAdapterPosition, which is the holder's current position in
        // this adapter.
        if (getItemViewType(position) == 0 && holder is ActivityViewHolder.ProfileViewHolder) { //Case when holder for Profile item
            val activityItem = items[holder.bindingAdapterPosition] as ActivityItem.ActivityProfile
            // Particles show only for activity marked new, and only while new badges are not
            // hidden.
            holder.animateParticles = !hideNewBadges && activityItem.profile.activity.isNew
            holder.binding?.let {
                // 92 and 13 are the binding variable ids of the item view model and the animate flag
                it.setVariable(92, ProfileItemViewModel(
                    activityItem.profile,
                    holder.animateParticles,
                    holder.itemView.context,
                    activityItem.rank,
                    {
                        // A click can arrive after the row was removed, when the position is
                        // NO_POSITION; such clicks are dropped instead of opening a stale profile.
                        if (holder.bindingAdapterPosition != RecyclerView.NO_POSITION) {
                            dispatchActivityClick(activityItem, holder)
                        }
                    }, { profile ->
                        dispatchProfileAction(profile)
                    }
                ))
            }
            holder.binding?.setVariable(13, holder.animateParticles)

            //Additional particles animation playing
            if (holder.binding is ProfileCardBinding5 && holder.animateParticles) {
                (holder.binding as ProfileCardBinding5).animation.also {
                    // Runs only for layouts whose binding is ProfileCardBinding5, so a subclass
                    // with a different layout gets no particles.
                    playParticleAnimation(it, position)
                }
            }

            //Performing logic to hide/show new badge for Profile holder
            holder.hideNewBadge = hideNewBadges
            // A new listener is set on every bind, so a recycled view never keeps the previous
            // item's listener.
            holder.itemView.setOnClickListener(ItemClickListener(holder, this, activityItem))
        } else {
            //Case when it holder for ads banner. Binding ads container to Holder
            if (holder is ActivityViewHolder.AdViewHolder && holder.binding is FrameContainerBinding2) {
                // The ad container is rebound on every bind. The flag is true only when placement
                // is LIKES, which subclasses choose by overriding placement.
                AdManager.bindLikesAd(
                    (holder.binding as FrameContainerBinding2).mainNavFragmentContainer,
                    placement == Placement.LIKES
                )
            }
        }
    }

    private fun dispatchProfileAction(profile: Profile) {
        listener?.onProfileAction(profile)
    }

    companion object {
        //Logic for playing anim_particular Lottie animation by single Binded holder
        @JvmStatic
        protected fun playParticleAnimation(particularAnimation: LottieAnimationView, position: Int){
            // Gives the position's last digit as tenths. For position 13: 1.3 minus the integer
            // 13/10 = 1 leaves about 0.3. Values therefore repeat every ten rows and stay between
            // 0 and 0.9.
            val value = position * 0.1F - position/10
            // The composition loads from assets as a Lottie task; AnimationResultListener receives
            // the view and the value once loading succeeds.
            LottieCompositionFactory.fromAsset(
                particularAnimation.context,
                "anim_particular.lottie"
            )
                .addListener(AnimationResultListener(particularAnimation, value))
        }
    }

    /**
     * Only the profile is forwarded; nothing happens when no listener is set.
     */
    fun dispatchActivityClick(activityItem: ActivityItem.ActivityProfile, holder: ActivityViewHolder.ProfileViewHolder) {
        listener?.onProfileOpened(activityItem.profile)
    }

    fun setHideNewBadges(hideNewBadges: Boolean) {
        val prevValue = this.hideNewBadges
        this.hideNewBadges = hideNewBadges
        if (prevValue != hideNewBadges) {
            // Every row, ads included, is rebound so that all cards pick up the new badge state;
            // setting the same value again does nothing.
            notifyItemRangeChanged(0, itemCount)
        }
    }

    fun submitItems(value: MutableList<ActivityItem>) {
        // The diff runs against the current items before they are replaced, with move detection
        // on. items must be assigned before dispatch, so that rebinds triggered by
        // dispatchUpdatesTo read the new list.
        val diffResult = DiffUtil.calculateDiff(DiffCallback(items, value), true)
        items = value
        diffResult.dispatchUpdatesTo(this)
    }

    fun setListener(listener: ActivityListener?) {
        this.listener = listener
    }

    fun setViewModel(viewModel: Any?) {
    }

    //Diff callback for Profiles and Ads banners
    class DiffCallback(private val oldList: List<ActivityItem>, private val newList: List<ActivityItem>) : DiffUtil.Callback() {
        override fun getOldListSize() = oldList.size

        override fun getNewListSize() = newList.size

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            // Profiles match by id and ads by ad unit id, and an entry never matches one of the
            // other kind. Two ads whose ad is null, or whose unit ids are both null, count as the
            // same item.
            return oldList[oldItemPosition] is ActivityItem.ActivityProfile && newList[newItemPosition] is ActivityItem.ActivityProfile && (oldList[oldItemPosition] as ActivityItem.ActivityProfile).profile.id == (newList[newItemPosition] as ActivityItem.ActivityProfile).profile.id
                    || oldList[oldItemPosition] is ActivityItem.ActivityAdsBanner && newList[newItemPosition] is ActivityItem.ActivityAdsBanner && (oldList[oldItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.adUnitId == (newList[newItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.adUnitId
        }

        /**
         * DiffUtil calls this only for pairs that areItemsTheSame accepted. A profile row is
         * redrawn when its online status, match flag, activity time, new flag or primary photo id
         * differ. An ad row is redrawn when its unit id, native title or body differ.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if (oldList[oldItemPosition] is ActivityItem.ActivityProfile &&
                    newList[newItemPosition] is ActivityItem.ActivityProfile) {
                (newList[newItemPosition] as ActivityItem.ActivityProfile).profile.isOnline() == (oldList[oldItemPosition] as ActivityItem.ActivityProfile).profile.isOnline() &&
                    (newList[newItemPosition] as ActivityItem.ActivityProfile).profile.isMatchedUser == (oldList[oldItemPosition] as ActivityItem.ActivityProfile).profile.isMatchedUser &&
                    (newList[newItemPosition] as ActivityItem.ActivityProfile).profile.activity.time == (oldList[oldItemPosition] as ActivityItem.ActivityProfile).profile.activity.time &&
                    (newList[newItemPosition] as ActivityItem.ActivityProfile).profile.activity.isNew == (oldList[oldItemPosition] as ActivityItem.ActivityProfile).profile.activity.isNew &&
                    (newList[newItemPosition] as ActivityItem.ActivityProfile).profile.primaryPhoto?.id == (oldList[oldItemPosition] as ActivityItem.ActivityProfile).profile.primaryPhoto?.id
            } else if (oldList[oldItemPosition] is ActivityItem.ActivityAdsBanner &&
                    newList[newItemPosition] is ActivityItem.ActivityAdsBanner) {
                (oldList[oldItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.adUnitId == (newList[newItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.adUnitId &&
                    (oldList[oldItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.nativeAd?.title == (newList[newItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.nativeAd?.title &&
                    (oldList[oldItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.nativeAd?.body == (newList[newItemPosition] as ActivityItem.ActivityAdsBanner).ad.ad?.nativeAd?.body
            } else {
                true
            }
        }
    }

    /**
     * Both holders bind data binding when they are constructed; the binding is nullable, so every
     * use goes through a safe call or a type check.
     */
    sealed class ActivityViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        class AdViewHolder(itemView: View) : ActivityViewHolder(itemView) {
            val binding: ViewDataBinding? = DataBindingUtil.bind<ViewDataBinding>(itemView)
        }

        class ProfileViewHolder(itemView: View) : ActivityViewHolder(itemView) {
            val binding: ViewDataBinding? = DataBindingUtil.bind<ViewDataBinding>(itemView)
            /**
             * Overwritten on each bind from the item's new flag and the badge setting, so the
             * initial true is never what onBindViewHolder uses.
             */
            var animateParticles = true
            var hideNewBadge = false
        }
    }


}
