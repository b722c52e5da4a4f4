/*
 * Delete handler for a saved card. A click on the view shows a confirmation dialog naming the
 * card. A click on a dialog button builds a delete request from the adapter's token, the card
 * number and the row position. It registers the adapter's callback with PaymentService, then
 * queues a JSON request whose success listener receives that request object.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.prilavel.badesaba.R;

import java.util.AbstractCollection;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardDeleteListener implements DialogInterface.OnClickListener, View.OnClickListener {
    public final CardAdapter owner;
    public final TextRecord cardInfo;
    public final int index;

    public CardDeleteListener(CardAdapter adapter, TextRecord record, int position) {
        owner = adapter;
        cardInfo = record;
        index = position;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DeleteCardRequest obj = new DeleteCardRequest();
        obj.cardNumber = cardInfo.cardNumber;
        CardAdapter adapter = owner;
        obj.token = adapter.token;
        obj.position = index;
        Context context = adapter.context;
        // init runs before getInstance; both the listener registration and the request below use
        // the instance this returns.
        PaymentService.init(context);
        PaymentService paymentService = PaymentService.getInstance(context);
        CardCallback callback = adapter.listener;
        PaymentService.flowCounter = (PaymentService.flowSeed + 25) % 128;
        AbstractCollection listeners = paymentService.listeners;
        // The containment check keeps the adapter's callback from being registered twice when
        // several cards are deleted.
        if (!listeners.contains(callback)) {
            PaymentService.flowCounter = (PaymentService.flowSeed + 49) % 128;
            listeners.add(callback);
        }
        PaymentService requestService = PaymentService.getInstance(context);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("Token", obj.token);
            jsonObject.put("CardNumber", obj.cardNumber);
            PaymentService.flowSeed = (PaymentService.flowCounter + 55) % 128;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonRequest clientRequest = new JsonRequest(requestService,
                PaymentService.decode('\u345e', -2137962804, "", "").intern(), jsonObject,
                new DeleteCardSuccessListener(requestService, obj), new DeleteCardErrorListener(requestService));
        clientRequest.retryPolicy = new RequestRetryPolicy(35000, 0, 1.0f);
        // The request is sent through the service's shared queue, not from this listener.
        requestService.requestQueue.add(clientRequest);
        int state = PaymentService.flowCounter + 115;
        PaymentService.flowSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onClick(View view) {
        new AlertDialog.Builder(owner.context, R.style.AppCompatAlertDialogStyle)
                .setTitle("")
                .setMessage(new StringBuilder("آیا مایل به حذف کارت به شماره زیر از تمامی درگاه های پارسیان هستید؟\n\n")
                        .append(cardInfo.displayNumber)
                        .toString())
                .setPositiveButton("", new ConfirmDeleteListener(this))
                .setNegativeButton("", this)
                .show();
    }
}
