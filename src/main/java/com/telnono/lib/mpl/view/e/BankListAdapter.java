/*
 * Shows a list of drawable resource ids as images in a RecyclerView: onCreateViewHolder inflates
 * ctc_banklist_item and finds its bankImg view, and onBindViewHolder sets the id at each position
 * on that image.
 */
package com.telnono.lib.mpl.view.e;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public final class BankListAdapter extends RecyclerView.Adapter {

    /**
     * Drawable ids, one per row, kept by reference and not copied, so the caller's later changes
     * to this list are what the count and binding read.
     */
    private ArrayList<Integer> banks;



    public BankListAdapter(ArrayList<Integer> bankList) {
        banks = bankList;
    }

    public final class BankViewHolder extends RecyclerView.ViewHolder {
        public ImageView bankImage;

        public BankViewHolder(View itemView) {
            super(itemView);
            bankImage = (ImageView) itemView.findViewById(R.id.bankImg);
        }
    }

    @Override
    public int getItemCount() {
        return banks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates BankViewHolder.
        BankViewHolder holder1 = (BankViewHolder) holder;
        int photoResource = banks.get(position);
        holder1.bankImage.setImageResource(photoResource);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ctc_banklist_item, parent, false);
        return new BankViewHolder(view);
    }
}
