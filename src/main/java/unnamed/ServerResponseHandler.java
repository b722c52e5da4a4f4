/*
 * Turns a JSON server reply into a PaymentResult with attached PaymentDetails and passes it to the
 * PaymentSessionStore listener. Message and Status are required, and if either is missing the
 * listener gets an error call instead. Fields inside Data are read in order, and a missing one
 * stops the rest of Data while what was parsed so far is still delivered. It also writes shared
 * static state: the store's nonce, counters and logo URL, and PaymentManager's pending card list.
 */
package unnamed;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ServerResponseHandler implements ResponseListener {
    public final PaymentSessionStore listener;

    public ServerResponseHandler(PaymentSessionStore paymentSessionStore) {
        this.listener = paymentSessionStore;
    }

    @Override // unnamed.ResponseListener
    public final void onResponse(Object obj) {
        JSONObject response = (JSONObject) obj;
        PaymentResult paymentResult = new PaymentResult();
        PaymentDetails paymentDetails = new PaymentDetails();
        try {
            paymentResult.message = response.getString("Message");
            // Status is narrowed to short, so out-of-range values wrap; 70000 becomes 4464.
            paymentResult.status = (short) response.getInt("Status");
            try {
                JSONObject data = response.getJSONObject("Data");
                try {
                    String nonce = data.getString("Nonce");
                    // Advances the store's rolling counters; any failure here is ignored
                    int previous = PaymentSessionStore.previousCounter = (PaymentSessionStore.counter + 19) % 128;
                    PaymentSessionStore.nonce = nonce;
                    int next = previous + 113;
                    PaymentSessionStore.counter = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                } catch (Exception unused) {
                }
                paymentDetails.methodName = data.getString("MethodName");
                paymentDetails.rsaPublicKey = data.getString("RsaPublicKey");
                paymentDetails.paymentUrl = data.getString("PaymentURL");
                paymentDetails.amount = data.getString("Amount");
                PaymentSessionStore.resetState();
                DefaultInstance2 instance = DefaultInstance2.INSTANCE;
                data.getString("Amount");
                instance.getClass();
                paymentDetails.eShopName = data.getString("EShopName");
                data.getString("EShopName");
                paymentDetails.operatorTypeId = data.getInt("OperatorTypeId");
                paymentDetails.force4Factor = data.getBoolean("Force4Factor");
                try {
                    ArrayList arrayList = new ArrayList();
                    JSONArray bins = new JSONArray(data.getString("FourFactorBins"));
                    // The bins arrive as JSON array text inside a string; if that text is absent
                    // or not an array, fourFactorBins is left unset.
                    int length = !bins.toString().equals("[]") ? bins.length() : 0;
                    for (int i = 0; i < length; i++) {
                        arrayList.add(bins.getString(i));
                    }
                    paymentDetails.fourFactorBins = arrayList;
                } catch (Exception unused) {
                }
                // If LogoURL is absent, the JSONException skips the card list, but the partly
                // filled details are still delivered.
                PaymentSessionStore.logoUrl = data.getString("LogoURL");
                try {
                    JSONArray cards = new JSONArray(data.getString("CardList"));
                    int count = !cards.toString().equals("[]") ? cards.length() : 0;
                    for (int i2 = 0; i2 < count; i2++) {
                        if (!"null".equals(cards.getJSONObject(i2).getString("FormatedCardNo"))) {
                            TextRecord textRecord = new TextRecord();
                            textRecord.cardNumber = cards.getJSONObject(i2).getString("CardNumber");
                            textRecord.formattedCardNo = cards.getJSONObject(i2).getString("FormatedCardNo");
                            textRecord.cardToken = cards.getJSONObject(i2).getString("CardToken");
                            if (!"null".equals(cards.getJSONObject(i2).getString("ExpireDate"))) {
                                // ExpireDate is split into its first two and next two characters.
                                // A value shorter than four characters throws, which ends the loop
                                // but keeps the cards already added.
                                textRecord.expireDatePrefix = cards.getJSONObject(i2).getString("ExpireDate").substring(0, 2);
                                textRecord.expireDateSuffix = cards.getJSONObject(i2).getString("ExpireDate").substring(2, 4);
                            }
                            // Each card goes both into the static PaymentManager.pendingPayments
                            // list and into this reply's details; the shown code only ever adds to
                            // that list.
                            PaymentManager.pendingPayments.add(textRecord);
                            paymentDetails.cards.add(textRecord);
                        }
                    }
                } catch (Exception unused) {
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            paymentResult.details = paymentDetails;
        } catch (Exception e) {
            e.printStackTrace();
            // Reports failure with no result; the normal path below passes false and -1 in the
            // last two places.
            this.listener.handleResponse(null, null, -1, true, 11001);
            return;
        }
        try {
            // Exceptions from the listener are swallowed, so a failing handler never leads to the
            // error call above.
            this.listener.handleResponse(paymentResult, paymentResult.message, paymentResult.status, false, -1);
        } catch (Exception unused) {
        }
    }
}
