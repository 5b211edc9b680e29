package com.priteno.server.model.profile

import com.google.gson.annotations.Expose as JsonField

data class CreditPackage(
    @field:JsonField
    val sku: String,
    @field:JsonField
    val count: Int,
    @field:JsonField
    val mark: String
) {
    enum class MarkType(val type: String) {
        POPULAR("popular");

        companion object {
            /**
             * Only "popular" maps to a type. A null or any other mark returns null.
             */
            fun getTypeByMark(mark: String?) = entries.find { it.type == mark }
        }
    }
}
