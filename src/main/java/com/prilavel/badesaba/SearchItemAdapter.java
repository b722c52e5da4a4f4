/*
 * Feeds a list view with search results: initCategoryList takes the full item array and, when a
 * search text was set with setText, keeps only the items that SearchLiner matches in their names.
 * getCount reports the filtered length, getView renders each name on striped rows, and a click
 * updates the selection fields and passes the clicked item to the OnClickListener given to the
 * constructor.
 */
package com.prilavel.badesaba;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prilavel.struct.SearchItem;

public class SearchItemAdapter extends BaseAdapter {

	private LayoutInflater layoutInflater;
	private SearchItem[] menuItems;
	private Context context;

	/**
	 * Row count, set only by CompareMenuItems, so it stays 0 until initCategoryList is called.
	 */
	private int maxLen = 0;

	private int selectedItem = -1;
	private boolean someItemSelected = false;
	private OnClickListener mListener = null;
	private String text;
	public interface OnClickListener {
		public void onClickSeachItem(SearchItem maSearchItem);
	}

	private SearchLiner searchLiner = new SearchLiner();
	public SearchItemAdapter(Context context, OnClickListener _mListener) {
		super();
		this.context = context; 

		layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		mListener = _mListener;
	}

	/**
	 * Takes effect only at the next initCategoryList call, because that is where filtering
	 * happens.
	 */
	public void setText(String _text)
	{
		text = _text;
	}

	public void initCategoryList(SearchItem[] _menuItems) {
		menuItems = _menuItems;
		CompareMenuItems();
	}

	// keeps only the items whose name contains the search text
	private void CompareMenuItems()
	{  

		// A null or empty search text keeps every item.
		if(text == null || text.length() <= 0)
		{
			maxLen = menuItems.length;
			return;
		}

		boolean[] isEqual = new boolean[menuItems.length];
		int countEqual = 0;

		searchLiner.SetWordSearch(text);

		for(int i = 0; i < menuItems.length; i++)
		{
			// Each character of the name is copied as a short, the input form SearchLiner takes.
			short [] arrayByte = new short[menuItems[i].itemName.length()];
			for(int k =0; k < arrayByte.length; k++)
				arrayByte[k] = (short)menuItems[i].itemName.charAt(k);

			searchLiner.SetArrayByte(arrayByte, 0, arrayByte.length);

			searchLiner.ResetSearch();
			int index[] = searchLiner.NextSearch();
			// A first index of -1 means no match was found in this name.
			if(index[0] != -1)
			{
				isEqual[i] = true;
				countEqual++;
			}
			else
				isEqual[i] = false;		
		}

		// A second pass copies the matches in their original order; for example, if the names are
		// 'ab', 'cd' and 'abc' and the text 'ab' matches the first and third, the result is ['ab',
		// 'abc'].
		SearchItem[] _menuItems = new SearchItem[countEqual];

		for(int i = 0, j = 0; i < menuItems.length; i++)
			if(isEqual[i])
			{
				_menuItems[j] = menuItems[i];
				j++;
			}
		menuItems  = null;
		menuItems = _menuItems;
		maxLen = menuItems.length;
	}

	@Override
	public int getCount() {
		return maxLen;
	}

	@Override
	public Object getItem(int i) {
		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup listView) {
		if (view == null) {
			view = layoutInflater.inflate(  R.layout.list_item_row_layout_rtl, null);
		}

		TextView text = (TextView) view.findViewById(R.id.title);
		// Even positions get the striped background and odd ones have it cleared, which matters
		// because recycled views keep their previous background.
		if(position%2 == 0)
			view.setBackgroundResource(R.drawable.sel_it);

		else
			view.setBackgroundDrawable(null);
		
		// The shared click listener reads this tag to find which item was clicked.
		view.setTag(position);
		view.setOnClickListener(MyClickListener);
		text.setText(getText(position));
		
		text.setTypeface(Constants.typeface);

		text.setTextColor(context.getResources().getColor(R.color.black));
		return view;
	}

	private android.view.View.OnClickListener MyClickListener = new android.view.View.OnClickListener() {
		@Override
		public void onClick(View v) {
			String poss = v.getTag().toString();

			int possition = Integer.valueOf(poss);

			// Clicking the selected item again clears someItemSelected, and clicking another item
			// moves the selection. The constructor's listener receives the item on every click, so
			// it must not be null.
			if(someItemSelected && (selectedItem != possition))
			{
				selectedItem = possition;
				someItemSelected = true;	
				notifyDataSetChanged();
			}
			else if (someItemSelected) {
				selectedItem = possition;
				someItemSelected = false;
				notifyDataSetChanged();
			} else {
				selectedItem = possition;
				someItemSelected = true;	
				notifyDataSetChanged();
			}
			mListener.onClickSeachItem(menuItems[possition]);
		}
	};


	private CharSequence getText(int possition)
	{
		return menuItems[possition].itemName;
	}

	public void setSelectedItem(int _selectedItem) {
		this.selectedItem = _selectedItem;
	}

	public void setSomeItemSelected(boolean _someItemSelected) {
		this.someItemSelected = _someItemSelected;
	}
}
