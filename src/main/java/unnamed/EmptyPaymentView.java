/*
 * Drives the empty state of a payment list. setFilter picks the message and button label for the
 * current transaction filter and shows a text icon on the button for every filter except ALL. bind
 * then acts on that filter. For ALL it dispatches through the hosting context. For the other
 * filters it asks PaymentLinkFactory whether the page must open as a link, and either loads it
 * with UserConfigLoader or shows the matching native fragment through the bound activity.
 * filterIndex is shared between the two calls, so setFilter should run before bind.
 */
package unnamed;

import app.location3.AppSettings;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.payment.util.PaymentTransactionFilter;

public class EmptyPaymentView {

    public final View rootView;
    public final Context context;
    public final TextView emptyText;
    public final Button emptyButton;

    /**
     * Text drawn as a drawable, 20dp, centered, white, in the app typeface. It is built once and
     * reused on every setFilter call.
     */
    public final TextAppearanceDrawable emptyIcon;
    public BaseActivity listener;
    /**
     * Index into PaymentTransactionFilter.values() and into both string arrays. It stays 0 until
     * setFilter changes it.
     */
    public int filterIndex;

    public EmptyPaymentView(Context context, View rootView) {
        this.rootView = rootView;

        this.context = context;
        emptyText = rootView.findViewById(R.id.empty_list_tv);
        emptyButton = rootView.findViewById(R.id.empty_list_button);

        Typeface typeface = FontProvider.getTypeface();
        emptyIcon = new TextAppearanceDrawable(context);
        emptyIcon.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20.0F);

        Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
        emptyIcon.setAlignmentCenter();
        emptyIcon.setTypefaceIfChanged(typeface);
        emptyIcon.setText(context.getString(R.string.bs_add));
        emptyIcon.setTextColor(context.getResources().getColor(R.color.white));
    }

    public final void bind(BaseActivity listener) {
        this.listener = listener;

        // values() follows declaration order, so an index outside the enum's range throws
        // ArrayIndexOutOfBoundsException here.
        PaymentTransactionFilter currentFilter = PaymentTransactionFilter.values()[filterIndex];
        switch (currentFilter) {
            // For ALL the context is cast to Event and its dispatcher is fired, so this works only
            // when the view lives in such a context.
            case ALL:
                ((Event) context).getDispatcher().dispatch();
                break;
            case CHARGE:
                // Each type string here must match a case in openPaymentPage's switch, and
                // PaymentLinkFactory receives the same string.
                openPaymentPage("Charge");
                break;
            case CHARITY:
                openPaymentPage("Charity");
                break;
            case BILL:
                openPaymentPage("Bill");
                break;
            case INTERNET:
                openPaymentPage("AlnoLio");
                break;
        }
    }

    public final void setFilter(int index) {
        filterIndex = index;

        // Both arrays are indexed by the same filterIndex, so their entries must follow the same
        // order.
        String emptyMessage = context.getResources().getStringArray(R.array.empty_payment_message)[filterIndex];
        emptyText.setText(emptyMessage);

        String actionText = context.getResources().getStringArray(R.array.empty_payment_button)[filterIndex];
        emptyButton.setText(actionText);
        emptyButton.setVisibility(View.VISIBLE);

        // The icon goes in the right-hand slot with 16px padding. For ALL, both are cleared so no
        // icon stays behind from an earlier filter.
        if (filterIndex != PaymentTransactionFilter.ALL.value) {
            emptyButton.setCompoundDrawablesWithIntrinsicBounds(null, null, emptyIcon, null);
            emptyButton.setCompoundDrawablePadding(16);
        } else {

            emptyButton.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            emptyButton.setCompoundDrawablePadding(0);
        }

    }

    public final void showPaymentResult(BaseNavigationFragment fragment) {
        // Nothing happens until bind has set a listener, and that listener is cast to
        // PaymentServiceActivity.
        if (listener != null) {
            ((PaymentServiceActivity) listener).replaceFragment(fragment, true, "", true);
        }
    }

    public final void openPaymentPage(String type) {
        AppSettings preferences = AppSettings.getInstance(context);
        PaymentLinkFactory paymentLinkFactory = new PaymentLinkFactory(context, preferences);

        PaymentResult paymentResult = paymentLinkFactory.buildPaymentResult(type);
        // first says whether a web view is forced, and second carries the link model used for both
        // the check and the load.
        boolean useWebView = (Boolean) paymentResult.first;
        CheckUriModel checkUriModel = (CheckUriModel) paymentResult.second;
        // Native pages are shown unless the link must open in a web view.
        if (!useWebView && !checkUriModel.toString().contains("generalWebView")) {
            switch (type) {
                case "Charity":
                    showPaymentResult(new CharityFragment());
                    break;
                case "Bill":
                    BillPaymentFragment billPaymentFragment = new BillPaymentFragment();
                    Bundle billBundle = new Bundle();
                    // Bill and internet pages get their keys as empty strings, so the keys are
                    // always present but blank.
                    billBundle.putString("billId", "");
                    billBundle.putString("payId", "");
                    billPaymentFragment.setArguments(billBundle);
                    showPaymentResult(billPaymentFragment);
                    break;
                case "Charge":
                    showPaymentResult(BuyChargeFragment.newInstance());
                    break;
                case "AlnoLio":
                    InternetPackagesFragment internetPackagesFragment = new InternetPackagesFragment();
                    Bundle internetBundle = new Bundle();
                    internetBundle.putString("tel", "");
                    internetBundle.putString("operator", "");
                    internetPackagesFragment.setArguments(internetBundle);
                    showPaymentResult(internetPackagesFragment);
                    break;
            }
        } else {
            new UserConfigLoader(context).load(checkUriModel);
        }

    }
}
