/*
 * Routes many unrelated callback interfaces through one class: each instance holds a target object
 * and an integer type tag, and each interface method casts the target to the type that method
 * expects. Methods with a switch use the tag to choose a branch, and their default branch takes
 * every tag not listed. The behaviours range from UI navigation and preference writes to a
 * gzip-compressed JSON POST over HttpURLConnection, reading a picked contact, and reflective
 * instance creation. Instances share no state; a call only works when the target's runtime class
 * matches the cast in the method that is invoked.
 */
package unnamed;

import dialog.SettingsPermissionListener;
import com.prilavel.setting.ui.fragment.manageAlarm.AlarmEventFragment;
import app.location3.AppSettings;

import androidx.fragment.app.FragmentActivity;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.prilavel.aboutus.AboutUsActivity;
import com.prilavel.aghsat.ui.activity.AddObledexActivity;
import com.prilavel.aghsat.ui.activity.MainAghsatActivity;
import com.prilavel.auth.ui.AuthActivity;
import com.prilavel.badesaba.R;
import com.prilavel.calendar.ui.activity.CalendarActivity;
import com.prilavel.convertdate.CalendarConverterActivity;
import com.prilavel.news.ui.activity.ChartActivity;
import com.prilavel.payment.activity.PaymentServiceActivity;
import com.prilavel.permission.CheckPermissionsActivity;
import com.prilavel.powersaving.ui.activity.AdhanPowerSavingWarningLogActivity;
import com.prilavel.shifts.ui.DefinitionShiftActivity;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CallbackDispatcher implements BackPressHandler, ValueListener, ResultHandler, EventRecord, RetryListener, EventCallback, ItemConsumer, FinishListener, StateHolder, DndListener, Resolver, DataCallback, StatusListener, ActionCallback, SettingsPermissionListener {
    // Selects which callback body runs for the shared target object.
    public final int type;
    /**
     * Receiver for every callback. If its runtime class does not match the cast in the method
     * being called, that call throws ClassCastException.
     */
    public final Object target;

    /**
     * Only the track selection is kept. Tag 26 is not a case in applyUpdate, so that method's
     * default branch copies the selection's renderer index.
     */
    public CallbackDispatcher(final StatsKey statsKey, final Options options, final TrackSelectionInfo selection, final IOException cause, boolean canceled) {
        this.type = 26;
        this.target = selection;
    }

    @Override
    public void onRefresh() {
        ((CalendarActivityBase)this.target).refresh();
    }

    @Override
    public void onToggle(final boolean b) {
        final LogsViewModel logsViewModel = (LogsViewModel)this.target;
        final BooleanLiveData liveData = logsViewModel.uiState;
        final CyvaTorDetailUiState cyvaTorDetailUiState = (CyvaTorDetailUiState)liveData.getValue();
        CyvaTorDetailUiState updated = null;
        if (cyvaTorDetailUiState != null) {
            // The copy forces the fourth field to false and sets the fifth to the toggle value.
            // When no state has been published yet, updated stays null.
            updated = CyvaTorDetailUiState.copy(cyvaTorDetailUiState, null, null, null, Boolean.FALSE, Boolean.valueOf(b), 1);
        }
        // A null current value leads to null being set again rather than to a skipped update.
        liveData.setValue(updated);
    }

    @Override
    public final void accept(final Object o) {
        // Reacts only to a "bannerDownload" event whose value is "downloadComplete" and whose
        // extra equals the banner's stored download id; any other event is ignored. For example,
        // an extra of 7 with a stored id of 7 reloads the banner, and a stored id of 8 does
        // nothing.
        final AzanBanner azanBanner = (AzanBanner)this.target;
        final ExtraInfo extraInfo = (ExtraInfo)o;
        if (extraInfo != null && extraInfo.name.equals("bannerDownload")) {
            if (extraInfo.value.equals("downloadComplete")) if (extraInfo.extra != null) {
                final int downloadId = azanBanner.settings.downloadId;
                // The extra is cast to Integer and unboxed for the comparison, so an extra of any
                // other type throws ClassCastException.
                final Integer n = (Integer)extraInfo.extra; if (downloadId == n) {
                    // prepareFiles runs before loadBanner. If either throws, the exception is
                    // printed and swallowed, so a failed preparation also skips loadBanner.
                    try {
                        azanBanner.prepareFiles();
                        azanBanner.loadBanner();
                    }
                    catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void onResult(final boolean granted) {
        CheckPermissionsActivity.handlePermissionResult((CheckPermissionsActivity)this.target);
    }

    /**
     * Posts the request body as gzip-compressed JSON and turns the HTTP outcome into a
     * TransportResponse. The response holds the status code, an optional redirect URL and the
     * next-request delay parsed from the server's JSON. Failures while reading the response are
     * not caught; they propagate as IOException.
     */
    public final TransportBackend.TransportResponse sendRequest(final TransportBackend.TransportRequest request) throws IOException {
        final TransportBackend backend = (TransportBackend)this.target;
        final URL url = request.url;
        if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
            String.format("Making request to: %s", url);
        }
        final HttpURLConnection connection = (HttpURLConnection)url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.setConnectTimeout(30000);
        connection.setReadTimeout(backend.readTimeout);
        connection.setDoOutput(true);
        // Redirects are not followed automatically, so the Location header can be handed back to
        // the caller instead.
        connection.setInstanceFollowRedirects(false);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("User-Agent", "datatransport/3.1.9 android/");
        connection.setRequestProperty("Content-Encoding", "gzip");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept-Encoding", "gzip");
        final String apiKey = request.apiKey;
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Only failures while writing the gzipped body are mapped to error responses.
        try (OutputStream outputStream = connection.getOutputStream();
             OutputStream stream = new GZIPOutputStream(outputStream)) {
            final JsonEncoder encoder = backend.encoder;
            final BatchRequest body = request.body;
            // The JSON encoder writes through a buffered writer into the gzip stream. It uses the
            // config's object encoders, value encoders, fallback encoder and null-skipping flag.
            final BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(stream));
            final EncoderConfig config = encoder.config;
            final JsonEncoderContext context = new JsonEncoderContext(writer, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNullValues);
            context.add(body);
            context.finish();
            // The writer itself is never closed, so this flush is what pushes the buffered JSON
            // into the gzip stream before try-with-resources closes it and writes the gzip
            // trailer.
            context.jsonWriter.flush();
        }
        catch (ConnectException | UnknownHostException ex) {
            Log.isLoggable(TransportLog.tag("CctTransportBackend"), 6);
            // Connection and unknown-host failures give status 500. Both are IOException
            // subclasses, so they must be caught ahead of the generic handler, which gives 400 for
            // encoding or other write failures.
            return new TransportBackend.TransportResponse(500, null, 0L);
        }
        catch (DataEncodingException | IOException ex) {
            Log.isLoggable(TransportLog.tag("CctTransportBackend"), 6);
            return new TransportBackend.TransportResponse(400, null, 0L);
        }
        final int responseCode = connection.getResponseCode();
        if (Log.isLoggable(TransportLog.tag("CctTransportBackend"), 4)) {
            String.format("Status Code: %d", responseCode);
        }
        TransportLog.debug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
        TransportLog.debug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
        // Statuses 301, 302 and 307 skip body parsing and return the Location header as the
        // redirect URL. Any other status besides 200 comes back with no URL and a zero delay.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return new TransportBackend.TransportResponse(responseCode, null, 0L);
            }
            // The body is decompressed only when the server labels it gzip. For example, a 200
            // with Content-Encoding gzip is wrapped in GZIPInputStream; a 200 without that header
            // is read as is.
            try (InputStream inputStream = connection.getInputStream();
                 InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
                         ? new GZIPInputStream(inputStream) : inputStream) {
                final long nextRequestMillis = ServerResponse.fromJson(new BufferedReader(new InputStreamReader(responseStream))).nextRequestMillis;
                return new TransportBackend.TransportResponse(responseCode, null, nextRequestMillis);
            }
        }
        final String location = connection.getHeaderField("Location");
        return new TransportBackend.TransportResponse(responseCode, new URL(location), 0L);
    }

    @Override
    public final void applyUpdate(final Object o) {
        // Mutates the given drawing element according to the tag. Tag 24 shifts its coordinates by
        // the holder's offsets, tag 25 attaches the holder, and any other tag copies the renderer
        // index. Example: offsets (5, -3) move an element at (10, 10) to (15, 7).
        switch (this.type) {
            case 24: {
                final DrawingElement drawingElement = (DrawingElement)o;
                final GraphicsOffsetHolder offsetHolder = (GraphicsOffsetHolder)this.target;
                drawingElement.x += offsetHolder.offsetX;
                drawingElement.y += offsetHolder.offsetY;
                break;
            }
            case 25: {
                ((DrawingElement)o).elementHolder = ((ElementHolder)this.target);
                break;
            }
            default: {
                final DrawingElement drawingElement = (DrawingElement)o;
                final TrackSelectionInfo trackSelectionInfo = (TrackSelectionInfo)this.target;
                drawingElement.rendererIndex = trackSelectionInfo.rendererIndex;
                break;
            }
        }
    }

    @Override
    public void onConfirm() {
        // Handles a confirmed dialog. Tag 8 saves the calculation type, tag 9 deletes the selected
        // installment, and any other tag leaves the auth screen for the main screen.
        switch (this.type) {
            case 8: {
                final PrayTimeSettingsFragment prayTimeSettingsFragment = (PrayTimeSettingsFragment)this.target;
                final AppSettings settings = prayTimeSettingsFragment.settings;
                final int selectedValue = prayTimeSettingsFragment.selectedValue;
                final SharedPreferences.Editor editor = settings.prefs.edit();
                // The value is stored as a string. commit writes it synchronously before
                // notifyAzanChanged runs, so anything reacting to that call reads the new setting.
                editor.putString("calc_type", String.valueOf(selectedValue));
                editor.commit();
                prayTimeSettingsFragment.notifyAzanChanged();
                break;
            }
            case 9: {
                final AghsatAdapter aghsatAdapter = (AghsatAdapter)this.target;
                final int selectedPosition = aghsatAdapter.selectedPosition;
                final ArrayList items = aghsatAdapter.items;
                final int id = ((ObledexItem)items.get(selectedPosition)).id;
                // The parent row and its sub rows are both removed. They are selected by the
                // item's id, not by its list position.
                DatabaseHelper.getDatabase().execSQL("DELETE FROM Obledex WHERE id_obledex = '" + id + "'");
                DatabaseHelper.getDatabase().execSQL("DELETE FROM SubObledex WHERE id_obledex = '" + id + "'");
                // The same selected index is used both to drop the list entry and for the adapter
                // calls that follow, along with the new list size.
                items.remove(selectedPosition);
                aghsatAdapter.k(selectedPosition);
                aghsatAdapter.i.d((Object)null, selectedPosition, items.size());
                final AghsatListFragment aghsatListFragment = (AghsatListFragment)aghsatAdapter.listener;
                // The empty state is re-evaluated against the fragment's own item list after the
                // removal.
                aghsatListFragment.showEmptyState(aghsatListFragment.items);
                if (aghsatListFragment.I0() instanceof AghsatActivityMarker) {
                    // When the host is the installments activity, every MoavaghatFragment among
                    // its fragments refreshes its list. An exception in one refresh is printed and
                    // the loop moves on.
                    for (Fragment fragment : (List<Fragment>)((MainAghsatActivity)(AghsatActivityMarker)aghsatListFragment.I0()).B().c.f()) {
                        try {
                            if (fragment instanceof MoavaghatFragment) {
                                ((MoavaghatFragment)fragment).refreshList();
                            }
                        }
                        catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
                ((FloatingActionButton)aghsatListFragment.D1().findViewById(R.id.add_obledex_fb)).animate().translationY(0.0f).setInterpolator(new LinearInterpolator()).start();
                break;
            }
            default: {
                final Activity activity = (AuthActivity)this.target;
                final int default_CODE = AuthActivity.DEFAULT_CODE;
                // The payment flag is cleared before launching the main screen; the auth activity
                // is finished last.
                PaymentServiceActivity.isPaymentRun = false;
                new ActivityNavigator().launchMain(activity);
                activity.finish();
            }
        }
    }

    @Override
    public final void onActivityResult(final Object o) {
        // Reads a picked contact from an activity result and sends it as JSON to a web view (the
        // contact picker that publishes the name and mobile as a map is ContactPickerHelper's
        // own). It acts only when the result code is -1 (Activity.RESULT_OK) and the intent
        // carries a data Uri.
        switch (this.type) {
            default: {
                final ActivityResult activityResult2 = (ActivityResult)o;
                if (activityResult2.i == -1) {
                    final Intent w2 = activityResult2.w;
                    if (w2 != null) {
                        final Uri data2 = w2.getData();
                        if (data2 != null) {
                            final Cursor query2 = ((ContactPickerHandlerRaw)this.target).fragment.r1().getContentResolver().query(data2, new String[] { "data1", "display_name" }, (String)null, (String[])null, (String)null);
                            if (query2 != null) {
                                // Only a non-empty cursor is read; the cursor is closed either
                                // way.
                                try {
                                if (query2.moveToFirst()) {
                                    final int columnIndex = query2.getColumnIndex("data1");
                                    final int columnIndex2 = query2.getColumnIndex("display_name");
                                    final String string4 = query2.getString(columnIndex);
                                    final String string5 = query2.getString(columnIndex2);
                                    // A null number yields an empty mobile. Otherwise the number
                                    // goes through TextUtil.replace twice, first targeting "-" and
                                    // then " ", each with an empty replacement.
                                    String mobile = "";
                                    if (string4 != null) {
                                        mobile = TextUtil.replace(false, TextUtil.replace(false, string4, "-", ""), " ", "");
                                    }
                                    // A null display name makes requireNonNull throw
                                    // NullPointerException, which nothing in this method catches.
                                    final Contact contact = new Contact(Objects.requireNonNull(string5), mobile);
                                    final ContactPickerHandlerRaw contactPickerHandlerRaw = (ContactPickerHandlerRaw)this.target;
                                    // The contact is serialized with Gson and wrapped in a
                                    // dispatchWebViewEvent call with the event name
                                    // "onContactSelected". The script's result is not used.
                                    final String script = CommonUtils.concat("dispatchWebViewEvent(\"onContactSelected\",", new Gson().toJson(contact), ");");
                                    contactPickerHandlerRaw.webView.evaluateJavascript(script, null);
                                }
                                } finally {
                                    query2.close();
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Each tag picks how back is handled. Activities are finished, sheet fragments are closed,
        // and tags 1 and 10 forward the press to the host's back-press dispatcher.
        switch (type) {
            case 0:
                ((AboutUsActivity)target).finish();
                break;
            case 1: {
                final Fragment fragment = (com.prilavel.events.presentation.ui.add.AddEventFragment)target;
                final FragmentActivity host = fragment.I0();
                // A missing host or dispatcher turns the press into a no-op for tag 1.
                if (host != null) {
                    final BackPressDispatcher dispatcher = host.getBackPressDispatcher();
                    if (dispatcher != null) {
                        dispatcher.dispatchBackPress();
                    }
                }
                break;
            }
            case 2: {
                final BaseSheetFragment sheet = (PrayerFragmentBase)target;
                sheet.close();
                break;
            }
            case 3: {
                final BaseSheetFragment sheet = (AddEventMemberFragment)target;
                sheet.close();
                break;
            }
            case 4:
                ((AddObledexActivity)target).finish();
                break;
            case 15:
                ((CalendarConverterActivity)target).finish();
                break;
            case 18:
                ((ChartActivity)target).finish();
                break;
            // Any tag not listed here finishes a DefinitionShiftActivity.
            default:
                ((DefinitionShiftActivity)target).finish();
                break;
            // Although this case comes after default, Java matches switch labels by value, so tag
            // 10 still reaches its own branch.
            case 10:
                // The alarm-sound settings screen's toolbar back (its built screen is manageAlarm.AlarmEventFragment).
                AlarmEventFragment.backPressed((AlarmEventFragment) target);
                break;
        }
    }

    @Override
    public void onResult(final Object o) {
        final AzanScheduler azanScheduler = (AzanScheduler)this.target;
        final Boolean value = (Boolean)o;
        // The scheduler's results and counters go to its pending listener only when one is set.
        // The Boolean payload plays no part in this.
        final EventRecord pendingResult = azanScheduler.pendingResult;
        if (pendingResult != null) {
            pendingResult.reportAzanStats(azanScheduler.results, azanScheduler.counters);
        }
    }

    @Override
    public final void onTextChanged(final String s, final boolean b) {
        final ReminderTextHolder reminderTextHolder = (ReminderTextHolder)this.target;
        // The text is saved as the reminder text only when the flag is true; otherwise the change
        // is dropped.
        if (b) {
            AppSettings.getInstance(reminderTextHolder.host.context).setReminderText(s);
        }
    }

    @Override
    public void reportAzanStats(final ArrayList list, final AzanReport azanReport) {
        final AzanReportHandler reportHandler = (AzanReportHandler)this.target;
        // The four counts of the latest report are always stored, even when there is no session to
        // show a warning.
        CommonUtils.putInt(reportHandler.settings.preferences, "lastReportAzanDelay", azanReport.delayCount);
        CommonUtils.putInt(reportHandler.settings.preferences, "lastReportAzanNotPlay", azanReport.notPlayedCount);
        CommonUtils.putInt(reportHandler.settings.preferences, "lastReportAzanRegistered", azanReport.registeredCount);
        CommonUtils.putInt(reportHandler.settings.preferences, "lastReportAzanPlayed", azanReport.playedCount);
        if (reportHandler.session != null) {
            // Too many delayed or missed adhans: show the power-saving warning.
            if (azanReport.notPlayedCount + azanReport.delayCount >= reportHandler.settings.getPowerSavingConfig().getWarningThreshold()) {
                // The warning time is recorded before the log activity is started from the
                // session's context.
                reportHandler.settings.setLastPowerSavingWarning(System.currentTimeMillis());
                final Context context = reportHandler.session.context;
                final int requestCode = CalendarActivity.REQUEST_CODE;
                context.startActivity(new Intent(context, AdhanPowerSavingWarningLogActivity.class));
            }
        }
    }

    @Override
    public Object createInstance() {
        // Creates an object reflectively. Tag 20 calls the stored no-argument constructor; any
        // other tag asks the instance-creator registry to build the stored Class. Failures are
        // rethrown as runtime exceptions naming the constructor or the class.
        switch (type) {
            default:
                try {
                    return InstanceCreatorRegistry.instance.create((Class)target);
                }
                catch (final Exception ex) {
                    throw new RuntimeException("Unable to create instance of " + ((Class)target) + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", ex);
                }
            case 20:
                Object instance = null;
                try {
                    // A null varargs array means the constructor is invoked with no arguments.
                    instance = ((Constructor)target).newInstance(null);
                }
                catch (final InstantiationException ex2) {
                    throw new RuntimeException("Failed to invoke constructor '" + GsonConstructorUtils.describe((Constructor)target) + "' with no args", ex2);
                }
                catch (final InvocationTargetException ex3) {
                    // The exception thrown inside the constructor, taken from getCause, is passed
                    // on rather than the reflection wrapper. If ExceptionHelper.raise returns,
                    // instance stays null and null is returned.
                    ExceptionHelper.raise("Failed to invoke constructor '" + GsonConstructorUtils.describe((Constructor)target) + "' with no args", ex3.getCause());
                }
                catch (final IllegalAccessException ex4) {
                    ExceptionHelper.raise("Unexpected IllegalAccessException occurred (Gson 2.14.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", ex4);
                }
                return instance;
        }
    }

    /**
     * The stats key is not stored; only the target and the tag are kept.
     */
    public CallbackDispatcher(final StatsKey statsKey, final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * The tag must match a case in the methods the caller will invoke, since any unmatched tag
     * takes each method's default branch.
     */
    public CallbackDispatcher(final Object target, final int type) {
        this.type = type;
        this.target = target;
    }

}
