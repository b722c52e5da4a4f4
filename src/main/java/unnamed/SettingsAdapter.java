/*
 * RecyclerView adapter for the news settings list. Each row shows a SettingItem's title,
 * description and checkbox state. Row views are inflated through a generated binding and themed
 * once per created holder. Checkbox changes go to ToggleCheckListener with the row position, and
 * row clicks go to ClickDispatcher2.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.NewsSettingItemBinding;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

import java.util.ArrayList;

public class SettingsAdapter extends RecyclerView.Adapter {
    /**
     * Must be assigned before the adapter is attached; getItemCount and onBindViewHolder read it
     * directly.
     */
    public ArrayList<SettingItem> items;
    /**
     * Not used by the methods shown here; other collaborators reach it through the adapter.
     */
    public NewsSettingFragment callback;
    public StructThem theme;

    @Override
    public final int getItemCount() {
        // The count follows the list's current size, so changes to the list need a notify call to
        // show on screen.
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        NewsSettingItemBinding binding = ((SettingsViewHolder) holder).binding;
        SettingItem settingItem = items.get(position);
        binding.titleView.setText(settingItem.title);
        CheckBoxCustom checkBox = binding.checkBox;
        checkBox.setChecked(settingItem.checked);
        // The tag stores the bound position so handlers can find which row the checkbox belongs
        // to.
        checkBox.setTag(Integer.valueOf(position));
        // A new listener is attached on every bind, replacing the one from the view's previous
        // row, so the reported position matches the current item.
        checkBox.setOnCheckedChangeListener(new ToggleCheckListener(this, position));
        binding.descriptionView.setText(settingItem.description);
        // The whole row is clickable, not just the checkbox; the dispatcher receives the binding
        // and the selector 25.
        binding.getRoot().setOnClickListener(new ClickDispatcher2(binding, 25));
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
       final var binding = NewsSettingItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
       // The returned theme is stored and passed back in on the next holder creation, so later
       // rows reuse it.
       theme = ThemeResourceManager.getInstance().applyThemeToView(binding.getRoot(), R.layout.news_setting_item, theme);
       return new SettingsViewHolder(binding);
    }

    public class SettingsViewHolder extends RecyclerView.ViewHolder {

        public final NewsSettingItemBinding binding;
        public SettingsViewHolder(NewsSettingItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
