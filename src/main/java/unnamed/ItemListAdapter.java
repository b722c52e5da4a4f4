/*
 * Shows search results in a RecyclerView, one inflated row per ResultModel in items. The list
 * starts as EmptyList.i and is replaced by assigning the public field. onCreateViewHolder wraps a
 * fresh ViewBindingSearchResultItem in an ItemViewHolder. onBindViewHolder fills the row's title,
 * optional path and optional badge; a row click sends the result to the search screen and hides
 * the keyboard.
 */
package unnamed;

import app.download.UriManager;
import app.filter.CheckUriModel;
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
import android.text.Editable;
import android.view.inputmethod.InputMethodManager;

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
        viewBindingSearchResultItem.root.setOnClickListener(v -> {
            ItemPresenter listener = this.presenter;
            int resultPosition = holder.getBindingAdapterPosition();
            // The listener must be a RepositoryHolder, because the search fragment is reached
            // through it.
            RepositoryHolder repositoryHolder = (RepositoryHolder) listener;
            repositoryHolder.getClass();
            SearchFragment searchFragment = repositoryHolder.repository;
            SearchFragmentBinding searchFragmentBinding = searchFragment.binding;
            Editable text = searchFragmentBinding.searchBox.input.getText();
            // The event carries the trimmed query text, the clicked result and the row index
            // read from the holder.
            SearchEvent.ResultClicked event = new SearchEvent.ResultClicked(String.valueOf(text != null ? StringUtils2.trim(text) : null), resultModel, resultPosition);
            searchFragment.getViewModel().onEvent(event);
            ((UriManager) searchFragment.historyHelper.getValue()).checkLinkModel(new CheckUriModel(resultModel.title, resultModel.type, Boolean.valueOf(resultModel.checked), resultModel.id));
            Analytics2.logClickEvent("Search", "Result", (String) null);
            Object systemService = searchFragment.r1().getSystemService("input_method");
            InputMethodManager inputMethodManager = (InputMethodManager) systemService;
            SearchFragmentBinding searchFragmentBinding2 = searchFragment.binding;
            // The keyboard is hidden using the window token of the search fragment's root
            // view.
            inputMethodManager.hideSoftInputFromWindow(searchFragmentBinding2.root.getWindowToken(), 0);
        });
        IranSansMediumTextView iranSansMediumTextView = viewBindingSearchResultItem.tvTitle;
        iranSansMediumTextView.setText(resultModel.title);
        iranSansMediumTextView.setSelected(true);
        String str = resultModel.path;
        // The path row is filled only for text with at least one non-blank character; an empty or
        // blank path hides tvPath.
        if (str.length() > 0 && !TextChecks.isBlank(str)) {
            IranSansLightTextView iranSansLightTextView = viewBindingSearchResultItem.tvPath;
            iranSansLightTextView.getClass();
            iranSansLightTextView.setVisibility(0);
            iranSansLightTextView.setText(str);
            iranSansLightTextView.setSelected(true);
            VoidResult voidResult = VoidResult.INSTANCE;
        } else {
            viewBindingSearchResultItem.tvPath.setVisibility(8);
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
