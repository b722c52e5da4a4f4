/*
 * Search screen: an edit box whose text changes go to a SearchTextWatcher bound to this activity,
 * above a list backed by a SearchAdapter built from the shared PrayTimes. onCreate builds the
 * themed layout, and onResume reapplies the window styling every time the screen returns.
 */
package com.prilavel.badesaba;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.actionbarsherlock.app.SherlockActivity;

public class SearchActivity extends SherlockActivity {

	/**
	 * Package-private, so other classes in this package can reach the list and its adapter.
	 */
	ListView listView;
	SearchAdapter adapter;

	private LayoutInflater inflater;
	private View view;
	private TextWatcher searchWatcher = new SearchTextWatcher(this);

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.search_layout, null);
		setContentView(view);

		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayShowHomeEnabled(false);

		EditText edit = (EditText) view.findViewById(R.id.search_edit_view);
		// The field uses the search font, black text and white as the second colour.
		AppConfig.app.themeHelper.applyTextStyle(edit, AppConfig.searchFont, Color.BLACK, Color.WHITE);
		edit.addTextChangedListener(searchWatcher);

		listView = (ListView) view.findViewById(R.id.items_list);
		adapter = new SearchAdapter(AppConfig.prayTimes);

		listView.setAdapter(adapter);
		// Initial focus goes to the list rather than the edit box.
		listView.requestFocus();
		// Text in the field is right-aligned and vertically centred.
		edit.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
		linearLayout.setBackgroundDrawable(AppConfig.headerBackground);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Every key goes to the default handling.
		boolean result = false;
		switch (keyCode) {
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	@Override
	protected void onResume() {
		// Both styling calls run before super.onResume.
		AppConfig.app.themeHelper.applyWindowStyle(getWindow());
		AppConfig.app.themeHelper.applyWindowStyle(getWindow(), view);
		super.onResume();
	}

}
