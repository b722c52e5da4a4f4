/*
 * Starts a Sadad bill payment or plain payment by opening SadadEmptyActivity with the payment data
 * as intent extras, and reports the outcome to a ParsianPaymentListener. The constructor
 * subscribes this instance to a process-wide result channel, so a result posted there reaches
 * onSadadResult. That method calls the listener once and then drops the subscription. The
 * subscription also ends on ON_DESTROY when the object is registered as a lifecycle observer, so
 * the listener is not called after its screen is gone.
 */
package com.prilavel.payment.sdk.sadad;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.multi.EventChannel;
import app.jsonmodel.JsonHolder;

import com.prilavel.badesaba.R;
import com.prilavel.payment.sdk.SadadEmptyActivity;
import com.prilavel.payment.webservice.model.StartPaymentResponse;




import io.reactivex.disposables.Disposable;

import listener.ParsianPaymentListener;


public class SadadManagement implements LifecycleObserver {

    private final Context context;
    /**
     * Null until the constructor subscribes; disposed after the first result or on destroy.
     */
    private Disposable disposable;
    private final ParsianPaymentListener listener;

    /**
     * The Sadad results' bus (R8 merged it into MultiRoleDispatcher's kind-0 singleton):
     * SadadEmptyActivity posts each outcome, and every open SadadManagement observes it.
     */
    private static volatile EventChannel<JsonHolder> resultChannel;

    /**
     * Creates the channel lazily with double-checked locking; the volatile field makes the
     * instance written inside the lock visible to threads that skip the lock.
     */
    public static EventChannel<JsonHolder> getResultChannel() {
        if (resultChannel == null) {
            synchronized (SadadManagement.class) {
                if (resultChannel == null) {
                    resultChannel = new EventChannel<>(0);
                }
            }
        }
        return resultChannel;
    }


    public SadadManagement(Context context, ParsianPaymentListener listener) {
        this.context = context;
        this.listener = listener;

        // Subscribing here, before any payment starts, means a result cannot be posted before this
        // instance is listening.
        observeSadadPayment();
    }

    private void disposeObserver() {
        if (disposable != null)
            disposable.dispose();
    }

    private void goToSadadBillPayment(StartPaymentResponse.PaymentMeta response, String token, String mobile) {
        Intent intent = new Intent(context, SadadEmptyActivity.class);
        intent.putExtra("type", "bill");
        intent.putExtra("token", token);
        intent.putExtra("bill_id", response.getBillId());
        intent.putExtra("payId", response.getPayId());
        intent.putExtra("orderId", response.getOrderId());
        intent.putExtra("tel", mobile);
        intent.putExtra("terminal", response.getTerminalId());
        intent.putExtra("merchant", response.getMerchantId());
        context.startActivity(intent);
    }

    private void goToSadadPayment(StartPaymentResponse.PaymentMeta response, String token, String mobile) {
        Intent switchIntent = new Intent(context, SadadEmptyActivity.class);
        switchIntent.putExtra("type", "payment");
        switchIntent.putExtra("token", token);
        switchIntent.putExtra("amount", response.getAmount());
        switchIntent.putExtra("tel", mobile);
        switchIntent.putExtra("terminal", response.getTerminalId());
        switchIntent.putExtra("merchant", response.getMerchantId());
        switchIntent.putExtra("getTokenToAdvice", response.getGetTokenToAdvice());

        context.startActivity(switchIntent);
    }

    /**
     * A holder whose enabled flag is false counts as success and is passed on whole; a true flag
     * yields the failed-payment text with code 900. Either way the observer is disposed, so only
     * the first result is handled.
     */
    private void onSadadResult(JsonHolder response) throws Exception {
        if (!response.enabled) {
            if (listener != null) {
                listener.onSuccessSadad(response);
            }
        } else {
            if (listener != null) {
                listener.onErrorSadad(context.getString(R.string.title_payment_failed), 900);
            }
        }

        disposeObserver();
    }

    private void observeSadadPayment() {
        disposable = getResultChannel().subscribe(this::onSadadResult);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void destroy() {
        disposeObserver();
    }

    /**
     * Parameters come as mobile, token, meta, which is the reverse of the private helper's order.
     */
    public void startBillPayment(String mobile, String token, StartPaymentResponse.PaymentMeta response) {
        goToSadadBillPayment(response, token, mobile);
    }

    public void startPayment(String mobile, String token, StartPaymentResponse.PaymentMeta response) {
        goToSadadPayment(response, token, mobile);
    }
}
