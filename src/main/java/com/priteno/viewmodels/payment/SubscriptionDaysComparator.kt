/*
 * Passing the right package first to compareValues reverses the order. For 30 and 7 days,
 * compareValues(7, 30) is negative, so the 30-day package comes first.
 */
package com.priteno.viewmodels.payment

import com.priteno.model.payment.GWPackage

// Longest subscription first
class SubscriptionDaysComparator : Comparator<GWPackage> {
    override fun compare(leftPackage: GWPackage, rightPackage: GWPackage): Int =
            compareValues(rightPackage.subscriptionDays, leftPackage.subscriptionDays)
}
