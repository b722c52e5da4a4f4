/*
 * Shows a dialog list of past cash-payment contacts, one per number, newest first. d1 builds the
 * view only on its first call: it queries the cashPayment table, turns each row into a name and
 * number pair, and either fills the RecyclerView or shows the error container when there are none.
 * Later lifecycle and configuration callbacks post runnables back to this fragment.
 */
package unnamed;

import app.database2.MthDatabase;

import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

import java.util.ArrayList;

public class ContactHistoryFragment extends BaseDialogFragment implements ContactSelectCallback {

    public ArrayList contacts;
    public RecyclerView recyclerView;
    public ConstraintLayout errorContainer;
    public ContactSelectListener contactSelectListener;

    @Override
    public final View d1(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Later calls return the cached rootView without querying again, so the list reflects the
        // table as it was at first creation.
        if (rootView == null) {
            int resId = R.layout.fragment_contact_history_list;
            inflateContentView(resId, layoutInflater, viewGroup);

            recyclerView = (RecyclerView) rootView.findViewById(R.id.contact_history_list_recyclerView);
            errorContainer = (ConstraintLayout) rootView.findViewById(R.id.error_container);
            contacts = new ArrayList<>();

            CashPaymentStore.getInstance(hostContext);

            ArrayList list = new ArrayList();
            // The subquery picks the highest id per number and the join keeps only that row; for
            // example ids 1(A), 2(B), 3(A) give 3(A) then 2(B).
            Cursor cursor = MthDatabase.getInstance().openDatabase().rawQuery(
                    "SELECT cashPayment.* FROM cashPayment INNER JOIN (SELECT number, MAX(id) AS latest_id FROM cashPayment GROUP BY number) latest ON cashPayment.id=latest.latest_id ORDER BY cashPayment.id DESC",
                    null);
            while (cursor.moveToNext()) {
                AlnoLioRequest requestPay = new AlnoLioRequest();
                requestPay.number = cursor.getString(cursor.getColumnIndex("number"));
                requestPay.type = cursor.getString(cursor.getColumnIndex("type"));
                requestPay.name = cursor.getString(cursor.getColumnIndex("name"));
                list.add(requestPay);
            }
            cursor.close();

            int size = list.size();
            for (int i = 0; i < size; i++) {
                AlnoLioRequest request = (AlnoLioRequest) list.get(i);
                // Each pair is built from the name first, then the number.
                contacts.add(new KeyValuePair(request.name, request.number));
            }

            // With no contacts only the error container is shown, and no adapter or layout manager
            // is attached.
            errorContainer.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);

            if (!contacts.isEmpty()) {
                ContactHistoryAdapter contactHistoryAdapter = new ContactHistoryAdapter(hostContext, contacts, this);
                recyclerView.setLayoutManager(new LinearLayoutManager(hostContext, RecyclerView.VERTICAL, false));
                recyclerView.setAdapter(contactHistoryAdapter);
            }
        }
        return rootView;
    }

    @Override
    public final void n1(View view, Bundle savedInstanceState) {
        view.post(new DelayedAction(this, 14));
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // a0 is set before c0 is checked, so it is set even when no view exists.
        a0 = true;
        View c0 = this.c0;
        if (c0 != null) {
            c0.post(new PostRunnable(this, 12, configuration));
        }
    }
}
