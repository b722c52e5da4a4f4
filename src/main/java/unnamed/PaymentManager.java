/*
 * Process-wide payment coordinator: it holds the session token, payload and order id, keeps sets
 * of registered handlers, dialogs and activities, and posts JSON requests through a request queue
 * built from the context. requestPayment and sendCardRequest pass this manager to their success
 * and error callbacks, and outcomes come back through showResultDialog, notifyResult and
 * notifyHandlers, which update dialogs, set activity results and finish activities. Those result
 * paths call init, which replaces the shared instance with a fresh one, so state set on the old
 * object does not carry over.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.PaymentInitiator;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentManager {
    /**
     * Shared instance; getInstance creates it only when it is null, while init always replaces it.
     */
    public static PaymentManager instance;
    public String payload;
    /**
     * Read by the cancel paths of notifyResult and notifyHandlers for the OrderID extra;
     * getOrderId and setOrderId use orderIdValue instead.
     */
    public int orderId;
    /**
     * Boxed order id read by getOrderId and written by setOrderId.
     */
    public Integer orderIdValue;
    /**
     * Sent as the Token field by both requestPayment and sendCardRequest.
     */
    public String token;
    public final Context context;
    /**
     * Removed from by removeHandler and walked by notifyHandlers, which casts each non-null entry
     * to PaymentInitiator.
     */
    public final HashSet activeHandlers;
    /**
     * Open payment dialogs; showResultDialog walks a copy of this set because it removes entries
     * through removeDialog during the walk.
     */
    public final HashSet dialogs;
    /**
     * Walked by notifyResult; entries are cast to PaymentInitiator, so any other type stored here
     * fails when reached.
     */
    public final HashSet activities;

    public final HashSet pendingCallbacks;
    public final ArrayList listeners;
    public final RequestQueue requestQueue;

    /**
     * Static, so it survives the instance replacement done by init, unlike token.
     */
    public static String pendingToken;
    public static final ArrayList pendingPayments;

    public static int stepIndex = 1;
    public static int stepOffset= (stepIndex + 23) % 128;

    /**
     * Private, so instances come only from init and getInstance; each new instance starts with
     * empty sets and its own request queue.
     */
    private PaymentManager(Context context) {
        this.listeners = new ArrayList();
        this.activeHandlers = new HashSet();
        this.dialogs = new HashSet();
        this.activities = new HashSet();
        this.pendingCallbacks = new HashSet();
        this.context = context;
        this.requestQueue = VolleyQueues.newRequestQueue(context);
        new StringTable();
    }

    static {
        pendingPayments = new ArrayList();
    }

    /**
     * Unlike getInstance, this discards any existing instance together with its registered sets,
     * token and order id.
     */
    public static void init(Context context) {
        instance = new PaymentManager(context);
        int step = stepIndex + 65;
        stepOffset = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }



    public static void setPendingToken(String str) {
        int step = stepOffset + 5;
        int next = step % 128;
        stepIndex = next;
        int parity = step % 2;
        pendingToken = str;
        if (parity == 0) {
            throw null;
        }
        next += 5;
        stepOffset = next % 128;
        if (next % 2 != 0) {
            int unused = 73 / 0;
        }
    }


    /**
     * Static helper that writes the payload onto the given manager rather than onto the shared
     * instance.
     */
    public static void setPayload(PaymentManager manager, String str) {
        int index = stepIndex;
        stepOffset = (index + 71) % 128;
        manager.payload = str;
        int step = index + 89;
        stepOffset = step % 128;
        if (step % 2 != 0) {
            int unused = 89 / 0;
        }
    }


    /**
     * The context is used only when no instance exists yet; later calls return the existing one
     * whatever context they pass.
     */
    public static PaymentManager getInstance(Context context) {
        stepIndex = (stepOffset + 99) % 128;
        if (instance == null) {
            instance = new PaymentManager(context);
        }
        PaymentManager manager = instance;
        int step = stepIndex + 9;
        stepOffset = step % 128;
        if (step % 2 != 0) {
            int unused = 96 / 0;
        }
        return manager;
    }

    /**
     * Sends the current token and the fixed library version 2.3.2; a failed JSON put is only
     * printed, so the request still goes out with whatever fields were set.
     */
    public final void requestPayment() {
        JSONObject param = new JSONObject();
        try {
            param.put("Token", token);
            param.put("LibVersion", "2.3.2");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Decodes the request URL
        char[] encoded = {};
        char key = encoded[0];
        char[] decoded = new char[43];
        stepIndex = (stepOffset + 87) % 128;
        for (int i = 1; i < 44; i++) {
            stepOffset = (stepIndex + 69) % 128;
            decoded[i - 1] = (char) (int) (encoded[i] ^ i * key ^ 0xde262119f69e6a7aL);
        }
        final String url = new String(decoded).intern();
        // Both callbacks are constructed with this manager, tying response handling to this
        // instance even if init later replaces the shared one.
        final PaymentCallbackA listener = new PaymentCallbackA(this);
        final PaymentCallbackB errorListener = new PaymentCallbackB(this);
        TokenJsonRequest2 request = new TokenJsonRequest2(this, url, param, listener, errorListener);
        // Built with 35000, 0 and 1.0f, the same values sendCardRequest uses.
        request.retryPolicy = new RetryPolicy2(35000, 0, 1.0f);
        requestQueue.a(request);

        stepIndex = (stepOffset + 113) % 128;

    }

    /**
     * Ends every registered payment activity with a result. When isCancel is false it sets result
     * code 1 carrying orderId as enData, dAmount as message, status and state 1; when true, result
     * code 2 carrying errCode as errorType, the orderId field as OrderID and state 2. Null entries
     * are skipped, and each handled activity also has PaymentInitiator.G and H set false, the
     * three init calls re-run on PaymentInitiator.C, and is finished.
     */
    public final void notifyResult(int status, boolean isCancel, int errCode, String orderId, String dAmount) {
        AbstractCollection abstractCollection = activities;
        if (abstractCollection != null) {
                for (PaymentActivityHandler handler : (AbstractCollection<PaymentActivityHandler>) abstractCollection) {
                    if (!isCancel && handler != null) {
                            Activity activity = (PaymentInitiator) handler;
                            PaymentInitiator.G = false;
                            PaymentInitiator.H = false;
                            Intent resultData = new Intent();
                            resultData.putExtra("enData", orderId);
                            resultData.putExtra("message", dAmount);
                            resultData.putExtra("status", status);
                            resultData.putExtra("state", 1);
                            activity.setResult(1, resultData);
                            ResultDispatcher.init(PaymentInitiator.C);
                            PaymentManager2.init(PaymentInitiator.C);
                            // Replaces the shared manager, but this loop keeps walking this
                            // object's own activities set.
                            PaymentManager.init(PaymentInitiator.C);
                            activity.finish();
                            continue;
                    }
                    if (isCancel && handler != null) {
                            stepOffset = (stepIndex+61) % 128;
                            // Uses the int field, not the orderId string argument, which this
                            // branch does not read.
                            Integer orderIdValue = this.orderId;
                            PaymentInitiator activity = (PaymentInitiator) handler;
                            PaymentInitiator.G = false;
                            PaymentInitiator.H = false;
                            Intent intentToAnotherActivity = new Intent();
                            intentToAnotherActivity.putExtra("errorType", errCode);
                            intentToAnotherActivity.putExtra("OrderID", orderIdValue);
                            intentToAnotherActivity.putExtra("state", 2);
                            activity.setResult(2, intentToAnotherActivity);
                            // removeHandler works on activeHandlers of the current shared
                            // instance, not on the activities set this loop iterates.
                            getInstance(PaymentInitiator.C).removeHandler(activity);
                            ResultDispatcher.init(PaymentInitiator.C);
                            PaymentManager2.init(PaymentInitiator.C);
                            PaymentManager.init(PaymentInitiator.C);
                            activity.finish();
                    }
                stepOffset = (stepIndex+59) % 128;
                }

        }
        int step = stepOffset + 89;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }


    /**
     * Drops the handler from activeHandlers so notifyHandlers no longer reaches it.
     */
    public final void removeHandler(PaymentResultHandler handler) {
        stepOffset = (stepIndex + 25) % 128;
        activeHandlers.remove(handler);
        stepOffset = (stepIndex + 27) % 128;
    }

    /**
     * Unboxing means this throws a NullPointerException when setOrderId has not been called on
     * this instance.
     */
    public final int getOrderId() {
        int step = stepIndex + 71;
        stepOffset = step % 128;
        int parity = step % 2;
        int value = orderIdValue.intValue();
        if (parity != 0) {
            int unused = 52 / 0;
        }
        return value;

    }

    /**
     * Autoboxes the value into orderIdValue, which getOrderId reads back.
     */
    public final void setOrderId(int orderId) {
        int step = stepOffset + 53;
        stepIndex = step % 128;
        int parity = step % 2;
        orderIdValue = orderId;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * Any exception from the removal is swallowed and the method returns early.
     */
    public final void removeDialog(PaymentDialogHandle dialog) {
        stepOffset = (stepIndex+91) % 128;
        try {
            dialogs.remove(dialog);
        } catch (Exception ex) {
            return;
        }

        int step = stepOffset + 33;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Posts the payment info and token to server + "/" + requestString, so server api and request
     * pay give api/pay; the card token is added only when AppViews.useCardToken is set. As in
     * requestPayment, a failed JSON put is printed and the request is still sent.
     */
    public final void sendCardRequest(PayInfo data, String server, String requestString, boolean allowInternetTransaction) {

        String requestUrl = server + "/" + requestString;
        JSONObject param = new JSONObject();
        try {
            if (AppViews.useCardToken) {
                stepIndex = (stepOffset +91) % 128;
                param.put("CardToken", AppViews.cardToken);
                stepOffset = (stepIndex +35) % 128;
            }
            if (allowInternetTransaction) {
                param.put("", true);
            }
            param.put("PayInfo", data.info);
            param.put("Token", token);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }


        CardResponseCallback successListener = new CardResponseCallback(this);
        CardErrorCallback errorListener = new CardErrorCallback(this);
        AppVersionJsonRequest request = new AppVersionJsonRequest(this, requestUrl, param, successListener, errorListener);
        request.retryPolicy = new RetryPolicy2(35000, 0, 1.0f);
        requestQueue.a(request);
    }

    /**
     * Reports a finished request on every registered dialog. Without cancel, each dialog is
     * dismissed, unregistered and, the first time only, followed by a final-result dialog showing
     * dAmount with either the success details or an error mark. With cancel, the dialog stays open
     * and returns to an editable retry state, and for any errCode other than 1000 the activities
     * are also ended through notifyResult.
     */
    public final void showResultDialog(String orderId, String dAmount, int status, int errCode, boolean isCancel, ArrayList keyValueList) {
        stepIndex = (stepOffset+7) % 128;
        AbstractCollection abstractCollection = dialogs;
        if (abstractCollection != null) {
        // A copy is iterated because removeDialog can remove entries from dialogs inside this
        // loop, which would otherwise break the iterator.
        Iterator iterator = new ArrayList(abstractCollection).iterator();
        stepIndex = (stepOffset+7) % 128;
        while (iterator.hasNext()) {
            stepOffset = (stepIndex+39) % 128;
            PaymentDialogHandle dialog = (PaymentDialogHandle) iterator.next();
            if (!isCancel) {
                int step = stepIndex + 83;
                stepOffset = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                if (dialog != null) {
                    // Registered dialogs must be AppViews instances for this cast to succeed.
                    AppViews pay = (AppViews) dialog;
                    pay.dismiss();
                    pay.cancel();
                    new PaymentInitiator();
                    PaymentInitiator.d();
                    pay.progressView.setVisibility(View.INVISIBLE);

                    Context context = pay.context;
                    // Unregisters from the current shared instance, which is this one unless init
                    // has replaced it.
                    getInstance(context).removeDialog(pay);
                    // Make sure final result displays only for the first time
                    if (pay.resultShownCount == 0) {
                        Dialog dia = new Dialog(context);
                        dia.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dia.setCancelable(false);
                        dia.setContentView(R.layout.payment_final_result_test);
                        // The old list is emptied before the reference moves to keyValueList,
                        // which the adapter below then displays.
                        pay.resultItems.clear();
                        pay.resultItems = keyValueList;
                        ListView resultList = dia.findViewById(R.id.FinalResponceLists);
                        TextView txtResultMessage = dia.findViewById(R.id.resultMessage);
                        txtResultMessage.setText(dAmount);
                        final Typeface tf = Typeface.createFromAsset(context.getAssets(), "");
                        txtResultMessage.setTypeface(tf);
                        final Button btnDetails = dia.findViewById(R.id.detail);
                        final Button btnShare = dia.findViewById(R.id.share_btn);
                        TextView txtconfirmWarning = dia.findViewById(R.id.confirmWarning);
                        // The warning text is shown only while AppViews.warningConfirmed is false.
                        if (!AppViews.warningConfirmed) {
                            txtconfirmWarning.setVisibility(View.VISIBLE);
                        }
                        btnDetails.setTypeface(tf);
                        btnShare.setTypeface(tf);

                        //set adapter for multiline final result
                        ResponseListAdapter adapter = new ResponseListAdapter(pay.getOwnerActivity(), context, pay.resultItems);
                        resultList.setAdapter(adapter);

                        //  When Pay Is Successfully Done
                        if (status == 0) {
                            btnDetails.setVisibility(View.VISIBLE);
                            resultList.setVisibility(View.GONE);

                            // The details button toggles the list and share button; if details
                            // were already expanded, they are shown at once.
                            btnDetails.setOnClickListener(new ListToggleClickListener(pay, resultList, btnShare, btnDetails));
                            if (pay.detailsExpanded) {
                                resultList.setVisibility(View.VISIBLE);
                                btnShare.setVisibility(View.VISIBLE);
                                btnDetails.setVisibility(View.GONE);
                            }

                            btnShare.setOnClickListener(new SharingClickListener(pay, dia));
                            pay.checkMarkView = dia.findViewById(R.id.checkmarks);
                            pay.errorMarkView = dia.findViewById(R.id.errormarks);
                            pay.errorMarkView.setVisibility(View.GONE);
                            pay.checkMarkView.setVisibility(View.GONE);
                            pay.checkMarkView.b(new NoOpRunnable4(pay));

                        }
                        // When Payment is failed
                        else {
                            // Failure shows only the error mark; the detail list and its button
                            // stay hidden.
                            resultList.setVisibility(View.GONE);
                            btnDetails.setVisibility(View.GONE);
                            pay.errorMarkView = dia.findViewById(R.id.errormarks);
                            pay.checkMarkView = dia.findViewById(R.id.checkmarks);
                            pay.checkMarkView.setVisibility(View.GONE);
                            pay.errorMarkView.setVisibility(View.VISIBLE);
                            pay.errorMarkView.a(new NoOpRunnable2(pay));
                        }

                        Button buttonBack = dia.findViewById(R.id.extbtt);
                        buttonBack.setTypeface(tf);
                        buttonBack.setOnClickListener(new RetryButtonListener(pay, dia, orderId, dAmount, status, isCancel, errCode));
                        // Incrementing the count makes later calls for this dialog skip building a
                        // final-result dialog.
                        pay.resultShownCount = Integer.valueOf(pay.resultShownCount + 1);
                        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                        lp.copyFrom(dia.getWindow().getAttributes());
                        lp.width = PaymentInitiator.K;
                        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        dia.show();
                        // The width PaymentInitiator.K and wrapped height prepared above are
                        // applied after show, and color 0 gives the window a transparent
                        // background.
                        dia.getWindow().setAttributes(lp);
                        dia.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        pay.dismiss();
                        new PaymentInitiator();
                        PaymentInitiator.d();
                    }

                    PaymentInitiator.H = false;
                    continue;
                }

            }
            if (isCancel) {
                stepOffset = (stepIndex+77) % 128;
                if (dialog != null) {
                    AppViews pay2 = (AppViews) dialog;
                    // Relabels the action button with an error-and-retry caption; the inputs are
                    // re-enabled below so the same dialog can be submitted again.
                    pay2.actionButton.setText("خطا (تلاش مجدد)");
                    // errCode 1000 leaves the activities running; any other code ends them with a
                    // cancel result through notifyResult on the current shared instance.
                    if (errCode != 1000) {
                        getInstance(pay2.context).notifyResult(-1, true, errCode, null, null);
                    }
                    pay2.errorContainer.setVisibility(View.VISIBLE);
                    pay2.passwordInput.setEnabled(true);
                    pay2.cardNumberInput.setEnabled(true);
                    pay2.actionButton.setClickable(true);
                    pay2.progressView.setVisibility(View.INVISIBLE);
                }

            }
        }
        }
    }



    /**
     * Without cancel, each non-null handler receives data and errCode through its f method. With
     * cancel, each handler has dismiss called on its A member and finishes with result code 5,
     * reqId as errorType and the orderId field as OrderID, after being unregistered and the three
     * init calls re-run; errCode is not sent on this path.
     */
    public final void notifyHandlers(PaymentResponse data, int errCode, boolean isCancel, int reqId) {
        stepOffset = (stepIndex + 113) % 128;

        AbstractCollection abstractCollection = activeHandlers;
        if (abstractCollection != null) {
            Iterator iterator = abstractCollection.iterator();
            while (iterator.hasNext()) {
                int step = stepIndex + 19;
                stepOffset = step % 128;
                if (step % 2 != 0) {
                    iterator.next();
                    throw null;
                }
                PaymentResultHandler handler = (PaymentResultHandler) iterator.next();
                if (!isCancel && handler != null) {
                    int next = stepOffset + 33;
                    stepIndex = next % 128;
                    if (next % 2 == 0) {
                        ((PaymentInitiator) handler).f(data, errCode);
                        throw null;
                    }
                    ((PaymentInitiator) handler).f(data, errCode);
                    continue;
                }
                if (isCancel && handler != null) {
                    Integer orderIdValue = orderId;
                    PaymentInitiator activity = (PaymentInitiator) handler;
                    PaymentInitiator.G = false;
                    PaymentInitiator.H = false;
                    activity.A.dismiss();
                    Intent intentToAnotherActivity = new Intent();
                    intentToAnotherActivity.putExtra("errorType", reqId);
                    intentToAnotherActivity.putExtra("OrderID", orderIdValue);
                    activity.setResult(5, intentToAnotherActivity);
                    getInstance(PaymentInitiator.C).removeHandler(activity);
                    ResultDispatcher.init(PaymentInitiator.C);
                    PaymentManager2.init(PaymentInitiator.C);
                    PaymentManager.init(PaymentInitiator.C);
                    activity.finish();
                }
            }
        }
    }

    public final void clearCallbacks() {
        int step = (stepIndex + 17) % 128;
        stepOffset = step;
        AbstractCollection abstractCollection = activeHandlers;
        if (abstractCollection != null) {
            step += 119;
            stepIndex = step % 128;
            for (Iterator iterator = pendingCallbacks.iterator(); iterator.hasNext();) {
                int next = stepIndex + 97;
                stepOffset = next % 128;
                int parity = next % 2;
                iterator.next();
                if (parity != 0) {
                    int unused = 69 / 0;
                }
            }
        }
        int last = stepOffset + 71;
        stepIndex = last % 128;
        if (last % 2 == 0) {
            throw null;
        }

    }
}
