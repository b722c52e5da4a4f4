/*
 * Shows a list of InternetPack items in a RecyclerView, one row per pack, with its title, a
 * formatted price and an icon picked from the adapter's operator string. onCreateViewHolder
 * inflates each row, and ItemViewHolder routes a click on the row to the PackClickListener with
 * the row's layout position. onBindViewHolder fills a row from the list entry at the bound
 * position. The context, operator, list and listener are set once at construction and shared by
 * all rows.
 */
package com.prilavel.payment.internetpackage.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import shared.util.text.builder.StringHelper;
import shared.core.payment.internetpack.model.InternetPack;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AlnoLioListAdapter extends RecyclerView.Adapter<AlnoLioListAdapter.ItemViewHolder> {
    private Context context;
    private String operator;
    private List<InternetPack> list;
    private PackClickListener listener;

    public AlnoLioListAdapter(Context context, String operator, List<InternetPack> list, PackClickListener listener) {
        this.context = context;
        this.operator = operator;
        this.list = list;
        this.listener = listener;
    }

    /**
     * Matches operatorName exactly and case-sensitively against three strings; any other value
     * sets no image, so the ImageView keeps whatever it already shows.
     */
    private void setIcon(ItemViewHolder holder, String operatorName) {
        if (operatorName.equals("irancell")) {
            holder.iconView.setImageResource(R.drawable.ic_irancell_pack_item_list);
        } else if (operatorName.equals("hamrahe-avval")) {
            holder.iconView.setImageResource(R.drawable.ic_mci_pack_item_list);
        } else if (operatorName.equals("rightel")) {
            holder.iconView.setImageResource(R.drawable.ic_rightelt_pack_item_list);
        }

    }

    /**
     * Groups digits with US separators before the currency label is added. For example, 25000
     * gives "25,000 ", with a trailing space, and that builder is passed with R.string.Rial to
     * StringHelper.appendString.
     */
    private String setPrice(int price) {
        NumberFormat formatter = NumberFormat.getNumberInstance(Locale.US);
        String currency = formatter.format(price);
        return StringHelper.appendString(context, R.string.Rial, new StringBuilder().append(currency).append(" "));

    }

    private void setTitle(AlnoLioListAdapter.ItemViewHolder holder, InternetPack alnoLio) {
        // An HTML title, when present, takes priority over the plain title and is shown with its
        // markup parsed.
        if (alnoLio.getHtmlTitle() != null)
            holder.titleView.setText(Html.fromHtml(alnoLio.getHtmlTitle()));
        else
            holder.titleView.setText(alnoLio.getTitle());

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        if (list != null) {
            return list.size();
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        InternetPack alnoLio = list.get(position);
        setTitle(holder, alnoLio);

        holder.priceView.setText(setPrice(alnoLio.getPrice()));
        // The icon comes from the adapter-wide operator, not from the pack, so every row gets the
        // same icon.
        setIcon(holder, operator);

    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.internet_pack_item_list, parent, false);
        return new ItemViewHolder(view);
    }

    public interface PackClickListener {
        void onPackClicked(int position);
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView titleView;
        public TextView priceView;
        public ImageView iconView;

        public ItemViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.internet_pack_title_tv);
            priceView = itemView.findViewById(R.id.internet_pack_price_tv);
            iconView = itemView.findViewById(R.id.ic_pack_list_iv);

            itemView.setOnClickListener(this);
            // The tag stores the holder so onClick can recover it from the clicked view.
            itemView.setTag(this);
        }

        @Override
        public void onClick(View v) {
            ItemViewHolder holder = (ItemViewHolder) v.getTag();
            // getLayoutPosition is the position as currently laid out, which can differ from the
            // adapter position while list updates are pending.
            int pos = holder.getLayoutPosition();
            listener.onPackClicked(pos);
        }
    }
}
