/*
 * Shows a list of charities in a RecyclerView. Each row gets the charity's title, an image loaded
 * with Glide behind a default placeholder, and a click handler that hands the row's model to the
 * listener fragment. The list and the listener are public fields assigned from outside the
 * adapter.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;

import java.util.ArrayList;
import java.util.List;

public class CharityAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Rows are read from this list by position, and getItemCount reports its size; it starts
     * empty.
     */
    public List<CharityModel> charities = new ArrayList<>();
    /**
     * Starts null, so it must be set before any row is clicked.
     */
    public CharityFragment listener;

    public CharityAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return charities.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharityItemBinding binding = ((CharityViewHolder) holder).binding;
        binding.title.setText(charities.get(position).getTitle());

        ((RequestBuilder) Glide.with(context)
                .load(charities.get(position).getImage())
                .placeholder(R.drawable.ic_default_charity))
                .into(binding.image);

        View container = binding.container;
        // The row's container is tagged with the charity's id.
        container.setTag(charities.get(position).getId());
        // The position is captured at bind time, and the list is read again when the click
        // happens.
        container.setOnClickListener(view -> listener.onItemClicked(charities.get(position)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CharityItemBinding binding = CharityItemBinding.inflate(LayoutInflater.from(context), parent);
        return new CharityViewHolder(binding);
    }

    public class CharityViewHolder extends RecyclerView.ViewHolder {
        public final CharityItemBinding binding;

        public CharityViewHolder(CharityItemBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}
