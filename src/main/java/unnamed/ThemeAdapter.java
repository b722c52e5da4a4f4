/*
 * Shows the user's themes as RecyclerView cards, each with an icon, a name, a version and apply or
 * delete buttons. Icons load through Glide using the context and request options held by
 * imageLoader. The source is a bundled drawable, another package's drawable or the item's image
 * string. Button and overlay states depend on whether a theme is selected, default, flagged
 * visible or an ordinary installed theme. A card's click publishes its item to the theme list's view
 * model; the buttons go to ThemeClickListener, built with this adapter. The constructor sets neither themes nor imageLoader, so both must
 * be assigned before the list is shown.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import reminder.alarm.ThemeImageLoader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prilavel.badesaba.R;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeViewHolder> {

    public ThemeImageLoader imageLoader;
    public final Context context;
    public List<AppItem> themes;
    public ThemeSelectionCallback themeClickListener;

    public ThemeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        // Throws NullPointerException if themes has not been assigned.
        return themes.size();
    }

    @NonNull
    @Override
    public final ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        ItemMyThemeBinding binding = ItemMyThemeBinding.inflate(LayoutInflater.from(context), viewGroup);
        // Applies the current theme to the newly inflated card under the key "item_my_theme". This
        // runs once per created holder, not on every bind.
        ThemeResourceManager.getInstance().applyThemeByName(binding.root, "item_my_theme");
        return new ThemeViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(@NonNull ThemeViewHolder holder, int position) {

        ItemMyThemeBinding binding = holder.binding;
        AppItem appItem = themes.get(position);
        // A link takes priority over an image string. With neither, the icon view keeps whatever
        // an earlier bind left in it.
        if (appItem.link != null) {
            Drawable d = null;
            if (appItem.status.equals(ThemeKind.Kind.DEFAULT)) {

                // Looks up a drawable resource in this app by the name stored in link. An unknown
                // name gives id 0, and getDrawable(0) throws Resources.NotFoundException.
                int id = context.getResources().getIdentifier(appItem.link, "drawable", context.getPackageName());
                d = context.getResources().getDrawable(id);
            } else if (appItem.status.equals(ThemeKind.Kind.LOCAL)) {
                // For a link with any other status, d stays null and Glide is given a null model.
                d = ThemeResourceManager.getInstance().getDrawableFromTheme(appItem.getPackageName(), appItem.link);
            }
            ThemeImageLoader loader = imageLoader;
            ((cp7) ((cp7) Glide.with(loader.context).load(d).m(R.drawable.theme_image_no_internet)).t(true))
                    .a(loader.requestOptions).G(binding.iconView);
        } else if (appItem.getImage() != null) {
            ThemeImageLoader loader = imageLoader;
            String image = appItem.getImage();
            ((cp7) ((cp7) Glide.with(loader.context).load(image).m(R.drawable.theme_image_no_internet)).t(true))
                    .a(loader.requestOptions).G(binding.iconView);
        }
        binding.themeNameText.setText(themes.get(position).getName());

        View parentLayout = binding.parentLayout;
        View deleteButton = binding.deleteButton;
        View applyButton = binding.applyButton;
        View disabledOverlay = binding.disabledOverlay;

        // Holders are recycled, so the enabled state, overlay and background are reset here before
        // the branches below change them. Without this reset, a reused card could stay greyed out
        // from an earlier incompatible theme.
        parentLayout.setEnabled(true);

        View root = binding.root;
        View incompatibleText = binding.incompatibleText;
        View appliedLayout = binding.appliedLayout;
        disabledOverlay.setVisibility(View.GONE);
        root.setBackgroundColor(context.getColor(R.color.white));

        // The branches are checked in order, so a selected theme shows as applied even when it is
        // also default or flagged visible.
        if (themes.get(position).getSelected()) {
            applyButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.INVISIBLE);
            appliedLayout.setVisibility(View.VISIBLE);
            incompatibleText.setVisibility(View.GONE);
        } else if (themes.get(position).status == ThemeKind.Kind.DEFAULT) {
            applyButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.INVISIBLE);
            appliedLayout.setVisibility(View.GONE);
            incompatibleText.setVisibility(View.GONE);
        } else if (themes.get(position).visible) {
            applyButton.setVisibility(View.GONE);
            deleteButton.setVisibility(View.VISIBLE);
            appliedLayout.setVisibility(View.GONE);
            incompatibleText.setVisibility(View.VISIBLE);

            parentLayout.setEnabled(false);
            disabledOverlay.setVisibility(View.VISIBLE);
            root.setBackgroundColor(context.getColor(R.color.backGroundColor_gray_D1D5DB_ripple));
        } else {
            applyButton.setVisibility(View.VISIBLE);
            deleteButton.setVisibility(View.VISIBLE);
            appliedLayout.setVisibility(View.GONE);
            incompatibleText.setVisibility(View.GONE);
        }

        // The item's hash field is the number shown as the theme version.
        int themeVersion = appItem.hash;

        binding.versionNameText.setText(context.getString(R.string.theme_version, Integer.valueOf(themeVersion)));
        AppItem currItem = themes.get(position);
        parentLayout.setOnClickListener(view -> {
            // The adapter's themeClickListener must be a ThemeListFragment to reach its
            // view model.
            ThemeListFragment themeListFragment = (ThemeListFragment) this.themeClickListener;
            ThemeListViewModel viewModel = themeListFragment.getViewModel();
            // The related flag is refreshed from the package checker before the item is
            // published, so selectedApp receives the current check result.
            currItem.related = viewModel.packageChecker.check(currItem.getPackageName());
            viewModel.selectedApp.update(currItem);
        });
        // Apply and delete share ThemeClickListener and are told apart by the last argument, 0 and
        // 1. Both carry the adapter position captured at bind time.
        applyButton.setOnClickListener(new ThemeClickListener(this, position, 0));
        deleteButton.setOnClickListener(new ThemeClickListener(this, position, 1));
    }

    public static class ThemeViewHolder extends RecyclerView.ViewHolder {
        public final ItemMyThemeBinding binding;

        public ThemeViewHolder(ItemMyThemeBinding b) {
            super(b.root);
            this.binding = b;
        }
    }
}
