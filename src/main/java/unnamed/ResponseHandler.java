/*
 * Parses a card-to-card JSON reply into a PaymentResponse and a CardInfoResponse, then reports the
 * CardInfoResponse with a result code to the CardToCardInitiator returned by
 * TokenRequestSender.getAppContext. Message and Status are read first. Data then supplies the
 * method name, public key, owner URL and nonce, and the sender's cachedToken becomes
 * ownerUrl/methodName. Source cards, destination cards and bank BIN limits are each parsed in
 * their own try block, so a failure in one list leaves the others intact. Code 0 reports a
 * completed parse; 1001 reports a failure of Message or Status, or a throw while reporting 0.
 */
package unnamed;

import com.telnono.lib.mpl.view.CardToCardInitiator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResponseHandler implements ResponseListener {
    public final TokenRequestSender sender;

    public ResponseHandler(TokenRequestSender tokenRequestSender) {
        this.sender = tokenRequestSender;
    }

    @Override // unnamed.ResponseListener
    public final void onResponse(Object obj) {
        TokenRequestSender tokenRequestSender = this.sender;
        // The cast is outside every try, so a non-JSONObject argument throws ClassCastException
        // and nothing is reported.
        JSONObject aggregatedCardInfo = (JSONObject) obj;
        final PaymentResponse paymentResponse = new PaymentResponse();
        final CardInfoResponse cardInfoResponse = new CardInfoResponse();
        try {
            // A missing Message or Status, or a non-integer Status, goes to the outer catch and
            // reports 1001.
            paymentResponse.message = aggregatedCardInfo.getString("Message");
            // Status is narrowed to short, so values outside -32768 to 32767 wrap; for example
            // 70000 becomes 4464.
            paymentResponse.status = (short) aggregatedCardInfo.getInt("Status");
            try {
                JSONObject aggregatedCardInfo2 = aggregatedCardInfo.getJSONObject("Data");
                cardInfoResponse.token = aggregatedCardInfo2.getString("MethodName");
                cardInfoResponse.pubKey = aggregatedCardInfo2.getString("PublicTransKey");
                cardInfoResponse.ownerUrl = aggregatedCardInfo2.getString("GetCardOwnerURL");
                cardInfoResponse.nonce = aggregatedCardInfo2.getString("Nonce");
                // opSeed is assigned twice from the same opIndex, and only the second value,
                // (opIndex + 7) % 128, remains.
                int index = TokenRequestSender.opIndex;
                TokenRequestSender.opSeed = (index + 61) % 128;
                // Joins the owner URL and the method name with a slash, so base and Pay give
                // base/Pay.
                String str = cardInfoResponse.ownerUrl + "/" + cardInfoResponse.token;
                TokenRequestSender.opSeed = (index + 7) % 128;
                tokenRequestSender.cachedToken = str;
                try {
                    // CardList is parsed again from its string form; any exception ends this list
                    // but keeps the cards already added.
                    JSONArray jSONArray = new JSONArray(aggregatedCardInfo2.getString("CardList"));
                    int length = jSONArray.toString().equals("[]") ? 0 : jSONArray.length();
                    for (int i = 0; i < length; i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        if (jSONObject.getString("FormatedCardNo") != "null") {
                            TextRecord textRecord = new TextRecord();
                            textRecord.titleText = jSONObject.getString("CardNumber");
                            textRecord.body = jSONObject.getString("FormatedCardNo");
                            textRecord.subtitle = jSONObject.getString("CardToken");
                            if (jSONObject.getString("ExpireDate") != "null") {
                                // ExpireDate is split into its first two characters (footer) and
                                // the next two (note), so 1234 gives 12 and 34; a value shorter
                                // than four characters throws and ends the source-card loop.
                                textRecord.footer = jSONObject.getString("ExpireDate").substring(0, 2);
                                textRecord.note = jSONObject.getString("ExpireDate").substring(2, 4);
                            }
                            cardInfoResponse.sourceCardList.add(textRecord);
                        }
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                try {
                    // Destination cards go into bankCardList with number, formatted number, token
                    // and name; a failure stops only this list.
                    JSONArray jSONArray2 = new JSONArray(aggregatedCardInfo2.getString("DestCardList"));
                    int length2 = jSONArray2.toString().equals("[]") ? 0 : jSONArray2.length();
                    for (int i = 0; i < length2; i++) {
                        JSONObject jSONObject2 = jSONArray2.getJSONObject(i);
                        if (jSONObject2.getString("FormatedCardNo") != "null") {
                            CardItem cardItem = new CardItem();
                            cardItem.destinationCardNo = jSONObject2.getString("DestinationCardNo");
                            cardItem.formattedCardNo = jSONObject2.getString("FormatedCardNo");
                            cardItem.destCardToken = jSONObject2.getString("DestCardToken");
                            cardItem.destCardName = jSONObject2.getString("DestCardName");
                            cardInfoResponse.bankCardList.add(cardItem);
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                try {
                    // Each entry writes three values under its BankBin: FourFactor into
                    // paymentRetryMap, MaxAmount and MinAmount into the amount maps. A failure
                    // partway through an entry leaves it in the earlier maps only and ends the
                    // loop.
                    JSONArray jSONArray3 = new JSONArray(aggregatedCardInfo2.getString("BankBinList"));
                    int length3 = jSONArray3.toString().equals("[]") ? 0 : jSONArray3.length();
                    for (int i = 0; i < length3; i++) {
                        JSONObject jSONObject3 = jSONArray3.getJSONObject(i);
                        cardInfoResponse.paymentRetryMap.put(jSONObject3.getString("BankBin"), Boolean.valueOf(jSONObject3.getBoolean("FourFactor")));
                        cardInfoResponse.maxAmountMap.put(jSONObject3.getString("BankBin"), Integer.valueOf(jSONObject3.getInt("MaxAmount")));
                        cardInfoResponse.minAmountMap.put(jSONObject3.getString("BankBin"), Integer.valueOf(jSONObject3.getInt("MinAmount")));
                    }
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
            } catch (JSONException e5) {
                // A missing or malformed Data object is only logged; control still reaches the
                // report with code 0 and card info that is empty or partly filled.
                e5.printStackTrace();
            }
        } catch (Exception e7) {
            e7.printStackTrace();
            ((CardToCardInitiator) TokenRequestSender.getAppContext(tokenRequestSender)).c(cardInfoResponse, 1001);
            // Returns so the 1001 report is not followed by the success report.
            return;
        }
        try {
            paymentResponse.data = cardInfoResponse;
            ((CardToCardInitiator) TokenRequestSender.getAppContext(tokenRequestSender)).c(cardInfoResponse, 0);
        } catch (Exception e6) {
            // If reporting 0 throws, the same card info is reported again with 1001, so the
            // initiator can be called twice for one reply.
            e6.printStackTrace();
            ((CardToCardInitiator) TokenRequestSender.getAppContext(tokenRequestSender)).c(cardInfoResponse, 1001);
        }
    }
}
