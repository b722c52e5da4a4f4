/*
 * Stand-in for SadadPay, the entry point of the Sadad payment module (ir.draritra.paymentmodule), an
 * outside gateway SDK that no registry serves. The real module opens its own payment screen for a
 * result (request code 100 for a purchase, 200 for a bill). The gateway is not carried by this
 * build, so no payment is ever made: each setup opens SadadPaymentActivity on those request codes,
 * which answers at once "cancelled by the user" (-6), which the app reads as not completed. The setup methods check their arguments as the module's exceptions name them.
 */
package ir.draritra.paymentmodule;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import ir.draritra.paymentmodule.Exceptions.AmountException;
import ir.draritra.paymentmodule.Exceptions.BillException;
import ir.draritra.paymentmodule.Exceptions.BillIdException;
import ir.draritra.paymentmodule.Exceptions.BuyTokenException;
import ir.draritra.paymentmodule.Exceptions.MerchantIdException;
import ir.draritra.paymentmodule.Exceptions.NullActivityException;
import ir.draritra.paymentmodule.Exceptions.PayIdException;
import ir.draritra.paymentmodule.Exceptions.PhoneNumberException;
import ir.draritra.paymentmodule.Exceptions.TerminalIdException;

public final class SadadPay {
    public static final int REQUEST_BUY = 100;
    public static final int REQUEST_BILL = 200;
    public static final int RESULT_USER_CANCEL = -6;

    private SadadPay() {
    }

    public static void setup_buy_withToken(AppCompatActivity activity, String token, String terminalId,
                                           String merchantId, String phoneNumber, long amount,
                                           boolean getTokenToAdvice)
            throws PhoneNumberException, AmountException, NullActivityException, BuyTokenException,
            MerchantIdException, TerminalIdException {
        checkCommon(activity, phoneNumber, terminalId, merchantId);
        if (amount <= 0) throw new AmountException("amount must be positive");
        if (empty(token)) throw new BuyTokenException("no token");
        answerNotCompleted(activity, REQUEST_BUY);
    }

    public static void setup_bill(AppCompatActivity activity, String phoneNumber, String billId, String payId,
                                  long orderId, String terminalId, String merchantId, String macKey)
            throws PhoneNumberException, NullActivityException, MerchantIdException, TerminalIdException,
            PayIdException, BillIdException, BillException {
        checkCommon(activity, phoneNumber, terminalId, merchantId);
        if (empty(billId)) throw new BillIdException("no bill id");
        if (empty(payId)) throw new PayIdException("no pay id");
        if (empty(macKey)) throw new BillException("no key");
        answerNotCompleted(activity, REQUEST_BILL);
    }

    private static void checkCommon(Activity activity, String phoneNumber, String terminalId, String merchantId)
            throws NullActivityException, PhoneNumberException, TerminalIdException, MerchantIdException {
        if (activity == null) throw new NullActivityException("no activity");
        if (empty(phoneNumber)) throw new PhoneNumberException("no phone number");
        if (empty(terminalId)) throw new TerminalIdException("no terminal id");
        if (empty(merchantId)) throw new MerchantIdException("no merchant id");
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private static void answerNotCompleted(AppCompatActivity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SadadPaymentActivity.class), requestCode);
    }
}
