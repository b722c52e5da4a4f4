/*
 * Shows a list of countdown models as RecyclerView rows and reports row taps. On each bind the
 * model is mapped through the TimeRangeMapper into day, hour and minute strings plus a progress
 * value. Those numbers choose the label, the number shown and an active or inactive color set. A
 * single adapter-wide click handler finds the row through the holder kept in the view's tag and
 * passes position, id and a finished flag to the CounterItemClickListener. setData swaps in a new
 * list and lets DiffUtil send only the row notifications that changed.
 */
package com.prilavel.countdowntimer.ui.list.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;
import com.prilavel.badesaba.databinding.CountDownTimerItemListBinding;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.countdown.CounterDisplayModel;
import app.countdown.CountDownTimerModel;
import app.countdown.TimeLeft;

import app.date.Epoch;

import app.theme.apply.ThemeResourceManager;

import app.timing.TimeRangeMapper;

import timespan.TimeSpans;

public class CountDownTimerAdapter extends RecyclerView.Adapter<CountDownTimerAdapter.ViewHolder> implements View.OnClickListener {

    private final Context mContext;
    private List<CountDownTimerModel> counterList = new ArrayList<>();
    private CounterItemClickListener clickListener;
    /**
     * Package-private so CountDownTimerAdapterInjector can replace it after construction; only
     * isCounterFinished reads it.
     */
    TimeSpans counterTimeToLeftCalculator;
    /**
     * Also replaceable through the injector. Each bind maps a row through it twice, once for the
     * labels and once for the progress bar.
     */
    TimeRangeMapper mapper;


    public class ViewHolder extends RecyclerView.ViewHolder {

        private final CountDownTimerItemListBinding mBinding;

        public ViewHolder(@NonNull CountDownTimerItemListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            // One listener serves all rows. The row is found through the holder stored in the
            // view's tag.
            mBinding.clParent.setOnClickListener(CountDownTimerAdapter.this);
        }
    }

    public CountDownTimerAdapter(Context context, TimeRangeMapper timePeriodMapper, TimeSpans calc) {
        mContext = context;
        mapper = timePeriodMapper;
        counterTimeToLeftCalculator = calc;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // create binding
        CountDownTimerItemListBinding mBinding = CountDownTimerItemListBinding
                .inflate(LayoutInflater.from(mContext), parent, false);
        //apply theme
        ThemeResourceManager.getInstance().applyThemeByName(mBinding.getRoot(), "count_down_timer_item_list");
        return new ViewHolder(mBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // set views
        CountDownTimerModel countDownTimerModel = counterList.get(position);

        holder.mBinding.tvCounterTitle.setText(countDownTimerModel.title);
        // onClick reads this tag as the holder and asks it for its current adapter position.
        holder.mBinding.clParent.setTag(holder);

        //set item background
        setItemBackground(holder, countDownTimerModel);

        //set default counter icon
        manageDefaultCounterIcon(holder, countDownTimerModel);

        setCounterDaysLeft(holder, countDownTimerModel);

        setProgressBar(holder, countDownTimerModel);
    }

    @Override
    public int getItemCount() {
        return counterList.size();
    }

    /**
     * onClick calls this listener without a null check, so it has to be set before any row can be
     * tapped.
     */
    public void setClickListener(CounterItemClickListener listener) {
        clickListener = listener;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.clParent) {
            int itemPosition = ((ViewHolder) view.getTag()).getAdapterPosition();
            // A holder whose row is being removed or is not yet laid out reports NO_POSITION, and
            // indexing the list with that value would fail.
            if (itemPosition == RecyclerView.NO_POSITION) return;
            clickListener.onCounterItemClick(itemPosition, counterList.get(itemPosition).id, isCounterFinished(itemPosition));
        }
    }

    private boolean isCounterFinished(int position) {
        long now = Calendar.getInstance().getTimeInMillis();
        long eventTime = counterList.get(position).date;

        TimeLeft timeLeft = this.counterTimeToLeftCalculator.durationBetween(now, eventTime);

        // A counter is finished when no positive part remains. For example, 0 days, 0 hours and 5
        // minutes is still running, while 0, 0 and 0 counts as finished.
        return timeLeft.days <= 0 && timeLeft.hours <= 0 && timeLeft.minutes <= 0;
    }

    public void setData(List<CountDownTimerModel> data) {
        // The diff is computed before the field is replaced, because the callback must read the
        // old list. Updates are dispatched afterwards, so rebinding reads the new one.
        CountDownTimerDiffUtil diffUtil = new CountDownTimerDiffUtil(counterList, data);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffUtil);
        // The caller's list is kept as is. Changing it in place afterwards would leave the next
        // diff with no old state to compare against.
        this.counterList = data;
        result.dispatchUpdatesTo(this);
    }

    private void manageDefaultCounterIcon(@NonNull ViewHolder holder, CountDownTimerModel countDownItem) {
        // Both branches set visibility because holders are recycled and would otherwise keep the
        // previous row's icon state.
        if (countDownItem.hideIcon)
            holder.mBinding.fiIcon.setVisibility(View.GONE);
        else
            holder.mBinding.fiIcon.setVisibility(View.VISIBLE);
    }

    private void setCounterDaysLeft(@NonNull ViewHolder holder, CountDownTimerModel countDownItem) {
        CounterDisplayModel counterDisplayModel = mapper.mapToRange(countDownItem);

        // The display model holds these numbers as text, so Integer.parseInt throws
        // NumberFormatException if a field is not plain integer text.
        int dayLeft = Integer.parseInt(counterDisplayModel.days);
        int hourLeft = Integer.parseInt(counterDisplayModel.hours);
        int minuteLeft = Integer.parseInt(counterDisplayModel.minutes);
        boolean isSameDay = new Epoch(countDownItem.date).isToday();

        // A passed event on today's date shows the today state. Otherwise, for today or zero days,
        // hours take priority over minutes. When both hours and minutes are zero, the row shows
        // zero minutes passed.
        if (isSameDay && (hourLeft < 0 || minuteLeft < 0)) {
            setTodayState(holder);
        } else if (isSameDay || dayLeft == 0) {
            if (hourLeft > 0) {
                setTimeToLeft(holder, hourLeft, 2131953113);
            } else if (minuteLeft > 0) {
                setTimeToLeft(holder, minuteLeft, 2131953332);
            } else if (hourLeft < 0) {
                setTimePassed(holder, hourLeft, 2131953112);
            } else {
                setTimePassed(holder, minuteLeft, 2131953331);
            }
        } else {
            // For example, days "3" on another date shows 3 with the days label and active colors.
            // Days "-2" goes to the days-ago state and shows 2.
            if (dayLeft > 0)
                setTimeToLeft(holder, dayLeft, 2131952585);
            else
                setDaysAgoState(holder, dayLeft);
        }
    }

    private void setProgressBar(ViewHolder holder, CountDownTimerModel countDownItem) {
        // The model is mapped a second time here instead of sharing the result computed in
        // setCounterDaysLeft.
        CounterDisplayModel counterDisplayModel = mapper.mapToRange(countDownItem);
        holder.mBinding.pbCounterRemainingTime.setProgress(counterDisplayModel.progress);
    }

    private void setTodayState(ViewHolder holder) {
        holder.mBinding.tvCounterDayLeftDescription.setText(2131954201);
        // INVISIBLE keeps the number's space in the layout, unlike GONE, so the row does not
        // reflow.
        holder.mBinding.tvCounterDayLeft.setVisibility(View.INVISIBLE);
        setDeActiveStateColor(holder);
    }

    private void setDaysAgoState(ViewHolder holder, int dayLeft) {
        holder.mBinding.tvCounterDayLeftDescription.setText(2131952584);
        // dayLeft is negative on this path, so -2 is shown as "2".
        holder.mBinding.tvCounterDayLeft.setText(String.valueOf(dayLeft * -1));
        holder.mBinding.tvCounterDayLeft.setVisibility(View.VISIBLE);
        setDeActiveStateColor(holder);
    }

    private void setTimePassed(ViewHolder holder, int timePassed, int resourceId) {
        holder.mBinding.tvCounterDayLeftDescription.setText(mContext.getString(resourceId));
        // Math.abs drops the sign, so -3 hours passed shows as 3. Only the label and the inactive
        // colors tell past from future.
        holder.mBinding.tvCounterDayLeft.setText(String.valueOf(Math.abs(timePassed)));
        holder.mBinding.tvCounterDayLeft.setVisibility(View.VISIBLE);
        setDeActiveStateColor(holder);
    }

    private void setTimeToLeft(ViewHolder holder, int timeToLeft, int resourceId) {
        holder.mBinding.tvCounterDayLeftDescription.setText(mContext.getString(resourceId));
        holder.mBinding.tvCounterDayLeft.setText(String.valueOf(Math.abs(timeToLeft)));
        holder.mBinding.tvCounterDayLeft.setVisibility(View.VISIBLE);
        setActiveStateColor(holder);
    }

    private void setActiveStateColor(@NonNull ViewHolder holder) {
        // Active colors come from the theme manager, while the inactive set below reads plain
        // resource colors from the context.
        int colorControlActivated = ThemeResourceManager.getInstance().getThemeColor(2131099914);
        int textColor = ThemeResourceManager.getInstance().getThemeColor(2131101177);

        int[] countdownColor = new int[1];
        // The progress indicator takes an array of colors, and a single entry gives a one-color
        // bar.
        countdownColor[0] = colorControlActivated;

        holder.mBinding.tvCounterTitle.setTextColor(textColor);
        holder.mBinding.tvCounterDayLeft.setTextColor(colorControlActivated);
        holder.mBinding.tvCounterDayLeftDescription.setTextColor(colorControlActivated);
        holder.mBinding.fiIcon.setTextColor(colorControlActivated);
        holder.mBinding.fiArrowLeft.setTextColor(textColor);
        holder.mBinding.pbCounterRemainingTime.setIndicatorColor(countdownColor);
    }

    private void setDeActiveStateColor(@NonNull ViewHolder holder) {
        int gravityColor = mContext.getResources().getColor(2131101179);
        int[] progressColor = {mContext.getResources().getColor(2131099825)};

        holder.mBinding.tvCounterTitle.setTextColor(gravityColor);
        holder.mBinding.tvCounterDayLeft.setTextColor(gravityColor);
        holder.mBinding.tvCounterDayLeftDescription.setTextColor(gravityColor);
        holder.mBinding.fiIcon.setTextColor(gravityColor);
        holder.mBinding.fiArrowLeft.setTextColor(gravityColor);
        holder.mBinding.pbCounterRemainingTime.setIndicatorColor(progressColor);
    }

    private void setItemBackground(@NonNull ViewHolder holder, CountDownTimerModel counterItemDB) {
        // Each case sets a background, so a recycled row never keeps the highlight of the item it
        // showed before.
        if (counterItemDB.highlighted) {
            holder.mBinding.clParent.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), 2131231021, mContext.getTheme()));
        } else {
            holder.mBinding.clParent.setBackground(ResourcesCompat.getDrawable(mContext.getResources(), 2131231022, mContext.getTheme()));
        }
    }

}
