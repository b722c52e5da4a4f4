/*
 * Routes each URL from a LiveData stream to CategoryVideoFragment: index 0 opens it in an external
 * browser and any other index loads it in the web view.
 */
package com.prilavel.media.video.ui;

import androidx.lifecycle.Observer;

public final class CategoryVideoObserver implements Observer {
  public final int index;

  public final CategoryVideoFragment fragment;

  public CategoryVideoObserver(CategoryVideoFragment fragment, int index) {
    this.index = index;
    this.fragment = fragment;
  }

  @Override  // androidx.lifecycle.Observer
  public final void onChanged(Object value) {
    // Only 0 is checked, so 1, 2 or any other value all take the web-view branch.
    switch (index) {
      case 0:
        // The value must be a String; anything else throws ClassCastException.
        CategoryVideoFragment.forwardOpenBrowser(fragment, (String) value);
        return;
      default:
        CategoryVideoFragment.forwardOpenWebView(fragment, (String) value);
        return;
    }
  }
}
