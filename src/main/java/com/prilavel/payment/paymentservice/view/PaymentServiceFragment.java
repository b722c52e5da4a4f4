/*
 * Hosts the payment services screen: a header with login and back controls, links to the payment
 * log and recent payments, and a four-row service list. Row taps arrive through onClicked with an
 * index into the same list that getServiceList rebuilds, so entry order ties positions to keys. A
 * key is logged, mapped to a card name and checked against the card-link handler. Depending on
 * that check, the link goes to UriManager or the matching fragment is swapped in through the
 * hosting PaymentServiceActivity. The login header opens a login dialog or a logout confirmation,
 * depending on whether a stored phone number exists.
 */
package com.prilavel.payment.paymentservice.view;

import unnamed.Analytics2;
import com.prilavel.badesaba.R;

import app.profile.ProfileStore;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import account.work.AccountRepository2;


import app.card.link.CardLinkProvider;
import app.card.link.HiltPaymentServiceFragment;
import app.download.UriManager;
import app.filter.CheckUriModel;
import app.layout2.LazyFactory;
import app.logging.ElementType;
import app.logging.ScreenName;
import app.model4.TitledItem;
import app.payment.log.PaymentLogDb;
import app.profile2.ProviderFactory;
import app.theme.apply.ThemeResourceManager;
import app.ui.backbutton.BackButtonBinder;
import app.ui.backbutton.OnBackClickListener;

import unnamed.AnalyticsEvent;
import com.prilavel.login.data.model.LoginMode;
import com.prilavel.login.util.login.LoginManager;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.internetpacks.ui.main.MainInternetFragment;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.paymentservice.adapter.PaymentServiceAdapter;
import com.prilavel.payment.paymentservice.adapter.PaymentServiceClickListener;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;
import com.prilavel.payment.util.PaymentTransactionFilter;
import com.prilavel.splash.ui.SplashActivity;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import login.LoginInfoClearer;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public class PaymentServiceFragment extends HiltPaymentServiceFragment implements View.OnClickListener,
        PaymentServiceClickListener, OnBackClickListener {

    /**
     * Page name sent with every click event from sendLog.
     */
    private static final String PAGE_NAME = "PaymentService";
    private TextView login_iv;
    public WarningDialog WarningDialog;
    /**
     * Dereferenced in openService, so it must be set before any service row is tapped.
     */
    public CardLinkProvider openPaymentServiceHandler;

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the header label each time the screen returns, since a login or logout may
        // have changed the stored phone number.
        setMobile();
        // Click tracking is attached to the root of the whole view hierarchy, using that root's
        // id.
        View view = currView.getRootView();
        int id = view.getId();
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(ElementType.COMPONENT);
        analyticsEvent.trackScreen(ScreenName.CHARGE);
        app.view.ClickTracking.attachClickTracking(view, id, analyticsEvent);
    }

    @Override
    public void onBackClick() {
        getActivity().onBackPressed();
    }

    /**
     * Used as the confirmation dialog's positive action; it logs out and then rebuilds the login
     * header.
     */
    public static void runLoginCallback(PaymentServiceFragment paymentServiceFragment) {
        paymentServiceFragment.logOutAndRefresh();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // The inflated view is kept across calls, so setup and listener wiring run only on first
        // creation and later calls return the same view.
        if (!isCurrentViewInitialized()) {
            setLayoutView(R.layout.payment_service_layout, inflater, container);
            setupView();
            initLoginHeader();
            setHeaderTitleAndBackIcon();
        }

        return getCurrView();
    }

    @Override
    public void onClicked(int position) {
        // Rebuilt rather than stored; its order matches the list given to the adapter, so position
        // 2 resolves to the internet entry.
        List<TitledItem> dataList = getServiceList();
        TitledItem model = dataList.get(position);
        manageItemClick(model.title);
    }

    @Override
    public void onClick(View v) {
        // Only the three header views wired in setupView and initLoginHeader reach this handler;
        // any other id is ignored.
        switch (v.getId()) {
            case R.id.login_ll:
                showLoginDialog();
                break;
            case R.id.paymentLog_ll:
                sendLog("log");
                // Both history screens open with the ALL filter and an empty title.
                changeFragment(PaymentLogFragment.newInstance(PaymentTransactionFilter.ALL), "");
                break;
            case R.id.repeatTransaction_ll:
                sendLog("repeatTransaction");
                changeFragment(RecentPaymentFragment.newInstance(PaymentTransactionFilter.ALL), "");
                break;
        }
    }

    public static Fragment newInstance() {
        return new PaymentServiceFragment();
    }

    private void initLoginHeader() {
        getCurrView().findViewById(R.id.login_ll).setOnClickListener(this);
        login_iv = getCurrView().findViewById(R.id.textLogin_tv);
        // Sets the label from the stored phone number; after logOutAndRefresh this reflects the
        // account as left by the clearer.
        setMobile();
    }

    private List<TitledItem> getServiceList() {
        // Entry order defines row positions for both the adapter and onClicked; the string keys
        // match the cases in manageItemClick.
        List<TitledItem> list = new ArrayList<>();
        list.add(new TitledItem("charge", getString(R.string.titleCharge), R.drawable.ic_charge));
        list.add(new TitledItem("bill", getString(R.string.bill), R.drawable.ic_payment));
        list.add(new TitledItem("internet", getString(R.string.titleAlnoLio), R.drawable.ic_internet));
        list.add(new TitledItem("charity", getString(R.string.titleCharity), R.drawable.ic_charity));
        return list;
    }

    private void setupView() {
        getCurrView().findViewById(R.id.paymentLog_ll).setOnClickListener(this);
        getCurrView().findViewById(R.id.repeatTransaction_ll).setOnClickListener(this);
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = getCurrView().findViewById(R.id.paymentService_rv);
        PaymentServiceAdapter paymentServiceAdapter = new PaymentServiceAdapter(mContext,
                getServiceList(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext,
                RecyclerView.VERTICAL, false));
        // Nested scrolling is disabled, so the list takes no part in nested scroll handling with a
        // scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(paymentServiceAdapter);
    }

    private void logOutAndRefresh() {
        // Clearing runs first so that the header rebuilt next reads the account state after the
        // clear.
        manageLogOut();
        initLoginHeader();
    }

    private void manageLogOut() {
        // Profile id "0" selects the in-place path: data is cleared but the app is not restarted.
        boolean isDoorBellUser = ((ProfileStore) LazyFactory.inject(ProviderFactory.REPOSITORY_FACTORY_0).getValue())
                .getProfileId2().equals("0");

        // Stored login data and the local payment log are wiped for every profile, before the
        // branch below.
        new LoginInfoClearer(mContext).clear();

        PaymentLogDb.getInstance().clearLog();

        if (!isDoorBellUser) {
            if (mContext instanceof PaymentServiceActivity) {
                // The activity's static isPaymentRun flag is cleared before the activity finishes.
                PaymentServiceActivity.isPaymentRun = false;
                ((PaymentServiceActivity) mContext).finish();
            }
            // Restart the app from the splash screen
            ThemeResourceManager.reset();
            Intent intent = new Intent(mContext, SplashActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // NEW_TASK with CLEAR_TASK makes the splash screen the root of a fresh task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            mContext.startActivity(intent);
        }
    }

    private void manageItemClick(String key) {

        // Every key is logged, even one with no matching case, which then opens nothing.
        sendLog(key);
        switch (key) {
            case "charge":
                // Lowercase row keys are mapped to the card names that openService and the
                // card-link handler take; for example, internet becomes AlnoLio.
                openService("Charge");
                break;
            case "bill":
                openService("Bill");
                break;
            case "internet":
                openService("AlnoLio");
                break;
            case "charity":
                openService("Charity");
                break;
        }
    }

    private void showLoginDialog() {
        // Profile id "0" selects the relogin wording, otherwise the logout wording; the confirmed
        // action is the same for both.
        boolean isDoorBellUser = ((ProfileStore) LazyFactory.inject(ProviderFactory.REPOSITORY_FACTORY_0).getValue())
                .getProfileId2().equals("0");
        AccountRepository2 databaseService = new AccountRepository2();
        String mobile = databaseService.loadAccount().getPhoneNumber();
        // A stored phone number counts as logged in, so a confirmation dialog is shown instead of
        // the login dialog.
        if (checkLogin(mobile)) {
            DialogBuilder builder = WarningDialog.builder;
            builder.title = getString(R.string.alarm);
            builder.message = getString(isDoorBellUser ? R.string.relogin_question : R.string.logout_question);
            builder.positiveText = getString(R.string.ok);
            builder.negativeText = getString(R.string.no);
            builder.positiveListener = () -> runLoginCallback(this);
            builder.show();
        } else {
            // The header label view and the child fragment manager are handed to LoginManager,
            // which shows its dialog in payment mode.
            LoginManager loginManager = new LoginManager(mContext, getCurrView().findViewById(R.id.textLogin_tv), getChildFragmentManager());
            loginManager.showLoginDialog(LoginMode.PAYMENT);
        }
    }

    private boolean checkLogin(String mobile) {
        // Only the empty string counts as logged out; a null phone number would throw here.
        return !mobile.isEmpty();
    }

    private void setHeaderTitleAndBackIcon() {
        BackButtonBinder backButtonBinder = new BackButtonBinder();
        backButtonBinder.attachView(getCurrView());
        backButtonBinder.title = getString(R.string.payment_title);
        backButtonBinder.listener = this;
        backButtonBinder.bind();
    }

    private void openService(String key) {

        // If the flag is true, or the link model's text contains generalWebView, the model goes to
        // UriManager; otherwise a local fragment is opened for the key.
        Pair<Boolean, CheckUriModel> checkCardLink = openPaymentServiceHandler.checkCardLink(key);
        boolean isOpenPaymentFragment = checkCardLink.getFirst();

        if (isOpenPaymentFragment || checkCardLink
                .getSecond()
                .toString()
                .contains("generalWebView")) {
            UriManager uriManager = new UriManager(requireContext());
            uriManager.checkLinkModel(checkCardLink.getSecond());
        } else {
            Fragment fragment;
            // The title stays empty for every service fragment.
            String title = "";
            switch (key) {
                case "Charge":
                    fragment = ChargeFragment.newInstance();
                    break;
                case "Bill":
                    fragment = BillMainFragment.newInstance();
                    break;
                case "Charity":
                    fragment = CharityMainFragment.newInstance();
                    break;
                case "AlnoLio":
                    fragment = MainInternetFragment.newInstance();
                    break;
                default:
                    // Reached only for a key outside the four cards; manageItemClick never passes
                    // one.
                    throw new IllegalArgumentException("Unknown card type: " + key);
            }

            changeFragment(fragment, title);
        }
    }

    private void changeFragment(Fragment fragment, String titlePage) {
        // Does nothing once detached; otherwise the host must be a PaymentServiceActivity or the
        // cast throws.
        if (getActivity() != null)
            ((PaymentServiceActivity) getActivity()).switchFragment(fragment, true, titlePage, true);
    }

    private void setMobile() {
        AccountRepository2 databaseService = new AccountRepository2();
        String mobile = databaseService.loadAccount().getPhoneNumber();
        // An empty phone number shows the login label; any other value shows the account label.
        if (mobile.equalsIgnoreCase("")) {
            login_iv.setText(getString(R.string.login));
        } else {
            login_iv.setText(getString(R.string.account));
        }
    }

    private void sendLog(String item) {
        Analytics2.logClickEvent(PAGE_NAME, item, null);
    }

}
