/*
 * Binds a list of ContactEntry items into grid tiles and turns taps on them into positions for an
 * ItemClickListener. onCreateViewHolder inflates and themes each tile. onBindViewHolder fills in
 * the HTML title and themed icon, stores the holder as the tile's tag and sets margins by
 * position. Each holder is built with this adapter. onClick reads the holder back from the view
 * tag and reports its layout position to the listener.
 */
package com.prilavel.islamic.adapter;

import unnamed.Analytics2;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;

import java.util.List;

import app.islamic.tools.ItemClickListener;
import app.islamic.tools.IslamicToolViewHolder;

import app.contact.model.ContactEntry;
import app.theme.apply.ThemeResourceManager;

public class IslamicToolsAdapter extends RecyclerView.Adapter<IslamicToolViewHolder> implements View.OnClickListener {

    private final List<ContactEntry> modelList;
    /**
     * Passed into applyThemeToView and replaced by its result, so the first inflate gets null and
     * later ones reuse the returned struct.
     */
    private StructThem dataThemeStruct = null;
    private final Context mContext;
    private ItemClickListener mListener;

    public IslamicToolsAdapter(Context context, List<ContactEntry> modelList, ItemClickListener listener) {
        this.mContext = context;
        this.modelList = modelList;
        mListener = listener;
    }

    private void manageUri(int position) {
        String itemName = mContext.getResources().getStringArray(2130903106)[position];
        sendLog(itemName);

        Intent intent = new Intent(Intent.ACTION_VIEW);
        mContext.startActivity(intent);
    }

    private void sendLog(String name) {
        Analytics2.logClickEvent("LastModify", name, null);
    }

    /**
     * Odd positions get rootMargin on the right and even ones on the left, and both get itemMargin
     * below. For example, position 3 gets (0, 0, rootMargin, itemMargin). The cast needs the
     * RecyclerView to use a GridLayoutManager.
     */
    private void setMargins(@NonNull IslamicToolViewHolder holder, int position) {
        GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams();

        int rootMargin = (int) mContext.getResources().getDimension(2131166850);
        int itemMargin = (int) mContext.getResources().getDimension(2131166858);
        if (position % 2 != 0) {
            lp.setMargins(0, 0, rootMargin, itemMargin);
            holder.itemView.setLayoutParams(lp);
        } else {
            lp.setMargins(rootMargin, 0, 0, itemMargin);
            holder.itemView.setLayoutParams(lp);
        }
    }

    @Override
    public int getItemCount() {
        return modelList.size();
    }

    @Override
    public void onClick(View view) {
        // The tag is the holder stored in onBindViewHolder. getLayoutPosition gives its position
        // as currently laid out.
        RecyclerView.ViewHolder holder = (IslamicToolViewHolder) view.getTag();
        int position = holder.getLayoutPosition();

        // With no listener the tap is dropped.
        if (mListener != null) {
            mListener.onClicked(position);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull IslamicToolViewHolder holder, int position) {
        ContactEntry model = modelList.get(position);
        holder.title.setText(Html.fromHtml(model.code));
        ThemeResourceManager.getInstance().setThemedImage(holder.icon, model.count);
        // Lets onClick recover the holder, and through it the position, from the clicked view.
        holder.itemView.setTag(holder);
        setMargins(holder, position);
    }

    @NonNull
    @Override
    public IslamicToolViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(2131559112,
                parent, false);
        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(view,
                2131559112, dataThemeStruct);

        return new IslamicToolViewHolder(this, view);
    }
}
