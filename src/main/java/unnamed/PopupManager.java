/*
 * Keeps the local popup table in step with a server list. start creates the helpers and calls
 * requestPopupUpdate, which sends every stored popup's state, plus a shared client change time, as
 * an updatePopup job. The answer arrives in onRequestSuccess or onRequestError. Both dispose the
 * event subscription, run the banner scheduler and tell the optional callback whether the sync
 * finished. On success the stored rows are compared with the server list: changed popups are
 * updated, new ones inserted, dropped ones deleted, and alarms are scheduled for popups still
 * ahead.
 */
package unnamed;

import app.popup.alarm.AzanPopupScheduler;

import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.PendingIntent;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.DatabaseUtils;

import app.config3.UpdatePopupVersion;
import app.popup.alarm.PopupAlarmScheduler;
import app.services.ConfigRepository;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import app.popup.db.PopupDatabase;
import com.google.gson.JsonArray;
import io.reactivex.disposables.Disposable;
import kotlinx.coroutines.Job;
import com.google.gson.JsonObject;
import com.prilavel.popup.util.receiver.PopupAlarmReceiver;
import com.prilavel.popup.webservice.model.PopupResponse;
import com.prilavel.popup.webservice.model.PopupModel;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import payment.callback.ApiCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class PopupManager implements ApiCallback {

    public final Context context;
    /**
     * Shared by all instances. It is set to the current time in start, sent with every update
     * request, and compared with the server's value in onRequestSuccess.
     */
    public static long lastClientChange;
    /**
     * Status 1, the value the constructor sets, makes reportStatus do nothing; start replaces it
     * with the caller's status.
     */
    public int status;
    public PopupDatabase popupDb;
    public UpdateCallback callback;
    public PopupCoroutine currentUpdate;
    public Disposable pendingRequest;
    public PopupAlarmScheduler alarmManager;
    public AzanPopupScheduler downloadManager;

    public PopupManager(Context context) {
        this.context = context;
        status = 1;
    }

    /**
     * Must run before any response arrives, because the handlers use downloadManager and
     * alarmManager, and those are only created here.
     */
    public final void start(int popupStatus) {
        status = popupStatus;

        downloadManager = new AzanPopupScheduler(context);

        popupDb = PopupDatabase.getInstance();

        alarmManager = new PopupAlarmScheduler(context, popupDb, Calendar.getInstance());

        lastClientChange = System.currentTimeMillis();
        requestPopupUpdate();
    }

    public final void requestPopupUpdate() {
        // Without a network no request is made, and the callback, if set, is told that the update
        // failed.
        if (!IntentHelper.isNetworkAvailable(context)) {
            if (callback != null) callback.onUpdateFinished(false);
            return;
        }

        // Only one event subscription is kept: the previous one is disposed before subscribing
        // again.
        if (pendingRequest != null) pendingRequest.dispose();
        pendingRequest = EventBus.getInstance().subscribe(event -> {
            // Only a popupManager "viewPopup" event updates the last popup view time; other bus
            // events are ignored.
            ExtraInfo info = (ExtraInfo) event;
            if ("popupManager".equals(info.name) && "viewPopup".equals(info.value)) {
                lastClientChange = Calendar.getInstance().getTimeInMillis();
            }
        });

        PopupCoroutine coroutine = new PopupCoroutine(this);
        PopupDatabase.getInstance();
        ArrayList<PopupModel> allPopups = PopupDatabase.getAllPopups();
        JsonArray itemList;
        if (allPopups.isEmpty()) {
            itemList = new JsonArray();
        } else {
            JsonArray arrModel = new JsonArray();
            if (allPopups.size() > 0) {
                // Each stored popup becomes one element of popupList holding its id, its sequence
                // as viewAt, and its lastServerChange. With no stored popups an empty list is
                // sent.
                for (PopupModel item : allPopups) {
                    JsonObject jObj = new JsonObject();
                    jObj.addProperty("id", item.getId());
                    jObj.addProperty("viewAt", item.lastShownTime);
                    jObj.addProperty("lastServerChange", item.getLastServerChange());

                    arrModel.add(jObj);
                }
            }
            itemList = arrModel;
        }

        JsonObject jsonBody = new JsonObject();
        jsonBody.add("popupList", itemList);
        jsonBody.addProperty("lastClientChange", lastClientChange);

        Job runningJob = currentUpdate != null ? currentUpdate.job : null;
        if (runningJob != null) {
            runningJob.cancel(null);
        }
        UpdatePopupTask task = new UpdatePopupTask(jsonBody, coroutine, "updatePopup", null);
        // The launched job is kept on the coroutine, and the coroutine is kept in currentUpdate.
        coroutine.job = CoroutineLauncher.launch(coroutine.scope, null, null, task, 3);
        currentUpdate = coroutine;
    }

    @Override
    public final void onError(List meta, int statusCode, String requestTag) {
        // Any error closes the subscription and still runs the banner scheduler. Only a 404 also
        // reports the status, and the callback always receives false.
        if (pendingRequest != null) pendingRequest.dispose();

        AzanPopupScheduler.schedulePopup(-1, false);

        if (statusCode == 404) {
            reportStatus();
        }
        if (callback != null) callback.onUpdateFinished(false);
    }

    @Override
    public final void onSuccess(Object result, int code, String tag) {
        if (pendingRequest != null) pendingRequest.dispose();

        // Only a 201 answer to updatePopup that carries a PopupResponse changes the table. Any
        // other success just runs the banner scheduler and reports true to the callback.
        if (code == 201 && tag.equals("updatePopup") && result instanceof PopupResponse) {
            PopupResponse pushItem = (PopupResponse) result;
            // If the server holds a later client change time than this device, the list is
            // requested again and this response is dropped without scheduling or calling the
            // callback. For example, a server value of 1500 against a local 1000 triggers a new
            // request.
            if (pushItem.getLastClientChange() > lastClientChange) {
                requestPopupUpdate();
                return;
            }

            Iterable<PopupModel> serverPopups = pushItem.getPopupList();
            if (serverPopups != null) {
                ArrayList<PopupModel> localPopupList = PopupDatabase.getAllPopups();

                int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(serverPopups, 10));
                // Maps the server items by exact id, with at least 16 buckets, so that each stored
                // row can look up its server counterpart.
                LinkedHashMap<String, PopupModel> localMap = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                for (PopupModel item : serverPopups) localMap.put(item.getId(), item);

                // The two id sets below use normalizeId, so membership ignores case: a stored AB
                // and a server ab count as the same popup.
                HashSet<String> activeServerIds = new HashSet<>();
                for (PopupModel serverItem : serverPopups)
                    activeServerIds.add(normalizeId(serverItem.getId()));

                HashSet<String> staleMediaIds = new HashSet<>();
                for (PopupModel localItem : localPopupList)
                    staleMediaIds.add(normalizeId(localItem.getId()));

                // Collects the server versions of popups present on both sides whose
                // lastServerChange differs from the stored one. For example, stored 10 against
                // server 12 puts the server item here.
                ArrayList<PopupModel> staleMediaList = new ArrayList<>();
                ArrayList<PopupModel> staleLocalList = new ArrayList<>();
                for (PopupModel localItem : localPopupList) {
                    PopupModel serverItem = localMap.get(localItem.getId());
                    if (serverItem != null && serverItem.getLastServerChange() != localItem.getLastServerChange()) {
                        staleMediaList.add(serverItem);
                        staleLocalList.add(localItem);
                    }
                }

                // Collects stored popups whose id no longer appears in the server list.
                ArrayList<PopupModel> expiredFromServerList = new ArrayList<>();
                for (PopupModel localItem : localPopupList)
                    if (!activeServerIds.contains(normalizeId(localItem.getId())))
                        expiredFromServerList.add(localItem);

                // Collects server popups whose id is not stored yet.
                ArrayList<PopupModel> newFromServerList = new ArrayList<>();
                for (PopupModel serverItem : serverPopups)
                    if (!staleMediaIds.contains(normalizeId(serverItem.getId())))
                        newFromServerList.add(serverItem);

                if (!staleMediaList.isEmpty()) {
                    for (PopupModel item : staleMediaList) {
                        downloadManager.deleteDownloadedArchive(item.getId(), "popup");
                        // Both flags are cleared before the update below, so the row is written
                        // with isDownload and isShow set to -1.
                        item.isShown = Boolean.FALSE;
                        item.isSeen = item.isShown;
                    }
                    // Alarms are cancelled through each stored item's position, which sets the
                    // request code in cancelAlarms.
                    cancelAlarms(staleLocalList);

                    PopupModel updateItem;
                    for (PopupModel item : staleMediaList) {
                        updateItem = item;
                        final ContentValues contentValues = new ContentValues();
                        contentValues.put("id", updateItem.getId());
                        contentValues.put("title", updateItem.getTitle());
                        contentValues.put("description", updateItem.getDescription());
                        contentValues.put("link", updateItem.getLink());
                        contentValues.put("size", Integer.valueOf(updateItem.getSize()));
                        contentValues.put("showAt", Long.valueOf(updateItem.getShowAt()));
                        contentValues.put("isDownload", Integer.valueOf(updateItem.isShown.booleanValue() ? 1 : -1));
                        contentValues.put("isShow", Integer.valueOf(updateItem.isSeen.booleanValue() ? 1 : -1));
                        contentValues.put("lastServerChange", Long.valueOf(updateItem.getLastServerChange()));
                        contentValues.put("onlineLink", updateItem.getOnlineLink());
                        contentValues.put("openType", Integer.valueOf(updateItem.getOpenType()));

                        // Updates only the row with this id within the current profile.
                        String[] whereArgs = {String.valueOf(updateItem.getId()), String.valueOf(PopupDatabase.getProfileId())};
                        PopupDatabase.getDatabase().update("popup", contentValues, "id = ? AND profileId = ?", whereArgs);
                    }
                }

                if (!newFromServerList.isEmpty()) {
                    StringBuilder values = new StringBuilder();
                    int saveCount = 0;
                    // Rows are gathered into multi-row INSERT statements. Every text value goes
                    // through quote, and booleans are stored as 1 or -1.
                    for (int i = 0; i < newFromServerList.size(); i++) {
                        PopupModel item = newFromServerList.get(i);
                        values.append("(");
                        values.append(quote(item.getId()));
                        values.append(",");
                        values.append(quote(item.getTitle()));
                        values.append(",");
                        values.append(quote(item.getLink()));
                        values.append(",");
                        values.append(quote(item.getDescription()));
                        values.append(",");
                        values.append(item.isShown.booleanValue() ? 1 : -1);
                        values.append(",");
                        values.append(item.isSeen.booleanValue() ? 1 : -1);
                        values.append(",");
                        values.append(item.getSize());
                        values.append(",");
                        values.append(item.lastShownTime);
                        values.append(",");
                        values.append(item.getShowAt());
                        values.append(",");
                        values.append(item.getLastServerChange());
                        values.append(",");
                        values.append(quote(item.getOnlineLink()));
                        values.append(",");
                        values.append(item.getOpenType());
                        values.append(",");
                        values.append(quote(PopupDatabase.getProfileId()));
                        values.append(")");

                        // saveCount counts separators, so a batch runs when the count reaches 200
                        // or at the last item. For example, 450 new items give batches of 201, 201
                        // and 48 rows.
                        if (!(saveCount == 200 || i == newFromServerList.size() - 1)) {
                            values.append(" , ");
                            saveCount++;
                        } else {
                            String sql = CommonUtils.concatThree("INSERT INTO popup (id,title,link,description ,isDownload,isShow,size ,viewAt,showAt,lastServerChange,onlineLink,openType,profileId) VALUES ",
                                    values.toString(), ";");
                            try {
                                PopupDatabase.getDatabase().execSQL(sql);
                            } catch (Exception e) {
                                // a failed batch is skipped
                            }
                            // The builder and the counter start over whether or not the batch
                            // succeeded.
                            values = new StringBuilder();
                            saveCount = 0;
                        }
                    }
                }

                if (!expiredFromServerList.isEmpty()) {
                    // Builds an IN list such as ( 'a' , 'b' ) from the quoted ids of every expired
                    // popup.
                    StringBuilder idList = new StringBuilder("(");
                    for (int i = 0; i < expiredFromServerList.size(); i++) {
                        String id = expiredFromServerList.get(i).getId();
                        idList.append(" ");
                        idList.append(quote(id));
                        idList.append(" ");

                        if (i == expiredFromServerList.size() - 1) {
                            idList.append(" )");
                        } else {
                            idList.append(" ,");
                        }
                    }

                    String sql = "delete from popup where id IN " + idList + " AND profileId = ?";

                    // The rows are removed first. Then their alarms are cancelled, and
                    // extractArchive is called for each item whose isShown is TRUE.
                    PopupDatabase.getDatabase().execSQL(sql, new Object[]{String.valueOf(PopupDatabase.getProfileId())});

                    cancelAlarms(expiredFromServerList);

                    ArrayList<PopupModel> list = new ArrayList<>();
                    for (PopupModel item : expiredFromServerList) {
                        if (item.isShown.equals(Boolean.TRUE)) {
                            list.add(item);
                        }
                    }

                    for (PopupModel item : list) {
                        downloadManager.deleteDownloadedArchive(item.getId(), "popup");
                    }

                }

                // Schedule alarms for stored popups whose show time is still ahead
                Calendar now = Calendar.getInstance();
                // Midnight of today is the lower bound of the query. The loop then keeps only
                // items whose show time is later than now, so with now at 5000 an item due at 4000
                // is dropped.
                Calendar startOfDay = Calendar.getInstance();
                startOfDay.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
                long fromTime = startOfDay.getTimeInMillis();
                // Second 60 rolls over in the lenient Calendar, so the upper bound is 00:00:00 of
                // the next day.
                Calendar endOfDay = Calendar.getInstance();
                endOfDay.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH), 23, 59, 60);
                ArrayList<PopupModel> loadRecentItems =
                        PopupDatabase.getPopupsBetween(fromTime, endOfDay.getTimeInMillis());
                ArrayList<PopupModel> filteredToShow = new ArrayList<>();
                for (PopupModel remainNotifitem : loadRecentItems) {
                    if (remainNotifitem.getShowAt() > System.currentTimeMillis())
                        filteredToShow.add(remainNotifitem);
                }
                for (PopupModel item : filteredToShow) {
                    // Each remaining popup gets an alarm keyed by its position and set for its
                    // show time.
                    alarmManager.schedule(item.getTitle(), item.getDescription(), item.getShowAt(), item.sortOrder);
                }

            }
            // Reached after the sync, or directly when the server list is null.
            reportStatus();
        }
        // Runs for every success except the re-request case above.
        AzanPopupScheduler.schedulePopup(-1, false);
        if (callback != null) callback.onUpdateFinished(true);
    }

    public static final int DEFAULT_VALUE = 0;

    static {
        new Companion(null);
    }

    /**
     * Turns null into an empty string and lowercases with Locale.ROOT, so an id compares the same
     * under any device locale. For example, AbC becomes abc.
     */
    public static String normalizeId(String itemId) {
        if (itemId == null) itemId = "";
        Locale locale = Locale.ROOT;
        return itemId.toLowerCase(locale);
    }

    /**
     * Turns any value, null included, into text with String.valueOf, then wraps it as an SQL
     * string literal with DatabaseUtils.sqlEscapeString.
     */
    private static String quote(Object value) {
        return DatabaseUtils.sqlEscapeString(String.valueOf(value));
    }

    public final void reportStatus() {
        // Nothing is reported while status is 1. Otherwise the current status is captured and
        // stored as the profile's popup version from a background coroutine.
        if (status == 1) return;
        ConfigRepository repository = new ConfigRepository(4);
        int currentStatus = status;
        CoroutineLauncher.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, null,
                new UpdatePopupVersion(repository, currentStatus, null), 3);
    }

    public final void cancelAlarms(ArrayList<PopupModel> cancleList) {
        for (PopupModel item : cancleList) {
            PopupAlarmScheduler alarmManager = this.alarmManager;

            // The request code is the item position plus 4000, so position 7 maps to 4007. A
            // PendingIntent matches a scheduled one only when both the request code and the intent
            // match.
            int requestCode = item.sortOrder + 4000;
            Context schedulerContext = alarmManager.getContext();
            Intent intent = new Intent(schedulerContext, PopupAlarmReceiver.class);
            PendingIntent pendingIntent = CoroutineLauncher.getBroadcastPendingIntent(schedulerContext, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            alarmManager.getAlarmManager().cancel(pendingIntent);
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
