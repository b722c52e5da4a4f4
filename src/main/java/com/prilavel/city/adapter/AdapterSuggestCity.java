/*
 * Lists suggested cities as rows showing the item's name and link, each after a resource prefix.
 * Rows whose count is -1 also show a line built from summary and iconUrl and a send view. Row
 * clicks, long clicks and send taps go to separate listener classes, which read this adapter's
 * list and listener through the static accessors. The icon-font drawable for the send view is
 * built once in the constructor and reused on every bind. The theme data returned by
 * applyThemeToView is carried between calls in dataThemeList.
 */
package com.prilavel.city.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.digits.ViewInflater;
import app.support.AppUtils;
import app.theme.apply.ThemeResourceManager;
import app.ui.widget.TextDrawable;
import app.settings.DownloadItem;

import com.prilavel.applytheme.model.StructThem;

import java.util.ArrayList;
import java.util.List;

public class AdapterSuggestCity extends RecyclerView.Adapter<AdapterSuggestCity.ViewHolder> {

    private final Context mContext;
    private final CityClickListener listener;
    private final ThemeResourceManager mUtilTheme;
    private Drawable imgSend;
    /**
     * Starts empty, so getItemCount is 0 before setDataList is called.
     */
    private List<DownloadItem> dataList = new ArrayList<>();
    /**
     * Null until the first onCreateViewHolder; each call passes the previous value in and stores
     * the one returned.
     */
    private StructThem dataThemeList;

    public AdapterSuggestCity(Context mContext, CityClickListener listener) {
        this.mContext = mContext;
        this.listener = listener;
        this.mUtilTheme = ThemeResourceManager.getInstance();

        // Built once here, so every bind reuses one drawable instead of creating one per row.
        setTextViewDrawablesOfSend();
    }

    public static List<DownloadItem> getDataList(AdapterSuggestCity city) {
        return city.dataList;
    }

    public static CityClickListener getListener(AdapterSuggestCity city) {
        return city.listener;
    }

    /**
     * Recycled holders keep old layout params, so every row has its margin reset and only the last
     * row gets a bottom margin of twice the dimension. Example: with 5 items, the row at position
     * 4 gets the doubled margin and rows 0 to 3 get 0.
     */
    private void setMarginForMakeScroll(ViewHolder viewHolder) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.itemView.getLayoutParams();
        if (viewHolder.getLayoutPosition() == dataList.size() - 1)
            params.setMargins(0, 0, 0, (int) mContext.getResources().getDimension(2131166859) + (int) mContext.getResources().getDimension(2131166859));
        else
            params.setMargins(0, 0, 0, 0);
        viewHolder.itemView.setLayoutParams(params);
    }

    private void setTextViewDrawablesOfSend() {
        TextDrawable drawable = new TextDrawable(mContext);
        // Sized in scaled pixels, so the icon text follows the user's font scale setting.
        drawable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
        drawable.setAlignment(Layout.Alignment.ALIGN_CENTER);
        Typeface font = AppUtils.getIconTypeface();
        drawable.setTypeface(font);
        drawable.setText(mContext.getString(2131952320));
        drawable.setTextColor(mUtilTheme.getThemeColor(2131099914));
        imgSend = drawable;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Keeps the reference as given, with no copy and no notify call, so the caller has to notify
     * the adapter; the listener classes read this same list by position.
     */
    public void setDataList(List<DownloadItem> listData) {
        this.dataList = listData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View cellView = ViewInflater.inflate(parent, 2131558822, parent, false);
        dataThemeList = mUtilTheme.applyThemeToView(cellView, 2131558822, dataThemeList);
        ViewHolder viewHolder = new ViewHolder(cellView);
        // The themed radio drawable is set once per created holder, not on each bind.
        viewHolder.getSelectButton().setButtonDrawable(mUtilTheme.getThemeDrawable(2131232053));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        StringBuilder strCityName = new StringBuilder();
        // Each text line is a string resource, then a space, then the item value.
        ViewInflater.appendStringRes(mContext, 2131951758, strCityName, " ");
        strCityName.append(dataList.get(position).name);
        String addSp = strCityName.toString();
        holder.getCityNameView().setText(addSp);

        StringBuilder strGmt = new StringBuilder();
        ViewInflater.appendStringRes(mContext, 2131953193, strGmt, " ");
        strGmt.append(dataList.get(position).link);
        String addGmt = strGmt.toString();
        holder.getGmtView().setText(addGmt);

        // INVISIBLE hides the two views but keeps their layout space; any count other than -1
        // takes this branch.
        if (dataList.get(position).count != -1) {
            holder.getSendView().setVisibility(View.INVISIBLE);
            holder.getLatLongView().setVisibility(View.INVISIBLE);
        } else {
            holder.getSendView().setVisibility(View.VISIBLE);
            holder.getLatLongView().setVisibility(View.VISIBLE);

            StringBuilder sb = new StringBuilder();
            ViewInflater.appendStringRes(mContext, 2131953213, sb, " ");
            sb.append(dataList.get(position).summary)
                    .append("  ");
            ViewInflater.appendStringRes(mContext, 2131953178, sb, " ");
            sb.append(dataList.get(position).iconUrl);
            String addLatLong = sb.toString();
            holder.getLatLongView().setText(addLatLong);
            // The enabled flag chooses the send text and icon: the themed drawable when true, the
            // prebuilt icon-font drawable when false. SendCityClickListener acts only in the false
            // case.
            if (dataList.get(position).enabled) {
                holder.getSendView().setText(mContext.getString(2131953966));
                holder.getSendView().setCompoundDrawablesWithIntrinsicBounds(mUtilTheme.getThemeDrawable(2131231446), null, null, null);
            } else {
                holder.getSendView().setText(mContext.getString(2131954103));
                holder.getSendView().setCompoundDrawablesWithIntrinsicBounds(imgSend, null, null, null);
            }
        }

        // Set on every bind because a recycled holder still carries the previous row's check
        // state.
        holder.getSelectButton().setChecked(dataList.get(position).selected);
        setMarginForMakeScroll(holder);
    }

    /**
     * A non-static inner class, so each holder can reach its adapter; the three listeners created
     * below look up the item by getLayoutPosition at click time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        // Enclosing adapter, read by the click listeners
        public final AdapterSuggestCity adapter = AdapterSuggestCity.this;

        private TextView tvCityName, tvLatAndLong, tvGmt, tvSend;
        private final RadioButton rbSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvCityName = itemView.findViewById(2131363796);
            tvLatAndLong = itemView.findViewById(2131363798);
            tvGmt = itemView.findViewById(2131363797);
            tvSend = itemView.findViewById(2131363799);
            rbSelect = itemView.findViewById(2131363791);
            // Typefaces are set once at creation and stay on the views when the holder is
            // recycled.
            tvCityName.setTypeface(AppUtils.getLightTypeface());
            tvLatAndLong.setTypeface(AppUtils.getLightTypeface());
            tvGmt.setTypeface(AppUtils.getLightTypeface());
            tvSend.setTypeface(AppUtils.getLightTypeface());
            itemView.setOnLongClickListener(new CityLongClickListener(this));
            itemView.setOnClickListener(new CityClickHandler(this));
            tvSend.setOnClickListener(new SendCityClickListener(this));
        }

        private RadioButton getSelectButton() {
            return rbSelect;
        }

        private TextView getCityNameView() {
            return tvCityName;
        }

        private TextView getLatLongView() {
            return tvLatAndLong;
        }

        private TextView getGmtView() {
            return tvGmt;
        }

        private TextView getSendView() {
            return tvSend;
        }

    }

}
