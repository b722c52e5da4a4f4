/*
 * Builds the alarm status text for a prayer, or for enter mode 4, from a string-array resource.
 * The enter mode picks a PrayerName, through its index, and a pair of before and after entries in
 * that array. The stored setting's playAlarmTime then decides which entry of the pair is returned.
 * makeReceiver registers a receiver, built with this object, for TIME_TICK broadcasts, and
 * triggerListener runs the text-changed listener. The ON_DESTROY callback unregisters the receiver
 * and drops the listener. setEnterMode, and outside mode 4 also setPrayTimeRepository, must be
 * called before getAlarmText or isAfterAlarm.
 */
package com.prilavel.praytimeshow.azan.alarm;

import android.content.Context;
import android.content.IntentFilter;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.sound2.IndexTables;
import app.azan3.PrayerName;
import app.raltelor.RalteLorReceiver;
import app.alarm.storage.AlarmStore;

public class AlarmTextMaker implements LifecycleObserver {
    /**
     * Used as playAlarmTime in mode 4 instead of a stored setting; since it is not positive, mode
     * 4 always gets the before-alarm text.
     */
    private static final int RABBANA_TIME_ALARM = -4;
    private final Context mContext;
    /**
     * Stays 0 until setEnterMode is called; only modes 4 and 8 to 15 map to a prayer index and a
     * text pair.
     */
    private int enterMode;
    private AlarmStore prayTimeRepository;
    private RalteLorReceiver receiver;
    private Runnable textChangedListener;

    public AlarmTextMaker(Context context) {
        this.mContext = context;
    }

    /**
     * Static entry point that lets other classes run the private listener call on the given
     * instance.
     */
    public static void triggerListener(AlarmTextMaker alarmTextMaker) {
        alarmTextMaker.callListener();
    }

    /**
     * Does nothing when no listener was set, or after onDestroy has cleared it.
     */
    private void callListener() {
        Runnable runnable = this.textChangedListener;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Returns the PrayerName whose index equals the index mapped from enterMode, or TOLU when none
     * matches. For example, mode 9 maps to 1, mode 4 to 10, mode 12 keeps 4, and unmapped modes
     * give -1.
     */
    private PrayerName getAlarmType(IndexTables indexTables) {
        for (PrayerName prayerName : PrayerName.getEntries()) {
            int index = prayerName.getIndex();
            int mode = this.enterMode;
            // Prayer index that belongs to the current enter mode
            int prayerIndex = 4;
            if (mode != 4) {
                switch (mode) {
                    case 8:
                        prayerIndex = 0;
                        break;
                    case 9:
                        prayerIndex = 1;
                        break;
                    case 10:
                        prayerIndex = 2;
                        break;
                    case 11:
                        prayerIndex = 3;
                        break;
                    case 12:
                        break;
                    case 13:
                        prayerIndex = 5;
                        break;
                    case 14:
                        prayerIndex = 6;
                        break;
                    case 15:
                        prayerIndex = 7;
                        break;
                    default:
                        prayerIndex = -1;
                        break;
                }
            } else {
                prayerIndex = 10;
            }
            if (index == prayerIndex) {
                return prayerName;
            }
        }
        return PrayerName.TOLU;
    }

    /**
     * Only a positive time counts as after the alarm; zero and negative values mean before.
     */
    private boolean isAfterAlarm(int alarmTime) {
        return alarmTime > 0;
    }

    /**
     * Returns the entry at textIndex, or the entry right after it when playAlarmTime is positive.
     * For example, mode 9 gives index 2 before the alarm and 3 after it.
     */
    private String makeText() {
        IndexTables indexTables = new IndexTables();
        // In mode 4 the repository is never read, so it may still be unset there.
        int playAlarmTime = this.enterMode == 4 ? RABBANA_TIME_ALARM : this.prayTimeRepository.getAlarmSetting(getAlarmType(indexTables)).playAlarmTime;
        String[] stringArray = this.mContext.getResources().getStringArray(2130903040);
        int mode = this.enterMode;
        // Index of the "before alarm" text; the "after alarm" text follows it
        int textIndex = 4;
        // For modes 8 to 15 this works out to (mode - 8) * 2, so mode 11 gives 6; mode 4 shares
        // index 10 with mode 13.
        if (mode != 4) {
            switch (mode) {
                case 8:
                    textIndex = 0;
                    break;
                case 9:
                    textIndex = 2;
                    break;
                case 10:
                    break;
                case 11:
                    textIndex = 6;
                    break;
                case 12:
                    textIndex = 8;
                    break;
                case 13:
                    textIndex = 10;
                    break;
                case 14:
                    textIndex = 12;
                    break;
                case 15:
                    textIndex = 14;
                    break;
                default:
                    textIndex = -1;
                    break;
            }
        } else {
            textIndex = 10;
        }
        return stringArray[isAfterAlarm(playAlarmTime) ? textIndex + 1 : textIndex];
    }

    /**
     * Unregisters and clears the receiver only when one exists, so a second call does nothing.
     */
    public void destroyReceiver() {
        RalteLorReceiver ralteLorReceiver = this.receiver;
        if (ralteLorReceiver != null) {
            this.mContext.unregisterReceiver(ralteLorReceiver);
            this.receiver = null;
        }
    }

    public String getAlarmText() {
        return makeText();
    }

    /**
     * The receiver is created once and reused, but it is registered again on every call;
     * destroyReceiver unregisters it once.
     */
    public void makeReceiver() {
        IntentFilter intentFilter = new IntentFilter("android.intent.action.TIME_TICK");
        if (this.receiver == null) {
            this.receiver = new RalteLorReceiver(this);
        }
        this.mContext.registerReceiver(this.receiver, intentFilter);
    }

    /**
     * Runs only if this observer was added to a lifecycle; clearing the listener stops callbacks
     * after destruction.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        destroyReceiver();
        this.textChangedListener = null;
    }

    public void setEnterMode(int enterMode) {
        this.enterMode = enterMode;
    }

    public void setPrayTimeRepository(AlarmStore alarmStore) {
        this.prayTimeRepository = alarmStore;
    }

    public void setTextChangedListener(Runnable runnable) {
        this.textChangedListener = runnable;
    }

    /**
     * Makes the same before or after decision as makeText, without loading any text.
     */
    public boolean isAfterAlarm() {
        IndexTables indexTables = new IndexTables();
        return isAfterAlarm(this.enterMode == 4 ? RABBANA_TIME_ALARM : this.prayTimeRepository.getAlarmSetting(getAlarmType(indexTables)).playAlarmTime);
    }
}
