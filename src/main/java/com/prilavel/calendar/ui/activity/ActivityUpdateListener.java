/*
 * Adapts several callback interfaces to one CalendarActivity, forwarding each event to a static
 * helper on that activity.
 */
package com.prilavel.calendar.ui.activity;

import io.reactivex.functions.Consumer;

import com.prilavel.update.data.model.AppChangelogConfigModel;
import com.prilavel.update.data.model.UpdatePromptResponse;

import dialog.PermissionResultListener;
import dialog.SettingsPermissionListener;

import app.data.TaggedValue;

public final class ActivityUpdateListener
        implements UpdatePromptCallback, PermissionResultListener, SettingsPermissionListener, Consumer<Object> {

    /**
     * Chooses the update prompt: 0 gives the normal prompt, any other value gives the forced
     * prompt.
     */
    public final int mode;

    public final CalendarActivity activity;

    public ActivityUpdateListener(CalendarActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onResult(boolean z) {
        // The granted flag goes to the activity unchanged, true or false.
        CalendarActivity.setPermissionGranted(activity, z);
    }

    @Override
    public void onUpdatePrompt(UpdatePromptResponse updatePromptResponse,
            AppChangelogConfigModel appChangelogConfigModel) {
        switch (mode) {
            case 0:
                CalendarActivity.showUpdatePrompt(activity, updatePromptResponse, appChangelogConfigModel);
                break;
            // Every nonzero mode lands here, so mode 5 also forces the update.
            default:
                CalendarActivity.showForcedUpdatePrompt(activity, updatePromptResponse, appChangelogConfigModel);
                break;
        }

    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if the stream emits anything other than a
        // TaggedValue.
        CalendarActivity.onTaggedValue(activity, (TaggedValue) obj);
    }

    @Override
    public void onConfirm() {
        // A settings-permission confirmation reloads the calendar.
        CalendarActivity.refreshCalendar(activity);
    }
}
