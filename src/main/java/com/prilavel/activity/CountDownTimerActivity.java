/*
 * Hosts the count-down timer screen: setupView hands the launch intent to the view model and then
 * replaces the container with each fragment that its navigator emits. While the activity lives, a
 * receiver registered in onCreate and removed in onDestroy handles the system's once-a-minute time
 * tick by posting a refresh on DndEventBus.
 */
package com.prilavel.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.R;
import com.prilavel.badesaba.databinding.BaseFragmentContainerBinding;
import com.prilavel.countdowntimer.ui.main.ActivityCountDownTimerViewModel;

import navigation.FragmentSwitchListener;
import eventbus.DndEventBus;

public class CountDownTimerActivity extends Hilt_CountDownTimerActivity<ActivityCountDownTimerViewModel> implements FragmentSwitchListener
{
	public BaseFragmentContainerBinding mBinding;
	private MinuteTickReceiver receiver;

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiverMinute();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unRegisterReceiverMinute();
	}

	@Override
	public void setupView() {
		initShowFragment();
		observeNavigator();
	}

	@Override
	public int getLayoutId() { return 2131558469; }

	@Override
	public String getLayoutName() { return "View_CounterDay"; }

	@Override
	public int getStyleId() { return 0; }

	/**
	 * ViewModelProvider scopes the model to this activity, so repeated calls return the same
	 * instance.
	 */
	@Override
	public ActivityCountDownTimerViewModel getViewModel() { return new ViewModelProvider(this).get(ActivityCountDownTimerViewModel.class); }

	@Override
	public ViewBinding getViewBinding()
	{
		mBinding = BaseFragmentContainerBinding.inflate(getLayoutInflater());
		return mBinding;
	}

	/**
	 * Each fragment from the navigator replaces the current one with isRemove false, an empty name
	 * and showList false.
	 */
	private void navigatorSwitch(Fragment fragment) { onSwitch(fragment, false, "", false); }

	@Override
	public void onSwitch(Fragment fragment, boolean isRemove, String name, boolean showList) { switchFragment(fragment, isRemove, name, showList); }

	public void switchFragment(Fragment fragment, boolean isRemove, String name, boolean showList)
	{
		navigateByReplace(fragment, R.id.container, isRemove, name, showList);
	}

	private void registerReceiverMinute()
	{
		// ACTION_TIME_TICK is delivered only to receivers registered at runtime, so it cannot be
		// declared in the manifest; the receiver is kept for the unregister call in onDestroy.
		final IntentFilter intentFilter = new IntentFilter(Intent.ACTION_TIME_TICK);
		receiver = new MinuteTickReceiver();
		registerReceiver(receiver, intentFilter);
	}

	private void unRegisterReceiverMinute()
	{
		unregisterReceiver(receiver);
	}

	private void initShowFragment()
	{
		mViewModel.initBundle(getIntent());
	}

	private void observeNavigator()
	{
		// Observation is tied to this activity's lifecycle, so fragment switches stop once it is
		// destroyed.
		mViewModel.getNavigator().observe(this, this::navigatorSwitch);
	}

	public final class MinuteTickReceiver extends BroadcastReceiver
	{
		/**
		 * Each tick passes "dayCounterCard", "refresh" and the DndEventBus instance to b_2.k.
		 */
		@Override
		public final void onReceive(Context context, Intent intent) { b_2.k("dayCounterCard", "refresh", DndEventBus.getInstance()); }
	}
}
