package com.prilavel.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prilavel.account.ui.activity.AccountActivity;
import com.prilavel.account.ui.gender.GenderBottomSheetFragment;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import com.prilavel.account.data.model.account.AccountModel;
import account.work.AccountRepository2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The signed-in profile from the main screen's drawer: a blank name is refused; a name and a gender typed and chosen
 * are saved on the device and sent to the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class ProfileEditAppTest {
    @Test
    public void anEditedProfileIsSavedAndSent() throws Exception {
        CalendarActivity main = ReturningStartTest.startMainScreen();
        try (LocalServer server = LocalServer.start()) {
            main.findViewById(R.id.navigation_item_profile).performClick();
            AccountActivity account = Robolectric.buildActivity(AccountActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            LocalServer.await(() -> account.findViewById(R.id.emptyListButton) != null);
            account.findViewById(R.id.emptyListButton).performClick();
            server.signIn(account, "09121234567");
            LocalServer.await(() -> "09121234567".equals(((TextView) account.findViewById(R.id.mobileNumber_et)).getText().toString()));
            // The profile is synced with the server after sign-in, and its answer refills the fields: wait for it.
            LocalServer.await(() -> account.findViewById(R.id.pb_sync_info).getVisibility() != View.VISIBLE);
            EditText name = account.findViewById(R.id.name_et);
            View submit = account.findViewById(R.id.btn_submit);

            // The name is checked half a second after typing stops.
            name.setText(" ");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertNotNull(((TextInputLayout) account.findViewById(R.id.name_l_e_t)).getError());
            assertFalse(submit.isEnabled());

            name.setText("Ali Rezaei");
            account.findViewById(R.id.gender_et).performClick();
            LocalServer.await(() -> LocalServer.shown(account.getSupportFragmentManager(), GenderBottomSheetFragment.class) != null);
            GenderBottomSheetFragment sheet = LocalServer.shown(account.getSupportFragmentManager(), GenderBottomSheetFragment.class);
            View sheetRoot = sheet.getDialog().getWindow().getDecorView();
            sheetRoot.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            sheetRoot.layout(0, 0, 1080, 2000);
            ((RecyclerView) sheet.getDialog().findViewById(R.id.profile_gender_recycler_view)).getChildAt(0).performClick();
            sheet.getDialog().findViewById(R.id.btnSubmit).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            String gender = ((TextView) account.findViewById(R.id.gender_et)).getText().toString();
            assertFalse(gender.isEmpty());
            assertTrue(submit.isEnabled());
            submit.performClick();

            LocalServer.await(() -> "Ali Rezaei".equals(new AccountRepository2().loadAccount().getName()));
            AccountModel saved = new AccountRepository2().loadAccount();
            assertFalse(saved.getGender().isEmpty());
            // The profile is sent after it is saved on the device: wait for the server to hold it.
            JsonObject[] sent = new JsonObject[1];
            LocalServer.await(() -> "Ali Rezaei".equals((sent[0] = serverProfile(server, saved)).get("username").getAsString()));
            assertEquals(saved.getGender(), sent[0].get("gender").getAsString());
        }
    }

    private static JsonObject serverProfile(LocalServer server, AccountModel account) {
        try {
            HttpURLConnection profile = (HttpURLConnection) new URL(server.server.url() + "/api/v1/user/profile").openConnection();
            profile.setRequestProperty("Authorization", account.getAuthorizationToken());
            return JsonParser.parseString(new String(profile.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
