/*
 * Binds NewsItemModel rows to themed list items, each with a title, an icon text and a switch.
 * Both a switch toggle and a tap on the row become a NewsItemSwitchListener callback carrying the
 * row position. The adapter is the check and click listener for every row, and each row's position
 * travels in its switch tag. The list and the listener must be set before the RecyclerView asks
 * for the item count or any toggle happens.
 */
package com.prilavel.wizard.ui.news.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.WizardNewsItemBinding;

import java.util.List;

import si.NewsItemModel;

import v5.ThemeApplier;

public class WizardNewsAdapter extends RecyclerView.Adapter<WizardNewsAdapter.ViewHolder> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {

    private NewsItemSwitchListener mListener;

    /**
     * Holds only the most recently inflated or bound row, so each callback rebinds it to the row
     * it is working on.
     */
    private WizardNewsItemBinding mBinding;
    private List<NewsItemModel> mNewsItemModelList;
    /**
     * The theme data returned by the applier is passed back in on each later inflation.
     */
    public StructThem dataThemeStruct;

    public void setmListener(NewsItemSwitchListener mListener) {
        this.mListener = mListener;
    }

    public void setmNewsItemModelList(List<NewsItemModel> mNewsItemModelList) {
        this.mNewsItemModelList = mNewsItemModelList;
    }

    @Override
    public void onCheckedChanged(CompoundButton switchView, boolean isChecked) {

        // A null tag marks a change made during binding, and such changes are not reported.
        if (switchView.getTag() != null) {
            int pos = (int) switchView.getTag();
            mListener.onNewsItemSwitch(pos, isChecked);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the row flips its switch. That fires onCheckedChanged, which reports the change
        // just like a direct toggle.
        SwitchMaterial switchMaterial = v.findViewById(R.id.newsGroupSwitch);
        boolean b = !switchMaterial.isChecked();
        switchMaterial.setChecked(b);
    }

    public interface NewsItemSwitchListener {
        void onNewsItemSwitch(int pos, boolean isChecked);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mBinding = WizardNewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        dataThemeStruct = ThemeApplier.getInstance().applyTheme(mBinding.getRoot(), R.layout.wizard_news_item, dataThemeStruct);
        return new ViewHolder(mBinding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mBinding = WizardNewsItemBinding.bind(holder.itemView);
        mBinding.newsItemTitleTv.setText(mNewsItemModelList.get(position).title);
        // Clearing the tag first keeps this setChecked from being reported as a user change. For
        // example, a view recycled from row 4 to row 1 would otherwise report row 4's new state.
        // The tag is restored just after.
        mBinding.newsGroupSwitch.setTag(null);
        mBinding.newsGroupSwitch.setChecked(mNewsItemModelList.get(position).status);
        mBinding.newsGroupSwitch.setTag(position);
        mBinding.newsItemIconTv.setText(mNewsItemModelList.get(position).icon);
    }

    @Override
    public int getItemCount() {
        return mNewsItemModelList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        public final SwitchMaterial newsGroupSwitch;

        public ViewHolder(@NonNull View view) {
            super(view);
            newsGroupSwitch = view.findViewById(R.id.newsGroupSwitch);
            // Listeners are attached once per holder, so recycled views keep them across every
            // bind.
            newsGroupSwitch.setOnCheckedChangeListener(WizardNewsAdapter.this);
            view.setOnClickListener(WizardNewsAdapter.this);
        }
    }


}
