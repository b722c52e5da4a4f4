/*
 * Lists share-text options as themed cards, each with a radio button, as a single-choice list. New
 * data arrives through setAdapterData, which diffs it against the current list. A tap on a card or
 * its radio goes to the shared onClick, which finds the holder from the view tag and calls
 * setSelectedItem. That method moves the enabled flag, rebinds the two affected rows and always
 * tells the FilterClickListener which position was tapped.
 */
package com.prilavel.lorsano.ui.addedit.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.apply.ThemeResourceManager;

import com.prilavel.badesaba.R;

import app.model.UserDetails;

import java.util.ArrayList;
import java.util.List;

import chips.filter.FilterClickListener;

import app.digits.ViewInflater;

import app.di4.AppContextProvider;

import unnamed.ActivityNavigator;

public class LorsaNoShareAdapter extends RecyclerView.Adapter<LorsaNoShareAdapter.LorsaNoShareViewHolder> implements View.OnClickListener {

    private List<UserDetails> shareMessageList = new ArrayList<>();
    private final Context context;
    private final FilterClickListener mOnItemClickCallback;

    /**
     * Resolved once per adapter: from the theme manager when custom themes are supported,
     * otherwise from app resources.
     */
    private final int colorIdFromTheme;

    /**
     * Starts at 0, so the first selection clears item 0 if the list has one; binding an enabled
     * row also updates it.
     */
    private int oldPosition = 0;

    public LorsaNoShareAdapter(Context context, FilterClickListener mOnItemClickCallback) {
        this.context = context;
        this.mOnItemClickCallback = mOnItemClickCallback;
        if (!ThemeResourceManager.getInstance().isCustomThemeSupported()) {
            colorIdFromTheme = ContextCompat.getColor(AppContextProvider.getAppContext(), R.color.color_banner_buy_material_dark);
        } else {
            colorIdFromTheme = ThemeResourceManager.getInstance().getThemeColor(R.color.color_banner_buy_material_dark);
        }
    }

    @NonNull
    @Override
    public LorsaNoShareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = ViewInflater.inflate(parent, R.layout.item_gift_step_share_text, parent, false);
        ThemeResourceManager.getInstance().applyThemeToView(itemView, R.layout.item_gift_step_share_text, null);
        return new LorsaNoShareViewHolder(itemView);
    }

    public void setAdapterData(List<UserDetails> shareMessageList) {
        // The diff is computed while the field still holds the old list, and the field is swapped
        // before updates are dispatched, so the rebinds read the new data.
        final DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new LorsaNoShareTextDiffUtil(this.shareMessageList, shareMessageList));
        this.shareMessageList = shareMessageList;
        diffResult.dispatchUpdatesTo(this);
    }

    private void manageSelectionOfItems(@NonNull LorsaNoShareViewHolder holder, int position, UserDetails model) {

        if (model.enabled) {
            // Selected cards use the theme color at 20% alpha; unselected cards use a fixed gray.
            holder.rootCl.setCardBackgroundColor(ActivityNavigator.withAlpha(0.20f, colorIdFromTheme));
            oldPosition = position;
        } else {
            holder.rootCl.setCardBackgroundColor(ContextCompat.getColor(context, R.color.color_gray_d2d2d2));
        }
        holder.rbLorsaNoShareTextSelection.setChecked(model.enabled);
    }

    public void setSelectedItem(int position) {
        if (oldPosition != position) {
            // Skips the clearing step when the list has shrunk below the stored index, which
            // avoids an out-of-range get.
            if (oldPosition < shareMessageList.size()) {
                shareMessageList.get(oldPosition).enabled = false;
                notifyItemChanged(oldPosition);
            }
            shareMessageList.get(position).enabled = true;
            notifyItemChanged(position);
        }
        // Reported even when the position is already selected.
        mOnItemClickCallback.onItemClick(position);
    }

    @Override
    public void onBindViewHolder(@NonNull LorsaNoShareViewHolder holder, int position) {
        UserDetails model = shareMessageList.get(position);
        // The label is the format pattern and url, code and value are its arguments; for example,
        // the label "%s" shows only the url, because unused arguments are ignored.
        holder.tvLorsaNoShareTextSelectionText.setText(String.format(model.label, model.url, model.code, model.value));
        manageSelectionOfItems(holder, position, model);
        // Both views carry their holder. onClick reads the holder's current adapter position, so
        // the tag must always be set before a click.
        holder.rbLorsaNoShareTextSelection.setTag(holder);
        holder.rootCl.setTag(holder);

    }

    @Override
    public int getItemCount() {
        return shareMessageList.size();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rootCl || view.getId() == R.id.rbLorsaNoShareTextSelection) {
            int position = ((LorsaNoShareViewHolder) view.getTag()).getAdapterPosition();
            // NO_POSITION comes back while the row is being removed or the adapter is waiting on a
            // layout pass, so such taps are ignored.
            if (position != RecyclerView.NO_POSITION) {
                setSelectedItem(position);
            }
        }
    }

    /**
     * Not static, so it can register the enclosing adapter as the click listener of both views
     * once, at creation.
     */
    public class LorsaNoShareViewHolder extends RecyclerView.ViewHolder {
        public final CardView rootCl;
        public final TextView tvLorsaNoShareTextSelectionText;
        public final RadioButton rbLorsaNoShareTextSelection;

        public LorsaNoShareViewHolder(@NonNull View itemView) {
            super(itemView);
            rootCl = itemView.findViewById(R.id.rootCl);
            tvLorsaNoShareTextSelectionText = itemView.findViewById(R.id.tvLorsaNoShareTextSelectionText);
            rbLorsaNoShareTextSelection = itemView.findViewById(R.id.rbLorsaNoShareTextSelection);
            rbLorsaNoShareTextSelection.setOnClickListener(LorsaNoShareAdapter.this);
            rootCl.setOnClickListener(LorsaNoShareAdapter.this);
        }
    }
}
