/*
 * Stand-in for ActionBarSherlock's ShareActionProvider (com.actionbarsherlock), which no Maven
 * registry serves as a jar; written from the app's callers. The platform's share action provider
 * (setShareIntent, setShareHistoryFileName); a menu item names it as its actionProviderClass.
 */
package com.actionbarsherlock.widget;

import android.content.Context;

public class ShareActionProvider extends android.widget.ShareActionProvider {
    public ShareActionProvider(Context context) {
        super(context);
    }
}
