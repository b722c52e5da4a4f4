package com.prilavel.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import com.prilavel.account.ui.activity.AccountActivity;
import com.prilavel.badesaba.LocalServer;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.ReturningStartTest;
import com.prilavel.badesaba.TestMyApplication;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;

import account.work.AccountRepository2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Sign-in from the drawer's profile row: a malformed number is refused, a number and the code sent to it sign in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class SignInAppTest {
    @Test
    public void theProfileSignsInWithTheCodeSentToTheNumber() throws Exception {
        CalendarActivity main = ReturningStartTest.startMainScreen();
        try (LocalServer server = LocalServer.start()) {
            main.findViewById(R.id.navigation_item_profile).performClick();
            AccountActivity account = Robolectric.buildActivity(AccountActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
            LocalServer.await(() -> account.findViewById(R.id.emptyListButton) != null);
            account.findViewById(R.id.emptyListButton).performClick();

            LocalServer.await(() -> LocalServer.shown(account.getSupportFragmentManager(), PhoneNumberBottomSheetFragment.class) != null);
            PhoneNumberBottomSheetFragment phone = LocalServer.shown(account.getSupportFragmentManager(), PhoneNumberBottomSheetFragment.class);
            ((EditText) phone.getDialog().findViewById(R.id.edt_phone_number)).setText("0912123");
            phone.getDialog().findViewById(R.id.btn_continue).performClick();
            LocalServer.await(() -> true);
            assertNotNull(((TextInputLayout) phone.getDialog().findViewById(R.id.edt_layout_phone_number)).getError());
            assertNull(LocalServer.shown(account.getSupportFragmentManager(), VerificationBottomSheetFragment.class));
            assertNull(server.sentCode("0912123"));

            server.signIn(account, "09121234567");
            assertEquals("09121234567", new AccountRepository2().loadAccount().getPhoneNumber());
            LocalServer.await(() -> "09121234567".equals(((TextView) account.findViewById(R.id.mobileNumber_et)).getText().toString()));
        }
    }
}
