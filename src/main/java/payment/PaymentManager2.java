/*
 * Coordinates one card payment session: a shared instance holds the activities waiting on the
 * outcome, the open card dialogs, the session's token, order id and amount, and a Volley request
 * queue. doInitRequest and sendPayInfoRequest build JSON bodies and queue them with a 35-second
 * timeout, and their reply and error listeners call back into this object through its setters and
 * notify methods. notifyInitiators and notifyResult hand the outcome to the waiting activities as
 * an activity result, then rebind PaymentManager, replace the shared instance through initInstance
 * and finish the activity. showResultDialogs turns a reply into either a final result dialog or an
 * error state on each open card dialog, and removeItemAt updates those dialogs after a saved card
 * is deleted.
 */
package payment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import app.card.adapters.CardListAdapter;
import app.card.adapters.ResponseListAdapter;
import animation.ConstantsHolderB;
import callback.BillEventHandler;
import callback.PageOpenType;
import callback.ResultDialogListener;
import app.core.MultiTypeHandler;
import model.BaseFragment2;
import model.CardItem;
import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NoConnectionError;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import request.Relay2;
import app.cardtocard.ui.CardDialog;
import app.cardtocard.ui.PaymentConfirmListener;
import app.cardtocard.ui.ShareClickListener;
import app.cardtocard.ui.VisibilityToggleListener;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.PaymentInitiator;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One shared object per flow: getInstance creates it lazily, while initInstance replaces it
 * outright once a flow ends, so per-flow fields start fresh each time.
 */
public final class PaymentManager2
{

    /**
     * Replacing this drops the old instance's sets, token, orderId and queue reference; only the
     * static fields carry over to the next instance.
     */
    static public PaymentManager2 instance;
    public final ArrayList queue = new ArrayList<>();
    /**
     * Activities waiting for the outcome; notifyInitiators and dismissProgress cast each entry to
     * PaymentInitiator, so any other implementation would fail with ClassCastException there.
     */
    public final HashSet<BillEventHandler> initiators = new HashSet<>();
    /**
     * Open card dialogs; showResultDialogs and removeItemAt cast each non-null entry to
     * CardDialog. Being a HashSet, a dialog added twice is held once.
     */
    public final HashSet<ResultDialogListener> dialogs = new HashSet<>();
    /**
     * Read only by notifyResult, which finishes each activity here with result code 1 or 2.
     */
    public final HashSet<PageOpenType> pendingInitiators = new HashSet<>();
    public final HashSet deferred = new HashSet<>();
    /**
     * Built once in the constructor from the same context; both request builders add to it.
     */
    public final RequestQueue requestManager;
    public final Context context;
    /**
     * Sent as the Token field of both the init and the pay-info bodies, so it must be set before
     * either request is built.
     */
    public String token;
    /**
     * Static, so it outlives instance replacement by initInstance and is shared by every instance.
     */
    static public String sessionToken ;
    public Integer statusCode;
    public String message;
    /**
     * Copied into the OrderID extra when a payment ends disrupted.
     */
    public int orderId;
    public String nonce;
    public int amount;
    static public String logoUrl;
    // The saved cards of every init reply read (PaymentInitResponseListener only appends).
    static public final ArrayList savedCards = new ArrayList<>();

    // Control-flow counters updated throughout the class
    static public int flowCounter = 1;
    static public int flowState = (PaymentManager2.flowCounter + 23) % 128;
    static public final ArrayList requests = new ArrayList<>();

    public PaymentManager2(Context context)
    {
        this.context = context;
        // Volley.newRequestQueue also starts the queue's dispatcher threads, so each instance made
        // by initInstance gets its own running queue.
        this.requestManager = Volley.newRequestQueue(context);
        new ActionListener();
    }

    static public void setSessionToken(String s) {
        int sum = flowState + 5;
        int next = sum % 128;
        flowCounter = next;
        int parity = sum % 2;
        sessionToken = s;
        if (parity == 0) {
            throw null;
        }
        next += 5;
        flowState = next % 128;
        if (next % 2 != 0) {
            int trap = 73 / 0;
        }
    }

    static public void setMessage(PaymentManager2 paymentManager, String message){
        int counter = PaymentManager2.flowCounter;
        flowState = (counter + 71) % 128;
        // Static helper writing the given manager's message; getMessage reads it back.
        paymentManager.message = message;
        int sum = counter + 89;
        flowState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 89 / 0;
        }
    }

    static public PaymentManager2 getInstance(Context context)
    {
        flowCounter = (flowState + 99) % 128;
        // Only the first caller's context is used; later calls ignore their argument and return
        // the existing instance until initInstance replaces it.
        if (PaymentManager2.instance == null)
        {
            PaymentManager2.instance = new PaymentManager2(context);
        }
        PaymentManager2 current = PaymentManager2.instance;
        int sum = flowCounter + 9;
        flowState = sum % 128;
        if (sum % 2 != 0) {
            int trap = 96 / 0;
        }
        return current;
    }


    static public String getSessionToken() {
        int counter = PaymentManager2.flowCounter;
        int sum = counter + 87;
        flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        String result = sessionToken;
        counter += 101;
        flowState = counter % 128;
        if (counter % 2 != 0) {
            int trap = 12 / 0;
        }
        return result;
    }

    static public void initInstance(PaymentInitiator initiator)
    {
        // Unconditional, unlike getInstance: the initiator activity becomes the context of a
        // brand-new instance even when one already exists.
        instance = new PaymentManager2(initiator);
        int sum = flowCounter + 65;
        flowState = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public void addDialog (ResultDialogListener listener) {
        int sum = flowState + 77;
        flowCounter = sum % 128;
        int parity = sum % 2;
        this.dialogs.add(listener);
        if (parity == 0) {
            int trap = 86 / 0;
        }
    }

    public void clearDeferred() {
        int state = (flowCounter + 17) % 128;
        flowState = state;
        if (this.initiators != null) {
            state += 119;
            flowCounter = state % 128;
            Iterator iterator = this.deferred.iterator();
            while (iterator.hasNext()) {
                int sum = flowCounter + 97;
                flowState = sum % 128;
                int parity = sum % 2;
                iterator.next();
                if (parity != 0) {
                    int trap = 69 / 0;
                }
            }
        }
        int sum = flowState + 71;
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }

    public void doInitRequest() {
        JSONObject jsonObject = new JSONObject();
        try {
            // With org.json, putting a null value removes the key, so a token that was never set
            // sends no Token field at all.
            jsonObject.put("Token", this.token);
            // Fixed library version string reported to the server with every init request.
            jsonObject.put("LibVersion", "2.3.2");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Decode the obfuscated string
        char[] encoded = ""
                .toCharArray();
        char key = encoded[0];
        int length = encoded.length;
        int index = 1;
        char[] decoded = new char[length - 1];
        flowCounter = (flowState + 87) % 128;
        for (; index < encoded.length; index++) {
            flowState = (flowCounter + 69) % 128;
            decoded[index - 1] = (char) (int) (encoded[index] ^ index * key ^ 0xde262119f69e6a7aL);
        }
        String decodedString = new String(decoded).intern();

        // Gets this manager so that it can write the parsed init reply back into it.
        PaymentInitResponseListener responseListener = new PaymentInitResponseListener(this);
        // Volley failures of this request end in RequestErrorListener, which reports a disrupted
        // payment to the initiators.
        RequestErrorListener errorListener = new RequestErrorListener(this);
        Relay2 mplRequest = new ApiServiceFactory(this,
                decodedString,
                jsonObject, responseListener,
                errorListener);
        // 35000 ms initial timeout with Volley's default retry count and backoff multiplier; after
        // a timeout the one default retry waits 35000 + 35000 × 1 = 70000 ms.
        mplRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queuing is asynchronous: the request is sent on Volley's threads and the listeners are
        // called later on the main thread, after this method has returned.
        this.requestManager.add(mplRequest);
        flowCounter = (flowState + 113) % 128;

    }

    public void sendPayInfoRequest(BaseFragment2 payInfo, String payId, String ledId, boolean check) {
        // Relative path from the two ids, e.g. payId "17" and ledId "4" give "17/4".
        String payUrl = payId + "/" + ledId;

        JSONObject jsonObject = new JSONObject();

        try {
            // CardToken comes from CardDialog's static fields, so it's sent only when a saved card
            // token has been flagged there, whichever dialog set it.
            if (CardDialog.hasCardToken) {
                flowCounter = (flowState + 91) % 128;
                jsonObject.put("CardToken", CardDialog.cardToken);
                flowState = (flowCounter + 35) % 128;
            }
            if (check){
                jsonObject.put("",check);
            }
            // PayInfo carries the fragment's collected info; an exception building the body is
            // printed and the request is still sent with whatever fields were put.
            jsonObject.put("PayInfo", payInfo.info);
            jsonObject.put("Token",token);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        PayInfoResponseListener responseListener = new PayInfoResponseListener(this);
        // Receives this manager through its field before the request is queued, so its error
        // handling can report back here.
        MultiTypeHandler errorListener = new MultiTypeHandler(15, false);
        errorListener.manager = this;
        Relay2 mplRequest = new JsonPaymentRequest(payUrl,
                jsonObject, responseListener, errorListener, 12);
        mplRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        this.requestManager.add(mplRequest);
    }

    public void notifyInitiators(CardItem returnedCardItemFromADG, int status, boolean disruptedPayment, int serverResponse ){
        flowState = (flowCounter + 113) % 128;
        if (this.initiators != null) {

            // Iterates over a copy because the disrupted branch calls removeInitiator, which can
            // shrink the live set mid-loop and would otherwise raise
            // ConcurrentModificationException.
            Iterator<BillEventHandler> iterator = new ArrayList<BillEventHandler>(this.initiators).iterator();
            while (iterator.hasNext()) {
                int sum = flowCounter + 19;
                flowState = sum % 128;
                if (sum % 2 != 0) {
                    iterator.next();
                    throw null;
                }
                BillEventHandler initiator = iterator.next();
                // Normal outcome: each waiting initiator gets the card item and status through
                // onPaymentResult and stays open.
                if (!disruptedPayment && initiator != null) {
                    int check = flowState + 33;
                    flowCounter = check % 128;

                    PaymentInitiator initiator2 = (PaymentInitiator) initiator;

                    if (check % 2 == 0) {
                        initiator2.onPaymentResult(returnedCardItemFromADG, status);
                        throw null;
                    }
                    initiator2.onPaymentResult(returnedCardItemFromADG, status);
                    continue;

                }
                if (disruptedPayment && initiator != null) {
                    Integer orderId = this.orderId;
                    PaymentInitiator paymentInitiator = (PaymentInitiator) initiator;

                    // Static flags shared by all initiators are cleared before the activity is
                    // closed, so a new flow isn't seen as still running.
                    PaymentInitiator.inProgress = false;
                    PaymentInitiator.awaitingResult = false;

                    paymentInitiator.progressDialog.dismiss();
                    Intent data = new Intent();
                    data.putExtra("errorType", (int) serverResponse);
                    data.putExtra("OrderID", orderId);
                    // Result code 5 marks a disrupted payment; errorType holds the code, e.g. 1000
                    // for a Volley timeout mapped by RequestErrorListener.
                    paymentInitiator.setResult(5, data);
                    // The initiator is removed before initInstance builds the replacement
                    // instance, so it isn't notified again.
                    getInstance(PaymentInitiator.current).removeInitiator((paymentInitiator));

                    // Rebinding PaymentManager and replacing this manager before finish() leaves
                    // fresh state for the next flow.
                    PaymentManager.bindActivity(PaymentInitiator.current);

                    PaymentManager.initModeZero(PaymentInitiator.current);
                    PaymentManager2.initInstance(PaymentInitiator.current);
                    paymentInitiator.finish();
                }
            }
        }

    }

    public void notifyResult(String enCard, String accNo, int status, boolean disruptedPayment, int serverResponse) {
        if (pendingInitiators != null) {
            // Loops over the live set; the error branch removes from initiators, not from this
            // set, so the iteration itself isn't changed.
            for (PageOpenType initiator : pendingInitiators) {
                // Success: result code 1 with enData, status and state 1; accNo travels under the
                // key message.
                if (!disruptedPayment && initiator != null) {
                    PaymentInitiator initiator2 = (PaymentInitiator) initiator;
                    PaymentInitiator.inProgress = false;
                    PaymentInitiator.awaitingResult = false;

                    Intent data = new Intent();
                    data.putExtra("enData", enCard);
                    data.putExtra("message", accNo);
                    data.putExtra("status", status);
                    data.putExtra("state", 1);
                    initiator2.setResult(1, data);
                    PaymentManager.bindActivity(PaymentInitiator.current);
                    PaymentManager.initModeZero(PaymentInitiator.current);
                    PaymentManager2.initInstance(PaymentInitiator.current);
                    initiator2.finish();
                    continue;
                } else if (disruptedPayment && initiator != null) {
                    flowState = (flowCounter + 61) % 128;
                    Integer orderId = this.orderId;
                    PaymentInitiator initiator2 = (PaymentInitiator) initiator;
                    PaymentInitiator.inProgress = false;
                    PaymentInitiator.awaitingResult = false;
                    Intent data = new Intent();
                    data.putExtra("errorType", (int) serverResponse);
                    data.putExtra("OrderID", orderId);
                    data.putExtra("state", 2);
                    initiator2.setResult(2, data);
                    getInstance(PaymentInitiator.current).removeInitiator(initiator2);

                    PaymentManager.bindActivity(PaymentInitiator.current);
                    PaymentManager.initModeZero(PaymentInitiator.current);
                    PaymentManager2.initInstance(PaymentInitiator.current);
                    initiator2.finish();
                }
                flowState = (flowCounter + 59) % 128;
            }
        }
        int sum = flowState + 89;
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }

    }

    /**
     * Removing an initiator that isn't in the set leaves the set unchanged.
     */
    public void removeInitiator(BillEventHandler initiator) {
        flowState = (flowCounter + 25) % 128;
        this.initiators.remove(initiator);
        flowState = (flowCounter + 27) % 128;
    }

    public void showResultDialogs(String enData, String s, int attemptStatus, int returnResult, boolean payStatus, ArrayList cNumber) {
        flowCounter = (flowState + 7) % 128;
        if (this.dialogs != null) {
            // A copy again, since removeDialog below takes each card dialog out of the live set
            // while the loop runs.
            Iterator<ResultDialogListener> iterator = new ArrayList<ResultDialogListener>(dialogs).iterator();
            flowCounter = (flowState + 7) % 128;
            while (iterator.hasNext()) {
                flowState = (flowCounter + 39) % 128;
                ResultDialogListener dialog = iterator.next();

                // A false payStatus leads to the final result screen; a true one leaves the card
                // dialog open in an error state for another try.
                if (!payStatus) {
                    int sum = flowCounter + 83;
                    flowState = sum % 128;
                    if (sum % 2 != 0) {
                        throw null;
                    }
                    // The card dialog is closed and unregistered first; the final dialog is then
                    // built on the card dialog's own context.
                    if (dialog != null) {
                        CardDialog cardDialog = (CardDialog) dialog;
                        cardDialog.dismiss();

                        cardDialog.cancel();
                        new PaymentInitiator().onDialogClosed();
                        cardDialog.progressView.setVisibility(View.INVISIBLE);
                        Context context = cardDialog.context;
                        getInstance(context).removeDialog(cardDialog);
                        // resultShowCount lets each card dialog build the final dialog once: it is
                        // raised after building, so a second call only closes the card dialog.
                        if (cardDialog.resultShowCount==0){
                            Dialog finalResultDialog = new Dialog(context);

                            finalResultDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            finalResultDialog.setCancelable(false);
                            finalResultDialog.setContentView(R.layout.payment_final_result_test);
                            cardDialog.resultItems.clear();

                            // The reply's card list replaces the old items and feeds the list
                            // adapter built below.
                            cardDialog.resultItems = cNumber;

                            ListView CardInfoLists = (ListView) finalResultDialog
                                    .findViewById(
                                            R.id.FinalResponceLists);
                            TextView rm = (TextView)
                                    finalResultDialog.findViewById(R.id.resultMessage);
                            rm.setText(s);

                            Typeface font = Typeface.createFromAsset(
                                    context.getAssets(),
                                    "");
                            rm.setTypeface(font);

                            Button detail = (Button) finalResultDialog.findViewById(R.id.detail);
                            Button shareBtn = (Button) finalResultDialog.findViewById(R.id.share_btn);
                            TextView tv = (TextView) finalResultDialog.findViewById(R.id.confirmWarning);

                            // Shows the confirmation warning when CardDialog.isConfirmed is false.
                            if(!CardDialog.isConfirmed)
                                tv.setVisibility(View.VISIBLE);

                            detail.setTypeface(font);
                            shareBtn.setTypeface(font);

                            cardDialog.getOwnerActivity();

                            ResponseListAdapter responseListAdapter = new ResponseListAdapter(
                                    context,
                                    cardDialog.resultItems);
                            CardInfoLists.setAdapter(responseListAdapter);
                            // attemptStatus 0 is the success layout: the detail list stays hidden
                            // until the detail button toggles it, unless showDetails opens it at
                            // once.
                            if( attemptStatus == 0)
                            {
                                detail.setVisibility(View.VISIBLE);
                                CardInfoLists.setVisibility(View.GONE);
                                VisibilityToggleListener visibilityToggleListener = new VisibilityToggleListener(2);
                                visibilityToggleListener.listView = CardInfoLists;
                                visibilityToggleListener.shareButton = shareBtn;
                                visibilityToggleListener.detailButton = detail;
                                detail.setOnClickListener(visibilityToggleListener);

                                if (cardDialog.showDetails){
                                    CardInfoLists.setVisibility(View.VISIBLE);
                                    shareBtn.setVisibility(View.VISIBLE);
                                    detail.setVisibility(View.GONE);
                                }

                                // Share gets the card dialog and the final dialog so that it can
                                // act on both when pressed.
                                ShareClickListener shareClickListener = new ShareClickListener(3);
                                shareClickListener.cardDialog = cardDialog;
                                shareClickListener.dialog = finalResultDialog;

                                shareBtn.setOnClickListener(shareClickListener);
                                cardDialog.checkMarkView = (CheckMarkView) finalResultDialog.findViewById(R.id.checkmarks);
                                cardDialog.errorMarkView = (ErrorMarkView) finalResultDialog.findViewById(R.id.errormarks);
                                cardDialog.errorMarkView.setVisibility(View.GONE);
                                cardDialog.checkMarkView.setVisibility(View.GONE);
                                cardDialog.checkMarkView.startAnimation(new ConstantsHolderB(10));
                            }
                            else
                            {
                                // Any non-zero attemptStatus hides the list and the detail button
                                // and animates the error mark instead.
                                CardInfoLists.setVisibility(View.GONE);
                                detail.setVisibility(View.GONE);
                                cardDialog.errorMarkView = (ErrorMarkView) finalResultDialog.findViewById(R.id.errormarks);
                                cardDialog.checkMarkView = (CheckMarkView) finalResultDialog.findViewById(R.id.checkmarks);
                                cardDialog.checkMarkView.setVisibility(View.GONE);
                                cardDialog.errorMarkView.setVisibility(View.VISIBLE);
                                cardDialog.errorMarkView.startAnimation(new ConstantsHolderB(9));
                            }

                            Button confirm = (Button) finalResultDialog.findViewById(R.id.extbtt);
                            confirm.setTypeface(font);

                            // Every outcome value is handed to the confirm listener, so it can
                            // report the result when the user closes the dialog.
                            PaymentConfirmListener paymentConfirmListener = new PaymentConfirmListener();
                            paymentConfirmListener.cardDialog = cardDialog;
                            paymentConfirmListener.dialog = finalResultDialog;
                            paymentConfirmListener.enData = enData;
                            paymentConfirmListener.message = s;
                            paymentConfirmListener.attemptStatus = attemptStatus;
                            paymentConfirmListener.payStatus = payStatus;
                            paymentConfirmListener.returnResult = returnResult;
                            confirm.setOnClickListener(paymentConfirmListener);

                            cardDialog.resultShowCount = cardDialog.resultShowCount + 1;
                            WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

                            // Width comes from PaymentInitiator.dialogWidth and height wraps the
                            // content; the attributes are applied to the window after show(), and
                            // a transparent background lets the layout draw its own edges.
                            wlp.copyFrom(finalResultDialog.getWindow().getAttributes());
                            wlp.width = PaymentInitiator.dialogWidth;
                            wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                            finalResultDialog.show();
                            finalResultDialog.getWindow().setAttributes(wlp);
                            finalResultDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            cardDialog.dismiss();
                            new PaymentInitiator().onDialogClosed();
                        }


                        // Cleared for each non-null dialog on this path, even when the final
                        // dialog was already shown once.
                        PaymentInitiator.awaitingResult = false;
                        continue;
                    }
                }
                // The payment failed but may be retried: an error label on the pay button, the
                // error layout shown, and the PIN and CVV inputs and the pay button enabled again.
                if (payStatus){
                    flowState = (flowCounter + 77) % 128;
                    if (dialog!=null){
                        CardDialog cardDialog = (CardDialog)dialog;
                        cardDialog.payButton.setText("خطا (تلاش مجدد" + ")");

                        // 1000 is the code RequestErrorListener gives a timeout; with it the flow
                        // stays open for a retry, while any other code ends it through
                        // notifyResult as disrupted with result code 2.
                        if (returnResult != 1000) {
                            getInstance(cardDialog.context).notifyResult(null,null,-1,true,returnResult);
                        }

                        cardDialog.errorLayout.setVisibility(View.VISIBLE);
                        cardDialog.passwordInput.setEnabled(true);
                        cardDialog.cvvInput.setEnabled(true);
                        cardDialog.payButton.setClickable(true);

                        cardDialog.progressView.setVisibility(View.INVISIBLE);
                    }
                }
            }
        }

    }

    /**
     * A saved card's delete reply (moved unchanged from the merged R8 class app.handler.RequestHandler, whose kind 17
     * was this card service): unless the delete failed, each open card dialog drops the card at the position from its
     * list and shows the list again with the search field cleared.
     */
    public void removeItemAt(int position, boolean failed) {
        // Iterates the live set; nothing here adds to or removes from dialogs.
        Iterator iterator = this.dialogs.iterator();
        while (iterator.hasNext()) {
            Object listener = iterator.next();
            if (!failed && listener != null) {
                CardDialog controller = (CardDialog) listener;
                ArrayList items = controller.items;
                // remove(int) by index, e.g. position 1 of [A, B, C] leaves [A, C]; a position
                // outside the list throws IndexOutOfBoundsException.
                items.remove(position);
                // A new adapter keeps the selected value, so the current selection survives the
                // rebuild.
                CardListAdapter adapter = new CardListAdapter(controller.context, R.layout.dropdown_item, items, controller.selectedValue, controller);
                controller.adapter = adapter;
                controller.listView.setAdapter(adapter);
                controller.adapter.notifyDataSetChanged();
                // Clearing the search text shows the full, now shorter list again.
                controller.binding.searchInput.setText("");
            }
        }
    }

    /**
     * The delete-card request's hidden URL (moved unchanged from the merged R8 class app.handler.RequestHandler): the
     * text xored with a rolling state built from the key and the index. The first commit holds the text and key
     * empty, so the URL stays hidden.
     */
    static public String transformChars(char index, int key, String text, String index2) {
        char[] state = index2.toCharArray().clone();
        char[] extra = "".toCharArray().clone();
        state[0] = (char) (index ^ state[0]);
        extra[2] += key;
        char[] textCharArray = text.toCharArray();
        int length = textCharArray.length;
        char[] data = new char[length];
        for (int position = 0; position < length; position++) {
            com.bumptech.glide.c_2.A(state, extra, position);
            data[position] = (char) (int) ((textCharArray[position] ^ state[(position + 3) % 4]) ^ -1498522355L);
        }
        return new String(data);
    }

    /** The init reply's nonce (PaymentInitResponseListener; an empty string when the reply has none). */
    static public void setNonce(PaymentManager2 paymentManager, String nonce) {
        paymentManager.nonce = nonce;
    }

    /** The init reply's amount. */
    public void setAmount(int amount) {
        this.amount = amount;
    }

    /** The init reply's shop logo URL. */
    static public void setLogoUrl(String url) {
        logoUrl = url;
    }

    /** Closes the initiators' progress dialogs once the init reply is read. */
    public void dismissProgress() {
        // Each non-null entry is cast to PaymentInitiator, and its progressDialog must already
        // exist.
        for (BillEventHandler initiator : this.initiators) {
            if (initiator != null) {
                ((PaymentInitiator) initiator).progressDialog.dismiss();
            }
        }
    }

    public void removeDialog (CardDialog dialog){
        flowState = (flowCounter + 91) % 128;
        // If removal throws, the method returns at once and skips the steps after it.
        try{this.dialogs.remove(dialog);}catch(Exception s){return;}

        int sum = flowState + 33;
        flowCounter = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }


    public String getMessage() {
        int sum = flowCounter + 79;
        flowState = sum % 128;
        String result;
        if (sum % 2 != 0) {
            result = this.message;
            int trap = 85 / 0;
        } else {
            result = this.message;
        }
        return result;
    }

    /**
     * statusCode is an Integer unboxed here, so calling this before setStatusCode throws
     * NullPointerException.
     */
    public int getStatusCode(){
        int sum = flowCounter + 71;
        flowState = sum % 128;
        int value;
        if (sum % 2 != 0) {
            value = statusCode.intValue();
            int trap = 52 / 0;
        } else {
            value = statusCode.intValue();
        }
        return value;
    }

    public void setStatusCode(int status) {
        int sum = flowState + 53;
        flowCounter = sum % 128;
        int parity = sum % 2;
        // Autoboxed into the Integer field that getStatusCode reads.
        this.statusCode = status;
        if (parity == 0) {
            throw null;
        }
    }

    /**
     * The payment request's Volley error listener (the merged R8 class reminder.alarm.AlarmScheduler's kind 12, its
     * lines moved unchanged): the failure becomes an error code, the initiators are told the payment was disrupted,
     * and then the deferred listeners are cleared.
     */
    public static final class RequestErrorListener implements Response.ErrorListener {
        /**
         * The manager that built the request; its initiators receive the error.
         */
        public final PaymentManager2 manager;

        public RequestErrorListener(PaymentManager2 manager) {
            this.manager = manager;
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // Failures other than these four, including null, report code 0.
            int code = 0;
            // e.g. a TimeoutError gives 1000, so each initiator finishes with result code 5 and
            // errorType 1000.
            if (error instanceof NoConnectionError) code = 2;
            else if (error instanceof TimeoutError) code = 1000;
            else if (error instanceof ServerError) code = 1001;
            else if (error instanceof AuthFailureError) code = 1002;
            // A null card item and status -1 with the disrupted flag take notifyInitiators'
            // closing branch; clearDeferred runs only after every initiator has been handled.
            manager.notifyInitiators(null, -1, true, code);
            manager.clearDeferred();
        }
    }
}
