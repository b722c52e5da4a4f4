/*
 * Lists sim type names as plain strings, one per row of layout_internet_payment_item. Each
 * SimTypeViewHolder gets this adapter and reaches the PackageSelectCallback through the static
 * getListener. A null list gives zero rows.
 */
package com.prilavel.payment.internetpacks.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import app.payment.adapter.PackageSelectCallback;
import app.payment.adapter.SimTypeViewHolder;

import java.util.List;

//    ------------------------------------ adapter -----------------------------------------------
public class SimTypeListAdapter extends RecyclerView.Adapter<SimTypeViewHolder> {
    private final Context context;
    private final List<String> list;
    private final PackageSelectCallback listener;

    public SimTypeListAdapter(Context context, List<String> list, PackageSelectCallback listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    // gives the view holder access to the listener
    public static PackageSelectCallback getListener(SimTypeListAdapter adapter) {
        return adapter.listener;
    }

    @Override
    public int getItemCount() {
        if (list != null)
            return list.size();
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull SimTypeViewHolder holder, int position) {
        // The string is shown as given, with no formatting. TextView treats a null entry as empty
        // text.
        String item = list.get(position);
        holder.textView.setText(item);
    }

    @NonNull
    @Override
    public SimTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_internet_payment_item, parent, false);
        // The holder keeps this adapter so it can call getListener on it later.
        return new SimTypeViewHolder(this, view);
    }
}
