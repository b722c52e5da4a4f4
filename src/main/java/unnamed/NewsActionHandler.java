/*
 * Routes user actions on the news list back into the NewsListFragment that owns it. One handler
 * class implements several callback interfaces, and the kind value picks the branch each callback
 * takes. Selection-based actions check countSelected first. When nothing is selected, run and
 * refresh show a toast and deleteSelected does nothing. Mark-as-read writes to NewsTable, then
 * hands TRUE or FALSE through a Single to a second handler of kind 4, which updates the list on
 * the main thread. Delete asks for confirmation first, through a dialog whose positive button
 * holds a handler of kind 3.
 */
package unnamed;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;

import dialog.DialogBuilder;

import io.reactivex.internal.functions.ObjectHelper;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.prilavel.badesaba.R;

public final class NewsActionHandler
        implements VoidCallback,
                BackPressHandler,
                Consumer2,
                RetryListener2,
                Refreshable4,
                TextCallback,
                Dismissable {
    /**
     * Selects the branch taken in accept, refresh and onBackPressed. The values used in this class
     * run from 1 to 8, and the other callbacks ignore it.
     */
    public final int kind;
    public final NewsListFragment newsFragment;

    public NewsActionHandler(NewsListFragment newsListFragment, int kind) {
        this.kind = kind;
        this.newsFragment = newsListFragment;
    }

    @Override
    public void deleteSelected() {
        NewsListFragment newsListFragment = this.newsFragment;
        // With an empty selection this returns silently, unlike run and refresh, which show a
        // toast.
        if (newsListFragment.countSelected() > 0) {
            int[] selectedNewsIds = newsListFragment.getSelectedNewsIds();
            // getClass only throws if newsDatabase is null; deleteNews is called statically and
            // does not receive that instance.
            newsListFragment.newsDatabase.getClass();
            NewsTable.deleteNews(selectedNewsIds);
            // Leaves delete mode first, then calls filterNews with an empty string, as the other
            // update paths do.
            newsListFragment.toggleDeleteMode();
            newsListFragment.filterNews("");
        }
    }

    @Override
    public void run() {
        Single just;
        NewsListFragment newsListFragment = this.newsFragment;
        if (newsListFragment.countSelected() > 0) {
            // Read status 1 is written for every selected id.
            int readStatus = 1;
            int[] selectedNewsIds = newsListFragment.getSelectedNewsIds();
            // The loading indicator shown here is dismissed by the kind 4 handler in accept, on
            // both success and failure.
            newsListFragment.showLoading();
            CompositeDisposable compositeDisposable = newsListFragment.disposables;
            newsListFragment.newsDatabase.getClass();
            // The NewsTable writes run right here on the calling thread; the Single built
            // afterwards only carries TRUE or FALSE.
            try {
                // builds an id list of the form "(1,2,3)"
                StringBuilder sb = new StringBuilder("(");
                // For ids {4, 9}, the loop appends 4, a comma, then 9, and the closing parenthesis
                // gives "(4,9)".
                for (int index = 0; index < selectedNewsIds.length; index++) {
                    sb.append(selectedNewsIds[index]);
                    if (index < selectedNewsIds.length - 1) {
                        sb.append(",");
                    }
                }
                NewsTable.updateReadStatus(readStatus, sb.append(")").toString());
                NewsTable.updateBadge();
                just = SingleFactory.just(Boolean.TRUE);
            } catch (Exception e) {
                e.printStackTrace();
                just = SingleFactory.just(Boolean.FALSE);
            }
            Scheduler ioScheduler = Schedulers.io();
            ObjectHelper.requireNonNull(ioScheduler, "scheduler is null");
            // The value is emitted on the io scheduler and observed on the main scheduler, where a
            // new handler of kind 4 receives it in accept. The subscription is added to the
            // fragment's disposables.
            SubscribeOnSingle subscribeOnSingle = new SubscribeOnSingle(just, ioScheduler);
            Scheduler mainScheduler = AndroidSchedulers.mainThread();
            compositeDisposable.add(new ObserveOnSingle(subscribeOnSingle, mainScheduler).subscribe(new NewsActionHandler(newsListFragment, 4)));
            return;
        }
        Context context = newsListFragment.context;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(context, context.getString(R.string.empty_mark_as_read_selection), 0).show();
    }

    @Override
    public void accept(Object obj) {
        NewsListFragment newsListFragment = this.newsFragment;
        // obj must match the kind: ExtraInfo for 2, 7 and the default branch, and Boolean for 4, 5
        // and 6. Any other type fails the cast.
        switch (this.kind) {
            case 2:
                if (((ExtraInfo) obj).value.equals("action_delete_one_of_news")) {
                    newsListFragment.filterNews("");
                    return;
                }
                return;
            case 4:
                Boolean result = (Boolean) obj;
                if (result.booleanValue()) {
                    newsListFragment.toggleDeleteMode();
                    newsListFragment.filterNews("");
                }
                newsListFragment.dismissLoading();
                return;
            case 5:
                Boolean dismissResult = (Boolean) obj;
                // Kind 5 ignores the Boolean and always calls H1 on navigator before dismissing
                // loading.
                newsListFragment.navigator.H1();
                newsListFragment.dismissLoading();
                return;
            case 6:
                Boolean storeResult = (Boolean) obj;
                if (storeResult.booleanValue()) {
                    newsListFragment.filterNews("");
                }
                newsListFragment.dismissLoading();
                return;
            case 7:
                ExtraInfo extraInfo = (ExtraInfo) obj;
                if ("news_setting_update".equals(extraInfo.name) && "update".equals(extraInfo.value)) {
                    newsListFragment.filterNews("");
                    return;
                }
                return;
            default:
                // Every kind without its own case, including 1, 3 and 8, arrives here.
                ExtraInfo newsInfo = (ExtraInfo) obj;
                if ("news".equals(newsInfo.name) && "getNews".equals(newsInfo.value)) {
                    newsListFragment.updateOnUiThread();
                    return;
                }
                return;
        }
    }

    @Override
    public void refresh() {
        int kind = this.kind;
        NewsListFragment newsListFragment = this.newsFragment;
        // Only kind 8 opens the archive sheet; every other kind asks to delete the selection.
        switch (kind) {
            case 8:
                // replaces any archive sheet that is still open
                BottomSheetDialogFragment bottomSheetDialogFragment = newsListFragment.navigator;
                if (bottomSheetDialogFragment != null) {
                    bottomSheetDialogFragment.H1();
                    newsListFragment.navigator = null;
                }
                NewsArchiveSheet newsArchiveSheet = new NewsArchiveSheet(new NewsArchiveHolder(newsListFragment));
                // The new sheet is stored in navigator before G1 is called, so the next kind 8
                // call, or the kind 5 branch in accept, finds it there.
                newsListFragment.navigator = newsArchiveSheet;
                newsArchiveSheet.G1(newsListFragment.J0(), null);
                return;
            default:
                if (newsListFragment.countSelected() > 0) {
                    // Fills the builder held by updateRequest; build is called only after every
                    // field has been set.
                    DialogBuilder builder = newsListFragment.updateRequest.builder;
                    builder.title = newsListFragment.P0(R.string.remove);
                    builder.message = newsListFragment.P0(R.string.deleteNews);
                    builder.cancelable = true;
                    builder.negativeText = newsListFragment.P0(R.string.enseraf_fa);
                    builder.positiveText = newsListFragment.P0(R.string.confirm);
                    // The dialog's positive button receives a new handler of kind 3.
                    builder.positiveListener = new NewsActionHandler(newsListFragment, 3);
                    builder.show();
                    return;
                }
                Context context = newsListFragment.context;
                Toast.makeText(context, context.getString(R.string.empty_delete_selection), 0).show();
                return;
        }
    }

    @Override
    public void onBackPressed() {
        int kind = this.kind;
        Fragment fragment = this.newsFragment;
        // Both branches make the same call, so kind makes no difference here.
        switch (kind) {
            case 1:
                fragment.r1().a().c();
                return;
            default:
                fragment.r1().a().c();
                return;
        }
    }

    @Override
    public void onText(String str) {
        // Passes the typed text straight through, whereas the other paths call filterNews with an
        // empty string.
        this.newsFragment.filterNews(str);
    }
}
