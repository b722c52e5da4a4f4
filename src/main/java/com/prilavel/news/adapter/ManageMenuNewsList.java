/*
 * Builds and drives a RecyclerView menu of news groups: built-in groups from string resources and
 * fixed IDs, plus user-created groups read from UserGroupDb, framed by header rows and "create
 * group" and "settings" entries. manageListMenu fills two parallel arrays, subjectName and
 * subjectID, that every other method reads by adapter position. A click selects a group and tells
 * the GroupSelectListener, while a long click on a user group opens an edit/delete dialog. Dialog
 * callbacks dispatch on the shared status field and use the position saved in itemSelected; after
 * each successful database change the arrays are rebuilt and the whole list is redrawn.
 */
package com.prilavel.news.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.activity.GroupSettingActivity;
import com.prilavel.badesaba.R;

import unnamed.FontProvider;
import app.common.ui.dialog.ListDialog;
import unnamed.ConfirmDialog;
import app.common.usergroup.data.db.UserGroupDb;
import app.common.usergroup.data.db.UserGroupHelper;
import app.common.usergroup.model.UserGroup;
import app.common.usergroup.ui.dialog.GroupNameDialog;

public class ManageMenuNewsList extends RecyclerView.Adapter<ManageMenuNewsList.MenuNewsItem>
        implements View.OnClickListener, View.OnLongClickListener, GroupNameDialog.Listener, ListDialog.Listener, ConfirmDialog.DialogListener {

    /**
     * IDs of the built-in groups in display order; setImageItem maps each of these to its own
     * icon.
     */
    public final int[] defaultGroupID = {1, 2, 3, 4, 5, 6, 8};

    /**
     * Negative IDs mark rows that are not groups: -1 is a header, -2 opens the create-group dialog
     * and -3 opens settings.
     */
    public static final int GroupID = -1;
    public static final int AddID = -2;
    public static final int SettingID = -3;

    /**
     * Offset added to user-group database IDs so they never collide with built-in IDs; for
     * example, database ID 7 appears as 10007.
     */
    public static final int UserGroupID = 10000;
    /**
     * Values for status, which records which dialog is open so the shared dialog callbacks know
     * what to do.
     */
    public static final int CreateGroup = 1;
    public static final int EditGroup = 2;
    public static final int DeleteGroup = 3;

    public Context mContext;
    public GroupSelectListener mListener = null;
    public UserGroupDb manageDBUserGroup;

    public String[] subjectName, userGroupName;
    public int[] subjectID, userGroupID;
    /**
     * itemSelected is a position within the arrays, not an ID, while groupIDSelected holds an ID
     * from subjectID.
     */
    public int itemSelected, groupIDSelected, status, max;

    public ManageMenuNewsList(final Context context, GroupSelectListener mListener) {

        mContext = context;
        this.mListener = mListener;

        manageDBUserGroup = UserGroupDb.getInstance();

        // 1000 is the ID of the "all groups" row, so that row starts out highlighted.
        groupIDSelected = 1000;

        manageListMenu();

    }

    /**
     * Rebuilds subjectName and subjectID so index i of each describes row i. Names are paired with
     * IDs by position, so groupsNews must list as many entries as defaultGroupID has, in the same
     * order.
     */
    private void manageListMenu() {

        Resources resources = mContext.getResources();

        String[] subjectArray = resources.getStringArray(R.array.groupsNews);

        String subject = mContext.getString(R.string.GroupTitrCategory);
        String allGroup = mContext.getString(R.string.AllGroup);
        String addNewGroup = mContext.getString(R.string.CreateGroup);
        String settings = mContext.getString(R.string.settings);

        //*** create user group name and id
        createUserGroupNameAndID();

        //*** create subject
        subjectName = new String[subjectArray.length + 2 + userGroupName.length + 3];
        int count = 0;
        subjectName[count++] = subject;
        subjectName[count++] = allGroup;

        for (String s : subjectArray) {
            subjectName[count++] = s;
        }

        for (String s : userGroupName) {
            subjectName[count++] = s;
        }

        subjectName[count++] = addNewGroup;
        subjectName[count++] = settings;
        // The name "settings" appears twice because the row before the last one is a header titled
        // "settings" (its ID is GroupID), and the last row is the clickable settings entry.
        subjectName[count] = settings;

        //*** create subject id
        subjectID = new int[defaultGroupID.length + 2 + userGroupID.length + 3];
        count = 0;

        subjectID[count++] = GroupID;
        subjectID[count++] = 1000;

        for (int i : defaultGroupID)
            subjectID[count++] = i;

        for (int i : userGroupID)
            subjectID[count++] = i;

        subjectID[count++] = AddID;
        subjectID[count++] = GroupID;
        subjectID[count] = SettingID;

        // The row count comes from the ID array, so getItemCount matches subjectID exactly.
        max = subjectID.length;
    }


    /**
     * With no database instance, both arrays are left empty and the menu shows only built-in
     * entries.
     */
    private void createUserGroupNameAndID() {

        UserGroup[] groupNames = new UserGroup[0];

        if (manageDBUserGroup != null) {
            groupNames = manageDBUserGroup.getAllUserGroup();
        }

        userGroupName = new String[groupNames.length];

        int count = -1;
        for (UserGroup s : groupNames) {
            userGroupName[++count] = s.getName();
        }

        userGroupID = new int[groupNames.length];
        count = -1;
        for (UserGroup i : groupNames) {
            // Stores the offset ID, so later code must subtract UserGroupID before touching the
            // database.
            userGroupID[++count] = UserGroupID + i.getId();
        }
    }


    @Override
    public void onBindViewHolder(@NonNull MenuNewsItem viewHolder, int pos) {

        // Both sections are hidden first because recycled holders may still show the other row
        // type.
        viewHolder.viewTitle.setVisibility(View.GONE);
        viewHolder.viewSubject.setVisibility(View.GONE);

        if (subjectID[pos] == GroupID) {
            //title
            viewHolder.viewTitle.setVisibility(View.VISIBLE);
            viewHolder.tvTitle.setText(subjectName[pos]);
            // Header rows drop their listeners so a recycled subject holder does not stay
            // clickable as a header.
            viewHolder.itemView.setOnClickListener(null);
            viewHolder.itemView.setOnLongClickListener(null);
            viewHolder.tvTitle.setSelected(false);
        } else {
            //subject
            viewHolder.viewSubject.setVisibility(View.VISIBLE);
            viewHolder.tvSubject.setText(subjectName[pos]);
            viewHolder.itemView.setOnClickListener(this);
            viewHolder.itemView.setOnLongClickListener(this);

            if (groupIDSelected == subjectID[pos]) {
                viewHolder.tvSubject.setSelected(true);
            } else {
                viewHolder.tvSubject.setSelected(false);
            }
        }

        setImageItem(viewHolder.ivSubject, pos);

        // onClick and onLongClick read this tag back to find the row's position in the arrays.
        viewHolder.itemView.setTag(pos);
    }

    /**
     * Any ID not listed here, which means every user group, gets the generic new-group icon.
     * Headers keep resId at 0, so no image is set for them.
     */
    private void setImageItem(ImageView ivSubject, int pos) {

        int resId = 0;

        switch (subjectID[pos]) {
            case GroupID: /* Do Nothing! */
                break;
            case AddID:
                resId = R.drawable.ic_drawer_add_new;
                break;
            case SettingID:
                resId = R.drawable.ic_drawer_controller;
                break;
            case 1:
                resId = R.drawable.ic_drawer_public;
                break;
            case 2:
                resId = R.drawable.ic_drawer_events_news;
                break;
            case 3:
                resId = R.drawable.ic_drawer_success;
                break;
            case 4:
                resId = R.drawable.ic_drawer_home_and_familly;
                break;
            case 5:
                resId = R.drawable.ic_drawer_health;
                break;
            case 6:
                resId = R.drawable.ic_drawer_technology;
                break;
            case 8:
                resId = R.drawable.ic_drawer_education;
                break;
            case 1000:
                resId = R.drawable.ic_drawer_all;
                break;
            default:
                resId = R.drawable.ic_drawer_new_group;
                break;
        }

        if (resId > 0) {
            ivSubject.setImageResource(resId);
        }
    }

    @Override
    public int getItemCount() {
        return max;
    }

    @NonNull
    @Override
    public MenuNewsItem onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_navigation_news_list, parent, false);

        return new MenuNewsItem(view);
    }

    public class MenuNewsItem extends RecyclerView.ViewHolder {

        public View viewTitle, viewSubject;
        public TextView tvTitle, tvSubject;
        public ImageView ivSubject;

        public MenuNewsItem(@NonNull View itemView) {
            super(itemView);

            viewTitle = itemView.findViewById(R.id.llTitle);
            viewSubject = itemView.findViewById(R.id.llSubject);

            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvSubject = itemView.findViewById(R.id.navigation_subject_text);
            ivSubject = itemView.findViewById(R.id.navigation_subject_image);

            tvTitle.setTypeface(FontProvider.getTypeface());
            tvSubject.setTypeface(FontProvider.getTypeface());
        }
    }


    /*****    CLICK HANDLE    *****/
    @Override
    public void onClick(View v) {

        // The tag is the adapter position that onBindViewHolder stored as an Integer.
        int pos = Integer.parseInt(v.getTag().toString());

        switch (subjectID[pos]) {
            case AddID:
                manageShowCreateGroup();
                break;
            case SettingID:
                manageSettingGroup();
                break;
            default:
                manageSelectGroup(pos);
                break;
        }
    }

    /**
     * Re-selecting the group that is already selected does nothing. A change redraws every row so
     * the old highlight is cleared, and then notifies the listener.
     */
    private void manageSelectGroup(int pos) {

        if (subjectID[pos] <= 0)
            return;

        if (subjectID[pos] != groupIDSelected) {
            groupIDSelected = subjectID[pos];

            notifyDataSetChanged();

            if (mListener != null)
                mListener.selectGroupShow();
        }
    }

    private void manageShowCreateGroup() {

        status = CreateGroup;

        String text = "";

        GroupNameDialog groupDialog = new GroupNameDialog(mContext);
        groupDialog.setListener(this);
        groupDialog.setText(text);
        groupDialog.show();
    }

    @Override
    public boolean onLongClick(View v) {

        int pos = Integer.parseInt(v.getTag().toString());

        // Only offset user-group IDs can be edited or deleted; the position is kept in
        // itemSelected for the dialog callbacks.
        if (subjectID[pos] > UserGroupID) {
            itemSelected = pos;
            String[] items = {mContext.getString(R.string.edit_badesaba), mContext.getString(R.string.delete_city)};
            showSelectOptionGroup(items, pos);
        } else if (subjectID[pos] > 0) {
            /** You can not change the public groups! */
            Toast.makeText(mContext, R.string.NotEditGroup, Toast.LENGTH_LONG).show();
        }
        // The long press is consumed, so the click handler does not also run.
        return true;
    }

    private void showSelectOptionGroup(String[] items, int idSelected) {

        ListDialog listDialog = new ListDialog(mContext);
        listDialog.setItems(this, items, 0);
        // The list dialog is titled with the group's own name.
        listDialog.setTitle(subjectName[idSelected]);
        listDialog.show();
    }


    /*****    DIALOG'S LISTENERS HANDLE   *****/
    @Override
    public void selectOptionConfirmPressed(int selectedOption) {
        // Option indexes follow the items array built in onLongClick: 0 is edit and 1 is delete.
        switch (selectedOption) {
            case 0:
                manageShowEditGroup();
                break;
            case 1:
                manageDeleteGroup();
                break;
        }
    }

    @Override
    public void selectOptionBackPressed() {

    }

    @Override
    public void cancelGroupName() {

    }

    @Override
    public void saveGroupName(String newGroupName) {
        // The same name dialog serves both create and edit, and status set before showing it
        // decides which one applies.
        switch (status) {
            case CreateGroup:
                manageAddNewGroup(newGroupName);
                break;
            case EditGroup:
                manageEditedGroup(newGroupName);
                break;
        }
    }

    private void manageAddNewGroup(String groupName) {

        // The list is rebuilt only if the insert reports success; otherwise the menu stays as it
        // was.
        boolean result = manageDBUserGroup.insertUserGroup(groupName);
        if (result) {
            manageListMenu();
            notifyDataSetChanged();
        }
    }

    /**
     * Asks for confirmation first; the actual deletion happens in behaviorDialogConfirmPressed.
     */
    private void manageDeleteGroup() {

        //user select delete
        status = DeleteGroup;

        String alertMessage = mContext.getString(R.string.deleteAlert);
        ConfirmDialog messageDialog = new ConfirmDialog(mContext);
        messageDialog.listener = this;
        int typeFace = 0;
        messageDialog.type = typeFace;
        String title = mContext.getString(R.string.information_str);
        messageDialog.setTitleAndMessage(title, alertMessage);
        messageDialog.show();
    }

    @Override
    public void behaviorDialogConfirmPressed(int idDialog) {

        // Acts only when the confirm dialog was opened for a delete.
        if (status == DeleteGroup)
            manageDeletedGroup();

    }

    @Override
    public void behaviorDialogCancelPressed(boolean ignored) {

    }

    private void manageDeletedGroup() {

        // Turns the offset ID back into the database ID, so 10007 becomes 7.
        int groupId = subjectID[itemSelected] - UserGroupID;

        // delete group in db group name
        boolean result = manageDBUserGroup.deleteRowDB(groupId);

        if (result) {

            int[] arrayID = {groupId};
            UserGroupHelper groupHelper = UserGroupHelper.get(mContext);
            // After the group row is deleted, UserGroupHelper is also asked to delete user-group
            // data for this ID.
            groupHelper.deleteUserGroup(arrayID);

            // Selection falls back to built-in group 1, because the deleted group may have been
            // the selected one.
            groupIDSelected = 1;
            manageListMenu();

            // The listener is notified without the null check that manageSelectGroup uses.
            mListener.selectGroupShow();
            notifyDataSetChanged();
        }

    }

    private void manageShowEditGroup() {

        //user select edit
        status = EditGroup;

        // The dialog is pre-filled with the group's current name.
        String editGroupName = subjectName[itemSelected];

        GroupNameDialog groupDialog = new GroupNameDialog(mContext);
        groupDialog.setListener(this);
        groupDialog.setText(editGroupName);
        groupDialog.show();
    }

    private void manageEditedGroup(String newGroupName) {

        final int groupId = subjectID[itemSelected] - UserGroupID;

        boolean result = manageDBUserGroup.updateRowDB(groupId, newGroupName);

        if (result) {
            manageListMenu();
            notifyDataSetChanged();
        }
    }

    public int getGroupIDSelected() {
        return groupIDSelected;
    }

    public void onBackParentPressed() {
    }

    private void manageSettingGroup() {

        Intent intent = new Intent(mContext, GroupSettingActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Any ID below the offset, including "all" (1000) and built-in IDs, counts as public.
     */
    public boolean isPublicGroup(int id) {
        return (id < UserGroupID);
    }

    /**
     * Gives the database ID for an offset user-group ID, for example 10007 to 7; this only makes
     * sense for IDs at or above UserGroupID.
     */
    public int getRealGroupID(int id) {
        return id - UserGroupID;
    }

    /**
     * Returns the adapter's own array, so changes made by the caller also affect the adapter until
     * the next rebuild.
     */
    public String[] getUserGroupName() {
        return userGroupName;
    }

    public int[] getUserGroupID() {
        return userGroupID;
    }

    /**
     * Called after the selected group changes, so the host can read getGroupIDSelected and reload
     * its content.
     */
    public interface GroupSelectListener {

        void selectGroupShow();

    }
}
