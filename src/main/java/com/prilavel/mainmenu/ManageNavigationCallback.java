/*
 * Adapter that passes events on to a ManageNavigationAndHeader: as an RxJava Consumer, accept
 * forwards each value as a TaggedValue, and as an update-prompt callback it forwards the prompt
 * response with the changelog config.
 */
package com.prilavel.mainmenu;

import app.data.TaggedValue;

import com.prilavel.calendar.ui.activity.UpdatePromptCallback;
import com.prilavel.update.data.model.AppChangelogConfigModel;
import com.prilavel.update.data.model.UpdatePromptResponse;

import io.reactivex.functions.Consumer;

/**
 * Forwards received values and update prompts to [ManageNavigationAndHeader].
 */
public final class ManageNavigationCallback implements Consumer, UpdatePromptCallback {
    public final ManageNavigationAndHeader header;

    public ManageNavigationCallback(ManageNavigationAndHeader header) {
        this.header = header;
    }

    @Override
    public void accept(Object message) {
        // The raw Consumer accepts any Object, so a value that is not a TaggedValue throws
        // ClassCastException here.
        ManageNavigationAndHeader.forwardResolveProblem(this.header, (TaggedValue) message);
    }

    @Override
    public void onUpdatePrompt(UpdatePromptResponse promptResponse, AppChangelogConfigModel changelogConfig) {
        ManageNavigationAndHeader.forwardUpdateBottomSheet(this.header, promptResponse, changelogConfig);
    }
}
