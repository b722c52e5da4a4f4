/*
 * Binds a string array to rows of a RecyclerView list dialog, and displayMode picks how each row
 * looks: plain text, radio button, check box, radio button with icon, icon only, or an image taken
 * from a URL or drawable name. Each row view carries its holder as a tag and sends clicks back to
 * this adapter. The adapter updates selectedIndex or checkedStates and then calls the listener,
 * which it casts to AlertBuilder. In multi-choice mode the builder refreshes its list; otherwise
 * it dismisses the dialog and reports the position. Themed inflation passes viewCache back into
 * every onCreateViewHolder call.
 */
package unnamed;

import app.sunposition.CardImageLoader;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.managedialog.adapter.DialogListCustomListener;

public class ThemeListAdapter3 extends RecyclerView.Adapter implements View.OnClickListener {

    /**
     * Only the values 0, 1, 2, 3, 4 and 7 are handled in onBindViewHolder. With any other value
     * the widgets keep the visibility they had when inflated or last bound.
     */
    public final int displayMode;
    public final ThemeResourceManager viewFactory;
    public final int[] icons;
    public final String[] items;
    public final Context context;
    /**
     * Theme state that applyTheme returns and that is passed back in on the next inflation.
     */
    public StructThem viewCache;
    /**
     * Position of the last row clicked. In modes 1 and 3 only the row at this position shows its
     * radio button checked.
     */
    public int selectedIndex;

    /**
     * Holds the mode 2 check state for each position, indexed like items. A click flips it in
     * place, and because the caller's array itself is stored, the caller sees the change.
     */
    public boolean[] checkedStates;

    public final DialogListCustomListener listener;
    public String[] titles;
    public String[] codes;

    /**
     * Used for mode 7, which reads both titles and codes for each position. checkedStates stays
     * null with this constructor.
     */
    public ThemeListAdapter3(Context context, DialogListCustomListener listener, String[] items, String[] titles, String[] codes, int displayMode, int[] icons) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.titles = titles;
        this.codes = codes;
        this.selectedIndex = selectedIndex;
        this.displayMode = displayMode;
        this.icons = icons;
        viewFactory = ThemeResourceManager.getInstance();
    }

    /**
     * Single-choice constructor: selectedIndex is the row checked at first in modes 1 and 3.
     * titles and codes stay null here, and mode 7 reads both of them.
     */
    public ThemeListAdapter3(Context ctx, DialogListCustomListener listener, String[] items, int selectedIndex, int displayMode, int[] icons) {
        this.context = ctx;
        this.listener = listener;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.displayMode = displayMode;
        this.icons = icons;
        viewFactory = ThemeResourceManager.getInstance();
    }

    /**
     * This is the only constructor that fills checkedStates, which mode 2 reads when binding and
     * flips on each click.
     */
    public ThemeListAdapter3(Context context, DialogListCustomListener listener, String[] items, boolean[] states, int displayMode, int[] icons) {
        this.context = context;
        this.listener = listener;
        this.items = items;
        this.displayMode = displayMode;
        this.icons = icons;

        this.checkedStates = states;
        viewFactory = ThemeResourceManager.getInstance();
    }

    @Override
    public int getItemCount() {
        // Only items sets the row count. icons, codes, titles and checkedStates must be at least
        // as long wherever the current mode indexes them.
        return items.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        ThemeItemViewHolder themeItemViewHolder = (ThemeItemViewHolder) viewHolder;
        TextView titleTV = themeItemViewHolder.titleView;
        RadioButton radioButton = themeItemViewHolder.radioButton;
        CheckBox checkBox = themeItemViewHolder.checkBox;
        ImageView showIconIV = themeItemViewHolder.imageView;

        switch (displayMode) {
            case 0:
                titleTV.setTypeface(FontProvider.getTypeface());

                radioButton.setVisibility(View.GONE);
                checkBox.setVisibility(View.GONE);
                showIconIV.setVisibility(View.GONE);

                break;
            case 1:
                radioButton.setVisibility(View.VISIBLE);
                checkBox.setVisibility(View.GONE);
                showIconIV.setVisibility(View.GONE);

                // Every bound row gets setChecked, so a recycled row that used to be selected is
                // unchecked again when it is bound to a different position.
                boolean statusRb = selectedIndex == position;
                radioButton.setChecked(statusRb);

                break;
            case 2:
                checkBox.setVisibility(View.VISIBLE);
                radioButton.setVisibility(View.GONE);
                showIconIV.setVisibility(View.GONE);

                checkBox.setChecked(checkedStates[position]);

                break;
            case 3:
                checkBox.setVisibility(View.GONE);
                radioButton.setVisibility(View.VISIBLE);
                showIconIV.setVisibility(View.VISIBLE);

                boolean satusImage = selectedIndex == position;
                radioButton.setChecked(satusImage);

                // A position past the end of icons only prints a stack trace, so the row is still
                // bound.
                try {
                    showIconIV.setImageResource(icons[position]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 4:
                checkBox.setVisibility(View.GONE);
                radioButton.setVisibility(View.GONE);
                showIconIV.setVisibility(View.VISIBLE);
                showIconIV.setVisibility(View.VISIBLE);

                try {
                    showIconIV.setImageResource(icons[position]);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                checkBox.setVisibility(View.GONE);
                radioButton.setVisibility(View.GONE);
                showIconIV.setVisibility(View.VISIBLE);
                showIconIV.setVisibility(View.VISIBLE);

                String code = codes[position];
                String title = titles[position];
                // A code containing "http" goes to CardImageLoader as a remote image. Any other
                // code is looked up as a drawable name in the app's package, and getIdentifier
                // returns 0 when no drawable has that name.
                if (code.contains("http")) {
                    CardImageLoader loader = new CardImageLoader(context);
                    loader.loadImageInto(context, code, title, showIconIV);
                } else {
                    Resources resources = context.getResources();
                    final int resourceId = resources.getIdentifier(code, "drawable",
                            context.getPackageName());
                    showIconIV.setImageResource(resourceId);
                }
                break;
        }
        // Runs for every mode. The holder is stored as the row view's tag, and onClick reads that
        // tag to find the position.
        View holderView = themeItemViewHolder.itemView;
        titleTV.setText(items[position]);
        holderView.setTag(themeItemViewHolder);
        holderView.setOnClickListener(this);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = CommonUtils.inflateLayout(viewGroup, R.layout.item_dialog_list, viewGroup, false);
        // The inflated row is themed before its views are cached in the holder.
        viewCache = viewFactory.applyThemeToView(view, R.layout.item_dialog_list, viewCache);
        return new ThemeItemViewHolder(view);
    }

    @Override
    public void onClick(View v) {
        ThemeItemViewHolder holder = (ThemeItemViewHolder) v.getTag();
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        selectedIndex = position;
        // In mode 2 the click flips the stored state (false becomes true) before the listener
        // reads selectedIndex.
        if (displayMode == 2) {
            checkedStates[selectedIndex] = !checkedStates[selectedIndex];
        }
        if (listener != null) {
            // Any listener that is not null must be an AlertBuilder, because it is cast without a
            // check.
            AlertBuilder builder = (AlertBuilder) listener;
            builder.selectedPosition = selectedIndex;
            // In multi-choice mode the dialog stays open and its list is refreshed so the toggled
            // box redraws. In single-choice mode the dialog is dismissed first and the position is
            // reported after that.
            // Type 2 is the check-box list (multi-choice).
            if (builder.dialogType == 2) {
                builder.adapter.notifyDataSetChanged();
                return;
            }
            builder.dismissDialog();
            builder.listener.onIndexChanged(builder.selectedPosition);
        }
    }


    public static class ThemeItemViewHolder extends RecyclerView.ViewHolder {

        public final TextView titleView;
        public final RadioButton radioButton;
        public final CheckBox checkBox;
        public final ImageView imageView;

        public ThemeItemViewHolder(View itemView) {
            super(itemView);
            // The four child views are looked up by id once per holder, so binding does no view
            // search.
            titleView = itemView.findViewById(R.id.title_tv);
            radioButton = itemView.findViewById(R.id.radio_btn);
            imageView = itemView.findViewById(R.id.showIcon_iv);
            checkBox = itemView.findViewById(R.id.select_cb);
        }
    }
}
