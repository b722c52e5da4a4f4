/*
 * Lets the user pick a backup item to restore as one step of a settings wizard. When the view is
 * created, it finds the backup folder and loads restore items from it. It shows up to three of
 * them as buttons, and keeps a "more" button that opens a dialog listing every item, but only when
 * there are more than three. A button tap or a dialog confirmation passes the chosen item and
 * backup path to a RestoreTableHelper. That helper's onRestore callback then runs a
 * RestoreExecutor against this fragment's view.
 */
package com.prilavel.usersetting.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.prilavel.badesaba.R;
import com.prilavel.base.BaseFragment;

import g.i.e.a.BackupPathFinder;
import g.i.e.c.RestoreItem;
import g.i.e.d.RestoreItemManager;
import g.i.e.e.a.RestoreExecutor;
import g.i.e.e.a.RestoreTableHelper;
import unnamed.FontProvider;
import g.i.q.c.WizardStyler;
import g.i.x.c.SelectionDialog;

public class UserSettingRestoreDB extends BaseFragment implements View.OnClickListener,
        SelectionDialog.OptionListener, RestoreTableHelper.OnRestoreListener {


    /**
     * Caps the number of item buttons, and is also the count above which the more button stays
     * visible.
     */
    public static final int MAX_ITEM_SHOW = 3;

    /**
     * Index into the step tag array used for the title, read from the "levelKey" argument with a
     * default of 0.
     */
    public int level;
    public RestoreItem[] items;

    /**
     * Set once in initRestoreItems and passed along with every restore request.
     */
    public String backupPath;

    /**
     * Needs currView to exist, so it must run after setLayoutView, and before setWizardRestore,
     * which reads items.length.
     */
    private void initRestoreItems() {

        int[] resIds = {R.id.restore_item1_btn, R.id.restore_item2_btn, R.id.restore_item3_btn};

        BackupPathFinder pathFinder = new BackupPathFinder();
        backupPath = pathFinder.getBackupPath(mContext);

        RestoreItemManager restoreItemManager = new RestoreItemManager(mContext);
        items = restoreItemManager.loadItems(backupPath);
        restoreItemManager.setItems(items);

        // With five items, only the buttons for items 0 to 2 are made visible; with two items, the
        // third button is left as the layout defines it.
        for (int i = 0; i < items.length && i < MAX_ITEM_SHOW; i++) {
            Button btnItem = currView.findViewById(resIds[i]);
            btnItem.setVisibility(View.VISIBLE);
            btnItem.setText(items[i].title);
            btnItem.setOnClickListener(this);
        }
    }

    /**
     * The indexes 0 to 2 follow the order of resIds, so a visible button always maps to an
     * existing item.
     */
    private void manageRestoreBtn(int btnIndex) {
        RestoreItem restoreItem = items[btnIndex];
        manageShowTableForRestore(restoreItem);
    }

    /**
     * A new helper is made for each restore, and this fragment receives its onRestore callback.
     */
    private void manageShowTableForRestore(RestoreItem item) {
        RestoreTableHelper restoreHelper = new RestoreTableHelper(mContext);
        restoreHelper.listener = this;
        restoreHelper.startRestore(item, backupPath);
    }

    public static UserSettingRestoreDB newInstance(int level) {

        UserSettingRestoreDB restoreDBFragment = new UserSettingRestoreDB();

        Bundle args = new Bundle();
        args.putInt("levelKey", level);
        restoreDBFragment.setArguments(args);

        return restoreDBFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() holds the level only when the fragment was built through newInstance.
        level = getArguments().getInt("levelKey", 0);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        setLayoutView(R.layout.wizard_restore_db, inflater, container);

        // Item loading comes before styling because setWizardRestore decides on the more button
        // from the loaded item count.
        initRestoreItems();
        setWizardRestore();

        return currView;
    }

    private void setWizardRestore() {

        WizardStyler wizardStyler = new WizardStyler();
        wizardStyler.apply(mContext, currView);

        String[] stepItems = getResources().getStringArray(R.array.UserSettingStep);
        String[] stepTag = getResources().getStringArray(R.array.UserSettingStepTag);


        TextView tvItemRestore = currView.findViewById(R.id.restore_explain_tv);
        Button btnMoreRestore = currView.findViewById(R.id.more_restore_btn);
        btnMoreRestore.setOnClickListener(this);

        TextView tvTitleStep = currView.findViewById(R.id.tvTitle);
        tvTitleStep.setTypeface(FontProvider.getTypeface());
        // The first step name is always used, and only the tag prefix changes with level.
        String title = stepTag[level] + " " + stepItems[0];
        tvTitleStep.setText(title);

        // With exactly three items, the plain explanation shows and the more button is hidden;
        // with four, the more-items text shows and the button stays.
        if (items.length > UserSettingRestoreDB.MAX_ITEM_SHOW) {
            tvItemRestore.setText(getString(R.string.restoreDBWizardMoreThanThreeItem));
        } else {
            tvItemRestore.setText(getString(R.string.restoreDBWizardThreeItem));
            btnMoreRestore.setVisibility(View.GONE);
        }
    }

    private void showDialogSelectRestoreItem() {
        final int SIZE = items.length;
        String[] listItem = new String[SIZE];
        for (int i = 0; i < SIZE; i++) {
            listItem[i] = items[i].title;
        }

        SelectionDialog dialog = new SelectionDialog(mContext);
        // The list follows the order of items, so the confirmed position indexes items directly,
        // starting with index 0 selected.
        dialog.setOptions(this, listItem, 0);
        dialog.message = mContext.getString(R.string.restore_info);
        dialog.show();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.restore_item1_btn:
                manageRestoreBtn(0);
                break;

            case R.id.restore_item2_btn:
                manageRestoreBtn(1);
                break;

            case R.id.restore_item3_btn:
                manageRestoreBtn(2);
                break;

            case R.id.more_restore_btn:
                showDialogSelectRestoreItem();
                break;
        }
    }

    @Override
    public void onRestore(int whichType, boolean ask) {
        RestoreExecutor executor = new RestoreExecutor(mContext);
        executor.execute(whichType, ask, currView);
    }

    @Override
    public void selectOptionConfirmPressed(int position) {
        manageShowTableForRestore(items[position]);
    }

    @Override
    public void selectOptionBackPressed() {
        //Nothing
    }


    public void onBackParentPressed() {
        //Nothing
    }


}
