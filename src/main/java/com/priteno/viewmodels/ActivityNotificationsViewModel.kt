/*
 * Builds the per-type activity summaries behind an ActivityNotificationAdapter and routes taps on
 * them to the matching screen. On construction it subscribes to several manager streams, most
 * limited to their first emission. Each result passes through updateNotificationFor, which builds
 * an entry with buildNotification, stores or drops it in notificationsByType and hands the adapter
 * a fresh list of that map. The adapter calls back through ActivityClickListener, and each click
 * fires onHideCallback before it navigates.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import com.priteno.R
import com.priteno.adapters.ActivityNotificationAdapter
import com.priteno.adapters.MainPagerAdapter
import com.priteno.adapters.TabsPagerAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.ChatManager
import com.priteno.managers.PaymentManager
import com.priteno.managers.ProfileActivityManager
import com.priteno.managers.StoryManager
import com.priteno.model.activity.ActivityClickListener
import com.priteno.model.activity.ActivityNotification
import com.priteno.model.activity.ActivityPhoto
import com.priteno.model.activity.ActivityType
import com.priteno.server.model.profile.Activity
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.PaymentPermissions
import com.priteno.server.model.profile.Photo
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList
import com.priteno.utils.ItemOffsetDecoration
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Silences the lint check on ignored subscribe results; the init block keeps none of its
 * subscriptions.
 */
@SuppressLint("CheckResult")
class ActivityNotificationsViewModel(app: Application) : BaseViewModel2(app), ActivityClickListener {

    /**
     * Starts with an empty entry for every ActivityType except HOOK, so the adapter shows all of
     * them until the sources report. The map keeps insertion order: replacing a type keeps its
     * place, but a removed type that comes back is appended at the end.
     */
    private val notificationsByType = ActivityType.entries.toList().minus(ActivityType.HOOK).associateWith { ActivityNotification(it) }.toMutableMap()

    val adapter = ActivityNotificationAdapter(this)
    val itemDecoration = ItemOffsetDecoration(app, R.dimen.grid_offset, true)
    /**
     * Set by the host; called before every navigation that a click triggers.
     */
    var onHideCallback: (() -> Unit)? = null

    init {
        adapter.items = notificationsByType.values.toList().toArrayList()

        // The permission stream is not limited, so each permission change rebuilds LIKES from the
        // first liked-profiles list, blurred while the feature is unpaid.
        Observable.combineLatest(PaymentManager.observePermission(PaymentPermissions.INCOMING_LIKES),
                ProfileActivityManager.likedProfilesSubject.take(1),
                BiFunction<Boolean, List<Profile>, Unit> { isPaid, items -> updateNotificationFor(ActivityType.LIKES, items, !isPaid) }).subscribe()

        // Matches wrap their profile, so the profiles are unwrapped before counting; never
        // blurred.
        ProfileActivityManager.matchesSubject
                .take(1)
                .subscribe { it -> updateNotificationFor(ActivityType.MATCHES, it!!.map { item -> item.profile }, false) }

        Observable.combineLatest(PaymentManager.observePermission(PaymentPermissions.INCOMING_VISITORS),
                ProfileActivityManager.browseProfilesSubject.take(1),
                BiFunction<Boolean, List<Profile>, Unit> { isPaid, items -> updateNotificationFor(ActivityType.VISITORS, items, !isPaid) }).subscribe()

        StoryManager.loadMyReactions()
                .take(1)
                .subscribe { it ->
                    // Each reaction becomes a profile with a single fresh photo and a "new" activity
                    val reactions = it?.map { reaction ->
                        reaction.userData.toProfile().apply {
                            // The photo gets the current time as its creation time, not the
                            // reaction's time.
                            val photo = Photo(reaction.userData.photoId).also { photo -> photo.createdAt = System.currentTimeMillis() }
                            // Marking every reaction as new makes each one count in
                            // buildNotification.
                            activity = Activity(reaction.id, reaction.createdAt, isNew = true)
                            photos = arrayListOf(photo)
                        }
                    } ?: listOf()
                    // A null reaction list becomes empty, which removes the REACTIONS entry.
                    updateNotificationFor(ActivityType.REACTIONS, reactions, false)
                }
        // Joins the first matched-chat list and the first visitors list into one list, matched
        // chats first, so both feed the MESSAGES entry.
        val matchesAndVisitors = Observable.combineLatest(ChatManager.matchedProfilesSubject.take(1), ChatManager.visitorsSubject.take(1),
                BiFunction<List<Profile>, List<Profile>, ArrayList<Profile>> { chats, chatsWithHooks ->
                    ArrayList<Profile>().apply {
                        addAll(chats)
                        addAll(chatsWithHooks)
                    }
                })
        // The profile whose id equals "aiProfileId" is dropped before counting.
        matchesAndVisitors.map { items -> items.toMutableList().filter { it.id != "aiProfileId" } }
                .subscribe { it ->
                    updateNotificationFor(ActivityType.MESSAGES, it!!, false)
                }

       // Blind messages are always blurred, whatever the payment state.
       ChatManager.likedProfilesSubject.take(1).subscribe { updateNotificationFor(ActivityType.BLIND_MESSAGES, it!!, true) }
    }

    /**
     * Synchronized so that updates from the separate streams cannot interleave their map edit and
     * adapter refresh on this instance.
     */
    @Synchronized private fun updateNotificationFor(type: ActivityType, items: List<Profile>, needBlur: Boolean) {
        buildNotification(type, items, needBlur).let { 
            // An entry without preview photos has no new items and is removed, so that type
            // disappears from the list.
            if(it.activities.isNotEmpty()) {
                notificationsByType[type] = it
            } else notificationsByType.remove(type)
        }
        // The adapter always gets a new list built from the current map values.
        adapter.items = notificationsByType.values.toList().toArrayList()
    }

    /**
     * Counts only profiles whose activity is new and previews up to three of them; for example, 5
     * new out of 8 gives count 5 and three photos.
     */
    private fun buildNotification(type: ActivityType, items: List<Profile>, needBlur: Boolean): ActivityNotification {
        val itemsNew = items.filter { it.activity.isNew }
        return if (itemsNew.isNotEmpty()) {
            ActivityNotification(type).apply {
                count = itemsNew.size
                this.needBlur = needBlur
                activities = itemsNew.take(3).map {
                    ActivityPhoto(
                            it.smallSizePrimaryPhoto,
                            if (it.profileGender === Gender.MALE) R.drawable.preview_avatar_men else R.drawable.preview_avatar_women
                    )
                }.toArrayList()
            }
        } else {
            // An entry without activities, which updateNotificationFor then removes.
            ActivityNotification(type)
        }
    }

    override fun onActivityClick(activityType: ActivityType) {
        invokeOnHideCallback()
        when (activityType) {
            ActivityType.LIKES -> {
                AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.WHO_LIKED_ME)
            }
            ActivityType.MATCHES -> {
                AppManager.showMatches()
            }
            ActivityType.VISITORS -> {
                AppManager.showActivityTab(TabsPagerAdapter.ProfileTab.VISITORS)
            }
            ActivityType.REACTIONS -> {
                // Navigation waits for the first emission of the user's stories.
                StoryManager.loadMyStories2().take(1).subscribe { AppManager.showPhotoVideoDefault() }
            }
            ActivityType.MESSAGES,
            ActivityType.BLIND_MESSAGES -> {
                AppManager.openChats()
            }
            else -> {
            }
        }
    }

    override fun onSeeAllClick() {
        invokeOnHideCallback()
        AppManager.showTabFragment(MainPagerAdapter.Tab.ACTIVITY)
    }

    /**
     * Public so the host can also hide through the same callback.
     */
    fun invokeOnHideCallback() {
        onHideCallback?.invoke()
    }
}
