/*
 * Binds a list of TitledItem entries to inflated rows, each showing an image resource and a text,
 * and reports taps by position. Each new row is themed when created. The theme result is kept in a
 * field and passed into the next inflation. Every ViewHolder stores itself as its view's tag and
 * registers the adapter as the click listener, so onClick can recover the holder from the tapped
 * view and pass its layout position on.
 */
package com.prilavel.payment.paymentservice.adapter;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.model4.TitledItem;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.applytheme.model.StructThem;

import java.util.List;

public class PaymentServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements View.OnClickListener {

    private List<TitledItem> list;
    private Context mContext;
    private PaymentServiceClickListener mListener;
    /**
     * Theme state returned by the theme manager; it starts null and is handed back on each later
     * row inflation.
     */
    private StructThem dataThemeStruct;

    public PaymentServiceAdapter(Context mContext,
                                 List<TitledItem> titledItems,
                                 PaymentServiceClickListener itemContactsListener) {
        this.mContext = mContext;
        this.list = titledItems;
        this.mListener = itemContactsListener;
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so no rows are bound.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {

        // RecyclerView only binds positions below getItemCount, so the list is non-null here.
        TitledItem model = list.get(position);
        ViewHolder feedViewHolder = (ViewHolder) viewHolder;
        // The item's count field is used as a drawable resource id, so it must hold a valid
        // resource id.
        feedViewHolder.icon_iv.setImageResource(model.count);
        feedViewHolder.title_tv.setText(model.description);
    }

    @Override
    public void onClick(View v) {
        // The tag is the ViewHolder set in its constructor; a view without that tag would fail
        // this cast.
        ViewHolder holder = (ViewHolder) v.getTag();
        // Layout position follows the current on-screen layout, which can differ from the adapter
        // position while updates are pending.
        int layoutPosition = holder.getLayoutPosition();
        if (mListener != null) {
            mListener.onClicked(layoutPosition);
        }
    }

    @NonNull
    @Override
    public PaymentServiceAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View holder = LayoutInflater.from(mContext).inflate(R.layout.payment_service_row, viewGroup, false);
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(holder,
                R.layout.payment_service_row, dataThemeStruct);
        return new ViewHolder(holder);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title_tv;
        ImageView icon_iv;

        public ViewHolder(View view) {
            super(view);
            title_tv = view.findViewById(R.id.service_title_tv);
            icon_iv = view.findViewById(R.id.icon_iv);
            view.setTag(this);
            view.setOnClickListener(PaymentServiceAdapter.this);
        }
    }
}
