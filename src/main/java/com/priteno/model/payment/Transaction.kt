package com.priteno.model.payment

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

/**
 * Class is used to extract start order information from billing network data model
 *
 * Класс для получения полей из сетевой модели для данных об стартованном платеже в биллингу
 *
 * @param [id] Id транкзакции
 * @param [status] Текущий статус транкзакции
 * @param [currencyCode] Валюта
 * @param [amount] Фактическая цена в валюте [currencyCode]
 */
data class Transaction(
    @Expose val status: Status,
    @Expose val id: String,
    @Expose val amount: Float,
    @Expose val currencyCode: String) {

    /**
     * Only STARTED and CANCELLED have aliases, so any other status string has no matching constant
     * to bind to.
     */
    enum class Status{
        @SerializedName("STARTED") STARTED,
        @SerializedName("CANCELLED") CANCELLED
    }
}
