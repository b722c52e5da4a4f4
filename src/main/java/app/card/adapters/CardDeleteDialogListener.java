/*
 * Confirms and sends card deletions from a card list, with one listener class serving both the
 * list click and the dialog button click. The kind fixed at construction chooses the item type,
 * the confirmation text and the request path. A view click shows an AlertDialog, and the dialog
 * callback builds a DeleteCardRequest, puts token and card into a JSON body and queues a
 * JsonPaymentRequest. Kind 0 queues it through PaymentManager2 and also registers the adapter's
 * dialog with that service. Every other kind goes through PaymentManager's backing Volley queue
 * with CardRemoved listeners.
 */
package app.card.adapters;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ArrayAdapter;

import com.prilavel.badesaba.R;

import app.cardtocard.ui.CardDialog;
import app.cardtocard.ui.CardToCardDialog;
import app.cardtocard.ui.PaymentModeClickListener;

import cardmodel.AccountItem;
import cardmodel.BankCardItem;
import cardmodel.DeleteCardRequest;

import payment.JsonPaymentRequest;
import payment.PaymentManager;

import payment.PaymentManager2;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The public fields are read through casts in both callbacks, so they must be assigned before any
 * click, and adapter must be a CardListAdapter or a ClassCastException is thrown.
 */
public final class CardDeleteDialogListener implements DialogInterface.OnClickListener, View.OnClickListener {
    /**
     * Must be a BankCardItem for kind 0 and for any kind other than 1, and an AccountItem for kind
     * 1.
     */
    public Object selectedItem;
    public ArrayAdapter adapter;
    /**
     * Copied into the DeleteCardRequest, which is handed to the response listener together with
     * the card and token.
     */
    public int position;
    /**
     * Read on every click: 0 and any value other than 1 treat selectedItem as a bank card, and 1
     * treats it as an account entry.
     */
    public final int kind;

    public CardDeleteDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The positive button gets a PaymentModeClickListener with code 6, 7 or 8 depending on
        // kind, while the negative button is wired back to this instance, so pressing it runs the
        // dialog onClick below.
        switch (this.kind) {
            case 0:
                // The message is fixed text, a blank line, then the card's displayNumber.
                new AlertDialog.Builder(((CardListAdapter) this.adapter).context, R.style.AppCompatAlertDialogStyle).setTitle("").setMessage("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های نمونه هستید؟\n\n" + ((BankCardItem) this.selectedItem).displayNumber).setPositiveButton("", new PaymentModeClickListener(6)).setNegativeButton("", (DialogInterface.OnClickListener) this).show();
                return;
            case 1:
                // Kind 1 takes displayNumber from the AccountItem instead of a BankCardItem.
                new AlertDialog.Builder(((CardListAdapter) this.adapter).context, R.style.AppCompatAlertDialogStyle).setTitle("").setMessage("آیا مایل به حذف کارت به شماره زیر از لیست مخاطبین خود هستید؟\n\n" + ((AccountItem) this.selectedItem).displayNumber).setPositiveButton("", new PaymentModeClickListener(7)).setNegativeButton("", (DialogInterface.OnClickListener) this).show();
                return;
            default:
                new AlertDialog.Builder(((CardListAdapter) this.adapter).context, R.style.AppCompatAlertDialogStyle).setTitle("").setMessage("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های نمونه هستید؟\n\n" + ((BankCardItem) this.selectedItem).displayNumber).setPositiveButton("", new PaymentModeClickListener(8)).setNegativeButton("", (DialogInterface.OnClickListener) this).show();
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog and which arguments are ignored; kind alone picks one of three request paths.
        switch (this.kind) {
            case 0:
                // The request object carries the card identifier, the adapter's label as token,
                // and the row position.
                DeleteCardRequest deleteProperty = new DeleteCardRequest();
                deleteProperty.card = ((BankCardItem) this.selectedItem).cardNumber;
                CardListAdapter cardListAdapter = (CardListAdapter) this.adapter;
                deleteProperty.token = cardListAdapter.label;
                deleteProperty.position = this.position;
                Context context = cardListAdapter.context;
                // The card service keeps the open card dialogs, whose lists a removed card leaves.
                PaymentManager2 cardService = PaymentManager2.getInstance(context);
                CardDialog cardDialog = (CardDialog) cardListAdapter.dialog;
                // The contains check keeps the dialog in the service's list only once, even after
                // repeated deletes from the same dialog.
                if (!cardService.dialogs.contains(cardDialog)) {
                    cardService.dialogs.add(cardDialog);
                }
                JSONObject requestBody = new JSONObject();
                // A JSONException from put is only printed, and the request is still sent with
                // whatever fields were added.
                try {
                    requestBody.put("Token", deleteProperty.token);
                    requestBody.put("CardNumber", deleteProperty.card);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The URL comes from PaymentManager2.transformChars, and intern returns the pooled
                // instance of that string.
                String requestUrl = PaymentManager2.transformChars((char) 13406, -2137962804, "", "").intern();
                // The response listener receives the request object so it knows which card and
                // position were removed, while the error listener gets only the service.
                CardDeleteResponseListener responseListener = new CardDeleteResponseListener(cardService, deleteProperty);
                CardDeleteErrorListener errorListener = new CardDeleteErrorListener(cardService);
                JsonPaymentRequest jsonPaymentRequest = new JsonPaymentRequest(requestUrl, requestBody, responseListener, errorListener, 5);
                // A 35000 ms timeout with Volley's default retry count and backoff multiplier.
                jsonPaymentRequest.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Queueing is the last step, and the method returns before any response arrives.
                cardService.requestManager.add(jsonPaymentRequest);
                return;
            case 1:
                DeleteCardRequest deleteProperty2 = new DeleteCardRequest();
                // Kind 1 sends the account's cardToken under the DestCardToken key rather than a
                // card number.
                deleteProperty2.card = ((AccountItem) this.selectedItem).cardToken;
                CardListAdapter cardListAdapter2 = (CardListAdapter) this.adapter;
                deleteProperty2.token = cardListAdapter2.label;
                deleteProperty2.position = this.position;
                PaymentManager paymentManager = PaymentManager.getContextInstance(cardListAdapter2.context);
                CardToCardDialog cardToCardDialog = (CardToCardDialog) cardListAdapter2.dialog;
                JSONObject requestBody2 = new JSONObject();
                try {
                    requestBody2.put("Token", deleteProperty2.token);
                    requestBody2.put("DestCardToken", deleteProperty2.card);
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                String requestUrl2 = PaymentManager.swapCharPairs("").intern();
                // true marks the account path for both listeners, and the default branch passes
                // false.
                CardRemovedResponseListener responseListener2 = new CardRemovedResponseListener(true, cardToCardDialog, deleteProperty2);
                CardRemovedErrorListener errorListener2 = new CardRemovedErrorListener(true, cardToCardDialog);
                JsonPaymentRequest jsonPaymentRequest2 = new JsonPaymentRequest(requestUrl2, requestBody2, responseListener2, errorListener2, 3);
                jsonPaymentRequest2.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                ((RequestQueue) paymentManager.backing).add(jsonPaymentRequest2);
                return;
            default:
                DeleteCardRequest deleteProperty3 = new DeleteCardRequest();
                // Same request shape as kind 0, but sent through PaymentManager with no dialog
                // registration.
                deleteProperty3.card = ((BankCardItem) this.selectedItem).cardNumber;
                CardListAdapter cardListAdapter3 = (CardListAdapter) this.adapter;
                deleteProperty3.token = cardListAdapter3.label;
                deleteProperty3.position = this.position;
                PaymentManager paymentManager2 = PaymentManager.getContextInstance(cardListAdapter3.context);
                CardToCardDialog cardToCardDialog2 = (CardToCardDialog) cardListAdapter3.dialog;
                JSONObject requestBody3 = new JSONObject();
                try {
                    requestBody3.put("Token", deleteProperty3.token);
                    requestBody3.put("CardNumber", deleteProperty3.card);
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                String requestUrl3 = PaymentManager.swapCharPairs("").intern();
                CardRemovedResponseListener responseListener3 = new CardRemovedResponseListener(false, cardToCardDialog2, deleteProperty3);
                CardRemovedErrorListener errorListener3 = new CardRemovedErrorListener(false, cardToCardDialog2);
                JsonPaymentRequest jsonPaymentRequest3 = new JsonPaymentRequest(requestUrl3, requestBody3, responseListener3, errorListener3, 2);
                jsonPaymentRequest3.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                ((RequestQueue) paymentManager2.backing).add(jsonPaymentRequest3);
                return;
        }
    }
}
