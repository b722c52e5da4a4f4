/*
 * Hosts a multi-step add screen. onCreate sets the layout, finds the two step labels and the
 * header, then places the first step fragment in the content container without a back stack entry.
 * Each onPause posts an event on DndEventBus, including the pause that comes before finishing.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.os.Bundle;
import android.support.v4.media.b_2;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import analytics.ScreenTracker;

import com.prilavel.aghsat.ui.fragment.FirstAddGheastFragment;
import com.prilavel.badesaba.R;

import events.DndEventBus;

import header.HeaderBar;

public class AddObledexActivity extends BaseActivity implements HeaderBar.HeaderListener {

	public TextView tv_first_step;
	public TextView tv_second_step;

	private void setHeader() {
		HeaderBar headerBar = new HeaderBar();
		headerBar.attach(getCurrView());
		headerBar.title = getString(2131951864);
		headerBar.listener = this;
		headerBar.build();
	}

	@Override
	public void onCreate(Bundle savedState) {
		super.onCreate(savedState);
		setLayoutView(2131558728, "View_AddInstallment");
		ScreenTracker.trackScreen(23);

		tv_first_step = findViewById(R.id.tv_add_obledex_firstStep);
		tv_second_step = findViewById(R.id.tv_add_obledex_secondStep);

		Fragment fragment = FirstAddGheastFragment.newInstance();
		setHeader();
		switchFragment(fragment, false, "");
	}

	@Override
	public void onPause() {
		super.onPause();
		// notify other screens about installment changes
		b_2.k("Obledex", "update", DndEventBus.getInstance());
	}

	@Override
	public void onBackClick() {
		finish();
	}

	/**
	 * Replaces whatever fragment is in the container; with addToBackStack false the back key
	 * leaves the activity rather than returning to the replaced step. commit is carried out
	 * asynchronously, after this method returns.
	 */
	public void switchFragment(Fragment fragment, boolean addToBackStack, String tag) {

		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();

		transaction.replace(R.id.content_add_obledex, fragment, tag);
		if (addToBackStack) transaction.addToBackStack(tag);

		transaction.commit();
	}
}
