/*
 * Callback that receives an update prompt response together with its changelog configuration.
 */
package com.prilavel.calendar.ui.activity;

import com.prilavel.update.data.model.AppChangelogConfigModel;
import com.prilavel.update.data.model.UpdatePromptResponse;

public interface UpdatePromptCallback {

    void onUpdatePrompt(UpdatePromptResponse updatePromptResponse, AppChangelogConfigModel appChangelogConfigModel);
}
