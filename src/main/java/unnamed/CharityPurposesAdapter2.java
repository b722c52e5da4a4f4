/*
 * RecyclerView adapter that shows CharityPurposesModel entries from items. Each row gets the
 * model's name, an image loaded through Glide into iconView, and the model id as a tag on
 * contentLayout. contentLayout also gets a ClickActionListener4 built from this adapter, the row
 * position and 2.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityPurposesModel;

import java.util.ArrayList;
import java.util.List;

public class CharityPurposesAdapter2 extends RecyclerView.Adapter {

    public CharityFragment listener;
    /**
     * Untyped list read by position and cast to CharityPurposesModel; any other element type fails
     * with ClassCastException on bind.
     */
    public List items = new ArrayList();
    public final Context context;

    public CharityPurposesAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder is always a CharityViewHolder, because onCreateViewHolder creates only that
        // type.
        ItemCharityPurposeBinding binding = ((CharityViewHolder) holder).binding;
        binding.titleView.setText(((CharityPurposesModel) items.get(position)).getName());
        String decryptedImage = ((CharityPurposesModel) items.get(position)).getImage();
        ((RequestBuilder) Glide.with(context).load(decryptedImage)
                .placeholder(R.drawable.ic_default_charity))
                .into(binding.iconView);
        binding.contentLayout.setTag(((CharityPurposesModel) items.get(position)).getId());
        binding.contentLayout.setOnClickListener(new ClickActionListener4(this, position, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each new row is themed once at creation with the item_charity_purposes_main key;
        // rebinding a row does not theme it again.
        ItemCharityPurposeBinding binding = ItemCharityPurposeBinding.inflate(LayoutInflater.from(context), parent);
        ThemeResourceManager.getInstance().applyThemeByName(binding.rootLayout, "item_charity_purposes_main");
        return new CharityViewHolder(binding);
    }

    public class CharityViewHolder extends RecyclerView.ViewHolder {
        public final ItemCharityPurposeBinding binding;

        public CharityViewHolder(ItemCharityPurposeBinding binding) {
            super(binding.rootLayout);
            this.binding = binding;
        }
    }
}
