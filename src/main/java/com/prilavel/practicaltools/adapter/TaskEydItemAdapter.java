/*
 * Feeds a RecyclerView in two levels: level 1 lists the titles stored in TaskEydTBL for one type,
 * and tapping a title opens level 2 with that title's entries. At level 2, types 0–2 show
 * SubTaskTbl rows with a done checkbox, a delete icon and a reminder icon. Type 3 shows texts cut
 * from an asset file on "##", and type 5 shows name/number pairs read line by line from an asset
 * file and split on "@". Every click goes through onClick, which reads the row position from the
 * view's tag and picks the action from the view id or the tag suffix. The fields level, type,
 * idSub, taskEydStruct and maxLen are shared state: SetItemAdaptor resets them and reloads,
 * callers then call notifyDataSetChanged, and backPress returns to level 1.
 */
package com.prilavel.practicaltools.adapter;

import com.prilavel.badesaba.R;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.text.ClipboardManager;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.applytheme.model.StructThem;
import com.prilavel.reminderNote.ui.activity.ReminderNoteActivity;

import dialog.DialogBuilder;
import dialog.WarningDialog;

import app.database4.WritableDatabaseHolder;
import app.event.db.EventTable;
import app.model2.Item;
import model.TaskEydStruct;
import app.support.AppUtils;
import app.theme.apply.ThemeResourceManager;
import unnamed.ActivityNavigator;
import app.digits.ViewInflater;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class TaskEydItemAdapter extends RecyclerView.Adapter<TaskEydItemAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * Tag suffixes appended to an adapter position. onClick splits the tag on "_" to get the
     * number and checks which suffix it contains; for example "12_de" gives ["12","de"], so row 12
     * is deleted. None of the suffixes contains another, so the order of the contains checks does
     * not mix them up.
     */
    private static final String DELETE_ITEM_TAG = "_de";
    private static final String CHECKBOX_ITEM_TAG = "_ch";
    private static final String SHARE_COPY_ITEM_TAG = "_sh";
    private static final String UPDATE_REMIND_TAG = "_re";
    private static final String ADD_REMIND_TAG = "_add";
    private static final String SEPARATOR_CONTENT_TAG = "_";
    /**
     * Row counts for type 3 at level 2, indexed by idSub - 1. The array has 33 entries, so idSub
     * must be between 1 and 33. getItemCount returns the count, so getSms is asked for every entry
     * index from 0 to count - 1.
     */
    private static final int[] SMS_Count = new int[]{
            24, 131, 38, 70, 78, 33, 19, 41, 18, 40,
            13, 51, 21, 61, 41, 25, 52, 41, 38, 23,
            52, 100, 21, 21, 28, 41, 131, 66, 35, 74,
            14, 31, 69};
    /**
     * File names under "mth.da/" that getTel opens for idSub 1 and idSub 2.
     */
    private static final String ESSENTIAL_PHONES_FILENAME = "41";
    private static final String AREA_CODE_FILENAME = "42";
    /**
     * Row counts for type 5 at level 2, indexed by idSub - 1, which limits idSub to 1 or 2.
     */
    private static final int[] Tel_Count = new int[]{48, 31};
    private final EditHintListener mListener;
    private final Context mContext;
    private final WritableDatabaseHolder dbTaskEyd;
    private final ThemeResourceManager mUtilTheme;
    private int level;//level subTask(1):titleSubTask or (2):TaskEyd
    /**
     * Chooses the layout and the data source at level 2; types 3 and 5 read asset files instead of
     * the database.
     */
    private int type;
    /**
     * idSub of the title opened at level 2; it is -1 at level 1.
     */
    private int idSub;
    /**
     * Row count returned by getItemCount. readData sets it at every reload.
     */
    private int maxLen = 0;
    /**
     * Rows loaded from the database. For types 3 and 5 at level 2, readData does not replace this
     * array, so it still holds the level-1 titles.
     */
    private TaskEydStruct[] taskEydStruct;
    /**
     * Row targeted by the delete dialog and the reminder actions. onClick and manageRemindSetting
     * set it before use, because onPositiveButtonClicked reads it only later, when the dialog is
     * confirmed.
     */
    private int position = -1;
    /**
     * Set in onAttachedToRecyclerView. backPress and title clicks scroll through it, so the
     * adapter must be attached before either runs.
     */
    private RecyclerView parentRecyclerView;
    /**
     * Position of the title last tapped; backPress scrolls back to it.
     */
    private int lastItemForBack = 0;
    /**
     * Theme result from applyThemeToView. It is passed back in for each later type-5 row.
     */
    private StructThem structThem;

    /**
     * Starts at level 1 with idSub -1. This sets the hint and queries TaskEydTBL at once, so
     * dbTaskEyd must already hold an open database.
     */
    public TaskEydItemAdapter(EditHintListener mListener, Context mContext, int type, WritableDatabaseHolder dbTaskEyd) {
        this.mListener = mListener;
        this.mContext = mContext;
        this.dbTaskEyd = dbTaskEyd;
        SetItemAdaptor(type, 1, -1);
        mUtilTheme = ThemeResourceManager.getInstance();
    }

    /**
     * Stores the new state, updates the hint and reloads the data. It does not notify the view;
     * each caller calls notifyDataSetChanged after it.
     */
    private void SetItemAdaptor(int type, int level, int idSub) {
        this.type = type;
        this.level = level;
        this.idSub = idSub;
        changeLevel();
        readData();
    }

    private void changeLevel() {
        // Types 3 and 5 never change the hint. Other types get the title hint at level 1 and the
        // new-item hint at level 2.
        if (type != 3 && type != 5) {
            if (level == 1) {
                if (mListener != null)
                    mListener.setEditHint(mContext.getString(R.string.aide_titleApplication));
            } else if (level == 2) {
                if (mListener != null) {
                    mListener.setEditHint(mContext.getString(R.string.addNewItemTodo));
                }
            }
        }
    }

    /**
     * Reads the asset "mth.da/<idSub>.txt", splits its text on "##" and returns the trimmed entry
     * at the given position. For "a ## b ## c" and position 1 this returns "b". Any exception,
     * such as a missing file or a position past the last entry, is caught and yields "".
     */
    private String getSms(int position) {
        String filename = "mth.da/" + idSub + ".txt";
        String msg = "";
        try {
            InputStream myInput =  mContext.getAssets().open(filename);
            InputStream input = new DataInputStream(myInput);

            int size = input.available();
            byte[] buffer = new byte[size];
            myInput.read(buffer);
            String content = new String(buffer, "UTF-8").trim();
            msg = content.split("##")[position].trim();
            input.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return msg;
    }

    // Marker appended to reminder titles to link them to this item
    private String getTag(int position) {
        // For type 1, idSub 4 and sid 7 this builds "(1-4-7)". manageRemindSetting appends it to a
        // new reminder's title, and iSAdd looks for it in event titles, so both sides depend on
        // this exact format.
        return new StringBuilder()
                .append("(").append(taskEydStruct[position].type)
                .append("-").append(taskEydStruct[position].idSub)
                .append("-").append(taskEydStruct[position].sid)
                .append(")").toString();
    }

    /**
     * Opens the asset chosen by idSub and returns the line at the given position split on "@". For
     * example "Name@123" gives ["Name","123"], which onBindViewHolder shows as name and number. If
     * any exception occurs, it returns null.
     */
    private String[] getTel(int position) {
        String[] out = null;
        String s = "";
        String filename = "mth.da/" + ((idSub == 1) ? ESSENTIAL_PHONES_FILENAME : (idSub == 2) ? AREA_CODE_FILENAME : "");
        try {
            InputStream myInput = mContext.getAssets().open(filename);
            InputStreamReader is = new InputStreamReader(myInput, "UTF8");
            BufferedReader reader = new BufferedReader(is);
            // Reads position + 1 lines so that s ends up holding the zero-based line at that
            // position. The file is reopened for every bound row.
            for (int index = 0; index <= position; index++) {
                String line = reader.readLine();
                s = line;
            }
            reader.close();
            out = new String[2];
            out = s.split("@");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return out;
    }

    // Returns true when no reminder is linked to this item yet
    private boolean iSAdd(int position) {
        // Scans the events for the first title that contains this row's tag. When one matches, its
        // position is stored as remindId for the update-reminder flow, and the method returns
        // false.
        boolean iS = true;
        String tag = getTag(position);
        // Makes sure the event table exists before it is searched.
        EventTable.Companion.createTable(EventTable.Companion.getDatabase());
        ArrayList<Item> items = (ArrayList<Item>) (ArrayList) EventTable.Companion.searchEvents("");
        for (Item item : items) {
            if (item.title.contains(tag)) {
                iS = false;
                taskEydStruct[position].remindId = item.getPosition();
                break;
            }
        }
        return iS;
    }

    private void showDeleteTaskDialog() {
        // Builds the confirmation message from the title of the row in the position field, then
        // posts the dialog to the main looper.
        Spanned info = HtmlCompat.fromHtml(mContext.getString(R.string.taskDeleteAsk, taskEydStruct[position].title),
                HtmlCompat.FROM_HTML_MODE_COMPACT);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> showDeleteDialog(info));
    }

    private void showDeleteDialog(Spanned info) {
        DialogBuilder dialogBuilder = new DialogBuilder();
        new WarningDialog(mContext, dialogBuilder);
        dialogBuilder.title = mContext.getString(R.string.delete);
        dialogBuilder.spannedMessage = info;
        dialogBuilder.positiveText = mContext.getString(R.string.yes);
        dialogBuilder.negativeText = mContext.getString(android.R.string.cancel);
        // Confirming runs the delete; the cancel button registers no action here.
        dialogBuilder.positiveListener = () -> onPositiveButtonClicked();
        dialogBuilder.show();
    }

    private void manageRemindSetting(String tagName) {
        // "_re" opens the existing reminder through the remindId that iSAdd stored while binding.
        // "_add" opens the add screen with the title prefilled as "<title>-(type-idSub-sid)", so a
        // reminder saved under that title is found by iSAdd on the next bind.
        if (tagName.contains(UPDATE_REMIND_TAG)) {
            String[] itemSplit = tagName.split(SEPARATOR_CONTENT_TAG);
            position = Integer.parseInt(itemSplit[0]);
            long posR = taskEydStruct[position].remindId;
            Intent rn = new Intent(mContext, ReminderNoteActivity.class);
            rn.putExtra("keyFragment", "event_details");
            rn.putExtra("remind_id", posR);
            mContext.startActivity(rn);

        } else if (tagName.contains(ADD_REMIND_TAG)) {
            String[] itemSplit = tagName.split(SEPARATOR_CONTENT_TAG);
            position = Integer.parseInt(itemSplit[0]);

            Intent rn = new Intent(mContext, ReminderNoteActivity.class);
            rn.putExtra("keyFragment", "add_event");
            rn.putExtra("event_title", taskEydStruct[position].title + "-" + getTag(position));
            mContext.startActivity(rn);
        }
    }

    /**
     * At level 1, deletes every TaskEydTBL row with this type and the selected title's idSub; at
     * level 2, deletes the single SubTaskTbl row that matches type, idsub and sid. If no row was
     * deleted the list stays as it is; otherwise the data is reloaded and fully redrawn.
     */
    private void onPositiveButtonClicked() {
        switch (level) {
            case 1:
                int deletedRows = dbTaskEyd.database.delete("TaskEydTBL",
                        "type=" + type + " and idSub=" + taskEydStruct[position].idSub, null);
                if (deletedRows == 0)
                    return;
                break;
            case 2:
                deletedRows = dbTaskEyd.database.delete("SubTaskTbl",
                        "type=" + type + " and idsub=" + taskEydStruct[position].idSub + " and sid=" + taskEydStruct[position].sid, null);
                if (deletedRows == 0)
                    return;
                break;
            default:
                return;
        }
        readData();
        notifyDataSetChanged();
    }

    /**
     * Returns to level 1, reloads the titles and scrolls to the title that was last opened.
     */
    public void backPress() {
        SetItemAdaptor(this.type, 1, -1);
        notifyDataSetChanged();
        parentRecyclerView.scrollToPosition(lastItemForBack);
    }

    @Override
    public int getItemCount() {
        return maxLen;
    }

    @Override
    public int getItemViewType(int position) {
        // Returns -1 at level 1 and the type at level 2, so rows inflated for one level are not
        // recycled into the other. onCreateViewHolder reads the level and type fields, not this
        // value.
        return (level == 1) ? -1 : type;
    }

    public int getLevel() {
        return level;
    }

    public int getSubId() {
        return idSub;
    }

    public int getType() {
        return type;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        parentRecyclerView = recyclerView;
    }

    @Override
    public void onClick(View v) {

        // Share, copy and title clicks are told apart by view id; the remaining actions are told
        // apart by tag suffix. The local position hides the field, so the delete branch writes
        // this.position on purpose for the dialog callback.
        String tagName = (String) v.getTag();
        String[] itemSplit;
        int position;

        // A tag such as "3_sh" yields position 3, and the share sheet gets entry 3 of the current
        // asset file.
        if (v.getId() == R.id.share) {//for sms item
            itemSplit = tagName.split(SEPARATOR_CONTENT_TAG);
            position = Integer.parseInt(itemSplit[0]);
            ActivityNavigator.share(mContext, getSms(position));

        } else if (v.getId() == R.id.copyText) {//for sms item
            itemSplit = tagName.split(SEPARATOR_CONTENT_TAG);
            position = Integer.parseInt(itemSplit[0]);
            String sms = getSms(position);
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(sms);
            Toast.makeText(mContext, mContext.getString(R.string.copyMsg), Toast.LENGTH_LONG).show();
        } else if (v.getId() == R.id.tvTitlePracticalTask) {
            itemSplit = tagName.split(SEPARATOR_CONTENT_TAG);
            position = Integer.parseInt(itemSplit[0]);

            if (level == 1) {
                SetItemAdaptor(type, 2, taskEydStruct[position].idSub);

            } else {
                SetItemAdaptor(type, 1, -1);
            }
            lastItemForBack = position;
            notifyDataSetChanged();
            parentRecyclerView.scrollToPosition(0);

        } else if (tagName.contains(DELETE_ITEM_TAG)) {
            String[] itemSplit1 = tagName.split(SEPARATOR_CONTENT_TAG);
            this.position = Integer.parseInt(itemSplit1[0]);
            showDeleteTaskDialog();

        } else if (tagName.contains(CHECKBOX_ITEM_TAG)) {
            // Writes the new checked state to SubTaskTbl at once and mirrors it in taskEydStruct,
            // so a rebind shows the same state without a reload.
            String[] itemSplit1 = tagName.split(SEPARATOR_CONTENT_TAG);
            position = Integer.parseInt(itemSplit1[0]);
            CheckBox checkBox = (CheckBox) v;
            int value = (checkBox.isChecked()) ? 1 : 0;
            dbTaskEyd.database.execSQL("UPDATE SubTaskTbl SET  isdone=" + value + "  WHERE type=" + taskEydStruct[position].type
                    + " and idsub=" + taskEydStruct[position].idSub + " and sid=" + taskEydStruct[position].sid);
            taskEydStruct[position].isDone = (value != 0);

        } else if (tagName.contains(UPDATE_REMIND_TAG)) {
            manageRemindSetting(tagName);
        } else if (tagName.contains(ADD_REMIND_TAG)) {
            manageRemindSetting(tagName);
        }
    }

    /**
     * Level 1 loads the titles for the type from TaskEydTBL. At level 2, types 3 and 5 only take
     * their row count from SMS_Count or Tel_Count, and the other types load SubTaskTbl rows for
     * the type and idSub.
     */
    public void readData() {
        int count;
        if (level == 1) {
            String[] columns = {"type", "taskName", "idSub"};
            Cursor cursor = dbTaskEyd.database.query("TaskEydTBL", columns, "type=" + type, null, null, null, null);
            count = cursor.getCount();
            TaskEydStruct[] temp = new TaskEydStruct[count];
            cursor.moveToFirst();
            // The loop runs once per cursor row, so an empty result gives an empty array and
            // maxLen 0.
            for (int i = 0; i < count; i++) {
                temp[i] = new TaskEydStruct();
                temp[i].type = cursor.getInt(cursor.getColumnIndex("type"));
                temp[i].title = cursor.getString(cursor.getColumnIndex("taskName"));
                temp[i].idSub = cursor.getInt(cursor.getColumnIndex("idSub"));
                cursor.moveToNext();
            }
            cursor.close();
            // The filled array replaces the old one only after the cursor is closed.
            taskEydStruct = temp;
            maxLen = temp.length;
        } else if (level == 2) {
            if (type == 3) {
                maxLen = SMS_Count[idSub - 1];

            } else if (type == 5) {
                maxLen = Tel_Count[idSub - 1];
            } else {
                String[] columns = {"subject", "idsub", "type", "sid", "isdone"};
                Cursor cursor = dbTaskEyd.database.query("SubTaskTbl", columns, "type=" + type + " and idsub=" + idSub,
                        null, null, null, null);
                count = cursor.getCount();
                TaskEydStruct[] temp = new TaskEydStruct[count];
                cursor.moveToFirst();
                for (int i = 0; i < count; i++) {
                    temp[i] = new TaskEydStruct();
                    temp[i].type = cursor.getInt(cursor.getColumnIndex("type"));
                    temp[i].title = cursor.getString(cursor.getColumnIndex("subject"));
                    temp[i].idSub = cursor.getInt(cursor.getColumnIndex("idsub"));
                    temp[i].sid = cursor.getInt(cursor.getColumnIndex("sid"));
                    temp[i].isDone = cursor.getInt(cursor.getColumnIndex("isdone")) != 0;
                    cursor.moveToNext();
                }
                cursor.close();
                taskEydStruct = temp;
                maxLen = temp.length;
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (level == 1) {
            holder.ivDelete.setTag(position + DELETE_ITEM_TAG);
            holder.ivDelete.setOnClickListener(this);
            holder.tvTitle.setText(taskEydStruct[position].title);
            holder.tvTitle.setTag(position + SEPARATOR_CONTENT_TAG);
            holder.tvTitle.setOnClickListener(this);
        } else {
            switch (type) {
                case 0:
                case 1:
                case 2:
                    holder.ivDelete.setTag(position + DELETE_ITEM_TAG);
                    holder.ivDelete.setOnClickListener(this);
                    holder.chTaskSelect.setButtonDrawable(mUtilTheme.getThemeDrawable(R.drawable.selector_checkbox));
                    holder.chTaskSelect.setChecked(taskEydStruct[position].isDone);
                    holder.chTaskSelect.setTag(position + CHECKBOX_ITEM_TAG);
                    holder.chTaskSelect.setOnClickListener(this);
                    holder.tvTaskTitle.setText(taskEydStruct[position].title);
                    holder.ivRemind.setOnClickListener(this);
                    // Queries the events on every bind, and it also stores remindId, which the
                    // "_re" click depends on.
                    if (iSAdd(position)) {
                        holder.ivRemind.setImageDrawable(mContext.getResources().getDrawable(R.drawable.add_remind));
                        holder.ivRemind.setTag(position + ADD_REMIND_TAG);
                    } else {
                        holder.ivRemind.setImageDrawable(mContext.getResources().getDrawable(R.drawable.remind_icon));
                        holder.ivRemind.setTag(position + UPDATE_REMIND_TAG);
                    }
                    break;

                case 3:
                    holder.tvSMSTitle.setText(getSms(position));
                    holder.ivCopyText.setOnClickListener(this);
                    holder.ivShareText.setOnClickListener(this);
                    // Copy and share carry the same "<pos>_sh" tag; onClick tells them apart by
                    // view id.
                    holder.ivCopyText.setTag(new StringBuilder().append(position).append(SHARE_COPY_ITEM_TAG).toString());
                    holder.ivShareText.setTag(new StringBuilder().append(position).append(SHARE_COPY_ITEM_TAG).toString());
                    break;
                case 5:
                    String[] stringTmp = getTel(position);
                    holder.tvPhoneName.setText(stringTmp[0]);
                    holder.tvPhoneNumber.setText(stringTmp[1]);
                    break;
            }
        }
        // Odd positions get the psec border and even positions the fsec border, for example row 3
        // psec and row 4 fsec.
        if (position % 2 == 1)
            holder.itemView.setBackgroundResource(R.drawable.border_background_psec);
        else
            holder.itemView.setBackgroundResource(R.drawable.border_background_fsec);

        // Tags the row view with the level as text, for example "2".
        holder.itemView.setTag(level + "");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int layout;
        if (level == 1) {
            layout = R.layout.item_task_title;
        } else {
            switch (type) {
                case 0:
                case 1:
                case 2:
                    layout = R.layout.about_task_item;
                    break;
                case 3:
                    layout = R.layout.adapter_sms;
                    break;
                case 5:
                    layout = R.layout.adapter_tel;
                    break;
                default:
                    layout = R.layout.item_task_title;
            }
        }
        View v = ViewInflater.inflate(parent, layout, parent, false);

        if (type == 5) {
            structThem = mUtilTheme.applyThemeToView(v, R.layout.adapter_tel, structThem);
        }

        return new ViewHolder(v);
    }


    /**
     * Looks up the child views of every layout this adapter inflates. Views missing from the
     * inflated layout stay null, and only the onBindViewHolder branch that matches the layout
     * touches its fields.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox chTaskSelect;
        ImageView ivDelete;
        ImageView ivRemind;
        TextView tvTaskTitle;
        TextView tvTitle;
        TextView tvPhoneName;
        TextView tvPhoneNumber;
        ImageView ivShareText;
        ImageView ivCopyText;
        TextView tvSMSTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.ivItemTaskDel);
            tvTitle = itemView.findViewById(R.id.tvTitlePracticalTask);

            // The checkbox and the task title are found inside the include_task_item view, so rows
            // without it leave both null.
            View aboutView = itemView.findViewById(R.id.include_task_item);
            if (aboutView != null) {
                chTaskSelect = aboutView.findViewById(R.id.check_done);
                tvTaskTitle = aboutView.findViewById(R.id.title_task_item);
            }

            ivRemind = itemView.findViewById(R.id.iv_remind_task);

            tvSMSTitle = itemView.findViewById(R.id.tv_sms);
            ivShareText = itemView.findViewById(R.id.share);
            ivCopyText = itemView.findViewById(R.id.copyText);

            tvPhoneName = itemView.findViewById(R.id.nameSerial);
            tvPhoneNumber = itemView.findViewById(R.id.phoneNumber);

            if (tvTitle != null)
                tvTitle.setTypeface(AppUtils.getLightTypeface());

            if (tvTaskTitle != null)
                tvTaskTitle.setTypeface(AppUtils.getLightTypeface());

            if (tvSMSTitle != null)
                tvSMSTitle.setTypeface(AppUtils.getLightTypeface());

            if (tvPhoneName != null)
                tvPhoneName.setTypeface(AppUtils.getRegularTypeface());

            if (tvPhoneNumber != null)
                tvPhoneNumber.setTypeface(AppUtils.getRegularTypeface());

        }
    }
}
