/*
 * Shows one news item whose id comes from the intent data, marks it read, and renders its HTML
 * body with clickable links. When the item's linkFlag is "0" and a mobile or Wi-Fi network is
 * connected, a NewsDownloader is started for that id, and onDataReceived then asks the news
 * manager for the content. The "notify" extra controls both theming through ActivityHelper and
 * releasing the news manager in onDestroy. Sharing sends the body as rendered text.
 */
package com.prilavel.badesaba;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.State;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.actionbarsherlock.widget.ShareActionProvider;
import com.prilavel.news.NewsDownloader;
import com.prilavel.news.NewsItem;

public class ShowContentNews extends SherlockActivity {

	private Bundle agExtra;
	/**
	 * Stays true when there are no extras or the key is missing.
	 */
	private boolean agNotify = true;
	private int newsId;
	private ActivityHelper helper;
	private LayoutInflater inflater;
	private View view;

	/**
	 * Acts only when the news manager exists and is loaded; null data and any other type or
	 * payload are ignored.
	 */
	public final void onDataReceived(int dataType, byte[] data) {
		if (data != null) {
			// a 200 response of "##" triggers a content request for this news
			if (dataType == 200 && new String(data).compareTo("##") == 0) {
				if (AppConfig.app != null && AppConfig.app.newsManager != null && AppConfig.app.newsManager.isLoaded())
					AppConfig.app.newsManager.requestContent(newsId);
			}
		}
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Intent intent = getIntent();
		agExtra = intent.getExtras();
		Uri adata = intent.getData();
		// The data string is split on "=" and the second part parsed, so data ending in "id=12"
		// gives 12; anything after a second "=" is dropped, and a non-numeric part throws
		// NumberFormatException.
		newsId = Integer.parseInt(adata.toString().split("=")[1]);
		if (agExtra != null) {
			agNotify = agExtra.getBoolean("notify", true);
		}

		helper = new ActivityHelper(this);
		helper.setup();
		// Theming is skipped when notify is false.
		if (agNotify) {
			helper.applyWindow(getWindow());
			helper.applyTheme();
		}

		// getNews must return an item for this id; its title, body and linkFlag are read below.
		NewsItem newsItem = AppConfig.app.newsManager.getNews(newsId);
		String sTitle = newsItem.title;
		String sBody = newsItem.body;

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.showtext_announcement, null);

		TextView titr = (TextView) view.findViewById(R.id.titlePage);
		titr.setGravity(Gravity.RIGHT);
		AppConfig.app.themeHelper.applyTextStyle(titr, AppConfig.titleFont, getResources().getColor(R.color.black), Color.WHITE);
		// The item is marked read as soon as the screen is built.
		AppConfig.app.newsManager.markRead(newsId);
		titr.setText(sTitle);

		setContentView(view);

		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayShowHomeEnabled(false);

		LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
		linearLayout.setBackgroundDrawable(AppConfig.headerBackground);

		TextView body = (TextView) view.findViewById(R.id.showText);
		// Trimming happens before fromHtml; LinkMovementMethod below makes links in the rendered
		// text respond to taps.
		body.setText(Html.fromHtml(sBody.trim()));
		AppConfig.app.themeHelper.applyTextStyle(body);
		body.setLinksClickable(true);
		body.setMovementMethod(LinkMovementMethod.getInstance());
		body.setGravity(Gravity.RIGHT);

		// compareTo returning 0 is a plain equality test on the flag.
		if (newsItem.linkFlag.compareTo("0") == 0) {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			// Each network type is checked for null before its state is read, since a device may
			// lack that type.
			if ((cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == State.CONNECTED) || (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI) != null && cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == State.CONNECTED)) {
				NewsDownloader nd = new NewsDownloader();
				nd.download(this, newsId);
			}
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.showcontentnews_menu, menu);
		MenuItem item = menu.findItem(R.id.itmShare);
		ShareActionProvider shareActionProvider = (ShareActionProvider) item.getActionProvider();
		shareActionProvider.setShareHistoryFileName(null);
		// Shares the displayed text, so the HTML tags are already stripped.
		String shareText = ((TextView) view.findViewById(R.id.showText)).getText().toString();
		Intent shareIntent = new Intent(Intent.ACTION_SEND);
		shareIntent.setType("text/plain");
		shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		shareActionProvider.setShareIntent(shareIntent);
		return true;
	}

	@Override
	protected void onDestroy() {
		// Mirrors the theming condition in onCreate.
		if (agNotify) {
			AppConfig.app.newsManager.release();
		}
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result = false;
		switch (item.getItemId()) {
		case R.id.itmShare:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	@Override
	protected void onResume() {
		AppConfig.app.themeHelper.applyWindowStyle(getWindow());
		AppConfig.app.themeHelper.applyWindowStyle(getWindow(), view);
		super.onResume();
	}
}
