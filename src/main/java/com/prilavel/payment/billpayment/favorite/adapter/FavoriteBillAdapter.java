/*
 * Shows saved bills in a list, each row with a name, a number, a type icon and edit and delete
 * buttons, and reports button taps to a listener by row position. Each view holder tags its edit
 * and delete views with itself and sends their clicks to the adapter's single onClick. onClick
 * reads the holder back from the tag to find the position and tells which button was tapped by
 * comparing view ids. Until setListener is called, taps are ignored.
 */
package com.prilavel.payment.billpayment.favorite.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.applytheme.model.StructThem;

import app.core.bill.favorite.model.FavoriteBillModel;
import app.core.theme.provider.ThemeInfoProvider;

import java.util.List;

public class FavoriteBillAdapter extends RecyclerView.Adapter<FavoriteBillAdapter.BillViewHolder> implements View.OnClickListener {


    /**
     * Kept by reference, not copied; positions given to the listener index into this list.
     */
    public final List<FavoriteBillModel> dataList;
    public OnBillActionListener mListener;
    /**
     * Theme state passed to each applyTheme call and replaced by its result, so each new row
     * receives whatever the previous call returned.
     */
    public StructThem dataThemeStruct;

    public FavoriteBillAdapter(List<FavoriteBillModel> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.favorite_bill_list_item, parent, false);
        // Theming runs once for each row that is created, not on every bind.
        dataThemeStruct = ThemeInfoProvider.getInstance().applyTheme(layout, R.layout.favorite_bill_list_item, dataThemeStruct);

        return new BillViewHolder(layout);
    }

    public void setListener(OnBillActionListener listener){
        mListener = listener;
    }


    @Override
    public void onBindViewHolder(BillViewHolder holder, int position) {
        FavoriteBillModel data = dataList.get(position);

        holder.nameText.setText(data.name);
        holder.numberText.setText(data.number);
        setIcon(data.type, holder.iconView);
    }

    /**
     * Known bill type strings map to their drawables; any other type leaves the icon view as it
     * is.
     */
    private void setIcon(String type, ImageView iconImage) {

        switch (type) {
            case "water":
                iconImage.setImageResource(R.drawable.ic_bill_water);
                break; // آب

            case "electricity":
                iconImage.setImageResource(R.drawable.ic_bill_power);
                break; // برق

            case "gas":
                iconImage.setImageResource(R.drawable.ic_bill_gas);
                break; // گاز

            case "phone":
                iconImage.setImageResource(R.drawable.ic_bill_telephone);
                break; // تلفن ثابت

            case "cellphone":
                iconImage.setImageResource(R.drawable.ic_bill_mobile);
                break; // تلفن همراه

            case "toll":
                iconImage.setImageResource(R.drawable.ic_bill_municipal);
                break; // شهرداری

            case "tax":
                iconImage.setImageResource(R.drawable.ic_bill_tax);
                break; // مالیات

            case "driving-crimes":
                iconImage.setImageResource(R.drawable.ic_bill_tarfic);
                break; // جرائم رانندگی

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onClick(View v) {
        // The tag set in BillViewHolder's constructor holds that row's holder, so this cast relies
        // on only the edit and delete views using this listener.
        BillViewHolder viewHolder = (BillViewHolder) v.getTag();
        // The layout position is the row as currently drawn, and the listener uses it as an index
        // into dataList.
        int position = viewHolder.getLayoutPosition();

        if (mListener!=null) {
            // Ids are compared rather than view objects, so the edit and delete views must have
            // different ids in favorite_bill_list_item.
            if (v.getId() == viewHolder.deleteView.getId())
                mListener.onDeleteBillClicked(position);
            else if (v.getId() == viewHolder.editView.getId())
                mListener.onEditBillClicked(position);
        }
    }

    public class BillViewHolder extends RecyclerView.ViewHolder{

        public final TextView nameText;
        public final TextView numberText;

        public final ImageView iconView;
        public final ImageView editView;
        public final ImageView deleteView;
        
        public BillViewHolder(View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.saving_bill_name_tv);
            numberText = itemView.findViewById(R.id.saving_bill_number_tv);
            iconView = itemView.findViewById(R.id.saving_bill_icon_iv);
            editView = itemView.findViewById(R.id.saving_bill_edit_iv);
            deleteView = itemView.findViewById(R.id.saving_bill_delete_iv);

            // Tagging both buttons with the holder lets the one adapter-wide listener find the row
            // without creating a listener for each row.
            editView.setTag(this);
            deleteView.setTag(this);

            editView.setOnClickListener(FavoriteBillAdapter.this);
            deleteView.setOnClickListener(FavoriteBillAdapter.this);
        }

    }
    
    /**
     * Both callbacks receive the layout position of the row whose button was tapped.
     */
    public interface OnBillActionListener {
        void onEditBillClicked(int position);
        void onDeleteBillClicked(int position);
   }


}
