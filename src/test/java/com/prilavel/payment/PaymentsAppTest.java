package com.prilavel.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.google.gson.Gson;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.payment.internetpacks.ui.packlist.PackagePeriodListFragment;
import com.prilavel.payment.paymentlog.adapter.PaymentLogAdapter;
import com.prilavel.payment.paymentlog.model.PaymentsResponse;
import com.prilavel.payment.paymentlog.view.PaymentLogFragment;
import com.prilavel.payment.repeat.ui.adapter.RecentPaymentsAdapter;
import com.prilavel.payment.sdk.ParsianMPLActivity;
import com.prilavel.payment.sdk.SadadEmptyActivity;
import com.telnono.lib.mpl.view.PaymentInitiator;

import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.payment.receipt.PaymentReceiptSharer;
import app.payment2.PaymentLogClickListener;
import app.payment2.PaymentLogViewHolder;
import ir.draritra.paymentmodule.SadadPaymentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Payments for a signed-in user, against the server replacement: the bill page reads the type and amount of two bill
 * and payment ids that its check passes and refuses a mismatched pair; paying starts the payment on the server and
 * opens the Sadad gateway, whose cancel the app sends back and shows as the server words it. The charge page refuses
 * a short number and prices a number by its operator; a charge and an internet pack (SIM type and pack from the
 * server's lists) go the same way through the Parsian gateway. The charity page shows the server's error and the
 * payment log opens; a pending payment shows there with the pending icon, and a recent charity payment without meta
 * still binds. A new intent opens the tab its extras name, and the period sheet turned with the screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class PaymentsAppTest {
    @Test
    public void billChargeInternetCharityAndLogCheckTheirInputAndReachTheGateway() throws Exception {
        Activity main = ReturningStartTest.startMainScreen();
        try (LocalServer server = LocalServer.start()) {
            Activity payments = open(main);
            click(payments, R.id.login_ll);
            server.signIn((FragmentActivity) payments, "09121234567");

            tapService(payments, 1);
            type(payments, R.id.billIdAc, "7972861833");
            type(payments, R.id.payIdEt, "91120905");
            assertEquals("Gas", text(payments, R.id.billTypeTv));
            assertTrue(text(payments, R.id.pricePayTv).contains("911,000"));
            type(payments, R.id.billIdAc, "7173371122");
            type(payments, R.id.payIdEt, "97652200");
            click(payments, R.id.paymentBtnTv);
            assertEquals(payments.getString(R.string.bill_id_is_not_match), toastText());
            type(payments, R.id.payIdEt, "97652202");
            assertEquals("Electric", text(payments, R.id.billTypeTv));
            assertTrue(text(payments, R.id.pricePayTv).contains("976,000"));

            // The server starts a Sadad payment and answers its finish; paying goes on without saving the bill.
            Files.writeString(server.file("bill/index").toPath(), "{\"paymentId\":\"p1\",\"paymentType\":\"mpg-sadad\",\"paymentData\":\"tok\","
                    + "\"paymentMeta\":{\"billId\":\"7173371122\",\"payId\":\"97652202\",\"merchantId\":\"m1\",\"terminalId\":\"t1\",\"orderId\":77}}");
            Files.writeString(server.file("bill/p1").toPath(), "{\"status\":\"canceled\",\"message\":\"The payment was cancelled\"}");
            click(payments, R.id.paymentBtnTv);
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel_favorite).performClick();
            Activity sadad = Robolectric.buildActivity(SadadEmptyActivity.class, startedForResult(payments, SadadEmptyActivity.class).intent).setup().get();
            ShadowActivity.IntentForResult toGateway = startedForResult(sadad, SadadPaymentActivity.class);
            Activity gateway = Robolectric.buildActivity(SadadPaymentActivity.class, toGateway.intent).setup().get();
            shadowOf(sadad).receiveResult(toGateway.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
            answered("The payment was cancelled");

            back(payments);
            tapService(payments, 0);
            type(payments, R.id.mobile_number_et, "0912");
            click(payments, R.id.payment_factor_btn);
            assertEquals(payments.getString(R.string.error_invalid_mobile_number), toastText());
            // The number's operator (Irancell, then MCI) picks its own default amount; the server starts a Parsian charge.
            type(payments, R.id.mobile_number_et, "09351234567");
            assertTrue(text(payments, R.id.payment_factor_btn).contains("10,900"));
            type(payments, R.id.mobile_number_et, "09121234567");
            assertTrue(text(payments, R.id.payment_factor_btn).contains("50,000"));
            Files.writeString(server.file("charge/index").toPath(), "{\"paymentId\":\"c1\",\"paymentType\":\"mpg-pec-charge\",\"paymentData\":\"tok\"}");
            Files.writeString(server.file("charge/c1").toPath(), "{\"status\":\"canceled\",\"message\":\"The charge was cancelled\"}");
            click(payments, R.id.payment_factor_btn);
            parsianGateway(payments);
            answered("The charge was cancelled");

            // Internet packs: a SIM type of the server's config, then a pack of its list (a monthly and two weekly ones,
            // listed most economical first), paid through Parsian.
            back(payments);
            Files.writeString(server.file("internet-packages/config").toPath(), "[{\"operator\":\"hamrahe-avval\",\"simTypes\":[{\"type\":\"credit\",\"title\":\"Prepaid\"}]}]");
            Files.writeString(server.file("common/internet-package/hamrahe-avval").toPath(),
                    "[" + pack(5, "Monthly", 10, 500000, 3) + "," + pack(6, "Weekly", 2, 150000, 1) + "," + pack(7, "Weekly", 1, 90000, 2) + "]");
            Files.writeString(server.file("internet-packages/index").toPath(), "{\"paymentId\":\"n1\",\"paymentType\":\"mpg-pec\",\"paymentData\":\"tok\"}");
            Files.writeString(server.file("internet-packages/n1").toPath(), "{\"status\":\"canceled\",\"message\":\"The pack was cancelled\"}");
            tapService(payments, 2);
            click(payments, R.id.payment_factor_btn);
            Dialog simTypes = ShadowDialog.getLatestDialog();
            assertEquals(payments.getString(R.string.simcard_types), ((TextView) simTypes.findViewById(R.id.titleTv)).getText().toString());
            LocalServer.await(() -> ((RecyclerView) simTypes.findViewById(R.id.recyclerView)).getAdapter() != null);
            tapRow(simTypes.findViewById(R.id.recyclerView), 0);
            LocalServer.await(() -> payments.findViewById(R.id.alnoLioRv) != null && ((RecyclerView) payments.findViewById(R.id.alnoLioRv)).getAdapter().getItemCount() > 1);
            // Asked again (the retry of its error view), the list keeps one tab a period.
            View packPage = ((FragmentActivity) payments).getSupportFragmentManager().findFragmentById(R.id.container).getView();
            RecyclerView tabs = packPage.findViewById(R.id.rv_tab_filter);
            RecyclerView.Adapter<?> firstTabs = tabs.getAdapter();
            int tabCount = firstTabs.getItemCount();
            packPage.findViewById(R.id.try_again_tv).performClick();
            LocalServer.await(() -> tabs.getAdapter() != firstTabs);
            assertEquals(tabCount, tabs.getAdapter().getItemCount());
            RecyclerView packs = payments.findViewById(R.id.alnoLioRv);
            layOut(packs);
            String[] shown = {"Weekly 2 GB", "Weekly 1 GB", "Monthly 10 GB"};
            for (int row = 1; row <= 3; row++) {
                assertEquals(shown[row - 1], ((TextView) packs.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.name_text)).getText().toString());
            }
            tapRow(packs, 2);
            assertTrue(text(payments, R.id.payment_factor_btn).contains("98100"));
            click(payments, R.id.payment_factor_btn);
            parsianGateway(payments);
            answered("The pack was cancelled");

            back(payments);
            Dialog packAnswer = ShadowDialog.getLatestDialog();
            tapService(payments, 3);
            LocalServer.await(() -> ShadowDialog.getLatestDialog() != packAnswer && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvContent)).getText().toString().contains("404"));

            back(payments);
            click(payments, R.id.paymentLog_ll);
            assertTrue(((FragmentActivity) payments).getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaymentLogFragment);
            billReceiptsAreShared();
            rowsBindTheirPayments();
            aNewIntentOpensTheTabItNames();
            theTurnedPeriodSheetCloses();
        }
    }

    /** A new intent that names its tab in its extras, without a link, opens that tab. */
    private static void aNewIntentOpensTheTabItNames() {
        ActivityController<PaymentServiceActivity> screen = Robolectric.buildActivity(PaymentServiceActivity.class).setup();
        screen.newIntent(new Intent().putExtra(PaymentServiceActivity.KEY_FRAGMENT, PaymentServiceActivity.LOG_FRAGMENT));
        idle();
        assertTrue(screen.get().getSupportFragmentManager().findFragmentById(R.id.container) instanceof PaymentLogFragment);
    }

    /** The internet pack period sheet, turned with the screen, closes: the rebuilt sheet has no periods to ask for. */
    private static void theTurnedPeriodSheetCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        PackagePeriodListFragment.newInstance(holder -> {}, () -> List.of()).show(screen.get().getSupportFragmentManager(), null);
        idle();
        screen.recreate();
        idle();
        assertNull(LocalServer.shown(screen.get().getSupportFragmentManager(), PackagePeriodListFragment.class));
    }

    /** The log's share of a bill: a four-digit pay id gives its amount, and a bill with no pay id or no meta still shares. */
    private static void billReceiptsAreShared() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentReceiptSharer sharer = new PaymentReceiptSharer(screen);
        String bill = "{\"purpose\":\"bill\",\"statusText\":\"Paid\",\"createdAt\":\"2024-03-01T10:00:00.000Z\",\"amount\":1250000,"
                + "\"gateway\":{\"payer\":\"Ali\"}";
        sharer.onPaymentsLoaded(new Gson().fromJson(bill + ",\"meta\":{\"billType\":\"water\",\"billId\":\"7173371122\",\"paymentId\":\"1250\"}}", PaymentsResponse.class));
        assertTrue(sharedText(screen).contains("1,250,000"));
        sharer.onPaymentsLoaded(new Gson().fromJson(bill + ",\"meta\":{\"billType\":\"water\",\"billId\":\"7173371122\"}}", PaymentsResponse.class));
        assertTrue(sharedText(screen).contains("Ali"));
        sharer.onPaymentsLoaded(new Gson().fromJson(bill + "}", PaymentsResponse.class));
        assertTrue(sharedText(screen).contains("Ali"));
    }

    /** A pending payment of the log shows the pending icon; the recent list binds a charity payment that has no meta. */
    private static void rowsBindTheirPayments() {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentsResponse pending = new Gson().fromJson("{\"purpose\":\"charge\",\"status\":\"pending\",\"statusText\":\"Pending\","
                + "\"createdAt\":\"2024-03-01T10:00:00.000Z\",\"amount\":10000,\"gateway\":{\"orderId\":\"1\",\"cardNumber\":\"6037\",\"referenceNumber\":\"2\"},"
                + "\"meta\":{\"operator\":\"irancell\",\"cellphone\":\"09351234567\"}}", PaymentsResponse.class);
        PaymentLogAdapter log = new PaymentLogAdapter(screen, new ArrayList<>(List.of(pending)), new PaymentLogClickListener() {
            @Override public void onRepeatPaymentClick(PaymentsResponse payment) {}
            @Override public void onItemClickShare(PaymentsResponse payment) {}
        });
        PaymentLogViewHolder row = log.onCreateViewHolder(new FrameLayout(screen), 0);
        log.onBindViewHolder(row, 0);
        assertEquals(R.drawable.ic_pending_status, shadowOf(row.statusIcon.getDrawable()).getCreatedFromResId());
        log.addList(List.of(new Gson().fromJson("{\"purpose\":\"internet\",\"status\":\"pending\",\"statusText\":\"Pending\","
                + "\"createdAt\":\"2024-03-01T10:00:00.000Z\",\"amount\":10000,\"gateway\":{}}", PaymentsResponse.class)));
        log.onBindViewHolder(row, 1);
        assertEquals(screen.getString(R.string.dash), row.thirdText.getText().toString());

        RecentPaymentsAdapter recent = new RecentPaymentsAdapter(screen, payment -> {});
        recent.updateRecentPaymentListList(List.of(new Gson().fromJson("{\"purpose\":\"charity\",\"amount\":5000}", PaymentsResponse.class)));
        recent.onBindViewHolder(recent.onCreateViewHolder(new FrameLayout(screen), 0), 0);
    }

    private static String sharedText(Activity screen) {
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    /** A pack of the server's internet pack list, with the volume in MB and the efficiency that the list's sorts read. */
    private static String pack(int id, String period, int gigabytes, long amount, int efficiency) {
        return "{\"packageId\":" + id + ",\"operator\":\"hamrahe-avval\",\"operatorName\":\"MCI\",\"bundleName\":\"" + period + "\",\"description\":\""
                + period + " " + gigabytes + " GB\",\"amount\":" + amount + ",\"billAmount\":" + amount * 109 / 100 + ",\"taxPercent\":9,\"simType\":\"credit\",\"volume\":\""
                + gigabytes + "\",\"volumeUnitName\":\"GB\",\"volumeMBUnit\":" + gigabytes * 1024 + ",\"efficiencyIndicator\":" + efficiency + ",\"isNewUser\":false}";
    }

    /** Waits for the app's payment dialog to show the server's answer. */
    private static void answered(String message) {
        LocalServer.await(() -> {
            TextView content = ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog().findViewById(R.id.tvContent) : null;
            return content != null && message.equals(content.getText().toString()); // a loading dialog may show first
        });
    }

    /** The next start of a screen of the class (the app's other starts on the way are passed over). */
    private static ShadowActivity.IntentForResult startedForResult(Activity from, Class<? extends Activity> screen) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        LocalServer.await(() -> {
            ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
            if (next != null && screen.getName().equals(next.intent.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        return found[0];
    }

    /** The Parsian gateway stand-in, started by the page through its relay screen, answers and the relay hands it on. */
    private static void parsianGateway(Activity payments) {
        Intent[] found = new Intent[1];
        LocalServer.await(() -> {
            Intent next = shadowOf(payments).getNextStartedActivity();
            if (next != null && ParsianMPLActivity.class.getName().equals(next.getComponent().getClassName())) found[0] = next;
            return found[0] != null;
        });
        Activity relay = Robolectric.buildActivity(ParsianMPLActivity.class, found[0]).setup().get();
        ShadowActivity.IntentForResult toGateway = startedForResult(relay, PaymentInitiator.class);
        Activity gateway = Robolectric.buildActivity(PaymentInitiator.class, toGateway.intent).setup().get();
        shadowOf(relay).receiveResult(toGateway.intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        idle();
    }

    /** Opens the payment services from the main screen's drawer. */
    private static Activity open(Activity main) {
        click(main, R.id.navigation_item_payment_service);
        Intent next = shadowOf(main).getNextStartedActivity();
        Activity payments = Robolectric.buildActivity(PaymentServiceActivity.class, next).setup().get();
        idle();
        return payments;
    }

    /** The device's back: from a service page to the payment services. */
    private static void back(Activity screen) {
        ((FragmentActivity) screen).getOnBackPressedDispatcher().onBackPressed();
        idle();
    }

    /** Taps a row of the payment services list (charge, bill, internet, charity). */
    private static void tapService(Activity payments, int position) {
        tapRow(payments.findViewById(R.id.paymentService_rv), position);
    }

    /** Lays the list out and taps its row. */
    private static void tapRow(RecyclerView list, int position) {
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2400);
    }

    private static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        idle();
    }

    private static void type(Activity screen, int viewId, String text) {
        ((EditText) screen.findViewById(viewId)).setText(text);
        idle();
    }

    private static String text(Activity screen, int viewId) {
        return ((TextView) screen.findViewById(viewId)).getText().toString();
    }

    /** The message of the last toast (the app's toasts carry it in their own view). */
    private static String toastText() {
        View view = ShadowToast.getLatestToast().getView();
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            if (((ViewGroup) view).getChildAt(i) instanceof TextView) return ((TextView) ((ViewGroup) view).getChildAt(i)).getText().toString();
        }
        return ((TextView) view).getText().toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}
