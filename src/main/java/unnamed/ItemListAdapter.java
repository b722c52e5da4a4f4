/*
 * Shows search results in a RecyclerView, one inflated row per ResultModel in items. The list
 * starts as EmptyList.i and is replaced by assigning the public field. onCreateViewHolder wraps a
 * fresh ViewBindingSearchResultItem in an ItemViewHolder. onBindViewHolder fills the row's title,
 * optional path and optional badge, and sends row clicks to a ClickDispatcher built from this
 * adapter, the model and the holder.
 */
package unnamed;

import kotlin.collections.EmptyList;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.base.ui.customwidget.textview.IranSansLightTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansMediumTextView;

import java.util.List;

public final class ItemListAdapter extends RecyclerView.Adapter {
    /**
     * getItemCount and onBindViewHolder read this on every call, so a newly assigned list shows
     * only after the RecyclerView is told to refresh.
     */
    public List items;
    public final ItemPresenter presenter;

    public ItemListAdapter(ItemPresenter presenter) {
        // getClass works here only as a null check: a null presenter throws NullPointerException
        // before the field is set.
        presenter.getClass();
        this.presenter = presenter;
        this.items = EmptyList.i;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i2) {
        ItemViewHolder holder = (ItemViewHolder) viewHolder;
        ResultModel resultModel = (ResultModel) this.items.get(i2);
        resultModel.getClass();
        ViewBindingSearchResultItem viewBindingSearchResultItem = holder.binding;
        Badge badge = resultModel.badge;
        viewBindingSearchResultItem.root.setOnClickListener(new ClickDispatcher(this, resultModel, holder, 1));
        IranSansMediumTextView iranSansMediumTextView = viewBindingSearchResultItem.tvTitle;
        iranSansMediumTextView.setText(resultModel.title);
        iranSansMediumTextView.setSelected(true);
        String str = resultModel.path;
        // The path row is filled only for text with at least one non-blank character; an empty or
        // blank path leaves tvPath as this bind found it.
        if (str.length() > 0 && !TextChecks.isBlank(str)) {
            IranSansLightTextView iranSansLightTextView = viewBindingSearchResultItem.tvPath;
            iranSansLightTextView.getClass();
            iranSansLightTextView.setVisibility(0);
            iranSansLightTextView.setText(str);
            iranSansLightTextView.setSelected(true);
            VoidResult voidResult = VoidResult.INSTANCE;
        }
        MaterialCardView cvBadge = viewBindingSearchResultItem.cvBadge;
        cvBadge.getClass();
        // 8 is View.GONE and 0 is View.VISIBLE, so the badge card takes no space when the model
        // has no badge.
        cvBadge.setVisibility(badge == null ? 8 : 0);
        if (badge != null) {
            TextView textView = viewBindingSearchResultItem.tvBadgeTitle;
            textView.setText(badge.title);
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // both badge colours must be in a form it accepts, such as "#RRGGBB".
            textView.setTextColor(Color.parseColor(badge.textColor()));
            cvBadge.setCardBackgroundColor(Color.parseColor(badge.backgroundColor()));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i2) {
        viewGroup.getClass();
        return new ItemViewHolder(ViewBindingSearchResultItem.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final ViewBindingSearchResultItem binding;

        public ItemViewHolder(ViewBindingSearchResultItem viewBindingSearchResultItem) {
            super(viewBindingSearchResultItem.root);
            viewBindingSearchResultItem.getClass();
            this.binding = viewBindingSearchResultItem;
        }
    }
}
