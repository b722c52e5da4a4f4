/*
 * Outer list of SurveyItem cards. Each card shows an image loaded with Glide, a title and a
 * description, and holds a vertical RecyclerView whose rows come from a LastModifyAdapter built
 * over the item's meta. Views and the layout manager are set up once per holder in
 * onCreateViewHolder, while each bind swaps in a new inner adapter. A null list gives zero cards.
 */
package com.prilavel.lastmodify.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;

import java.util.List;

import app.lastmodify.NestedListViewHolder;

import app.survey.SurveyItem;

public class MainLastModifyAdapter extends RecyclerView.Adapter<NestedListViewHolder> {

    private List<SurveyItem> mVersionDetailsList;
    private Context mContext;

    public MainLastModifyAdapter(List<SurveyItem> mVersionDetailsList, Context context) {
        this.mVersionDetailsList = mVersionDetailsList;
        this.mContext = context;
    }

    /**
     * Static accessor for the adapter's context, used when building each inner layout manager.
     */
    public static Context getContext(MainLastModifyAdapter adapter) {
        return adapter.mContext;
    }

    private void setupList(NestedListViewHolder itemHolder, SurveyItem version) {
        // A fresh inner adapter is created on every bind, so a recycled card drops the previous
        // item's rows when setAdapter replaces them.
        LastModifyAdapter itemAdapter = new LastModifyAdapter(mContext, version.meta);
        RecyclerView itemRecyclerView = itemHolder.recyclerView;
        itemRecyclerView.setAdapter(itemAdapter);
        itemRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    @NonNull
    @Override
    public NestedListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View listItem = inflater.inflate(R.layout.last_modify_item, parent, false);
        NestedListViewHolder holder = new NestedListViewHolder(listItem);
        holder.imageView = listItem.findViewById(R.id.last_modify_main_iv);
        holder.titleView = listItem.findViewById(R.id.last_modify_main_title_tv);
        holder.subtitleView = listItem.findViewById(R.id.last_modify_main_description_tv);
        holder.recyclerView = listItem.findViewById(R.id.rv_modify);
        // Set here rather than on bind because the holder keeps the same RecyclerView through
        // recycling; only the adapter changes per item.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(this), LinearLayoutManager.VERTICAL, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull NestedListViewHolder holder, int position) {
        SurveyItem version = mVersionDetailsList.get(position);
        // The item's first field (its icon drawable) is the source Glide loads into the icon.
        Glide.with(mContext)
                .load(version.parentId)
                .into(holder.imageView);
        holder.titleView.setText(version.title);
        holder.subtitleView.setText(version.description);

        setupList(holder, version);
    }

    @Override
    public int getItemCount() {
        return (mVersionDetailsList != null ? mVersionDetailsList.size() : 0);
    }

}
