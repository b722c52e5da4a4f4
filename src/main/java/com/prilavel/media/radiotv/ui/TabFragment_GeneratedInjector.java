package com.prilavel.media.radiotv.ui;

/**
 * The type that Hilt_TabFragment's inject casts the fragment's generated component to.
 */
public interface TabFragment_GeneratedInjector {
    void injectTabFragment(TabFragment fragment);
}
