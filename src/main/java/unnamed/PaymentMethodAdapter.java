/*
 * Shows selectable payment methods in a RecyclerView. Each row has a title and an icon, and its
 * look follows the item's selected flag. Rows use ItemWizardAzanBinding views, and each row's tap
 * goes, with its position, to a ClickActionListener4 built with this adapter.
 */
package unnamed;

import com.bumptech.glide.Glide;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.List;

public class PaymentMethodAdapter extends RecyclerView.Adapter {
    /**
     * Must be set before the list is laid out, because getItemCount reads its size with no null
     * check.
     */
    public List<PaymentMethodItem> items;
    public final Context context;
    public PaymentMethodListener listener;

    public PaymentMethodAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        final ItemWizardAzanBinding binding = itemViewHolder.binding;

        // Selected rows get the pressed background, white text, a filled check glyph and
        // selectedIcon. Other rows get a grey background, primary-colour text, an outlined circle
        // and the plain icon.
        if (items.get(position).selected) {
            setStatus(itemViewHolder, R.drawable.bg_payment_pressed, R.color.white, R.string.bs_circle_check_filled);
            loadIcon(itemViewHolder, items.get(position).selectedIcon);
        } else {
            setStatus(itemViewHolder, R.drawable.bg_rounded_gray_f6f6f6, R.color.colorPrimary, R.string.bs_circle_outlined);
            loadIcon(itemViewHolder, items.get(position).icon);
        }

        binding.prayTimeTv.setText(items.get(position).title);

        // A new listener is made on each bind and holds the position as it was at bind time; the
        // 14 is passed through unchanged.
        binding.rootView.setOnClickListener(new ClickActionListener4(this, position , 14));

    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        final ItemWizardAzanBinding binding = ItemWizardAzanBinding.inflate(LayoutInflater.from(context), viewGroup);
        return new ItemViewHolder(binding);
    }


    public final void loadIcon(ItemViewHolder itemViewHolder, int resId) {
        // Glide loads the drawable resource, applies BitmapTransform and then rounds the corners
        // by the _4sdp dimension in pixels, and draws the result into prayTimeIv.
        Glide.with(context).load(resId).apply(new RequestOptions()
                .transforms(new BitmapTransform(),
                        new RoundedCornersTransformation(context.getResources().getDimensionPixelSize(R.dimen._4sdp)))
        ).into(itemViewHolder.binding.prayTimeIv);
    }

    /**
     * The status icon is a string resource set as text, and it takes the same colour as the title.
     */
    public final void setStatus(ItemViewHolder itemViewHolder, int bg, int color, int icon) {
        ItemWizardAzanBinding binding = ((ItemViewHolder) itemViewHolder).binding;
        binding.backGroundView.setBackground(context.getDrawable(bg));
        binding.prayTimeTv.setTextColor(context.getColor(color));
        binding.prayTimeFi.setText(context.getString(icon));
        binding.prayTimeFi.setTextColor(context.getColor(color));
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ItemWizardAzanBinding binding;

        public ItemViewHolder(ItemWizardAzanBinding itemProvinceBinding) {
            super(itemProvinceBinding.rootView);
            binding = itemProvinceBinding;
        }
    }
}
