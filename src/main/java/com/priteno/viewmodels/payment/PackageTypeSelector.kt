/*
 * Combiner that returns the package type as given; the profile argument is accepted but never
 * read.
 */
package com.priteno.viewmodels.payment

import com.priteno.server.model.profile.Profile
import com.priteno.server.responses.DenverUserConfigResponse.PaymentConfig.PackageType

internal object PackageTypeSelector : (PackageType, Profile) -> PackageType {
    override fun invoke(type: PackageType, profile: Profile): PackageType = type
}
