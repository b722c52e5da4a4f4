/*
 * Fragment that shows groups in an expandable list. onCreate reads the "keyFragment" argument.
 * onCreateView uses it to choose a set of group names and a matching array of group types. It then
 * builds one ExpandableGroup per name and fills children only for type-2 groups. It attaches an
 * adapter and click handlers that get this fragment. pageIds is a fixed table of twelve ids set in
 * the constructor.
 */
package unnamed;

import app.expandable.ExpandableGroupAdapter;

import app.expandable.ExpandableGroup;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class ExpandableListFragment extends BaseFragment7 {

    public String fragmentKey;

    public final int[] pageIds;
    public ArrayList groups;
    public int[] groupTypes;

    /**
     * Entry i is the type of group i in NiayeshItems. It must have at least as many entries as
     * that array, or the loop below throws.
     */
    public static final int[] NIAYESH_GROUP_INDEXES = {0, 1, 2, 5};
    public static final int[] KHATM_GROUP_INDEXES = {3, 4};

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = "";
        // A missing argument leaves fragmentKey as "", which selects the KhatmItems branch.
        fragmentKey = arguments.getString("keyFragment", key);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        inflateLayout(R.layout.expandable_list, inflater, container);

        Resources resources = getResources();
        String[] uzValues = resources.getStringArray(R.array.DoayeMontakhabItems);

        String[] groupNames;
        int[] types;

        // "adie" is compared without regard to case.
        if ("adie".equalsIgnoreCase(fragmentKey)) {
            groupNames = getResources().getStringArray(R.array.NiayeshItems);
            types = NIAYESH_GROUP_INDEXES;
        } else {
            groupNames = getResources().getStringArray(R.array.KhatmItems);
            types = KHATM_GROUP_INDEXES;
        }
        groupTypes = types;

        groups = new ArrayList();
        for (int i = 0; i < groupNames.length; i++) {
            ExpandableGroup group = new ExpandableGroup();
            group.name = groupNames[i];
            groups.add(group);

            // Only a group of type 2 gets children, one per trimmed DoayeMontakhabItems string.
            // Example: with "adie" only the third group, i = 2, has type 2. In the KhatmItems
            // branch the types are 3 and 4, so no group gets children.
            if (groupTypes[i] == 2) {
                for (String item : uzValues) {
                    ExpandableGroup.GroupChild child = group.new GroupChild();
                    child.title = item.trim();
                    group.children.add(child);
                }
            }
        }

        View fragmentView = getView();
        // The list is looked up on getView after inflateLayout, so inflateLayout must have made
        // the view available by then.
        View listView = fragmentView.findViewById(R.id.expandableListView);
        ExpandableListView expandableListView = (ExpandableListView) listView;

        ArrayList groupsList = groups;
        Context ctx = getContext();
        ExpandableGroupAdapter adapter = new ExpandableGroupAdapter(ctx, expandableListView, groupsList);
        expandableListView.setAdapter(adapter);

        // Both handlers receive this fragment, so they can read groups and groupTypes.
        expandableListView.setOnGroupClickListener(new GroupClickHandler(this));
        expandableListView.setOnChildClickListener(new ChildClickHandler(this));

        return getView();
    }

    public ExpandableListFragment() {
        int[] nums = new int[12];
        nums[0] = 343;
        nums[1] = 321;
        nums[2] = 320;
        nums[3] = 333;
        nums[4] = 344;
        nums[5] = 186;
        nums[6] = 401;
        nums[7] = 828;
        nums[8] = 179;
        nums[9] = 190;
        nums[10] = 776;
        nums[11] = 702;

        pageIds = nums;
        this.fragmentKey = "";
    }
}
