/*
 * RecyclerView adapter that shows weather detail rows from three parallel sources, titles, values
 * and an icon TypedArray, all indexed by the same position. Each row's title and value are parsed
 * as HTML, and the icon is a string resource set on a TextView. Every row view registers the
 * adapter as its click listener and carries its holder in the view tag.
 */
package com.prilavel.weather.adapter;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class WeatherMoreDetailAdapter extends RecyclerView.Adapter<WeatherMoreDetailAdapter.DetailViewHolder> implements View.OnClickListener {
    private final Context context;
    private final List<String> valueList;
    private final List<String> titleList;
    private final TypedArray detailsListIcon;

    @Override
    public int getItemCount() {
        // The row count comes from valueList alone, so titleList.get throws
        // IndexOutOfBoundsException for any position past its own size.
        return valueList.size();
    }

    public WeatherMoreDetailAdapter(Context context, List<String> titleList, List<String> detailsList, TypedArray detailsListIcon) {
        this.context = context;
        this.titleList = titleList;
        this.valueList = detailsList;
        this.detailsListIcon = detailsListIcon;
    }

    public class DetailViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText, valueText;
        public TextView iconView;

        public DetailViewHolder(View v) {
            super(v);

            titleText = v.findViewById(R.id.tv_title);
            valueText = v.findViewById(R.id.tv_value);
            iconView = v.findViewById(R.id.iv_weather);
            // Registered once per holder, so clicks on recycled rows reach the same adapter.
            v.setOnClickListener(WeatherMoreDetailAdapter.this);
        }
    }

    @NonNull
    @Override
    public DetailViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.weather_details_item, viewGroup, false);
        return new DetailViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DetailViewHolder holder, int i) {
        String title = titleList.get(i);
        String value = valueList.get(i);

        // Html.fromHtml turns markup in the strings into styled text.
        holder.titleText.setText(Html.fromHtml(title));
        holder.valueText.setText(Html.fromHtml(value));
        // getResourceId returns -1 when entry i is not a resource, and setText(int) treats its
        // argument as a string resource id, so each entry must reference a string.
        holder.iconView.setText(detailsListIcon.getResourceId(i, -1));
        // The holder is saved in the tag so onClick can read it back from the row view.
        holder.itemView.setTag(holder);
    }

    @Override
    public void onClick(View v) {
        if (v instanceof LinearLayout) {
            DetailViewHolder viewHolder = (DetailViewHolder) v.getTag();
        }
    }
}
