/*
 * RecyclerView adapter for EvnotroOccasionModel items. It builds on BaseOccasionAdapter and
 * creates either a title row or an occasion row holder, depending on the view type. Each inflated
 * view is passed through the shared ThemeResourceManager, and the theme data that returns is kept in the
 * base class's themeData field for the next inflation.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.salnamaoccasion.data.model.EvnotroOccasionModel;

import java.util.List;
import java.util.Objects;

public final class EvnotroOccasionAdapter extends BaseOccasionAdapter {
    /**
     * Context and list must be non-null; both are checked before being handed to the base adapter.
     */
    public EvnotroOccasionAdapter(
            Context context,
            List<EvnotroOccasionModel> items
    ) {
        super(
                Objects.requireNonNull(context),
                Objects.requireNonNull(items)
        );
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        ThemeResourceManager themeManager = this.themeManager;
        // Only view type 1 builds a title holder; every other value, not just one specific code,
        // gets an occasion row.
        if (type == 1) {
            View itemView =
                    LayoutInflater
                            .from(context)
                            .inflate(R.layout.mytoday_evnotro_title, viewGroup, false);
            // The theme result replaces themeData and is fed back into the next applyTheme call,
            // so theme state carries across every row this adapter inflates.
            themeData = themeManager.applyThemeToView(itemView, R.layout.mytoday_evnotro_title, themeData);
            return new BaseOccasionAdapter.TitleViewHolder(Objects.requireNonNull(itemView));
        } else {
            View itemView =
                    LayoutInflater
                            .from(context)
                            .inflate(R.layout.mytoday_occasion_item, viewGroup, false);
            themeData = themeManager.applyThemeToView(itemView, R.layout.mytoday_occasion_item, themeData);
            return new BaseOccasionAdapter.OccasionViewHolder(Objects.requireNonNull(itemView));
        }
    }
}
