/*
 * Lists the payment transaction filter kinds, each with an integer value, and parcels a constant
 * by writing only its name, leaving reading to the ParcelCreatorFactory creator.
 */
package com.prilavel.payment.util

import android.os.Parcel
import android.os.Parcelable
import parcel.ParcelCreatorFactory

enum class PaymentTransactionFilter(val value: Int) : Parcelable {
    ALL(0), CHARGE(1), BILL(2), CHARITY(3), INTERNET(4);

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaymentTransactionFilter> = ParcelCreatorFactory(2)
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeString(this.name)
    }
}
