/*
 * Shows a list of privacy options, each row with a title, an optional description and a switch,
 * and reports taps on a whole row to a listener by position. Each holder tags its root view with
 * itself, so the shared onClick recovers the holder straight from the tapped view.
 */
package com.prilavel.setting.privacy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import f8.d_2;

import java.util.List;

public class ManagePrivacyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    public interface PrivacyAdapterListener {
        void onPrivacyAdapterClicked(int position);
    }

    private final List<zo.a_2> list;
    private final Context context;

    /**
     * May be null, in which case row taps are ignored.
     */
    private final PrivacyAdapterListener mListener;

    /**
     * Returned by each theme call and passed into the next one, across all inflations.
     */
    private StructThem dataThemeStruct;

    public ManagePrivacyAdapter(Context context, List<zo.a_2> items, PrivacyAdapterListener listener) {
        this.context = context;
        this.list = items;
        mListener = listener;
    }

    @NonNull
    @Override
    public PrivacyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(2131559010, parent, false);
        d_2 mUtilTheme = d_2.e();

        // The same layout resource is passed to the theme call so it styles the row just inflated.
        dataThemeStruct = mUtilTheme.j(view,
                2131559010, dataThemeStruct);
        return new PrivacyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        if (list != null)
            return list.size();

        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        zo.a_2 model = list.get(position);

        PrivacyViewHolder mHolder = (PrivacyViewHolder) holder;
        mHolder.titleView.setText(model.a);

        setDescription(mHolder, model);
        manageSetCheck(mHolder, model);
    }

    private void manageSetCheck(@NonNull PrivacyViewHolder holder, zo.a_2 model) {

        // Set on every bind so a recycled row never keeps the previous row's switch state; this
        // adapter sets no listener on the switch itself.
        holder.switchView.setChecked(model.d);
    }

    private void setDescription(PrivacyViewHolder holder, zo.a_2 model) {
        // TextUtils.isEmpty treats null and empty alike; either way the text is cleared and the
        // view is GONE, so the row takes no space for it.
        if (!TextUtils.isEmpty(model.c)) {
            holder.descriptionView.setText(model.c);
            holder.descriptionView.setVisibility(View.VISIBLE);
        } else {
            holder.descriptionView.setText(null);
            holder.descriptionView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {

        if (mListener != null) {

            PrivacyViewHolder holder = (PrivacyViewHolder) view.getTag();
            // The layout position is the row as currently drawn.
            mListener.onPrivacyAdapterClicked(holder.getLayoutPosition());
        }
    }

    public final class PrivacyViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView descriptionView;
        public SwitchMaterial switchView;

        public PrivacyViewHolder(View rootView) {
            super(rootView);

            titleView = rootView.findViewById(R.id.tvTitlePrivacy);
            descriptionView = rootView.findViewById(R.id.tvDescriptionPrivacy);
            switchView = rootView.findViewById(R.id.switchManagePrivacy);

            // Tagging the root with its holder is what lets onClick cast view.getTag() back to
            // PrivacyViewHolder.
            rootView.setTag(this);
            rootView.setOnClickListener(ManagePrivacyAdapter.this);

        }
    }

}
