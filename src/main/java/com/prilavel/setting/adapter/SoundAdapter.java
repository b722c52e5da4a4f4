/*
 * Displays a list of sound entries in a RecyclerView, one row per element, and forwards row taps
 * to a single registered listener. Binding a row runs four steps in order: pick controls by the
 * row's a value (-1, 0 or anything else), write the size caption, write the duration caption, then
 * apply selection colours and checkbox visibility from the two id lists and the multi-select flag.
 * Each clickable view carries its holder as tag, so onClick and onLongClick recover the holder and
 * its position from the view alone. The row list is the caller's own list, replaced in place by
 * updateList.
 */
package com.prilavel.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.ItemMoazenSoundBinding;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import s9.d_2;

import uo.b_2;

import vv.f0_2;

import yo.g_2;

/**
 * The adapter itself is the click and long-click listener for every row, so one instance handles
 * events from all holders.
 */
public class SoundAdapter extends RecyclerView.Adapter<SoundAdapter.SoundViewHolder> implements View.OnClickListener, View.OnLongClickListener {

    private final Context mContext;
    private final List<g_2> soundList;
    /**
     * Called by onClick and onLongClick without a null check, so setSoundListener must run before
     * any row can be tapped.
     */
    private b_2 listener;
    /**
     * When true, the radio button is disabled and setBackground swaps it for the checkbox on rows
     * that allow selection.
     */
    private boolean isMultiSelect;
    /**
     * Matched against each row's a value in setBackground; a match highlights the row only when
     * its f value is 1.
     */
    private List<Integer> selectDeleteIds = new ArrayList<>();
    /**
     * Checked only when the id is not in selectDeleteIds; a match highlights the row only when its
     * f value is 2.
     */
    private List<Integer> selectDownloadIds = new ArrayList<>();
    private final d_2 fileUtil;

    private int subjectSoundMode;

    /**
     * Passed into and returned from the theme call on every inflation, so each call's result feeds
     * the next one.
     */
    private StructThem dataThemeStruct;
    private final f8.d_2 mUtilTheme;

    public SoundAdapter(Context context, List<g_2> soundList, int subjectSoundMode) {
        this.mContext = context;
        this.soundList = soundList;
        this.subjectSoundMode = subjectSoundMode;
        isMultiSelect = false;
        fileUtil = new d_2();

        mUtilTheme = f8.d_2.e();

    }

    @NonNull
    @Override
    public SoundViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ItemMoazenSoundBinding itemMoazenSoundBinding = ItemMoazenSoundBinding.inflate(
                LayoutInflater.from(mContext), parent, false
        );

        // Theme is applied to the freshly inflated row before the holder is built, so the holder
        // wraps an already styled view.
        f8.d_2.e().k(itemMoazenSoundBinding.getRoot(), "item_moazen_sound");
        dataThemeStruct = mUtilTheme.j(itemMoazenSoundBinding.getRoot(),
                2131558778, dataThemeStruct);
        return new SoundViewHolder(itemMoazenSoundBinding);
    }

    @Override
    public void onBindViewHolder(SoundViewHolder holder, int position) {

        g_2 sound = soundList.get(position);
        holder.mBinding.tvSoundName.setText(sound.b);
        holder.mBinding.rbSoundSelect.setChecked(sound.g);
        // Disabling the radio button while multi-selecting leaves the checkbox and row container
        // as the only tap targets.
        holder.mBinding.rbSoundSelect.setEnabled(!isMultiSelect);

        // Order matters: setBackground runs last because it overrides visibility chosen by
        // setSoundItem, for example hiding imgDownload on a row selected for deletion.
        setSoundItem(holder, position, sound);
        setSizeValue(holder, sound);
        setTimeValue(holder, sound);

        setBackground(holder, sound);

        // These tags are how onClick and onLongClick map a tapped view back to its holder, and
        // they are refreshed on every bind.
        holder.mBinding.clParent.setTag(holder);
        holder.mBinding.getRoot().setTag(holder);
        holder.mBinding.imgPlayDownload.setTag(holder);
        holder.mBinding.cbSelectSound.setTag(holder);
    }

    @Override
    public int getItemCount() {
        return soundList.size();
    }

    public g_2 getItem(int position) {
        return soundList.get(position);
    }

    public void setSoundListener(b_2 listener) {
        this.listener = listener;
    }

    /**
     * Both selections become empty lists, so on the next bind every row falls into the unselected
     * branch of setBackground; this method does not notify the adapter itself.
     */
    public void setMultiSelect(boolean isMultiSelect) {
        this.isMultiSelect = isMultiSelect;
        this.selectDeleteIds = Collections.emptyList();
        this.selectDownloadIds = Collections.emptyList();
    }

    public void setSelectedDeleteIds(List<Integer> selectIds) {
        this.selectDeleteIds = selectIds;
        notifyDataSetChanged();
    }

    public void setSelectedDownloadIds(List<Integer> selectIds) {
        this.selectDownloadIds = selectIds;
        notifyDataSetChanged();
    }

    /**
     * Clears and refills the list passed to the constructor, so the caller's list changes too;
     * newList must be a different list, since clear would empty it before addAll copies anything.
     */
    public void updateList(List<g_2> newList) {
        this.soundList.clear();
        this.soundList.addAll(newList);
        notifyDataSetChanged();
    }

    /**
     * Replaces both selections together so only one full refresh is triggered.
     */
    public void updateSelectedIds(List<Integer> selectDeleteIds, List<Integer> selectDownloadIds) {
        this.selectDeleteIds = selectDeleteIds;
        this.selectDownloadIds = selectDownloadIds;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        SoundViewHolder holder = (SoundViewHolder) view.getTag();
        // The layout position is the row as currently drawn, and that is the index the listener
        // receives.
        final int position = holder.getLayoutPosition();
        // The checkbox and the row container share one callback; imgPlayDownload has its own, and
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.imgPlayDownload:
                listener.onClickSoundPlayImage(holder, position);
                break;
            case R.id.cbSelectSound:
            case R.id.clParent:
                listener.onClickSoundListener(holder, position);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view) {
        SoundViewHolder holder = (SoundViewHolder) view.getTag();
        int position = holder.getLayoutPosition();
        listener.onLongClickSoundListener(holder, position);
        // Returning true consumes the long press, so a regular click is not delivered after it.
        return true;
    }


    /**
     * Values -1 and 0 get fixed layouts; any other value goes through setDefaultMoazenItem, where
     * f decides between play and download controls.
     */
    private void setSoundItem(SoundViewHolder holder, Integer position, g_2 sound) {
        switch (sound.a) {

            case -1:
                setRandomMoazenSoundItem(holder);
                break;

            case 0:
                setLocalMoazenSoundItem(holder);
                break;

            default:
                setDefaultMoazenItem(holder, sound);
                break;
        }
    }

    private void setDefaultMoazenItem(SoundViewHolder holder, g_2 sound) {

        holder.mBinding.llFooter.setVisibility(View.VISIBLE);
        holder.mBinding.tvTimeDuration.setVisibility(View.VISIBLE);

        // Only f == 1 shows the play control and radio; any other f shows the download icon and
        // hides the play control while keeping its space (INVISIBLE, not GONE).
        if (sound.f == 1) {
            holder.mBinding.imgPlayDownload.setVisibility(View.VISIBLE);
            holder.mBinding.imgDownload.setVisibility(View.GONE);

            holder.mBinding.rbSoundSelect.setVisibility(View.VISIBLE);

            // h picks which of two captions the play control shows.
            if (sound.h) {
                holder.mBinding.imgPlayDownload.setText(mContext.getString(2131952251));
            } else {
                holder.mBinding.imgPlayDownload.setText(mContext.getString(2131952150));
            }
        } else {
            holder.mBinding.imgDownload.setVisibility(View.VISIBLE);
            holder.mBinding.rbSoundSelect.setVisibility(View.GONE);
            holder.mBinding.imgPlayDownload.setVisibility(View.INVISIBLE);
        }
    }

    private void setLocalMoazenSoundItem(SoundViewHolder holder) {
        holder.mBinding.imgPlayDownload.setVisibility(View.VISIBLE);
        holder.mBinding.imgDownload.setVisibility(View.GONE);
        holder.mBinding.imgPlayDownload.setText(mContext.getString(2131952143));
        holder.mBinding.rbSoundSelect.setVisibility(View.VISIBLE);
        // The duration line is hidden for this kind; only setDefaultMoazenItem makes it visible
        // again.
        holder.mBinding.tvTimeDuration.setVisibility(View.GONE);
    }

    private void setRandomMoazenSoundItem(SoundViewHolder holder) {
        // The name may wrap to two lines for this kind, and the play control keeps its space while
        // hidden.
        holder.mBinding.tvSoundName.setMaxLines(2);
        holder.mBinding.tvDownloadVolume.setVisibility(View.VISIBLE);
        holder.mBinding.imgDownload.setVisibility(View.GONE);
        holder.mBinding.llFooter.setVisibility(View.VISIBLE);
        holder.mBinding.imgPlayDownload.setVisibility(View.INVISIBLE);
        holder.mBinding.rbSoundSelect.setVisibility(View.VISIBLE);

        holder.mBinding.tvTimeDuration.setVisibility(View.GONE);
    }

    /**
     * Reads d as bytes: below 51200 the unit text is empty, below 1048576 it is d/1024 with at
     * most two decimals plus KB, otherwise d/1048576 plus MB. For example 76800 gives 75KB and
     * 1572864 gives 1.5MB.
     */
    private void setSizeValue(SoundViewHolder holder, g_2 listData) {

        String sizeUnit;
        double fileSize;
        fileSize = listData.d;
        fileUtil.getClass();
        if (fileSize < 51200.0) {
            sizeUnit = "";
        } else if (fileSize < 1048576.0) {
            NumberFormat format = new DecimalFormat("##.##");
            sizeUnit = format.format(fileSize / 1024.0) + "KB";
        } else {
            NumberFormat format = new DecimalFormat("##.##");
            sizeUnit = format.format(fileSize / 1048576.0) + "MB";
        }

        // The formatted size is placed into a string resource, but rows with a of -1 or 0 ignore
        // it and show fixed captions; for -1 the caption depends on whether subjectSoundMode is 1.
        String fileSizaString = mContext.getString(2131953942, sizeUnit);
        if (listData.a == -1) {
            if (subjectSoundMode == 1)
                holder.mBinding.tvDownloadVolume.setText(holder.itemView.getContext().getString(2131953673));
            else
                holder.mBinding.tvDownloadVolume.setText(holder.itemView.getContext().getString(2131953674));
        } else if (listData.a == 0)
            holder.mBinding.tvDownloadVolume.setText(holder.itemView.getContext().getString(2131953476));
        else
            holder.mBinding.tvDownloadVolume.setText(fileSizaString);

    }

    /**
     * Caption is a resource label, a space, then e, set on every row even when the duration view
     * is hidden.
     */
    private void setTimeValue(SoundViewHolder holder, g_2 listData) {
        StringBuilder sb = new StringBuilder();
        sb.append(mContext.getString(2131954051))
                .append(" ").append(listData.e);
        String text = sb.toString();
        holder.mBinding.tvTimeDuration.setText(text);
    }

    /**
     * Three exclusive branches checked in order, so an id present in both lists is handled only as
     * a delete selection. A listed id whose f is not the expected state (1 for delete, 2 for
     * download) leaves the row's colours and controls as set earlier in this bind.
     */
    private void setBackground(SoundViewHolder holder, g_2 listData) {
        int moazenId = listData.a;
        int soundState = listData.f;
        int id = moazenId;

        if (selectDeleteIds.contains(id)) {
            if (soundState == 1) {
                changeBackgroundColorForSelectedItem(holder);
                if (isMultiSelect) {
                    setSelectedItemMode(holder);
                } else {
                    holder.mBinding.rbSoundSelect.setVisibility(View.VISIBLE);
                    holder.mBinding.imgDownload.setVisibility(View.INVISIBLE);
                }
            }
        } else if (selectDownloadIds.contains(id)) {
            if (soundState == 2) {
                changeBackgroundColorForSelectedItem(holder);
                if (isMultiSelect) {
                    setSelectedItemMode(holder);
                } else {
                    holder.mBinding.imgDownload.setVisibility(View.VISIBLE);
                }
            }
        } else {
            changeBackgroundColorForUnselectedItem(holder);
            if (isMultiSelect) {

                // In multi-select, rows whose a is 0, 1 or -1 get neither checkbox nor radio; all
                // others show the checkbox.
                if (moazenId == 0 || moazenId == 1 || moazenId == -1)
                    hideSelectionSection(holder);
                else if (moazenId == 0 || moazenId == 1 || moazenId == -1)
                    hideSelectionSection(holder);
                else
                    updateItemViewToSelectedItem(holder);
            } else {
                updateItemViewToUnselectedItem(holder);
            }
        }
    }


    /**
     * Selected row in multi-select: a checked checkbox replaces the radio button and download
     * icon.
     */
    private void setSelectedItemMode(SoundViewHolder holder) {
        holder.mBinding.cbSelectSound.setVisibility(View.VISIBLE);
        holder.mBinding.rbSoundSelect.setVisibility(View.INVISIBLE);
        holder.mBinding.imgDownload.setVisibility(View.INVISIBLE);
        holder.mBinding.cbSelectSound.setChecked(true);
    }

    private void hideSelectionSection(SoundViewHolder holder) {
        holder.mBinding.cbSelectSound.setVisibility(View.INVISIBLE);
        holder.mBinding.rbSoundSelect.setVisibility(View.INVISIBLE);
    }

    private void updateItemViewToUnselectedItem(SoundViewHolder holder) {
        holder.mBinding.cbSelectSound.setVisibility(View.GONE);
    }

    /**
     * Transparent fill and stroke, and unchecking the checkbox keeps a recycled row from showing
     * an earlier selection.
     */
    private void changeBackgroundColorForUnselectedItem(SoundViewHolder holder) {
        holder.mBinding.getRoot().setBackgroundColor(mContext.getResources().getColor(android.R.color.transparent));
        holder.mBinding.getRoot().setStrokeColor(mContext.getResources().getColor(android.R.color.transparent));
        holder.mBinding.cbSelectSound.setChecked(false);
    }

    /**
     * Unselected row in multi-select: the checkbox shows unchecked and the radio button gives up
     * its space entirely (GONE).
     */
    private void updateItemViewToSelectedItem(SoundViewHolder holder) {
        holder.mBinding.cbSelectSound.setVisibility(View.VISIBLE);
        holder.mBinding.imgDownload.setVisibility(View.INVISIBLE);
        holder.mBinding.rbSoundSelect.setVisibility(View.GONE);
    }

    /**
     * Selected colours come from the theme utility rather than fixed resources, so they follow the
     * active theme.
     */
    private void changeBackgroundColorForSelectedItem(SoundViewHolder holder) {
        holder.mBinding.getRoot().setBackgroundColor(mUtilTheme.a(2131100958));
        holder.mBinding.getRoot().setStrokeColor(mUtilTheme.a(2131099907));
    }

    /**
     * Listeners are attached once per holder here, so binding only has to refresh tags; the size
     * caption's typeface is also set once.
     */
    public class SoundViewHolder extends RecyclerView.ViewHolder {
        private final ItemMoazenSoundBinding mBinding;

        public SoundViewHolder(@NonNull ItemMoazenSoundBinding itemBinding) {
            super(itemBinding.getRoot());
            mBinding = itemBinding;
            itemBinding.clParent.setOnClickListener(SoundAdapter.this);
            itemBinding.clParent.setOnLongClickListener(SoundAdapter.this);
            itemBinding.imgPlayDownload.setOnClickListener(SoundAdapter.this);
            itemBinding.cbSelectSound.setOnClickListener(SoundAdapter.this);
            itemBinding.tvDownloadVolume.setTypeface(f0_2.m());
        }
    }
}
