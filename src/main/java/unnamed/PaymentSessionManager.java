package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.prilavel.badesaba.R;
import com.telnono.lib.mpl.view.CheckMarkView;
import com.telnono.lib.mpl.view.ErrorMarkView;
import com.telnono.lib.mpl.view.PaymentInitiator;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each method here reads or writes one of the three registration sets below, or the static queue
 * and counters.
 */
public final class PaymentSessionManager {
    /**
     * getInstance sets this only while it is null, but init overwrites it every time. The previous
     * object's registered sets are then no longer reachable through getInstance.
     */
    public static PaymentSessionManager instance;
    public final ArrayList pendingRequests = new ArrayList<>();
    /**
     * handleResult iterates these initiators, and removeInitiator takes entries out.
     */
    public final HashSet<InitiatorHandle> activeInitiators = new HashSet<>();

    /**
     * updateDialogs walks these dialogs and removeDialog drops them, and each entry is cast to
     * AppViews there.
     */
    public final HashSet<DialogBase> dialogs = new HashSet<>();

    /**
     * finishInitiators walks these callbacks and casts each non-null one to PaymentInitiator.
     */
    public final HashSet<InitiatorCallback> pendingInitiators = new HashSet<>();
    /**
     * Shared by every manager instance and replaced on each getInstance and init call, so later
     * add calls go to the newest queue object.
     */
    public static RequestQueue requestQueue;

    /**
     * The context is not stored; the constructor sets nothing.
     */
    private PaymentSessionManager(Context context) {
    }

    /**
     * A new request queue and a StringTable are created on every call, even when instance already
     * exists. Only the manager object itself is created once.
     */
    public static PaymentSessionManager getInstance(Context context) {

        requestQueue = VolleyQueues.newRequestQueue(context);
        new StringTable();
        if (instance == null) {
            instance = new PaymentSessionManager(context);
            stateA = (stateB + 113) % 128;
        }
        return instance;
    }

    /*
     * sendTokenRequest(): Builds a JSON with the token and the library version,
     * decodes the endpoint URL and queues the request with success/error
     * listeners and a 35 s timeout without retries.
     */
    public final void sendTokenRequest(StringHolder2 strBuilder) {
        String finalUrl;
        // The request body has two keys, Token taken from the holder and the fixed LibVersion
        // string.
        JSONObject param = new JSONObject();
        try {
            param.put("Token", strBuilder.token);
            param.put("LibVersion", "2.3.2");
            stateA = (stateB + 107) % 128;
        } catch (JSONException e) {
            // A JSONException is only printed. The request is still built and queued with whatever
            // keys were put before it.
            e.printStackTrace();
        }
        stateA = (stateB + 65) % 128;
        char[] array = {};
        char[] key = (char[]) new char[]{}.clone();
        char[] counter = (char[]) new char[]{}.clone();
        key[0] ^= 0xdeaf;
        counter[2] += 49640;
        final char[] decryptedChars = new char[45];
        for (int i = 0; i < 45; i++) {
            stateB = (stateA + 109) % 128;
            CharCipher.mix(key, counter, i);
            decryptedChars[i] = (char) (int) (array[i] ^ key[(i + 3) % 4] ^ 0x37e631c9de718ddbL);
        }

        // The characters filled in by the loop above are interned and become the URL passed to
        // TokenRequest.
        finalUrl = new String(decryptedChars).intern();
        TokenSuccessListener tokenSuccessListener = new TokenSuccessListener(this);
        TokenErrorListener tokenErrorListener = new TokenErrorListener(this);

        TokenRequest tokenRequest = new TokenRequest(this, finalUrl, param, tokenSuccessListener, tokenErrorListener);
        final RetryPolicy2 retryPolicy = new RetryPolicy2(35000, 0, 1.0f);
        // The policy is stored on the request before it is queued, so it is already in place when
        // the queue handles it.
        tokenRequest.retryPolicy = retryPolicy;
        // The outcome arrives later through TokenSuccessListener or TokenErrorListener, both
        // holding this manager.
        requestQueue.add(tokenRequest);
    }

    public final void removeInitiator(InitiatorHandle iniaciator) {
        stateB = (stateA + 7) % 128;
        // Removing an initiator that is not registered leaves the set unchanged.
        activeInitiators.remove(iniaciator);
        int i = (stateB + 1) % 128;
        stateA = i;
        if (i % 2 != 0) {
            int b = 92 / 0;
        }
    }

    // State counters driving the branch checks below.
    public static int stateA = 0;
    public static int stateB = 1;


    /*
     * updateDialogs(): Goes through the registered dialogs.
     * For error mode, shows "error" and re-enables the buttons.
     * Otherwise, on the first attempt builds and shows the result dialog,
     * sets up the list, share button and detail toggle;
     * then closes and resets all payment-related flags.
     */
    public final void updateDialogs(final int foo, final int x, final String bar, final ArrayList baz, final PaymentResponse qux, final boolean y) {
        // Each entry is handled by one of two paths chosen by y. The two paths also differ in
        // which shared flags they clear.
        HashSet<DialogBase> hashSet = this.dialogs;
        if (hashSet != null) {
            int i = (stateA + 27) % 128;
            stateB = i;
            if (i % 2 == 0) {
                hashSet.iterator();
                throw null;
            } else {
                // The loop iterates over a copy because removeDialog, called in the body, removes
                // from this same set. Removing from the live set while iterating it would break
                // the iterator.
                Iterator<DialogBase> it2 = new ArrayList<DialogBase>(hashSet).iterator();
                while (it2.hasNext()) {
                    stateA = (stateB + 103) % 128;
                    final DialogBase dialogBase = (DialogBase) it2.next();
                    // With y false, every non-null entry is treated as an AppViews, so any other
                    // DialogBase subtype would fail the cast.
                    if (!y && dialogBase != null) {
                        stateB = (stateA + 71) % 128;
                        AppViews paymentDialog = (AppViews) dialogBase;
                        new PaymentInitiator();
                        PaymentInitiator.d();
                        // The progress dialog is dismissed and unregistered before any result
                        // dialog is built.
                        paymentDialog.dismiss();
                        paymentDialog.loadingView.setVisibility(View.INVISIBLE);
                        final Context dialogContext = paymentDialog.context;
                        // Besides removing the dialog, getInstance rebuilds the shared request
                        // queue as a side effect.
                        getInstance(dialogContext).removeDialog(paymentDialog);
                        // attemptCount gates the result dialog: it is built only while the count
                        // is 0, and the count is incremented afterwards. A later pass over the
                        // same dialog therefore skips straight to the flag resets below.
                        if (paymentDialog.attemptCount == 0) {
                            Dialog finalDialog = new Dialog(dialogContext);
                            // Feature 1 is Window.FEATURE_NO_TITLE, so the result dialog has no
                            // title bar.
                            finalDialog.requestWindowFeature(1);
                            finalDialog.setCancelable(false);
                            finalDialog.setContentView(R.layout.payment_final_result_test);
                            // The dialog's old item list is emptied and then replaced by baz, so
                            // the adapter below shows the caller's list.
                            paymentDialog.responseItems.clear();
                            paymentDialog.responseItems = baz;
                            final ListView listView = (ListView) finalDialog.findViewById(R.id.FinalResponceLists);
                            final TextView textView = (TextView) finalDialog.findViewById(R.id.resultMessage);
                            textView.setText(bar);
                            Typeface font = Typeface.createFromAsset(dialogContext.getAssets(), "");
                            textView.setTypeface(font);
                            final Button detailButton = (Button) finalDialog.findViewById(R.id.detail);
                            final Button shareButton = (Button) finalDialog.findViewById(R.id.share_btn);
                            detailButton.setTypeface(font);
                            shareButton.setTypeface(font);
                            listView.setAdapter(new ResponseListAdapter(paymentDialog.getOwnerActivity(), dialogContext, paymentDialog.responseItems));
                            // foo equal to 0 selects the success layout with a check mark, a
                            // detail toggle and a share button. Any other value shows the error
                            // mark and hides both the list and the detail button.
                            if (foo == 0) {
                                detailButton.setVisibility(View.VISIBLE);
                                listView.setVisibility(View.GONE);
                                detailButton.setOnClickListener(new ToggleVisibilityListener(paymentDialog, listView, shareButton, detailButton));
                                // If the result was already marked as shown, the list and share
                                // button appear at once and the detail button is hidden. This
                                // overrides the collapsed state set just above.
                                if (paymentDialog.resultShown) {
                                    listView.setVisibility(View.VISIBLE);
                                    shareButton.setVisibility(View.VISIBLE);
                                    detailButton.setVisibility(View.GONE);
                                }

                                // The share listener receives both the payment dialog and the new
                                // result dialog.
                                shareButton.setOnClickListener(new ShareClickListener(paymentDialog, finalDialog));

                                paymentDialog.checkMark = (CheckMarkView) finalDialog.findViewById(R.id.checkmarks);

                                paymentDialog.errorMark = (ErrorMarkView) finalDialog.findViewById(R.id.errormarks);
                                paymentDialog.errorMark.setVisibility(View.GONE);
                                paymentDialog.checkMark.setVisibility(View.VISIBLE);

                                // The success animation is started with a runnable bound to the
                                // payment dialog; the error branch below does the same with its
                                // own runnable.
                                paymentDialog.checkMark.b(new NoOpRunnable5(paymentDialog));
                            } else {
                                listView.setVisibility(View.GONE);
                                detailButton.setVisibility(View.GONE);
                                paymentDialog.errorMark = (ErrorMarkView) finalDialog.findViewById(R.id.errormarks);
                                paymentDialog.checkMark = (CheckMarkView) finalDialog.findViewById(R.id.checkmarks);
                                paymentDialog.checkMark.setVisibility(View.GONE);
                                paymentDialog.errorMark.setVisibility(View.VISIBLE);
                                paymentDialog.errorMark.a(new NoOpRunnable6(paymentDialog));
                            }
                            final Button btn = (Button) finalDialog.findViewById(R.id.extbtt);
                            btn.setTypeface(font);
                            // The confirm listener gets the response, message, mode flag and code,
                            // so it can act on them when the user taps.
                            btn.setOnClickListener(new DialogConfirmClickListener(paymentDialog, finalDialog, qux, bar, y, x));
                            paymentDialog.attemptCount++;
                            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                            lp.copyFrom(finalDialog.getWindow().getAttributes());
                            // The width is taken from PaymentInitiator.K, and a height of -2 is
                            // WindowManager.LayoutParams.WRAP_CONTENT.
                            lp.width = PaymentInitiator.K;
                            lp.height = -2;
                            finalDialog.show();
                            // The copied attributes with the new size are applied right after
                            // show(), on the window that is now displayed.
                            finalDialog.getWindow().setAttributes(lp);
                            // ColorDrawable(0) is fully transparent, so only the layout's own
                            // background shows.
                            finalDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                            paymentDialog.dismiss();
                            new PaymentInitiator();
                            PaymentInitiator.d();
                        }
                        // These resets run for every non-null dialog in this path, whether or not
                        // a result dialog was built on this pass.
                        PaymentInitiator.H = false;
                        PaymentInitiator.G = false;
                        AppViews.isProcessing = false;
                        paymentDialog.isPending = false;
                        paymentDialog.resultShown = false;
                        paymentDialog.isCancelled = false;
                    } else if (y && dialogBase != null) {
                        final AppViews paymentDialog2 = (AppViews) dialogBase;
                        // Code 1000 leaves the initiators alone. Any other code finishes them in
                        // mode true, passing the code as errorType. For example, x = 5 calls
                        // finishInitiators(-1, true, 5, null, null).
                        if (x != 1000) {
                            getInstance(paymentDialog2.context).finishInitiators(-1, true, x, null, null);
                        }
                        // Puts the error message into the panel's text view.
                        paymentDialog2.errorText.setText("\u062e\u0637\u0627 (\u062a\u0644\u0627\u0634 \u0645\u062c\u062f\u062f)");
                        // The panel is shown and both buttons and the error text are made usable
                        // again, so the user can retry from the same dialog.
                        paymentDialog2.errorPanel.setVisibility(View.VISIBLE);
                        paymentDialog2.primaryButton.setEnabled(true);
                        paymentDialog2.secondaryButton.setEnabled(true);
                        paymentDialog2.errorText.setClickable(true);
                        paymentDialog2.loadingView.setVisibility(View.INVISIBLE);
                        // Only H is reset in this path; G is left as it was, unlike in the
                        // non-error path above.
                        AppViews.isProcessing = false;
                        PaymentInitiator.H = false;
                        paymentDialog2.isPending = false;
                        paymentDialog2.isCancelled = false;
                        paymentDialog2.resultShown = false;
                    }
                }
            }
        }
    }

    /**
     * With z false, x, str and str2 are forwarded to each callback's c method. With z true, those
     * values are ignored and each initiator activity is ended instead, with t as its errorType.
     */
    public final void finishInitiators(final int x, final boolean z, final int t, final String str, final String str2) {
        HashSet<InitiatorCallback> hashSet = this.pendingInitiators;
        if (hashSet != null) {
            int i = (stateA + 31) % 128;
            stateB = i;
            if (i % 2 == 0) {
                hashSet.iterator();
                throw null;
            } else {
                // The live set is iterated here. The z-true path only removes from
                // activeInitiators, a different set, so this iterator is not disturbed.
                Iterator<InitiatorCallback> it2 = hashSet.iterator();
                while (it2.hasNext()) {
                    stateA = (stateB + 31) % 128;
                    final InitiatorCallback iniaciatorCallback = (InitiatorCallback) it2.next();
                    if (!z && iniaciatorCallback != null) {
                        int i2 = (stateA + 31) % 128;
                        stateB = i2;
                        if (i2 % 2 == 0) {
                            ((PaymentInitiator) iniaciatorCallback).c(x, str, str2);
                            int b = 8 / 0;
                        } else {
                            ((PaymentInitiator) iniaciatorCallback).c(x, str, str2);
                        }
                    } else if (z && iniaciatorCallback != null) {
                        stateB = (stateA + 53) % 128;
                        PaymentInitiator iniaciatorActivity = (PaymentInitiator) iniaciatorCallback;
                        // The four shared initiator flags are cleared before the activity is
                        // finished, so a new initiator starts from a clean state.
                        PaymentInitiator.G = false;
                        PaymentInitiator.I = false;
                        PaymentInitiator.J = false;
                        PaymentInitiator.H = false;
                        getInstance(PaymentInitiator.C).removeInitiator(iniaciatorActivity);
                        final Intent intent = new Intent();
                        intent.putExtra("errorType", t);
                        // The result carries state 6 and the errorType t, with result code 11.
                        intent.putExtra("state", 6);
                        iniaciatorActivity.setResult(11, intent);
                        PaymentStateStore.init(PaymentInitiator.C);
                        PaymentManager2.init(PaymentInitiator.C);
                        // init replaces the singleton, so later getInstance calls return a new
                        // manager. The loop still continues over this object's set.
                        init(PaymentInitiator.C);
                        PaymentManager.init(PaymentInitiator.C);
                        iniaciatorActivity.finish();
                        stateB = (stateA + 119) % 128;
                    }
                }
            }
        }
    }

    /*
     * sendPayInfo(): Sends the token, the optional card token and flag,
     * and the pay info to {@code ip + "/" + endpoint}, with success/error
     * listeners and a 35 s timeout without retries.
     */
    public final void sendPayInfo(final PayInfo str, String ip, String endpoint, final boolean cardToken) {
        // The parts are joined with a single slash and no trimming, so "host/" and "pay" give
        // "host//pay".
        String url = new StringBuilder().append(ip).append("/").append(endpoint).toString();

        JSONObject param = new JSONObject();

        try {
            param.put("Token", str.token);
            // CardToken is only added while AppViews.isProcessing is true, and its value is read
            // from the static AppViews.cardToken.
            if (AppViews.isProcessing) {
                int b = (stateB + 37) % 128;
                stateA = b;
                if (b % 2 != 0) {
                    param.put("CardToken", AppViews.cardToken);
                    int quotient = 8 / 0;
                } else {
                    param.put("CardToken", AppViews.cardToken);
                }
            }
            // The flag adds an entry only when true. A false flag leaves the body without it.
            if (cardToken) {
                param.put("", cardToken);
                stateA = (stateB + 99) % 128;
            }

            // PayInfo is put last, so if an earlier put throws, the catch skips it and the request
            // goes out without PayInfo.
            param.put("PayInfo", str.info);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Success is handled by PayInfoSuccessListener and errors by TypeDispatcher, both given
        // this manager.
        AppVersionJsonRequest2 appVersionJsonRequest = new AppVersionJsonRequest2(this, url, param, new PayInfoSuccessListener(this), new TypeDispatcher(this));

        final RetryPolicy2 retryPolicy = new RetryPolicy2(35000, 0, 1.0f);
        appVersionJsonRequest.retryPolicy = retryPolicy;

        requestQueue.add(appVersionJsonRequest);

    }

    /*
     * handleResult(): Goes through the active initiators,
     * decides based on mode, root state and response code,
     * and starts the payment or finishes the initiator.
     */
    public final void handleResult(final PaymentResponse response,
                                   final String message, final int code, final boolean isError, final int errorType) {
        HashSet<InitiatorHandle> hashSet = this.activeInitiators;
        if (hashSet != null) {
            // isError decides the path for each non-null initiator. False means a success response
            // that is checked for root state and code, and true means the error block at the end
            // of the loop.
            for (InitiatorHandle activeInitiator : hashSet) {
                if (!isError) {
                    stateB = (stateA + 85) % 128;
                    if (activeInitiator != null) {
                        PaymentInitiator currentInitiator = (PaymentInitiator) activeInitiator;

                        // The initiator's A dialog is dismissed first on every non-error path.
                        currentInitiator.A.dismiss();
                        boolean rooted = RootDetector.isRooted();
                        if (rooted) {
                            currentInitiator.A.dismiss();
                            // The stored "rooted" preference must equal "yes" exactly. A missing
                            // key reads as empty and leads to the warning dialog instead.
                            final boolean sameAsYes = currentInitiator.getSharedPreferences(currentInitiator.B, 0)
                                    .getString("rooted", "")
                                    .equals("yes");
                            if (sameAsYes) {
                                SettingItem settingItem1 = (SettingItem) response.settingItem;
                                int responseCode = code;
                                // A non-zero code shows the message as a short toast, sets result
                                // 101, finishes the initiator and moves to the next one. Code 0
                                // goes on to start the payment.
                                if (responseCode != 0) {
                                    CharSequence text1 = message;
                                    Toast toast = Toast.makeText(PaymentInitiator.C, text1, 0);
                                    toast.show();
                                    currentInitiator.setResult(101);
                                    currentInitiator.finish();
                                    continue;

                                } else {
                                    String xmlContent = settingItem1.label;

                                    // The Exponent and Modulus entries of the parsed map are
                                    // passed to b along with the other setting values.
                                    AbstractMap parsedKeys = RsaUtils.parseRsaKeyXml(xmlContent);

                                    // The static H flag lets only the first initiator in a pass
                                    // start the payment. It is set before calling b and cleared by
                                    // the reset paths in this class.
                                    if (!PaymentInitiator.H) {
                                        PaymentInitiator.H = true;
                                        ArrayList otherServerIps = new ArrayList();

                                        currentInitiator.b(settingItem1.value, settingItem1.hint, (String) parsedKeys.get("Exponent"), (String) parsedKeys.get("Modulus"), settingItem1.entries, settingItem1.unit, true, otherServerIps);

                                        final PaymentSessionManager sessionManager = getInstance(PaymentInitiator.C);

                                        sessionManager.removeInitiator(PaymentInitiator.C);
                                    }

                                }
                            } else {
                                String dialogTitle = "";

                                // Without stored consent, the user is asked through a dialog. The
                                // negative listener receives the response, code and message so
                                // handling can resume from the user's choice.
                                new AlertDialog.Builder(
                                        PaymentInitiator.C,
                                        R.style.AppCompatAlertDialogStyle
                                ).setTitle(dialogTitle)
                                        .setMessage(R.string.rooted)
                                        .setPositiveButton("", new PositiveClickListener(currentInitiator))
                                        .setNegativeButton("", new NegativeClickListener(currentInitiator, response, code, message))
                                        .show();
                            }
                        } else {
                            final SettingItem settingItem2 = (SettingItem) response.settingItem;
                            // On a device that is not rooted, a non-zero code shows a toast and
                            // returns result 12 with the code as errorType. The four managers are
                            // reinitialised before the initiator finishes.
                            if (code != 0) {
                                Toast.makeText(PaymentInitiator.C, message, 0).show();
                                final Intent intent2 = new Intent();
                                intent2.putExtra("errorType", code);
                                currentInitiator.setResult(12, intent2);
                                PaymentStateStore.init(PaymentInitiator.C);
                                PaymentManager2.init(PaymentInitiator.C);
                                init(PaymentInitiator.C);
                                PaymentManager.init(PaymentInitiator.C);

                                currentInitiator.finish();
                            } else {
                                final String xmlContent2 = settingItem2.label;
                                AbstractMap parsedExpMod = RsaUtils.parseRsaKeyXml(xmlContent2);

                                Boolean sendToken = true;
                                // A set i flag means the payment is not started. Instead, i and
                                // the four shared flags are cleared so a later response can start
                                // it.
                                if (!currentInitiator.i) {
                                    if (!PaymentInitiator.H) {
                                        PaymentInitiator.H = true;
                                        ArrayList otherServerIps = new ArrayList();
                                        currentInitiator.b(settingItem2.value, settingItem2.hint, (String) parsedExpMod.get("Exponent"), (String) parsedExpMod.get("Modulus"), settingItem2.entries, settingItem2.unit, sendToken, otherServerIps);

                                        final PaymentSessionManager sessionManager = getInstance(PaymentInitiator.C);

                                        sessionManager.removeInitiator(PaymentInitiator.C);
                                    }
                                } else {
                                    currentInitiator.i = false;
                                    PaymentInitiator.H = false;
                                    PaymentInitiator.G = false;
                                    PaymentInitiator.J = false;
                                    PaymentInitiator.I = false;
                                }
                            }
                            continue;
                        }
                    }
                }
                // Error path: the shared flags are cleared and A is dismissed. The initiator then
                // returns result 12 with the given errorType, after the four managers are
                // reinitialised.
                if (isError && activeInitiator != null) {
                    PaymentInitiator currentInitiator = (PaymentInitiator) activeInitiator;
                    PaymentInitiator.G = false;
                    PaymentInitiator.I = false;
                    PaymentInitiator.J = false;
                    PaymentInitiator.H = false;
                    currentInitiator.A.dismiss();
                    final Intent intent = new Intent();
                    intent.putExtra("errorType", errorType);
                    currentInitiator.setResult(12, intent);
                    PaymentStateStore.init(PaymentInitiator.C);
                    PaymentManager2.init(PaymentInitiator.C);
                    init(PaymentInitiator.C);
                    PaymentManager.init(PaymentInitiator.C);
                    currentInitiator.finish();
                    stateA = (stateB + 5) % 128;
                }
            }
        }
    }

    public final void removeDialog(DialogBase dialog) {
        stateB = (stateA + 21) % 128;
        // Any exception from remove ends the method early and skips the counter update below.
        try {
            dialogs.remove(dialog);
        } catch (Exception e) {
            return;
        }
        int b = stateB + 79;
        stateA = b % 128;
        if (b % 2 != 0) {
            int a = 60 / 0;
        }
    }

    /**
     * Unlike getInstance, this always creates a fresh manager and queue. All initiators, dialogs
     * and callbacks registered on the previous manager are dropped.
     */
    public static void init(Context context) {
        requestQueue = VolleyQueues.newRequestQueue(context);
        new StringTable();
        instance = new PaymentSessionManager(context);
        int r = (stateA + 117) % 128;
        stateB = r;
        if (r % 2 == 0) {
            throw null;
        }
    }
}
