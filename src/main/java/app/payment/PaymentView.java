/*
 * Callbacks through which PaymentPresenter drives the payment screen: loading and busy state,
 * toasts, snackbars, login redirect, navigation to a payment flow, status checks, saving payment
 * info and two dialog variants.
 */
package app.payment;

import dialog.DialogOptions;

import app.jsonmodel.JsonHolder;

import com.prilavel.payment.sdk.parsian.model.PaymentResponse;

import loading.LoadingState;

import payment.model.IpgPaymentRequest;

public interface PaymentView {
    void setLogin(String message);

    void setWebserviceCall(boolean state);

    void showLoadingView(LoadingState loadingState);

    void setToast(String message);

    void setErrorPaymentMessageDialog(String title, String message, DialogOptions options);

    void setShowSnackBar(String message);

    void setPaymentNavigator(IpgPaymentRequest model);

    void startPayment(boolean isStarted);

    void finishSadadPayment(String sadadResCode, JsonHolder jsonHolder);

    void calCheckStatusPaymentWebservice();

    void savePaymentInfo();

    void finishParsianPayment(PaymentResponse paymentSuccess);

    /**
     * Non-error variant of setErrorPaymentMessageDialog, taking the same title, message and
     * options.
     */
    void setPaymentMessageDialog(String title, String message, DialogOptions options);
}
