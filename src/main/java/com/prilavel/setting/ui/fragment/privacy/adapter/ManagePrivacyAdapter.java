/*
 * Shows a list of PermissionItem rows, each with a title, an optional description and a switch
 * that reflects whether the permission is granted. Each row is inflated and themed once per view
 * holder in onCreateViewHolder, then filled from the list on every bind. A click anywhere on a row
 * is turned into its position and passed to the PrivacyClickListener. The theme value returned by
 * one inflation is kept in a field and handed to the next.
 */
package com.prilavel.setting.ui.fragment.privacy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

import app.privacy.PrivacyClickListener;
import app.privacy.PrivacyViewHolder;
import app.theme.apply.ThemeResourceManager;

import app.privacy.model.PermissionItem;

public class ManagePrivacyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final List<PermissionItem> list;
    private final Context context;
    private final PrivacyClickListener mListener;
    /**
     * Starts null and holds the value returned by the last applyThemeToView call; each new row
     * passes it back in, so every row after the first receives what the previous call returned.
     */
    private StructThem dataThemeStruct;

    public ManagePrivacyAdapter(Context context, List<PermissionItem> list, PrivacyClickListener listener) {
        this.context = context;
        this.list = list;
        this.mListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (mListener != null) {
            // The tag is the PrivacyViewHolder set in onCreateViewHolder; getLayoutPosition gives
            // the row's position as of the last layout, so it can lag behind the adapter's data
            // while updates are pending.
            int position = ((PrivacyViewHolder) view.getTag()).getLayoutPosition();
            mListener.onPrivacyAdapterClicked(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView asks for no rows and onBindViewHolder never
        // reads the list.
        return (list != null ? list.size() : 0);
    }

    @NonNull
    @Override
    public PrivacyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater li = LayoutInflater.from(context);
        View view = li.inflate(R.layout.item_manage_privacy, parent, false);

        dataThemeStruct = ThemeResourceManager.getInstance().applyThemeToView(view, R.layout.item_manage_privacy, dataThemeStruct);

        PrivacyViewHolder holder = new PrivacyViewHolder(view);

        holder.titleView = view.findViewById(R.id.item_manage_privacy_title);
        holder.descriptionView = view.findViewById(R.id.item_manage_privacy_descrip);
        holder.switchView = view.findViewById(R.id.item_manage_privacy_switch);

        // The holder is kept on the row so clicks can resolve their position.
        view.setTag(holder);
        view.setOnClickListener(this);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        PermissionItem item = list.get(position);
        PrivacyViewHolder viewHolder = (PrivacyViewHolder) holder;

        viewHolder.titleView.setText(item.getPermissionTitle());

        setDescription(viewHolder, item);
        manageSetCheck(viewHolder, item);
    }

    private void setDescription(PrivacyViewHolder holder, PermissionItem item) {
        // The description is set and made visible only when it is non-empty. Otherwise the
        // description view is hidden.
        if (!TextUtils.isEmpty(item.getDescription())) {
            holder.descriptionView.setText(item.getDescription());
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            // The text is cleared as well as hidden, so a recycled row does not keep the previous
            // item's description.
            holder.descriptionView.setText("");
            holder.descriptionView.setVisibility(View.GONE);
        }
    }

    private void manageSetCheck(@NonNull PrivacyViewHolder holder, PermissionItem item) {
        // Set on every bind, so a recycled switch shows the current item's granted state rather
        // than the last one's.
        holder.switchView.setChecked(item.isPermissionGranted());
    }
}
