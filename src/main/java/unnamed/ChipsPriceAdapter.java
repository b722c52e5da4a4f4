/*
 * Binds a grid of price chips. Each item's numeric value becomes a grouped price label whose
 * currency part is shown smaller, the chip is colored by the current operator, and an optional
 * colored badge is shown. Rows are inflated from item_chips_grid_price with the theme applied, and
 * setOperator rebinds every row so the new colors show at once.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;

public class ChipsPriceAdapter extends BaseChipsAdapter {

    public final Context context;
    /**
     * Compared case-insensitively in bindItem; null or any unmatched value selects the third set
     * of selectors.
     */
    public String operator;

    public ChipsPriceAdapter(Context context, ChipsListener listener ,String operator) {
        super(context, listener);
        this.context = context;
        this.operator = operator;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemView(parent);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChipsGridAdapter.ChipViewHolder) holder, position);
    }


    @Override
    public final void bindItem(ChipsGridAdapter.ChipViewHolder holder, int position) {
        super.bindItem(holder, position);
        MaterialCardView cardView = holder.badgeCard;
        Button chipButton = holder.chipButton;

        String rialTxt = context.getString(R.string.Rial);
        // The item value must be a decimal integer string, or parseInt throws
        // NumberFormatException; for example, 25000 becomes 25,000, then a space and the currency
        // word, with grouping separators taken from the default locale.
        String showPrice = String.format("%,d", Integer.parseInt(((ChipItem) items.get(position)).value)) + " " + rialTxt;
        // The smaller span starts at the first occurrence of this character, so the formatted text
        // must contain it; if indexOf returns -1, setSpan throws.
        int position1 = showPrice.indexOf("ر");

        int size = context.getResources().getDimensionPixelSize(R.dimen._10ssp);
        SpannableString st = new SpannableString(showPrice);
        st.setSpan(new AbsoluteSizeSpan(size), position1, showPrice.length(), 0);

        chipButton.setText(st);
        if ("irancell".equalsIgnoreCase(operator)) {
            chipButton.setBackgroundResource(R.drawable.mtn_btn_selector);
            chipButton.setTextColor(context.getResources().getColorStateList(R.color.mtn_color_selector_chips));
        }else if ("hamrahe-avval".equalsIgnoreCase(operator)) {
            chipButton.setBackgroundResource(R.drawable.mci_btn_selector);
            chipButton.setTextColor(context.getResources().getColorStateList(R.color.mci_color_selector_chips));
        }else {
            chipButton.setBackgroundResource(R.drawable.rightel_btn_selector);
            chipButton.setTextColor(context.getResources().getColorStateList(R.color.rightel_selector_chips));
        }


        ChipBadge badge = ((ChipItem) items.get(position)).badge;

        // Visibility is set in both branches because holders are recycled; without the GONE
        // branch, a badge left over from an earlier item would stay visible.
        if (badge != null) {
            TextView badgeText = holder.titleView;
            cardView.setVisibility(View.VISIBLE);
            badgeText.setText(badge.text);
            // Color.parseColor throws IllegalArgumentException for a color string it cannot parse.
            badgeText.setTextColor(Color.parseColor(badge.getTextColor()));
            cardView.setCardBackgroundColor(Color.parseColor(badge.getBackgroundColor()));
        } else {
            cardView.setVisibility(View.GONE);
        }
    }

    @Override
    public final ChipsGridAdapter.ChipViewHolder createItemView(ViewGroup parent) {
        View view = CommonUtils.inflateLayout(parent, R.layout.item_chips_grid_price, parent, false);
        theme = ThemeResourceManager.getInstance().applyThemeToView(view, R.layout.item_chips_grid_price, theme);
        return new ChipsGridAdapter.ChipViewHolder(view);
    }

    @Override
    public final void setOperator(String operator){
        this.operator = operator;
        notifyDataSetChanged();
    }
}
