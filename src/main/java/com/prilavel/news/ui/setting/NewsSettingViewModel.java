package com.prilavel.news.ui.setting;

import android.app.Application;
import android.content.Context;

import app.model6.ConfigEntry;
import app.multi.EventChannel;
import app.data.TaggedValue;
import app.location3.AppSettings;
import app.settings2.AppServices;

import com.prilavel.base.ui.structure.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class NewsSettingViewModel extends BaseViewModel {

    private final AppServices repository;

    public NewsSettingViewModel(Application application, AppServices repository) {
        super(application);
        this.repository = repository;
    }

    /**
     * Builds one row per description, so titles and AppSettings.DEFAULT_GROUPS (the news group ids,
     * all on by default) must be at least as long as descriptions. Row i is enabled only if
     * DEFAULT_GROUPS[i] is among the saved group ids. The adapter shows url as the row's title and
     * label as its icon.
     */
    public List<ConfigEntry> makeNewsItemList() {
        AppServices repository = this.repository;
        ArrayList<ConfigEntry> list = new ArrayList<>();
        Context context = repository.context;
        String[] titles = context.getResources().getStringArray(2130903236);
        String[] descriptions = context.getResources().getStringArray(2130903083);
        for (int i = 0; i < descriptions.length; i++) {
            int groupId = AppSettings.DEFAULT_GROUPS[i];
            // An item is enabled when its group id is among the saved ones
            boolean enabled = false;
            for (int savedId : repository.store.getGroupKeys()) {
                if (savedId == groupId) {
                    enabled = true;
                    break;
                }
            }
            ConfigEntry entry = new ConfigEntry();
            entry.enabled = enabled;
            entry.url = titles[i];
            entry.label = descriptions[i];
            list.add(entry);
        }
        return list;
    }

    public void notifyNewsList() {
        // Posts "news_setting_update" with "update" on the default event channel.
        EventChannel.getDefault().post(new TaggedValue("news_setting_update", "update"));
    }

    public void saveItem(int position, boolean value) {
        // Uses the same row-to-id mapping as makeNewsItemList, so row order must match
        // AppSettings.DEFAULT_GROUPS.
        this.repository.store.setGroupEnabled(AppSettings.DEFAULT_GROUPS[position], value);
    }
}
