/*
 * Builds three avatar entries for a benefit screen once the first real profile arrives, and
 * publishes them through avatarItems. Server avatar URLs fill the first slots. Any remaining slots
 * get local icons picked from the profile's last search age range and gender.
 */
package com.priteno.viewmodels

import android.annotation.SuppressLint
import androidx.databinding.ObservableField
import com.priteno.managers.ProfileManager
import com.priteno.model.BenefitItem
import com.priteno.server.model.profile.Profile
import com.priteno.utils.AvatarPicker

@SuppressLint("CheckResult")
class BenefitsViewModel(private val benefitItem: BenefitItem) {

    class AvatarItem(
            val avatarUrl: String? = null,
            val iconRes: Int? = null
    )

    val avatarItems = ObservableField<List<AvatarItem>>()

    init {
        /**
         * Skips the placeholder profile and keeps only the first real one, so the list is built
         * once.
         */
        val profileSingle = ProfileManager.observeProfile()
            .filter { it != Profile.EMPTY_PROFILE }
            .take(1)

        profileSingle.subscribe { profile ->
            val avatars = AvatarPicker.pickAvatars(profile.lastSearchParams.ageFrom, profile.lastSearchParams.ageTo, profile.lastSearchParams.gender, 3)

            val items = mutableListOf<AvatarItem>()
            // Берём до 3 аватаров из ответа
            benefitItem.personalBenefitData.take(3).forEach {
                items.add(AvatarItem(avatarUrl = it.avatarUrl))
            }
            // Если пришло меньше 3 аватаров, дополняем иконками из AvatarPicker
            val diff = 3 - items.size
            if (diff > 0) {
                for (i in 0 until diff) {
                    // Picker icons are used from index 0. With one URL, diff is 2, so avatars[0]
                    // and avatars[1] are added; pickAvatars must return at least diff entries.
                    items.add(AvatarItem(iconRes = avatars[i]))
                }
            }
            avatarItems.set(items)
        }
    }
}
