/*
 * Holds the observable fields bound by an AI profile screen. Two streams fill them in
 * subscribeToState: AiAssistantManager profile updates set the gender-based animation and icon,
 * the city, the description and the interests list. StoryManager story emissions set the fragment
 * counts and the cover avatar. Both subscriptions go into subscriptions, the container inherited
 * from BaseViewModel2. The click handlers open the AI chat directly or through a callback dialog,
 * and cacheAiStory opens the first emitted story.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.priteno.R
import com.priteno.adapters.InterestsAdapter
import com.priteno.managers.AppManager
import com.priteno.managers.DialogManager
import com.priteno.managers.AiAssistantManager
import com.priteno.managers.StoryManager
import com.priteno.model.enums.Interests
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.story.AiStory
import com.priteno.utils.PrefsStore

class ProfileViewModel4(application: Application) : BaseViewModel2(application) {

    val profileIcon: ObservableInt = ObservableInt()
    val animationFile: ObservableField<String> = ObservableField()
    val city: ObservableField<String> = ObservableField()
    val description: ObservableField<String> = ObservableField()

    /**
     * The handler does nothing with the item it receives, so this list triggers no action here.
     */
    val interestsAdapter: InterestsAdapter = InterestsAdapter(InterestItemHandler)

    val fragmentCount: ObservableInt = ObservableInt()
    val viewedFragmentCount: ObservableInt = ObservableInt()
    /**
     * This starts on the first cover and falls back to it when a story's cover number matches no
     * CoverStyle.
     */
    val coverAvatar:ObservableInt = ObservableInt(R.drawable.img_avatar_cover_1)
    init {
        AiAssistantManager.loadSession()
    }

    // Shows only the interests whose ids are in the profile's list
    private fun updateInterests(interestsIds: ArrayList<Int>) {
        // The result keeps the enum's declaration order, not the order of the ids. For example,
        // ids [5, 2] yield the entries with ids 2 and 5 in the order they are declared. Ids with
        // no matching entry are dropped, and a duplicate id adds nothing.
        interestsAdapter.items = (
            ArrayList(Interests.entries.filter { interests -> interestsIds.any { interests.id == it } }
                .map { InterestsAdapter.InterestItem.SelectableInterestItem(it) })
        )
    }

    fun onActionClick(){
        // Once the onboarding flag is set, the chat opens directly. Otherwise a callback dialog is
        // shown, and its callback opens the chat.
        if (PrefsStore.isShowAiOnboarding)
            AppManager.showAiChat()
        else DialogManager.showCallbackDialog(null, RefreshAction)
    }

    @SuppressLint("CheckResult")
    fun cacheAiStory(){
        // take(1) ends the stream after the first story, so at most one story screen opens. The
        // returned Disposable is not stored, which is why CheckResult is suppressed.
        StoryManager.getAiStoryObservable().take(1).subscribe(SaveStoryAction)
    }

    override fun subscribeToState() {
        super.subscribeToState()

        subscriptions.addDisposable(AiAssistantManager.profileUpdates().subscribe { profile ->
            with(profile){
                // Every gender other than MALE gets the female animation and icon.
                if (profileGender == Gender.MALE){
                    animationFile.set("anim_ai_robot_profile.lottie")
                    profileIcon.set(R.drawable.profile_male_ai)
                }
                else {
                    animationFile.set("anim_ai_girl_profile.lottie")
                    profileIcon.set(R.drawable.profile_female_ai)
                }

                // The qualifier is needed because inside with(profile), description would
                // otherwise resolve to the profile's own member.
                this@ProfileViewModel4.city.set(this.getCity())
                this@ProfileViewModel4.description.set(this.description)
                updateInterests(interests)
            }
        })

        subscriptions.addDisposable(StoryManager.getAiStoryObservable().subscribe { story ->
            fragmentCount.set(story.fragments.size)
            // For example, 5 fragments with 2 viewed set the counts to 5 and 2.
            viewedFragmentCount.set(story.fragments.filter { it.isViewed }.size)
            coverAvatar.set(CoverStyle.entries.firstOrNull { it.id == story.coverNumber }?.avatar ?: R.drawable.img_avatar_cover_1)
        })
    }

    private object InterestItemHandler : (InterestsAdapter.InterestItem.SelectableInterestItem?) -> Unit {
        override fun invoke(p1: InterestsAdapter.InterestItem.SelectableInterestItem?) {}
    }

    /**
     * This opens whichever story it receives.
     */
    private object SaveStoryAction : (AiStory) -> Unit {
        override fun invoke(p1: AiStory) {
            AppManager.showAiStory(p1)
        }
    }

    private object RefreshAction : () -> Unit {
        override fun invoke() {
            AppManager.showAiChat()
        }
    }
}
