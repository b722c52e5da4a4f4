/*
 * Process-wide sender that posts a token request as JSON through a request queue built from its
 * context. getInstance creates the instance on first use, and initialize replaces it.
 * sendTokenRequest fills the body from a TokenRequestData, attaches ResponseHandler and
 * CardToCardEventHandler, and enqueues the request. decodeString turns an encoded string into
 * plain text through CharPairCipher. The static counters are updated on every call.
 */
package unnamed;

import android.content.Context;

import com.telnono.lib.mpl.view.CardToCardInitiator;

import org.json.JSONException;
import org.json.JSONObject;

public final class TokenRequestSender {
    /**
     * Created lazily by getInstance and replaced unconditionally by initialize.
     */
    public static TokenRequestSender instance;
    // Opaque control-flow counters; their parity decides which branches run.
    public static int flowIndex;
    public static int flowSeed = 1;
    public String token;
    public String userAgent;
    public final Context context;
    public final up7 requestQueue;

    private TokenRequestSender(Context context2) {
        this.context = context2;
        this.requestQueue = VolleyQueues.newRequestQueue(context2);
        new StringTable();
    }

    public static String decodeString(String str) {
        flowIndex = (flowSeed + 25) % 128;
        char[] source = str.toCharArray();
        char[] decoded = new char[source.length];
        char[] pair = new char[2];
        flowSeed = (flowIndex + 5) % 128;
        int i = 0;
        while (i < source.length) {
            int i1 = flowSeed + 3;
            flowIndex = i1 % 128;
            if (i1 % 2 != 0) {
                pair[0] = source[i];
                pair[1] = source[i];
                CharPairCipher.decode(pair);
                decoded[i] = pair[1];
                decoded[i % 0] = pair[1];
                i += 121;
                continue;
            }
            // Characters are decoded two at a time and written back at the same positions, so the
            // input is handled as a sequence of pairs.
            pair[0] = source[i];
            int i2 = i + 1;
            pair[1] = source[i2];
            CharPairCipher.decode(pair);
            decoded[i] = pair[0];
            decoded[i2] = pair[1];
            i += 2;
        }
        // The first decoded char holds the length of the result.
        char length = decoded[0];
        // For example, if the first decoded char has value 5, chars 1 to 5 form the result.
        return new String(decoded, 1, length);
    }

    public static TokenRequestSender getInstance(Context context2) {
        int i = flowIndex + 105;
        flowSeed = i % 128;
        check: {
            if (i % 2 == 0) {
                TokenRequestSender current = instance;
                int i1 = 92 / 0;
                if (current != null) {
                    break check;
                }
            } else if (instance != null) {
                break check;
            }
            instance = new TokenRequestSender(context2);
        }
        TokenRequestSender result = instance;
        int i2 = flowSeed + 109;
        flowIndex = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return result;
    }

    public static void initialize(CardToCardInitiator cardToCardInitiator) {
        // The CardToCardInitiator serves as the Context, and any earlier instance is discarded.
        instance = new TokenRequestSender(cardToCardInitiator);
        int i = flowSeed + 81;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public static Context getContext(TokenRequestSender tokenRequestSender) {
        int i = flowSeed + 77;
        flowIndex = i % 128;
        int i1 = i % 2;
        Context context2 = tokenRequestSender.context;
        if (i1 != 0) {
            int i2 = 99 / 0;
        }
        return context2;
    }

    public final void sendTokenRequest(TokenRequestData tokenRequestData) {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("Token", tokenRequestData.token);
            // The library version is fixed in the body; the other fields are copied from the
            // request data.
            jSONObject.put("LibVersion", "2.3.2");
            jSONObject.put("ClientIp", tokenRequestData.clientIp);
            jSONObject.put("ClientPlatform", tokenRequestData.clientPlatform);
            jSONObject.put("ClientDeviceId", tokenRequestData.clientDeviceId);
            jSONObject.put("UserAgent", tokenRequestData.userAgent);
            flowSeed = (flowIndex + 65) % 128;
        } catch (JSONException e2) {
            e2.printStackTrace();
        }
        JsonRequest3 jsonRequest3 = new JsonRequest3(this, decodeString("").intern(), jSONObject, new ResponseHandler(this), new CardToCardEventHandler(this));
        // A RetryPolicy2 built from 35000, 0 and 1.0f is stored in the request's G field before
        // queuing.
        jsonRequest3.G = new RetryPolicy2(35000, 0, 1.0f);
        this.requestQueue.a(jsonRequest3);
    }

    public final void cancelRequests() {
        flowIndex = (flowSeed + 43) % 128;
        // Hands this sender's context to requestQueue.b.
        this.requestQueue.b(this.context);
        int i = flowSeed + 3;
        flowIndex = i % 128;
        if (i % 2 != 0) {
            int i1 = 42 / 0;
        }
    }
}
