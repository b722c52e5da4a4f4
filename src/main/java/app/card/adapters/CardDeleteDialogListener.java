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

import category.CategoryItem;

import app.handler.RequestHandler;

import cardmodel.AccountItem;
import cardmodel.BankCardItem;
import cardmodel.DeleteCardRequest;

import payment.JsonPaymentRequest;
import payment.PaymentManager;

import java.util.HashSet;

import app.multi.MultiTypeHolder;

import holder.TypedHolder;


import events.EventColor;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardDeleteDialogListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public Object selectedItem;
    public ArrayAdapter adapter;
    public int position;
    public final int kind;

    public CardDeleteDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                new AlertDialog.Builder(((CardListAdapter) this.adapter).context, R.style.AppCompatAlertDialogStyle).setTitle("").setMessage("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های نمونه هستید؟\n\n" + ((BankCardItem) this.selectedItem).displayNumber).setPositiveButton("", new PaymentModeClickListener(6)).setNegativeButton("", (DialogInterface.OnClickListener) this).show();
                return;
            case 1:
                new AlertDialog.Builder(((CardListAdapter) this.adapter).context, R.style.AppCompatAlertDialogStyle).setTitle("").setMessage("آیا مایل به حذف کارت به شماره زیر از لیست مخاطبین خود هستید؟\n\n" + ((AccountItem) this.selectedItem).displayNumber).setPositiveButton("", new PaymentModeClickListener(7)).setNegativeButton("", (DialogInterface.OnClickListener) this).show();
                return;
            default:
                new AlertDialog.Builder(((CardListAdapter) this.adapter).context, R.style.AppCompatAlertDialogStyle).setTitle("").setMessage("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های نمونه هستید؟\n\n" + ((BankCardItem) this.selectedItem).displayNumber).setPositiveButton("", new PaymentModeClickListener(8)).setNegativeButton("", (DialogInterface.OnClickListener) this).show();
                return;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                DeleteCardRequest deleteProperty = new DeleteCardRequest(0);
                deleteProperty.card = ((BankCardItem) this.selectedItem).cardNumber;
                CardListAdapter cardListAdapter = (CardListAdapter) this.adapter;
                deleteProperty.token = cardListAdapter.label;
                deleteProperty.position = this.position;
                Context context = cardListAdapter.context;
                RequestHandler.instance = new RequestHandler(context, 17);
                RequestHandler.sCounter = (RequestHandler.sIndex + 99) % 128;
                RequestHandler requestHandler = RequestHandler.getInstance(context);
                CardDialog cardDialog = (CardDialog) cardListAdapter.dialog;
                requestHandler.getClass();
                RequestHandler.sIndex = (RequestHandler.sCounter + 25) % 128;
                if (!((HashSet) requestHandler.delegate).contains(cardDialog)) {
                    RequestHandler.sIndex = (RequestHandler.sCounter + 49) % 128;
                    ((HashSet) requestHandler.delegate).add(cardDialog);
                }
                RequestHandler requestHandler2 = RequestHandler.getInstance(context);
                requestHandler2.getClass();
                JSONObject requestBody = new JSONObject();
                try {
                    requestBody.put("Token", deleteProperty.token);
                    requestBody.put("CardNumber", deleteProperty.card);
                    RequestHandler.sCounter = (RequestHandler.sIndex + 55) % 128;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String requestUrl = RequestHandler.transformChars((char) 13406, -2137962804, "", "").intern();
                RequestHandler requestHandler3 = new RequestHandler(16, false);
                requestHandler3.delegate = requestHandler2;
                requestHandler3.target = deleteProperty;
                CardDeleteErrorListener errorListener = new CardDeleteErrorListener(requestHandler2);
                JsonPaymentRequest jsonPaymentRequest = new JsonPaymentRequest(requestUrl, requestBody, requestHandler3, errorListener, 5);
                jsonPaymentRequest.retryPolicy = new CategoryItem(35000);
                ((EventColor) requestHandler2.target).enqueue(jsonPaymentRequest);
                int i = RequestHandler.sIndex + 115;
                RequestHandler.sCounter = i % 128;
                if (i % 2 == 0) {
                    throw null;
                }
                return;
            case 1:
                DeleteCardRequest deleteProperty2 = new DeleteCardRequest(0);
                deleteProperty2.card = ((AccountItem) this.selectedItem).cardToken;
                CardListAdapter cardListAdapter2 = (CardListAdapter) this.adapter;
                deleteProperty2.token = cardListAdapter2.label;
                deleteProperty2.position = this.position;
                PaymentManager paymentManager = PaymentManager.getContextInstance(cardListAdapter2.context);
                CardToCardDialog cardToCardDialog = (CardToCardDialog) cardListAdapter2.dialog;
                paymentManager.getClass();
                JSONObject requestBody2 = new JSONObject();
                try {
                    requestBody2.put("Token", deleteProperty2.token);
                    requestBody2.put("DestCardToken", deleteProperty2.card);
                    PaymentManager.markerZ = (PaymentManager.markerA + 109) % 128;
                } catch (JSONException e2) {
                    e2.printStackTrace();
                }
                String requestUrl2 = PaymentManager.swapCharPairs("").intern();
                RequestHandler requestHandler4 = new RequestHandler(13, false);
                requestHandler4.target = cardToCardDialog;
                requestHandler4.delegate = deleteProperty2;
                TypedHolder typedHolder = new TypedHolder(12, false);
                typedHolder.target = cardToCardDialog;
                JsonPaymentRequest jsonPaymentRequest2 = new JsonPaymentRequest(requestUrl2, requestBody2, requestHandler4, typedHolder, 3);
                jsonPaymentRequest2.retryPolicy = new CategoryItem(35000);
                ((EventColor) paymentManager.backing).enqueue(jsonPaymentRequest2);
                return;
            default:
                DeleteCardRequest deleteProperty3 = new DeleteCardRequest(0);
                deleteProperty3.card = ((BankCardItem) this.selectedItem).cardNumber;
                CardListAdapter cardListAdapter3 = (CardListAdapter) this.adapter;
                deleteProperty3.token = cardListAdapter3.label;
                deleteProperty3.position = this.position;
                PaymentManager paymentManager2 = PaymentManager.getContextInstance(cardListAdapter3.context);
                CardToCardDialog cardToCardDialog2 = (CardToCardDialog) cardListAdapter3.dialog;
                paymentManager2.getClass();
                JSONObject requestBody3 = new JSONObject();
                try {
                    requestBody3.put("Token", deleteProperty3.token);
                    requestBody3.put("CardNumber", deleteProperty3.card);
                    PaymentManager.markerZ = (PaymentManager.markerA + 13) % 128;
                } catch (JSONException e3) {
                    e3.printStackTrace();
                }
                String requestUrl3 = PaymentManager.swapCharPairs("").intern();
                RequestHandler requestHandler5 = new RequestHandler(14, false);
                requestHandler5.target = cardToCardDialog2;
                requestHandler5.delegate = deleteProperty3;
                MultiTypeHolder multiTypeHolder = new MultiTypeHolder(13, false);
                multiTypeHolder.target = cardToCardDialog2;
                JsonPaymentRequest jsonPaymentRequest3 = new JsonPaymentRequest(requestUrl3, requestBody3, requestHandler5, multiTypeHolder, 2);
                jsonPaymentRequest3.retryPolicy = new CategoryItem(35000);
                ((EventColor) paymentManager2.backing).enqueue(jsonPaymentRequest3);
                PaymentManager.markerA = (PaymentManager.markerZ + 7) % 128;
                return;
        }
    }
}
