/*
 * Shows a list of HaramItem entries in a RecyclerView. Each row shows the item's title in the app
 * typeface and its image, which Glide loads from imgUrl. Tapping a row passes that item's liveUrl
 * to the HaramClickListener given at construction. The row count always follows AllData.size().
 */
package com.prilavel.media.livevideo.adapter;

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

import unnamed.FontProvider;
import com.app.media.live.model.HaramItem;
import com.app.media.listener.HaramClickListener;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class Haram_RecyclerView_Adapter extends RecyclerView.Adapter<Haram_RecyclerView_Adapter.MyViewHolder> {


    public Context mContext;
    /**
     * Held by reference, not copied, so changes to the caller's list appear only after the
     * RecyclerView is notified.
     */
    public ArrayList<HaramItem> AllData;
    public HaramClickListener haramOnclick;
    public Haram_RecyclerView_Adapter(Context mContext, ArrayList<HaramItem> allData, HaramClickListener onclick) {
        this.mContext = mContext;
        AllData = allData;
        haramOnclick =onclick;
    }

    @Override
    public int getItemCount() {
        return AllData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        // Title and image both come from the item at this position. Glide loads imgUrl into the
        // row's ImageView, replacing whatever a recycled row showed before.
        holder.title.setText(AllData.get(position).title);
        Glide.with(mContext)
                .load(AllData.get(position).imgUrl)
                .into(holder.image);

        holder.master_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click reports only the item's liveUrl to the listener, not the item itself
                // or its position.
                haramOnclick.click(AllData.get(position).liveUrl);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.haram_recycler_item, parent, false);
        return new  MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;
        public TextView title;
        public LinearLayout master_ll;

        /**
         * The view ids must exist in haram_recycler_item. The typeface is set once here rather
         * than on each bind, because the holder is reused across positions.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.haram_iv_image);
            title = (TextView) itemView.findViewById(R.id.haram_tv_name);
            master_ll = itemView.findViewById(R.id.haram_ll_master);
            title.setTypeface(FontProvider.getTypeface());
        }
    }

}
