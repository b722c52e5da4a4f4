package com.prilavel.ticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.base.ui.customwidget.slidingtabs.SlidingTabLayout;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.support.ui.SupportActivity;
import com.prilavel.ticket.data.model.TicketTypeModel;
import com.prilavel.ticket.ui.add_new_ticket_activity.NewTicketActivity;
import com.prilavel.ticket.ui.add_new_ticket_bottom_sheet.NewTicketBottomSheetFragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * Support: after sign-in a ticket is sent (one with no message refused) and the tickets tab lists it back; the
 * questions tab loads the replacement's FAQ page and the videos tab, after a failed page and retries, lists the
 * replacement's two videos once. A list sheet turned with its screen closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class SupportTicketAppTest {
    @Test
    public void aSentTicketIsListed() throws Exception {
        CalendarActivity main = ReturningStartTest.startMainScreen();
        try (LocalServer server = LocalServer.start()) {
            Files.writeString(server.file("android/badesaba/ticket/config").toPath(),
                    "{\"subjects\":[{\"id\":1,\"name\":\"Technical problem\"},{\"id\":2,\"name\":\"App problems\"}],"
                            + "\"types\":[{\"id\":1,\"name\":\"Error\"},{\"id\":3,\"name\":\"Question\"}],"
                            + "\"fileAcceptType\":[\"jpg\"],\"fileSizeLimitation\":3}", StandardCharsets.UTF_8);
            String videoPage = "{\"videobyprofilecat\":[" + video(11, "Setting the azan")
                    + "," + video(12, "Backing up") + "],\"ui\":{\"pagingForward\":\"null\"}}";
            main.findViewById(R.id.navigation_item_support).performClick();
            SupportActivity support = Robolectric.buildActivity(SupportActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            LocalServer.await(() -> support.findViewById(R.id.btnLoginTicket) != null);
            support.findViewById(R.id.btnLoginTicket).performClick();
            server.signIn(support, "09121234567");

            LocalServer.await(() -> support.findViewById(R.id.btnSendMessageToSupport).isShown());
            support.findViewById(R.id.btnSendMessageToSupport).performClick();
            NewTicketActivity ticket = Robolectric.buildActivity(NewTicketActivity.class, shadowOf(support).getNextStartedActivity()).setup().get();
            ((EditText) ticket.findViewById(R.id.et_name)).setText("Ali Rezaei");
            LocalServer.await(() -> true);
            choose(ticket, R.id.et_subject, 0);
            choose(ticket, R.id.et_ticket_type, 0);
            ticket.findViewById(R.id.btn_submit).performClick();
            assertNotNull(((TextInputLayout) ticket.findViewById(R.id.til_message)).getError());

            ((EditText) ticket.findViewById(R.id.et_message)).setText("The azan did not play this noon.");
            ticket.findViewById(R.id.btn_submit).performClick();
            LocalServer.await(ticket::isFinishing);

            RecyclerView list = support.findViewById(R.id.rcTicketList);
            LocalServer.await(() -> list.getAdapter().getItemCount() == 1);
            // The row as the list binds it.
            RecyclerView.Adapter adapter = list.getAdapter();
            RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(0));
            adapter.bindViewHolder(row, 0);
            assertEquals("Technical problem", ((TextView) row.itemView.findViewById(R.id.tv_ticket_title)).getText().toString());

            SlidingTabLayout tabs = support.findViewById(R.id.tabs);
            tabs.tabStrip.getChildAt(1).performClick();
            LocalServer.await(() -> true);
            WebView faq = support.findViewById(R.id.webView);
            assertTrue(shadowOf(faq).getLastLoadedUrl().startsWith(server.server.url() + "?b="));
            tabs.tabStrip.getChildAt(2).performClick();
            // The videos page fails first (no reply: the spinner stops; then a bad duration), and each retry asks again.
            View videoError = support.findViewById(R.id.video_layout_erorr_ll_layout_error);
            LocalServer.await(videoError::isShown);
            assertFalse(support.findViewById(R.id.progressbar_video).isShown());
            Files.writeString(server.file("getVideo.php").toPath(), videoPage.replace("v12\",\"duration\":\"60", "v12\",\"duration\":\"1:00"), StandardCharsets.UTF_8);
            videoError.findViewById(R.id.erorr_message_btn_try_again).performClick();
            LocalServer.await(videoError::isShown);
            Files.writeString(server.file("getVideo.php").toPath(), videoPage, StandardCharsets.UTF_8);
            videoError.findViewById(R.id.erorr_message_btn_try_again).performClick();
            RecyclerView videos = support.findViewById(R.id.frg_list_video_recycler_view);
            LocalServer.await(() -> videos.getAdapter() != null && videos.isShown());
            assertEquals(List.of("Setting the azan", "Backing up"), List.of(title(videos, 0), title(videos, 1)));
            openWithUnlistedType(support);
            theTurnedSheetCloses();

            // The ticket's chat, opened from its row: a message sent is one row (its status updated in place), and send is offered again.
            row.itemView.performClick();
            LocalServer.await(() -> support.findViewById(R.id.rvChatList) != null
                    && ((RecyclerView) support.findViewById(R.id.rvChatList)).getAdapter().getItemCount() == 1);
            ((EditText) support.findViewById(R.id.edtOpinion)).setText("Is there any news on this?");
            support.findViewById(R.id.btnSendNewOpinion).performClick();
            LocalServer.await(() -> support.findViewById(R.id.btnSendNewOpinion).isEnabled());
            assertEquals(2, ((RecyclerView) support.findViewById(R.id.rvChatList)).getAdapter().getItemCount());
        }
    }

    private static String video(int id, String title) {
        return "{\"id\":\"" + id + "\",\"uid\":\"1\",\"title\":\"" + title + "\",\"visit_cnt\":\"5\",\"sdate\":\"1403/01/01\","
                + "\"frame\":\"v" + id + "\",\"duration\":\"60\",\"small_poster\":\"p" + id + "\"}";
    }

    /** The title of the list's row as its adapter binds it. */
    private static String title(RecyclerView list, int position) {
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(position));
        list.getAdapter().bindViewHolder(row, position);
        return ((TextView) row.itemView.findViewById(R.id.item_video_tv_name_video)).getText().toString();
    }

    /** A ticket started with a message type the server's list lacks (2) fills the form and leaves the type empty. */
    private static void openWithUnlistedType(SupportActivity support) {
        Intent intent = new Intent(support, NewTicketActivity.class).putExtra("keySubjectId", 1).putExtra("keyType", 1)
                .putExtra("keyMessageType", 2).putExtra("keyMessage", "The wallet transfer failed.");
        NewTicketActivity other = Robolectric.buildActivity(NewTicketActivity.class, intent).setup().get();
        LocalServer.await(() -> ((EditText) other.findViewById(R.id.et_message)).getText().length() > 0);
        assertEquals("", ((EditText) other.findViewById(R.id.et_ticket_type)).getText().toString());
        other.finish();
    }

    /** The list sheet turned with the screen closes: the rebuilt sheet has no listener to pass a choice to. */
    private static void theTurnedSheetCloses() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        NewTicketBottomSheetFragment.newInstance(new ArrayList<>(List.of(new TicketTypeModel(1, "Error"))), "Types", item -> null, 0)
                .show(screen.get().getSupportFragmentManager(), null);
        LocalServer.await(() -> true);
        screen.recreate();
        LocalServer.await(() -> true);
        assertNull(LocalServer.shown(screen.get().getSupportFragmentManager(), NewTicketBottomSheetFragment.class));
    }

    /** Opens the field's list sheet and presses its row. */
    private static void choose(NewTicketActivity ticket, int field, int row) {
        ticket.findViewById(field).performClick();
        LocalServer.await(() -> LocalServer.shown(ticket.getSupportFragmentManager(), NewTicketBottomSheetFragment.class) != null);
        NewTicketBottomSheetFragment sheet = LocalServer.shown(ticket.getSupportFragmentManager(), NewTicketBottomSheetFragment.class);
        View root = sheet.getDialog().getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2000);
        RecyclerView rows = sheet.getDialog().findViewById(R.id.rv_list_of_items);
        rows.getChildAt(row).performClick();
        LocalServer.await(() -> LocalServer.shown(ticket.getSupportFragmentManager(), NewTicketBottomSheetFragment.class) == null);
    }
}
