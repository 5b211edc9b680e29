package com.priteno.model.payment

import com.google.gson.annotations.SerializedName as JsonAlias
import com.google.gson.annotations.Expose as JsonField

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
    @JsonField val status: Status,
    @JsonField val id: String,
    @JsonField val amount: Float,
    @JsonField val currencyCode: String) {

    /**
     * Only STARTED and CANCELLED have aliases, so any other status string has no matching constant
     * to bind to.
     */
    enum class Status{
        @JsonAlias("STARTED") STARTED,
        @JsonAlias("CANCELLED") CANCELLED
    }
}
