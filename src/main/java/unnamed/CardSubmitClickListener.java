/*
 * Click handler for the card-to-card pay button. It checks the expiry, CVV2 and PIN2 fields and
 * builds a CardTransferRequest. It then RSA-encrypts the card details into payInfo with the public
 * key from the dialog's PaymentInfo, locks the dialog's input while waiting, and posts a JSON
 * request through the TokenRequestSender queue. Success and failure go back to the same dialog
 * through SuccessCallback and ResultCallback11.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.telnono.lib.mpl.view.customView.KeyboardView;

import java.util.AbstractMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class CardSubmitClickListener implements View.OnClickListener {
    /**
     * The dialog whose views and stored state are read on each click.
     */
    public final CardToCardDialog dialog;

    public CardSubmitClickListener(CardToCardDialog cardToCardDialog) {
        this.dialog = cardToCardDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CardToCardDialog cardToCardDialog = this.dialog;
        KeyboardView keyboardView = cardToCardDialog.keyboardView;
        PaymentInfo paymentInfo = cardToCardDialog.cardStore;
        Context context = cardToCardDialog.context;
        // Toast text for an incomplete form; it is replaced below when the month is out of range.
        String str = "لطفا اطلاعات را کامل وارد کنید";
        // An empty year, month, CVV2 or PIN2 field stops the click here with a short toast. The
        // source card field is not checked.
        if (keyboardView.expYearInput.getText().toString().equals("") || cardToCardDialog.keyboardView.expMonthInput.getText().toString().equals("") || cardToCardDialog.keyboardView.cvv2Input.getText().toString().equals("") || cardToCardDialog.keyboardView.pin2Input.getText().toString().equals("")) {
            Toast.makeText(context, str, 0).show();
            return;
        }
        // The month must be 1 to 12, so "13" or "0" is rejected before any request is built.
        if (Integer.parseInt(cardToCardDialog.keyboardView.expMonthInput.getText().toString()) > 12 || Integer.parseInt(cardToCardDialog.keyboardView.expMonthInput.getText().toString()) <= 0) {
            str = "لطفا تاریخ انقضا کارت را صحیح وارد کنید";
            Toast.makeText(context, str, 0).show();
            return;
        }
        CardTransferRequest cardTransferRequest = new CardTransferRequest();
        // The stored source card number becomes the card token only when
        // CardToCardDialog.isInitiated is set.
        if (CardToCardDialog.isInitiated) {
            cardTransferRequest.cardToken = cardToCardDialog.sourceCardNumber;
        }
        cardTransferRequest.sessionToken = cardToCardDialog.sessionToken;
        // The agree check box sets tspEnabled, which later decides whether TSPEnabled is sent.
        cardTransferRequest.tspEnabled = cardToCardDialog.agreeCheckBox.isChecked();
        JSONObject jSONObject = new JSONObject();
        try {
            // The card digits are sent without the dash separators shown in the input.
            jSONObject.put("", cardToCardDialog.sourceCardInput.getText().toString().replace("-", ""));
            AccountConfig.INSTANCE.getClass();
            cardToCardDialog.sourceCardInput.getText().toString().replace("-", "");
            jSONObject.put("PIN2", cardToCardDialog.keyboardView.pin2Input.getText().toString());
            jSONObject.put("", paymentInfo.amount);
            jSONObject.put("", cardToCardDialog.keyboardView.cvv2Input.getText().toString());
            jSONObject.put("ExpY", cardToCardDialog.keyboardView.expYearInput.getText().toString());
            jSONObject.put("ExpM", cardToCardDialog.keyboardView.expMonthInput.getText().toString());
        } catch (JSONException e) {
            // A JSON failure is only printed, and encryption still runs on whatever was put so
            // far.
            e.printStackTrace();
        }
        // The key arrives as XML, and its Modulus and Exponent entries feed encryptRsa. Only the
        // encrypted string, not the card JSON, is placed in the outgoing request.
        AbstractMap<String, String> parseRsaKeyXml = RsaUtils.parseRsaKeyXml(paymentInfo.publicKeyXml);
        new RsaUtils();
        cardTransferRequest.payInfo = RsaUtils.encryptRsa(jSONObject.toString(), parseRsaKeyXml.get("Modulus"), parseRsaKeyXml.get("Exponent"));
        // The keypad and pay button are disabled and the progress bar is shown (0 is View.VISIBLE)
        // to block repeat clicks while the transfer is pending.
        cardToCardDialog.keyboardView.setEnabled(false);
        cardToCardDialog.payButton.setText("شکیبا باشید");
        cardToCardDialog.payButton.setEnabled(false);
        cardToCardDialog.progressBar.setVisibility(0);
        TokenRequestSender tokenRequestSender = TokenRequestSender.getInstance(context);
        tokenRequestSender.getClass();
        JSONObject jSONObject2 = new JSONObject();
        try {
            // CardToken is added only when the token is non-empty.
            if (!cardTransferRequest.cardToken.equals("")) {
                jSONObject2.put("CardToken", cardTransferRequest.cardToken);
            }
            boolean tspEnabled = cardTransferRequest.tspEnabled;
            if (tspEnabled) {
                int i = TokenRequestSender.opIndex + 29;
                TokenRequestSender.opSeed = i % 128;
                jSONObject2.put("TSPEnabled", tspEnabled);
                if (i % 2 == 0) {
                    // obfuscation counter: an even sum ends in an ArithmeticException
                    int i2 = 20 / 0;
                }
            }
            jSONObject2.put("PayInfo", cardTransferRequest.payInfo);
            jSONObject2.put("Token", cardTransferRequest.sessionToken);
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        // The request carries the sender's cached user agent and the JSON body. Both callbacks
        // receive the sender and the dialog so they can update the dialog when the reply arrives.
        AppVersionJsonRequest3 appVersionJsonRequest = new AppVersionJsonRequest3(tokenRequestSender, tokenRequestSender.cachedUserAgent, jSONObject2, new SuccessCallback(tokenRequestSender, cardToCardDialog), new ResultCallback11(tokenRequestSender, cardToCardDialog));
        appVersionJsonRequest.retryPolicy = new RetryPolicy2(35000, 0, 1.0f);
        tokenRequestSender.requestQueue.postParseAsync(appVersionJsonRequest);
        TokenRequestSender.opSeed = (TokenRequestSender.opIndex + 67) % 128;
    }
}
