/*
 * Shows theme cards in a RecyclerView: binding a card loads its preview image and sets the name, a
 * selected highlight, a downloaded check glyph and a default-theme frame, and forwards clicks
 * through ClickDispatcher. setItems must run before the list is shown, since it supplies items and
 * creates the ImageLoader used in binding, and it also toggles the host fragment's empty-state
 * view. updateItemState refreshes one item's related themes and downloaded flag and can drop it
 * from the list.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import app.calendar2.PackageInstallChecker;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;

import java.util.List;

public class ThemeListAdapter extends RecyclerView.Adapter {
   public ActionListener itemListener;
   /**
    * When set, it must be a ThemeCategoryListFragment, because setItems casts it to reach that
    * fragment's empty-state view.
    */
   public FragmentHost fragmentHost;
   public ImageLoader loader;
   /**
    * Null until setItems runs; getItemCount and binding dereference it directly.
    */
   public List items;
   public final Context context;

   public ThemeListAdapter(Context context) {
      this.context = context;
   }

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ThemeGridItemBinding binding = ((ViewHolder)holder).binding;
      AppItem item = (AppItem)this.items.get(position);
      String link = item.link;
      Context context = this.context;
      // With a link, DEFAULT themes resolve it as a drawable resource name in this app's package
      // and LOCAL themes load it through ThemeResourceManager, while other kinds leave drawable
      // null. Without a link, a non-null getImage is loaded instead, and with neither the recycled
      // view keeps its previous image.
      if (link != null) {
         Drawable drawable;
         if (item.status.equals(ThemeSource.Kind.DEFAULT)) {
            // link must name an existing drawable: getIdentifier returns 0 when none matches, and
            // getDrawable then throws Resources.NotFoundException.
            int identifier = context.getResources().getIdentifier(item.link, "drawable", context.getPackageName());
            drawable = context.getResources().getDrawable(identifier);
         } else {
            drawable = item.status.equals(ThemeSource.Kind.LOCAL) ? ThemeResourceManager.getInstance().getThemeDrawable(item.getPackageName(), item.link) : null;
         }

         ImageLoader imageLoader = this.loader;
         ((RequestBuilder)((RequestBuilder)Glide.with(imageLoader.context).o(drawable).placeholder(R.drawable.theme_image_no_internet)).skipMemoryCache(true))
               .apply(imageLoader.options).into(binding.previewImage);
      } else if (item.getImage() != null) {
         this.loader.load(item.getImage()).G(binding.previewImage);
      }

      IranSansRegularTextView nameText = binding.themeNameText;
      View selectedIcon = binding.selectedIcon;
      nameText.setText(((AppItem)this.items.get(position)).getName());
      boolean selected = ((AppItem)this.items.get(position)).getSelected();
      View selectedView = binding.selectedView;
      if (selected) {
         // 0 is View.VISIBLE and 8 is View.GONE, so on unselected cards the highlight and icon
         // take no space.
         selectedView.setVisibility(0);
         selectedIcon.setVisibility(0);
         nameText.setTextColor(context.getResources().getColor(R.color.colorPrimary));
      } else {
         selectedView.setVisibility(8);
         selectedIcon.setVisibility(8);
         nameText.setTextColor(context.getResources().getColor(R.color.textColorLight));
      }

      // Downloaded themes get a green filled-circle glyph as the right-hand compound drawable; the
      // else branch clears it so a recycled holder does not keep it.
      if (((AppItem)this.items.get(position)).getDownloaded()) {
         Typeface typeface = FontProvider.getTypeface();
         TextAppearanceDrawable checkDrawable = new TextAppearanceDrawable(context);
         checkDrawable.setTextSize(1, 18.0F);
         Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
         checkDrawable.alignCenter();
         checkDrawable.setTypeface(typeface);
         checkDrawable.setText(context.getResources().getString(R.string.bs_circle_check_filled));
         checkDrawable.setTextColor(context.getResources().getColor(R.color.green_2EB200));
         nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, checkDrawable, null);
      } else {
         nameText.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
      }

      ThemeSource.Kind kind = ((AppItem)this.items.get(position)).status;
      ThemeSource.Kind defaultKind = ThemeSource.Kind.DEFAULT;
      View defaultFrame = binding.defaultThemeFrame;
      // The frame is shown only for DEFAULT themes and hidden otherwise, which also resets
      // recycled holders.
      if (kind == defaultKind) {
         defaultFrame.setVisibility(0);
      } else {
         defaultFrame.setVisibility(8);
      }

      AppItem clickedItem = (AppItem)this.items.get(position);
      // The listener captures the item at bind time; ClickDispatcher receives this adapter, the
      // code 0 and that item.
      binding.contentLayout.setOnClickListener(new ClickDispatcher(this, 0, clickedItem));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      ThemeGridItemBinding binding = ThemeGridItemBinding.inflate(LayoutInflater.from(this.context), parent);
      return new ThemeListAdapter.ViewHolder(binding);
   }

   /**
    * Does not call notifyDataSetChanged, so replacing the items of a list already on screen needs
    * a separate refresh. Each call also builds a new ImageLoader.
    */
   public final void setItems(List items) {
      this.items = items;
      FragmentHost host = this.fragmentHost;
      if (host != null) {
         boolean empty = items.isEmpty();
         ThemeCategoryListFragmentBinding fragmentBinding = ((ThemeCategoryListFragment)host).binding;
         if (!empty) {
            fragmentBinding.noDataBinding.rootView.setVisibility(8);
         } else {
            fragmentBinding.noDataBinding.rootView.setVisibility(0);
         }
      }

      this.loader = new ImageLoader(this.context);
   }

   /**
    * Scans from the last item back and acts on the first match, comparing package names ignoring
    * case. Example: for items [a, b, c] and an update for b, index stops at 1, b's related themes
    * and downloaded flag are refreshed, and with removeIfMissing true and b's APK absent, b is
    * removed. notifyDataSetChanged runs only after a match; with none, index becomes -1 and
    * nothing changes.
    */
   public final void updateItemState(AppItem updatedItem, boolean removeIfMissing) {
      int index = this.items.size() - 1;

      while(true) {
         if (index < 0) {
            index = -1;
            break;
         }

         AppItem current = (AppItem)this.items.get(index);
         if (!current.getPackageName().equalsIgnoreCase(updatedItem.getPackageName())) {
            index--;
            continue;
         }

         Context context = this.context;
         // Related themes are looked up by the updated item's package name, which matches the
         // current one apart from case.
         current.related = (new LocalThemeManager(context)).getClassifiedThemes(updatedItem.getPackageName());
         // The download check uses the package name with the default version appended by
         // ThemeNames.
         String apkName = ThemeNames.appendDefaultVersion(current.getPackageName());
         PackageInstallChecker.getInstance();
         boolean downloaded = PackageInstallChecker.isApkDownloaded(context, apkName);
         current.setDownloaded(downloaded);
         if (removeIfMissing && !downloaded) {
            this.items.remove(index);
         }
         break;
      }

      if (index >= 0) {
         this.notifyDataSetChanged();
      }
   }

   public static class ViewHolder extends RecyclerView.ViewHolder {
      public final ThemeGridItemBinding binding;

      public ViewHolder(ThemeGridItemBinding binding) {
         super(binding.rootView);
         this.binding = binding;
      }
   }
}
