/*
 * Binds a list of AppItem themes to theme cards in a RecyclerView. n inflates a ThemeItemBinding
 * and wraps it in a ThemeViewHolder. m fills one card: the preview image, the name, the selected
 * and downloaded marks, the default-theme badge and a click handler. items and imageLoader are
 * public fields and must be set before the first bind.
 */
package unnamed;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import reminder.alarm.ThemeImageLoader;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import java.util.List;

public class ThemeListAdapter2 extends RecyclerView.Adapter {
    public List<AppItem> items;
    public ActionListener clickListener;
    public final Context context;
    public ThemeImageLoader imageLoader;
    public String selectedId;

    /**
     * Only the context is set here. items, clickListener, imageLoader and selectedId are all
     * assigned from outside.
     */
    public ThemeListAdapter2(Context context) {
        this.context = context;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ThemeItemBinding binding = ThemeItemBinding.inflate(LayoutInflater.from(context), viewGroup);
        return new ThemeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThemeItemBinding binding = ((ThemeViewHolder) viewHolder).binding;

        AppItem item = items.get(position);

        // For default themes, link is the name of a drawable in this package. The name is resolved
        // with getIdentifier and the image comes from resources, with a no-internet placeholder.
        // Every other theme loads its image through imageLoader.
        if (item.status != null && item.status.equals(ThemeKind.Kind.DEFAULT)) {
            String uri = item.link;
            int imageResource = context.getResources().getIdentifier(uri, "drawable", context.getPackageName());
            Drawable res = context.getResources().getDrawable(imageResource);
            ThemeImageLoader loader = imageLoader;
            ((RequestBuilder) Glide.with(loader.context).o(res).placeholder(R.drawable.theme_image_no_internet)).apply(loader.options).into(binding.previewImage);
        } else {
            // Non-default themes load from the item's image value through the shared loader into
            // the same preview view.
            imageLoader.load(item.getImage()).G(binding.previewImage);
        }
        IranSansRegularTextView themeName = binding.themeName;
        View selectedIcon = binding.selectedIcon;
        themeName.setText(items.get(position).getName());
        // Selected cards show the highlight background and icon and use the primary text color.
        // Others hide both with GONE. Both branches set every value, because recycled holders keep
        // their last state.
        if (items.get(position).getSelected()) {
            binding.selectedBackground.setVisibility(View.VISIBLE);
            selectedIcon.setVisibility(View.VISIBLE);
            themeName.setTextColor(context.getResources().getColor(R.color.colorPrimary));
        } else {
            binding.selectedBackground.setVisibility(View.GONE);
            selectedIcon.setVisibility(View.GONE);
            themeName.setTextColor(context.getResources().getColor(R.color.textColorLight));
        }
        // Downloaded themes get a green check glyph from the icon typeface, drawn at 18dp as the
        // end compound drawable of the name.
        if (items.get(position).getDownloaded()) {
            Typeface typeFace = FontProvider.getIconTypeface();
            TextAppearanceDrawable checkFilled = new TextAppearanceDrawable(context);
            checkFilled.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
            checkFilled.setTextAlign();
            checkFilled.setTypefaceIfChanged(typeFace);
            checkFilled.setText(context.getResources().getString(R.string.bs_circle_check_filled));
            checkFilled.setTextColor(context.getResources().getColor(R.color.green_2EB200));
            themeName.setCompoundDrawablesWithIntrinsicBounds(null, null, checkFilled, null);
        } else {
            // Clearing is needed: without it, a recycled holder would keep the check mark of a
            // previously downloaded item.
            themeName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The badge container is shown only for DEFAULT themes and hidden for every other status.
        if (items.get(position).status == ThemeKind.Kind.DEFAULT) {
            binding.defaultThemeContainer.setVisibility(View.VISIBLE);
        } else {
            binding.defaultThemeContainer.setVisibility(View.GONE);
        }

        AppItem appItem = items.get(position);
        // A new listener is made on every bind, so a click always refers to the item currently bound.
        binding.rootLayout.setOnClickListener(view -> {
            // Sends the clicked item together with the adapter's current selection.
            this.clickListener.onMessage(appItem, this.selectedId);
        });
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    /**
     * Keeps the binding so m can reach the card's views without looking them up again.
     */
    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ThemeItemBinding binding;

        public ThemeViewHolder(ThemeItemBinding binding) {
            super(binding.rootView);
            this.binding = binding;
        }
    }
}
