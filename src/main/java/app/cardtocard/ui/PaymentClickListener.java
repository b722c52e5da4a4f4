/*
 * Drives the card-to-card flow from one class, where the action index fixed at construction picks
 * the button served in onClick. The inquiry (action 7) validates the source, destination and
 * amount, packs the card data into JSON run through j.F, and queues a request answered by
 * CardInquiryResponseListener. The payment (action 0) does the same with PIN, CVV and expiry and
 * routes the response to MultiTypeHandler(11). Action 10 opens OtpDialog with this object as its
 * callback, and showConfirmDialog and showNoticeDialog serve as that callback path. State is
 * shared through screen and the static flags sharingEnabled and receiptSaved, which decide whether
 * saved-card tokens or typed numbers are sent.
 */
package app.cardtocard.ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.telnono.lib.mpl.R$anim;
import com.telnono.lib.mpl.view.CardToCardInitiator;

import java.util.AbstractMap;

import app.dialog2.CaptchaDialog;
import app.dialog2.OtpDialog;
import app.dialog2.OtpInfoDialog;
import app.dialog2.OtpResultDialog;
import app.config.MultiTypeHandler;
import app.request.PaymentRequest;
import app.compat.AlarmCompat;
import app.host.PaymentHost;
import app.callback.CardInfoCallback;
import app.callback.ErrorCallback;
import payment.JsonPaymentRequest;
import payment.PaymentManager;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles all click actions in CardToCardDialog, selected by the action index.
 * Also receives the callbacks of the captcha and OTP dialogs it opens.
 */
public final class PaymentClickListener implements View.OnClickListener, CardInfoCallback, ErrorCallback {

    /**
     * Assigned after construction; every action and both callbacks dereference it.
     */
    public CardToCardDialog screen;
    /**
     * Values 0 to 10 have their own cases; any other value behaves like the destination Finish
     * button in the default branch.
     */
    public final int action;

    public PaymentClickListener(int action) {
        this.action = action;
    }

    /**
     * Opens CaptchaDialog with this as its callback, sized like the other dialogs here.
     */
    @Override
    public void showConfirmDialog() {
        String mobileNumber = "";
        // A saved source uses its stored token; otherwise the typed number is used with dashes
        // removed, so "6037-9912-3456-7890" becomes "6037991234567890".
        if (CardToCardDialog.sharingEnabled)
            mobileNumber = screen.cardNumber;
        else
            mobileNumber = screen.sourceInput.getText().toString().replaceAll("-", "");

        // Bundles the card value, lastQuery, the selected card's title and the sharing flag for
        // the captcha dialog.
        PaymentRequest capParams = new PaymentRequest(mobileNumber, screen.lastQuery, (String) screen.selectedCard.title, CardToCardDialog.sharingEnabled);
        final Dialog dialog = new CaptchaDialog(screen.context, capParams, this);
        dialog.show();
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        Point sLayout = new Point();
        Display display = ((WindowManager) screen.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getSize(sLayout);
        // The width is set after show(), at four fifths of the display width; for example, 1080 px
        // gives 864 px, and the height wraps its content.
        lp.width = sLayout.x * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }

    @Override
    public void showNoticeDialog(int i, String str) {
        // Shows the message in OtpResultDialog, then applies the four-fifths width.
        Dialog dialog = new OtpResultDialog(screen.context, str);
        dialog.show();
        // Back presses and outside taps do not close this dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        Window window = dialog.getWindow();
        lp.copyFrom(window.getAttributes());
        Point sLayout = new Point();
        Display display = ((WindowManager) screen.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        display.getSize(sLayout);
        lp.width = sLayout.x * 4 / 5;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);

        // Status 0 disables the OTP button and starts DynamicPasswordTimer in mode 1; any other
        // status only shows the message.
        if (i == 0) {
            screen.keyboard.otpButton.setEnabled(false);
            new DynamicPasswordTimer(screen, 1).start();
        }
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                // Confirm payment button — validate card fields and expiry month, encrypt the card data, then send the payment request
                if (!screen.keyboard.yearInput.getText().toString().equals("")
                        && !screen.keyboard.monthInput.getText().toString().equals("")
                        && !screen.keyboard.cvvInput.getText().toString().equals("")
                        && !screen.keyboard.pinInput.getText().toString().equals("")) {

                    // The month must be 1 to 12: "13" or "00" shows a toast and stops before
                    // anything is sent.
                    if (Integer.parseInt(screen.keyboard.monthInput.getText().toString()) > 12 || Integer.parseInt(screen.keyboard.monthInput.getText().toString()) <= 0) {
                        Toast.makeText(screen.context, "لطفا تاریخ انقضا کارت را صحیح وارد کنید", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    // CardToken is sent only for a saved source card; a typed card is identified
                    // only by the PAN inside PayInfo.
                    String mobileNumber = "";
                    if (CardToCardDialog.sharingEnabled)
                        mobileNumber = screen.cardNumber;

                    // lastQuery is sent as Token, as in the inquiry, tying this payment to the
                    // preceding inquiry.
                    String token = screen.lastQuery;
                    boolean isT = screen.agreeCheckBox.isChecked();
                    // The fields are PAN, PIN2, N from historyStore.nonce, CV, ExpY and ExpM. A
                    // JSONException is only printed, and any later keys are left out.
                    JSONObject payGateInfo = new JSONObject();
                    try {
                        payGateInfo.put("PAN", screen.sourceInput.getText().toString().replace("-", ""));
                        String sour = screen.sourceInput.getText().toString().replace("-", "");
                        payGateInfo.put("PIN2", screen.keyboard.pinInput.getText().toString());
                        payGateInfo.put("N", screen.historyStore.nonce);
                        payGateInfo.put("CV", screen.keyboard.cvvInput.getText().toString());
                        payGateInfo.put("ExpY", screen.keyboard.yearInput.getText().toString());
                        payGateInfo.put("ExpM", screen.keyboard.monthInput.getText().toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    String key = "";
                    // G takes historyStore.publicKey and returns a map; its Modulus and Exponent
                    // entries go to F together with the JSON text, and F's string becomes PayInfo.
                    AbstractMap gKey = com.google.common.reflect.j.G(screen.historyStore.publicKey);

                    key = com.google.common.reflect.j.F(payGateInfo.toString(), (String) gKey.get("Modulus"), (String) gKey.get("Exponent"));

                    // The keypad and button are disabled and the progress bar shown before
                    // queuing, so the same payment cannot be submitted twice while it is in
                    // flight.
                    screen.keyboard.setEnabled(false);
                    screen.confirmPayButton.setText("شکیبا باشید");
                    screen.confirmPayButton.setEnabled(false);
                    screen.progressBar.setVisibility(View.VISIBLE);
                    PaymentManager contextInstance = PaymentManager.getContextInstance(screen.context);
                    contextInstance.getClass();
                    JSONObject jSONObj = new JSONObject();
                    try {
                        if (!mobileNumber.equals(""))
                            jSONObj.put("CardToken", mobileNumber);
                        if (isT) {
                            int marker = PaymentManager.markerZ + 29;
                            PaymentManager.markerA = marker % 128;
                            if (marker % 2 != 0) {
                                jSONObj.put("TSPEnabled", isT);
                            }
                            else {
                                jSONObj.put("TSPEnabled", isT);
                                int crash = 20 / 0;
                            }
                        }
                        // PayInfo and Token are always added unless an earlier put threw.
                        jSONObj.put("PayInfo", key);
                        jSONObj.put("Token", token);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Success goes to MultiTypeHandler(11) and failure to CardTransferErrorListener,
                    // both bound to screen. The URL comes from contextInstance.subscribers, and
                    // the last argument is 1 where the inquiry uses 0.
                    MultiTypeHandler listener = new MultiTypeHandler(11);
                    listener.host = screen;
                    CardTransferErrorListener errorListener = new CardTransferErrorListener(screen);
                    JsonPaymentRequest request = new JsonPaymentRequest((String) contextInstance.subscribers, jSONObj, listener,
                            errorListener, 1);

                    // Allows 35 s per attempt, with Volley's default retry count and backoff
                    // multiplier.
                    request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                    ((RequestQueue) contextInstance.backing).add(request);
                    int nextMarker = (PaymentManager.markerZ + 67) % 128;
                    PaymentManager.markerA = nextMarker;
                } else {
                    // If year, month, CVV or PIN is empty, this toast is shown and nothing is
                    // sent.
                    Toast.makeText(screen.context, "لطفا اطلاعات را کامل وارد کنید", Toast.LENGTH_SHORT).show();
                }
                break;

            case 1:
                // Go back to the first page in ViewPager and clean up payment state
                screen.viewPager.setCurrentItem(0);
                screen.backButton.setVisibility(View.INVISIBLE);

                PaymentManager.getContextInstance(screen.context).releaseResources();
                break;

            case 2:
                // Share receipt screenshot — request storage permission if needed, otherwise share right away
                if (Build.VERSION.SDK_INT >= 23 && AlarmCompat.checkStoragePermission(screen.context) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(screen.hostActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                            1);
                else
                    CardToCardDialog.shareScreenshot(screen.hostActivity, screen.contentLayout);
                break;

            case 3: {
                // Show OTP info dialog
                Dialog dialog = new OtpInfoDialog(screen.context);
                dialog.show();
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                Window window = dialog.getWindow();
                lp.copyFrom(window.getAttributes());
                // Dialog takes four fifths of the screen width
                Point size = new Point();
                Display display = ((WindowManager) screen.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                display.getSize(size);
                int screenWidth = size.x;

                lp.width = screenWidth * 4 / 5;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
                break;
            }

            case 4:
                // Close error layout — stop handler tasks and report result 201 to the host
                screen.handler.removeCallbacks(screen.pageAdvancer);
                ((CardToCardInitiator) (PaymentHost) screen.context).onCallback(201, null, null);
                break;

            case 5:
                // Clear source card field — reset sharing state
                screen.sourceInput.setText("");
                CardToCardDialog.sharingEnabled = false;
                screen.cardTitle = "";
                screen.bankName = "";
                break;

            case 6:
                // Clear destination field
                screen.destInput.setText("");
                // Dropping receiptSaved makes the inquiry require a typed 16-digit destination
                // again.
                CardToCardDialog.receiptSaved = false;
                break;

            case 7:
                // Inquire button — read sourceInput/destInput, validate both cards (16 digits), validate amount with firstNum/secondNum range check, encrypt card data and send the inquiry request

                String sourcePan = screen.sourceInput.getText().toString().replace("-", "");
                String dCard = screen.destInput.getText().toString().replace("-", "");
                String amountStr = screen.destCardInput.getText().toString().replace(",", "");

                // The 16-digit rule applies only to a field not filled from a saved card; the
                // amount check uses the raw text, so only an empty amount fails here.
                if ((sourcePan.length() != 16 && !CardToCardDialog.sharingEnabled) || (dCard.length() != 16 && !CardToCardDialog.receiptSaved) || screen.destCardInput.getText().length() <= 0) {
                    Toast.makeText(screen.context, "لطفا اطلاعات را کامل وارد کنید", Toast.LENGTH_SHORT).show();
                } else {
                    // Amounts longer than 8 digits are refused before parseInt, which keeps the
                    // value below 100,000,000 and within int range.
                    if (amountStr.length() > 8) {
                        Toast.makeText(screen.context, "لطفا مبلغ وارد شده را تصحیح کنید", Toast.LENGTH_SHORT).show();
                    } else {
                        // The defaults are 10000 and 30000000. A saved source uses the limits
                        // cached by BankItemClickListener, and a typed one is looked up by its
                        // first six digits. If the lookup throws, the limits end as 10000 and
                        // 30000000.
                        int firstNum = 10000;
                        int secondNum = 30000000;
                        if (CardToCardDialog.sharingEnabled) {
                            firstNum = screen.retryCount;
                            secondNum = screen.pageIndex;
                        } else {
                            try {
                                firstNum = screen.historyStore.minAmounts.get(sourcePan.substring(0, 6));
                                secondNum = screen.historyStore.maxAmounts.get(sourcePan.substring(0, 6));
                            } catch (Exception e) {
                                firstNum = 10000;
                            }
                        }
                        // For example, 5000 against a minimum of 10000 is refused here, and
                        // 40000000 against a maximum of 30000000 is refused at the next check.
                        if (Integer.parseInt(amountStr) < firstNum) {
                            Toast.makeText(screen.context, "مبلغ وارد شده کمتر از حد مجاز است", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (Integer.parseInt(amountStr) > secondNum) {
                            Toast.makeText(screen.context, "مبلغ وارد شده بیش از حد مجاز است", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // The inquiry sends source P, destination D, amount A and empty P2, C, Y
                        // and M; for a saved card, P or D holds the field's masked text without
                        // dashes.
                        JSONObject payGateInfo = new JSONObject();
                        try {
                            payGateInfo.put("P", sourcePan);
                            payGateInfo.put("D", dCard);
                            payGateInfo.put("A", Integer.parseInt(amountStr));
                            payGateInfo.put("P2", "");
                            payGateInfo.put("C", "");
                            payGateInfo.put("Y", "");
                            payGateInfo.put("M", "");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String key = "";
                        AbstractMap gKey = com.google.common.reflect.j.G(screen.historyStore.publicKey);
                        // Passes the payload and key parts to F the same way as the payment, and
                        // its result is sent as CardInfo.
                        key = com.google.common.reflect.j.F(payGateInfo.toString(), (String) gKey.get("Modulus"), (String) gKey.get("Exponent"));


                        // The tokens stay null unless their flag is set; org.json drops a key put
                        // with null, so DestCardToken or SourceCardToken is then omitted.
                        String cardToken = null;
                        String token = screen.lastQuery;
                        if (CardToCardDialog.sharingEnabled)
                            cardToken = screen.cardNumber;
                        String isOwner = null;
                        if (CardToCardDialog.receiptSaved)
                            isOwner = screen.ownerName;

                        // All inputs and the search button are locked, submit is hidden and
                        // progress is shown while the inquiry is in flight.
                        screen.searchButton.setEnabled(false);
                        screen.destCardInput.setEnabled(false);
                        screen.sourceInput.setEnabled(false);
                        screen.destInput.setEnabled(false);
                        screen.searchButton.setText("شکیبا باشید");
                        screen.submitButton.setVisibility(View.GONE);
                        screen.progressBar.setVisibility(View.VISIBLE);
                        PaymentManager contextInstance = PaymentManager.getContextInstance(screen.context);
                        contextInstance.getClass();
                        JSONObject jSONObj = new JSONObject();
                        try {
                            jSONObj.put("Token", token);
                            jSONObj.put("DestCardToken", isOwner);
                            jSONObj.put("SourceCardToken", cardToken);
                            jSONObj.put("CardInfo", key);
                            PaymentManager.markerZ = (PaymentManager.markerA + 11) % 128;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Success goes to CardInquiryResponseListener with the manager attached, and
                        // failure to CardInquiryErrorListener. The URL comes from
                        // contextInstance.callbacks.
                        CardInquiryResponseListener listener = new CardInquiryResponseListener(screen, contextInstance);
                        CardInquiryErrorListener errorListener = new CardInquiryErrorListener(screen);
                        JsonPaymentRequest request = new JsonPaymentRequest((String) contextInstance.callbacks, jSONObj, listener,
                                errorListener, 0);

                        // Uses the same 35 s retry policy as the payment request.
                        request.setRetryPolicy(new DefaultRetryPolicy(35000, DefaultRetryPolicy.DEFAULT_MAX_RETRIES, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                        ((RequestQueue) contextInstance.backing).add(request);

                    }
                }
                break;

            case 8:
                // Retry button in error layout — report result 201 to the host
                ((CardToCardInitiator) (PaymentHost) screen.context).onCallback(201, null, null);

                break;

            case 9:
                // Source card Continue button — copy sourceInput to amountInput, prefill the saved expiry month/year, move to the next page
                screen.amountInput.setText(screen.sourceInput.getText());

                if (!CardToCardDialog.sharingEnabled)
                    screen.bottomLayout.setVisibility(View.VISIBLE);
                else
                    screen.bottomLayout.setVisibility(View.GONE);

                // The saved expiry is prefilled only when BankItemClickListener stored one
                // (bankName non-empty); otherwise the keyboard month and year are left untouched.
                if (!screen.bankName.equals("")) {
                    screen.keyboard.setMonthF(screen.bankName);
                    screen.keyboard.setYearF(screen.cardTitle);
                }


                // The next page reuses the bank icon already resolved for the source card.
                screen.logoImage.setImageDrawable(screen.sourceIcon.getDrawable());

                int currentPage = screen.viewPager.getCurrentItem();
                // Moves forward one page from the current page.
                screen.viewPager.setCurrentItem(currentPage + 1);

                break;

            case 10:
                // Source card search button — validate input (19 characters or sharing), check the eighth character (2 or 3), show OtpDialog
                if (!CardToCardDialog.sharingEnabled && screen.sourceInput.getText().length() < 19) {
                    Toast.makeText(screen.context, "ابتدا شماره کارت را وارد کنید", Toast.LENGTH_SHORT).show();

                    Animation shake = AnimationUtils.loadAnimation(screen.context, R$anim.wrong_field);
                    screen.sourceInput.startAnimation(shake);
                } else {
                    boolean sff = false;
                    if (!CardToCardDialog.sharingEnabled) {
                        // In the dashed text, index 7 is the seventh digit ("6037-99[1]2-..."); a
                        // "2" or "3" there sets sff, which is passed to OtpDialog.
                        String tttt = screen.sourceInput.getText().toString().substring(7, 8);
                        if (tttt.equals("2") || tttt.equals("3"))
                            sff = true;
                    }
                    // This object is the dialog's callback, so its outcome returns through the
                    // CardInfoCallback or ErrorCallback methods.
                    final Dialog dialog = new OtpDialog(screen.context, sff, this);
                    dialog.show();
                    WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                    Window window = dialog.getWindow();
                    lp.copyFrom(window.getAttributes());

                    // Dialog takes four fifths of the screen width
                    Point size = new Point();
                    Display display = ((WindowManager) screen.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    display.getSize(size);
                    int screenWidth = size.x;

                    lp.width = screenWidth * 4 / 5;
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                }
                break;

            default:
                // Destination Finish button — report result 201 to the host
                ((CardToCardInitiator) (PaymentHost) screen.context).onCallback(201, null, null);

                break;
        }
    }
}
