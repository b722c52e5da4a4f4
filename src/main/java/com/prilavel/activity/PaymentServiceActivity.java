/*
 * Hosts payment screens in a single fragment container and chooses the first one from how the
 * activity was started. A data URI supplies a "tab" parameter plus extra parameters; otherwise the
 * KEY_FRAGMENT extra decides, defaulting to the main service screen. onCreate calls initBundle,
 * which fills tab, uri, uriData and intentsDataHandler, then initShowFragment, which reuses a
 * fragment already tagged "" or builds one, possibly prefilled from URI parameters, and places it
 * through switchFragment. Fragments move on through onSwitch, which uses the same switchFragment.
 * The static isPaymentRun flag is true from onCreate until onDestroy, and permission and activity
 * results are forwarded to BillMainFragment instances.
 */
package com.prilavel.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.R;
import com.prilavel.payment.billpayment.ui.main.BillMainFragment;
import com.prilavel.payment.charge.ui.ChargeFragment;
import com.prilavel.payment.charity.ui.main.CharityMainFragment;
import com.prilavel.payment.internetpacks.ui.main.MainInternetFragment;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.paymentservice.view.PaymentServiceFragment;
import com.prilavel.payment.repeat.ui.RecentPaymentFragment;

import java.util.List;

import navigation.FragmentSwitchListener;

import utils.UriParamReader;

import deeplink.DeepLinkFragmentBuilder;

public class PaymentServiceActivity extends Hilt_PaymentServiceActivity implements FragmentSwitchListener {

    /**
     * The fragment keys are the values matched against tab in initShowFragment; BILL_ID, PAY_ID,
     * TEL, OPERATOR, SIM_TYPE and PRICE are URI parameter names read through intentsDataHandler.
     */
    private static final String LOG_FRAGMENT = "log";
    public static final String BILL_PAYMENT_FRAGMENT = "bill";
    public static final String INTERNET_PACK_FRAGMENT = "internet";
    public static final String CHARGE_FRAGMENT = "charge";
    public static final String REPEAT_TRANSACTION_FRAGMENT = "repeatTransaction";
    public static final String PAYMENT_SERVICE_FRAGMENT = "main";
    public static final String CHARITY_FRAGMENT = "charity";
    public static final String KEY_FRAGMENT = "keyFragment";
    public static final String URI_DATA = "data";
    public static final String BILL_ID = "bid";
    public static final String PAY_ID = "pid";
    public static final String SEPARATOR_URI_TAG = "&";
    public static final String TEL = "tel";
    public static final String PRICE = "price";
    public static final String OPERATOR = "opr";
    public static final String SIM_TYPE = "simType";
    public static final String CHARGE_MPG_PEC = "mpg-pec-charge";
    public static final String PAYMENT_MPG_PEC = "mpg-pec";
    public static final String PAYMENT_MPG_SADAD = "mpg-sadad";
    public static final String PAYMENT_IPG = "ipg";
    public static final String DONE = "done";
    public static final String CANCELED = "canceled";
    public static final String ABORTED = "aborted";
    public static final String FAILED = "failed";
    public static final String STARTED = "started";
    public static final String PAID = "paid";
    public static final String PENDING = "pending";
    public static final String HTTP = "http";
    /**
     * Holds the text of the lowercased URI after its first "&", or "" when there is no URI or no
     * "&". The prefill helpers only test whether it is empty and read the values from
     * intentsDataHandler.
     */
    private String uriData;
    public Uri uri;
    /**
     * One process-wide flag, set true by every onCreate and false by every onDestroy of this
     * activity.
     */
    public static boolean isPaymentRun;
    private String tab;

    /**
     * Created only when the intent carries a URI; the prefill helpers are reached only on that
     * path, because uriData stays "" otherwise.
     */
    public UriParamReader intentsDataHandler;

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final String layoutName = "View_PaymentService";
        setLayoutView(2131558469, layoutName);
        isPaymentRun = true;
        initBundle();
        initShowFragment();
    }

    @Override
    public void onBackPressed() {
        try {
            final Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
            if (fragment instanceof PaymentLogFragment) {
                final PaymentLogFragment transactionLogFragment = (PaymentLogFragment) fragment;
                // PaymentLogFragment gets its manageBack call before the default back handling;
                // any exception is printed and swallowed, so the rest of the back handling is
                // skipped.
                transactionLogFragment.manageBack();
                super.onBackPressed();
            } else {
                super.onBackPressed();
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    private void initShowFragment() {
        // A fragment with the empty tag exists when the FragmentManager has restored one added
        // below with tag "", for example after a rotation. It is put back with animation and a
        // null tag instead of building a new one.
        if (manageFragmentOrientation() != null) {
            switchFragment(manageFragmentOrientation(), false, null, true);
        } else {
            Fragment fragment = null;
            // Matching is exact on the string; a tab that matches no key, including "", falls to
            // the default main fragment.
            switch (tab) {
                case PAYMENT_SERVICE_FRAGMENT:
                    fragment = PaymentServiceFragment.newInstance();
                    break;
                case CHARGE_FRAGMENT:
                    fragment = getChargeFragment();
                    break;
                case CHARITY_FRAGMENT:
                    fragment = getCharityFragment();
                    break;
                case BILL_PAYMENT_FRAGMENT:
                    fragment = getBillFragment();
                    break;
                case INTERNET_PACK_FRAGMENT:
                    fragment = getAlnoLioFragment();
                    break;
                case REPEAT_TRANSACTION_FRAGMENT:
                    fragment = RecentPaymentFragment.newInstance();
                    break;
                case LOG_FRAGMENT:
                    fragment = PaymentLogFragment.newInstance();
                    break;
                default:
                    fragment = PaymentServiceFragment.newInstance();
                    break;
            }
            // The "" tag is what manageFragmentOrientation searches for when the activity is
            // recreated.
            switchFragment(fragment, false, "", false);
        }
    }

    private Fragment getChargeFragment() {
        // E.g. a URI whose lowercased text ends in "?tab=charge&tel=123&price=500" gives uriData
        // "tel=123&price=500", so the prefilled charge screen is built; with no "&" the plain one
        // is.
        if (uriData.length() > 0)
            return initChargeBundle(uriData);
        else return ChargeFragment.newInstance();

    }

    private Fragment getCharityFragment() {
        Fragment fragment = null;
        DeepLinkFragmentBuilder builder = new DeepLinkFragmentBuilder();
        String uriString = uri.toString();

        try {
            // The URI is passed whole to DeepLinkFragmentBuilder; a null result or any exception
            // from setUri or build falls back to CharityMainFragment.
            builder.setUri(uriString);
            fragment = builder.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (fragment != null)
            return fragment;
        else return CharityMainFragment.newInstance();
    }

    private Fragment getAlnoLioFragment() {
        if (uriData.length() > 0) {
            return initInternetPckBundle(uriData);
        } else {
            return MainInternetFragment.newInstance();
        }
    }

    private Fragment getBillFragment() {
        if (uriData.length() > 0)
            return initBillBundle(uriData);
        else return BillMainFragment.newInstance();
    }

    private Fragment initBillBundle(final String uriData) {

        // Missing parameters fall back to ""; if a read throws, values already read are kept, the
        // rest stay "", and the bill screen is still built with them.
        String bId = "";
        String pId = "";
        try {
            bId = intentsDataHandler.getParam(BILL_ID, "");
            pId = intentsDataHandler.getParam(PAY_ID, "");

        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return BillMainFragment.newInstance(bId, pId);
    }

    private void initBundle() {
        // Reset first so a launch without a URI leaves the prefill helpers on their non-prefilled
        // path.
        uriData = "";
        uri = getIntent().getData();
        if (uri != null) {
            final String url = uri.toString().toLowerCase();
            // UriParamReader receives the original uri, not the lowercased copy, which is used
            // only to derive uriData.
            intentsDataHandler = new UriParamReader(uri);
            tab = intentsDataHandler.getParam("tab", "");
            // substring starts one past the first "&", so everything after it, including later "&"
            // separators, is kept.
            if (url.contains(SEPARATOR_URI_TAG)) uriData = url.substring(url.indexOf(SEPARATOR_URI_TAG) + 1);
        } else manageBundle();
    }


    private void manageBundle() {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The default applies when the extras lack KEY_FRAGMENT or map it to null; a launch
            // with no extras at all gets the same main key.
            tab = bundle.getString(KEY_FRAGMENT, PAYMENT_SERVICE_FRAGMENT);
        } else {
            tab = PAYMENT_SERVICE_FRAGMENT;
        }
    }

    private Fragment initInternetPckBundle(final String uriData) {

        String number = "";
        String operator = "";
        String simType = "";
        try {
            // Same recovery as initBillBundle: each value defaults to "" and any exception keeps
            // the values read before it.
            number = intentsDataHandler.getParam(TEL, "");
            operator = intentsDataHandler.getParam(OPERATOR, "");
            simType = intentsDataHandler.getParam(SIM_TYPE, "");

        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return MainInternetFragment.newInstance(number, operator);
    }

    private Fragment initChargeBundle(final String uriData) {
        String number = "";
        int price = 0;
        String operator = "";
        try {
            if (!uriData.equals("")) {
                number = intentsDataHandler.getParam(TEL, "");
                operator = intentsDataHandler.getParam(OPERATOR, "");
                // A missing price reads as "1", giving price 1; a non-numeric one like "abc"
                // throws NumberFormatException, caught by the last clause, so price stays 0 while
                // number and operator keep what was read.
                final String txtPrice = intentsDataHandler.getParam(PRICE, "1");
                price = Integer.valueOf(txtPrice);
            }

        } catch (StringIndexOutOfBoundsException e) {
            e.printStackTrace();
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return ChargeFragment.newInstance(number, price, operator);
    }


////////////////////////////////////////////////////////////////// Orientation

    /**
     * مدیریت تغییر جهت دستگاه و بازیابی فرگمنت موجود
     */
    private Fragment manageFragmentOrientation() {
        String currentTag = "";
        // FragmentManager compares tags with equals, so this returns the fragment added with tag
        // "" by initShowFragment, or null if there is none.
        return getSupportFragmentManager().findFragmentByTag(currentTag);
    }

    public void switchFragment(final Fragment fragment, final boolean withBackStack,
                               final String tag, final boolean enableAnimate) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        if (enableAnimate)
            fragmentTransaction.setCustomAnimations(2130772032, 2130772037, 2130772033, 2130772036);

        // replace removes whatever is in the container first, so only one of these screens is
        // shown at a time.
        fragmentTransaction.replace(R.id.container, fragment, tag);
        // The back stack entry is named with the same tag, and back returns to the replaced
        // fragment only when withBackStack is true.
        if (withBackStack) fragmentTransaction.addToBackStack(tag);
        // commit only schedules the transaction; it does not run synchronously here.
        fragmentTransaction.commit();
    }


    @Override
    public void onSwitch(Fragment fragment, boolean withBackStack, String tag, boolean enableAnimate) {
        // Lets hosted fragments navigate through the same transaction logic as the initial screen.
        switchFragment(fragment, withBackStack, tag, enableAnimate);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown, so isPaymentRun reads false once any instance of this
        // activity is destroyed.
        isPaymentRun = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The new BillMainFragment is never attached; it only supplies the class name. Only
        // fragments whose runtime class name equals it exactly, not subclasses, receive the
        // result, and getFragments lists this manager's own fragments, not nested child fragments.
        BillMainFragment fragment = new BillMainFragment();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {

            if (fragment.getClass().getName().equals(f.getClass().getName())) {
                f.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Same forwarding as onRequestPermissionsResult, delivering activity results to
        // BillMainFragment instances only.
        BillMainFragment fragment = new BillMainFragment();
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (Fragment f : fragments) {
            if (fragment.getClass().getName().equals(f.getClass().getName())) {
                f.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
