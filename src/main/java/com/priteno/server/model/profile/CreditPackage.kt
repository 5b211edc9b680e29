/*
 * A purchasable credit package exposed to Gson: store sku, credit count and a mark string.
 * getTypeByMark turns the mark into a MarkType, giving null for an unmatched or null mark.
 */
package com.priteno.server.model.profile

import com.google.gson.annotations.Expose

data class CreditPackage(
    @field:Expose
    val sku: String,
    @field:Expose
    val count: Int,
    @field:Expose
    val mark: String
) {
    enum class MarkType(val type: String) {
        POPULAR("popular");

        companion object {
            fun getTypeByMark(mark: String?) = entries.find { it.type == mark }
        }
    }
}
