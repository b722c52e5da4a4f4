package com.prilavel.receiver;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.prilavel.badesaba.TestMyApplication;

import app.theme.apply.ThemeResourceManager;
import unnamed.ProfileThemeStore;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The system's package broadcasts reach the app's screens as app_installed / app_uninstalled with the package name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestMyApplication.class)
public class PackageReceiverAppTest {
    @Test
    public void installAndRemovalAreRebroadcastWithThePackageName() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        IntentFilter filter = new IntentFilter("app_installed");
        filter.addAction("app_uninstalled");
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                heard.add(intent.getAction() + ":" + intent.getStringExtra("package_name"));
            }
        }, filter);

        Uri data = Uri.parse("package:com.example.theme");
        new PackageReceiver().onReceive(context, new Intent(Intent.ACTION_PACKAGE_ADDED, data));
        new PackageReceiver().onReceive(context, new Intent(Intent.ACTION_PACKAGE_REMOVED, data));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("app_installed:com.example.theme", "app_uninstalled:com.example.theme"), heard);

        // An update of the theme in use (its removal comes marked as replacing) keeps it selected.
        new ProfileThemeStore().updateSelectedTheme("com.example.themev2", "");
        ThemeResourceManager.reset();
        assertEquals("com.example.themev2", ThemeResourceManager.getInstance().themeName);
        Intent update = new Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.example.themev2"));
        new PackageReceiver().onReceive(context, update.putExtra(Intent.EXTRA_REPLACING, true));
        ThemeResourceManager.reset();
        assertEquals("com.example.themev2", ThemeResourceManager.getInstance().themeName);
    }
}
