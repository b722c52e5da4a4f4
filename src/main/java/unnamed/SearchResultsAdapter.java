/*
 * Feeds a RecyclerView one flat list that mixes section headers and items, read from the static
 * sectionModels. e() maps each entry to a view type, n() inflates the matching holder, and m()
 * binds it. Sections get a title and icon; items get a title, icon, click listener and optional
 * badge. sectionModels must be assigned before the adapter is queried, since c(), e() and m() all
 * fail on null. Being static, one list is shared by every instance.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import java.util.List;

public final class SearchResultsAdapter extends RecyclerView.Adapter {

    public final SearchItemCallback callback;
    private static final int ITEM_VIEW_TYPE = 2;
    /**
     * Static, so assigning it changes the data seen by every adapter instance.
     */
    public static List<SearchSectionModel> sectionModels;
    private static final int SECTION_VIEW_TYPE = 1;

    public SearchResultsAdapter(final SearchItemCallback callback) {
        super();
        this.callback = callback;
        // The callback must be non-null; getClass() throws NullPointerException otherwise.
        callback.getClass();
    }

    @Override
    public final int getItemCount() {
        final List<SearchSectionModel> sectionModels = SearchResultsAdapter.sectionModels;
        if (sectionModels == null) {
            // With no list assigned, zi4.f gets the field name, and a NullPointerException follows
            // if it returns.
            Intrinsics.throwUninitializedPropertyAccessException("sectionModels");
            throw null;
        }

        // Sections and items both count, so the row count is the full list size.
        return sectionModels.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        List<SearchSectionModel> sectionModels = SearchResultsAdapter.sectionModels;
        if (sectionModels == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionModels");
            throw null;
        }

        // position must lie within sectionModels.
        SearchSectionModel model = sectionModels.get(position);

        // The holder cast matches because e() gave SECTION_VIEW_TYPE for this same entry, which
        // made n() build a SectionViewHolder.
        if (model instanceof SearchSectionModel.Section) {
            SectionViewHolder viewHolder = (SectionViewHolder) holder;

            SearchSectionModel.Section sectionModel = (SearchSectionModel.Section) model;

            viewHolder.binding.sectionTitle.setText(sectionModel.title);
            // Loads sectionIconUrl through Glide into sectionIcon, with ic_default_search_section
            // given to the request.
            String sectionIconUrl = sectionModel.iconUrl;
            ((RequestBuilder) Glide.with(viewHolder.binding.rootView).load(sectionIconUrl)
                    .placeholder(R.drawable.ic_default_search_section))
                    .into(viewHolder.binding.sectionIcon);

        } else if (model instanceof SearchSectionModel.Item) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            SearchSectionModel.Item itemModel = (SearchSectionModel.Item) model;

            SearchItemBinding binding = itemViewHolder.binding;
            // Set on every bind, so a recycled row's listener always carries the item now shown.
            binding.rootView.setOnClickListener(view -> {
                SearchResultsAdapter searchResultsAdapter = SearchResultsAdapter.this;
                SearchResults.Item item = (SearchResults.Item) itemModel;
                // The adapter's callback must be a SearchResultCallback, whose fragment holds
                // the search job.
                SearchResultCallback callback = (SearchResultCallback) searchResultsAdapter.callback;
                SearchFragment searchFragment = callback.fragment;
                TaskHandle searchJob = searchFragment.searchJob;
                // A new search starts only when no earlier one is still running
                if (searchJob == null || searchJob.isCompleted()) {
                    // The launched job is stored back in searchJob, so the next click can
                    // check it.
                    searchFragment.searchJob = CoroutineLauncher.launch(CoroutineLauncher.lifecycleScope(searchFragment), null, null,
                            new DelayedRefreshAction(searchFragment, item, null), 3);
                }
            });
            IranSansRegularTextView titleView = binding.title;
            titleView.setText(itemModel.title);
            // The selected state lets the title scroll as a marquee when its layout enables
            // ellipsize marquee.
            titleView.setSelected(true);
            String iconUrl = itemModel.iconUrl;
            AppCompatImageView iconView = binding.icon;
            ((RequestBuilder) Glide.with(iconView).load(iconUrl).placeholder(R.drawable.ic_search)).into(iconView);

            SearchBadge badgeModel = itemModel.badge;
            MaterialCardView badgeCard = binding.badgeCard;
            TextView badgeText = binding.badgeText;
            // 0 is View.VISIBLE and 8 is View.GONE. Visibility is set on every bind so a recycled
            // row never keeps a previous item's badge.
            badgeCard.setVisibility(badgeModel != null ? 0 : 8);
            if (badgeModel != null) {
                badgeText.setText(badgeModel.text);
                // Both colors must be strings Color.parseColor accepts, such as "#RRGGBB", or it
                // throws IllegalArgumentException.
                badgeText.setTextColor(Color.parseColor(badgeModel.getTextColor()));
                badgeCard.setCardBackgroundColor(Color.parseColor(badgeModel.getBackgroundColor()));
            }

        } else {
            // Any model type other than Section or Item goes to ThrowHelper.throwUnsupported.
            ThrowHelper.throwUnsupported();
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int itemType) {
        return n(viewGroup, itemType);
    }

    public final RecyclerView.ViewHolder n(final ViewGroup viewGroup, final int itemType) {
        // Every type other than SECTION_VIEW_TYPE, including ITEM_VIEW_TYPE, gets an
        // ItemViewHolder.
        if (itemType == SECTION_VIEW_TYPE) {
            return new SectionViewHolder(SearchSectionHeaderBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
        } else return new ItemViewHolder(SearchItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }

    @Override
    public final int getItemViewType(final int position) {
        List<SearchSectionModel> sectionModels1 = SearchResultsAdapter.sectionModels;
        if (sectionModels1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sectionModels");
            throw null;
        }

        SearchSectionModel model = sectionModels1.get(position);

        // Sections map to 1 and items to 2; m() relies on this mapping when it casts the holder.
        if (model instanceof SearchSectionModel.Section) {
            return SECTION_VIEW_TYPE;
        } else if (model instanceof SearchSectionModel.Item) {
            return ITEM_VIEW_TYPE;
        }
        ThrowHelper.throwUnsupported();
        // Reached only if ThrowHelper.throwUnsupported returns normally.
        return 0;
    }

    static {
        new Companion(null);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public final class ItemViewHolder extends RecyclerView.ViewHolder {
        public static final int ROLL_ITEM = 0;
        public final SearchItemBinding binding;

        public ItemViewHolder(final SearchItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.getClass();
        }
    }

    public final class SectionViewHolder extends RecyclerView.ViewHolder {
        public final SearchSectionHeaderBinding binding;

        public SectionViewHolder(final SearchSectionHeaderBinding binding) {
            super(binding.rootView);
            this.binding = binding;
            binding.getClass();
        }
    }
}
