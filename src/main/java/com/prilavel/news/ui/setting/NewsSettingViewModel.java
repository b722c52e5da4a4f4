package com.prilavel.news.ui.setting;

import android.app.Application;
import android.content.Context;

import app.model6.ConfigEntry;
import app.multi.EventChannel;
import app.data.TaggedValue;
import app.newsgroup.NewsGroups;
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
     * Builds one row per description, so titles and NewsGroups.ids must be at least as long as
     * descriptions. Row i is enabled only if ids[i] is among the saved group ids.
     */
    public List<ConfigEntry> makeNewsItemList() {
        AppServices repository = this.repository;
        ArrayList<ConfigEntry> list = new ArrayList<>();
        Context context = repository.context;
        String[] titles = context.getResources().getStringArray(2130903236);
        String[] descriptions = context.getResources().getStringArray(2130903083);
        for (int i = 0; i < descriptions.length; i++) {
            int groupId = NewsGroups.ids[i];
            // An item is enabled when its group id is among the saved ones
            boolean enabled = false;
            for (int savedId : repository.preferences.getSelectedNewsGroups()) {
                if (savedId == groupId) {
                    enabled = true;
                    break;
                }
            }
            ConfigEntry entry = new ConfigEntry();
            entry.enabled = enabled;
            entry.title = titles[i];
            entry.description = descriptions[i];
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
        // NewsGroups.ids.
        this.repository.preferences.setNewsGroupSelected(NewsGroups.ids[position], value);
    }
}
