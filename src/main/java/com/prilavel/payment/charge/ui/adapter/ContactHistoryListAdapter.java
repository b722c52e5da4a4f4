/*
 * Shows contact history entries in a RecyclerView, one row per entry, inflated from the contact
 * history item layout with the entry's name as title and its number as detail. Each view holder is
 * built with the adapter itself, and the static getListener accessor lets the holder reach the
 * click listener given at construction.
 */
package com.prilavel.payment.charge.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

import contact.ContactHistoryItem;

import app.payment.contacts.ContactClickListener;
import app.payment.contacts.ContactViewHolder;

public class ContactHistoryListAdapter extends RecyclerView.Adapter<ContactViewHolder> {
    private final List<ContactHistoryItem> list;
    private final Context context;
    private final ContactClickListener listener;

    public ContactHistoryListAdapter(Context context, List<ContactHistoryItem> list, ContactClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    // Gives the view holder access to the click listener.
    public static ContactClickListener getListener(ContactHistoryListAdapter adapter) {
        return adapter.listener;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View contactView = LayoutInflater.from(context).inflate(R.layout.simple_contact_history_item, parent, false);
        return new ContactViewHolder(this, contactView);
    }

    @Override
    public void onBindViewHolder(@NonNull ContactViewHolder holder, int position) {
        ContactHistoryItem item = list.get(position);
        holder.titleView.setText(item.name);
        holder.detailView.setText(item.number);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows; onBindViewHolder reads the list
        // without a null check, which holds only because it is asked for positions below this
        // count.
        return list != null ? list.size() : 0;
    }
}
