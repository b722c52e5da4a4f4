/*
 * Decides which counter screen to show from the launching intent, and keeps open counter cards
 * refreshed once a minute. setupView fills the shared view model from either a deep-link URI or
 * the intent extras. For a URI, the host becomes the page and query parameters supply id, title
 * and date. It then picks a MainCountDownTimerFragment or AddEditCountDownTimerFragment with matching
 * arguments and stores it in the view model's navigator, which an observer bound to this
 * activity turns into the shown fragment. onCreate registers a time-tick receiver that posts a
 * dayCounterCard refresh event, and onDestroy unregisters it, so those two calls must stay paired.
 */
package com.prilavel.countdowntimer.ui.main;

import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.prilavel.badesaba.R;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import androidx.viewbinding.ViewBinding;
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding;
import com.prilavel.countdowntimer.ui.addedit.AddEditCountDownTimerFragment;
import com.prilavel.countdowntimer.ui.list.MainCountDownTimerFragment;
import unnamed.UrlParams;
import unnamed.FragmentNavigator;
import com.prilavel.base.ui.structure.FragmentSwitchListener;

public class CountDownTimerActivity extends Hilt_CountDownTimerActivity implements FragmentNavigator, FragmentSwitchListener {

    /**
     * Shared with the observer and fragments through the navigator, and filled only in
     * initFragment.
     */
    public ActivityCountDownTimerViewModel viewModel;
    public MinuteTickReceiver timeTickReceiver;

    @NonNull
    @Override
    public final ViewBinding getBindView() {
        return BaseFragmentContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    public final int getLayoutId() {
        return R.layout.base_fragment_container;
    }

    @Override
    public final void setupView() {
        ActivityCountDownTimerViewModel viewModel = new ViewModelProvider(this).get(ActivityCountDownTimerViewModel.class);
        this.viewModel = viewModel;

        //get extras bundle
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // A URI takes priority over extras, so when both are present the extras are ignored.
        if (intent.getData() != null) {
            Uri uri = intent.getData();
            UrlParams urlParams = new UrlParams(uri);

            viewModel.page = uri.getHost();
            // A missing id falls back to "-1", the value the page checks below treat as no
            // counter; a non-numeric id is treated the same way.
            try {
                viewModel.counterId = Integer.parseInt(urlParams.lookup(CountDownTimerExtraKey.ID.getKey(), "-1"));
            } catch (NumberFormatException e) {
                viewModel.counterId = -1;
            }
            String title = urlParams.lookup(CountDownTimerExtraKey.TITLE.getKey(), "");
            String decodedTitle;
            // The title arrives percent-encoded in the URI, so it is decoded here; Java always
            // supports UTF-8, so the catch only wraps a checked exception that cannot occur.
            try {
                decodedTitle = URLDecoder.decode(title, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new IllegalStateException(e);
            }
            viewModel.counterTitle = decodedTitle;
            try {
                viewModel.counterDate = Long.parseLong(urlParams.lookup(CountDownTimerExtraKey.DATE.getKey(), "-1"));
            } catch (NumberFormatException e) {
                viewModel.counterDate = -1L;
            }
        } else if (extras != null) {
            // Without a page extra the counter branch is assumed; a missing date reads as 0, which
            // skips the date-only branch below.
            viewModel.page = extras.getString(CountDownTimerExtraKey.PAGE.getKey(), "counter");
            viewModel.counterId = extras.getInt(CountDownTimerExtraKey.ID.getKey(), -1);
            viewModel.counterTitle = extras.getString(CountDownTimerExtraKey.TITLE.getKey(), "");
            viewModel.counterDate = extras.getLong(CountDownTimerExtraKey.DATE.getKey());
        }

        int id;
        Fragment fragment;
        // Checked in order: a known page with a real id wins, then a non-empty title, then a
        // positive date, else the plain counter list. For example, page "counter" with id 5 opens
        // MainCountDownTimerFragment for counter 5, while page "counter" with id -1 and title "Exam" falls
        // through to the edit screen prefilled with that title.
        if (viewModel.page.equalsIgnoreCase("counter") && (id = viewModel.counterId) != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt(CountDownTimerExtraKey.ID.getKey(), id);
            fragment = new MainCountDownTimerFragment();
            fragment.setArguments(bundle);
        } else if (viewModel.page.equalsIgnoreCase("adddaycounter") && (id = viewModel.counterId) != -1) {
            Bundle bundle = new Bundle();
            bundle.putInt(CountDownTimerExtraKey.ID.getKey(), id);
            fragment = new AddEditCountDownTimerFragment();
            fragment.setArguments(bundle);
        } else if (!viewModel.counterTitle.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString(CountDownTimerExtraKey.TITLE.getKey(), viewModel.counterTitle);
            bundle.putLong(CountDownTimerExtraKey.DATE.getKey(), viewModel.counterDate);
            fragment = new AddEditCountDownTimerFragment();
            fragment.setArguments(bundle);
        } else if (viewModel.counterDate > 0L) {
            Bundle bundle = new Bundle();
            bundle.putString(CountDownTimerExtraKey.TITLE.getKey(), viewModel.counterTitle);
            bundle.putLong(CountDownTimerExtraKey.DATE.getKey(), viewModel.counterDate);
            fragment = new AddEditCountDownTimerFragment();
            fragment.setArguments(bundle);
        } else {
            fragment = new MainCountDownTimerFragment();
        }
        // The fragment is stored in the view model rather than shown directly; the observer
        // attached next is what puts it on screen.
        viewModel.getNavigator().setValue(fragment);

        this.viewModel.getNavigator().observe(this, navigated -> showNavigatedFragment(this, navigated));
    }

    /**
     * Shows a fragment that the view model's navigator emits: it replaces the container's content
     * with no back-stack entry, no tag and no animation.
     */
    public static void showNavigatedFragment(CountDownTimerActivity activity, Fragment fragment) {
        activity.showFragment(fragment, false, "", false);
    }

    @Override
    public final void showFragment(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        navigateByReplace(fragment, R.id.container, addToBackStack, tag, animate);
    }

    /** The counter list's + and the counter menu's edit open the add/edit screen through this, as through showFragment. */
    @Override
    public final void onSwitch(Fragment fragment, boolean addToBackStack, String tag, boolean animate) {
        navigateByReplace(fragment, R.id.container, addToBackStack, tag, animate);
    }

    @Override
    public final String getLayoutName() {
        return "View_CounterDay";
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // ACTION_TIME_TICK fires every minute and can only be received by a receiver registered in
        // code, which is why it is registered here and not in the manifest.
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
        timeTickReceiver = new MinuteTickReceiver();
        registerReceiver(timeTickReceiver, intentFilter);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Balances the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(timeTickReceiver);
    }
}
