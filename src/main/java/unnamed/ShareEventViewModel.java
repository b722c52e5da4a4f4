/*
 * Gets a shareable link for a reminder event, reusing a stored one where it can. requestShareLink
 * looks up the event's row in share_event_table. An existing row not marked edited is shared at
 * once; otherwise, if the network is available, the event is posted to the share service. The
 * reply returns through the listener callbacks, filtered by the "event_link_webservice" tag. On
 * status 201 the row is inserted or updated and the base id is published; errors open a dialog
 * through dialogInfoLiveData. eventReminderRecord and shareEventRow are set by requestShareLink
 * and read by the callbacks and startShareIntent, so that call must come first.
 */
package unnamed;

import app.location3.AppSettings;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;

import com.prilavel.badesaba.R;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class ShareEventViewModel extends BaseAndroidViewModel implements BillResultListener {
    public final EventReminderRepository repository;
    /**
     * Set by requestShareLink; startShareIntent reads its title, so it must be set before a link
     * is shared.
     */
    public ReminderRecord eventReminderRecord;
    /**
     * Null when the event had no stored row, which makes a successful reply insert a new row
     * rather than update one.
     */
    public ShareEventRow shareEventRow;
    public final ValueHolder4<ReminderRecord> eventLiveData = new ValueHolder4<>();
    public final ValueHolder4<String> linkLiveData = new ValueHolder4<>();
    public final ValueHolder4<Boolean> saveLiveData;
    public final ValueHolder4<HashMap<String, String>> dialogInfoLiveData;
    public final ValueHolder4<Boolean> progressLiveData;
    public final ValueHolder4<Boolean> closeLiveData;
    public final ValueHolder4<Boolean> successLiveData;
    public final ValueHolder4<Boolean> networkErrorLiveData;
    public final ValueHolder4<String> shareLinkLiveData;

    public ShareEventViewModel(Application application) {
        super(application);
        new ValueHolder4<>();
        this.saveLiveData = new ValueHolder4<>();
        this.dialogInfoLiveData = new ValueHolder4<>();
        this.progressLiveData = new ValueHolder4<>();
        this.closeLiveData = new ValueHolder4<>();
        this.successLiveData = new ValueHolder4<>();
        this.networkErrorLiveData = new ValueHolder4<>();
        this.shareLinkLiveData = new ValueHolder4<>();
        this.repository = new EventReminderRepository(application);
    }

    public final void requestShareLink(ReminderRecord reminderRecord, List<SampleTiming> list) {
        long eventId = reminderRecord.id;
        this.repository.shareEventTable.getValue();
        // The id is a long, so it is concatenated into the SQL text rather than bound as a
        // parameter.
        String query = "Select * from share_event_table where event_id = " + eventId;
        Cursor cursor = ShareEventTable.getDatabase().rawQuery(query, null);
        cursor.moveToFirst();
        ShareEventRow existingRow;
        // Only the first matching row is read; an empty result leaves existingRow null.
        if (cursor.getCount() != 0) {
            existingRow = ShareEventTable.readRow(cursor);
        } else {
            existingRow = null;
        }
        // The cursor is closed on both paths before any state is changed.
        cursor.close();
        this.eventReminderRecord = reminderRecord;
        this.shareEventRow = existingRow;
        // A new request is needed when no link is stored or the stored one is marked edited;
        // otherwise the stored link is reused with no network call.
        if (existingRow == null || existingRow.edited) {
            if (isNetworkAvailable()) {
                // Posting false clears any earlier network error before the request starts.
                PostUtils.postBoolEvent(false, this.application.getString(R.string.error_not_found_network), this.networkErrorLiveData);
                this.progressLiveData.setValue(true);
                // The stored row's base id goes into the request; an empty string is sent when
                // there is no row.
                String baseId = existingRow == null ? "" : existingRow.baseId;
                String title = reminderRecord.title;
                boolean repeat = reminderRecord.repeat;
                // For each timing, the index found for its minute among the first seven
                // ALLOWED_COLOR_VALUES entries is flagged; a null list leaves every flag false.
                boolean[] selectedFlags = new boolean[ColorPalette.MAX_COLOR_VALUE];
                if (list != null) {
                    for (SampleTiming sampleTiming : list) {
                        int[] allowedValues = ColorPalette.ALLOWED_COLOR_VALUES;
                        selectedFlags[ArrayUtils.binarySearch(sampleTiming.minute, 0, 7, allowedValues)] = true;
                    }
                }
                String category = reminderRecord.category;
                int hour = reminderRecord.hour;
                int minute = reminderRecord.minute;
                long startTime = reminderRecord.startTime;
                long endTime = reminderRecord.endTime;
                String tag = reminderRecord.tag;
                String subtitle = reminderRecord.subtitle;
                String location = reminderRecord.location;
                String description = reminderRecord.description;
                CalendarEvent calendarEvent = new CalendarEvent(baseId, title, repeat, selectedFlags, category, hour, minute, startTime, endTime, tag, subtitle, location, description);
                Object service = HeaderKey.getInstance(Urls.key.GENERAL_URL_KEY.key).createService(EventApi2.class);
                ((EventApi2) service).shareEvent(calendarEvent).subscribeOn(DispatcherHolders.ioDispatcher).observeOn(MainThreadSchedulers.getMainScheduler()).subscribe(new HolderValueBinder(this, this, null, "event_link_webservice"));
                return;
            }
            // Without a network only the error flag is posted; progress is never shown and nothing
            // is requested.
            PostUtils.postBoolEvent(true, this.application.getString(R.string.error_not_found_network), this.networkErrorLiveData);
            return;
        }
        // Reached only when a row exists and its edited flag is false.
        startShareIntent(existingRow.link);
    }

    public final void startShareIntent(String link) {
        new ActivityNavigator();
        // The share text is formatted from three values: the event title, the link and the help
        // URL from app preferences.
        String format = String.format(getStringById(R.string.share_event), this.eventReminderRecord.title, link, AppSettings.getInstance(this.repository.context).getBaseUrl(Urls.key.HELP_REMINDER_KEY.key));
        ActivityNavigator.share(this.application, format);
    }

    @Override
    public final void onWebServiceError(int statusCode, String tag, List errors) {
        // Replies with any other tag are ignored, so progress stays as it was for them.
        if ("event_link_webservice".equals(tag)) {
            this.progressLiveData.setValue(false);
            Application application = this.application;
            // Any status other than 400 gets the generic unexpected-error text, resolved together
            // with the status code.
            if (statusCode != 400) {
                showDialog(getStringById(R.string.error_str), PostUtils.resolveString(application, application, getStringById(R.string.error_un_expected), statusCode));
                return;
            }
            // Only the last error's message survives the loop; an empty list leaves the message
            // empty, which falls back to the generic text.
            Iterator<ErrorDetail> it = errors.iterator();
            String message = "";
            while (it.hasNext()) {
                message = it.next().getMessage();
            }
            if (!message.isEmpty()) {
                showDialog(getStringById(R.string.error_str), PostUtils.resolveString(application, application, message, statusCode));
            } else {
                showDialog(getStringById(R.string.error_str), PostUtils.resolveString(application, application, getStringById(R.string.error_un_expected), statusCode));
            }
        }
    }

    public final void showDialog(String title, String message) {
        CommonDialogBuilder builder = new CommonDialogBuilder();
        // The error dialog is not cancelable.
        builder.cancelable = false;
        PostUtils.postTwoStringEvent(title, message, builder, this.dialogInfoLiveData);
    }

    @Override
    public final void onWebServiceSuccess(String tag, int statusCode, Object response) {
        // The tag is matched ignoring case here, while the error callback uses an exact match.
        if (tag.equalsIgnoreCase("event_link_webservice")) {
            this.progressLiveData.setValue(false);
            // A null body or any status other than 201 leaves the table untouched; progress has
            // already been hidden.
            if (response == null) {
                return;
            }
            ShareResponse shareResponse = (ShareResponse) response;
            if (statusCode != 201) {
                return;
            }
            String baseId = shareResponse.getBaseId();
            String token = shareResponse.getToken();
            String link = shareResponse.getLink();
            // The new row is stored with edited set to false, so the next request for this event
            // shares the link without calling the network.
            ShareEventRow shareEventRow = new ShareEventRow(this.eventReminderRecord.id, token, baseId, link, false);
            ShareEventRow previousRow = this.shareEventRow;
            if (previousRow == null) {
                this.repository.shareEventTable.getValue();
                ShareEventTable.insert(shareEventRow);
            } else {
                // The update targets the previous row's own id, not the event id.
                long rowId = previousRow.id;
                this.repository.shareEventTable.getValue();
                String whereClause = "id=" + rowId;
                ContentValues values = new ContentValues();
                values.put("event_id", Long.valueOf(shareEventRow.eventId));
                values.put("link", shareEventRow.link);
                values.put("base_id", shareEventRow.baseId);
                values.put("token", shareEventRow.token);
                // Edited is stored as 1 or -1; because the new row's flag is false, -1 is always
                // written here.
                values.put("is_edited", Integer.valueOf(shareEventRow.edited ? 1 : -1));
                ShareEventTable.getDatabase().update("share_event_table", values, whereClause, null);
            }
            // The base id from the response is what gets published, not the link.
            this.shareLinkLiveData.setValue(shareResponse.getBaseId());
        }
    }
}
