/*
 * Lets the user switch on a reminder for one keyed event and choose an offset in minutes before or
 * after it, stored through Constants.publicClassVar.getPreference. onCreateDialogView caches the
 * checkbox, seek bar and labels. onBindDialogView then reads the active flag and offset for this
 * preference's key, fills the widgets and remembers the loaded pair. onDialogClosed turns the seek
 * bar position back into a signed offset, writes both values for the same key, and calls
 * setPrayTimeAlarm only if either value differs from what was loaded. The seek bar position is the
 * offset shifted by base, so a position of 60 means zero minutes.
 */
package com.prilavel.activity;

import android.content.Context;
import android.preference.DialogPreference;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.prilavel.badesaba.Constants;
import com.prilavel.badesaba.R;

public class RemindDialogPreference extends DialogPreference implements CompoundButton.OnCheckedChangeListener, SeekBar.OnSeekBarChangeListener
{

    private CheckBox active_ch;
    private SeekBar seekBar;
    private TextView txtValue;
    /**
     * Seek bar progress that stands for a zero offset: progress p maps to offset p - 60, so
     * progress 45 is -15 (before) and progress 75 is +15 (after).
     */
    private int base = 60;
    /**
     * Offset and flag as loaded in onBindDialogView, compared in onDialogClosed to decide whether
     * alarms must be rescheduled.
     */
    private int curr_time = 0;
    private boolean curr_active = false;
    /**
     * Label appended to the offset text, set per key in onBindDialogView and reused by
     * onProgressChanged while the bar moves.
     */
    private String title = "";
    private Context mContext;

    public RemindDialogPreference(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        mContext = context;

        setPositiveButtonText("OK");
        setNegativeButtonText("Cancel");
        setDialogLayoutResource(R.layout.remind_di);
    }

    @Override
    protected void onBindDialogView(View v)
    {
        super.onBindDialogView(v);
        boolean active = false;
        String key_str = getKey();
        int time = 0;
        title = "";
        // The key picks which stored pair and label to load; an unrecognized key leaves active
        // false, time 0 and an empty title.
        if (key_str.equalsIgnoreCase("remind_sobh_ac"))
        {
            active = Constants.publicClassVar.getPreference.getactiveRemindSobh();
            time = Constants.publicClassVar.getPreference.getValueRemindSobh();
            title = mContext.getString(R.string.AzanSobh);
        }
        if (key_str.equalsIgnoreCase("remind_tolo_ac"))
        {
            active = Constants.publicClassVar.getPreference.getactiveRemindTolo();
            time = Constants.publicClassVar.getPreference.getValueRemindTolo();
            title = mContext.getString(R.string.ToloeAftab);
        } else if (key_str.equalsIgnoreCase("remind_zohr_ac"))
        {
            active = Constants.publicClassVar.getPreference.getactiveRemindZohr();
            time = Constants.publicClassVar.getPreference.getValueRemindZohr();
            title = mContext.getString(R.string.AzanZohr);
        } else if (key_str.equalsIgnoreCase("remind_asr_ac"))
        {
            active = Constants.publicClassVar.getPreference.getactiveRemindAsr();
            time = Constants.publicClassVar.getPreference.getValueRemindAsr();
            title = mContext.getString(R.string.AzanAsr);
        } else if (key_str.equalsIgnoreCase("remind_ghorob_ac"))
        {
            active = Constants.publicClassVar.getPreference.getactiveRemindGhorob();
            time = Constants.publicClassVar.getPreference.getValueRemindGhorob();
            title = mContext.getString(R.string.GhorobeAftab);
        } else if (key_str.equalsIgnoreCase("remind_maghreb_ac"))
        {
            active = Constants.publicClassVar.getPreference.getactiveRemindMaghreb();
            time = Constants.publicClassVar.getPreference.getValueRemindMaghreb();
            title = mContext.getString(R.string.AzanMaghreb);
        } else if (key_str.equalsIgnoreCase("remind_asha_ac"))
        {
            active = Constants.publicClassVar.getPreference.getactiveRemindAsha();
            time = Constants.publicClassVar.getPreference.getValueRemindAsha();
            title = mContext.getString(R.string.AzanAsha);
        }

        curr_time = time;
        curr_active = active;
        // The checkbox listener is not attached yet, so the seek bar's enabled state is set by
        // hand here to match the loaded flag.
        active_ch.setChecked(active);
        if (!active_ch.isChecked())
            seekBar.setEnabled(false);
        else
            seekBar.setEnabled(true);
        // Negative offsets show as a positive count with the "before" string, positive ones with
        // the "after" string; zero shows only the minute count with no title.
        if (time < 0)
            txtValue.setText((time * -1) + mContext.getString(R.string.min_str) + " " + mContext.getString(R.string.BeforFrom) + title);
        else if (time > 0)
            txtValue.setText(time + " " + mContext.getString(R.string.min_str) + " " + mContext.getString(R.string.AftreFrom) + title);
        else
            txtValue.setText(time + " " + mContext.getString(R.string.min_str));

        active_ch.setOnCheckedChangeListener(this);
        seekBar.setOnSeekBarChangeListener(this);
        // Listeners are attached first so that onProgressChanged can refresh the label; a stored
        // offset of -10 sets progress 50.
        seekBar.setProgress(base + time);
    }

    @Override
    protected View onCreateDialogView()
    {
        // The superclass inflates the layout set in the constructor; onBindDialogView runs after
        // this and relies on the widgets cached here.
        View root = super.onCreateDialogView();

        active_ch = (CheckBox) root.findViewById(R.id.act_ch);

        TextView curr_time_tv = (TextView) root.findViewById(R.id.curr_time_tv);
        curr_time_tv.setTypeface(Constants.bkoodak);

        txtValue = (TextView) root.findViewById(R.id.txtValue);
        txtValue.setTypeface(Constants.bkoodak);

        TextView txtStart = (TextView) root.findViewById(R.id.txtStart);
        txtStart.setTypeface(Constants.bkoodak);

        TextView txtEnd = (TextView) root.findViewById(R.id.txtEnd);
        txtEnd.setTypeface(Constants.bkoodak);

        seekBar = (SeekBar) root.findViewById(R.id.seekbar);

        return root;
    }

    @Override
    protected void onDialogClosed(boolean positiveResult)
    {
        super.onDialogClosed(positiveResult);
        System.out.println("Key" + getKey());
        // Only the OK button stores anything; Cancel leaves the stored values and alarms
        // untouched.
        if (positiveResult)
        {

            String key_str = getKey();
            boolean _ac = active_ch.isChecked();
            // Both branches equal progress - base: progress 45 gives (60 - 45) * -1 = -15, and
            // progress 75 gives 75 - 60 = 15.
            int _time = seekBar.getProgress();
            if (_time < base)
            {
                _time = (base - _time) * -1;
            } else
            {
                _time = _time - base;
            }
            if (key_str.equalsIgnoreCase("remind_sobh_ac"))
            {
                Constants.publicClassVar.getPreference.SetactiveRemindSobh(_ac);
                Constants.publicClassVar.getPreference.SetValueRemindSobh(_time);
            } else if (key_str.equalsIgnoreCase("remind_tolo_ac"))
            {

                Constants.publicClassVar.getPreference.SetactiveRemindTolo(_ac);
                Constants.publicClassVar.getPreference.SetValueRemindTolo(_time);

            } else if (key_str.equalsIgnoreCase("remind_zohr_ac"))
            {

                Constants.publicClassVar.getPreference.SetactiveRemindZohr(_ac);
                Constants.publicClassVar.getPreference.SetValueRemindZohr(_time);

            } else if (key_str.equalsIgnoreCase("remind_asr_ac"))
            {

                Constants.publicClassVar.getPreference.SetactiveRemindAsr(_ac);
                Constants.publicClassVar.getPreference.SetValueRemindAsr(_time);

            } else if (key_str.equalsIgnoreCase("remind_ghorob_ac"))
            {
                Constants.publicClassVar.getPreference.SetactiveRemindGhorob(_ac);
                Constants.publicClassVar.getPreference.SetValueRemindGhorob(_time);
            } else if (key_str.equalsIgnoreCase("remind_maghreb_ac"))
            {
                Constants.publicClassVar.getPreference.SetactiveRemindMaghreb(_ac);
                Constants.publicClassVar.getPreference.SetValueRemindMaghreb(_time);
            } else if (key_str.equalsIgnoreCase("remind_asha_ac"))
            {
                Constants.publicClassVar.getPreference.SetactiveRemindAsha(_ac);
                Constants.publicClassVar.getPreference.SetValueRemindAsha(_time);
            }

            // Alarms are rescheduled only when the offset or the active state changed.
            if (curr_time != _time || curr_active != _ac)
            {
                Constants.publicClassVar.glfu.setPrayTimeAlarm(mContext);
            }

        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
    {
        // Same mapping as onDialogClosed, so the label matches what will be saved; progress 70
        // reads as 10 minutes after.
        int time = (progress - base);
        if (time < 0)
            txtValue.setText((time * -1) + mContext.getString(R.string.min_str) + " " + mContext.getString(R.string.BeforFrom) + title);
        else if (time > 0)
            txtValue.setText(time + " " + mContext.getString(R.string.min_str) + " " + mContext.getString(R.string.AftreFrom) + title);
        else
            txtValue.setText(time + " " + mContext.getString(R.string.min_str));
        txtValue.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar)
    {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar)
    {
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
    {
        // Unchecking only disables the bar and keeps its position, so OK still saves that offset
        // together with active false.
        if (isChecked)
            seekBar.setEnabled(true);
        else
            seekBar.setEnabled(false);
    }

}
