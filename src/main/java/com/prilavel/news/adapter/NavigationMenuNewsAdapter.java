/*
 * Builds and runs a navigation menu of news groups in a RecyclerView, pairing two parallel lists
 * by adapter position: numeric menu ids that decide behaviour and the titles that are shown. The
 * rows are a header, an all-news item, seven built-in groups, user groups loaded from the group
 * database, a create item, a second header and a settings item. Taps select a group and report its
 * title to a listener, while long presses on user groups open edit and delete dialogs. The field
 * status remembers which dialog flow is open, so the dialog callbacks know what to do. After each
 * database change the lists are rebuilt and the view is refreshed.
 */
package com.prilavel.news.adapter;

import toast.MessageToast;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FontProvider;

import com.prilavel.activity.GroupSettingActivity;
import com.prilavel.applytheme.model.StructThem;
import com.prilavel.badesaba.R;

import unnamed.ConfirmDialog;
import dialog.GroupListDialog;

import usergroup.UserGroupDatabase;
import usergroup.UserGroupHelper;

import groupname.GroupNameDialog;

import theme.ThemeApplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as its own listener for row clicks, long presses and all three dialog kinds, so every
 * dialog result comes back through the override methods below.
 */
public class NavigationMenuNewsAdapter extends RecyclerView.Adapter<NavigationMenuNewsAdapter.MenuViewHolder> implements View.OnClickListener, View.OnLongClickListener, GroupNameDialog.GroupNameListener, GroupListDialog.GroupListListener, ConfirmDialog.DialogListener
{
    /**
     * Negative ids mark rows that are not groups. Id 1000 is the all-news item, 1 to 8 are the
     * built-in groups, and user groups are stored shifted up by UserGroupID.
     */
    private static final int GROUP_ID = -1;
    private static final int ADD_ID = -2;
    private static final int SETTING_ID = -3;
    private static final int UserGroupID = 10000;
    private static final String[] EMPTY_ARRAY_STRING = new String[0];
    private static final Integer[] EMPTY_ARRAY_INT = new Integer[0];

    private final Context mContext;
    /**
     * Position captured on long press and reused by the later edit and delete callbacks; it stays
     * valid only until the lists are rebuilt.
     */
    private int itemSelected;
    /**
     * Holds CREATE_GROUP, EDIT_GROUP or DELETE_GROUP to say which flow the open dialog belongs to.
     */
    private int status;
    private static final int CREATE_GROUP = 1;
    private static final int EDIT_GROUP = 2;
    private static final int DELETE_GROUP = 3;
    private final UserGroupDatabase manageDBUserGroup;
    private List<Integer> menuIdList = new ArrayList<>();
    private List<String> menuTitleList = new ArrayList<>();
    private String[] userGroupName = new String[0];
    private Integer[] userGroupID = new Integer[0];
    /**
     * Passed into and returned from each applyTheme call, so one theme struct is carried across
     * all inflated rows.
     */
    private StructThem dataThemeStruct;
    private int itemCount;
    /**
     * Holds a menu id, not a position; the row whose id equals it is drawn as selected.
     */
    private int groupIDSelected;
    private final GroupSelectListener mListener;

    /**
     * Its length must match the defaultNewsGroupName string array (seven entries), or titles and
     * ids fall out of step by position.
     */
    private final Integer[] defaultGroupID = {1, 2, 3, 4, 5, 6, 8};

    public NavigationMenuNewsAdapter(Context mContext, GroupSelectListener mListener)
    {
        this.mContext = mContext;
        this.mListener = mListener;
        manageDBUserGroup = UserGroupDatabase.getInstance();
        // Starts on the all-news item, so row 1 is highlighted before any tap.
        groupIDSelected = 1000;

        createNavigationMenuData();
    }

    @Override
    @NonNull
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View viewHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false);
        dataThemeStruct = ThemeApplier.getInstance().applyTheme(viewHolder, R.layout.menu_item, dataThemeStruct);
        return new MenuViewHolder(viewHolder);
    }

    @Override
    public void onClick(View view)
    {
        // The tag is the adapter position stored in onBindViewHolder, so it indexes both parallel
        // lists.
        int tag = Integer.parseInt(view.getTag().toString());
        switch (menuIdList.get(tag))
        {
            // Header rows have no listeners bound, so this case only guards against a tag that
            // still points at one.
            case GROUP_ID:
                break;
            case ADD_ID:
                createGroup();
                break;
            case SETTING_ID:
                openGroupSetting();
                break;
            default:
                /********************* manage select group ***************************/
                manageSelectGroup(tag);
                break;
        }
    }

    @Override
    public boolean onLongClick(View view)
    {
        int tag = Integer.parseInt(view.getTag().toString());
        // Only shifted user-group ids are above UserGroupID, e.g. database id 3 becomes 10003.
        // Built-in and all-news ids get a toast, and negative rows are ignored.
        if (menuIdList.get(tag) > UserGroupID)
        {
            itemSelected = tag;
            showLongPressDialog(tag);
        }
        else if (menuIdList.get(tag) > 0)
        {
            Toast toast = MessageToast.makeToast(mContext, mContext.getString(R.string.defaultGroupContextNews));
            toast.show();
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }

    @Override
    public void saveGroupName(String groupName)
    {
        // The same name dialog serves both creating and renaming, so status picks the action. With
        // any other status the name is dropped.
        switch (status)
        {
            case CREATE_GROUP:
                manageAddNewGroup(groupName);
                break;
            case EDIT_GROUP:
                manageEditedGroup(groupName);
                break;
        }
    }

    /**
     * No cleanup is needed, because createGroup, manageShowEditGroup and manageDeleteGroup each
     * set status again before showing their dialog.
     */
    @Override
    public void cancelGroupName()
    {

    }

    @Override
    public void selectOptionBackPressed()
    {

    }

    public void onBackParentPressed()
    {

    }

    @Override
    public void selectOptionConfirmPressed(int option)
    {
        // Option indices follow the order of the array built in showLongPressDialog: 0 is edit and
        // 1 is delete.
        switch (option)
        {
            case 0://edit group
                manageShowEditGroup();
                break;
            case 1://delete group
                manageDeleteGroup();
                break;
        }
    }

    @Override
    public void behaviorDialogConfirmPressed(int response)
    {
        // The confirm dialog only reports back here, so status guards that the press belongs to
        // the delete flow.
        switch (status)
        {
            case DELETE_GROUP:
                manageDeletedGroup();
                break;
        }
    }


    @Override
    public void behaviorDialogCancelPressed(boolean check)
    {

    }

    private void createNavigationMenuData()
    {
        /********************* fetch Data From Database *********************/
        userGroupName = getUserGroupNameFromDb();
        userGroupID = getUserGroupsIdFromDb();

        /************************** fill menu lists **************************/
        fillMenuTitleList();
        fillMenuItemIdList();

        // The item count is cached from the id list, so it has to be refreshed after every rebuild
        // before notifyDataSetChanged is called.
        itemCount = menuIdList.size();
    }

    private void fillMenuTitleList()
    {
        // Titles are appended in the same order as fillMenuItemIdList adds ids. For example, with
        // two user groups both lists end up with 14 entries.
        menuTitleList.clear();
        addGroupCategoryToMenuTitle();
        menuTitleList.add(mContext.getString(R.string.groupPublicCategoryNews));
        addDefaultGroupToMenuTitle();
        addUserCustomGroupToMenuTitle();
        addCreateGroupItemToMenuTitle();
        addSettingCategoryToMenuTitle();
        menuTitleList.add(mContext.getString(R.string.groupPrivateCategoryNews));
    }

    private void fillMenuItemIdList()
    {
        menuIdList.clear();

        // Order gives positions 0 header, 1 all-news, 2 to 8 built-ins, then user groups, then
        // create, header and settings.
        menuIdList.add(GROUP_ID);
        menuIdList.add(1000);
        menuIdList.addAll(Arrays.asList(defaultGroupID));
        menuIdList.addAll(Arrays.asList(userGroupID));
        menuIdList.add(ADD_ID);
        menuIdList.add(GROUP_ID);
        menuIdList.add(SETTING_ID);
    }

    private void addGroupCategoryToMenuTitle()
    {
        menuTitleList.add(mContext.getString(R.string.groupCategory));
    }

    private void addDefaultGroupToMenuTitle()
    {
        String[] DefaultGroupName = mContext.getResources().getStringArray(R.array.defaultNewsGroupName);
        menuTitleList.addAll(Arrays.asList(DefaultGroupName));
    }

    private String[] getUserGroupNameFromDb()
    {
        String[] userGroupNames;
        if (manageDBUserGroup != null)
        {
            // Names and ids come from two separate queries, so their row counts and order must
            // agree for each title to sit beside its own id.
            Cursor cursor = manageDBUserGroup.selectGroupName();
            int count = cursor.getCount();
            userGroupNames = new String[count];
            // On an empty cursor count is zero and the loop never reads, so an empty array comes
            // back.
            cursor.moveToFirst();
            for (int i = 0; i < count; i++)
            {
                userGroupNames[i] = cursor.getString(cursor.getColumnIndex("nameGroup"));
                cursor.moveToNext();
            }
            cursor.close();
        }
        else
            userGroupNames = EMPTY_ARRAY_STRING;

        return userGroupNames;
    }

    private Integer[] getUserGroupsIdFromDb()
    {
        Integer[] userGroupId;
        if (manageDBUserGroup != null)
        {
            Cursor cursor = manageDBUserGroup.selectGroupId();
            int count = cursor.getCount();
            userGroupId = new Integer[count];
            cursor.moveToFirst();
            for (int i = 0; i < count; i++)
            {
                userGroupId[i] = cursor.getInt(cursor.getColumnIndex("idGroup"));
                cursor.moveToNext();
            }
            cursor.close();
            // Shifts each id by UserGroupID so user groups can never collide with the built-in ids
            // or with 1000. For example, database id 5 becomes 10005.
            for (int i = 0; i < count; i++)
                userGroupId[i] = userGroupId[i] + UserGroupID;
        }
        else
            userGroupId = EMPTY_ARRAY_INT;
        return userGroupId;
    }

    private void addUserCustomGroupToMenuTitle()
    {
        menuTitleList.addAll(Arrays.asList(userGroupName));
    }

    private void addCreateGroupItemToMenuTitle()
    {
        menuTitleList.add(mContext.getString(R.string.createGroup));
    }

    private void addSettingCategoryToMenuTitle()
    {
        // This title fills the slot of the second header row, which sits before the settings item.
        menuTitleList.add(mContext.getString(R.string.groupPrivateCategoryNews));
    }

    private void openGroupSetting()
    {
        Intent intent = new Intent(mContext, GroupSettingActivity.class);
        mContext.startActivity(intent);
    }

    private void createGroup()
    {
        status = CREATE_GROUP;
        showCreateGroupDialog();
    }

    private void manageDeleteGroup()
    {
        status = DELETE_GROUP;
        // Deletion only runs after the user confirms in this two-button dialog, which reports to
        // behaviorDialogConfirmPressed.
        String message = mContext.getString(R.string.allnewsGroupDel);

        ConfirmDialog dialog = new ConfirmDialog(mContext);
        dialog.listener = this;
        dialog.builder.oneButton = false;
        dialog.setTitleAndMessage(mContext.getString(R.string.msg_delete), message);
        dialog.show();
    }

    private void manageDeletedGroup()
    {
        // Turns the shifted menu id back into the database id, e.g. 10005 becomes 5.
        int groupID = getRealGroupID(menuIdList.get(itemSelected));
        /********************************** delete group *********************************/
        if (manageDBUserGroup.deleteGroup(groupID))
        {
            /********************************** delete news from group *************************/
            UserGroupHelper.getInstance().manageDeleteNewsFromGroup(new int[]{groupID});
            // The deleted group might have been the selected one, so selection moves to built-in
            // group 1. After the rebuild indexOf finds it at position 2, whose title goes to the
            // listener.
            groupIDSelected = 1;
            createNavigationMenuData();
            notifyListenerSelectGroup(menuIdList.indexOf(groupIDSelected));
            notifyDataSetChanged();
        }
    }

    private void manageAddNewGroup(String groupName)
    {
        // The lists are rebuilt only when the insert reports success; on failure the menu stays as
        // it was.
        if (manageDBUserGroup.addNewGroup(groupName))
        {
            createNavigationMenuData();
            notifyDataSetChanged();
        }
    }

    private void showLongPressDialog(int position)
    {
        // The order here fixes the option numbers that selectOptionConfirmPressed switches on.
        String[] option = new String[2];
        option[0] = mContext.getString(R.string.editGroup);
        option[1] = mContext.getString(R.string.deleteGroup);
        GroupListDialog listDialog = new GroupListDialog(mContext);
        listDialog.setItems(this, option, 0);
        listDialog.setTitle(menuTitleList.get(position));
        listDialog.show();
    }

    private void manageShowEditGroup()
    {
        status = EDIT_GROUP;
        // The current title of the long-pressed row is used as the starting text for the rename.
        String name = menuTitleList.get(itemSelected);
        GroupNameDialog dialog = new GroupNameDialog(mContext);
        dialog.setListener(this);
        dialog.setEditMode(name);
        dialog.show();
    }

    private void manageEditedGroup(String reciver)
    {
        // The shifted id is converted back and widened to long for the database edit call.
        long groupID = getRealGroupID(menuIdList.get(itemSelected));
        if (manageDBUserGroup.editGroup(groupID, reciver))
        {
            createNavigationMenuData();
            notifyDataSetChanged();
        }
    }

    private void showCreateGroupDialog()
    {
        // Shares GroupNameDialog with renaming but starts with no existing name. The result is
        // routed by status, which createGroup set to CREATE_GROUP.
        GroupNameDialog dialog = new GroupNameDialog(mContext);
        dialog.setListener(this);
        dialog.setEditMode("");
        dialog.show();
    }

    @Override
    public int getItemCount()
    {
        return itemCount;
    }

    @Override
    public void onBindViewHolder(MenuViewHolder holder, int position)
    {
        // Holders are recycled, so both sections are hidden first and exactly one is shown again
        // below.
        holder.categoryView.setVisibility(View.GONE);
        holder.itemLayout.setVisibility(View.GONE);

        if (menuIdList.get(position) == GROUP_ID)
            bindViewCategoryRow(holder, position);
        else
            bindViewItem(holder, position);

        // Runs for header rows too. There the GROUP_ID case leaves resId at zero and the icon text
        // is left unchanged.
        setImageItem(holder.itemIcon, position);
        // Stores the position that onClick and onLongClick parse back into an index.
        holder.itemView.setTag(position);
    }

    private void bindViewCategoryRow(MenuViewHolder holder, int position)
    {
        holder.categoryView.setVisibility(View.VISIBLE);
        holder.itemDivider.setVisibility(View.GONE);

        holder.categoryTitle.setText(menuTitleList.get(position));

        // Removing the listeners keeps a recycled holder that once showed an item from responding
        // on a header row.
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);

        holder.categoryTitle.setSelected(false);
    }

    private void bindViewItem(MenuViewHolder holder, int position)
    {
        holder.itemDivider.setVisibility(View.VISIBLE);
        holder.itemLayout.setVisibility(View.VISIBLE);

        holder.itemTitle.setText(menuTitleList.get(position));
        holder.itemView.setOnClickListener(this);
        holder.itemView.setOnLongClickListener(this);
        /********************************* manage item selected ***************************/
        manageItemSelected(holder, position);
    }

    private void manageItemSelected(MenuViewHolder holder, int position)
    {
        // Compares against the id, not the position, so the highlight follows the group across
        // rebuilds that shift positions.
        if (groupIDSelected == menuIdList.get(position))
        {
            holder.itemLayout.setSelected(true);
            holder.itemTitle.setSelected(true);
            holder.itemIcon.setSelected(true);
        }
        else
        {
            holder.itemLayout.setSelected(false);
            holder.itemTitle.setSelected(false);
            holder.itemIcon.setSelected(false);
        }
    }

    public void manageSelectGroup(int position)
    {
        // Only positive ids are groups. Reselecting the current group does nothing, so the
        // listener is not told twice.
        if (menuIdList.get(position) > 0)
        {
            if (menuIdList.get(position) != groupIDSelected)
            {
                groupIDSelected = menuIdList.get(position);
                // Redraws every row so the old highlight is cleared and the new one is drawn.
                notifyDataSetChanged();
                notifyListenerSelectGroup(position);
            }
        }
    }

    /**
     * select icon text of item depending on its menu id
     *
     * @param imageView view showing the icon
     * @param position position
     */
    private void setImageItem(TextView imageView, int position)
    {
        // Stays zero for header rows, and the check at the end skips setting text in that case.
        int resId = 0;
        switch (menuIdList.get(position))
        {
            case GROUP_ID:
                break;
            case ADD_ID:
                resId = R.string.iconCreateGroup;
                break;
            case SETTING_ID:
                resId = R.string.iconEditNews;
                break;
            case 1:
                resId = R.string.iconPublicNews;
                break;
            case 2:
                resId = R.string.iconCartNews;
                break;
            case 3:
                resId = R.string.iconDeleteNews;
                break;
            case 4:
                resId = R.string.iconEconomyNews;
                break;
            case 5:
                resId = R.string.iconMoarafNews;
                break;
            case 6:
                resId = R.string.iconVarzeshiNews;
                break;
            case 8:
                resId = R.string.iconCultureNews;
                break;
            case 1000:
                resId = R.string.iconAllNews;
                break;
            // Covers every shifted user-group id and any other positive id not listed above.
            default:
                resId = R.string.iconUserGroupNews;
                break;
        }
        if (resId > 0)
            imageView.setText(mContext.getString(resId));
    }

    private void notifyListenerSelectGroup(int position)
    {
        // The listener receives the row's title, not its id.
        if (mListener != null)
            mListener.selectGroupShow(menuTitleList.get(position));
    }


    /**
     * Only stores the id and does not refresh; rows show the new highlight the next time they are
     * bound.
     */
    public void setGroupIDSelected(int groupID)
    {
        this.groupIDSelected = groupID;
    }

    public int getGroupIDSelected()
    {
        return this.groupIDSelected;
    }

    public String[] getUserGroupName()
    {
        return userGroupName;
    }

    /**
     * Returns the ids in their shifted form; pass them through getRealGroupID to get database ids.
     */
    public Integer[] getUserGroupID()
    {
        return userGroupID;
    }

    /**
     * One layout holds both a category section and an item section, and onBindViewHolder shows one
     * of them per row.
     */
    public final class MenuViewHolder extends RecyclerView.ViewHolder
    {
        public final View categoryView;
        public final View itemLayout;
        public final TextView categoryTitle;
        public final TextView itemTitle;
        public final TextView itemIcon;
        public final View itemDivider;

        public MenuViewHolder(View itemView)
        {
            super(itemView);

            categoryView = itemView.findViewById(R.id.categoryView);
            itemLayout = itemView.findViewById(R.id.itemLayout);
            categoryTitle = itemView.findViewById(R.id.categoryTitle);
            itemTitle = itemView.findViewById(R.id.itemTitle);
            itemIcon = itemView.findViewById(R.id.itemIcon);
            itemDivider = itemView.findViewById(R.id.itemDivider);

            categoryTitle.setTypeface(FontProvider.getTypeface());
            itemTitle.setTypeface(FontProvider.getTypeface());
        }
    }

    public int getRealGroupID(int groupID)
    {
        // Undoes the shift made in getUserGroupsIdFromDb; it is only meaningful for ids above
        // UserGroupID.
        return groupID - UserGroupID;
    }

    public boolean isPublicGroup(int groupID)
    {
        // True for built-in ids, all-news and the negative row markers alike, since all are below
        // UserGroupID.
        return groupID < UserGroupID;
    }

    public interface GroupSelectListener
    {
        void selectGroupShow(String groupName);
    }
}
