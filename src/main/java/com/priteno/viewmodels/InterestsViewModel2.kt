/*
 * Backs an interests picker. On the first non-empty profile it builds the adapter's list of titled
 * sections, marks the saved interests as liked, then refreshes the title and the save button. Each
 * adapter tap runs setSelectedInterest, updateTitle and updateSaveEnable in that order, so the
 * title and button always reflect the changed selection. selectedInterests and
 * savedMySelectedInterests hold the same item instances as the adapter list. saveInterests writes
 * the current selection back to the profile.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.priteno.R
import com.priteno.adapters.InterestsAdapter
import com.priteno.managers.ConfigManager
import com.priteno.managers.DialogManager
import com.priteno.managers.ProfileManager
import com.priteno.model.enums.Interests
import com.priteno.server.model.profile.Profile
import com.priteno.server.model.profile.UpdateField

@SuppressLint("CheckResult")
class InterestsViewModel2(application: Application) : BaseViewModel2(application) {
    var selectedInterests = ArrayList<InterestsAdapter.InterestItem.SelectableInterestItem>()
        private set
    private var savedMySelectedInterests = ArrayList<InterestsAdapter.InterestItem.SelectableInterestItem>()
    /**
     * The order matters: the title and save state read selectedInterests after the tap has updated
     * it.
     */
    val adapter = InterestsAdapter{setSelectedInterest(it); updateTitle(); updateSaveEnable()}
    val titleText = ObservableField<String>()
    val saveEnableObs = ObservableBoolean()

    init {
        // Skipping EMPTY_PROFILE and taking one profile builds the list once, so later profile
        // updates never rebuild it or reset the selection. Errors are dropped by the empty
        // handler.
        ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)
            .subscribe({ profile ->
                initInterests(profile.interests)
                updateTitle()
                updateSaveEnable()}, {})
    }

    private fun initInterests(interests: ArrayList<Int>) {
        val entertainment = toInterestItem(Interests.getEntertainmentList())
        val lifeTyle = toInterestItem(Interests.getLifeStyleList())
        val sport = toInterestItem(Interests.getSportsList())
        // Sections appear as entertainment, lifestyle, then sports, each preceded by its title
        // item.
        val items = ArrayList<InterestsAdapter.InterestItem>()
            .apply {
                add(InterestsAdapter.InterestItem.TitleItem(app.getString(R.string.interests_entertaiments)))
                addAll(entertainment)
                add(InterestsAdapter.InterestItem.TitleItem(app.getString(R.string.interests_lifestyle)))
                addAll(lifeTyle)
                add(InterestsAdapter.InterestItem.TitleItem(app.getString(R.string.interests_sports)))
                addAll(sport)
            }
        // Marks the profile's saved interests as selected
        interests.forEach { interestId ->
            items.filter { it is InterestsAdapter.InterestItem.SelectableInterestItem && it.interest.id == interestId }
                .map {
                    // Every item whose id matches is added, and saved ids with no matching item
                    // are skipped.
                    val item = it as InterestsAdapter.InterestItem.SelectableInterestItem
                    savedMySelectedInterests.add(item)
                    selectedInterests.add(item)
                    item.isLiked = true
                }
        }
        adapter.items = items
    }

    /**
     * The selection is capped at 5, so with 3 chosen the count title receives 5 - 3 = 2.
     */
    private fun updateTitle() {
        titleText.set(
            when (selectedInterests.size) {
                0 ->  app.getString(R.string.onboarding_interests_start_title)
                5 -> app.getString(R.string.onboarding_interests_ready_title)
                else -> app.getString(R.string.onboarding_interests_count_title, 5 - selectedInterests.size)
            })
    }

    private fun updateSaveEnable() {
        // Enabled only with at least two picks that differ from the saved set. For example, saved
        // {A,B} with current {A,B} is disabled, while current {A,B,C} is enabled because the sizes
        // differ.
        saveEnableObs.set(selectedInterests.size >= 2 &&
                !(selectedInterests.containsAll(savedMySelectedInterests) && selectedInterests.size == savedMySelectedInterests.size))
    }

    /**
     * Uses one profile snapshot and builds keys such as the interests field followed by "[0]" and
     * "[1]", in selection order. Those ids then replace profile.interests.
     */
    fun saveInterests() {
        ProfileManager.observeProfile().take(1L).subscribe { profile ->
            val map = HashMap<String, Int>()
            val selectedInterestIndexes = ArrayList<Int>()
            selectedInterests.forEachIndexed { index, item ->
                map[UpdateField.INTERESTS.field + "[" + index + "]"] = item.interest.id
                selectedInterestIndexes += item.interest.id
            }
            profile.interests = selectedInterestIndexes
            ProfileManager.updateProfile(profile, map)
        }
        // Runs right away, without waiting for the profile update to finish.
        resetNavigation()
    }

    /**
     * A null item is ignored. While ConfigManager reports the date as before the cutoff, PUBS can
     * only be unliked, and trying to like it shows a success toast instead. Otherwise a tap
     * toggles the item, adding is refused at 5 with an error toast, and the item is refreshed in
     * every case.
     */
    private fun setSelectedInterest(interestItem: InterestsAdapter.InterestItem.SelectableInterestItem?) {
        interestItem?.also {item ->
            if (item.interest == Interests.PUBS && ConfigManager.isBeforeCutoffDate()) {
                if (item.isLiked) {
                    item.isLiked = false
                    selectedInterests.remove(item)
                } else DialogManager.showSuccessToast()
            } else if (item.isLiked) {
                item.isLiked = false
                selectedInterests.remove(item)
            } else if (selectedInterests.size < 5) {
                item.isLiked = true
                selectedInterests.add(item)
            } else DialogManager.showToastResource(R.string.profile_edit_interests_max_error, false)
            adapter.refreshItem(item)
        }
    }

    private fun toInterestItem(interestList: List<Interests>) =
        interestList.map { InterestsAdapter.InterestItem.SelectableInterestItem(it) }
}
