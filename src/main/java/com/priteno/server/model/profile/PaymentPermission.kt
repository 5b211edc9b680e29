package com.priteno.server.model.profile

import com.google.gson.annotations.Expose as JsonField

/**
 * Availability of one permission, together with the payment types listed for it.
 */
data class PaymentPermission(
    @JsonField
    var value: PermissionAvailabilityType,
    @JsonField
    var paymentType: List<PermissionPaymentType>
)
