/*
 * Server response wrapping an optional Transaction; id falls back to empty, status needs a
 * transaction, and EMPTY is a shared instance without one.
 */
package com.priteno.model.payment

import com.priteno.server.model.BaseData
import com.google.gson.annotations.Expose

class InitPaymentData : BaseData() {

    companion object {
        val EMPTY = InitPaymentData()
    }

    val id: String
        get() = transaction?.id ?: ""
    val status: Transaction.Status
        get() = transaction!!.status
    var sku: String? = null

    @Expose
    private var transaction: Transaction? = null
}
