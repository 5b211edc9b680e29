/*
 * Turns loaded profiles into benefit entries. Profiles that are blocked or have no medium primary
 * photo are dropped. The profile whose id equals excludedUserId is flagged primary, and
 * PrimaryFirstComparator moves it to the front.
 */
package com.priteno.viewmodels.payment

import com.priteno.model.PersonalBenefitData
import com.priteno.server.model.profile.Profile

internal class BenefitDataMapper(private val excludedUserId: String) : Function1<List<Profile>, List<PersonalBenefitData>> {

    override fun invoke(profiles: List<Profile>): List<PersonalBenefitData> {
        val result = mutableListOf<PersonalBenefitData>()
        for (profile in profiles) {
            val photo = profile.mediumSizePrimaryPhoto
            // The matching profile without a photo gives an empty list, wherever it stands
            if (photo.isEmpty() && profile.id == excludedUserId) {
                return emptyList()
            }
            if (!profile.blockedUser && photo.isNotEmpty()) {
                // The first argument is true only for the profile matching excludedUserId. A
                // blocked matching profile that has a photo is skipped, because the empty-list
                // check above runs before the blocked check.
                result.add(PersonalBenefitData(excludedUserId == profile.id, photo, profile.profileScreenName))
            }
        }
        // The sort is stable, so [A, B(primary), C] becomes [B, A, C].
        if (result.size > 1) result.sortWith(PrimaryFirstComparator<PersonalBenefitData>())
        return result
    }
}
