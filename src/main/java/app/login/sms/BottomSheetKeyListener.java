/*
 * One key-listener class serves two bottom sheets: kind 0 forwards each key event to the
 * phone-number sheet's static handler, and any other kind to the verification sheet's handler. The
 * sheet given to the constructor must match the kind, because each branch casts it to that
 * fragment type; the handler's boolean is returned as onKey's consumed flag.
 */
package app.login.sms;

import android.view.KeyEvent;
import android.view.View;

import com.prilavel.base.ui.structure.mvvm.BaseMVVMBottomSheet;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;

public final class BottomSheetKeyListener implements View.OnKeyListener {
    public final int kind;
    public final BaseMVVMBottomSheet sheet;

    public BottomSheetKeyListener(BaseMVVMBottomSheet baseMVVMBottomSheet, int mode) {
        this.kind = mode;
        this.sheet = baseMVVMBottomSheet;
    }

    @Override
    public final boolean onKey(View view, int key, KeyEvent keyEvent) {
        switch (this.kind) {
            case 0:
                return PhoneNumberBottomSheetFragment.handlePhoneNumberKey(
                        (PhoneNumberBottomSheetFragment) this.sheet,
                        view,
                        key,
                        keyEvent);
            // Every kind other than 0 lands here, so a sheet that is not a
            // VerificationBottomSheetFragment with, say, kind 1 would fail the cast with
            // ClassCastException.
            default:
                return VerificationBottomSheetFragment.onVerificationKey(
                        (VerificationBottomSheetFragment) this.sheet,
                        view,
                        key,
                        keyEvent);
        }
    }
}
