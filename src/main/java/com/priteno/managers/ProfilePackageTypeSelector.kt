/*
 * Picks the PaymentManager step stream to observe for a profile.
 */
package com.priteno.managers

import com.priteno.server.model.profile.Gender
import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse

object ProfilePackageTypeSelector : (Profile) -> Any? {
  override fun invoke(p1: Profile): Any? {
    // Order matters: a female profile gets FINAL with the default second argument even if
    // registered over a day; others get FINAL only when isRegisteredOverDay holds, else BASIC,
    // both passing false.
    return when {
      p1.profileGender == Gender.FEMALE -> PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.FINAL)
      PaymentManager.isRegisteredOverDay(p1) -> PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.FINAL, false)
      else -> PaymentManager.observeStep(DenverUserConfigResponse.PaymentConfig.PackageType.BASIC, false)
    }
  }

}
