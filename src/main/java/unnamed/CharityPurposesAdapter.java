/*
 * Shows CharityPurposesModel items as rows with a title, an image and a click handler that reports
 * the item's id and name to a CharityPurposesFragment. purposes and listener are set from outside
 * and must be assigned before rows are created, bound or counted.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

import java.util.List;

/**
 * Adapter for displaying charity purposes in a RecyclerView.
 */
public class CharityPurposesAdapter extends RecyclerView.Adapter {

    public final Context context;
    public List purposes;
    public CharityPurposesFragment listener;

    public CharityPurposesAdapter(Context context) {
        this.context = context;
    }

    /**
     * Inflates one CharityPurposeItemBinding per holder and applies the item_charity_purposes
     * theme to its root before wrapping it.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CharityPurposeItemBinding viewBinding = CharityPurposeItemBinding.inflate(LayoutInflater.from(context), parent);

        ThemeResourceManager.getInstance().applyThemeByName(viewBinding.root, "item_charity_purposes");

        return new PurposeViewHolder(viewBinding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        CharityPurposesAdapter.PurposeViewHolder viewHolder = (CharityPurposesAdapter.PurposeViewHolder) holder;
        CharityPurposeItemBinding binding = viewHolder.binding;

        binding.title.setSelected(true);
        binding.title.setText(((CharityPurposesModel) purposes.get(position)).getName());

        String imageUrl = ((CharityPurposesModel) purposes.get(position)).getImage();
        // The Glide chain is given the item's image URL and R.drawable.ic_default_charity and
        // targets binding.icon.
        Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.ic_default_charity)
                .into(binding.icon);

        // The tag carries the item id; the click handler reads purposes at click time with the
        // bound position, so it reports whatever item sits at that index then.
        binding.parentLayout.setTag(((CharityPurposesModel) purposes.get(position)).getId());
        binding.parentLayout.setOnClickListener(view -> listener.onItemClicked(((CharityPurposesModel) purposes.get(position)).getId(),
                ((CharityPurposesModel) purposes.get(position)).getName()));
    }

    @Override
    public final int getItemCount() {
        return purposes.size();
    }

    public class PurposeViewHolder extends RecyclerView.ViewHolder {

        public final CharityPurposeItemBinding binding;

        public PurposeViewHolder(final CharityPurposeItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
