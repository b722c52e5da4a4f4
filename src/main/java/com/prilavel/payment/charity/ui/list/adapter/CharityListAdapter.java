/*
 * Shows a list of charities in a RecyclerView and hands the tapped charity to a
 * CharityOpenListener. Callers supply data through newCharityList or showList, which replace the
 * list, or through updateCharityListList, which appends to it; clearList empties it, and each of
 * these calls notifyDataSetChanged. Binding loads the charity image with Glide, sets the title,
 * and writes a province summary. onClick maps a tapped row back to its model through the row's
 * CharityViewHolder tag and its layout position.
 */
package com.prilavel.payment.charity.ui.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.CharityListItemBinding;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;

import java.util.ArrayList;
import java.util.List;

import app.charity3.CharityOpenListener;
import app.charity3.CharityViewHolder;
import app.theme.apply.ThemeResourceManager;

public class CharityListAdapter extends RecyclerView.Adapter<CharityViewHolder>
        implements View.OnClickListener {

    /**
     * Used to read string resources, to scope Glide requests and to inflate rows.
     */
    private final Context mContext;
    /**
     * Stays null until a list is passed in, and getItemCount reports 0 while it is null; the
     * caller's list object is kept as it is, so clearList and updateCharityListList change that
     * same list.
     */
    private List<CharityModel> mList;
    private CharityOpenListener mClickHandler;
    /**
     * Theme data returned by each theming call in onCreateViewHolder and fed back into the next
     * one.
     */
    private StructThem dataThemeStruct;


    public CharityListAdapter(Context context, CharityOpenListener clickHandler) {
        mContext = context;
        this.mClickHandler = clickHandler;
    }


    private void charityItemBindView(CharityViewHolder holder, int pos) {
        // The position comes from RecyclerView and must be within mList, which getItemCount keeps
        // true while mList is unchanged between notify calls.
        CharityModel model = mList.get(pos);

        loadImage(holder, model.getImage());
        holder.itemBinding.tvCharityName.setText(model.getTitle());
        setProvincesText(holder.itemBinding.tvLocation, model);

    }

    /**
     * The count is placed between two string resources; with 3 provinces the result is the report
     * string, then "3", a space, and the province string.
     */
    private String getTextForMoreThanOneProvince(int size) {
        return mContext.getString(R.string.report) + size + " " + mContext.getString(R.string.province);
    }

    private String getTextForOneProvince(List<CharityProvinceModel> provinces) {
        return mContext.getString(R.string.report) + provinces.get(0).getName();
    }

    /**
     * The same drawable is shown while the image loads and when the load fails, so a null or bad
     * URL still leaves a picture in place.
     */
    private void loadImage(@NonNull CharityViewHolder holder, String image) {
        Glide.with(mContext)
                .load(image)
                .error(R.drawable.error_placeholder)
                .placeholder(R.drawable.error_placeholder)
                .into(holder.itemBinding.ivCharityPicture);
    }

    /**
     * A null or empty province list clears the TextView's text. One province shows its
     * name; two or more show only the count.
     */
    private void setProvincesText(TextView tvProvinces, CharityModel charityModel) {
        List<CharityProvinceModel> provinces = charityModel.getProvinces();
        if (provinces != null && !provinces.isEmpty()) {
            int size = provinces.size();
            String text = size > 1 ? getTextForMoreThanOneProvince(size) : getTextForOneProvince(provinces);
            tvProvinces.setText(text);
        } else {
            tvProvinces.setText("");
        }
    }

    /**
     * Does nothing while no list has been set, so no change is signalled.
     */
    public void clearList() {
        if (mList != null) {
            mList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    /**
     * Replaces the reference rather than copying, then redraws every row.
     */
    public void newCharityList(List<CharityModel> charityList) {
        mList = charityList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_main_content) {
            // Expects the clicked view's tag to hold its CharityViewHolder; other ids are ignored.
            CharityViewHolder holder = (CharityViewHolder) v.getTag();
            // The layout position indexes mList directly, so it matches the model only while the
            // list hasn't changed since the last layout.
            int pos = holder.getLayoutPosition();
            CharityModel charityModel = mList.get(pos);
            mClickHandler.onCharityOpenClick(charityModel);
        }
    }

    public void showList(List<CharityModel> charityList) {
        mList = charityList;
        notifyDataSetChanged();
    }

    public void updateCharityListList(List<CharityModel> charityList) {
        // Creates a list on first use so pages can be appended before any list has been set.
        if (mList == null) {
            mList = new ArrayList<>();
        }
        mList.addAll(charityList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull CharityViewHolder holder, int position) {
        charityItemBindView(holder, position);
    }

    @NonNull
    @Override
    public CharityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        CharityListItemBinding itemView = CharityListItemBinding.inflate(inflater, parent, false);
        // Applies the theme to every newly inflated row and keeps the returned struct for the next
        // row.
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(itemView.getRoot(), R.layout.charity_list_item, dataThemeStruct);
        return new CharityViewHolder(this, itemView);
    }
}
