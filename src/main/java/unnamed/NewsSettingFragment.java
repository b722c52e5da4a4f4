/*
 * Settings screen that lists news groups, each with a checked state. It builds the list from two
 * string-array resources and the stored group keys, then shows it in a recycler view. When the
 * screen stops, it posts a news_setting_update event. The view model is obtained in onCreate and
 * must exist before setupViews runs.
 */
package unnamed;

import app.location3.AppSettings;
import androidx.lifecycle.ViewModelProvider;

import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class NewsSettingFragment extends BaseHiltFragment4
{
    public NewsSettingViewModel viewModel;
    public NewsSettingBinding binding;
    public SettingsAdapter adapter;

    @Override
    public ViewBinding createViewBinding()
    {
        binding = NewsSettingBinding.inflate(getLayoutInflater());
        return binding;
    }

    @Override
    public int getLayoutResId()
    {
        return R.layout.fragment_news_setting;
    }

    @Override
    public void setupViews()
    {
        // The fragment registers itself as the adapter callback. This class never assigns adapter,
        // so it must be set from outside beforehand.
        adapter.callback = this;

        NewsSettingState state = this.viewModel.state;
        state.getClass();
        ArrayList<NewsSettingItem> items = new ArrayList();
        Context context = state.context;

        String items2[] = context.getResources().getStringArray(R.array.wizardGroupsNews);
        String icons[] = context.getResources().getStringArray(R.array.groupsNewsFontIcon);

        boolean isSelected;
        // The loop runs over the icon array, so the names array and defaultGroupKeys must be at
        // least as long. An item counts as selected when its default key appears among the stored
        // keys.
        for(int i=0;i<icons.length;i++)
        {
            AppSettings preferences = state.preferences;
            int key = AppSettings.defaultGroupKeys[i];
            int[] keys = preferences.getGroupKeys();
            int len = keys.length;
            boolean found = false;
            int j=0;


            // For example, default key 3 with stored keys {1, 3} marks the item selected, while
            // stored keys {1, 2} leave it unselected.
            while(j<len)
            {
                if(keys[j++]==key)
                {
                    found = true;
                    break;
                }
            }
            isSelected = found;
            NewsSettingItem item;
            item = new NewsSettingItem(isSelected,
                    items2[i],
                    icons[i]);
            items.add(item);
        }

        adapter.items = items;
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        viewModel = (NewsSettingViewModel) new ViewModelProvider(this).get(Reflection.getOrCreateKotlinClass(NewsSettingViewModel.class));
    }

    @Override
    public void onStop()
    {
        super.onStop();
        viewModel.getClass();
        ViewUtils2.sendStringPair("news_setting_update", "update", AppEventBus.getInstance());
    }
}
