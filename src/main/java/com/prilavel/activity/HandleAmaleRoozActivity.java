/*
 * Passes the LinkDialog's data to a LinkHandler that has the dialog attached, and finishes at once
 * if the handler reports it handled. Otherwise the activity stays open until the dialog's close
 * callback finishes it.
 */
package com.prilavel.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import r8.LinkDialog;

import v8.LinkHandler;

public class HandleAmaleRoozActivity extends AppCompatActivity implements LinkDialog.DialogListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        openLink();
    }

    private void openLink(){

        LinkDialog linkDialog = new LinkDialog(this);
        linkDialog.listener = this;
        LinkHandler linkHandler = new LinkHandler(this);
        linkHandler.linkDialog = linkDialog;
        // The dialog's listener is this activity, set just above, and it is copied onto the
        // handler so the handler gets the same listener.
        LinkDialog.DialogListener listener = linkDialog.listener;
        if (listener != null) {
            linkHandler.listener = listener;
        }
        if (linkHandler.handle(linkDialog.getData()).handled){
            finish();
        }

    }

    @Override
    public void onDialogClosed() {
        finish();
    }
}
