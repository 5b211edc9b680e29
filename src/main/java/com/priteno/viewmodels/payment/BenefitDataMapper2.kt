/*
 * Turns a profile into a list of at most one PersonalBenefitData, built from its medium primary
 * photo. The entry carries the screen name only when includeName is set, and is locked when the
 * benefit's payment targets equal the default targets.
 */
package com.priteno.viewmodels.payment

import com.priteno.managers.PaymentManager
import com.priteno.model.BenefitItem
import com.priteno.model.PersonalBenefitData
import com.priteno.server.model.profile.Profile

class BenefitDataMapper2(private val includeName: Boolean, private val benefitItem: BenefitItem) : (Profile) -> ArrayList<PersonalBenefitData>
{
  override fun invoke(it: Profile): ArrayList<PersonalBenefitData>
  {
    val result = arrayListOf<PersonalBenefitData>()

    val primaryPhoto = it.mediumSizePrimaryPhoto

    // A profile without a photo yields an empty list.
    if (primaryPhoto.isNotEmpty()) {
      val name = if (includeName) it.profileScreenName else ""
      val isLocked = benefitItem.paymentTargets == PaymentManager.PaymentTarget.defaultTargets
      val personalData = PersonalBenefitData(true, primaryPhoto, name, isLocked)
      result.add(personalData)
    }
    return result
  }
}
