/*
 * Adapts a list of ExpandableGroup objects to an ExpandableListView. Each group row shows its
 * title with an arrow that points down when expanded and left when collapsed. Each child row shows
 * the child's text on alternating backgrounds. The constructor hooks the view's expand and
 * collapse listeners so they record 1 or 0 per group in expandedStates. Rows are recycled through
 * holders kept in each view's tag, and ids are plain positions.
 */
package app.expandable;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.fragment.app.FragmentActivity;

import app.support.AppUtils;

import java.util.List;

public final class ExpandableGroupAdapter extends BaseExpandableListAdapter {

    /**
     * Equals 0, the same value the collapse listener writes for a collapsed group.
     */
    public static final int DEFAULT_STATE;

    /**
     * One slot per group, written by the listeners; its length is fixed from the list's size at
     * construction, so groups added later have no slot.
     */
    public final int[] expandedStates;
    /**
     * Wherever the adapter reads this list, elements are cast to ExpandableGroup and their
     * children to ExpandableChild.
     */
    public final List groups;
    public final Context context;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Only registers listeners on the view; attaching this adapter to the view is left to the
     * caller.
     */
    public ExpandableGroupAdapter(FragmentActivity activity, ExpandableListView view, List list) {
        this.context = activity;
        this.groups = list;
        this.expandedStates = new int[list.size()];

        view.setOnGroupExpandListener(new GroupExpandListener(this));
        view.setOnGroupCollapseListener(new GroupCollapseListener(this));
        view.setOnGroupClickListener(new GroupClickListener());
    }

    @Override
    public Object getChild(int index, int childPosition) {
        // Returns the child's text rather than the child object.
        return ((ExpandableChild) ((ExpandableGroup) groups.get(index)).children.get(childPosition)).text;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions within one group, so every group's children reuse ids 0, 1, 2 and so
        // on.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int index, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_expand_child, null);

            viewHolder = new ChildViewHolder();
            viewHolder.label = convertView.findViewById(R.id.adapter_expand_child);
            // The holder is kept in the tag so a recycled view skips findViewById.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Set on every bind because a recycled row keeps its old background; children 0, 1 and 2
        // get item1, item2 and item1.
        if (index % 2 == 0) {
            convertView.setBackgroundResource(R.drawable.layout_cell_item1);
        } else {
            convertView.setBackgroundResource(R.drawable.layout_cell_item2);
        }

        viewHolder.label.setTypeface(AppUtils.getLightTypeface());
        viewHolder.label.setText(((ExpandableChild) ((ExpandableGroup) groups.get(groupPosition)).children.get(index)).text);
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return ((ExpandableGroup)groups.get(groupPosition)).children.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.adapter_expand_group, null);

            viewHolder = new GroupViewHolder();
            viewHolder.title = convertView.findViewById(R.id.adapter_expand_group);
            viewHolder.arrow = convertView.findViewById(R.id.adapter_expand_group_arrow);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (GroupViewHolder) convertView.getTag();
        }

        // Chosen on each bind since a recycled row may still show the other arrow.
        if (isExpanded) {
            viewHolder.arrow.setImageResource(R.drawable.triangle_down);
        } else {
            viewHolder.arrow.setImageResource(R.drawable.triangle_left);
        }

        viewHolder.title.setTypeface(AppUtils.getLightTypeface());
        viewHolder.title.setText(((ExpandableGroup)groups.get(groupPosition)).title);
        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
