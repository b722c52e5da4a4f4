/*
 * Shows a donation screen inflated from a layout and themed through AppContext.viewUtils. An
 * optional boolean intent extra "first" marks whether it opens on the app's first launch. Only
 * when that flag is unset are the two image views shown and wired for clicks. The gift image and
 * donate button both open an external donation web page, and on first launch the back key moves on
 * to the calendar screen.
 */
package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.common.AppContext;
import com.prilavel.badesaba.R;

public class DonateActivityWorld extends BaseActivity
		implements View.OnClickListener {

	private boolean firstLaunch = false;		//is this view shown on the app first launch??

	private View rootView;

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		rootView = ((LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.donate_world,null);

		Bundle bundleData = getIntent().getExtras();
		// Missing extras leave firstLaunch false, so the screen then acts as a normal visit.
		if(bundleData != null) this.firstLaunch = bundleData.getBoolean("first",false);

		setContentView(rootView);
		AppContext.viewUtils.applyTheme(rootView,getString(R.string.support));

		if(!firstLaunch) {
			int[] imageViewsId = {R.id.ivNews, R.id.ivGift};
			for (int id = 0; id < imageViewsId.length; id++) {
				ImageView imageView = rootView.findViewById(imageViewsId[id]);
				imageView.setVisibility(View.VISIBLE);
				imageView.setOnClickListener(this);
			}
		}

		rootView.findViewById(R.id.btnDonate).setOnClickListener(this);
		TextView tvDonate = rootView.findViewById(R.id.tvDonate);
		AppContext.viewUtils.applyTheme(tvDonate);
	}

	@Override
	protected void onResume(){
		// The window theme is reapplied on every resume, not only on creation.
		AppContext.viewUtils.applyTheme(getWindow());
		super.onResume();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()){
			case R.id.ivNews:
				AppContext.viewUtils.applyTheme(this);
				break;

			case R.id.ivGift:
			case R.id.btnDonate:
				// Both cases share this intent; the system picks an app able to view the web
				// address.
				Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.paypal.com/cgi-bin/webscr?cmd=_donations&business=YOUR_PAYPAL_BUSINESS_ID&lc=US&item_name=Example App&item_number=example.app&currency_code=USD&bn=PP-DonationsBF:btn_donateCC_LG.gif:NonHosted"));
				startActivity(intent);
				break;
		}
	}

	@Override
	public void onBackPressed(){
		// On first launch the calendar screen is started before this one finishes, so back leads
		// onward rather than out.
		if(firstLaunch)
			startActivity(new Intent(this,CalendarActivity.class));
		finish();
	}
}
