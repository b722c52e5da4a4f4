/*
 * Delivers chargeable items from a ChargeItemsResponse to a
 * SadadPay.GetAvailableChargeItemsCallback, or reports a Persian error text. Thrown failures yield
 * one fixed connection text. A response.a.c of 300 or more, or a nonzero errorCode, yields a
 * failure text, preferring the first server message when one is present.
 */
package ir.draritra.paymentmodule.Rest;

import android.text.TextUtils;

import ir.draritra.paymentmodule.Exceptions.NoConnectivityException;
import ir.draritra.paymentmodule.Model.response.charge.ChargeItemsResponse;
import ir.draritra.paymentmodule.SadadPay;

import java.net.SocketTimeoutException;

import pw.f_2;
import pw.y_2;

public final class ChargeItemsCallback implements f_2 {
    final SadadPay.GetAvailableChargeItemsCallback callback;

    public ChargeItemsCallback(SadadPay.GetAvailableChargeItemsCallback callback) {
        this.callback = callback;

    }

    @Override
    public void a(Throwable t) {
        // Both branches pass the same fixed text, so NoConnectivityException and
        // SocketTimeoutException are reported exactly like any other Throwable.
        if (((t instanceof NoConnectivityException)) || (t instanceof SocketTimeoutException)) {
            this.callback.onGetAvailableChargeItemsCallbackError("ارتباط با سرور برقرار نشد");
        } else {
            this.callback.onGetAvailableChargeItemsCallbackError("ارتباط با سرور برقرار نشد");
        }
    }

    @Override
    public void a(y_2 response) {
        if (response.a.c >= 300) {
            this.callback.onGetAvailableChargeItemsCallbackError("عملیات ناموفق بود");
        } else {
            if (((ChargeItemsResponse) response.b).errorCode != 0) {
                int errorCode = ((ChargeItemsResponse) response.b).errorCode;
                // Falls back to the fixed text when messages is null, has length 0, or has a null
                // or empty first entry. For example, messages {"", "x"} still gives the fixed
                // text, because only index 0 is examined.
                this.callback.onGetAvailableChargeItemsCallbackError(((ChargeItemsResponse) response.b).messages == null || ((ChargeItemsResponse) response.b).messages.length == 0 || TextUtils.isEmpty(((ChargeItemsResponse) response.b).messages[0]) ? "عملیات ناموفق بود" : ((ChargeItemsResponse) response.b).messages[0]);
            } else {
                // errorCode 0 is the only success condition, and items is handed on exactly as
                // received.
                this.callback.onGetAvailableChargeItemsCallbackSuccess(((ChargeItemsResponse) response.b).items);
            }
        }
    }
}
