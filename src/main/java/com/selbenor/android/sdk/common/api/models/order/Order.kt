/*
 * Holds an order with its line items, amounts and optional UI and redirect settings, and carries
 * it between Android components as a Parcel. writeToParcel writes the fields in a fixed order and
 * hands each line item and each present settings object to that type's own writeToParcel.
 * Creator.createFromParcel reads them back in exactly the same order through OrderItem.CREATOR,
 * UiSettings.CREATOR and RedirectSettings.CREATOR. Nullable booleans and nested objects are
 * preceded by an int flag, 0 for null and 1 for present, so the writer and reader must change
 * together. equals and hashCode cover the same fifteen fields.
 */
package com.selbenor.android.sdk.common.api.models.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigInteger

/**
 * Representation of an order
 * @param id Id of the order
 * @param userId Id of the user
 * @param country Country of the order
 * @param items Order line items
 * @param amount Order amount
 * @param priceMinorUnit Minor unit of the price
 * @param currency Currency of the order
 * @param checkoutUrl Url of the checkout page
 * @param gameId Id of the game
 */
class Order(
    val id: String,
    val userId: String,
    val country: String,
    val items: List<OrderItem>,
    val amount: BigInteger,
    val priceMinorUnit: Int,
    val currency: String,
    val checkoutUrl: String,
    val gameId: String?,
    val subtotal: BigInteger?,
    val sandbox: Boolean?,
    val total: BigInteger?,
    val countryLocked: Boolean? = null,
    val uiSettings: UiSettings? = null,
    val redirectSettings: RedirectSettings? = null
) : Parcelable {

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Order

        // Compares every field in turn. items is compared element by element through
        // OrderItem.equals, and two nullable fields are equal when both are null.
        if (id != other.id) return false
        if (userId != other.userId) return false
        if (country != other.country) return false
        if (items != other.items) return false
        if (amount != other.amount) return false
        if (priceMinorUnit != other.priceMinorUnit) return false
        if (currency != other.currency) return false
        if (checkoutUrl != other.checkoutUrl) return false
        if (gameId != other.gameId) return false
        if (subtotal != other.subtotal) return false
        if (sandbox != other.sandbox) return false
        if (total != other.total) return false
        if (countryLocked != other.countryLocked) return false
        if (uiSettings != other.uiSettings) return false
        if (redirectSettings != other.redirectSettings) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds every field into the result with the 31 multiplier, in the same order as equals,
        // and a null field contributes 0; keeping both methods over the same fields makes equal
        // orders share a hash.
        var result = id.hashCode()
        result = 31 * result + userId.hashCode()
        result = 31 * result + country.hashCode()
        result = 31 * result + items.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + priceMinorUnit.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + checkoutUrl.hashCode()
        result = 31 * result + (gameId?.hashCode() ?: 0)
        result = 31 * result + (subtotal?.hashCode() ?: 0)
        result = 31 * result + (sandbox?.hashCode() ?: 0)
        result = 31 * result + (total?.hashCode() ?: 0)
        result = 31 * result + (countryLocked?.hashCode() ?: 0)
        result = 31 * result + (uiSettings?.hashCode() ?: 0)
        result = 31 * result + (redirectSettings?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Order(" +
                "id='${id}', " +
                "userId='${userId}', " +
                "country='${country}', " +
                "items=${items}, " +
                "amount=${amount}, " +
                "priceMinorUnit=${priceMinorUnit}, " +
                "currency='${currency}', " +
                "checkoutUrl='${checkoutUrl}', " +
                "gameId=${gameId}, " +
                "subtotal=${subtotal}, " +
                "sandbox=${sandbox}, " +
                "total=${total}, " +
                "countryLocked=${countryLocked}, " +
                "uiSettings=${uiSettings}, " +
                "redirectSettings=${redirectSettings}" +
                ")"
    }

    /**
     * The order of writes is the format: createFromParcel reads the same slots in the same
     * sequence, so adding, removing or reordering a write without the matching read shifts every
     * later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.userId)
        parcel.writeString(this.country)
        // The item count goes first so the reader knows how many OrderItem records follow, and an
        // empty list writes just 0. Items are written inline with no type marker, so the reader
        // must use OrderItem.CREATOR directly.
        parcel.writeInt(this.items.size)
        this.items.forEach { it.writeToParcel(parcel, flags) }
        // BigInteger values go through Java serialization with no presence flag; subtotal and
        // total use the same call and may be null.
        parcel.writeSerializable(this.amount)
        parcel.writeInt(this.priceMinorUnit)
        parcel.writeString(this.currency)
        parcel.writeString(this.checkoutUrl)
        parcel.writeString(this.gameId)
        parcel.writeSerializable(this.subtotal)
        // A nullable Boolean takes a flag int and then a value int. For example, null writes 0,
        // false writes 1 then 0, and true writes 1 then 1.
        if (this.sandbox == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.sandbox) 1 else 0)
        }
        parcel.writeSerializable(this.total)
        if (this.countryLocked == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (this.countryLocked) 1 else 0)
        }
        // Each nested settings object gets a presence flag before its own fields, which matches
        // the flag check in createFromParcel.
        if (uiSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            uiSettings.writeToParcel(parcel, flags)
        }
        if (redirectSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            redirectSettings.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<Order> {
        override fun createFromParcel(parcel: Parcel): Order {
            // The !! makes reading throw NullPointerException if a required string slot holds
            // null. These properties are non-null, so writeToParcel never puts null in these
            // slots.
            val id = parcel.readString()!!
            val userId = parcel.readString()!!
            val country = parcel.readString()!!
            val countItems = parcel.readInt()
            // The list is presized to countItems, and with a count of 0 repeat runs no times, so
            // the list stays empty.
            val items = ArrayList<OrderItem>(countItems)

            repeat(countItems) {
                items.add(OrderItem.CREATOR.createFromParcel(parcel))
            }

            // This cast needs a non-null BigInteger in this slot, whereas subtotal and total are
            // cast to BigInteger? and may come back null.
            val amount = parcel.readSerializable() as BigInteger
            val priceMinorUnit = parcel.readInt()
            val currency = parcel.readString()!!
            val checkoutUrl = parcel.readString()!!
            val gameId = parcel.readString()
            val subtotal = parcel.readSerializable() as BigInteger?
            val sandbox = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // sandbox above and countryLocked below read the flag first. The value int is read
            // only when the flag is non-zero, and any non-zero value becomes true.
            val total = parcel.readSerializable() as BigInteger?
            val countryLocked = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            // Reads the presence flag, then reads the nested object only when the flag is
            // non-zero, mirroring the writes.
            val uiSettings = if (parcel.readInt() == 0) null else UiSettings.CREATOR.createFromParcel(parcel)
            val redirectSettings = if (parcel.readInt() == 0) null else RedirectSettings.CREATOR.createFromParcel(parcel)
            // All fifteen values are passed by position, so they must follow the constructor's
            // parameter order.
            return Order(
                id, userId, country, items, amount, priceMinorUnit, currency, checkoutUrl,
                gameId, subtotal, sandbox, total, countryLocked, uiSettings, redirectSettings
            )
        }

        /**
         * Returns an array of the given size filled with null, as Parcelable.Creator requires.
         */
        override fun newArray(size: Int): Array<Order?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Order> = Creator()
    }
}
