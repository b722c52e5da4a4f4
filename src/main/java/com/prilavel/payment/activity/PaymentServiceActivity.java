/*
 * Hosts the payment screens in a single fragment container. parseIntent turns a deep link, or
 * failing that the launch extras, into a fragment key and a transaction filter, and showFragment
 * uses them to pick a screen. For charge, internet, charity and bill, a PaymentResult decides
 * between handing a built link to UserConfigLoader and finishing, or showing a native fragment
 * with arguments from the link. A static flag tracks whether an instance is alive, and
 * bill-payment fragments receive forwarded activity results.
 */
package com.prilavel.payment.activity;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;
import com.prilavel.payment.util.PaymentTransactionFilter;

import java.util.List;

import unnamed.BaseFragmentActivity;
import unnamed.BillDeepLink;
import unnamed.BillPaymentFragment;
import unnamed.BuyChargeFragment;
import unnamed.CharityDeepLink;
import unnamed.CheckUriModel;
import unnamed.ChargeDeepLink;
import unnamed.FragmentNavigator;
import unnamed.AlnoLioDeepLink;
import unnamed.InternetPackagesFragment;
import unnamed.PaymentBackCallback;
import unnamed.PaymentLinkFactory;
import unnamed.PaymentLogFragment;
import unnamed.PaymentResult;
import unnamed.PaymentServiceFragment;
import unnamed.RecentPaymentFragment;
import unnamed.UrlParams;
import unnamed.UserConfigLoader;

public class PaymentServiceActivity extends BaseFragmentActivity implements FragmentNavigator {
    /**
     * Set in onCreate and cleared in onDestroy. Because the field is static it is shared by every
     * instance, so destroying any instance clears it.
     */
    public static boolean isActive = false;
    /**
     * Chooses the branch in showFragment. It is "" when a deep link has no tab parameter and
     * "main" when there is no link or extras.
     */
    public String fragmentKey;
    public Uri uri;
    public UrlParams deepLinkParser;
    public PaymentLinkFactory paymentConfig;
    public ChargeDeepLink chargeHelper;
    public AlnoLioDeepLink internetHelper;
    public CharityDeepLink charityHelper;
    public BillDeepLink billHelper;
    public PaymentBackCallback backPressedCallback;
    /**
     * Only parseIntent changes this. When the intent has no data, the previous value is kept.
     */
    public PaymentTransactionFilter transactionFilter =
            PaymentTransactionFilter.ALL;

    /**
     * <pre>
     *Parser URI & get Params Or make fragmentKey String to identify which fragment should be load
     *</pre>
     *
     * @param intent the received intent
     */
    public final void parseIntent(Intent intent) {
        // A non-null URI takes priority over extras for choosing the screen.
        uri = intent.getData();

        if (uri != null) {
            // The lowercased copy is used only for the "&" check, while the parameters are read
            // from the original URI.
            String link = uri.toString().toLowerCase();
            deepLinkParser = new UrlParams(uri);
            // A missing tab gives "", which reaches the default branch and opens the services
            // list.
            fragmentKey = deepLinkParser.lookup("tab", "");
            try {
                // valueOf is case-sensitive and throws for unknown names, so any unmatched page
                // value falls back to ALL in the catch. A missing page parameter defaults to ALL's
                // own name.
                String pageParam =
                        deepLinkParser.lookup("page", PaymentTransactionFilter.ALL.name());
                transactionFilter = PaymentTransactionFilter.valueOf(pageParam);
            } catch (Exception e) {
                transactionFilter = PaymentTransactionFilter.ALL;
            }

            if (link.contains("&")) {
                String extraParam = link.substring(link.indexOf("&") + 1);
            }

        } else {
            // Without link data, the key comes from the "keyFragment" extra, and "main" is used
            // when the extra or the whole bundle is absent.
            Bundle bundle = intent.getExtras();
            if (bundle != null)
                fragmentKey = bundle.getString("keyFragment", "main");
            else
                fragmentKey = "main";
        }
    }

    public final void showFragment() {
        Fragment fragment = null;
        // The service branches all read uri.toString(), so they expect the activity to have been
        // opened by a link carrying data.
        switch (fragmentKey) {
            case "charge":
                // When the result's paid flag is true, or its link contains "generalWebView", the
                // link is handed to UserConfigLoader and the activity finishes. Otherwise a native
                // fragment is built from the link's parameters.
                PaymentResult chargeResult = paymentConfig.buildPaymentResult("Charge");
                CheckUriModel chargeCheckUri = (CheckUriModel) chargeResult.checkUri;
                if ((Boolean) chargeResult.paid || chargeCheckUri.link.contains("generalWebView")) {
                    UserConfigLoader userConfig = new UserConfigLoader(this);
                    StringBuilder sb = new StringBuilder(chargeCheckUri.link);
                    chargeHelper.parseUri(uri.toString());
                    // Only one parameter is appended, in priority order tel, then opr, then price.
                    // For example, an empty phone, operator "x" and price 5000 append only opr.
                    if (chargeHelper.phone.length() > 0)
                        ChargeDeepLink.appendParam("tel", chargeHelper.phone, sb);
                    else if (chargeHelper.operator.length() > 0)
                        ChargeDeepLink.appendParam("opr", chargeHelper.operator, sb);
                    else if (chargeHelper.price > 0)
                        ChargeDeepLink.appendParam("price", String.valueOf(chargeHelper.price), sb);
                    // The activity finishes after the hand-off, so no fragment is shown from this
                    // branch.
                    userConfig.loadByName(sb.toString());
                    if (uri != null)
                        finish();
                } else {
                    String uriString = uri.toString();
                    try {
                        chargeHelper.parseUri(uriString);
                        String phone = chargeHelper.phone;
                        int price = chargeHelper.price;
                        String operator = chargeHelper.operator;
                        // Arguments go through x1. If parsing throws, fragment stays null and the
                        // current screen is kept.
                        fragment = new BuyChargeFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("tel", phone);
                        bundle.putInt("price", price);
                        bundle.putString("operator", operator);
                        fragment.x1(bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "internet":
                PaymentResult internetResult = paymentConfig.buildPaymentResult("AlnoLio");
                if ((Boolean) internetResult.paid || ((CheckUriModel) internetResult.checkUri).link.contains("generalWebView")) {
                    UserConfigLoader userConfig = new UserConfigLoader(this);
                    // Unlike the other services, the internet helper builds the whole redirect
                    // from the result and the URI, instead of appending parameters here.
                    String buildRedirectUrl = internetHelper.buildRedirectUrl(internetResult, uri.toString());
                    userConfig.loadByName(buildRedirectUrl);
                    if (uri != null)
                        finish();
                } else {
                    String uriString = uri.toString();
                    try {
                        internetHelper.parseUri(uriString);
                        String phone = internetHelper.phone;
                        String operator = internetHelper.operator;
                        fragment = new InternetPackagesFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("tel", phone);
                        bundle.putString("operator", operator);
                        fragment.x1(bundle);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "charity":
                PaymentResult svcResult = paymentConfig.buildPaymentResult("Charity");
                CheckUriModel charityCheckUri = (CheckUriModel) svcResult.checkUri;
                if ((Boolean) svcResult.paid || charityCheckUri.link.contains("generalWebView")) {
                    UserConfigLoader userConfig = new UserConfigLoader(this);
                    charityHelper.parseUri(uri.toString());
                    String link = charityCheckUri.link;
                    StringBuilder sb = new StringBuilder(link);
                    // The title is appended on its own. After it comes page, otherwise id with
                    // purpose and province, otherwise filterType with filter.
                    if (!charityHelper.title.isEmpty())
                        CharityDeepLink.appendParam("title", charityHelper.title, sb);
                    if (!charityHelper.page.isEmpty())
                        CharityDeepLink.appendParam("page", charityHelper.page, sb);
                    else if (!charityHelper.charityId.isEmpty()) {
                        CharityDeepLink.appendParam("id", charityHelper.charityId, sb);
                        CharityDeepLink.appendParam("purpose", charityHelper.purposeId, sb);
                        CharityDeepLink.appendParam("province", charityHelper.provinceId, sb);
                    } else if (!charityHelper.filterType.isEmpty()) {
                        CharityDeepLink.appendParam("filterType", charityHelper.filterType, sb);
                        CharityDeepLink.appendParam("filter", charityHelper.filter, sb);
                    }
                    userConfig.loadByName(sb.toString());
                    if (uri != null)
                        finish();
                } else {
                    String uriString = uri.toString();
                    try {
                        charityHelper.parseUri(uriString);
                        // The charity helper builds its own fragment from the parsed fields.
                        fragment = charityHelper.createFragment();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case "bill":
                PaymentResult billResult = paymentConfig.buildPaymentResult("Bill");
                CheckUriModel billCheckUri = (CheckUriModel) billResult.checkUri;
                if ((Boolean) billResult.paid || billCheckUri.link.contains("generalWebView")) {
                    UserConfigLoader userConfig = new UserConfigLoader(this);
                    billHelper.parseUri(uri.toString());
                    String link = billCheckUri.link;
                    StringBuilder sb = new StringBuilder(link);
                    // The title is appended independently, then bid is preferred over pid, so pid
                    // is added only when billId is empty.
                    if (billHelper.title.length() != 0)
                        BillDeepLink.appendParam("title", billHelper.title, sb);
                    if (billHelper.billId.length() > 0)
                        BillDeepLink.appendParam("bid", billHelper.billId, sb);
                    else if (billHelper.payId.length() > 0)
                        BillDeepLink.appendParam("pid", billHelper.payId, sb);
                    userConfig.loadByName(sb.toString());
                    if (uri != null)
                        finish();
                } else {
                    String uriString = uri.toString();
                    try {
                        billHelper.parseUri(uriString);
                        String billId = billHelper.billId;
                        String payId = billHelper.payId;
                        Fragment bill = new BillPaymentFragment();
                        Bundle bundle = new Bundle();
                        bundle.putString("billId", billId);
                        bundle.putString("payId", payId);
                        bill.x1(bundle);
                        fragment = bill;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case "log":
                // Both list screens use the filter taken from the link's page parameter, which is
                // ALL by default.
                fragment = PaymentLogFragment.newInstance(transactionFilter);
                break;

            case "repeatTransaction":
                fragment = RecentPaymentFragment.newInstance(transactionFilter);
                break;

            case "main":
            default:
                // "main" and unknown keys open the payment services list
                fragment = new PaymentServiceFragment();
                break;

        }
        // fragment stays null after a hand-off or a caught parse error, and then the container is
        // left as it was.
        if (fragment != null)
            replaceFragment(fragment, false, "", false);
    }

    /**
     * Replaces the fragment shown in the container
     *
     * @param frag           : fragment to show
     * @param saveBackStack  : add the transaction to the back stack
     * @param tag            : tag of the fragment and the back stack entry
     * @param withAnimations : Add Animation or Not
     */
    public final void replaceFragment(Fragment frag, boolean saveBackStack, String tag, boolean withAnimations) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Animations and the back stack entry are added only when requested. showFragment passes
        // false for both, so the initial screen is not added to the back stack.
        if (withAnimations)
            transaction.setCustomAnimations(R.anim.slide_in_left, R.anim.slide_out_right,
                    R.anim.slide_in_right, R.anim.slide_out_left);
        transaction.replace(R.id.container, frag, tag);
        if (saveBackStack)
            transaction.addToBackStack(tag);
        transaction.commit();
    }

    @Override
    public final void showFragment(Fragment fragment, boolean saveBackStack,
                                   String tag, boolean withAnimations) {
        // Fragments navigate through the FragmentNavigator interface, and this call forwards to
        // replaceFragment unchanged.
        replaceFragment(fragment, saveBackStack, tag, withAnimations);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment frg = new BillPaymentFragment();
        List<Fragment> activeFragments =
                getSupportFragmentManager().fragmentStore.getFragments();
        // The match is on the exact class name, so only BillPaymentFragment instances, not
        // subclasses, receive the forwarded result.
        for (Fragment fragment : activeFragments) {
            if (BillPaymentFragment.class.getName().equals(
                    fragment.getClass().getName()))
                fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The container layout must be set before showFragment, since the replace targets
        // R.id.container.
        setContentLayout(R.layout.base_fragment_container, "View_PaymentService");
        isActive = true;
        // parseIntent must run before showFragment, which reads fragmentKey, uri and
        // transactionFilter.
        parseIntent(getIntent());
        showFragment();
        backPressedCallback = new PaymentBackCallback(this, true);
        // Registered with this activity as lifecycle owner, so the callback is tied to the
        // activity's lifecycle.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        isActive = false;
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent re-parses and replaces the screen. Exceptions here are only printed,
        // leaving the current screen, whereas the same calls in onCreate are not wrapped.
        try {
            parseIntent(intent);
            showFragment();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Fragment frg = new BillPaymentFragment();
        List<Fragment> activeFragments = getSupportFragmentManager().fragmentStore.getFragments();
        for (Fragment fragment : activeFragments) {
            if (BillPaymentFragment.class.getName().equals(fragment.getClass().getName())) {
            }
        }
    }
}
