/*
 * Shows recharge prices as chips in a grid, each colored by the mobile operator currently set on
 * the adapter. On bind, the base adapter fills the holder first. Then the chip text becomes the
 * item's title formatted as a grouped price with a smaller-sized rial suffix. The operator picks
 * the chip's background and text color selector, and an optional badge card is filled or hidden.
 * updateAdapter swaps the operator and redraws every chip.
 */
package com.prilavel.payment.charge.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import app.search.model.BadgeModel;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.chipsfilter.adapter.FilterAdapter;
import com.prilavel.base.ui.customwidget.chipsfilter.adapter.GridChipsAdapter;

import chips.filter.FilterClickListener;

import com.prilavel.base.ui.customwidget.tabfilter.model.FilterItem;

import app.digits.ViewInflater;

public class PriceGridChipsAdapter extends GridChipsAdapter {

    private String operator;
    private final Context context;

    public PriceGridChipsAdapter(Context context, FilterClickListener listener, String operator) {
        super(context, listener);
        this.context = context;
        this.operator = operator;
    }

    //add rial and separate price by ,
    private String getPriceTxtWithRial(String price) {
        // The title must be a whole-number string within int range, since Integer.parseInt throws
        // otherwise; for "10000" the result is "10,000" plus a space and the rial string, with the
        // grouping separator taken from the default locale.
        return String.format("%,d", Integer.parseInt(price)) + " " + context.getString(R.string.rial);
    }

    private SpannableString getSpannedPrice (Context context, String price){
        String priceTxtWithRial = getPriceTxtWithRial(price);
        // The size span runs from the first occurrence of this character to the end of the text,
        // so it covers the suffix while the digits before it keep the chip's own size.
        int rialIndex = priceTxtWithRial.indexOf("\u0631");
        int priceTxtSize = context.getResources().getDimensionPixelSize(R.dimen.spec_text_size_18);
        SpannableString spannableString = new SpannableString(priceTxtWithRial);
        spannableString.setSpan(new AbsoluteSizeSpan(priceTxtSize), rialIndex, priceTxtWithRial.length(), 0);

        return spannableString;
    }

    @Override
    public void updateAdapter(String operator) {
        // The base update runs first, and then the new operator is stored, so the full rebind
        // triggered by notifyDataSetChanged colors every chip with the new operator's style.
        super.updateAdapter(operator);
        this.operator = operator;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = ViewInflater.inflate(parent, R.layout.simple_chips_layout, parent, false);
        // The returned theme struct is stored and passed back in on the next inflation, so theming
        // state carries across all created holders.
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(view, R.layout.simple_chips_layout, dataThemeStruct);
        return new FilterViewHolder (view);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        holder.chipsBtn.setText(getSpannedPrice(context, ((FilterItem) getFilterList().get(position)).title));
        setOperatorSelector(holder);
        // Holders are recycled, so the badge card must be hidden explicitly when an item has no
        // badge, or a badge from an earlier item would stay visible.
        if (((FilterItem) getFilterList().get(position)).badge != null) {
            setupBadge(holder, ((FilterItem) getFilterList().get(position)).badge);
        }
        else {
            holder.cvBadge.setVisibility(View.GONE);
        }
    }

    private void setOperatorSelector(FilterViewHolder viewHolder){
        // Matching ignores case; any other value, including null, falls through to the third
        // style.
        if ("irancell".equalsIgnoreCase(operator)){
            viewHolder.chipsBtn.setBackgroundResource(R.drawable.style_chips_irancell);
            viewHolder.chipsBtn.setTextColor(context.getResources().getColorStateList(R.color.selector_btn_chips_irancell));
        }
        else if("hamrahe-avval".equalsIgnoreCase(operator)){
            viewHolder.chipsBtn.setBackgroundResource(R.drawable.style_chips_hamrahe_aval);
            viewHolder.chipsBtn.setTextColor(context.getResources().getColorStateList(R.color.selector_btn_chips_hamrahe_aval));
        }
        else {
            viewHolder.chipsBtn.setBackgroundResource(R.drawable.style_chips_rightel);
            viewHolder.chipsBtn.setTextColor(context.getResources().getColorStateList(R.color.selector_rightel));
        }
    }

    private void setupBadge(FilterAdapter.FilterViewHolder viewHolder, BadgeModel badge) {

        viewHolder.cvBadge.setVisibility(View.VISIBLE);

        viewHolder.tvBadgeTitle.setText(badge.getTitle());
        // Both colors come from the badge as strings, and Color.parseColor throws
        // IllegalArgumentException for text it cannot parse, such as an empty string.
        viewHolder.tvBadgeTitle.setTextColor(Color.parseColor(badge.getTitleColor()));
        viewHolder.cvBadge.setCardBackgroundColor(Color.parseColor(badge.getBackgroundColor()));
    }
}
