/*
 * Gives a caller three ways to pay through the Parsian library and delivers the outcome to a
 * ParsianPaymentCallback. Each payment method launches ParsianMPLActivity with a type code and
 * token. That activity posts its ActivityResult on the lazily created static channel, which the
 * constructor has already subscribed to. The first result received is sent to the callback as an
 * error code or a PaymentResponse, and then the subscription is disposed, so an instance reports
 * one result. destroy disposes it early when the instance is bound to a lifecycle.
 */
package com.prilavel.payment.sdk.parsian;

import androidx.activity.result.ActivityResult;

import app.multi.EventChannel;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;


import com.prilavel.payment.sdk.ParsianMPLActivity;
import com.prilavel.payment.sdk.parsian.model.PaymentResponse;





import io.reactivex.disposables.Disposable;


import app.payment.callback.ParsianPaymentCallback;

public class ParsianMP implements LifecycleObserver {

    /**
     * These type codes are sent as the "type" extra to ParsianMPLActivity, which accepts only
     * these three.
     */
    public static final String PAYMENT_INAPP = "1";
    public static final String PAYMENT_BILL = "2";
    public static final String PAYMENT_CHARGE = "3";
    public static final String OPERATOR_MCI = "hamrahe-avval";
    public static final String OPERATOR_RIGHTEL = "rightel";
    public static final String OPERATOR_IRANCELL = "irancell";
    private static final int BASE_PROGRAM_ERROR = 10000;
    /**
     * This is 10001, the result code ParsianMPLActivity posts when PaymentInitiator cannot be
     * started.
     */
    public static final int ERROR_CONNECT_PARSIAN_LIBRARY = BASE_PROGRAM_ERROR + 1;

    private final Context mContext;

    private final ParsianPaymentCallback mListener;

    private Disposable disposable;

    /**
     * The Parsian results' bus (R8 merged it into TypedHolder's singleton subject):
     * ParsianMPLActivity posts each activity result, and every open ParsianMP observes it.
     */
    private static volatile EventChannel<ActivityResult> resultChannel;

    public static EventChannel<ActivityResult> getResultChannel() {
        // Double-checked locking: the volatile field lets the unsynchronized read skip the lock
        // once the channel exists, and the second check stops two racing threads from creating two
        // channels.
        if (resultChannel == null) {
            synchronized (ParsianMP.class) {
                if (resultChannel == null) {
                    resultChannel = new EventChannel<>(0);
                }
            }
        }
        return resultChannel;
    }

    public ParsianMP(Context context, ParsianPaymentCallback listener) {
        mContext = context;
        mListener = listener;
        // Subscribing in the constructor means the instance is already listening before any
        // payment method can launch the activity.
        observeParsianPayment();
    }

    private void disposeObserver() {
        if (disposable != null)
            disposable.dispose();
    }

    private void observeParsianPayment() {
        // Work runs on the io scheduler and delivery on the main thread.
        disposable = getResultChannel().subscribe(this::handlePaymentResult);
    }

    /**
     * When a listener is set, sends ERROR_CONNECT_PARSIAN_LIBRARY to onErrorParsian and every
     * other code to onSuccessParsian. It then stops listening whether or not a listener was set.
     */
    private void handlePaymentResult(ActivityResult result) throws Exception {
        if (result.getResultCode() == ERROR_CONNECT_PARSIAN_LIBRARY) {
            if (mListener != null)
                mListener.onErrorParsian(result.getResultCode());
        } else if (mListener != null) {
            // This may be null when reading the Intent throws, for example when result.getData() is
            // null.
            PaymentResponse response = getPaymentInfo(result);
            mListener.onSuccessParsian(response);
        }

        disposeObserver();
    }

    private PaymentResponse getPaymentInfo(ActivityResult result) {
        try {
            Intent data = result.getData();
            // A missing extra gives null for the strings and 0 for status and errorType.
            String enData = data.getStringExtra("enData");
            String message = data.getStringExtra("message");
            int status = data.getIntExtra("status", 0);
            int errorType = data.getIntExtra("errorType", 0);
            int resultCode = result.getResultCode();
            return new PaymentResponse(enData, message, status, errorType, resultCode);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * برای استفاده از پرداخت‌های درون‌برنامه‌ای این تابع را صدا بزنید
     */
    public void inAppPayment(String token) {
        startActivityForConnectToParsianMPL(token, PAYMENT_INAPP);
    }

    /**
     * برای استفاده از پرداخت قبض این تابع را صدا بزنید
     */
    public void billPayment(String token) {
        startActivityForConnectToParsianMPL(token, PAYMENT_BILL);
    }

    /**
     * برای استفاده از پرداخت شارژ این تابع را صدا بزنید
     */
    public void chargePayment(String token) {
        startActivityForConnectToParsianMPL(token, PAYMENT_CHARGE);
    }


    private void startActivityForConnectToParsianMPL(String token, String type) {
        Intent intent = new Intent(mContext, ParsianMPLActivity.class);
        intent.putExtra(ParsianMPLActivity.KEY_TYPE, type);
        intent.putExtra(ParsianMPLActivity.KEY_TOKEN, token);
        mContext.startActivity(intent);
    }

    /**
     * Runs when this object observes a Lifecycle that reaches ON_DESTROY. Disposing ends the
     * subscription even if no result ever arrived.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        disposeObserver();
    }

}
