/*
 * Shows saved bills as rows with a name, an id and a type icon, and sends edit and delete clicks
 * to a FavoriteBillClickListener with the row's position. The adapter is itself the click handler:
 * it is passed into each FavoriteBillViewHolder, and onClick finds the row through the clicked
 * view's tag. Theme state is passed through ThemeResourceManager from one row creation to the
 * next.
 */
package com.prilavel.payment.billpayment.ui.favorite;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digits.ViewInflater;
import app.theme.apply.ThemeResourceManager;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.payment.billpayment.ui.favorite.model.NorriNiaModel;

import java.util.List;

public class FavoriteBillAdapter extends RecyclerView.Adapter<FavoriteBillViewHolder> implements View.OnClickListener {
    private final List<NorriNiaModel> dataList;
    private StructThem dataThemeStruct;
    private FavoriteBillClickListener mListener;

    public FavoriteBillAdapter(List<NorriNiaModel> dataList) {
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // The clicked view's tag must hold its FavoriteBillViewHolder, or this cast fails.
        FavoriteBillViewHolder holder = (FavoriteBillViewHolder) v.getTag();
        // Layout position is read at click time, so it gives where the row sits now rather than
        // where it was bound.
        int position = holder.getLayoutPosition();
        // With no listener set, clicks are ignored; a view whose id matches neither button is
        // ignored too.
        if (mListener != null) {
            if (v.getId() == holder.deleteButton.getId())
                mListener.onDeleteBillClicked(position);
            else if (v.getId() == holder.editButton.getId())
                mListener.onEditBillClicked(position);
        }
    }

    @NonNull
    @Override
    public FavoriteBillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, 2131558644, parent, false);
        // The returned theme state replaces the field and is passed back in on the next creation.
        dataThemeStruct = ThemeResourceManager.getInstance()
                .applyThemeToView(view, 2131558644, dataThemeStruct);
        return new FavoriteBillViewHolder(this, view);
    }

    public void setListener(FavoriteBillClickListener mListener) {
        this.mListener = mListener;
    }

    @Override
    public void onBindViewHolder(FavoriteBillViewHolder holder, int position) {
        NorriNiaModel item = dataList.get(position);

        holder.titleView.setText(item.getBillName());
        // The amount view is given the bill id, not an amount.
        holder.amountView.setText(item.getBillId());
        setIcon(item.getBillType(), holder.iconView);
    }

    private void setIcon(String billType, ImageView iconImg) {
        // A null billType throws NullPointerException in this switch. An unlisted type shows no
        // image.
        switch (billType) {
            case "gas":
                iconImg.setImageResource(2131231402);
                break;
            case "electricity":
                iconImg.setImageResource(2131231407);
                break;
            case "water":
                iconImg.setImageResource(2131231411);
                break;
            case "toll":
                iconImg.setImageResource(2131231406);
                break;
            case "cellphone":
                iconImg.setImageResource(2131231405);
                break;
            case "tax":
                iconImg.setImageResource(2131231409);
                break;
            case "phone":
                iconImg.setImageResource(2131231410);
                break;
            case "driving-crimes":
                iconImg.setImageResource(2131231408);
                break;
            // Clearing the drawable also removes an icon left on a recycled row by its earlier
            // bind.
            default:
                iconImg.setImageDrawable(null);
                break;
        }
    }
}
