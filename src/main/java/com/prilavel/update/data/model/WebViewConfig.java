package com.prilavel.update.data.model;

import java.util.List;

import l7.b_2;

public class WebViewConfig {

    @b_2("trustedLinks")
    private List<String> trustedLinks;
    @b_2("cache")
    private boolean cacheEnable;

    /**
     * Returns a raw List that holds Strings. It may be null.
     */
    public final List getTrustedLinks() {
        return trustedLinks;
    }

    public final boolean getCacheEnable() {
        return cacheEnable;
    }
}
