package app.dialog3;

import android.content.Context;

import com.prilavel.base.ui.managedialog.adapter.DialogListCustomAdapter;

import app.dialog.OptionDialog;

/**
 * The option dialog whose rows show each card's icon (the main page's add-card list): cardNames
 * and cardIcons run parallel to the items and go to the adapter's style-7 rows.
 */
public class DialogListFragment extends OptionDialog {
    public String[] cardNames;
    public String[] cardIcons;

    public DialogListFragment(Context context) {
        super(context);
    }

    @Override
    public void setupAdapter() {
        setupRecyclerView();
        adapter = new DialogListCustomAdapter(context, this, items, cardNames, cardIcons, mode, itemIds);
        recyclerView.setAdapter(adapter);
    }
}
