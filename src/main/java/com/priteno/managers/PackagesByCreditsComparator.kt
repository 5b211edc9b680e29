/*
 * Orders payment packages by ascending creditsCount, for use when sorting package lists.
 */
package com.priteno.managers

import com.priteno.server.responses.DenverUserConfigResponse

class PackagesByCreditsComparator : Comparator<DenverUserConfigResponse.PaymentConfig.PaymentStep.PackagesInfo.Packages> {
    override fun compare(
        left: DenverUserConfigResponse.PaymentConfig.PaymentStep.PackagesInfo.Packages,
        right: DenverUserConfigResponse.PaymentConfig.PaymentStep.PackagesInfo.Packages
    ): Int {
        // For example, 5 against 10 credits gives a negative result, so the smaller package sorts
        // first; a null creditsCount, if allowed, sorts before any value.
        return compareValues(left.creditsCount, right.creditsCount)
    }
}
