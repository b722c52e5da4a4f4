/*
 * Data binding for a three-item news menu: open the news archive, mark all news as read, and open
 * group settings. The constructor collects the child views, clears their tags and creates three
 * IndexClickListeners with ids 1 to 3. invalidateAll then schedules executeBindings, which
 * attaches those listeners to the left, center and right layouts. A click comes back through
 * handleClick, which reads the current view model at that moment and works on its NewsFragment.
 */
package unnamed;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import io.reactivex.disposables.CompositeDisposable;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.prilavel.badesaba.R;
import com.prilavel.base.ui.customwidget.textview.FontIconTextView;
import com.prilavel.base.ui.customwidget.textview.IranSansRegularTextView;
import com.prilavel.news.ui.activity.GroupSettingActivity;
import com.prilavel.news.ui.activity.ShowNewsActivity;

public class NewsArchiveBinding extends TabBarBinding implements ClickHandler2 {

    /**
     * Maps child view ids to slots in the bindings array; slot 0 is the root, slots 1 to 3 are the
     * three layouts.
     */
    public static final SparseIntArray CHILD_IDS;

    static {
        CHILD_IDS = new SparseIntArray();
        CHILD_IDS.put(R.id.tvArchivedNews, 4);
        CHILD_IDS.put(R.id.fiArchivedNews, 5);
        CHILD_IDS.put(R.id.tvMarkAsRead, 6);
        CHILD_IDS.put(R.id.fiMarkAsRead, 7);
        CHILD_IDS.put(R.id.tvSettings, 8);
        CHILD_IDS.put(R.id.fiSettings, 9);
    }

    public long dirtyFlags;
    public final IndexClickListener settingsListener;
    public final IndexClickListener openNewsListener;
    public final IndexClickListener markReadListener;

    public NewsArchiveBinding(DataBindingComponent bindingRoot, View view) {
        // The constructor below reads ten slots from the returned array: 0 is the root, 1 to 3 are
        // the layouts, and 4 to 9 are the views listed in CHILD_IDS.
        this(bindingRoot, view, ViewDataBinding.i(view, 10, null, CHILD_IDS));
    }

    private NewsArchiveBinding(DataBindingComponent bindingRoot, View view, Object[] bindings) {
        super(bindingRoot, view, 0,
                (FontIconTextView) bindings[5], (FontIconTextView) bindings[7], (FontIconTextView) bindings[9],
                (LinearLayout) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3],
                (IranSansRegularTextView) bindings[4], (IranSansRegularTextView) bindings[6], (IranSansRegularTextView) bindings[8]);

        // All bits set means everything is pending until invalidateAll overwrites the value with
        // 2.
        dirtyFlags = -1;

        leftLayout.setTag(null);
        centerLayout.setTag(null);
        rightLayout.setTag(null);

        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // Binds the root view to this binding after the child tags have been cleared.
        setRootTag(view);

        // The ids match the handleClick cases: 1 opens the archive, 2 marks everything read, 3
        // opens settings.
        settingsListener = new IndexClickListener(this, 3);
        openNewsListener = new IndexClickListener(this, 1);
        markReadListener = new IndexClickListener(this, 2);

        // Sets flag 2 and requests a rebind, so the next executeBindings attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public final void handleClick(int clickId) {
        // Dispatches on the listener id. Any id other than 1, 2 or 3, or a null view model, does
        // nothing.
        if (clickId != 1) {
            if (clickId != 2) {
                if (clickId == 3) {
                    NewsArchiveState viewModel = this.viewModel;
                    if (viewModel != null) {
                        // Assumes the view model is a NewsArchiveStateImpl; any other
                        // implementation throws ClassCastException here.
                        NewsFragment fragment = ((NewsArchiveStateImpl) viewModel).fragment;
                        Intent intent = new Intent(fragment.mContext, GroupSettingActivity.class);
                        fragment.mContext.startActivity(intent);
                        fragment.menuDialog.dismiss();
                        return;
                    }
                }
            } else {
                NewsArchiveState viewModel2 = this.viewModel;
                if (viewModel2 != null) {
                    NewsFragment fragment = ((NewsArchiveStateImpl) viewModel2).fragment;
                    fragment.prepareMenuAction();
                    CompositeDisposable disposables = fragment.disposables;
                    fragment.newsRepository.getClass();
                    Single single = Single.fromCallable(() -> {
                        try {
                            // The update runs when subscribed, on the scheduler below rather than
                            // on the click thread.
                            NewsTable.getDatabase().execSQL("UPDATE TABALE_NEWS SET read_st=1 WHERE read_st=0");
                            NewsTable.updateBadge();
                            return Boolean.TRUE;
                        } catch (Exception e) {
                            e.printStackTrace();
                            // Any failure becomes FALSE rather than an error signal, so the consumer
                            // always gets a value.
                            return Boolean.FALSE;
                        }
                    });
                    Scheduler scheduler = c38.b;
                    ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                    SingleSubscribeOn subscribeOn = new SingleSubscribeOn(single, scheduler);
                    Scheduler mainThread = AndroidSchedulers.mainThread();
                    // Adding the subscription to the fragment's CompositeDisposable lets the
                    // fragment cancel delivery; NewsActionConsumer selector 6 handles the
                    // mark-read result.
                    disposables.add(new SingleObserveOn(subscribeOn, mainThread).subscribe(new NewsActionConsumer(fragment, 6)));
                    fragment.menuDialog.dismiss();
                }
            }
        } else {
            NewsArchiveState viewModel3 = this.viewModel;
            if (viewModel3 != null) {
                NewsFragment fragment = ((NewsArchiveStateImpl) viewModel3).fragment;
                fragment.prepareMenuAction();
                CompositeDisposable disposables = fragment.disposables;
                // When online, the archive URL is opened. When offline, a no-internet dialog is
                // shown instead.
                if (LinkHelper.isNetworkAvailable(fragment.mContext)) {
                    ShowNewsActivity activity = (ShowNewsActivity) fragment.requireActivity();
                    CustomTabHelper customTabHelper = activity.customTabHelper;
                    // With no CustomTabHelper nothing is opened, but the completion signal below
                    // is still sent.
                    if (customTabHelper != null) {
                        Context context = customTabHelper.context;
                        // The archive URL comes from preferences under NEWS_ARCHIVE_KEY.
                        String url = AppSettings.getInstance(activity).getString(UrlConfig.UrlKey.NEWS_ARCHIVE_KEY.key);
                        // Falls back to the external browser when custom tabs are not supported on
                        // the device.
                        if (!customTabHelper.customTabsSupported) {
                            new LinkHelper();
                            LinkHelper.openInBrowser(context, url);
                        } else {
                            try {
                                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder(customTabHelper.session);
                                Intent builderIntent = builder.mIntent;
                                int toolbarColor = ThemeResourceManager.getInstance().getColor(R.color.toolbarBackground);
                                // The OR forces the alpha byte to fully opaque; for example,
                                // 0x00336699 becomes 0xFF336699.
                                builder.mDefaultColorSchemeBuilder.mToolbarColor = toolbarColor | 0xff000000;
                                builderIntent.putExtra("android.support.customtabs.extra.ENABLE_URLBAR_HIDING", true);
                                builderIntent.putExtra("android.support.customtabs.extra.CLOSE_BUTTON_ICON",
                                        BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_ab_left_arrow));
                                // The tab slides in from the right on entry, and the exit bundle
                                // below reverses this on close.
                                builder.mActivityOptions = ActivityOptions.makeCustomAnimation(context, R.anim.slide_in_right,
                                        R.anim.slide_out_left);
                                builderIntent.putExtra("android.support.customtabs.extra.EXIT_ANIMATION_BUNDLE",
                                        new ActivityOptionsCompat.ActivityOptionsCompatImpl(ActivityOptions.makeCustomAnimation(context,
                                                R.anim.slide_in_left, R.anim.slide_out_right)).mActivityOptions.toBundle());
                                CustomTabsIntent customTabsIntent = builder.build();
                                Intent intent = customTabsIntent.intent;
                                // With NO_HISTORY, the tab activity is not kept on the back stack
                                // once the user leaves it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                                intent.setData(Uri.parse(url));
                                context.startActivity(intent, customTabsIntent.startAnimationBundle);
                            } catch (Exception e) {
                                new LinkHelper();
                                LinkHelper.openInBrowser(context, url);
                            }
                        }
                    }
                } else {
                    InternetDialogType dialogType = InternetDialogType.SEND_INFO;
                    NoInternetDialog dialog = NoInternetDialog.newInstance();
                    // The fragment receives the dialog's callbacks; the dialog type is SEND_INFO.
                    dialog.listener = fragment;
                    dialog.type = dialogType;
                    dialog.show(fragment.J0(), fragment.V);
                }
                // Runs on both branches: TRUE is emitted on the main thread to NewsActionConsumer
                // selector 5.
                Single single = Single.just(Boolean.TRUE);
                Scheduler scheduler = AndroidSchedulers.mainThread();
                ObjectHelper.requireNonNull(scheduler, "scheduler is null");
                SingleSubscribeOn subscribeOn = new SingleSubscribeOn(single, scheduler);
                Scheduler mainThread = AndroidSchedulers.mainThread();
                disposables.add(new SingleObserveOn(subscribeOn, mainThread).subscribe(new NewsActionConsumer(fragment, 5)));
            }
        }
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        // Takes a snapshot and clears the flags under the lock, so bits set after the snapshot
        // stay pending for the next pass.
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0;
        }

        // Only bit 2, set by invalidateAll, attaches listeners. Bit 1 from setViewModel needs no
        // rebinding because handleClick reads the view model at click time.
        if ((localDirtyFlags & 2) != 0L) {
            leftLayout.setOnClickListener(openNewsListener);
            centerLayout.setOnClickListener(markReadListener);
            rightLayout.setOnClickListener(settingsListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops bit 1; that loses nothing because bit 1
            // triggers no work in executeBindings.
            dirtyFlags = 2L;  // 0x02
        }
        requestRebind();
    }

    @Override
    public final boolean j(Object object, int fieldId, int fieldIndex) {
        return false;
    }

    @Override
    public final void setViewModel(NewsArchiveState viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 marks a view model change; property id 5 is then announced to listeners.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
