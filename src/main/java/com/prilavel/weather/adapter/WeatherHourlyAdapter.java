/*
 * RecyclerView adapter that binds each hourly weather item to a weather_hourly_item row showing
 * time, temperature, humidity and an icon. The list passed in is held by reference and indexed
 * directly by position. Each holder caches its four views once, so binding only sets text and
 * images on them.
 */
package com.prilavel.weather.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import weathermodel.WeatherResponse;

import imageloader.ImageLoader;

import java.util.List;
import java.util.Locale;

public class WeatherHourlyAdapter extends RecyclerView.Adapter<WeatherHourlyAdapter.HourlyViewHolder> implements View.OnClickListener {
    private final Context mContext;
    private List<WeatherResponse.WeatherHourlyItem> hourlyList;

    @Override
    public int getItemCount() {
        // hourlyList must be non-null; its size is the row count.
        return hourlyList.size();
    }

    public WeatherHourlyAdapter(Context mContext, List<WeatherResponse.WeatherHourlyItem> hourlyList) {
        this.mContext = mContext;
        this.hourlyList = hourlyList;
    }

    public class HourlyViewHolder extends RecyclerView.ViewHolder {
        public TextView tempText;
        public TextView timeText;
        public TextView humidityText;
        public ImageView iconImage;

        public HourlyViewHolder(View itemView) {
            super(itemView);

            // Lookups run once per holder, so every later bind reuses these references.
            timeText = itemView.findViewById(R.id.tv_weather_hourly_time);
            humidityText = itemView.findViewById(R.id.tv_weather_hourly_humidity);
            tempText = itemView.findViewById(R.id.tv_weather_hourly_temp);
            iconImage = itemView.findViewById(R.id.iv_weather_hourly_ic);
        }
    }

    @NonNull
    @Override
    public HourlyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.weather_hourly_item, viewGroup, false);

        return new HourlyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HourlyViewHolder holder, int i) {
        // The position indexes straight into the list held since construction.
        WeatherResponse.WeatherHourlyItem item = hourlyList.get(i);

        // temp
        int temp = 0;
        // A null temperature is shown as 0 rather than left out.
        if (item.getTemp() != null)
            temp = item.getTemp();
        String tempString = String.format(Locale.ENGLISH, "", temp, mContext.getString(R.string.weather_degree));
        holder.tempText.setText(tempString);

        // humidity
        if (item.getHumidity() != null) {
            // Humidity text is set only when the item has a value.
            String humidityString = String.valueOf(item.getHumidity());
            String humidityTextView = String.format("", humidityString, mContext.getString(R.string.weather_percent));
            holder.humidityText.setText(humidityTextView);
        }

        // time
        if (item.getTime() != null) {
            // The time string is shown as given, with no formatting.
            holder.timeText.setText(item.getTime());
        }

        // icon
        if (item.getIcon() != null && item.getIcon().length() > 0) {
            // Image loading runs only for a non-null, non-empty icon string.
            ImageLoader.with(mContext).m(item.getIcon()).f(R.drawable.ic_weather_default_small).B(holder.iconImage);
        }
    }

    @Override
    public void onClick(View v) {
        if (v instanceof LinearLayout) {
            HourlyViewHolder viewHolder = (HourlyViewHolder) v.getTag();
        }
    }
}
