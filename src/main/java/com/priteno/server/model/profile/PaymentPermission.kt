/*
 * Pairs a permission's availability with the payment types it covers.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose

data class PaymentPermission(
    @Expose
    var value: PermissionAvailabilityType,
    @Expose
    var paymentType: List<PermissionPaymentType>
)
