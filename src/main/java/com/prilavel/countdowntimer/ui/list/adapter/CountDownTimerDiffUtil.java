/*
 * Tells DiffUtil how the old and new lists of countdown models differ when the adapter receives
 * new data. Rows are matched by id. A matched row counts as unchanged only when its title, date,
 * highlight flag and mapped display values all agree.
 */
package com.prilavel.countdowntimer.ui.list.adapter;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import app.countdown.CountDownTimerModel;

import app.timing.TimeRangeMapper;

import timespan.TimeSpans;

public class CountDownTimerDiffUtil extends DiffUtil.Callback {

    private final List<CountDownTimerModel> oldList;
    private final List<CountDownTimerModel> newList;

    public CountDownTimerDiffUtil(List<CountDownTimerModel> oldList, List<CountDownTimerModel> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return checkItemTheSame(oldItemPosition, newItemPosition);
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return checkContentsTheSame(oldItemPosition, newItemPosition);
    }

    private boolean checkItemTheSame(int oldItemPosition, int newItemPosition) {
        return oldList.get(oldItemPosition).id == newList.get(newItemPosition).id;
    }

    private boolean checkContentsTheSame(int oldItemPosition, int newItemPosition) {
        // A fresh mapper per call compares what each row would display now. A row whose stored
        // fields are unchanged is still rebound when its mapped values are not equal.
        TimeRangeMapper mapper = new TimeRangeMapper(new TimeSpans());
        return oldList.get(oldItemPosition).title.equals(newList.get(newItemPosition).title) &&
                oldList.get(oldItemPosition).date == newList.get(newItemPosition).date &&
                Boolean.compare(newList.get(newItemPosition).highlighted, oldList.get(oldItemPosition).highlighted) == 0 &&
                mapper.mapToRange(oldList.get(oldItemPosition))
                        .equals(mapper.mapToRange(newList.get(newItemPosition)));
    }

}
