/*
 * Supplies a grid of tool items to a RecyclerView and turns taps into fragment navigation. Each
 * created view gets a ToolViewHolder that registers this adapter as its click listener, and
 * binding stores the holder as the view's tag. onClick reads the holder back from the tag to get
 * its position. It then looks up the item's key in the fragment's view model and posts the
 * matching fragment to errorState.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

public class ToolsAdapter extends RecyclerView.Adapter implements View.OnClickListener {

    public final Context context;
    public final List<ToolItem> items;
    public final ToolSelectionListener listener;

    public StructThem currentTheme;

    public ToolsAdapter(Context context, List<ToolItem> items, ToolSelectionListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onClick(View view) {
        // The tag is set in m, so the holder can be read only from views that have been bound.
        int position = ((ToolViewHolder) view.getTag()).d();
        ToolSelectionListener listener = this.listener;
        if (listener != null) {
            // The listener is cast to WelsaTixFragment, and the item comes from its view model's
            // repository rather than from this adapter's items list.
            ContentViewModel contentViewModel = ((WelsaTixFragment) listener).viewModel;
            String key = ((ToolItem) contentViewModel.repository.b().get(position)).key;
            AnalyticsLogger.logClickEvent("WelsaTix", key, null);

            // live and video open their own fragments, and TVProgramAndRadio opens a
            // MediaTabFragment with keyFragment set to tv. Any other key opens a new
            // WelsaTixFragment.
            switch (key) {
                case "live": {
                    contentViewModel.errorState.i(new LiveFragment());
                    break;
                }
                case "video": {
                    contentViewModel.errorState.i(new WebViewFragment4());
                    break;
                }
                case "TVProgramAndRadio": {
                    MediaTabFragment fragment = new MediaTabFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("keyFragment", "tv");
                    fragment.x1(bundle);
                    contentViewModel.errorState.i(fragment);
                    break;
                }
                default: {
                    contentViewModel.errorState.i(new WelsaTixFragment());
                    break;
                }
            }
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder xVar, int i) {
        ToolViewHolder toolViewHolder = (ToolViewHolder) xVar;
        ToolItem toolItem = this.items.get(i);
        toolViewHolder.titleView.setText(Html.fromHtml(toolItem.title));
        ThemeResourceManager.getInstance().setThemedImage(toolViewHolder.iconView, toolItem.iconName);
        toolViewHolder.i.setTag(toolViewHolder);

        // Margins alternate by parity: odd positions (1, 3) get public_margin_2 on the right and
        // even ones (0, 2) on the left, and both get public_margin_4 at the bottom.
        if (i % 2 != 0) {
            GridLayoutManager.b b = (GridLayoutManager.b) toolViewHolder.i.getLayoutParams();
            // getDimension returns pixels as a float, which the int cast truncates.
            b.setMargins(0, 0, (int) context.getResources().getDimension(R.dimen.public_margin_2),
                    (int) context.getResources().getDimension(R.dimen.public_margin_4));
            toolViewHolder.i.setLayoutParams(b);
        } else {
            GridLayoutManager.b b2 = (GridLayoutManager.b) toolViewHolder.i.getLayoutParams();
            b2.setMargins((int) context.getResources().getDimension(R.dimen.public_margin_2), 0, 0,
                    (int) context.getResources().getDimension(R.dimen.public_margin_4));
            toolViewHolder.i.setLayoutParams(b2);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(this.context).inflate(R.layout.tools_item, viewGroup, false);
        // The theme returned here is kept and passed back on the next inflate, so theme state
        // carries across the views created.
        this.currentTheme = ThemeResourceManager.getInstance().applyThemeToView(inflate, R.layout.tools_item, this.currentTheme);
        return new ToolViewHolder(inflate);
    }

    /**
     * Inner rather than static, so its constructor can register the enclosing adapter as click
     * listener.
     */
    public class ToolViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;
        public final ImageView iconView;
        public final View separatorView;

        private ToolViewHolder(View view) {
            super(view);
            this.titleView = (TextView) view.findViewById(R.id.tools_tv);
            this.iconView = (ImageView) view.findViewById(R.id.tools_iv);
            this.separatorView = view.findViewById(R.id.last_modify_separator);
            view.setOnClickListener(ToolsAdapter.this);
        }

    }
}
