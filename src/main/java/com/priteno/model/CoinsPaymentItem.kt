/*
 * Holds one coin purchase option (coin type, price strings, SKU, coin and feature counts, optional
 * feature type) and converts it to and from an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order.
 */
package com.priteno.model

import android.os.Parcel
import android.os.Parcelable
import com.priteno.model.enums.CoinType
import com.priteno.server.responses.DenverUserConfigResponse

data class CoinsPaymentItem(
        val coinType: CoinType = CoinType.COIN_50,
        val coinPrice: String = "",
        var coinPriceValue: Float = 0f,
        val sku: String = "",
        var originalPrice: String = "",
        var discount: String = "",
        val coinCount: Int = 0,
        val currencySymbol: String = "",
        val featureCount: Int = 0,
        val featureType: DenverUserConfigResponse.PaymentConfig.FeatureType? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CoinsPaymentItem> = object : Parcelable.Creator<CoinsPaymentItem> {
            // Reads the values in exactly the order writeToParcel writes them. The !! calls throw
            // if a string slot is null, and valueOf throws on an unknown enum name.
            override fun createFromParcel(source: Parcel): CoinsPaymentItem = CoinsPaymentItem(
                    CoinType.valueOf(source.readString()!!),
                    source.readString()!!,
                    source.readFloat(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt(),
                    source.readString()!!,
                    source.readInt(),
                    if (source.readInt() == 0) null else DenverUserConfigResponse.PaymentConfig.FeatureType.valueOf(source.readString()!!)
            )

            override fun newArray(size: Int): Array<CoinsPaymentItem?> = arrayOfNulls(size)
        }
        /**
         * An instance built only from the constructor defaults: COIN_50, empty strings, zero
         * counts and no feature type.
         */
        val EMPTY_COINS_PAYMENT_ITEM = CoinsPaymentItem()
    }

    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(coinType.name)
        writeString(coinPrice)
        writeFloat(coinPriceValue)
        writeString(sku)
        writeString(originalPrice)
        writeString(discount)
        writeInt(coinCount)
        writeString(currencySymbol)
        writeInt(featureCount)
        // featureType is nullable, so an int flag comes first. A 0 means null and nothing follows;
        // a 1 means the enum name follows. createFromParcel checks the same flag.
        if (featureType == null)
            writeInt(0)
        else {
            writeInt(1)
            writeString(featureType.name)
        }
    }
}
