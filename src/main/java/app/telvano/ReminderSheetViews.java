package app.telvano;

import android.content.Context;

import my.l;

import app.layout2.q_2;

public final class ReminderSheetViews {

    public final Context context;
    public final l recurrenceDays;
    public final l duringDays;
    public final l voiceButton;
    public final l noteInput;

    public ReminderSheetViews(Context context) {
        this.context = context;
        // Each value is created lazily by the initializer for the given index.
        this.recurrenceDays = q_2.u(new ReminderSheetViewInitializer(this, 1));
        this.duringDays = q_2.u(new ReminderSheetViewInitializer(this, 0));
        this.voiceButton = q_2.u(new ReminderSheetViewInitializer(this, 2));
        this.noteInput = q_2.u(new ReminderSheetViewInitializer(this, 3));
    }
}
