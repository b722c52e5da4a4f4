/*
 * Serves several value streams of a calendar list screen with one class: caseId, fixed at
 * construction, picks which stream deliver handles. Each case casts the incoming object to the
 * type that stream carries and updates the fragment's views, adapter, request, dialogs or
 * snackbar. A value of the wrong type for the case fails with a ClassCastException.
 */
package unnamed;

import app.files.FileUtils;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Pair;

import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.activity.CalendarActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class CalendarObserver implements Consumer2 {
    public final int caseId;
    public final CalendarListFragment fragment;

    public CalendarObserver(CalendarListFragment calendarListFragment, int i2) {
        this.caseId = i2;
        this.fragment = calendarListFragment;
    }

    @Override
    public final void deliver(Object obj) {
        int i2 = this.caseId;
        CalendarListFragment calendarListFragment = this.fragment;
        switch (i2) {
            case 0:
                // Case 0 hands the delivered list to the fragment's sendRequest and then calls its
                // f().
                List list = (List) obj;
                SendRequest sendRequest = calendarListFragment.sendRequest;
                sendRequest.items = list;
                sendRequest.f();
                return;
            case 1:
                // True means there are no results: the list is hidden (8 is View.GONE) and the
                // empty view is shown (0 is View.VISIBLE) with the not-found message.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FragmentBinding epoxy = calendarListFragment.binding;
                if (booleanValue) {
                    epoxy.calendarList.setVisibility(8);
                    calendarListFragment.binding.emptyView.root.setVisibility(0);
                    calendarListFragment.binding.emptyView.message.setText(R.string.not_fount_any_item);
                    return;
                }
                // When there are results, the list is shown only if the search box holds text, so
                // an empty query leaves both the list and the empty view hidden.
                Editable text = epoxy.searchBar.input.getText();
                Objects.requireNonNull(text);
                if (!text.toString().isEmpty()) {
                    calendarListFragment.binding.calendarList.setVisibility(0);
                } else {
                    calendarListFragment.binding.calendarList.setVisibility(8);
                }
                calendarListFragment.binding.emptyView.root.setVisibility(8);
                return;
            case 2:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                FragmentBinding epoxy2 = calendarListFragment.binding;
                if (booleanValue2) {
                    epoxy2.progress.setVisibility(0);
                    return;
                } else {
                    epoxy2.progress.setVisibility(8);
                    return;
                }
            case 3:
                Boolean refreshing = (Boolean) obj;
                FragmentBinding epoxy3 = calendarListFragment.binding;
                epoxy3.swipeRefresh.setRefreshing(refreshing.booleanValue());
                return;
            case 4:
                if (((Boolean) obj).booleanValue()) {
                    SendInfoDialog instance = SendInfoDialog.newInstance();
                    instance.onDataSentListener = new SendInfoListener(calendarListFragment);
                    instance.G1(calendarListFragment.J0(), null);
                    return;
                }
                return;
            case 5:
                // Copies the items into a new ArrayList, so later changes to the delivered list do
                // not change what the adapter holds.
                List items = (List) obj;
                CalendarListAdapter calendarListAdapter = calendarListFragment.adapter;
                calendarListAdapter.items = new ArrayList(items);
                calendarListAdapter.f();
                return;
            case 6:
                // Downloads a calendar database file from the item's link into the directory from
                // FileUtils.getFilesDirectory, passing the item's size as the expected size.
                UpdateItem item = (UpdateItem) obj;
                CalendarListFragment easingFunction = this.fragment;
                String path = FileUtils.getFilesDirectory(easingFunction.context, 2).getAbsolutePath();
                DownloadDialog downloadDialog = new DownloadDialog(easingFunction.r1(), easingFunction, path, "calendar", "db", false);
                downloadDialog.setDownloadUrl(item.getLink());
                downloadDialog.expectedSize = item.getSize();
                downloadDialog.startDownload();
                return;
            case 7:
                String str = (String) obj;
                // Shows a download-success alert whose message is the delivered string; it can be
                // cancelled and has one confirm button.
                AlertDialogBase.AlertDialogParams alertDialogParams = calendarListFragment.dialog.params;
                alertDialogParams.title = calendarListFragment.P0(R.string.downloadSuccess);
                alertDialogParams.message = str;
                alertDialogParams.cancelable = true;
                alertDialogParams.positiveText = calendarListFragment.P0(R.string.understand);
                alertDialogParams.build();
                return;
            case 8:
                // The pair's second value is the message and its first says whether the snackbar
                // gets a retry action. An empty or null message instead dismisses any snackbar
                // shown earlier.
                Pair pair = (Pair) obj;
                if (!TextUtils.isEmpty((CharSequence) pair.second)) {
                    CustomSnackbar.SnackbarBuilder b2 = new CustomSnackbar.SnackbarBuilder(calendarListFragment.context, calendarListFragment.binding.root);
                    b2.setDuration(CustomSnackbar.SnackbarDuration.SHORT);
                    Boolean bool = (Boolean) pair.first;
                    CustomSnackbar.SnackbarParams snackbarParams = b2.config;
                    snackbarParams.hasAction = bool.booleanValue();
                    b2.setActionTextRes(R.string.retry_str);
                    snackbarParams.callback = snackbar -> {
                        calendarListFragment.loader.reload();
                        snackbar.dismiss();
                    };
                    snackbarParams.message = (CharSequence) pair.second;
                    CustomSnackbar customSnackbar = b2.build();
                    // Kept on the fragment so that a later empty message can dismiss it.
                    calendarListFragment.snackbar = customSnackbar;
                    customSnackbar.show();
                    return;
                }
                CustomSnackbar customSnackbar2 = calendarListFragment.snackbar;
                if (customSnackbar2 != null) {
                    customSnackbar2.dismiss();
                    return;
                }
                return;
            default:
                // Any other caseId finishes the hosting activity and opens CalendarActivity again;
                // the delivered value must still cast to Boolean.
                Boolean finished = (Boolean) obj;
                calendarListFragment.r1().finish();
                Intent intent = new Intent(calendarListFragment.context, CalendarActivity.class);
                calendarListFragment.context.startActivity(intent);
                return;
        }
    }
}
