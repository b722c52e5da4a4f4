/*
 * Lists stored news items and shows the unread count in the title. loadNews copies ids and items
 * from the news manager cached at construction, and updateTitleCount derives the title from them.
 * onCreate and onResume both reload and set a fresh NewsAdapter, so coming back from a news screen
 * shows the current read state. Long presses close any context menu, and the context-menu actions
 * and news events do nothing.
 */
package com.prilavel.badesaba;

import unnamed.NewsTable;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemLongClickListener;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.prilavel.news.NewsItem;

public class ShowNewsActivity extends SherlockActivity implements OnItemLongClickListener, NewsListener {

	private LayoutInflater inflater;
	private View view;
	private TextView titleView;
	private NewsAdapter adapter;

	private SherlockActivity activity = null;

	private NewsManager newsManager;
	private ListView listView;
	NewsItem[] newsItems;
	int[] newsIds;

	@Override
	public final void onNewsEvent(String event, int code) {
	}

	/**
	 * Runs at instantiation, so AppConfig.app must already exist; the NewsTable.getInstance result
	 * is not kept.
	 */
	public ShowNewsActivity() {
		NewsTable.getInstance();
		newsManager = AppConfig.app.newsManager;
	}

	@Override
	public boolean onContextItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case 0:
			break;
		case 1:
			break;
		}
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

		inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(R.layout.list_note, null);
		setContentView(view);

		Display display = getWindow().getWindowManager().getDefaultDisplay();
		int width = display.getWidth();
		int height = display.getHeight();

		getSupportActionBar().setBackgroundDrawable(getResources().getDrawable(R.drawable.ab_header));
		getSupportActionBar().setTitle("");
		getSupportActionBar().setDisplayShowHomeEnabled(false);

		loadNews();
		titleView = (TextView) view.findViewById(R.id.titlePage);
		updateTitleCount();

		listView = (ListView) view.findViewById(R.id.items_list);
		// On first display the adapter is set only when at least one news id exists.
		if (newsIds != null && newsIds.length > 0) {
			adapter = new NewsAdapter(this, AppConfig.prayTimes);
			this.listView.setAdapter(adapter);
			this.listView.requestFocus();
		}
		registerForContextMenu(listView);
		listView.setOnItemLongClickListener(this);

		LinearLayout myLayout = (LinearLayout) view.findViewById(R.id.linear_layout);
		myLayout.setBackgroundDrawable(AppConfig.headerBackground);

		// Stored so onItemLongClick can reach the activity.
		activity = this;

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public boolean onItemLongClick(AdapterView adapterview, View view, int position, long longposition) {
		System.out.println("...on long click close context menu...");
		activity.closeContextMenu();
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		switch (keyCode) {

		case KeyEvent.KEYCODE_BACK:
			result = super.onKeyDown(keyCode, event);
			break;
		default:
			result = super.onKeyDown(keyCode, event);
			break;
		}
		return result;
	}

	@Override
	protected void onResume() {
		AppConfig.app.themeHelper.applyWindowStyle(getWindow());
		AppConfig.app.themeHelper.applyWindowStyle(getWindow(), view);
		loadNews();
		// Unlike onCreate, this also sets a fresh adapter when the id array is empty.
		if (newsIds != null) {
			adapter = new NewsAdapter(this, AppConfig.prayTimes);
			this.listView.setAdapter(adapter);
			this.listView.requestFocus();
		}
		listView.invalidate();
		updateTitleCount();
		super.onResume();
	}

	/**
	 * Items are fetched only for a non-empty id list; otherwise newsItems is null and
	 * updateTitleCount's loop reads nothing.
	 */
	private void loadNews() {
		newsIds = newsManager.getNewsIds();
		if (newsIds != null && newsIds.length != 0)
			newsItems = newsManager.getNewsItems();

		else
			newsItems = null;
	}

	private void updateTitleCount() {
		int countUnRead = 0;
		// Needs an entry in newsItems for every id. Counts items whose unreadFlag is "0": three
		// items flagged "0", "1", "0" give a title ending in "(2)".
		if (newsIds != null)
			for (int i = 0; i < newsIds.length; i++)
				if (newsItems[i].unreadFlag.compareTo("0") == 0)
					countUnRead++;

		String sTitle = getString(R.string.news_text);
		AppConfig.app.themeHelper.applyTextStyle(titleView, AppConfig.titleFont, getResources().getColor(R.color.black), Color.WHITE);
		// With no unread items the title carries no count.
		if (countUnRead > 0)
			sTitle += "(" + countUnRead + ")";
		titleView.setText(sTitle);
	}
}
