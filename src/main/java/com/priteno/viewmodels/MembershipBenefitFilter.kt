/*
 * Builds the membership benefits to show for a profile. It starts from every MembershipBenefit
 * entry in declaration order, drops BLIND_DATE when blind dates are unavailable, and for female
 * profiles also drops each entry that AiFeatureBenefitPredicate accepts.
 */
package com.priteno.viewmodels

import com.priteno.model.BenefitItem
import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.toArrayList

object MembershipBenefitFilter : Function2<Profile, Boolean, ArrayList<BenefitItem.MembershipBenefit>> {
    override fun invoke(profile: Profile, isBlindDatesAvailable: Boolean): ArrayList<BenefitItem.MembershipBenefit> {
        val arrayList = BenefitItem.MembershipBenefit.entries.filter {
            if (!isBlindDatesAvailable)
                it != BenefitItem.MembershipBenefit.BLIND_DATE
            else
                true
        }.toArrayList()
        if (profile.profileGender == Gender.FEMALE) {
            arrayList.removeIf { AiFeatureBenefitPredicate.invoke(it) }
        }
        return arrayList
    }
}
