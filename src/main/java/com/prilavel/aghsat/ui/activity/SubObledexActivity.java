/*
 * Lists every installment row of one obledex. onStart reads the "ID" extra, queries all SubObledex
 * rows with that id, and hands them, together with the installment price (getObledexPrice), to a
 * SubObledexAdapter in a vertical RecyclerView. onCreate only sets the layout and toolbar. onPause
 * posts the same "Obledex"/"update" pair as the payment screen.
 */
package com.prilavel.aghsat.ui.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

import unnamed.EventBus;
import app.obledex.db.ObledexDatabase;
import unnamed.ObledexSubItem;
import unnamed.ToolbarController;
import com.prilavel.aghsat.adapter.SubObledexAdapter;
import installment.GhestItemClickListener;
import unnamed.ViewUtils2;

public class SubObledexActivity extends Hilt_SubObledexActivity implements GhestItemClickListener {

    /**
     * Taken from the "ID" extra in onStart; stays 0 if there are no extras.
     */
    public int obledexId;

    public ObledexDatabase dbManager;

    public ToolbarController.ToolbarBuilder toolbarBuilder;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setLayoutView(R.layout.obledex_activity_sub_obledex_, "View_SubInstallment");

        ToolbarController.ToolbarBuilder toolbarBuilder = this.toolbarBuilder;
        toolbarBuilder.setView(getCurrView());
        toolbarBuilder.title = getString(R.string.subObledex_title);
        toolbarBuilder.backNavigator = () -> this.finish();
        toolbarBuilder.build();
    }

    @Override
    public final void onPause() {
        super.onPause();

        ViewUtils2.sendStringPair("Obledex", "update", EventBus.getInstance());
    }

    /**
     * Loading here rather than in onCreate rebuilds the list and the adapter each time the screen
     * becomes visible again, so changes saved in another screen appear on return.
     */
    @Override
    public final void onStart() {
        super.onStart();

        Bundle intent = getIntent().getExtras();

        dbManager = ObledexDatabase.getInstance(this);
        if (intent != null)
            obledexId = intent.getInt("ID");

        RecyclerView recyclerView = findViewById(R.id.subghest_list);

        ArrayList<ObledexSubItem> data = new ArrayList<>();
        // Rows are added in whatever order the database returns them, since the query has no ORDER
        // BY.
        String query = "Select * from SubObledex where ".concat("id_obledex=" + obledexId);
        Cursor cursor = ObledexDatabase.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            data.add(new ObledexSubItem(cursor.getInt(cursor.getColumnIndex("id_sub_obledex")),
                    cursor.getInt(cursor.getColumnIndex("id_obledex")),
                    cursor.getInt(cursor.getColumnIndex("number_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("month_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("day_of_obledex")),
                    cursor.getInt(cursor.getColumnIndex("year_of_done")),
                    cursor.getInt(cursor.getColumnIndex("month_of_done")),
                    cursor.getInt(cursor.getColumnIndex("day_of_done")),
                    cursor.getInt(cursor.getColumnIndex("situation")),
                    cursor.getString(cursor.getColumnIndex("description"))));
            cursor.moveToNext();
        }
        cursor.close();

        // The value is the price of this obledex (getObledexPrice), despite the variable name, and
        // is passed to the adapter as its third argument.
        int totalRecords = ObledexDatabase.getObledexPrice(obledexId);
        // The activity is passed as the last argument, since it implements GhestItemClickListener.
        SubObledexAdapter adapter = new SubObledexAdapter(this, data, totalRecords, this);

        // Vertical and not reversed, so the first row returned is shown at the top.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Opens the payment screen of the tapped sub-installment; both ids are passed so it finds the
     * exact row.
     */
    @Override
    public void itemClick(int obledexId, int subObledexId) {
        Intent intent = new Intent(this, PayObledexActivity.class);
        intent.putExtra("id_obledex", obledexId);
        intent.putExtra("id_subghest", subObledexId);
        startActivity(intent);
    }
}
