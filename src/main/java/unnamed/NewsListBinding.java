/*
 * Inflates the news list layout with no parent and collects its required child views into a
 * holder, binding the nested empty-list view through EmptyListBinding. inflate checks each view
 * in a fixed order, logs the resource name of the first missing one and returns null, so callers
 * must handle a null result. The root ConstraintLayout is stored twice, as root and as
 * newsListContainer, and the tab filter card is verified but not kept.
 */
package unnamed;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.checkbox.CheckBoxCustom;

public final class NewsListBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final CheckBoxCustom selectAllCheckBox;
    public final EmptyListBinding emptyList;
    public final LinearLayoutCompat selectAllLayout;
    public final ConstraintLayout newsListContainer;
    public final RecyclerView contentRecycler;
    public final SwipeRefreshLayout swipeRefresh;
    public final RecyclerView tabFilterRecycler;

    /**
     * Private, so inflate is the only way to build one; tabFilterCard is accepted and then
     * dropped.
     */
    private NewsListBinding(
            ConstraintLayout root,
            CheckBoxCustom selectAllCheckBox,
            MaterialCardView tabFilterCard,
            EmptyListBinding emptyList,
            LinearLayoutCompat selectAllLayout,
            ConstraintLayout newsListContainer,
            RecyclerView contentRecycler,
            SwipeRefreshLayout swipeRefresh,
            RecyclerView tabFilterRecycler) {
        this.root = root;
        this.selectAllCheckBox = selectAllCheckBox;
        this.emptyList = emptyList;
        this.selectAllLayout = selectAllLayout;
        this.newsListContainer = newsListContainer;
        this.contentRecycler = contentRecycler;
        this.swipeRefresh = swipeRefresh;
        this.tabFilterRecycler = tabFilterRecycler;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static NewsListBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent and attachToRoot false the view is not attached anywhere, so the
        // caller adds getRoot to its container.
        View view = layoutInflater.inflate(R.layout.fragment_news_list, null, false);
        int id;
        // id is reassigned before each lookup so the log names the view that failed; e.g. a
        // missing cbSelectAll logs its name and no later view is searched.
        id = R.id.cbSelectAll;
        CheckBoxCustom cbSelectAll = (CheckBoxCustom) ViewBindings.findChildViewById(view, R.id.cbSelectAll);
        if (cbSelectAll == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        id = R.id.cvTabFilterRoot;
        MaterialCardView cvTabFilterRoot = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvTabFilterRoot);
        // The card must exist for inflation to succeed even though no field keeps it.
        if (cvTabFilterRoot == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        id = R.id.empty_list;
        View emptyList = ViewBindings.findChildViewById(view, R.id.empty_list);
        if (emptyList == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }
        // Runs only after the included view was found; whatever EmptyListBinding.bind returns is
        // passed on to the constructor.
        EmptyListBinding emptyListBinding2 = EmptyListBinding.bind(emptyList);

        id = R.id.llSelectAll;
        LinearLayoutCompat llSelectAll = (LinearLayoutCompat) ViewBindings.findChildViewById(view, R.id.llSelectAll);
        if (llSelectAll == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        id = R.id.news_list_content_recycler;
        RecyclerView newsListRecycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.news_list_content_recycler);
        if (newsListRecycler == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        id = R.id.newsListSwipeRefresh;
        SwipeRefreshLayout newsListSwipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(view, R.id.newsListSwipeRefresh);
        if (newsListSwipeRefresh == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        id = R.id.tab_filter_rv;
        RecyclerView tabFilterRv = (RecyclerView) ViewBindings.findChildViewById(view, R.id.tab_filter_rv);
        if (tabFilterRv == null) {
            Logger2.error("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        // view is cast to ConstraintLayout for both root and container, so a different root type
        // throws ClassCastException after every lookup has succeeded.
        return new NewsListBinding((ConstraintLayout) view,
                cbSelectAll,
                cvTabFilterRoot,
                emptyListBinding2,
                llSelectAll,
                (ConstraintLayout) view,
                newsListRecycler,
                newsListSwipeRefresh,
                tabFilterRv);
    }

}
