/*
 * Binds a list of charity models to RecyclerView cards showing a logo, a title and an active-area
 * line. Each CharityViewHolder tags its parent layout with itself and registers the adapter as the
 * click listener. onClick reads the tag back to look up the model and pass it to the listener.
 * items is set from outside; while it is null, the list shows no rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityModel;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;

import java.util.List;

/**
 * Adapter that lists charities and forwards clicks on a charity card.
 */
public class CharityListAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final CharityClickListener listener;
    public List<CharityModel> items;
    public final Context context;
    /**
     * Passed to every applyTheme call and replaced by the result, so the themes of all created
     * cards run through one shared value.
     */
    public StructThem theme;

    public CharityListAdapter( Context context, CharityClickListener charityClickListener) {
        this.context = context;
        this.listener = charityClickListener;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CharityViewHolder viewHolder = (CharityViewHolder) holder;
        CharityModel item = items.get(position);

        // Loads the image URL with Glide, passing ic_default_charity to both of the one-letter
        // request calls before loading into the logo view.
        ImageRequest request = (ImageRequest) ((ImageRequest) com.bumptech.glide.Glide.with(context)
                .load(item.getImage())
                .f(R.drawable.ic_default_charity))
                .m(R.drawable.ic_default_charity);
        request.into(viewHolder.binding.logoImage);

        viewHolder.binding.titleText.setText(item.getTitle());

        TextView cityTextView = viewHolder.binding.areaText;
        List<CharityProvinceModel> provinceModelList = item.getProvinces();
        // With a null or empty province list, the area text view is not written.
        if (provinceModelList != null && !provinceModelList.isEmpty()) {
            int size = provinceModelList.size();
            // Several provinces show active_area, the count, a space and Ostan_Text, for example
            // active_area, then "3 ", then Ostan_Text; a single province shows active_area
            // followed by its name.
            String text = (size > 1) ?
                    context.getString(R.string.active_area) + size + " " + context.getString(R.string.Ostan_Text)
                    : context.getString(R.string.active_area) + provinceModelList.get(0).getName();
            cityTextView.setText(text);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemCharityBinding binding = ItemCharityBinding.inflate(LayoutInflater.from(context), parent);
        theme = SyncAppTheming.getInstance().applyTheme(binding.root, R.layout.charity_list_item, theme);
        return new CharityViewHolder(binding);
    }

    @Override
    public final void onClick(View v) {
        if (v.getId() == R.id.clParent) {
            // Relies on the tag set in the holder constructor and on the position returned by the
            // holder's d().
            CharityViewHolder viewHolder = (CharityViewHolder) v.getTag();
            int position = viewHolder.d();
            CharityModel charityModel = items.get(position);
            listener.onCharityClick(charityModel);
        }
    }

    /**
     * Holds the views of one charity card.
     */
    public class CharityViewHolder extends RecyclerView.ViewHolder {
        public final ItemCharityBinding binding;

        public CharityViewHolder(ItemCharityBinding itemBinding) {
            super(itemBinding.root);
            binding = itemBinding;
            // The holder stores itself as the tag so that one adapter-wide click listener can find
            // which card was tapped.
            itemBinding.parentLayout.setTag(this);
            itemBinding.parentLayout.setOnClickListener(CharityListAdapter.this);
        }
    }

}
