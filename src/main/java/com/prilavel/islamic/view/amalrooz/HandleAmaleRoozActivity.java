/*
 * Processes an AmaleRooz URL without any UI of its own. A new AmaleRoozPresenter is tied to this
 * activity, a UserConfigLoader reports to that presenter, and the URL the presenter builds is
 * loaded by name.
 */
package com.prilavel.islamic.view.amalrooz;

import android.os.Bundle;

import unnamed.AmaleRoozPresenter;
import unnamed.AmaleRoozView;
import unnamed.SimpleActivity;
import unnamed.UserConfigLoader;

public class HandleAmaleRoozActivity extends SimpleActivity implements AmaleRoozView {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(this);
        amaleRoozPresenter.activity = this;
        UserConfigLoader userConfigLoader = new UserConfigLoader(amaleRoozPresenter.context);
        userConfigLoader.listener = amaleRoozPresenter;
        HandleAmaleRoozActivity handleAmaleRoozActivity = amaleRoozPresenter.activity;
        if (handleAmaleRoozActivity != null) {
            userConfigLoader.activity = handleAmaleRoozActivity;
        }
        // The activity finishes only when the loader reports the URL as handled; otherwise it
        // stays open.
        boolean sendExistingUrlUsingProperUrls = userConfigLoader.loadByName(amaleRoozPresenter.buildAmaleRoozUrl()).isHandled;
        if (sendExistingUrlUsingProperUrls)
            finish();
    }
}
