/*
 * Callback adapter for an InternetPackagesFragment. On a clear-input event it hides the keyboard
 * for the search field and resets the search; on a filter-applied event it emits a payment log
 * page for all transactions through the view model. Both actions run only when clearOnEvent was
 * true at construction, and type picks the switch branch in onClearInput.
 */
package unnamed;

import com.prilavel.base.ui.customwidget.edittext.IranSansRegularEditText;
import com.prilavel.payment.util.PaymentTransactionFilter;

public final class PaymentFilterCallbacks implements PermissionListener, RetryListener2 {
    public final int type;
    public final InternetPackagesFragment fragment;
    public final boolean clearOnEvent;

    public PaymentFilterCallbacks(InternetPackagesFragment fragment, boolean clearOnEvent, int type) {
        this.type = type;
        this.fragment = fragment;
        this.clearOnEvent = clearOnEvent;
    }

    @Override
    public void onClearInput() {
        int type = this.type;
        boolean clearOnEvent = this.clearOnEvent;
        InternetPackagesFragment fragment = this.fragment;
        switch (type) {
            case 1:
                if (clearOnEvent) {
                    // The keyboard is hidden for the search input before the search is reset, and
                    // both steps read the fragment's current binding, so the binding must still
                    // exist when this runs.
                    IranSansRegularEditText editText = fragment.binding.searchLayout.searchInput;
                    fragment.keyboardHelper.hideKeyboard(editText);
                    fragment.resetSearch();
                }
                break;
            default:
                if (clearOnEvent) {
                    IranSansRegularEditText editText = fragment.binding.searchLayout.searchInput;
                    fragment.keyboardHelper.hideKeyboard(editText);
                    fragment.resetSearch();
                }
                break;
        }
    }

    @Override
    public void onFilterApplied() {
        if (clearOnEvent) {
            PackageViewModel viewModel = fragment.viewModel;
            // getClass is called only for its null check: it throws NullPointerException when
            // viewModel is null.
            viewModel.getClass();
            PaymentLogFragment paymentLogFragment = PaymentLogFragment.newInstance(PaymentTransactionFilter.ALL);
            // The new fragment is not shown here; it is handed to pageEvent, and displaying it is
            // up to whatever observes that event.
            viewModel.pageEvent.emit(paymentLogFragment);
        }
    }
}
