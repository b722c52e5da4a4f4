/*
 * Shows the SubObledex rows that belong to one parent record, chosen by the int extra "ID", as a
 * vertical RecyclerView list. onCreate sets the layout and the header, and its only button is the
 * back button, which onClick handles by finishing the screen. onStart runs each time the screen is
 * started. It reads the id, queries the SubObledex table directly through DatabaseManager, builds
 * one SubObledexRecord per row and hands the list to a new SubObledexAdapter, so the list is
 * rebuilt on every start. openPayment opens Payment_Activity for a chosen pair of ids, and onPause
 * notifies ManageShortcutCard.
 */
package com.prilavel.activity.aghsat;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prilavel.installment.adapter.SubObledexAdapter;
import com.prilavel.installment.database.InstallmentDao;
import com.prilavel.installment.model.SubObledexRecord;
import com.prilavel.base.ui.structure.BaseActivity;
import com.prilavel.badesaba.R;
import unnamed.FontProvider;
import com.prilavel.calendar.ui.card.ManageShortcutCard;
import com.prilavel.database.DatabaseManager;

import java.util.ArrayList;

public class SubObledex_Activity extends BaseActivity implements View.OnClickListener, SubObledexAdapter.OnSubObledexClickListener {

    private InstallmentDao subObledexManager;
    private int obledexId;
    private RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentLayout(R.layout.obledex_activity_sub_obledex_, "View_SubInstallment");

        //generate header
        TextView header_text = rootView.findViewById(R.id.header_title);
        header_text.setTypeface(FontProvider.getTypeface());
        header_text.setText(getString(R.string.subObledex_title));
        // Holds only the back button id. Each id listed here is made visible and routed to
        // onClick, so a new id also needs a case in onClick.
        int[] ok_label_ids = new int[]{
                R.id.header_action_navigation_back,
        };
        for (int ok_label_id : ok_label_ids) {
            ImageView ok_label = rootView.findViewById(ok_label_id);
            ok_label.setVisibility(View.VISIBLE);
            ok_label.setOnClickListener(this);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        Bundle getDataIntent = getIntent().getExtras();
        subObledexManager = InstallmentDao.getInstance(this);
        // With no extras, obledexId keeps its earlier value, which is 0 on the first start, and the
        // query then matches id_obledex=0.
        if (getDataIntent != null)
            obledexId = getDataIntent.getInt("ID");

        // The adapter and layout manager below are replaced on every start, so each start shows a
        // fresh read of the table.
        recyclerView = findViewById(R.id.subghest_list);

        ArrayList<SubObledexRecord> subObledexRecords;
        subObledexRecords = new ArrayList<SubObledexRecord>();
        int idObledex = obledexId;
        // With obledexId 12 the query is "Select * from SubObledex where id_obledex=12". There is no
        // ORDER BY, so rows come in the order SQLite returns them.
        String whereColumn = "id_obledex=" + idObledex;
        String query = "Select * from SubObledex where ";
        query = query.concat(whereColumn);
        SQLiteDatabase subghestDB = DatabaseManager.getInstance().getDatabase();
        Cursor subghestCur = subghestDB.rawQuery(query, null);
        // moveToFirst followed by getCount iterations visits each row once. With no matching rows
        // the count is 0, the loop body never runs and the adapter gets an empty list.
        subghestCur.moveToFirst();
        for (int i = 0; i < subghestCur.getCount(); i++) {
            // Arguments go to the SubObledexRecord constructor in this order: the two ids, the
            // number, the obledex year, month and day, the done year, month and day, the situation
            // and the description.
            SubObledexRecord subghest = new SubObledexRecord(subghestCur.getInt(subghestCur.getColumnIndex("id_sub_obledex")),
                    subghestCur.getInt(subghestCur.getColumnIndex("id_obledex")),
                    subghestCur.getInt(subghestCur.getColumnIndex("number_of_obledex")),
                    subghestCur.getInt(subghestCur.getColumnIndex("year_of_obledex")),
                    subghestCur.getInt(subghestCur.getColumnIndex("month_of_obledex")),
                    subghestCur.getInt(subghestCur.getColumnIndex("day_of_obledex")),
                    subghestCur.getInt(subghestCur.getColumnIndex("year_of_done")),
                    subghestCur.getInt(subghestCur.getColumnIndex("month_of_done")),
                    subghestCur.getInt(subghestCur.getColumnIndex("day_of_done")),
                    subghestCur.getInt(subghestCur.getColumnIndex("situation")),
                    subghestCur.getString(subghestCur.getColumnIndex("description"))
            );
            subObledexRecords.add(subghest);
            subghestCur.moveToNext();
        }
        // The cursor is closed before the adapter is built, and nothing reads it afterwards,
        // because the records hold the ints and strings already pulled from it.
        subghestCur.close();

        // Besides the rows, the adapter receives the parent record from InstallmentDao.getObledex
        // and this activity as its click listener.
        SubObledexAdapter subObledexAdapter = new SubObledexAdapter(this, subObledexRecords, InstallmentDao.getObledex(obledexId), this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(subObledexAdapter);
    }


    /**
     * Receives the ids of the chosen row. Its obledexId parameter hides the field of the same
     * name, so the value passed in is the one sent on.
     */
    @Override
    public final void openPayment(int obledexId, int subObledexId) {
        // The extras use the keys "id_obledex" and "id_subghest", which are not the "ID" key this
        // screen reads.
        Intent intent = new Intent(SubObledex_Activity.this, Payment_Activity.class);
        intent.putExtra("id_obledex", obledexId);
        intent.putExtra("id_subghest", subObledexId);
        startActivity(intent);
    }


    @Override
    public void onClick(View view) {
        // Only the back button is handled, and finish returns to whatever started this screen.
        switch (view.getId()) {
            case R.id.header_action_navigation_back:
                finish();
                break;
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs on every pause, including when Payment_Activity is opened and when the screen
        // finishes, so the "receiver_aghsat" broadcast is sent each time the screen leaves the
        // foreground.
        ManageShortcutCard.sendBroadcast(this, "receiver_aghsat");
    }

}
