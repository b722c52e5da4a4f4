/*
 * Shows a list of charity provinces in a RecyclerView. Each row gets the province name and an
 * image that Glide loads from the model's extra value, falling back to a default charity icon.
 * Rows are bound by position from the provinces list. A click on a row's container goes to a
 * listener built with this adapter and the row position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;
import com.prilavel.payment.charity.data.model.CharityProvinceModel;

import java.util.ArrayList;
import java.util.List;

public class CharityProvinceAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Assigned from outside; the adapter itself never sets it.
     */
    public CharityPurposeFragment listener;
    /**
     * Starts empty, so getItemCount is 0 until the list is replaced; items must be
     * CharityProvinceModel because onBindViewHolder casts them.
     */
    public List provinces = new ArrayList();

    public class CharityProvinceViewHolder extends RecyclerView.ViewHolder {
        public final CharityProvinceItemBinding binding;

        public CharityProvinceViewHolder(CharityProvinceItemBinding charityProvinceItemBinding) {
            super(charityProvinceItemBinding.rootView);
            this.binding = charityProvinceItemBinding;
        }
    }

    public CharityProvinceAdapter(Context context2) {
        this.context = context2;
    }

    @Override
    public final int getItemCount() {
        return this.provinces.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        CharityProvinceItemBinding charityProvinceItemBinding = ((CharityProvinceViewHolder) holder).binding;
        charityProvinceItemBinding.titleText.setText(((CharityProvinceModel) this.provinces.get(i)).getName());
        ((GlideImageRequest) Glide.with(this.context).load(((CharityProvinceModel) this.provinces.get(i)).getExtra()).m(R.drawable.ic_default_charity)).into(charityProvinceItemBinding.image);
        // The position is captured when the row is bound, so changes to the list need a rebind, or
        // a click would refer to an outdated index.
        charityProvinceItemBinding.container.setOnClickListener(new ClickActionListener4(this, i, 8));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CharityProvinceViewHolder(CharityProvinceItemBinding.inflate(LayoutInflater.from(this.context), viewGroup));
    }
}
