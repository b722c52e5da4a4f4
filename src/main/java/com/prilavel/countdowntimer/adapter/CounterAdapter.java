/*
 * Shows countdown timers in a RecyclerView. Each bind maps the row's CountDownTimerModel through
 * CountDownMapper to a display model and fills the title, day, hour and minute texts, a progress
 * bar and two checkboxes. The adapter is the click and long-click listener for every row. Each
 * view holder tags its clickable views with itself, so the shared handlers can recover the row
 * position and forward it to ItemActionListener. Rows are themed when created through
 * OptionsDialog, and each applyTheme result is kept and passed to the next call.
 */
package com.prilavel.countdowntimer.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import countdownmodel.CountDownTimerModel;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import java.util.List;

import countdowndisplay.CountDownDisplayModel;
import countdownmapper.CountDownMapper;
import themeoptions.OptionsDialog;

public class CounterAdapter extends RecyclerView.Adapter <RecyclerView.ViewHolder> implements View.OnLongClickListener, View.OnClickListener {

    private final Context mContext;
    private final List<CountDownTimerModel> list;
    private final CountDownMapper mapper;
    private final ItemActionListener mListener;
    /**
     * Unset until the first onCreateViewHolder, then replaced by each applyTheme result, which
     * carries theme data from one row creation to the next.
     */
    private StructThem dataThemeStruct;

    public CounterAdapter(Context mContext, List<CountDownTimerModel> list, CountDownMapper mapper, ItemActionListener mListener){
        this.mContext = mContext;
        this.list = list;
        this.mapper = mapper;
        this.mListener = mListener;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so onBindViewHolder, which calls list.get, is never
        // reached for it.
        return list != null ? list.size() : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Mapping runs on every bind, so the displayed values reflect the model at bind time, not
        // at creation.
        CountDownDisplayModel displayModel = mapper.map(list.get(position));

        ViewHolder mholder=(ViewHolder) holder;

        mholder.title_tv.setText(displayModel.title);

        // Hidden on every bind, including recycled rows.
        mholder.counter_iv.setVisibility(View.GONE);

        // Both checkboxes are reset from the model on each bind so a recycled holder does not keep
        // another timer's checks. setChecked does not fire the click listener, so this does not
        // report a change.
        manageCheckBox(mholder,list.get(position));

        ManageSetDate(mholder,displayModel);

        manageProgress(mholder,displayModel.progress);

        // Runs last so that measuring sees the texts just set.
        setWithAndHeight(mholder);
    }

    @Override
    public boolean onLongClick(View view) {
        // The tag set in the ViewHolder constructor leads from the row view back to its holder;
        // getLayoutPosition gives the row's position in the current layout.
        ViewHolder viewHolder = (ViewHolder) view.getTag();
        int position = viewHolder.getLayoutPosition();
        if(mListener != null){
            mListener.onLongClicked(position);
        }
        // Returning false leaves the long click unconsumed.
        return false;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.moreCountDown_iv) {
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            int position = viewHolder.getLayoutPosition();
            if(mListener != null){
                mListener.onMoreClicked(position);
            }
        }else if(view.getId() == R.id.cb_add_widget || view.getId() == R.id.cb_add_notify_bar){
            ViewHolder viewHolder = (ViewHolder) view.getTag();
            int position = viewHolder.getLayoutPosition();
            // Index 0 is always the notify-bar checkbox and index 1 the widget checkbox, whichever
            // one was clicked. The values are read after the click has already toggled the box.
            boolean [] state = {
                    viewHolder.addNotify_cb.isChecked(),
                    viewHolder.addWidget_cb.isChecked()
            };
            if(mListener != null){
                mListener.onAddWidgetAndNotify(state, position);
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.count_down_timer_item_list, viewGroup, false);
        // The struct returned by this call is stored and passed to the next row creation.
        dataThemeStruct = OptionsDialog.getInstance().applyTheme(view, R.layout.count_down_timer_item_list, dataThemeStruct);

        return new ViewHolder(view);
    }

    private void ManageSetDate(ViewHolder viewHolder,CountDownDisplayModel displayModel) {

        viewHolder.day_tv.setText(displayModel.day);
        viewHolder.hour_tv.setText(displayModel.hour);
        viewHolder.min_tv.setText(displayModel.minute);

        manageBackgroundText(viewHolder, displayModel.past);

    }

    private void manageBackgroundText(ViewHolder viewHolder, boolean past) {
        // Both branches set all three texts, so a recycled row never keeps the other style:
        // bg_counter_circle for timers not past, bg_past_counter_circle for past ones.
        if (!past){
            viewHolder.day_tv.setBackgroundResource(R.drawable.bg_counter_circle);
            viewHolder.hour_tv.setBackgroundResource(R.drawable.bg_counter_circle);
            viewHolder.min_tv.setBackgroundResource(R.drawable.bg_counter_circle);
        }else {
            viewHolder.day_tv.setBackgroundResource(R.drawable.bg_past_counter_circle);
            viewHolder.hour_tv.setBackgroundResource(R.drawable.bg_past_counter_circle);
            viewHolder.min_tv.setBackgroundResource(R.drawable.bg_past_counter_circle);
        }
    }

    private void manageCheckBox(ViewHolder viewHolder ,CountDownTimerModel dataTimer) {
        viewHolder.addWidget_cb.setChecked(dataTimer.isWidgetAdded);
        viewHolder.addNotify_cb.setChecked(dataTimer.isNotifyAdded);
    }

    private void manageProgress(@NonNull ViewHolder viewHolder, int progress) {
        setProgress(viewHolder,progress);
    }

    private void setWithAndHeight(ViewHolder mholder) {
        TextView textView = mholder.day_tv;
        // measure(0, 0) uses an unspecified spec, so the text reports its natural size. w holds
        // the measured height and h the width, and the larger value is applied to the smaller
        // side. For example, 40 wide by 30 high gives w=30 and h=40, so setHeight(40) makes the
        // view 40 by 40.
        textView.measure(0, 0);
        int w = textView.getMeasuredHeight();
        int h = textView.getMeasuredWidth();

        if (w > h)
            textView.setWidth(w);
        else
            textView.setHeight(h);


        // Same equalizing of the two sides for the hour text.
        TextView textView1 = mholder.hour_tv;
        textView1.measure(0, 0);
        int w1 = textView1.getMeasuredHeight();
        int h1 = textView1.getMeasuredWidth();

        if (w1 > h1)
            textView1.setWidth(w1);
        else
            textView1.setHeight(h1);

        // Same equalizing of the two sides for the minute text.
        TextView textView2 = mholder.min_tv;
        textView2.measure(0, 0);
        int w2 = textView2.getMeasuredHeight();
        int h2 = textView2.getMeasuredWidth();

        if (w2 > h2)
            textView2.setWidth(w2);
        else
            textView2.setHeight(h2);


    }

    private void setProgress(ViewHolder viewHolder,int Progress) {
        viewHolder.countDown_pb.setProgress(Progress);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title_tv;
        public final TextView day_tv;
        public final TextView hour_tv;
        public final TextView min_tv;
        public final ProgressBar countDown_pb;
        public final TextView more_iv;
        public final ImageView counter_iv;
        public final CheckBox addWidget_cb;
        public final CheckBox addNotify_cb;

        private ViewHolder(View view) {
            super(view);

            title_tv = view.findViewById(R.id.title_countDown_tv);
            day_tv = view.findViewById(R.id.dayCounter_tv);
            hour_tv = view.findViewById(R.id.hourCounter_tv);
            min_tv = view.findViewById(R.id.minCounter_tv);
            countDown_pb = view.findViewById(R.id.countDown_pb);
            more_iv = view.findViewById(R.id.moreCountDown_iv);
            counter_iv = view.findViewById(R.id.iv_counter);
            addWidget_cb = view.findViewById(R.id.cb_add_widget);
            addNotify_cb = view.findViewById(R.id.cb_add_notify_bar);

            // Every clickable view is tagged with this holder so the adapter's shared onClick and
            // onLongClick can find the row.
            more_iv.setOnClickListener(CounterAdapter.this);
            more_iv.setTag(this);

            view.setOnLongClickListener(CounterAdapter.this);
            view.setTag(this);

            addWidget_cb.setOnClickListener(CounterAdapter.this);
            addWidget_cb.setTag(this);
            addNotify_cb.setOnClickListener(CounterAdapter.this);
            addNotify_cb.setTag(this);
        }

    }

    /**
     * Receives row positions from the adapter's handlers; onAddWidgetAndNotify gets the notify
     * state first and the widget state second.
     */
    public interface ItemActionListener{
        void onLongClicked(int position);
        void onMoreClicked(int position);
        void onAddWidgetAndNotify(boolean [] checkStates, int position);
    }

}
