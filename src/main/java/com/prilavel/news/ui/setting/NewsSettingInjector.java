/*
 * Sets the fragment's package-private adapter field; the base fragment's inject calls this once
 * per fragment.
 */
package com.prilavel.news.ui.setting;

import com.prilavel.news.ui.setting.adapter.NewsSettingAdapter;

public abstract class NewsSettingInjector {

    public static void injectAdapter(NewsSettingFragment newsSettingFragment, NewsSettingAdapter newsSettingAdapter) {
        newsSettingFragment.newsAdapter = newsSettingAdapter;
    }
}
