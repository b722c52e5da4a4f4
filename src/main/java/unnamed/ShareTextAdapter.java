/*
 * RecyclerView adapter that shows share texts as cards with radio buttons and keeps a single
 * selection. Each row's text comes from String.format with the item's pattern and three arguments.
 * Selected rows get a background from ActivityNavigator.withAlpha with 0.2 and the primary color,
 * which comes from the custom theme when it is supported and from app resources otherwise. Both
 * the card and its radio button send clicks here, identified by the position in their tags. A
 * click moves the selected flag, calls g on the old and new positions and notifies the listener.
 */
package unnamed;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;
import java.util.List;

public class ShareTextAdapter extends RecyclerView.Adapter implements View.OnClickListener {
    public final Context context;
    public final ActivityNavigator colorHelper;
    public final ShareTextListener listener;
    public final int primaryColor;
    /**
     * onClick keeps at most one item flagged selected; the list itself is not checked.
     */
    public List<ShareTextItem> items;
    /**
     * Starts at 0 and is also set during binding whenever a selected item is bound, so it follows
     * both clicks and the last selected row drawn.
     */
    public int selectedPosition;

    public ShareTextAdapter(Context context, ShareTextListener listener) {
        this.items = new ArrayList<>();
        this.selectedPosition = 0;
        this.context = context;
        this.listener = listener;
        colorHelper = new ActivityNavigator();
        // The theme color is used only when the custom theme is supported; otherwise the app's own
        // colorPrimary resource applies.
        if (!ThemeResourceManager.getInstance().isCustomThemeSupported()) {
            primaryColor = MainApplication.Companion.getAppContext().getColor(R.color.colorPrimary);
        } else {
            primaryColor = ThemeResourceManager.getInstance().getThemeColor(R.color.colorPrimary);
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ShareTextViewHolder shareTextViewHolder = (ShareTextViewHolder) viewHolder;
        ShareTextItem shareTextItem = items.get(position);
        // The pattern's specifiers must match the three arguments; extra arguments are ignored and
        // a missing one makes String.format throw.
        shareTextViewHolder.textView.setText(String.format(shareTextItem.pattern, shareTextItem.firstArg, shareTextItem.secondArg, shareTextItem.thirdArg));
        if (shareTextItem.selected) {
            shareTextViewHolder.cardView.setCardBackgroundColor(ActivityNavigator.withAlpha(0.2F, primaryColor));
            selectedPosition = position;
        } else {
            shareTextViewHolder.cardView.setCardBackgroundColor(context.getColor(R.color.gray_aqua_haze));
        }
        shareTextViewHolder.radioButton.setChecked(shareTextItem.selected);
        // Tags are rewritten on every bind, so a recycled holder reports the position it currently
        // shows.
        shareTextViewHolder.radioButton.setTag(position);
        shareTextViewHolder.cardView.setTag(position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View inflate = CommonUtils.inflateLayout(viewGroup, R.layout.layout_gift_step_share_text, viewGroup, false);
        // Applies the theme to each freshly inflated row before the holder is created.
        ThemeResourceManager.getInstance().applyThemeToView(inflate, R.layout.layout_gift_step_share_text, null);
        return new ShareTextViewHolder(inflate);
    }

    @Override
    public final void onClick(View view) {
        // Only the card and the radio are handled, and both carry the position tag set during
        // binding.
        if (view.getId() != R.id.rootCl && view.getId() != R.id.rbLorsaNoShareTextSelection) {
            return;
        }
        int intValue = (Integer) view.getTag();
        // Clicking the row that is already selected skips the flag change but still notifies the
        // listener; with 2 selected, a click on 5 clears item 2, calls g(2), sets item 5, calls
        // g(5), then selectPosition(5).
        if (selectedPosition != intValue) {
            items.get(selectedPosition).selected = false;
            g(selectedPosition);
            items.get(intValue).selected = true;
            g(intValue);
        }
        listener.selectPosition(intValue);
    }

    public class ShareTextViewHolder extends RecyclerView.ViewHolder {
        public final CardView cardView;
        public final TextView textView;
        public final RadioButton radioButton;

        /**
         * Registers the adapter on both the card and the radio, so row taps and radio taps take
         * the same path through onClick.
         */
        public ShareTextViewHolder(View view) {
            super(view);
            this.cardView = view.findViewById(R.id.rootCl);
            this.textView = view.findViewById(R.id.tvLorsaNoShareTextSelectionText);
            this.radioButton = view.findViewById(R.id.rbLorsaNoShareTextSelection);
            this.radioButton.setOnClickListener(ShareTextAdapter.this);
            this.cardView.setOnClickListener(ShareTextAdapter.this);
        }
    }
}
