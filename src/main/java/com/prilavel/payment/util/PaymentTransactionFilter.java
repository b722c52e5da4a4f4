/*
 * Lists the transaction kinds a payment history can be filtered by, each with a fixed int value,
 * and makes them Parcelable by writing the constant's name rather than that value.
 */
package com.prilavel.payment.util;

import android.os.Parcel;
import android.os.Parcelable;

public enum PaymentTransactionFilter implements Parcelable
{
    ALL(0),
    CHARGE(1),
    BILL(2),
    CHARITY(3),
    INTERNET(4);

    public static final Creator<PaymentTransactionFilter> CREATOR = new PaymentTransactionFilterCreator();

    public final int value;

    PaymentTransactionFilter(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return value;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        dest.writeString(name());
    }

    public static final class PaymentTransactionFilterCreator implements Parcelable.Creator<PaymentTransactionFilter>
    {
        @Override
        public PaymentTransactionFilter createFromParcel(Parcel source)
        {
            // Finds the constant by name, so a string read from the parcel that matches no
            // constant makes valueOf throw IllegalArgumentException.
            return PaymentTransactionFilter.valueOf(source.readString());
        }

        @Override
        public PaymentTransactionFilter[] newArray(int size)
        {
            return new PaymentTransactionFilter[size];
        }
    }
}
