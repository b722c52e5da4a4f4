/*
 * Shows a two-level list of subjects and sub-items held in a writable database. The type and a
 * content id come from the arguments. For "sms" and "tel" the add-entry row is hidden; for other
 * types, its EditText and add button insert a subject at level 1 or a sub-item at level 2, then
 * the adapter rereads its data. TaskEydItemAdapter tracks the level and calls back through
 * setEditHint to change the field's hint. At level 2, a back press is given to the adapter and
 * reported as handled.
 */
package com.prilavel.practicaltools.view;

import app.database4.WritableDatabaseHolder;
import app.database2.AssetDatabase;
import app.database2.DlDatabase;
import app.support.AppUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.base.ui.structure.BaseFragment;
import com.prilavel.practicaltools.adapter.EditHintListener;
import com.prilavel.practicaltools.adapter.TaskEydItemAdapter;

public class TaskEydFragment extends BaseFragment implements View.OnClickListener, EditHintListener {

    /**
     * Created in initView. NotifyDataChangd and onBackPressed use it, so they need onCreateView to
     * have run.
     */
    private TaskEydItemAdapter itemAdapter;

    /**
     * Decides the background colour and whether the add row is shown. Compared ignoring case.
     */
    private String type;
    /**
     * Read from "ID", defaulting to 3. Passed to the adapter and to both kinds of insert.
     */
    private int dbContentID;
    /**
     * Assigned only when the add row is shown. seHintView and onClick use it, so they depend on
     * that path.
     */
    private EditText topic;
    private WritableDatabaseHolder dbTaskEyd;

    public static TaskEydFragment newInstance(String key, int databaseID) {
        TaskEydFragment anotherFragment = new TaskEydFragment();

        Bundle args = new Bundle();
        args.putString("keyFragment", key);
        args.putInt("ID", databaseID);
        anotherFragment.setArguments(args);

        return anotherFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The type defaults to "sms" when the key is missing, and is null when there are no
        // arguments at all.
        type = getArguments() != null ? getArguments().getString("keyFragment", "sms") : null;
        dbContentID = getArguments().getInt("ID", 3);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setLayoutView(2131558909, inflater, container);

        if ("sms".equalsIgnoreCase(type) || "travel".equalsIgnoreCase(type) || "tel".equalsIgnoreCase(type))
            getCurrView().setBackgroundColor(getResources().getColor(2131101091));

        // Must come before initView, because the adapter is constructed with dbTaskEyd.
        initDB();
        if ("sms".equalsIgnoreCase(type) || "tel".equalsIgnoreCase(type)) {
            View viewGroupLevel2 = getCurrView().findViewById(2131362124);
            viewGroupLevel2.setVisibility(View.GONE);
        } else {
            topic = getCurrView().findViewById(2131365625);
            // Setting the hint also applies the regular typeface to the field.
            seHintView(getString(2131953479));
            ImageView addSubjectAction = getCurrView().findViewById(2131362106);
            addSubjectAction.setOnClickListener(this);
        }
        initView();

        return getCurrView();
    }

    private void initView() {
        RecyclerView list = getCurrView().findViewById(2131363835);
        list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        list.setItemAnimator(new DefaultItemAnimator());
        itemAdapter = new TaskEydItemAdapter(this, mContext, dbContentID, dbTaskEyd);
        list.setAdapter(itemAdapter);
    }

    /**
     * init Database
     */
    private void initDB() {
        // Each call creates a fresh holder that borrows the database handle of the shared
        // DlDatabase instance after opening it.
        dbTaskEyd = new WritableDatabaseHolder();
        AssetDatabase dbHelper = DlDatabase.getInstance(getActivity());
        dbHelper.openDatabase();
        dbTaskEyd.database = dbHelper.database;
    }

    @Override
    public void onClick(View v) {
        String message;
        // Only the add button is handled; clicks on other views do nothing.
        if (v.getId() == 2131362106) {
            String subjObject = topic.getText().toString();

            // An empty string inserts nothing and shows the other message. Whitespace-only text is
            // not empty, so it is inserted.
            if (!subjObject.isEmpty()) {
                int level = itemAdapter.getLevel();

                // Level 1 adds a subject under dbContentID, and level 2 adds a sub-item under the
                // adapter's current subject id. Any other level inserts nothing, yet the list is
                // still reread and the success message shown.
                switch (level) {
                    case 1:// add topic
                        addNewSubject(subjObject);
                        break;
                    case 2:// add action
                        addNewObject(subjObject);
                        break;
                }

                // Reloads rows from the database before notifying, so the list reflects the
                // insert.
                itemAdapter.readData();
                itemAdapter.notifyDataSetChanged();
                message = getString(2131951871);
            } else {
                message = getString(2131951797);
            }
            Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setEditHint(String hint) {
        seHintView(hint);
    }

    private void seHintView(String hint) {
        setFontTexView(topic);
        topic.setHint(hint);
    }

    private void setFontTexView(TextView view) {
        view.setTypeface(AppUtils.getRegularTypeface());
    }

    private void addNewSubject(String title) {
        dbTaskEyd.addNewSubject(title, dbContentID);
    }

    private void addNewObject(String objectTask) {
        dbTaskEyd.addSubTaskItem(objectTask, dbContentID, itemAdapter.getSubId());
    }

    public void NotifyDataChangd() {
        itemAdapter.notifyDataSetChanged();
    }

    public String getType() {
        return type;
    }

    /**
     * True only at level 2, after the adapter's backPress. At other levels, false lets TabFragment
     * dismiss its snackbar and the host handle back.
     */
    public boolean onBackPressed() {
        if (itemAdapter.getLevel() == 2) {
            itemAdapter.backPress();
            return true;
        }

        return false;
    }

}
