/*
 * Builds the payment-services screen and reacts to its taps. d1 inflates the layout only once,
 * wires the log, recent-transactions and login rows to onClick, fills a vertical list from
 * getPaymentServices, and sets up the toolbar. Every navigation goes through navigateTo, which
 * hands the fragment to the hosting PaymentServiceActivity. Sign-in state comes only from the guid
 * kept by BillStore: an empty guid means signed out, and updateLoginText shows that state when the
 * view is built, on every j1 call and after a logout. openPaymentType asks paymentViewModel for a
 * flag and a uri, then either opens a native screen or passes the uri to UserConfigLoader.
 */
package unnamed;

import dialog.WarningDialog;

import app.ui.widget.ToolbarBuilder;

import dialog.DialogBuilder;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.util.ArrayList;

public class PaymentServiceFragment extends BaseFragment5 implements View.OnClickListener, PaymentServiceView, RefreshListener2 {

    /**
     * openPaymentType dereferences this, so it must be assigned before any card is opened.
     */
    public PaymentLinkFactory paymentViewModel;
    /**
     * Assigned in d1; updateLoginText dereferences it, so calling that method before d1 has run
     * would throw.
     */
    public TextView loginTextView;

    /**
     * Supplies the builder for the logout confirmation, so it must be non-null by the time a
     * signed-in user taps the login row.
     */
    public WarningDialog dialogHost;

    @Override
    public final void onRefresh2() {
        r1().a().c();
    }

    @Override
    public final View d1(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The guard lets repeated d1 calls return the existing layout instead of inflating it
        // again and adding a second set of listeners.
        if (!isLayoutInflated()) {
            createView(R.layout.fragment_payment_service, inflater, container);

            getLayoutView().findViewById(R.id.payment_log_ll).setOnClickListener(this);
            getLayoutView().findViewById(R.id.payment_recent_ll).setOnClickListener(this);

            RecyclerView recyclerView = getLayoutView().findViewById(R.id.recyclerViewPaymentService_rv);
            PaymentServiceAdapter adapter = new PaymentServiceAdapter(context, getPaymentServices(), this);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // With nested scrolling off, the list does not scroll on its own and moves together
            // with the layout that encloses it.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setAdapter(adapter);

            getLayoutView().findViewById(R.id.fragment_payment_service_login_ll).setOnClickListener(this);
            loginTextView = getLayoutView().findViewById(R.id.fragment_payment_service_login_iv);
            // Must come after loginTextView is assigned on the line above.
            updateLoginText();

            ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
            toolbarBuilder.setView(getLayoutView());
            toolbarBuilder.title = P0(R.string.payment_service);
            // Toolbar clicks are sent to this fragment's onClick, where any id other than the
            // three rows does nothing.
            toolbarBuilder.listener = this;
            toolbarBuilder.build();
        }

        return getLayoutView();
    }

    @Override
    public final void j1() {
        a0 = true;

        // Reads the label again from the stored guid, so it shows the current state each time j1
        // runs, not only when the view was built.
        updateLoginText();

        // tag the root view for analytics
        View rootView = A0.getRootView();
        Integer viewId = rootView.getId();
        AnalyticsTag analyticsTag = new AnalyticsTag(AnalyticsTagType.COMPONENT);
        analyticsTag.addSection(AnalyticsSection.CHARGE);
        AnalyticsTagger.tagView(rootView, viewId, analyticsTag);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.payment_log_ll) {
            AnalyticsLogger.logClickEvent("PaymentService", "log", null);
            navigateTo(PaymentLogFragment.newInstance(PaymentTransactionFilter.ALL));
        } else if (v.getId() == R.id.payment_recent_ll) {
            AnalyticsLogger.logClickEvent("PaymentService", "repeatTransaction", null);
            navigateTo(RecentTransactionsFragment.newInstance(PaymentTransactionFilter.ALL));
        } else if (v.getId() == R.id.fragment_payment_service_login_ll) {
            // This value only chooses which logout message the dialog shows.
            boolean isNonProfile = new IdGenerator().getId().equals("0");
            String mGuid = new BillStore().getStore().getGuid();
            // An empty guid means signed out, so the tap opens the login sheet; any other guid
            // leads to the logout confirmation.
            if (mGuid.isEmpty()) {
                AccountActionView sheetOpener = new AccountActionView(context,
                        (TextView) getLayoutView().findViewById(R.id.fragment_payment_service_login_iv), J0());
                sheetOpener.openLoginSheet(PaymentServiceType.PAYMENT);
            } else {
                DialogBuilder builder = dialogHost.builder;
                builder.title = P0(R.string.logout_account);
                if (isNonProfile)
                    builder.message = P0(R.string.logout_account_description);
                else
                    builder.message = P0(R.string.logout_with_profile_account_description);

                builder.negativeText = P0(R.string.enseraf_fa);
                builder.positiveText = P0(R.string.exitButton);
                // Confirming deletes the stored profile, dismisses the dialog and then reads the
                // label again from the store.
                builder.positiveListener = dialogHost1 -> {
                    new BillStore().getStore().deleteBillProfile();
                    dialogHost1.dismiss();
                    updateLoginText();
                };
                builder.show();
            }
        }
    }

    public final void navigateTo(BaseFragment7 fragment) {
        // Nothing happens when I0() returns null; otherwise the host must be a
        // PaymentServiceActivity or the cast throws.
        if (I0() != null) {
            ((PaymentServiceActivity) I0()).replaceFragment(fragment, true, "", true);
        }
    }

    public final void openPaymentType(String card) {
        // first holds a Boolean flag and second holds a CheckUriModel; both casts below depend on
        // that.
        PaymentResult paymentResult = paymentViewModel.buildPaymentResult(card);
        Object url = paymentResult.second;
        Boolean flag = (Boolean) paymentResult.first;

        // A native screen opens only when the flag is false and the uri text lacks
        // "generalWebView". For example, flag false with a plain uri and card "Charge" opens
        // BuyChargeFragment; any other combination goes to the else branch.
        if(!flag && !((CheckUriModel) url).toString().contains("generalWebView")){
            BaseFragment7 baseFragment;
            // Matching is case-sensitive on these exact strings; any other value is only logged
            // and no screen opens.
            switch (card){
                case "Charity": {
                    baseFragment = new CharityFragment();
                    navigateTo(baseFragment);
                    break;
                }
                case "Charge": {
                    baseFragment = BuyChargeFragment.newInstance();
                    navigateTo(baseFragment);
                    break;
                }
                case "Bill": {
                    baseFragment = new BillPaymentFragment();
                    Bundle bundle = new Bundle();
                    // Empty ids open the bill screen with no bill filled in.
                    bundle.putString("billId", "");
                    bundle.putString("payId", "");
                    baseFragment.x1(bundle);

                    navigateTo(baseFragment);
                    break;
                }
                case "AlnoLio": {
                    baseFragment = new InternetPackagesFragment();
                    Bundle bundleInternet = new Bundle();
                    // Empty tel and operator open the package list with nothing prefilled.
                    bundleInternet.putString("tel", "");
                    bundleInternet.putString("operator", "");
                    baseFragment.x1(bundleInternet);

                    navigateTo(baseFragment);
                    break;
                }
                default:
                    Logger3.log("Unknown card type: " + card);
            }
        } else {
            new UserConfigLoader(t1()).load((CheckUriModel) url);
        }
    }

    public final ArrayList<PaymentServiceItem> getPaymentServices() {

        // The order items are added here is the order they appear in the list; the first argument
        // is each item's key.
        ArrayList<PaymentServiceItem> list = new ArrayList<>();
        list.add(new PaymentServiceItem("charge", P0(R.string.buy_charge),
                R.drawable.ic_payment_service_buy_charge));
        list.add(new PaymentServiceItem("bill", P0(R.string.bill_Payment),
                R.drawable.ic_payment_service_bill_payment));
        list.add(new PaymentServiceItem("internet", P0(R.string.internet_packs),
                R.drawable.ic_payment_service_internet_package));
        list.add(new PaymentServiceItem("charity", P0(R.string.charity_payment),
                R.drawable.ic_payment_service_charity));

        return list;
    }

    public final void updateLoginText() {
        String guid = new BillStore().getStore().getGuid();
        // This is the same signed-in test onClick uses: an empty guid shows the plain label.
        if (guid.equalsIgnoreCase(""))
            loginTextView.setText(P0(R.string.bs_person));
        else
            loginTextView.setText(P0(R.string.bs_person_validated));
    }
}
