/*
 * Lists package period labels, one TextHolder per row, showing its text field in a row inflated
 * from layout_internet_payment_item. Each PackagePeriodViewHolder is given this adapter and reads
 * the selection listener through the static getListener.
 */
package com.prilavel.payment.internetpacks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import app.payment.adapter.PackagePeriodViewHolder;
import app.payment.adapter.PackageSelectListener;

import java.util.List;

import text.holder.TextHolder;

//    ------------------------------------ adapter -----------------------------------------------
public class PackagePeriodListAdapter extends RecyclerView.Adapter<PackagePeriodViewHolder> {
    private final Context context;
    /**
     * May be null, and getItemCount then reports zero rows, so onBindViewHolder is never reached.
     */
    private final List<TextHolder> list;
    private final PackageSelectListener listener;

    public PackagePeriodListAdapter(Context context, List<TextHolder> list, PackageSelectListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    // gives the view holder access to the listener
    public static PackageSelectListener getListener(PackagePeriodListAdapter adapter) {
        // Takes the adapter explicitly. The view holder gets that reference in its constructor
        // from onCreateViewHolder.
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PackagePeriodViewHolder holder, int position) {
        TextHolder item = list.get(position);
        holder.textView.setText(item.text);
    }

    @NonNull
    @Override
    public PackagePeriodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_internet_payment_item, parent, false);
        // Passing this lets the holder reach the listener through getListener when a row is
        // chosen.
        return new PackagePeriodViewHolder(this, view);
    }
}
