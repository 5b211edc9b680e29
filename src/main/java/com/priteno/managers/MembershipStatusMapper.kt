/*
 * Mapper that takes the membership status from payment status data and returns it untyped as Any?.
 */
package com.priteno.managers

import com.priteno.server.model.profile.PaymentStatusData
import kotlin.jvm.internal.Lambda

internal object MembershipStatusMapper : Lambda<Any?>(1), (PaymentStatusData) -> Any? {
    override fun invoke(data: PaymentStatusData): Any? = data.membershipStatus
}
