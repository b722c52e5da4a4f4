/*
 * Lists topics or sub-topics for a parent id and, for types other than sms and tel, lets the user
 * add a new title. newInstance stores the type and parent id as arguments, and onCreate reads them
 * back. onCreateView builds the list, a TopicDataSource and a TopicListAdapter. A click on the add
 * icon writes a TopicEntity or SubTopicEntity through the data source's DAO, depending on the
 * adapter's level, then reloads the adapter and shows a toast.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prilavel.badesaba.R;

public class TitleListFragment extends BaseFragment7 implements View.OnClickListener, TopicListener {
    public TopicDataSource dataSource;
    public TopicListAdapter listAdapter;
    public int parentId;
    public String type;
    public EditText titleEditText;

    /**
     * Works only after onCreateView has found titleEditText, which it does only for types other
     * than sms and tel.
     */
    public final void setHintText(String hint) {
        titleEditText.setTypeface(FontProvider.getTypeface());
        titleEditText.setHint(hint);
    }

    /**
     * Stores the type under "keyFragment" and the parent id under "ID", the same keys onCreate
     * reads.
     */
    public static TitleListFragment newInstance(int i, String str) {
        TitleListFragment titleListFragment = new TitleListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("keyFragment", str);
        bundle.putInt("ID", i);
        titleListFragment.setArguments(bundle);
        return titleListFragment;
    }

    @Override
    public final void onClick(View view) {
        String str;
        if (view.getId() == R.id.add_iv) {
            String obj = this.titleEditText.getText().toString();
            // An empty title is not stored; the user gets the warning toast instead.
            if (obj.isEmpty()) {
                str = getString(R.string.WarningaddTite);
            } else {
                TopicListAdapter topicListAdapter = this.listAdapter;
                int i = topicListAdapter.level;
                // Level 1 inserts a top-level topic under parentId; level 2 inserts a sub-topic
                // that also records the adapter's fileIndex; any other level writes nothing but
                // still reloads and shows the added toast.
                if (i == 1) {
                    TopicDataSource source = this.dataSource;
                    int parent = this.parentId;
                    TopicDao dao = source.dao;
                    TopicDaoImpl daoImpl;
                    // the new item is ordered after the highest existing position
                    TopicEntity entity = new TopicEntity(0, obj, parent,
                            ((Integer) DatabaseCalls.execute((daoImpl = (TopicDaoImpl) dao).database, true, false, new IntLambda(parent, 15))).intValue() + 1);
                    ((Long) DatabaseCalls.execute(daoImpl.database, false, true, new DaoLambda(daoImpl, 22, entity))).getClass();
                } else if (i == 2) {
                    TopicDataSource source = this.dataSource;
                    int parent = this.parentId;
                    int fileIndex = topicListAdapter.fileIndex;
                    TopicDao dao = source.dao;
                    TopicDaoImpl daoImpl;
                    // The sub-topic's position is one past the value returned for this parent and
                    // fileIndex; for example, a returned 4 gives the new entry position 5.
                    SubTopicEntity entity = new SubTopicEntity(0, obj, parent, fileIndex,
                            ((Integer) DatabaseCalls.execute((daoImpl = (TopicDaoImpl) dao).database, true, false, new IntPairLambda(parent, fileIndex, 2))).intValue() + 1, 0);
                    ((Long) DatabaseCalls.execute(daoImpl.database, false, true, new DaoLambda(daoImpl, 21, entity))).getClass();
                }
                // The reload runs after the insert so the new row appears in the list.
                this.listAdapter.reloadItems();
                this.listAdapter.f();
                str = getString(R.string.addTitle);
            }
            // The same toast call reports either the empty-title warning or the added message,
            // whichever str was set to.
            Toast.makeText(I0(), str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        String string;
        super.onCreate(bundle);
        Bundle bundle2 = this.B;
        if (bundle2 != null) {
            // A missing "keyFragment" argument falls back to "sms", a type that hides the add row.
            string = bundle2.getString("keyFragment", "sms");
        } else {
            string = null;
        }
        this.type = string;
        // A missing "ID" argument defaults to 3.
        this.parentId = this.B.getInt("ID", 3);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        inflateLayout(R.layout.list_media_fragment, layoutInflater, viewGroup);
        // sms, travel and tel all get the public background color; the comparisons ignore case.
        if ("sms".equalsIgnoreCase(this.type) || "travel".equalsIgnoreCase(this.type) || "tel".equalsIgnoreCase(this.type)) {
            getLayoutView().setBackgroundColor(O0().getColor(R.color.public_bg_color));
        }
        this.dataSource = new TopicDataSource(t1());
        if ("sms".equalsIgnoreCase(this.type) || "tel".equalsIgnoreCase(this.type)) {
            // 8 is View.GONE, so sms and tel lists show no add row and titleEditText stays unset.
            getLayoutView().findViewById(R.id.add_rl).setVisibility(8);
        } else {
            this.titleEditText = (EditText) getLayoutView().findViewById(R.id.title_tv);
            setHintText(getString(R.string.new_fasl));
            ((ImageView) getLayoutView().findViewById(R.id.add_iv)).setOnClickListener(this);
        }
        RecyclerView recyclerView = (RecyclerView) getLayoutView().findViewById(R.id.items_list);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context, 1, false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        TopicListAdapter topicListAdapter = new TopicListAdapter(this, this.context, this.parentId, this.dataSource);
        this.listAdapter = topicListAdapter;
        recyclerView.setAdapter(topicListAdapter);
        return getLayoutView();
    }
}
