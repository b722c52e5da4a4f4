/*
 * One focus listener class serves several targets, and kind chooses how target is cast and
 * handled. Cases 0 and 1 open a dropdown on both focus gain and focus loss. Case 3 forwards the
 * focus state. The default case hides the soft keyboard when a SearchView loses focus and does
 * nothing when it gains focus.
 */
package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.material.search.SearchView;

public final class FocusChangeHandler implements View.OnFocusChangeListener {

    public final int kind;
    public final Object target;

    public FocusChangeHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        hz0 t;
        switch (this.kind) {
            case 0: {
                BillInquiryDialog dialog = (BillInquiryDialog) this.target;
                // The bill id dropdown opens only once a bill type is chosen, that is, when
                // selectedBillType is above 0.
                if (dialog.selectedBillType > 0) {
                    dialog.billIdInput.showDropDown();
                }
                break;
            }
            case 1: {
                ((BillPaymentFragment) this.target).binding.billTypeInput.showDropDown();
                break;
            }
            case 2: {
                t = (hz0) this.target;
                t.s(t.t());
                break;
            }
            case 3: {
                w72 delegate = (w72) this.target;
                // The new focus state is stored in l before p() runs. On focus loss, s(false) is
                // called and m is cleared as well.
                delegate.l = hasFocus;
                delegate.p();
                if (!hasFocus) {
                    delegate.s(false);
                    delegate.m = false;
                    break;
                }
                break;
            }
            default: {
                SearchView searchView = (SearchView) this.target;
                if (!hasFocus) {
                    // If V is set and q4a.h returns a controller, hiding is handed to that
                    // controller and the method returns. Otherwise
                    // InputMethodManager.hideSoftInputFromWindow is used with this view's window
                    // token, and this step is skipped when the service is null.
                    if (searchView.V) {
                        WindowInsetsControllerCompat insetsController = q4a.h(view);
                        if (insetsController != null) {
                            insetsController.a.a(8);
                            return;
                        }
                    }
                    InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(InputMethodManager.class);
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } else {
                    int ignored = SearchView.e0;
                }
                return;
            }
        }
    }
}
