package com.prilavel.badesaba;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import account.work.AccountRepository2;
import app.config.urls.UrlKey;
import appserver.AppServer;

import com.prilavel.login.ui.phonenumber.PhoneNumberBottomSheetFragment;
import com.prilavel.login.ui.verification.VerificationBottomSheetFragment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The app's server replacement (stubs/server) on a free port of this machine, with a data folder of its own, and
 * the device online with the app's base-URL preferences (each UrlKey, Base64 as AppSettings.getBaseUrl reads it)
 * pointing at it.
 */
public final class LocalServer implements AutoCloseable {
    public final File data;
    public final AppServer server;

    private LocalServer(File data, AppServer server) {
        this.data = data;
        this.server = server;
    }

    public static LocalServer start() throws IOException {
        File data = Files.createTempDirectory("appserver").toFile();
        LocalServer local = new LocalServer(data, AppServer.start(data, 0));
        Context app = RuntimeEnvironment.getApplication();
        String url = Base64.encodeToString(local.server.url().getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        android.content.SharedPreferences.Editor prefs = PreferenceManager.getDefaultSharedPreferences(app).edit();
        for (UrlKey key : UrlKey.values()) prefs.putString(key.key, url);
        prefs.commit();
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        return local;
    }

    /** A file of the data folder (the replies the server feeds; sent-codes). */
    public File file(String path) {
        File file = new File(data, path);
        file.getParentFile().mkdirs();
        return file;
    }

    /** The last code that the sign-in stand-in sent to the number. */
    public String sentCode(String number) throws IOException {
        File sent = file("sent-codes");
        List<String> lines = sent.exists() ? Files.readAllLines(sent.toPath()) : List.of();
        String code = null;
        for (String line : lines) if (line.startsWith(number + " ")) code = line.substring(number.length() + 1);
        return code;
    }

    /**
     * Signs the number in on the app's sign-in sheets that the screen shows (its phone number sheet open): types
     * the number, then the code that the sign-in stand-in sent, and waits for the account to hold the token and the
     * code's sheet to close (it stays over the screen while the account is synced).
     */
    public void signIn(FragmentActivity screen, String number) throws IOException {
        VerificationBottomSheetFragment verify = sendNumber(screen, number);
        enterCode(verify, sentCode(number));
        await(() -> !new AccountRepository2().loadAccount().getAuthorizationToken().isEmpty() && !verify.isAdded());
    }

    /** Types the number into the screen's phone number sheet and continues: the code's sheet it opens. */
    public static VerificationBottomSheetFragment sendNumber(FragmentActivity screen, String number) {
        await(() -> shown(screen.getSupportFragmentManager(), PhoneNumberBottomSheetFragment.class) != null);
        PhoneNumberBottomSheetFragment phone = shown(screen.getSupportFragmentManager(), PhoneNumberBottomSheetFragment.class);
        ((EditText) phone.getDialog().findViewById(R.id.edt_phone_number)).setText(number);
        phone.getDialog().findViewById(R.id.btn_continue).performClick();
        await(() -> shown(screen.getSupportFragmentManager(), VerificationBottomSheetFragment.class) != null);
        return shown(screen.getSupportFragmentManager(), VerificationBottomSheetFragment.class);
    }

    /** Types the code into the code's sheet and confirms it. */
    public static void enterCode(VerificationBottomSheetFragment verify, String code) {
        ((EditText) verify.getDialog().findViewById(R.id.edt_verification_code)).setText(code);
        verify.getDialog().findViewById(R.id.btn_confirm).performClick();
    }

    /** The shown dialog fragment of the type, in the manager or the fragments it holds; null when none. */
    public static <T extends DialogFragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && ((DialogFragment) fragment).getDialog() != null) return type.cast(fragment);
            T inner = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads), at most 20 s. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            java.util.concurrent.locks.LockSupport.parkNanos(20_000_000L);
        }
    }

    @Override
    public void close() {
        server.stop();
    }
}
