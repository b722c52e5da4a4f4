/*
 * Backs the news-group list. It pairs titles and icons from two string-array resources with each
 * group's saved selection state. When a switch changes, it rewrites the saved comma-separated
 * group list. Both methods index ContextHelper.newsGroupIds by row position, so the resource
 * arrays and that id array must share one order.
 */
package com.prilavel.wizard.ui.news;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.prilavel.base.mvvm.BaseViewModel;

import java.util.ArrayList;
import java.util.List;

import ri.WizardNewsRepository;

import si.NewsItemModel;

import wg.ContextHelper;

public class WizardNewsViewModel extends BaseViewModel<WizardNewsRepository> {

    public WizardNewsViewModel(@NonNull Application application, WizardNewsRepository repository) {
        super(application);
        setRepository(repository);
    }


    public List<NewsItemModel> makeNewsItemList() {
        WizardNewsRepository repository = getRepository();
        ArrayList<NewsItemModel> list = new ArrayList<>();
        String[] titles = repository.context.getResources().getStringArray(2130903176);
        String[] icons = repository.context.getResources().getStringArray(2130903082);
        // The loop runs to icons.length, so titles and newsGroupIds must be at least that long or
        // the lookups throw.
        for (int i = 0; i < icons.length; i++) {
            list.add(new NewsItemModel(repository.contextHelper.isNewsGroupSelected(ContextHelper.newsGroupIds[i]), titles[i], icons[i]));
        }
        return list;
    }

    public void saveItem(int position, boolean mode) {
        ContextHelper contextHelper = getRepository().contextHelper;
        int groupId = ContextHelper.newsGroupIds[position];
        // When nothing has been saved yet, the default list given here is the starting selection.
        int[] savedGroups = contextHelper.parseIntArray(contextHelper.preferences.getString("group_key", "2,3,4,5,6,8"));
        ArrayList<Integer> list = new ArrayList<>();
        for (int savedGroup : savedGroups) {
            list.add(savedGroup);
        }
        // An id is added only when missing and removed only when present, so repeating a toggle
        // changes nothing. For example, saved 2,3 with groupId 3 and mode true stays 2,3.
        if (mode && !list.contains(groupId)) {
            list.add(groupId);
        } else if (!mode && list.contains(groupId)) {
            // Boxing to Integer selects remove(Object); remove(int) would treat groupId as an
            // index.
            list.remove(Integer.valueOf(groupId));
        }
        int[] groups = new int[list.size()];
        for (int i = 0; i < list.size(); i++) {
            groups[i] = list.get(i);
        }
        SharedPreferences.Editor editor = contextHelper.preferences.edit();
        editor.putString("group_key", contextHelper.joinIntArray(groups));
        // commit writes synchronously and returns a success flag, which is ignored here.
        editor.commit();
    }
}
