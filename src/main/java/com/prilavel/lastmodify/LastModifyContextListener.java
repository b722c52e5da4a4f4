/*
 * Passes context availability on to the wrapped activity, so that its injection runs once a
 * context exists.
 */
package com.prilavel.lastmodify;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class LastModifyContextListener implements OnContextAvailableListener {

  public final Hilt_LastModifyActivity activity;

  public LastModifyContextListener(Hilt_LastModifyActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    // Later calls return early, since inject guards itself with its own flag.
    activity.inject();
  }
}
