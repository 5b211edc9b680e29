/*
 * Runs an interest-picking step: loadInterests builds titled entertainment, lifestyle and sports
 * sections from the pending action's dictionaries, a tap in either adapter toggles an item within
 * a limit of five, and saveInterests writes the picks to the profile and moves on. Picks live in
 * selectedInterests, and both adapters hold the same item objects, so a toggled isLiked shows in
 * each. After every tap the continue flag and counter text are recomputed.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.InterestsAdapter
import com.priteno.managers.AnalyticsManager
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.Interests
import com.priteno.server.model.profile.Property
import com.priteno.server.model.profile.UpdateField
import com.priteno.utils.PrefsStore
import com.priteno.views.PostRegAnimationView

class InterestsViewModel(app: Application) : ProfileBaseVM(app) {

    /**
     * Kept in the order picked; its size drives the counter, the continue flag and the five-item
     * limit.
     */
    val selectedInterests = ArrayList<InterestsAdapter.InterestItem.SelectableInterestItem>()
    val canContinue = ObservableBoolean()
    val hasSelection = ObservableBoolean(false)
    val counterText = ObservableField<String>()


    /**
     * A null item skips the toggle but still refreshes the counter and continue flag.
     */
    val interestsAdapter = InterestsAdapter({
        it?.let { toggleInterest(it) }
        notifyCounterChanged()
    })

    /**
     * Shows the same items; a tap here selects as in the full list, which shows once one is picked.
     */
    val lastInterestsAdapter = InterestsAdapter({
        it?.let { toggleInterest(it) }
        notifyCounterChanged()
    })

    private fun notifyCounterChanged() {
        updateContinueEnabled()
        updateCounterText()
    }

    private fun updateContinueEnabled() {
        // At least two picks are needed, e.g. one pick keeps it false and two turn it true.
        canContinue.set(selectedInterests.size >= 2)
    }

    private fun updateCounterText() {
        val base = app.getString(R.string.your_interests) + " "
        // With three picks the text is the your_interests string, a space, then "3 / 5".
        counterText.set(base + selectedInterests.size + " / 5")
    }

    private fun buildInterestItems(interests: List<Interests>, properties: List<Property>): ArrayList<InterestsAdapter.InterestItem.SelectableInterestItem> {
        val result = ArrayList<InterestsAdapter.InterestItem.SelectableInterestItem>(interests.size)
        interests.forEach { interest ->
            val translatedTitle = properties.firstOrNull { it.id == interest.id.toString() }?.title ?: ""
            interest.text = translatedTitle
            result.add(InterestsAdapter.InterestItem.SelectableInterestItem(interest))
        }
        return result
    }

    fun loadInterests() {
        // Does nothing unless the pending action and its interests dictionary are both present.
        val profileDictionaries = pendingAction?.profileDictionaries ?: return
        val interests = profileDictionaries.interests ?: return

        val euItems = buildInterestItems(Interests.getEntertainmentList(), interests)
        val lifeItems = buildInterestItems(Interests.getLifeStyleList(), interests)
        val sportItems = buildInterestItems(Interests.getSportsList(), interests)

        val combinedList = ArrayList<InterestsAdapter.InterestItem>()
        combinedList.add(InterestsAdapter.InterestItem.TitleItem(app.getString(R.string.euphorical_title)))
        combinedList.addAll(euItems)
        combinedList.add(InterestsAdapter.InterestItem.TitleItem(app.getString(R.string.lifestyle)))
        combinedList.addAll(lifeItems)
        combinedList.add(InterestsAdapter.InterestItem.TitleItem(app.getString(R.string.sports_interests_title)))
        combinedList.addAll(sportItems)
        interestsAdapter.items = combinedList

        // The last three entries of the combined list, the same objects as in the full list, so
        // with three or more sports these are the last three sports.
        val lastItems = ArrayList<InterestsAdapter.InterestItem>(combinedList.takeLast(3))
        lastInterestsAdapter.items = lastItems

        updateCounterText()
        updateContinueEnabled()
    }

    @SuppressLint("CheckResult")
    fun saveInterests() {
        // Only the first profile emission is used, so one call saves once; the returned
        // subscription is discarded.
        ProfileManager.observeProfile().take(1L).subscribe {
            val fields = HashMap<String, Any>()
            val interests = ArrayList<Int>()
            selectedInterests.forEachIndexed { index, interest ->
                fields["${UpdateField.INTERESTS.field}[${index}]"] = interest.interest.id
                interests.add(interest.interest.id)
            }
            it.interests = interests
            PrefsStore.setFunnelInterests(ArrayList(interests.map { it.toString() }))
            ProfileManager.updateProfile(it, fields)

            AnalyticsManager.logOwnInterests(ArrayList(selectedInterests.map { it.interest }))

            pendingAction?.navigateNext(PostRegAnimationView.PostRegPage.INTERESTS)
        }
    }


    private fun toggleInterest(item: InterestsAdapter.InterestItem.SelectableInterestItem) {
        // While the config flag is set, PUBS can only be deselected; selecting it shows a dialog instead
        if (item.interest == Interests.PUBS && ConfigManager.isBeforeCutoffDate()) {
            if (item.isLiked) {
                item.isLiked = false
                selectedInterests.remove(item)
            } else {
                DialogManager.showSuccessToast()
            }
        } else {
            // Deselecting is always allowed; a sixth pick shows the limit toast and leaves the
            // item unliked.
            if (item.isLiked) {
                item.isLiked = false
                selectedInterests.remove(item)
            } else if (selectedInterests.size >= 5) {
                DialogManager.showToastResource(R.string.profile_interests_limit_msg, false)
            } else {
                item.isLiked = true
                selectedInterests.add(item)
            }
        }
        hasSelection.set(selectedInterests.isNotEmpty())
        // Only the tapped row is refreshed in the full list, while the short list is redrawn whole
        // since it may hold the same item.
        interestsAdapter.refreshItem(item)
        lastInterestsAdapter.notifyDataSetChanged()
    }
}
