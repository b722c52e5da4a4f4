package app.news4;

import app.data.TaggedValue;
import app.ui.widget.SearchListener;
import app.ui.widget.ToolbarFirstIconListener;
import app.ui.widget.ToolbarSecondIconListener;
import com.prilavel.news.ui.adapter.NewsItemMarker;
import com.prilavel.news.ui.fragment.NewsListFragment;
import dialog.PermissionResultListener;
import io.reactivex.functions.Consumer;

/**
 * One class serves several callback roles; type picks the branch where a method switches, and
 * other methods ignore it.
 */
public final class NewsListFragmentCallback implements Consumer, NewsItemMarker, ToolbarFirstIconListener, ToolbarSecondIconListener, PermissionResultListener, SearchListener {
    public final int type;
    public final NewsListFragment fragment;

    public NewsListFragmentCallback(NewsListFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Only the delete-selected warning (type 7) uses this: the selected news are removed.
        fragment.deleteNews();
    }

    @Override
    public void accept(Object o) {
        // Types 0, 3 and 8 carry the Boolean outcome of the archive, mark-read and mark-all-read
        // jobs; 2, 6 and every other type (9) the TaggedValue events of the news, delete and
        // settings channels, so a mismatched payload throws ClassCastException.
        switch (type) {
            case 0:
                fragment.onArchiveResult((Boolean) o);
                return;
            case 2:
                fragment.onNewsEvent((TaggedValue) o);
                return;
            case 3:
                fragment.onMarkNewsReadResult((Boolean) o);
                return;
            case 6:
                fragment.onDeleteNewsEvent((TaggedValue) o);
                return;
            case 8:
                fragment.onMarkAllReadResult((Boolean) o);
                return;
            default:
                fragment.onPreferenceEvent((TaggedValue) o);
                return;
        }
    }

    @Override
    public void onSearch(String query) {
        fragment.updateList(query);
    }

    @Override
    public void onToolbarFirstIconClick() {
        // Type 4 is the selection toolbar's archive icon (marks the selected news read); every
        // other type is the list toolbar's group icon (opens the group settings).
        switch (type) {
            case 4:
                fragment.onSelectionMarkRead();
                return;
            default:
                fragment.openGroupSettings();
                return;
        }
    }

    @Override
    public void onToolbarSecondIconClick() {
        fragment.showDeleteConfirmDialog();
    }
}
