package com.prilavel.powersaving;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.appcompat.app.AppCompatActivity;

import app.di4.AppContextProvider;

import com.prilavel.badesaba.databinding.BottomSheetPermissionBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The power-saving permission sheet binds before its guide arrives from the server (offline it never does): its
 * texts are then empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionSheetBindingTest {
    @Test
    public void theSheetBindsWithoutAGuide() {
        AppContextProvider.setAppContext(RuntimeEnvironment.getApplication());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BottomSheetPermissionBinding binding = BottomSheetPermissionBinding.inflate(activity.getLayoutInflater());
        binding.executePendingBindings();
        assertEquals("", binding.btnPermission.getText().toString());
    }
}
