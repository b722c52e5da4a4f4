/*
 * Shows an array of city names as rows, each with a radio button, and keeps a single selection
 * both as a row index and as the chosen name. Each row and its radio button carry their position
 * as a string tag. A click on either one parses that tag back, records the index and the name, and
 * calls notifyDataSetChanged, so every visible row is rebound and only the selected one stays
 * checked.
 */
package com.taltarex.perference;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

public class CityAdapter extends BaseAdapter implements View.OnClickListener{
	
	private Context mContext;
	private LayoutInflater layoutInflater2;
	private ListView listView;

	public CityAdapter(ListView listV, Context con, String[] cityList) {
		listView = listV;
		mContext = con;
		layoutInflater2 = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		IdMySelef = -1;
		cityMyslef = "";
		SetCity(cityList);

	}

	/**
	 * Index of the selected row. At -1 it matches no position, so no radio button is checked until
	 * a click or setDefaultid sets it.
	 */
	public int IdMySelef = -1;
	public String cityMyslef = "";

	@Override
	public int getCount() {
		// Throws NullPointerException if SetCity was given null.
		return cityList.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setDefaultid(int id) {
		IdMySelef = id;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup arg2) {
		View linerRow = convertView;
		if (linerRow == null) {
			linerRow = layoutInflater2.inflate(R.layout.list_row, null);
		}

		TextView txtViewCity = (TextView) linerRow.findViewById(R.id.label);
		setFont(txtViewCity);
		RadioButton rdoCity = (RadioButton) linerRow.findViewById(R.id.sc_rb);

		// Both branches are needed because a recycled convertView keeps the checked state of the
		// row it showed before.
		if (position == IdMySelef) {
			rdoCity.setChecked(true);
		} else {
			rdoCity.setChecked(false);
		}
		
		// The position is stored as a String, and onClick turns it back into an int with
		// Integer.parseInt.
		linerRow.setTag(position+"");
		rdoCity.setClickable(true);
		rdoCity.setOnClickListener(this);
		rdoCity.setTag(position+"");
		linerRow.setOnClickListener(this);

		txtViewCity.setText(cityList[position]);

		
		//alternate row background
		if (position % 2 == 0)
			linerRow.setBackgroundResource(R.drawable.sel_it);
		else
			linerRow.setBackgroundDrawable(null);

		return linerRow;
	}

	private void setFont(View view) {
		Constants.publicClassVar.glfu.setGlobalFont(view, Constants.bkoodak,mContext.getResources().getColor(R.color.black), 17);	
	}

	private String[] cityList;

	public void SetCity(String[] list) {
		cityList = list;
	}

	@Override
	public void onClick(View v) {
		final int tag = Integer.parseInt(v.getTag().toString());
		IdMySelef = tag;
		cityMyslef=cityList[tag];
		System.out.println(" name : "+cityList[tag]);
		notifyDataSetChanged();
		
	}
	
}
