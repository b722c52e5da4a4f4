package com.prilavel.activity;

import com.prilavel.base.ui.structure.BaseActivity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.media.b_2;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.aghsat.adapter.SubObledexAdapter;

import java.util.ArrayList;

import header.HeaderBar;

import ghestdb.ObledexDbManager;

import ghestmodel.SubObledexData;

import observer.DndEventBus;

/**
 * Lists the sub-installments of the installment whose id comes in the "ID" extra; a click opens
 * PayObledexActivity for that row.
 */
public class SubObledexActivity extends BaseActivity implements SubObledexAdapter.ItemClickListener, HeaderBar.HeaderListener {
    private ObledexDbManager manageDBObledex;
    private int idObledex;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setLayoutView(2131558729, "View_SubInstallment");
        setHeaderTitleAndBackIcon();
    }

    private void setHeaderTitleAndBackIcon() {
        HeaderBar headerBar = new HeaderBar();
        headerBar.bind(getCurrView());
        headerBar.title = getString(2131953951);
        headerBar.listener = this;
        headerBar.build();
    }

    private void init() {

        //get recyclerView Layout
        RecyclerView recyclerView = findViewById(2131365455);

        // create data for show View In RecyclerView
        ArrayList<SubObledexData> allList = new ArrayList<>();
        // idObledex is an int, so concatenating it needs no quoting.
        String query = "Select * from SubObledex where " + "id_obledex=" + idObledex;
        Cursor cursor = manageDBObledex.getDatabase().rawQuery(query, null);
        // With an empty cursor getCount is 0 and the loop never reads a row.
        cursor.moveToFirst();
        for (int i = 0; i < cursor.getCount(); i++) {
            // Each named column must exist in SubObledex; otherwise getColumnIndex returns -1 and
            // the read fails.
            allList.add(new SubObledexData(cursor.getInt(cursor.getColumnIndex("id_sub_obledex")),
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

        int buttonSize = manageDBObledex.getButtonSize(idObledex);

        //create SubObledexAdapter
        SubObledexAdapter subObledexAdapter = new SubObledexAdapter(SubObledexActivity.this, allList, buttonSize, this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(subObledexAdapter);
    }

    /**
     * The list is rebuilt on every start, so returning from PayObledexActivity shows current data.
     */
    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getIntent().getExtras();
        manageDBObledex = ObledexDbManager.getInstance(this);


        if (bundle != null) {
            // Without an "ID" extra idObledex keeps its previous value, which is 0 on first start.
            idObledex = bundle.getInt("ID");
        }
        init();
    }

    @Override
    public void onBackClick() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        b_2.k("Obledex", "update", DndEventBus.getInstance());
    }

    @Override
    public void itemClick(int id_obledex, int id_sub_obledex) {
        // Both ids are passed so the payment screen can find the exact sub-installment.
        Intent intent = new Intent(SubObledexActivity.this, PayObledexActivity.class);

        intent.putExtra("id_obledex", id_obledex);
        intent.putExtra("id_subghest", id_sub_obledex);

        startActivity(intent);
    }
}
