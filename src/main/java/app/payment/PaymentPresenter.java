/*
 * Turns payment web-service results into screen updates on a PaymentView. As the ApiCallback for
 * each request, onSuccess and onError get a result tagged with a where string naming the request.
 * Both clear the loading view and the busy flag, then route on that tag and a status or error
 * code. The outcome is a dialog, toast, login redirect, navigation to a payment flow or a
 * follow-up status check. A successful start stores the payment id and hands an IpgPaymentRequest
 * to the view, and a done result makes the view save payment info.
 */
package app.payment;

import com.prilavel.badesaba.R;

import android.app.Application;

import dialog.DialogOptions;

import app.analytics.AnalyticsEventLogger;
import app.analytics.LazyLocator;
import app.logging.ElementType;
import app.logging.ScreenName;
import app.storage2.MigrationManager;

import account.work.AccountRepository2;

import unnamed.AnalyticsEvent;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.webservice.model.APIError;
import com.prilavel.payment.webservice.model.FinishPaymentResponse;
import com.prilavel.payment.webservice.model.StartPaymentResponse;

import java.util.List;

import loading.LoadingState;

import payment.callback.ApiCallback;
import payment.model.IpgPaymentRequest;

public final class PaymentPresenter implements ApiCallback {
    public final Application application;
    public final PaymentView view;

    public PaymentPresenter(Application application, PaymentView view) {
        this.view = view;
        this.application = application;
    }

    /**
     * Payment id from the latest 201 start response of a matched type; empty until then, and
     * overwritten by later starts but never cleared here.
     */
    public String pendingPaymentId = "";

    /**
     * Delegates to the MigrationManager singleton from the application context, passing the text
     * and code unchanged; each caller decides what passes through it, and toasts and most
     * status-check messages do not.
     */
    public final String translateMessage(String rawMessage, int errorCode) {
        MigrationManager migrationManager = MigrationManager.getInstance(application.getApplicationContext());
        return migrationManager.buildLabel(rawMessage, errorCode);
    }

    /**
     * Shared error table for the start and status-check requests: 424 and 406 both use
     * showErrorDialog but differ in showLogButton, 400 becomes toasts, and any other code gets one
     * fixed-text dialog.
     */
    public final void handleErrorList(List errorList, int errorCode) {
        if (errorCode == 424) {
            showErrorDialog(errorList, errorCode, true);
        } else if (errorCode == 406) {
            showErrorDialog(errorList, errorCode, false);
        } else if (errorCode == 400) {
            // Code 400 shows one toast per error with its untranslated server message; an empty
            // list shows nothing.
            for (Object item : errorList) {
                APIError error = (APIError) item;
                view.setToast(error.getMessage());
            }
        } else {
            // Only the last error survives the loop: each pass rebuilds the message from the same
            // fixed resource text with that error's own code, not errorCode. For errors coded 12
            // then 34 the dialog shows translateMessage(fixed text, 34); an empty list leaves the
            // message empty.
            String message = "";
            for (Object item : errorList) {
                APIError error = (APIError) item;
                message = translateMessage(
                        application.getApplicationContext().getString(R.string.topped_up_operation_isnt_doing_error),
                        error.code
                );
            }
            DialogOptions options = new DialogOptions();
            options.showLogButton = false;
            options.finishOnClose = false;
            view.setErrorPaymentMessageDialog(
                    application.getApplicationContext().getString(R.string.error),
                    message,
                    options
            );
        }
    }

    /**
     * As in the fallback of handleErrorList, only the last error's text is kept, but here it is
     * the server message, translated with the caller's errorCode. The boolean goes straight into
     * showLogButton and the dialog never sets finishOnClose.
     */
    public final void showErrorDialog(List errorList, int errorCode, boolean retryable) {
        String message = "";
        for (Object item : errorList) {
            APIError error = (APIError) item;
            message = translateMessage(error.getMessage(), errorCode);
        }
        DialogOptions options = new DialogOptions();
        options.showLogButton = retryable;
        options.finishOnClose = false;
        String title = application.getApplicationContext().getString(R.string.error);
        view.setErrorPaymentMessageDialog(title, message, options);
    }

    @Override
    public final void onError(List errorList, int errorCode, String where) {
        // The busy flag and loading view are cleared before dispatch, even for a login redirect,
        // so the status check after a failed abort keeps its own.
        view.setWebserviceCall(false);
        view.showLoadingView(new LoadingState(false, 1));
        // Code 401 wins over every request tag: the view gets a login redirect with an empty
        // message and no dialog.
        if (errorCode == 401) {
            view.setLogin("");
        } else if (where.equals("internet_pack_webservice")) {
            handleErrorList(errorList, errorCode);
        } else if (where.equals("ipg_payment_check_status")) {
            handleErrorList(errorList, errorCode);
        } else if (where.equals("finish_parsian_webservice")) {
            DialogOptions options = new DialogOptions();
            // The finish request has its own table: unlike handleErrorList, 406 here also sets
            // showLogButton to true.
            if (errorCode == 424 || errorCode == 406) {
                showErrorDialog(errorList, errorCode, true);
            } else if (errorCode == 400) {
                options.showLogButton = true;
                options.finishOnClose = false;
                String message = translateMessage(
                        application.getApplicationContext().getString(R.string.error_abort_parsian_process),
                        errorCode
                );
                String title = application.getApplicationContext().getString(R.string.error);
                view.setErrorPaymentMessageDialog(title, message, options);
            } else if (errorCode == 404) {
                String message = translateMessage(
                        application.getApplicationContext().getString(R.string.error_abort_parsian_process),
                        errorCode
                );
                options.showLogButton = false;
                options.finishOnClose = false;
                String title = application.getApplicationContext().getString(R.string.error);
                view.setErrorPaymentMessageDialog(title, message, options);
            } else {
                // Errors are walked in order and each shows a dialog whose text is everything
                // appended so far. errorOptions is shared, so once a 700 or 701 sets showLogButton
                // later dialogs keep it. For codes 701 then 5, the first dialog holds the
                // request-failed text and the second that text, then the fixed failure text and
                // the formatted code 5.
                StringBuilder builder = new StringBuilder();
                DialogOptions errorOptions = new DialogOptions();
                for (Object item : errorList) {
                    APIError error = (APIError) item;
                    // Codes 700 and 701 use the non-error dialog variant with a fixed text and no
                    // error code.
                    if (error.code == 700 || error.code == 701) {
                        errorOptions.showLogButton = true;
                        errorOptions.finishOnClose = false;
                        builder.append(application.getApplicationContext().getString(R.string.payment_request_failed));
                        view.setPaymentMessageDialog(
                                application.getApplicationContext().getString(R.string.error),
                                builder.toString(),
                                errorOptions
                        );
                    } else {
                        builder.append(application.getApplicationContext().getString(R.string.topped_up_operation_isnt_doing_error));
                        builder.append(String.format(application.getApplicationContext().getString(R.string.error_code), error.code));
                        view.setErrorPaymentMessageDialog(
                                application.getApplicationContext().getString(R.string.error),
                                builder.toString(),
                                errorOptions
                        );
                    }
                }
            }
        } else if (where.equals("Aborting_WebService")) {
            // An abort failure shows nothing to the user; the view is asked to run a status check
            // instead.
            view.calCheckStatusPaymentWebservice();
        } else {
            // Any other tag gets a generic untranslated failure dialog without the log button.
            DialogOptions options = new DialogOptions();
            options.showLogButton = false;
            options.finishOnClose = false;
            view.setErrorPaymentMessageDialog(
                    application.getApplicationContext().getString(R.string.error),
                    application.getApplicationContext().getString(R.string.topped_up_operation_isnt_doing),
                    options
            );
        }

        // Runs after every branch, including 401 and the abort case, recording the code and the
        // request tag.
        AnalyticsEventLogger logger = LazyLocator.getLocator();
        AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
        event.trackError(ScreenName.INTERNET_PACKAGE_MAIN, String.valueOf(errorCode), where);
      logger.logEvent(event);
    }

    @Override
    public final void onSuccess(Object data, int statusCode, String where) {
        view.showLoadingView(new LoadingState(false, 1));
        view.setWebserviceCall(false);
        view.setShowSnackBar("");
        switch (where) {
            case "internet_pack_webservice":
                // Only a 201 start response is acted on; other codes stop after the resets. A
                // payment type outside the three matched, compared case-insensitively, leaves
                // pendingPaymentId unchanged and navigates nowhere.
                if (statusCode == 201) {
                    StartPaymentResponse response = (StartPaymentResponse) data;
                    if ("ipg".equalsIgnoreCase(response.getPaymentType())) {
                        pendingPaymentId = response.getPaymentId();
                        // Only this type also tells the view that payment has started before
                        // navigating.
                        view.startPayment(true);
                        // A fresh repository loads the account each time to supply the
                        // authorization token; data and meta come from the response, and the last
                        // argument tags the route and differs per payment type.
                        view.setPaymentNavigator(new IpgPaymentRequest(
                                new AccountRepository2().loadAccount().getAuthorizationToken(),
                                response.getPaymentData(),
                                response.getPaymentMeta(),
                                "ipg_payment"
                        ));
                    } else if ("mpg-pec".equalsIgnoreCase(response.getPaymentType())) {
                        pendingPaymentId = response.getPaymentId();
                        view.setPaymentNavigator(new IpgPaymentRequest(
                                new AccountRepository2().loadAccount().getAuthorizationToken(),
                                response.getPaymentData(),
                                response.getPaymentMeta(),
                                "parsian_payment_in_app"
                        ));
                    } else if ("mpg-sadad".equalsIgnoreCase(response.getPaymentType())) {
                        pendingPaymentId = response.getPaymentId();
                        view.setPaymentNavigator(new IpgPaymentRequest(
                                new AccountRepository2().loadAccount().getAuthorizationToken(),
                                response.getPaymentData(),
                                response.getPaymentMeta(),
                                "sadad_payment"
                        ));
                    }
                }
                break;
            case "Aborting_WebService":
                // A successful abort also just asks the view for a status check; no dialog is
                // shown here.
                view.calCheckStatusPaymentWebservice();
                break;
            case "ipg_payment_check_status":
                PaymentsResponse checkResponse = (PaymentsResponse) data;
                String status = checkResponse.getStatus();
                DialogOptions options = new DialogOptions();
                String message;
                // Status strings are matched exactly and case-sensitively, unlike the payment type
                // above; any unlisted status falls to default.
                switch (status) {
                    case "started":
                        options.showLogButton = false;
                        options.finishOnClose = false;
                        String rawMsg = checkResponse.getMessage();
                        // A missing or empty server message is replaced by a resource text, then
                        // translated with the fixed code 806; this is the only status whose
                        // message is translated.
                        if (rawMsg == null || rawMsg.isEmpty()) {
                            rawMsg = application.getApplicationContext().getString(R.string.txt_payment_last_status);
                        }
                        message = translateMessage(rawMsg, 806);
                        view.setErrorPaymentMessageDialog(
                                application.getApplicationContext().getString(R.string.payment),
                                message,
                                options
                        );
                        break;
                    // Only done saves payment info and gives a dialog that leaves the screen.
                    case "done":
                        options.showLogButton = true;
                        options.finishOnClose = true;
                        message = checkResponse.getMessage();
                        view.savePaymentInfo();
                        view.setPaymentMessageDialog(
                                application.getApplicationContext().getString(R.string.payment),
                                message,
                                options
                        );
                        break;
                    // failed and paid share a dialog that shows the log button but keeps
                    // finishOnClose false.
                    case "failed":
                    case "paid":
                        options.showLogButton = true;
                        options.finishOnClose = false;
                        message = checkResponse.getMessage();
                        view.setErrorPaymentMessageDialog(
                                application.getApplicationContext().getString(R.string.payment),
                                message,
                                options
                        );
                        break;
                    // aborted, pending and canceled show the server message without the log
                    // button.
                    case "aborted":
                    case "pending":
                    case "canceled":
                        options.showLogButton = false;
                        options.finishOnClose = false;
                        message = checkResponse.getMessage();
                        view.setErrorPaymentMessageDialog(
                                application.getApplicationContext().getString(R.string.payment),
                                message,
                                options
                        );
                        break;
                    // Unknown statuses ignore the server message and leave options at
                    // DialogOptions defaults.
                    default:
                        message = application.getApplicationContext().getString(R.string.topped_up_operation_isnt_doing);
                        view.setErrorPaymentMessageDialog(
                                application.getApplicationContext().getString(R.string.payment),
                                message,
                                options
                        );
                        break;
                }
                // Every status except done is logged with the status, the response type and the
                // message actually shown, which for unknown statuses is the generic resource text.
                if (!status.equals("done")) {
                    AnalyticsEventLogger logger = LazyLocator.getLocator();
                    AnalyticsEvent event = new AnalyticsEvent(ElementType.EVENT);
                    event.setError(
                            ScreenName.INTERNET_PACKAGE_MAIN,
                            String.valueOf(checkResponse.getStatus()),
                            checkResponse.getType(),
                            message
                    );
                    logger.logEvent(event);
                }
                break;
            case "finish_parsian_webservice":
                FinishPaymentResponse finishResponse = (FinishPaymentResponse) data;
                String status1 = finishResponse.getStatus();
                DialogOptions options1 = new DialogOptions();
                // Only done and pending set options; any other status keeps DialogOptions
                // defaults. Every status ends in the non-error dialog with the server message, and
                // only done saves payment info first; no analytics event is sent.
                switch (status1) {
                    case "done":
                        options1.showLogButton = true;
                        options1.finishOnClose = true;
                        view.savePaymentInfo();
                        break;
                    case "pending":
                        options1.showLogButton = true;
                        options1.finishOnClose = false;
                        break;
                }
                view.setPaymentMessageDialog(
                        application.getApplicationContext().getString(R.string.payment),
                        finishResponse.getMessage(),
                        options1
                );
                break;
        }
    }
}
