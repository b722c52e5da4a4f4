/*
 * Shows a fixed array of strings in a RecyclerView, one row per element, by creating a row view
 * per holder and writing element i into the TextView with id item_week_name of row i.
 */
package com.prilavel.weeklyschedule.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import app.digits.ViewInflater;

public class WeekNameAdapter extends RecyclerView.Adapter<WeekNameAdapter.ViewHolder> {

    private String[] arrayList;

    /**
     * Stores the caller's array itself, so later changes to its elements appear on the next bind;
     * it must be non-null for getItemCount.
     */
    public WeekNameAdapter(String[] fragmentArrayList) {
        this.arrayList = fragmentArrayList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558833, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvWeekName.setText(arrayList[position]);
    }

    @Override
    public int getItemCount() {
        return arrayList.length;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvWeekName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvWeekName = itemView.findViewById(R.id.item_week_name);
        }
    }
}
