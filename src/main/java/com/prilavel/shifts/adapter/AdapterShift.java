/*
 * Shows ShiftItem rows, each a radio button and a title, as a single-choice list in a
 * RecyclerView. Every bound row layout carries its holder as a tag and uses this adapter as its
 * click and long-click listener. A click, if setClickable(true) was called, marks only that item
 * selected, rebinds every row and passes the list and position to onItemClick. A long press joins
 * the item's kinds with commas and passes them to onLongItemClick. onCreateViewHolder sets the
 * theme manager that onBindViewHolder later uses.
 */
package com.prilavel.shifts.adapter;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.digits.ViewInflater;
import app.list.ItemClickListener;
import app.support.AppUtils;
import app.theme.apply.ThemeResourceManager;

import com.prilavel.applytheme.model.StructThem;

import shiftschedule.ShiftItem;

import java.util.ArrayList;

public class AdapterShift extends RecyclerView.Adapter<AdapterShift.MyViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {
    /**
     * The caller's list, whose selected flags are changed in place on each click.
     */
    private final ArrayList<ShiftItem> shiftList;
    private final ItemClickListener listener;
    /**
     * Set in onCreateViewHolder; it is null before the first view holder is created.
     */
    private ThemeResourceManager mUtilTheme;
    /**
     * Passed back into applyThemeToView on each inflation and replaced by what that call returns.
     */
    private StructThem dataThemeList;
    /**
     * False by default, so taps are ignored until setClickable(true); long presses do not check
     * this flag.
     */
    private boolean isClickable;
    private Context mContext;

    public AdapterShift(Context context, ArrayList<ShiftItem> shiftlist, ItemClickListener listener) {
        this.mContext = context;
        this.shiftList = shiftlist;
        this.listener = listener;
    }

    /**
     * Builds the kinds string by appending a comma after each kind and then cutting off the last
     * one, so {"a","b"} gives "a,b," and then "a,b".
     */
    private void ManageItemLongClick(int position) {
        StringBuilder kindStr = new StringBuilder();

        for (int i = 0; i < shiftList.get(position).kinds.length; i++) {
            String value = shiftList.get(position).kinds[i];
            kindStr = kindStr.append(value).append(",");
        }

        kindStr = new StringBuilder(kindStr.substring(0, kindStr.length() - 1));
        listener.onLongItemClick(kindStr.toString(), position);
    }

    private void initVariable(MyViewHolder myViewHolder, int position) {
        // Uses the adapter position passed to onBindViewHolder, so the data shown matches the item
        // being bound.
        MyViewHolder.getRadioButton(myViewHolder).setChecked(shiftList.get(position).selected);
        MyViewHolder.getTitleView(myViewHolder).setText(shiftList.get(position).title);
        MyViewHolder.getTitleView(myViewHolder).setTypeface(AppUtils.getLightTypeface());

        if (shiftList.get(position).holiday) {
            MyViewHolder.getTitleView(myViewHolder).setTextColor(mContext.getResources().getColor(R.color.defaultHolidayColor));
        } else {
            MyViewHolder.getTitleView(myViewHolder).setTextColor(mContext.getResources().getColor(R.color.text_list_item));
        }

        // The tag lets the shared click handlers get back to the holder, and so the position, from
        // the clicked view.
        MyViewHolder.getShiftLayout(myViewHolder).setTag(myViewHolder);
    }

    private void manageLongPress(View view) {
        MyViewHolder holder = (MyViewHolder) view.getTag();
        // Takes the position as currently laid out, not the one captured at bind time, since rows
        // get recycled.
        ManageItemLongClick(holder.getLayoutPosition());
    }

    private void manageOnClick(View view) {
        MyViewHolder mHolder = (MyViewHolder) view.getTag();
        int position = mHolder.getLayoutPosition();
        manageRadiobtn(position);
        listener.onItemClick(shiftList, position);
    }

    private void manageRadiobtn(int position) {
        // Clearing every flag before setting one keeps exactly one item selected.
        for (int i = 0; i < shiftList.size(); i++) {
            shiftList.get(i).selected = false;
        }
        shiftList.get(position).selected = true;
        // Rebinding all rows is needed so the radio button that was checked before shows as
        // unchecked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return shiftList.size();
    }

    public boolean isClickable() {
        return isClickable;
    }

    @Override
    public void onClick(View view) {
        // Only the row layout is registered for clicks, so this is the only id that is handled.
        switch (view.getId()) {
            case R.id.layout_item_shift:
                if (isClickable) {
                    manageOnClick(view);
                }
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        manageLongPress(view);
        // Returning true consumes the long press so no click follows it.
        return true;
    }

    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder myViewHolder, int position) {
        initVariable(myViewHolder, position);
        // One adapter instance serves as the listener for every row, so it works out which row was
        // used from the view's tag.
        MyViewHolder.getShiftLayout(myViewHolder).setOnClickListener(this);
        MyViewHolder.getShiftLayout(myViewHolder).setOnLongClickListener(this);
        // Relies on mUtilTheme, which is set in onCreateViewHolder; RecyclerView creates a holder
        // before binding it.
        MyViewHolder.getRadioButton(myViewHolder).setButtonDrawable(mUtilTheme.getThemeDrawable(R.drawable.bg_radiobtn));

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int type = R.layout.item_shift;
        // Replaces the constructor's context with the parent's, which is then used for colours in
        // initVariable.
        mContext = parent.getContext();
        mUtilTheme = ThemeResourceManager.getInstance();
        View view = ViewInflater.inflate(parent, type, parent, false);
        dataThemeList = mUtilTheme.applyThemeToView(view, type, dataThemeList);

        return new MyViewHolder(view);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private final RadioButton r_btn;
        private final TextView title;
        private final RelativeLayout rlShift;

        public MyViewHolder(View view) {
            super(view);
            r_btn = view.findViewById(R.id.radioButton_shift);
            title = view.findViewById(R.id.shift_title);
            rlShift = view.findViewById(R.id.layout_item_shift);
        }

        public static TextView getTitleView(MyViewHolder holder) {
            return holder.title;
        }

        public static RadioButton getRadioButton(MyViewHolder holder) {
            return holder.r_btn;
        }

        public static RelativeLayout getShiftLayout(MyViewHolder holder) {
            return holder.rlShift;
        }

    }


}
