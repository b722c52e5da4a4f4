/*
 * Runs a payment flow around one shared manager instance. It sends the token request and the
 * payment request as JSON POSTs through a static request queue, then passes the server's results
 * to registered screens. init or getInstance must run before any request is sent, because they set
 * requestQueue. On success, the result handlers pass the transaction and RSA key details to the
 * screen. On failure, they reset the PaymentInitiator static flags, set an activity result, call
 * init again and close the screen. Every step also updates two static counters, each stored modulo
 * 128.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.PaymentInitiator;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentManager2 {
    /**
     * init always replaces this instance, while getInstance creates one only when it is null.
     */
    public static PaymentManager2 instance;

    public static String token;
    /**
     * Reassigned from c8a.a(context) on every init and getInstance call.
     */
    public static up7 requestQueue;
    public static String sessionId;

    // control-flow guard counters
    public static int lastGuard;
    public static int nextGuard = 1;

    public static final char[] encodedChars = {};

    public final ArrayList listeners = new ArrayList<>();

    public final HashSet activities = new HashSet<>();
    public final HashSet transactionHandlers = new HashSet<>();
    public final HashSet paymentListeners = new HashSet<>();

    private PaymentManager2(Context context) {
    }

    /**
     * The new instance starts with empty sets, so every registered activity and handler is
     * dropped. This is why the error paths call init after finishing a screen.
     */
    public static void init(Context context) {
        requestQueue = c8a.a(context);
        new StringTable();
        instance = new PaymentManager2(context);
        int next = lastGuard + 75;
        nextGuard = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public final void onPaymentResult(int resultCode, boolean hasError, int errorType, String result, String txn) {
        AbstractCollection listeners = this.paymentListeners;
        if (listeners != null) {
            nextGuard = (lastGuard + 17) % 128;
            for (PaymentResultListener listener : (AbstractCollection<PaymentResultListener>) listeners) {
                if (!hasError && listener != null) {
                    int next = lastGuard + 115;
                    nextGuard = next % 128;
                    if (next % 2 == 0) {
                        ((PaymentInitiator) listener).a(resultCode, result, txn);
                        throw null;
                    }
                    ((PaymentInitiator) listener).a(resultCode, result, txn);
                    continue;
                }
                if (hasError) {
                    int next = nextGuard + 1;
                    lastGuard = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    if (listener != null) {
                        PaymentInitiator fragment = (PaymentInitiator) listener;
                        PaymentInitiator.G = false;
                        PaymentInitiator.I = false;
                        PaymentInitiator.H = false;
                        // unregisterActivity removes from the activities set, not from
                        // paymentListeners, which this loop is iterating. It runs before init, so
                        // the removal reaches the instance that is current at that moment.
                        getInstance(PaymentInitiator.C).unregisterActivity(fragment);
                        Intent data = new Intent();
                        data.putExtra("errorType", errorType);
                        data.putExtra("state", 6);
                        fragment.setResult(8, data);
                        ResultDispatcher.clear(PaymentInitiator.C);
                        // After this call, getInstance returns the new instance, while the loop
                        // keeps walking the old instance's set.
                        init(PaymentInitiator.C);
                        PaymentManager.init(PaymentInitiator.C);
                        fragment.finish();
                    }
                }
            }
        }
    }

    /**
     * Also refreshes the static requestQueue on every call, even when the instance already exists.
     */
    public static PaymentManager2 getInstance(Context context) {
        requestQueue = c8a.a(context);
        new StringTable();
        if (instance == null) {
            instance = new PaymentManager2(context);
            lastGuard = (nextGuard + 77) % 128;
        }
        return instance;
    }

    public static String getToken() {
        int next = nextGuard + 49;
        lastGuard = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return token;
    }

    /**
     * Removes the screen from transactionHandlers. Any exception ends the method early and skips
     * the last counter update.
     */
    public final void removeListener(TransactionScreen listener) {
        int next = nextGuard + 123;
        lastGuard = next % 128;
        int parity = next % 2;
        AbstractCollection handlers = this.transactionHandlers;
        try {
            if (parity == 0) {
                handlers.remove(listener);
            } else {
                handlers.remove(listener);
                int forcedFault = 30 / 0;
            }
        } catch (Exception e) {
            return;
        }
        nextGuard = (lastGuard + 85) % 128;
    }

    /**
     * Removes the activity from the set that handleResponse walks, so it gets no further
     * responses.
     */
    public final void unregisterActivity(PaymentActivityListener activity) {
        nextGuard = (lastGuard + 33) % 128;
        activities.remove(activity);
        int next = lastGuard + 39;
        nextGuard = next % 128;
        if (next % 2 == 0) {
            int forcedFault = 26 / 0;
        }
    }

    /**
     * Builds a body holding the request's token and the library version. It works out the target
     * URL, then queues a POST whose success and failure callbacks are bound to this manager.
     * Checked exceptions, such as an unsupported charset, are rethrown unchanged through rethrow.
     */
    public final void requestToken(StringHolder request) {
        try {
            JSONObject payBody = new JSONObject();
            try {
                payBody.put("Token", request.value);
                payBody.put("LibVersion", "2.3.2");
                nextGuard = (lastGuard + 7) % 128;
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // decodes the request URL from the encoded character table
            int[] keyParts = {};
            byte[] flags = ""
                    .getBytes("ISO-8859-1");
            // keyParts holds, in order, the start index in encodedChars, the length, a shift
            // subtracted from each character, and a left-rotation count.
            int offset = keyParts[0];
            int length = keyParts[1];
            int shift = keyParts[2];
            int rotation = keyParts[3];
            char[] chars = new char[length];
            System.arraycopy(encodedChars, offset, chars, 0, length);
            if (flags != null) {
                char[] decoded = new char[length];
                int index = 0;
                char previous = '\0';
                while (index < length) {
                    if (flags[index] == 1) {
                        // Each character is doubled, plus one where its flag byte is 1, minus the
                        // previously decoded character, so each output character depends on the
                        // one before it.
                        decoded[index] = (char) ((chars[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((chars[index] << 1) - previous);
                    }
                    previous = decoded[index];
                    index++;
                    nextGuard = (lastGuard + 53) % 128;
                }
                chars = decoded;
            }
            if (rotation > 0) {
                char[] copy = new char[length];
                System.arraycopy(chars, 0, copy, 0, length);
                int split = length - rotation;
                // Rotates left by rotation; for example, "abcde" rotated by 2 becomes "cdeab".
                System.arraycopy(copy, 0, chars, split, rotation);
                System.arraycopy(copy, rotation, chars, 0, split);
            }
            char[] reversed = new char[length];
            nextGuard = (lastGuard + 39) % 128;
            // Reverses the characters into a new array before the shift is applied.
            for (int index = 0; index < length; index++) {
                reversed[index] = chars[length - index - 1];
            }
            if (shift > 0) {
                nextGuard = (lastGuard + 109) % 128;
                int index = 0;
                while (index < length) {
                    // Subtracts keyParts[2], the same value read into shift.
                    reversed[index] -= keyParts[2];
                    index++;
                    nextGuard = (lastGuard + 91) % 128;
                }
            }
            String url = new String(reversed).intern();
            ServerResponseHandler listener = new ServerResponseHandler(this);
            ErrorListener errorListener = new ErrorListener(this);
            JsonPostRequest jsonRequest = new JsonPostRequest(this, url, payBody, listener, errorListener);
            // Gives the request a new su1 built from 35000, 0 and 1.0F before it is queued.
            jsonRequest.G = new su1(35000, 0, 1.0F);
            requestQueue.a(jsonRequest);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Only advances the two counters and touches no payment state.
     */
    public static void resetState() {
        int last = lastGuard;
        int next = last + 9;
        nextGuard = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        last += 71;
        nextGuard = last % 128;
        if (last % 2 == 0) {
            throw null;
        }
    }

    /**
     * Passes a server response to every registered activity. A successful call dismisses the
     * progress dialog, and when resultCode is 0 it passes the transaction and key details to the
     * screen once. A nonzero code shows message in a toast and closes the screen. An error
     * response returns result code 9 with errorType and resets the managers.
     */
    public final void handleResponse(PaymentResponse response, String message, int resultCode, boolean hasError, int errorType) {
        int next = nextGuard + 99;
        lastGuard = next % 128;
        int parity = next % 2;
        AbstractCollection listeners = this.activities;
        if (parity != 0) {
            int forcedFault = 8 / 0;
            if (listeners == null) {
                return;
            }
        } else if (listeners == null) {
            return;
        }
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            lastGuard = (nextGuard + 33) % 128;
            PaymentActivityListener listener = (PaymentActivityListener) iterator.next();
            if (!hasError && listener != null) {
                PaymentInitiator fragment = (PaymentInitiator) listener;
                fragment.A.dismiss();
                // On a rooted device the flow continues only if the "rooted" preference already
                // reads "yes". Otherwise it shows a dialog whose continue button is given the
                // response, code and message.
                if (RootDetector.isRooted()) {
                    fragment.A.dismiss();
                    if (fragment.getSharedPreferences(fragment.B, 0).getString("rooted", "").equals("yes")) {
                        PaymentDetails body = (PaymentDetails) response.data;
                        if (resultCode != 0) {
                            Toast.makeText(PaymentInitiator.C, message, 0).show();
                            // On this rooted path a nonzero code returns 101 without resetting the
                            // managers, unlike the code 9 path below.
                            fragment.setResult(101);
                            fragment.finish();
                            continue;
                        }
                        AbstractMap xmlKeys = RsaUtils.parseRsaKeyXml(body.keyXml);
                        // The static H flag lets fragment.b run only once, until an error or reset
                        // clears H.
                        if (!PaymentInitiator.H) {
                            PaymentInitiator.H = true;
                            PaymentDetails details = (PaymentDetails) response.data;
                            fragment.x = details.customField;
                            fragment.y = details.currencyType;
                            // Exponent and Modulus come from the parsed key XML; a missing key
                            // yields null from the map.
                            fragment.b(body.transactionId, body.orderId, (String) xmlKeys.get("Exponent"),
                                    (String) xmlKeys.get("Modulus"), body.amount, body.description,
                                    body.additionalData, body.referenceCode);
                            getInstance(PaymentInitiator.C).unregisterActivity(PaymentInitiator.C);
                        }
                        continue;
                    }
                    new AlertDialog.Builder(PaymentInitiator.C, R.style.AppCompatAlertDialogStyle)
                            .setTitle("")
                            .setMessage(R.string.rooted)
                            .setPositiveButton("", new RootWarningExitListener(fragment))
                            .setNegativeButton("", new RootWarningContinueListener(fragment, response, resultCode, message))
                            .show();
                    continue;
                }
                PaymentDetails body = (PaymentDetails) response.data;
                if (resultCode != 0) {
                    Toast.makeText(PaymentInitiator.C, message, 0).show();
                    Intent data = new Intent();
                    data.putExtra("errorType", resultCode);
                    fragment.setResult(9, data);
                    ResultDispatcher.clear(PaymentInitiator.C);
                    init(PaymentInitiator.C);
                    PaymentManager.init(PaymentInitiator.C);
                    fragment.finish();
                    continue;
                }
                AbstractMap xmlKeys = RsaUtils.parseRsaKeyXml(body.keyXml);
                if (!fragment.i) {
                    if (!PaymentInitiator.H) {
                        PaymentInitiator.H = true;
                        PaymentDetails details = (PaymentDetails) response.data;
                        fragment.x = details.customField;
                        fragment.y = details.currencyType;
                        fragment.b(body.transactionId, body.orderId, (String) xmlKeys.get("Exponent"),
                                (String) xmlKeys.get("Modulus"), body.amount, body.description,
                                body.additionalData, body.referenceCode);
                        getInstance(PaymentInitiator.C).unregisterActivity(PaymentInitiator.C);
                    }
                    continue;
                }
                fragment.i = false;
                PaymentInitiator.H = false;
                PaymentInitiator.G = false;
                PaymentInitiator.I = false;
                continue;
            }
            if (hasError && listener != null) {
                PaymentInitiator fragment = (PaymentInitiator) listener;
                PaymentInitiator.G = false;
                PaymentInitiator.I = false;
                PaymentInitiator.H = false;
                fragment.A.dismiss();
                Intent intent = new Intent();
                intent.putExtra("errorType", errorType);
                // Returns errorType here, while the nonzero-code path above returns resultCode
                // under the same extra.
                fragment.setResult(9, intent);
                ResultDispatcher.clear(PaymentInitiator.C);
                init(PaymentInitiator.C);
                PaymentManager.init(PaymentInitiator.C);
                fragment.finish();
            }
            lastGuard = (nextGuard + 31) % 128;
        }
    }

    /**
     * Passes a result to every transaction handler, cast to AppViews. Success calls onResult with
     * all the arguments, and an error calls onError with only resultCode.
     */
    public final void dispatchResult(int requestCode, int resultCode, String message, ArrayList data, PaymentResponse response, boolean hasError) {
        AbstractCollection listeners = this.transactionHandlers;
        if (listeners != null) {
            lastGuard = (nextGuard + 51) % 128;
            Iterator listenersIter = listeners.iterator();
            nextGuard = (lastGuard + 21) % 128;
            while (listenersIter.hasNext()) {
                TransactionListener handler = (TransactionListener) listenersIter.next();
                // A null handler with no error matches neither branch and is skipped.
                if (!hasError) {
                    int next = (nextGuard + 63) % 128;
                    lastGuard = next;
                    if (handler != null) {
                        next += 45;
                        nextGuard = next % 128;
                        if (next % 2 == 0) {
                            ((AppViews) handler).onResult(requestCode, resultCode, message, data, response, hasError);
                            throw null;
                        }
                        ((AppViews) handler).onResult(requestCode, resultCode, message, data, response, hasError);
                        continue;
                    }
                }
                if (hasError) {
                    int next = nextGuard + 9;
                    int last = next % 128;
                    lastGuard = last;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    if (handler != null) {
                        last += 85;
                        nextGuard = last % 128;
                        if (last % 2 == 0) {
                            ((AppViews) handler).onError(resultCode);
                            throw null;
                        }
                        ((AppViews) handler).onError(resultCode);
                    }
                }
            }
        }
    }

    /**
     * Posts to serverUrl + "/" + endpoint. The body holds the token, adds the stored card token
     * when AppViews.useCardToken is set, adds requirePin only when it is true, and ends with the
     * PayInfo details.
     */
    public final void requestPayment(PayInfo info, String serverUrl, String endpoint, boolean requirePin) {
        String url = new StringBuilder().append(serverUrl).append("/").append(endpoint).toString();
        JSONObject body = new JSONObject();
        try {
            body.put("Token", info.token);
            if (AppViews.useCardToken) {
                body.put("CardToken", AppViews.cardToken);
                lastGuard = (nextGuard + 53) % 128;
            }
            if (requirePin) {
                nextGuard = (lastGuard + 43) % 128;
                body.put("", requirePin);
            }
            body.put("PayInfo", info.details);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestListener2 request = new RequestListener2(this, url, body, new PayResponseListener(this), new PayErrorListener(this));
        // Uses the same su1 values as the token request.
        request.G = new su1(35000, 0, 1.0F);
        requestQueue.a(request);
    }

    /**
     * T is inferred as an unchecked type at the call site, so a checked Throwable escapes without
     * a throws clause. The RuntimeException return type lets callers write "throw rethrow(...)" so
     * the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
