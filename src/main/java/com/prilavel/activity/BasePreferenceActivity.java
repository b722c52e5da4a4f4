/*
 * A PreferenceActivity base that, in onStart, passes itself to the object p.a returns for this
 * context and, in onStop, calls a() on that object; every other override only calls through.
 */
package com.prilavel.activity;

import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.google.analytics.tracking.android.p;

public class BasePreferenceActivity extends PreferenceActivity
{
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        p.a((Context) this).a(this);
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        p.a((Context) this).a();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }

}
