/*
 * Backs an expandable list of services that are read from the database once and then only
 * displayed. The child arrays line up index for index with the group array. Child rows reuse
 * recycled views and refill every field. Group rows are inflated anew on each call. Both kinds of
 * row pass their theme result back into the owning fragment, and child icon clicks go to that
 * fragment, which tells items apart by the view tag.
 */
package com.prilavel.practicaltools.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.database2.AssetDatabase;
import app.database2.DlDatabase;
import model.ServiceItem;
import app.support.AppUtils;
import app.theme.apply.ThemeResourceManager;

/**
 * A two-level service list. Groups come from queryServices(0) and each group's children from
 * queryServices(type of that group). Everything is loaded once, in the constructor.
 */
public final class ToolsExpandableAdapter extends BaseExpandableListAdapter {

    public final Context context;
    public final ServiceItem[] groups;
    public final ServiceItem[][] children;
    public final UnPersonServiceFragment fragment;

    /**
     * Runs one query for the groups, then one query per group using that group's type, so
     * children[i] always belongs to groups[i].
     */
    public ToolsExpandableAdapter(UnPersonServiceFragment mContext, Context context) {
        this.fragment = mContext;
        this.context = context;
        // The services come from the mth.dl database, opened through its shared instance.
        AssetDatabase database = DlDatabase.getInstance(context);
        database.openDatabase();
        this.groups = ServiceItem.queryServices(database.database, 0);
        children = new ServiceItem[groups.length][];
        for (int i = 0; i < groups.length; i++) {
            children[i] = ServiceItem.queryServices(database.database, groups[i].type);
        }
    }

    /**
     * Ids are plain positions, which stay valid because this adapter never reorders or reloads its
     * arrays after the constructor.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children[groupPosition][childPosition];
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChildView, View view, ViewGroup parent) {
        // Inflation and theming run only when there is no recycled view. The fragment's previous
        // child theme data goes into applyThemeToView, and the result is stored back for the next
        // call.
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(2131558796, null);

            UnPersonServiceFragment.setDataThemeChild(fragment, UnPersonServiceFragment.getThemeUtil(fragment).applyThemeToView(view,
                    2131558796, UnPersonServiceFragment.getDataThemeChild(fragment)));
        }

        TextView title = view.findViewById(2131363801);
        title.setTypeface(AppUtils.getLightTypeface());
        title.setText(children[groupPosition][childPosition].title);

        // The description, then the USSD code, then the SMS number (none is null: ServiceItem
        // reads a null column as "").
        String summary = children[groupPosition][childPosition].description.trim();
        String detail = children[groupPosition][childPosition].ussd.trim();
        String note = children[groupPosition][childPosition].sms.trim();
        TextView textDetail = view.findViewById(2131365248);
        // The text is cleared first so a recycled view drops its old text. It is refilled with
        // summary when it is non-empty, otherwise with detail, otherwise with note.
        textDetail.setText("");
        textDetail.setTypeface(AppUtils.getLightTypeface());
        if (!summary.isEmpty()) {
            textDetail.setText(summary);
        } else {
            if (!detail.isEmpty()) {
                textDetail.setText(detail);
            } else if (!note.isEmpty()) {
                textDetail.setText(note);
            }
        }

        // The tag is built as group-child-type. For example, group 2, child 5 of type 1 gives
        // "2-5-1", which the fragment reads on click.
        String tag = groupPosition + "-" + childPosition + "-" + children[groupPosition][childPosition].type;

        ImageView ivType = view.findViewById(2131365247);
        // Type 1 and type 2 each get their own image. Any other type sets no image, so the view
        // keeps whatever image it already shows.
        switch (children[groupPosition][childPosition].type) {
            case 1:
                ivType.setImageResource(2131231732);
                break;
            case 2:
                ivType.setImageResource(2131231730);
                break;
        }
        ivType.setTag(tag);
        // Both icons share the same tag and the same listener, so the fragment tells them apart by
        // the view that was clicked, not by the tag.
        ivType.setOnClickListener(fragment);

        ImageView iv = view.findViewById(2131365246);
        iv.setOnClickListener(fragment);
        iv.setTag(tag);

        // The divider is hidden for every child of the first group and shown for all other groups;
        // it is set on each call because views are recycled.
        View viewLine = view.findViewById(2131363751);
        if (groupPosition == 0) {
            viewLine.setVisibility(View.GONE);
        } else {
            viewLine.setVisibility(View.VISIBLE);
        }

        return view;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return children[groupPosition].length;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups[groupPosition];
    }

    @Override
    public int getGroupCount() {
        return groups.length;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {

        // The passed-in view is ignored, so each call inflates and themes a new group row and
        // chains the group theme data through the fragment.
        LayoutInflater inflater = LayoutInflater.from(context);
        view = inflater.inflate(2131558907, null);

        UnPersonServiceFragment.setDataThemeGroup(fragment, UnPersonServiceFragment.getThemeUtil(fragment).applyThemeToView(view,
                2131558907, UnPersonServiceFragment.getDataThemeGroup(fragment)));

        ImageView mImageView = view.findViewById(2131363273);
        // The indicator image follows the expanded state on every redraw.
        if (isExpanded)
            mImageView.setImageResource(2131231513);
        else
            mImageView.setImageResource(2131231514);

        TextView title = view.findViewById(2131363476);
        ImageView imageView = view.findViewById(2131363772);
        String resName = groups[groupPosition].iconName;

        // The icon name is looked up as a drawable in the app package. A null or empty name hides
        // the icon with INVISIBLE, which keeps its space so the titles stay aligned.
        if (resName != null && !resName.isEmpty()) {
            imageView.setVisibility(View.VISIBLE);
            int id = fragment.getResources().getIdentifier(resName, "drawable", context.getPackageName());
            ThemeResourceManager.getInstance().setThemedImage(imageView, id);
        } else {
            imageView.setVisibility(View.INVISIBLE);
        }

        title.setTypeface(AppUtils.getLightTypeface());
        title.setText(groups[groupPosition].title);

        return view;
    }

    /**
     * Every child can be selected, so child click events reach the list.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
