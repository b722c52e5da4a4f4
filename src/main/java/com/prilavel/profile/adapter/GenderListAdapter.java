/*
 * Each row's holder is its own click listener. On a tap it reads itself back from the row's tag,
 * takes its layout position, and passes the item at that position in the shared list to the
 * GenderSelectListener. The list is used as given, and a null list counts as zero rows.
 */
package com.prilavel.profile.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

import app.model5.GenderModel;

/**
 * One row per GenderModel showing its title. A click hands the whole item to the listener.
 */
public class GenderListAdapter extends RecyclerView.Adapter<GenderListAdapter.GenderViewHolder> {
    private final Context context;
    private final List<GenderModel> list;
    private final GenderSelectListener listener;

    public GenderListAdapter(Context c, List<GenderModel> genItems, GenderSelectListener l) {
        context = c;
        list = genItems;
        listener = l;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder and onClick are never called for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull GenderViewHolder holder, int position) {
        GenderModel gender = list.get(position);
        holder.nameView.setText(gender.getTitle());
    }

    @NonNull
    @Override
    public GenderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_select_gender, parent, false);
        return new GenderViewHolder(itemView);
    }

    public interface GenderSelectListener {
        void onSelectGenderClicked(GenderModel value);
    }

    /**
     * Not static, so onClick can reach the adapter's list and listener.
     */
    public final class GenderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView nameView;

        public GenderViewHolder(@NonNull View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.gender_name);

            itemView.setOnClickListener(this);
            // The tag is the holder itself, so the cast in onClick returns this same object.
            itemView.setTag(this);
        }

        @Override
        public final void onClick(View view) {
            GenderViewHolder holder = (GenderViewHolder) view.getTag();
            // The layout position is the index as last drawn, which can differ from the adapter's
            // data while updates are still pending.
            int position = holder.getLayoutPosition();
            GenderModel object = list.get(position);
            listener.onSelectGenderClicked(object);
        }
    }
}
