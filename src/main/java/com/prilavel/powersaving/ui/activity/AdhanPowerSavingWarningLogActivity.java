/*
 * Hosts the power-saving warning log screen in a single fragment container. onCreate copies the
 * launching intent's URI, if there is one, into the fragment's argument bundle and shows the
 * fragment without a back stack entry or animation. It then registers a PowerSavingLogBackCallback
 * built around this activity with the back-press helper. showFragment lets other code swap in
 * further fragments through the same replaceFragment path.
 */
package com.prilavel.powersaving.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import com.prilavel.base.ui.structure.BaseActivity;
import unnamed.FragmentNavigator;
import unnamed.OnBackPressedDispatcherHelper;
import unnamed.PowerSavingLogBackCallback;
import unnamed.PowerSavingWarnLogFragment;
import unnamed.PropertyChecks;

public final class AdhanPowerSavingWarningLogActivity extends BaseActivity implements FragmentNavigator {

    public PowerSavingLogBackCallback backCallback;

    @Override
    public final void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        // Both getClass calls only force a NullPointerException when fragment or tag is null,
        // before any fragment work starts.
        fragment.getClass();
        tag.getClass();
        navigate(fragment, R.id.container, addToBackStack, tag, animate);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        String screenName = "AdhanPowersavingWarnLogActivity";
        setLayoutView(R.layout.base_fragment_container, screenName);

        Uri data = getIntent().getData();
        final PowerSavingWarnLogFragment.Companion companion = PowerSavingWarnLogFragment.COMPANION;
        companion.getClass();
        PowerSavingWarnLogFragment fragment = new PowerSavingWarnLogFragment();
        Bundle arguments = new Bundle();
        // Without intent data the bundle stays empty, so the fragment finds no URI_ARG_KEY entry.
        if (data != null) {
            arguments.putString("URI_ARG_KEY", data.toString());
        }
        fragment.x1(arguments);
        boolean replace = false;
        String str = "";
        String fragmentName = str;

        navigate(fragment, R.id.container, replace, fragmentName, replace);

        final OnBackPressedDispatcherHelper onBackPressedDispatcher = a();
        backCallback = new PowerSavingLogBackCallback(this);
        PowerSavingLogBackCallback backCallback = this.backCallback;
        if (backCallback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("backCallback");
            throw null;
        }
        onBackPressedDispatcher.addCallback(this, backCallback);
    }
}
