/*
 * Fills option-dialog rows from a title array, and styleCode decides each row's controls. Style 0
 * is a plain light-typeface title, 1 adds a radio, 2 a checkbox from selectedItemsArray, 3 a radio
 * with an imgId icon, 4 an imgId icon alone, and 7 an icon loaded from images and nameCard. Each
 * of the three constructors fills only the arrays that certain styles read. A click records the
 * selection, then drives the OptionDialog passed as listener: mode 2 refreshes the list and leaves
 * the dialog open, while any other mode dismisses it and reports the position. Each new holder is
 * themed, and the returned StructThem is carried into the next theming call.
 */
package com.prilavel.base.ui.managedialog.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import unnamed.FontProvider;

import app.sunposition.CardImageLoader;
import app.digits.ViewInflater;
import app.dialog.OptionDialog;
import app.theme.apply.ThemeResourceManager;

public class DialogListCustomAdapter extends RecyclerView.Adapter<DialogListCustomAdapter.DialogListItem> implements View.OnClickListener {
    /**
     * The length of itemNames sets the row count, and every other per-row array is indexed by the
     * same position.
     */
    private final String[] itemNames;
    private final DialogListCustomListener mListener;
    private final Context mContext;
    /**
     * Bind handles only values 0, 1, 2, 3, 4 and 7; any other value just sets the title and leaves
     * the controls as inflated.
     */
    private final int styleCode;
    private final int[] imgId;
    private final ThemeResourceManager mUtilTheme;
    /**
     * Position whose radio button is checked in styles 1 and 3; every click overwrites it.
     */
    private int selectedItem;
    /**
     * Held between holder creations so each applyThemeToView call receives the previous result.
     */
    private StructThem dataThemeStruct;
    private String[] nameCard;
    private String[] images;
    /**
     * Per-row checked flags for style 2, owned by the caller and toggled in place on click.
     */
    private boolean[] selectedItemsArray;

    /**
     * Checkbox constructor: it supplies selectedItemsArray, and selectedItem keeps its default of
     * 0.
     */
    public DialogListCustomAdapter(Context context, DialogListCustomListener dialogListener, String[] itemNames, boolean[] selectedItemsArray, int styleType, int[] imgId) {
        this.mContext = context;
        this.mListener = dialogListener;
        this.itemNames = itemNames;
        this.styleCode = styleType;
        this.imgId = imgId;
        this.selectedItemsArray = selectedItemsArray;
        this.mUtilTheme = ThemeResourceManager.getInstance();
    }

    /**
     * Constructor for style 7, where images and nameCard are read at every position and so need at
     * least as many entries as itemNames.
     */
    public DialogListCustomAdapter(Context context, DialogListCustomListener dialogListener, String[] itemNames, String[] nameCard, String[] images, int styleType, int[] imgId) {
        this.mContext = context;
        this.mListener = dialogListener;
        this.itemNames = itemNames;
        this.nameCard = nameCard;
        this.images = images;
        this.selectedItem = selectedItem;
        this.styleCode = styleType;
        this.imgId = imgId;
        this.mUtilTheme = ThemeResourceManager.getInstance();
    }

    /**
     * Radio constructor: selectedPosition marks the row that starts checked, and
     * selectedItemsArray is left unset.
     */
    public DialogListCustomAdapter(Context context, DialogListCustomListener dialogListener, String[] itemNames, int selectedPosition, int styleType, int[] imgId) {
        this.mContext = context;
        this.mListener = dialogListener;
        this.itemNames = itemNames;
        this.selectedItem = selectedPosition;
        this.styleCode = styleType;
        this.imgId = imgId;
        this.mUtilTheme = ThemeResourceManager.getInstance();
    }

    /**
     * A new CardImageLoader is created for each call, so no loader state carries over between
     * rows.
     */
    private void loadImage(String url, String name, ImageView image) {
        CardImageLoader cardImageLoader = new CardImageLoader(mContext);
        cardImageLoader.loadImageInto(mContext, url, name, image);
    }

    /**
     * Records the clicked position for radio styles. In style 2 it also flips that row's flag, so
     * the first click on a row turns it true and a second click turns it back to false.
     */
    private void setSelectedItem(int id) {
        this.selectedItem = id;
        if (styleCode == 2) {
            selectedItemsArray[id] = !selectedItemsArray[id];
        }
    }

    @Override
    public int getItemCount() {
        return this.itemNames.length;
    }

    @Override
    public void onClick(View view) {
        // The tag is the holder stored during binding, and its layout position indexes itemNames
        // and the per-row arrays.
        int position = ((DialogListItem) view.getTag()).getLayoutPosition();
        setSelectedItem(position);
        if (mListener != null) {
            // The listener is always the option dialog that shows this list
            OptionDialog optionDialog = (OptionDialog) mListener;
            // The position is written before branching, so both the refresh path and the confirm
            // path read the same value.
            optionDialog.selectedPosition = position;
            // Multi-select keeps the dialog open and redraws all rows so checkboxes match the
            // flags. Single select dismisses first, then reports the position.
            // Style 2 is the checkbox list (multi-select).
            if (optionDialog.mode == 2) {
                // Every row rebinds, so each checkbox is redrawn from the flag just toggled in
                // setSelectedItem.
                optionDialog.adapter.notifyDataSetChanged();
            } else {
                // The dialog is dismissed before the confirm callback, which receives the position
                // stored just above.
                optionDialog.dismissDialog();
                optionDialog.listener.selectOptionConfirmPressed(optionDialog.selectedPosition);
            }
        }
    }

    /**
     * method for create ViewHolder
     *
     * @param paramViewGroup type ViewGroup
     * @param i              type int
     * @return return ViewHolder
     */
    @Override
    public DialogListItem onCreateViewHolder(@NonNull ViewGroup paramViewGroup, int viewType) {
        View holderView = ViewInflater.inflate(paramViewGroup,
                R.layout.custom_dialog_list_row,
                paramViewGroup,
                false);
        // The struct returned here replaces the cached one and is passed back on the next holder
        // creation.
        dataThemeStruct = mUtilTheme.applyThemeToView(holderView, R.layout.custom_dialog_list_row, dataThemeStruct);
        return new DialogListItem(holderView);
    }

    public void setIcon(String url, ImageView image, String name) {
        // Any url containing "http" is loaded remotely; anything else is taken as a drawable name
        // in the app package, and getIdentifier returns 0 when no drawable has that name.
        if (url.contains("http")) {
            loadImage(url, name, image);
        } else {
            int iconId = mContext.getResources().getIdentifier(url, "drawable", mContext.getPackageName());
            image.setImageResource(iconId);
        }
    }

    @Override
    public void onBindViewHolder(DialogListItem dialogListItem, int position) {
        // This local copy shadows the field, and the branches below test it in the order 0, 1, 2,
        // 3, 4, 7.
        int styleCode = this.styleCode;
        if (styleCode != 0) {
            if (styleCode != 1) {
                if (styleCode != 2) {
                    if (styleCode != 3) {
                        if (styleCode != 4) {
                            // Style 7 hides both selection controls and loads the icon from
                            // images[position], passing nameCard[position] as the name.
                            if (styleCode == 7) {
                                dialogListItem.checkBox.setVisibility(View.GONE);
                                dialogListItem.radioButton.setVisibility(View.GONE);
                                dialogListItem.showIcon_iv.setVisibility(View.VISIBLE);
                                dialogListItem.showIcon_iv.setVisibility(View.VISIBLE);
                                setIcon(images[position], dialogListItem.showIcon_iv, nameCard[position]);
                            }
                        } else {
                            dialogListItem.checkBox.setVisibility(View.GONE);
                            dialogListItem.radioButton.setVisibility(View.GONE);
                            dialogListItem.showIcon_iv.setVisibility(View.VISIBLE);
                            dialogListItem.showIcon_iv.setVisibility(View.VISIBLE);
                            // An exception here, such as imgId being shorter than itemNames, is
                            // printed, and the row keeps whatever image it showed before.
                            try {
                                dialogListItem.showIcon_iv.setImageResource(imgId[position]);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // Style 3 shows the radio and the icon together, checking the radio only
                        // for the row equal to selectedItem.
                        dialogListItem.radioButton.setVisibility(View.VISIBLE);
                        dialogListItem.checkBox.setVisibility(View.GONE);
                        dialogListItem.showIcon_iv.setVisibility(View.VISIBLE);
                        if (selectedItem == position) {
                            dialogListItem.radioButton.setChecked(true);
                        } else {
                            dialogListItem.radioButton.setChecked(false);
                        }

                        try {
                            dialogListItem.showIcon_iv.setImageResource(imgId[position]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // Style 2 reads its check state from selectedItemsArray and shows no icon.
                    dialogListItem.checkBox.setVisibility(View.VISIBLE);
                    dialogListItem.radioButton.setVisibility(View.GONE);
                    dialogListItem.showIcon_iv.setVisibility(View.GONE);
                    dialogListItem.checkBox.setChecked(this.selectedItemsArray[position]);
                }
            } else {
                // Style 1 checks the radio only on the row equal to selectedItem; with
                // selectedItem 2, only the third row appears checked.
                dialogListItem.checkBox.setVisibility(View.GONE);
                dialogListItem.showIcon_iv.setVisibility(View.GONE);
                dialogListItem.radioButton.setVisibility(View.VISIBLE);
                if (selectedItem == position) {
                    dialogListItem.radioButton.setChecked(true);
                } else {
                    dialogListItem.radioButton.setChecked(false);
                }
            }
        } else {
            // The light typeface is set only in style 0; other styles keep the font from the
            // layout and theme.
            dialogListItem.titleTextView.setTypeface(FontProvider.getLightTypeface());
            dialogListItem.radioButton.setVisibility(View.GONE);
            dialogListItem.checkBox.setVisibility(View.GONE);
            dialogListItem.showIcon_iv.setVisibility(View.GONE);
        }
        // The title is set for every style, after the style-specific controls.
        String itemName = itemNames[position];
        dialogListItem.titleTextView.setText(itemName);
        dialogListItem.itemView.setTag(dialogListItem);
        // The tag and listener are set on each bind, so reused holders always point at their
        // current holder object.
        dialogListItem.itemView.setOnClickListener(this);
    }

    /**
     * Static holder that only looks up its four child views and keeps no reference to the adapter.
     */
    public static class DialogListItem extends RecyclerView.ViewHolder {
        TextView titleTextView;
        RadioButton radioButton;
        CheckBox checkBox;
        ImageView showIcon_iv;

        public DialogListItem(View paramView) {
            super(paramView);
            titleTextView = paramView.findViewById(R.id.title_tv);
            radioButton = paramView.findViewById(R.id.radioButton);
            showIcon_iv = paramView.findViewById(R.id.showIcon_iv);
            checkBox = paramView.findViewById(R.id.checkbox);
        }
    }
}
