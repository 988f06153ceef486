/*
 * Holds one order line with its SKU, text, currency, quantity and optional price, minor unit and
 * image URL. It parcels these in a fixed field order that Creator reads back in the same order.
 * Order writes and reads these records inline inside its own parcel, so any change here also
 * shifts every later field of Order.
 */
package com.selbenor.android.sdk.common.api.models.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

/**
 * Representation of an order line item
 * @param sku SKU of the item
 * @param name Product name
 * @param description Product description
 * @param currency Currency of the price
 * @param quantity Quantity
 * @param price Price of this item
 * @param priceMinorUnit Minor unit of the price
 * @param imageUrl URL of product image
 */
class OrderItem(
    val sku: String,
    val name: String,
    val description: String,
    val currency: String,
    val quantity: Int,
    val price: BigInteger?,
    val priceMinorUnit: Int?,
    val imageUrl: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OrderItem

        if (sku != other.sku) return false
        if (name != other.name) return false
        if (description != other.description) return false
        if (currency != other.currency) return false
        if (quantity != other.quantity) return false
        if (price != other.price) return false
        if (priceMinorUnit != other.priceMinorUnit) return false
        if (imageUrl != other.imageUrl) return false

        return true
    }

    override fun hashCode(): Int {
        var result = sku.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + currency.hashCode()
        // quantity and priceMinorUnit are Ints added directly, and a null priceMinorUnit counts as
        // 0.
        result = 31 * result + quantity
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (priceMinorUnit ?: 0)
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderItem(" +
                "sku='${sku}', " +
                "name='${name}', " +
                "description='${description}', " +
                "currency='${currency}', " +
                "quantity=${quantity}, " +
                "price=${price}, " +
                "priceMinorUnit=${priceMinorUnit}, " +
                "imageUrl=${imageUrl}" +
                ")"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.sku)
        parcel.writeString(this.name)
        parcel.writeString(this.description)
        parcel.writeString(this.currency)
        parcel.writeInt(this.quantity)
        // price may be null and goes through Java serialization without a presence flag, while
        // priceMinorUnit below gets a 0/1 flag before its value.
        parcel.writeSerializable(this.price)
        if (this.priceMinorUnit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.priceMinorUnit)
        }
        parcel.writeString(this.imageUrl)
    }

    class Creator : Parcelable.Creator<OrderItem> {
        override fun createFromParcel(parcel: Parcel): OrderItem {
            // Arguments are evaluated left to right, so the reads happen in constructor order:
            // four required strings, quantity, price, the priceMinorUnit flag and then its value,
            // and finally imageUrl. This must match writeToParcel.
            return OrderItem(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!,
                parcel.readString()!!, parcel.readInt(), parcel.readSerializable() as BigInteger?,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Order's Creator calls this static field directly to read each line item.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderItem> = Creator()
    }
}
