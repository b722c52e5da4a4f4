/*
 * View model that adds nothing to BaseViewModel and only passes the Application up to it.
 */
package com.prilavel.eventnote.ui.event.details.bottomsheets.editParticipant;

import android.app.Application;

import com.prilavel.base.mvvm.BaseViewModel;

import result.NullableResult;

public final class EditEventParticipantViewModel extends BaseViewModel<NullableResult> {
    public EditEventParticipantViewModel(Application application) {
        super(application);
    }
}
