/*
 * RecyclerView adapter for the pack list, whose first row is a period button and whose remaining
 * rows each show one AlnoLioListModel. The pack list arrives through updateList, and the button's
 * text and selected state through the constructor and updateButtonStatus; each of these redraws
 * every row. Operator strings pick colors: simOperator for the button row's drawables and text
 * colors, each model's own operator for its card background. Clicks are handled by the view
 * holders, which reach the listeners through the static getters and report pack indexes already
 * shifted past the button row.
 */
package com.prilavel.payment.internetpacks.ui.packlist.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.payment.internetpacks.ui.packlist.model.AlnoLioListModel;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AlnoLioListAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> {
    private List<AlnoLioListModel> mList;
    /**
     * BUTTON_TYPE is also compared with the adapter position in getItemViewType, so it must stay 0
     * for the button to remain the first row.
     */
    private final static int BUTTON_TYPE = 0;
    private final static int ITEM_TYPE = 1;
    private final Context context;
    private final String simTitle, simOperator;
    private final PeriodButtonListener mButtonListener;
    private final PackClickListener listener;
    private String periodButtonText;
    private boolean periodButtonSelected;

    public AlnoLioListAdapter(Context context, String simTitle, String simOperator, PackClickListener listener,
                                   PeriodButtonListener buttonListener, String periodButtonText,
                                   boolean periodButtonSelected) {
        this.context = context;
        this.simTitle = simTitle;
        this.simOperator = simOperator;
        this.listener = listener;
        this.mButtonListener = buttonListener;
        this.periodButtonText = periodButtonText;
        this.periodButtonSelected = periodButtonSelected;
    }

    @Override
    public int getItemCount() {
        // Before the first updateList nothing is shown, not even the button row; an empty list
        // gives one row, the button alone, and three packs give a count of 4.
        if (mList == null) {
            return 0;
        }
        return this.mList.size() + 1;
    }

    public void updateList(List<AlnoLioListModel> alnoLioModelList) {
        this.mList = alnoLioModelList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return (position == BUTTON_TYPE) ? BUTTON_TYPE : ITEM_TYPE;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on getItemViewType and onCreateViewHolder both mapping position 0 to a
        // PeriodButtonViewHolder.
        if(position == 0){
            PeriodButtonViewHolder periodButtonViewHolder = (PeriodButtonViewHolder) holder;
            periodButtonViewHolder.periodButton.setBackground (this.context.getResources().getDrawable (getRoundedButtonSelector()));

            ColorStateList periodTvList = this.context.getResources().getColorStateList(getSimTextSelector());
            periodButtonViewHolder.periodLabel.setTextColor (periodTvList);

            periodButtonViewHolder.periodButton.setSelected(periodButtonSelected);
            periodButtonViewHolder.periodLabel.setText(periodButtonText);

            Drawable background = this.context.getResources().getDrawable (getRoundedButtonSelector());
            periodButtonViewHolder.periodLayout.setBackground (background);

            ColorStateList simTitleTvList = this.context.getResources().getColorStateList (getSimTextSelector());
            periodButtonViewHolder.simTitleText.setTextColor (simTitleTvList);
            periodButtonViewHolder.simTitleText.setText (simTitle);

            // periodLayout is always drawn selected whatever periodButtonSelected holds; only the
            // button, the label and the icon tint follow that flag.
            periodButtonViewHolder.periodLayout.setSelected(true);

            if(periodButtonSelected){
                periodButtonViewHolder.simIcon.setColorFilter(context.getResources().getColor(getSimColor()));
            }else{
                periodButtonViewHolder.simIcon.setColorFilter(context.getResources().getColor(R.color.gray));
            }

        }
        else{
            PackViewHolder packViewHolder = (PackViewHolder) holder;

            // One is subtracted to skip the button row: adapter position 3 shows mList index 2.
            AlnoLioListModel alnoLioListModel = mList.get(position - 1);

            packViewHolder.nameText.setText (alnoLioListModel.getDescription());

            String capitalPrice = setPrice(alnoLioListModel.getAmount());
            packViewHolder.priceText.setText (capitalPrice);
            packViewHolder.titleText.setText (alnoLioListModel.getBundleName());

            setPackageVolume(packViewHolder, alnoLioListModel);

            setNewSimCardVisibility(packViewHolder, alnoLioListModel);

            setListColor(packViewHolder, alnoLioListModel.getOperator());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType 0 is BUTTON_TYPE; every other value inflates a pack row.
        if(viewType == 0){
            View view = LayoutInflater.from (this.context).inflate (R.layout.payment_pack_period_layout, parent, false);
            return new PeriodButtonViewHolder (this, view);
        }
        else{
            View view = LayoutInflater.from (this.context).inflate (R.layout.payment_dialog_internet_pack_lay, parent, false);
            return new PackViewHolder (this, view);
        }
    }

    private void setListColor(PackViewHolder packViewHolder, String simOperator) {
        // Only these three operator strings set a color; any other leaves whatever color the card
        // already had, which can be one set for an earlier item when the holder is reused. A null
        // operator makes the String switch throw NullPointerException.
        switch (simOperator) {
            case "hamrahe-avval":
                packViewHolder.cardView.
                        setCardBackgroundColor(context.getResources().getColor(R.color.hamrahavval));
                break;
            case "irancell":
                packViewHolder.cardView.
                        setCardBackgroundColor(context.getResources().getColor(R.color.irancell));
                break;
            case "rightel":
                packViewHolder.cardView.
                        setCardBackgroundColor(context.getResources().getColor(R.color.rightel));
                break;
        }
    }

    /**
     * notifyDataSetChanged rebinds every row, though only row 0 reads these two fields.
     */
    public void updateButtonStatus(String periodButtonText, boolean periodButtonSelected){
        this.periodButtonText = periodButtonText;
        this.periodButtonSelected = periodButtonSelected;
        notifyDataSetChanged();
    }

    /**
     * The holders keep only the adapter, so these static accessors are how they reach the two
     * listeners.
     */
    public static PeriodButtonListener getButtonListener(AlnoLioListAdapter adapter) {
        return adapter.mButtonListener;
    }

    public static PackClickListener getListener(AlnoLioListAdapter adapter) {
        return adapter.listener;
    }

    private void setNewSimCardVisibility(PackViewHolder packViewHolder, AlnoLioListModel alnoLioListModel){
        // INVISIBLE keeps the badge's space in the layout, whereas GONE would remove it.
        if (alnoLioListModel.getIsNewUser())
            packViewHolder.newSimBadge.setVisibility(View.VISIBLE);
        else
            packViewHolder.newSimBadge.setVisibility(View.INVISIBLE);
    }

    private void setPackageVolume(PackViewHolder packViewHolder, AlnoLioListModel alnoLioListModel) {
        String volume;
        // getVolume must parse as a double, or parseDouble throws. Volume "0" with unit "X" shows
        // just "X", "5" with unit "GB" shows "5 GB", and "5" with no unit shows "5".
        if (Double.parseDouble (alnoLioListModel.getVolume ()) == 0)
            volume = alnoLioListModel.getVolumeUnitName ();
        else if (alnoLioListModel.getVolumeUnitName () != null)
            volume = alnoLioListModel.getVolume () + " " + alnoLioListModel.getVolumeUnitName ();
        else
            volume = String.valueOf (alnoLioListModel.getVolume ());
        packViewHolder.volumeText.setText (volume);
    }

    private String setPrice(long price) {
        // US locale groups digits with commas and a space is appended: 150000 becomes "150,000 ".
        return NumberFormat.getNumberInstance(Locale.US).format(price) + " ";
    }

    /**
     * Any operator other than the two matched, "rightel" or an unknown string alike, falls to the
     * rightel drawable; a null simOperator throws NullPointerException.
     */
    private int getRoundedButtonSelector(){
        if(simOperator.equals ("irancell")){
            return R.drawable.rounded_btn_selector;
        }
        else if (simOperator.equals ("hamrahe-avval")){
            return R.drawable.rounded_btn_selector_hamrah;
        }else{
            return R.drawable.rounded_btn_selector_rightel;
        }
    }

    /**
     * Uses the same matching and fallback as getRoundedButtonSelector, returning a color state
     * list for the texts.
     */
    private int getSimTextSelector(){
        if(simOperator.equals ("irancell")){
            return R.color.btn_colors;
        }
        else if (simOperator.equals ("hamrahe-avval")){
            return R.color.btn_colors_hamrah;
        }else{
            return R.color.btn_colors_rightel;
        }
    }

    /**
     * Same matching again; the color chosen tints the SIM icon only when the period button is
     * selected.
     */
    private int getSimColor(){
        if(simOperator.equals ("irancell")){
            return R.color.primary_color;
        }
        else if (simOperator.equals ("hamrahe-avval")){
            return R.color.color_hamrah;
        }else{
            return R.color.arsenal_color;
        }
    }

}
