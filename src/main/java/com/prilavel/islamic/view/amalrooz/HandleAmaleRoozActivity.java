/*
 * Processes an AmaleRooz URL without any UI of its own. A new AmaleRoozPresenter is tied to this
 * activity, a UriManager reports to that presenter, and the URL the presenter builds is
 * checked as a link.
 */
package com.prilavel.islamic.view.amalrooz;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.download.UriManager;

import com.prilavel.base.util.manageuri.DialogCloseListener;

import unnamed.AmaleRoozPresenter;

public class HandleAmaleRoozActivity extends AppCompatActivity implements DialogCloseListener {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AmaleRoozPresenter amaleRoozPresenter = new AmaleRoozPresenter(this);
        amaleRoozPresenter.activity = this;
        UriManager uriManager = new UriManager(amaleRoozPresenter.context);
        uriManager.setCallback(amaleRoozPresenter);
        HandleAmaleRoozActivity handleAmaleRoozActivity = amaleRoozPresenter.activity;
        if (handleAmaleRoozActivity != null) {
            uriManager.setListener(handleAmaleRoozActivity);
        }
        // The activity finishes only when the link was opened (status 1, or 4 in the app's own web
        // view, as UriCatcherActivity reads it); otherwise it stays open until the dialog shown
        // for the link is closed.
        int status = uriManager.checkLink(amaleRoozPresenter.buildAmaleRoozUrl()).status;
        if (status == 1 || status == 4)
            finish();
    }

    // A dialog opened for the link (install the app that handles it) was closed.
    @Override
    public void onDialogClosed() {
        finish();
    }
}
