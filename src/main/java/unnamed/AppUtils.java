/*
 * Static helpers with no shared state used between them: a logging hand-off to an executor,
 * running one SQLite statement, mapping stored sessions into request models, reading text,
 * attaching click tracking to view trees, filling a warning card binding, bounded system-property
 * parsing, and building descriptive IOExceptions for file failures. The methods are mostly
 * independent. getIntProperty delegates to getLongProperty. createFileException flows through
 * describeFileFailure into createInoperableFileException, so the caller's IOException always ends
 * up as the cause of the one returned. Click tracking works in two stages: attachClickTracking
 * checks the activity-log config and the event type, then attachClickTrackingToChildren walks
 * descendants.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import app.logging.EventAction;

import app.location3.AppSettings;

import app.theme.apply.ThemeResourceManager;

import android.content.Context;
import android.content.res.Resources;
import android.database.SQLException;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.system.Os;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.prilavel.badesaba.R;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.logging.Level;

public abstract class AppUtils {
    public static sua sharedInstance;

    /**
     * Packs level, exception, message and format args into one sqb record, then hands logExecutor
     * an e7c task built from a fresh wh7, the chosen dispatcher and that record; whether the work
     * leaves the calling thread depends on the executor passed in.
     */
    public static final void logOnExecutor(Level level, Executor logExecutor, Exception exception, String message, Object... args) {
        sqb logRecord = new sqb(level, exception, message, args);
        int unused = n7c.a;
        y6c scope = z5c.b();
        z6c dispatcher = scope.b;
        // A null dispatcher, or the exact object o6c.B (compared by identity), is replaced by
        // whatever l6c.k returns for the same scope.
        if (dispatcher == null || dispatcher == o6c.B) {
            dispatcher = l6c.k(scope);
        }
        z6c dispatcherCopy = dispatcher;
        wh7 flow = new wh7();
        logExecutor.execute(new e7c(flow, dispatcherCopy, logRecord));
    }

    /**
     * Updates one slot of two four-slot char arrays: it reads state at index and carry at index+2,
     * and writes both arrays at index+3, all mod 4. Both arrays need at least four elements, and
     * index must be non-negative because a negative remainder is an invalid array index. Example
     * with index 5: it reads state[1]=3 and carry[3]=10, so state[0] becomes (98154+10) % 65535 =
     * 32629.
     */
    public static void mixStep(char[] state, char[] carry, int index) {
        int product = state[index % 4] * 32718;
        char carryIn = carry[(index + 2) % 4];
        char next = (char) ((product + carryIn) % 65535);
        int target = (index + 3) % 4;
        // The carry uses the old value in the target slot, not the slot multiplied above, and it
        // must be computed before state[target] is overwritten. Neither sum overflows int:
        // 65535*32718+65535 is about 2.144e9, below Integer.MAX_VALUE.
        carry[target] = (char) ((state[target] * 32718 + carryIn) / 65535);
        state[target] = next;
    }

    public static final String trimToEmpty(String value) {
        // Null input yields an empty string; otherwise Kotlin's trim strips leading and trailing
        // characters that Char.isWhitespace accepts, which covers more than String.trim does.
        String trim = value != null ? StringsKt.trim((CharSequence) value).toString() : null;
        return trim == null ? "" : trim;
    }

    public static final void executeAndClose(androidx.sqlite.SQLiteConnection connection, String sql) {
        // The statement from J0 is closed on both paths. On failure the catch closes it, passing
        // the error along, before rethrowing, so the close after the try block runs only on
        // success.
        androidx.sqlite.SQLiteStatement sqlStatement = connection.J0(sql);
        try {
            sqlStatement.z0();
        } catch (Throwable e) {

            try {
                throw e;
            } finally {
                CoroutineLauncher.closeFinally(sqlStatement, e);
            }
        }
        CoroutineLauncher.closeFinally(sqlStatement, null);
    }

    /**
     * Copies three nested levels (each session, its queries, each query's actions) into request
     * models, keeping input order; every ArrayList is presized from r21.i with 10 as its second
     * argument. An empty session list gives a SessionListRequestModel over an empty list.
     */
    public static final SessionListRequestModel mapToSnapshot(List<SessionWithQueries> sessions) {
        ArrayList arrayList;
        int collectionSizeOrDefault = r21.i(sessions, 10);
        arrayList = new ArrayList(collectionSizeOrDefault);
        for (SessionWithQueries it : sessions) {
            List<QueryRequestModel> actionList;

            long sessionId = it.session.sessionId;
            long startDate = it.session.startDate;
            String searchUserInput = it.session.searchUserInput;

            Iterable<QueryWithActions> recordsIter = it.queries;
            int collectionSizeOrDefault3 = r21.i(recordsIter, 10);
            ArrayList<QueryRequestModel> querList = new ArrayList(collectionSizeOrDefault3);

            for (QueryWithActions searchState : recordsIter) {
                SearchQueryRecord s = searchState.searchQuery;
                String query = s.query;
                long searchStartTime = s.searchStartTime;
                long searchEndTime = s.searchEndTime;
                String searchAlgorithm = s.searchAlgorithm;
                List tagList = s.tags;
                // Null tags become an empty list, while a null urls list on an action is passed
                // through unchanged.
                if (tagList == null) tagList = CollectionsKt.emptyList();
                boolean isOnline = s.isOnline;

                Iterable<RecordedAction> recordedActionIter = searchState.actions;
                int collectionSizeOrDefault2 = r21.i(recordedActionIter, 10);
                ArrayList<ActionRequestModel> actionRequestModelList = new ArrayList(collectionSizeOrDefault2);

                for (RecordedAction recordedAction : recordedActionIter) {
                    String actionTitle = recordedAction.actionTitle;
                    long actionEvent = recordedAction.actionEvent;
                    long durationInMs = recordedAction.durationInMs;
                    int event = recordedAction.event;
                    List URLlist = recordedAction.urls;

                    actionRequestModelList.add(
                            new ActionRequestModel(
                                    actionTitle,
                                    actionEvent,
                                    durationInMs,
                                    event,
                                    URLlist)
                    );
                }
                querList.add(
                        new QueryRequestModel(
                                query,
                                searchStartTime,
                                searchEndTime,
                                searchAlgorithm,
                                tagList,
                                isOnline,
                                actionRequestModelList)
                );
            }
            actionList = querList;
            arrayList.add(new SessionRequestModel(sessionId, startDate, searchUserInput, actionList));
        }

        return new SessionListRequestModel(arrayList);
    }

    /**
     * Copies the reader into a String in 8192-char chunks until read returns -1. The reader is
     * left open for the caller to close, and read failures propagate as IOException.
     */
    public static final String readText(Reader reader) throws IOException {
        StringWriter buffer = new StringWriter();
        char[] chars = new char[8192];
        int count = reader.read(chars);
        while (count >= 0) {
            buffer.write(chars, 0, count);
            count = reader.read(chars);
        }
        String string = buffer.toString();
        return (String) string;
    }

    public static final void attachClickTracking(View view, Integer spotlightResourceId, AnalyticsEvent tapEvent) {
        Context context = view.getContext();
        ActivityLogConfig config = AppSettings.getInstance(context).getActivityLogManagementConfig();
        // Tracking is attached only when an activity-log config exists, its limit is positive and
        // the event is a CLICK; otherwise the view is left untouched.
        if (config != null && config.getLimit() > 0L && tapEvent.type == EventAction.CLICK) {
            if (view instanceof ViewGroup) {
                // Children are handled first, with a depth budget of 20, whether or not the group
                // itself is clickable.
                attachClickTrackingToChildren((ViewGroup) view, spotlightResourceId, tapEvent, 20);
            }
            if (view.hasOnClickListeners() || view.isClickable()) {
                ClickGestureListener listener1 = new ClickGestureListener();
                GestureDetector detector1 = new GestureDetector(view.getContext(), listener1);
                GestureTouchListener listener2 = new GestureTouchListener(
                        listener1,
                        tapEvent,
                        spotlightResourceId,
                        detector1
                );
                // setOnTouchListener replaces any touch listener the view already had, since a
                // View holds only one.
                view.setOnTouchListener(listener2);
                return;
            }
        }
    }

    // Walks the children up to maxLevel deep; empty groups and lists get a listener for views added later.
    public static final void attachClickTrackingToChildren(ViewGroup group, Integer spotlightResourceId, AnalyticsEvent tapEvent, int maxLevel) {
        // maxLevel drops by one per nested group. Starting from attachClickTracking's 20, groups
        // at depths 0 through 19 are visited and deeper ones are not.
        if (tapEvent.type == EventAction.CLICK && maxLevel > 0) {
            // A RecyclerView is never walked even when it has children, and the hierarchy listener
            // replaces any earlier one on the group.
            if (group instanceof RecyclerView || group.getChildCount() <= 0) {
                group.setOnHierarchyChangeListener(new ClickTrackingHierarchyListener(spotlightResourceId, tapEvent));
                return;
            }
            int count = group.getChildCount();
            for (int childIndex = 0; childIndex < count; ++childIndex) {
                View childAt = group.getChildAt(childIndex);
                // A clickable child gets its own touch listener and its subtree is not visited;
                // only non-clickable groups are descended into.
                if (!childAt.hasOnClickListeners() && !childAt.isClickable()) {
                    if (childAt instanceof ViewGroup) {
                        attachClickTrackingToChildren((ViewGroup) childAt, spotlightResourceId, tapEvent, maxLevel - 1);
                    }
                } else {
                    ClickGestureListener listener1 = new ClickGestureListener();
                    GestureDetector detector1 = new GestureDetector(childAt.getContext(), listener1);
                    GestureTouchListener listener2 = new GestureTouchListener(
                            listener1,
                            tapEvent,
                            spotlightResourceId,
                            detector1
                    );
                    childAt.setOnTouchListener(listener2);
                }
            }
        }
    }

    /**
     * Fills the card binding in the info style: the title comes from information_str, and the icon
     * and card are tinted with info_hint_color through ThemeResourceManager. The action button is
     * not touched, so a listener set by an earlier showErrorCard on the same binding stays in
     * place.
     */
    public static final void showInfoCard(WarningAlertBinding binding, boolean isVisible, String message, Producer closeCallback) {
        TextView warningIcon = binding.iconText;
        Context context = binding.container.getContext();
        MaterialCardView card = binding.card;
        card.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        binding.messageText.setText(message);
        binding.titleText.setText(context.getString(R.string.information_str));
        warningIcon.setTextColor(ThemeResourceManager.getInstance().getColor(R.color.info_hint_color));
        warningIcon.setText(context.getString(R.string.bs_info));
        card.setCardBackgroundColor(ThemeResourceManager.getInstance().getColor(R.color.info_hint_color));
        binding.closeButton.setOnClickListener(new CallbackClickListener(closeCallback, 7));
    }

    /**
     * Fills the same binding in the error style, reading alarmPrimary straight from the context
     * rather than through ThemeResourceManager; the icon keeps whatever text it held before. The
     * close and action buttons get CallbackClickListeners over the dismiss and retry callbacks,
     * with the values 4 and 5.
     */
    public static final void showErrorCard(WarningAlertBinding binding, boolean shouldShow, String headerMsg, String bodyMsg, DeferredFactory retryCallbackInput, Producer cardDismissCallback) {
        Context context = binding.container.getContext();
        MaterialCardView card = binding.card;
        card.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        binding.messageText.setText(bodyMsg);
        TextView warningLabel = binding.titleText;
        String msgHdr = headerMsg;
        // A null header falls back to the error_str resource.
        if (msgHdr == null) {
            msgHdr = context.getString(R.string.error_str);
        }
        warningLabel.setText(msgHdr);
        int errorColorRed = R.color.alarmPrimary;

        TextView warningIcon = binding.iconText;
        warningIcon.setTextColor(context.getColor(errorColorRed));
        card.setCardBackgroundColor(context.getColor(errorColorRed));

        binding.closeButton.setOnClickListener(new CallbackClickListener(cardDismissCallback, 4));
        binding.actionButton.setOnClickListener(new CallbackClickListener(retryCallbackInput, 5));
    }


    /**
     * Returns a system property as a long within minValue..maxValue, bounds inclusive. An unset
     * property, or one a SecurityException hides, yields defaultValue with no range check. A value
     * sz8.f rejects, or one outside the range, throws IllegalStateException naming the key.
     * Example: with range 1..2097150 and the property set to 0, it throws "should be in range
     * 1..2097150, but is '0'".
     */
    public static final long getLongProperty(long defaultValue, long minValue, long maxValue, String key) {
        int unused = f79.a;
        String providedValue = null;
        try {
            providedValue = System.getProperty(key);
        } catch (SecurityException e) {}

        if (providedValue == null) return defaultValue;

        Long parsed = sz8.f(providedValue);
        if (parsed == null) {
            IllegalStateException exe = new IllegalStateException(
                    ("System property '" + key + "' has unrecognized value '" + providedValue + '\'').toString()
            );

            throw exe;
        }

        long value = parsed;
        if (minValue <= value && value <= maxValue) {
            return value;
        }
        IllegalStateException exe = new IllegalStateException(
                ("System property '" + key + "' should be in range " + minValue + ".." + maxValue + ", but is '" + value + '\'').toString()
        );

        throw exe;
    }

    /**
     * Delegates with a floor of 1 and a ceiling chosen by bit 8 of nonNegative_mask: when the bit
     * is set the ceiling is Integer.MAX_VALUE, otherwise 2097150. So a mask of 9 allows up to
     * 2147483647 and a mask of 0 allows up to 2097150. The narrowing cast loses nothing, because
     * both the ceiling and the int default fit in int.
     */
    public static int getIntProperty(int defaultValue, int nonNegative_mask, String key) {
        return (int) AppUtils.getLongProperty(defaultValue, 1L, (nonNegative_mask & 8) != 0 ? Integer.MAX_VALUE : 2097150, key);
    }

    /**
     * Always throws android.database.SQLException, which is unchecked. Code 5 with message "busy"
     * gives "Error code: 5, message: busy". message must not be null, since String.concat throws
     * NullPointerException on a null argument.
     */
    public static final void throwSqlError(int statusCode, String message) {
        final String errorCode = "Error code: " + statusCode;
        String fullMsg = errorCode + ", message: ".concat(message);
        SQLException exception = new SQLException(fullMsg);
        throw exception;
    }

    /**
     * Builds a SoundModel with title and description trimmed. A null playCount becomes 0, and
     * filePath is trimmed when present and stays null otherwise.
     */
    public static final SoundModel toModel(ItemRecord record) {
        SoundModel soundModel = new SoundModel(
                record.id,
                false,
                0,
                StringsKt.trim((CharSequence) record.title).toString(),
                StringsKt.trim((CharSequence) record.description).toString()
                );
        Integer _playCount = record.playCount;
        int playCount = _playCount != null ? _playCount.intValue() : 0;
        soundModel.playCount = playCount;

        String _filePath = record.filePath;
        soundModel.filePath = _filePath != null ? StringsKt.trim((CharSequence) _filePath).toString() : null;
        return soundModel;
    }

    /**
     * Maps ord 0, 1, 2 to 1, 2, 3; any other input, negatives included, falls back to 1, so ord 5
     * gives 1.
     */
    public static int findMatchingValue(int ord) {
        int[] values = {1, 2, 3};

        for (int element : values) {
            if ((element - 1) == ord) return element;
        }
        return 1;
    }

    /**
     * Retries getFilesDir once after sleeping 100 ms on the calling thread. If the second call is
     * still null it passes a message to d.q and returns null, so callers must handle null.
     */
    public static File getFilesDirSafe(Context context) {
        File initialDir = context.getFilesDir();
        if (initialDir == null) {
            SystemClock.sleep(100);
            File s = context.getFilesDir();
            if (s != null) return s;
            d.q("getFilesDir returned null twice.");
            return null;
        }
        return initialDir;
    }

    /**
     * Resolves the Uri to a File through resolver.a, using an f2c whose a flag is set. If
     * resolution itself throws, the result wraps only the original e, not the resolution failure.
     */
    public static IOException createFileException(f1c resolver, Uri filename, IOException e, String protoName) {
        File file;
        try {
            f2c foo = f2c.b();
            foo.a = true;
            file = (File) resolver.a(filename, foo);
        } catch (IOException ignored) {
            return new IOException(e);
        }
        // Each branch below ends in the same describeFileFailure call with the same arguments, so
        // the result does not vary with these existence, type and permission checks.
        if (file.exists()) {
            if (file.isFile()) {
                if (file.canRead()) {
                    if (file.canWrite()) {
                        return AppUtils.describeFileFailure(file, e, protoName);
                    }
                    return AppUtils.describeFileFailure(file, e, protoName);
                }
                if (file.canWrite()) {
                    return AppUtils.describeFileFailure(file, e, protoName);
                }
                return AppUtils.describeFileFailure(file, e, protoName);
            }
            if (file.canRead()) {
                if (file.canWrite()) {
                    return AppUtils.describeFileFailure(file, e, protoName);
                }
                return AppUtils.describeFileFailure(file, e, protoName);
            }
            if (file.canWrite()) {
                return AppUtils.describeFileFailure(file, e, protoName);
            }
            return AppUtils.describeFileFailure(file, e, protoName);
        }
        return AppUtils.describeFileFailure(file, e, protoName);
    }

    /**
     * Reports the package that owns the common_google_play_services_unknown_issue string; if
     * Resources cannot find that id, it returns the context's own package name instead.
     */
    public static String getResourcePackage(Context context) {
        try {
            Resources resource = context.getResources();
            int resourceId = R.string.common_google_play_services_unknown_issue;
            return resource.getResourcePackageName(resourceId);
        } catch (Resources.NotFoundException e) {
            return context.getPackageName();
        }

    }

    /**
     * Shortens a tag to at most 23 characters. A longer tag first drops everything up to its last
     * '.' or '$', so "pkg.sub.SomeVeryLongClassName$Worker" becomes "Worker". With neither
     * character present the index stays -1, the whole tag is kept, and it is then cut to its first
     * 23 characters.
     */
    public static String truncateLogTag(String tag) {
        if (tag.length() > 23) {

            int lastIndexOfLastDotOrDollar = -1;
            int length = tag.length();
            int i = length - 1;
            for (; i >= 0; i--) {
                char c = tag.charAt(i);
                if (c == '.' || c == '$') {
                    lastIndexOfLastDotOrDollar = i;
                    break;
                }
            }

            String substring = tag.substring(lastIndexOfLastDotOrDollar + 1);
            tag = substring;
        }
        String mockcat = "".concat(tag);
        tag = mockcat;

        int min = Math.min(tag.length(), 23);
        String substring2 = tag.substring(0, min);
        return substring2;
    }

    /**
     * Produces a printable form of the bytes: backslash and both quote marks get a leading
     * backslash, and bytes 0x20 through 0x7e pass through. The control bytes in the first cases
     * are matched before the range test, so they never take the octal path.
     */
    public static String escapeBytes(final byte[] input) {
        final StringBuilder builder = new StringBuilder(input.length);
        for (int i = 0; i < input.length; i++) {
            final byte b = input[i];
            switch (b) {
                case 0x07:
                    builder.append("");
                    break;
                case '\b':
                    builder.append("");
                    break;
                case '\f':
                    builder.append("");
                    break;
                case '\n':
                    builder.append("");
                    break;
                case '\r':
                    builder.append("");
                    break;
                case '\t':
                    builder.append("");
                    break;
                case 0x0b:
                    builder.append("");
                    break;
                case '\\':
                    builder.append("\\\\");
                    break;
                case '\'':
                    builder.append("\\'");
                    break;
                case '"':
                    builder.append("\\\"");
                    break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        // Any other byte becomes a backslash and three octal digits. The masks
                        // make sign extension harmless, so 0xC3 (-61 as a byte) yields \303 and
                        // 0x01 yields \001.
                        builder.append('\\');
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * Accepts only 100, 102, 104 and 105, the same four values priorityName names; anything else
     * throws IllegalArgumentException with the value in its message.
     */
    public static void validatePriority(int priority) {
        boolean isValidPriority =
                priority == 100
                        || priority == 102
                        || priority == 104
                        || priority == 105;
        Object[] objArr = {priority};
        if (!(isValidPriority))
            throw new IllegalArgumentException(java.lang.String.format("priority %d must be a Priority.PRIORITY_* constant", objArr));
    }

    /**
     * Stores candidate under the key "value". Double and Long keep their types; everything else is
     * stored as its toString, so an Integer 5 becomes the string "5". A null candidate throws
     * NullPointerException at toString.
     */
    public static void putValue(Bundle bundle, Object candidate) {
        if (candidate instanceof Double) {
            bundle.putDouble("value", (Double) candidate);
            return;
        }
        if (candidate instanceof Long) {
            bundle.putLong("value", (Long) candidate);
            return;
        }
        bundle.putString("value", candidate.toString());
    }


    /**
     * Maps dtidx 0..5 to 1..6 and any other value to 1, so 3 gives 4 and 7 gives 1.
     */
    public static int mapToLevel(int dtidx) {
        int[] values = {1, 2, 3, 4, 5, 6};
        for (int dt : values) {
            if ((dt - 1) == dtidx) return dt;
        }
        return 1;
    }

    /**
     * Buckets by Level.intValue thresholds, checked from the highest: SEVERE and above give 6,
     * WARNING 5, INFO 4, FINE 3, anything lower 2. CONFIG (700) sits between FINE (500) and INFO
     * (800), so it gives 3; a custom level of 950 gives 5.
     */
    public static int toSeverity(Level level) {
        if (level.intValue() >= Level.SEVERE.intValue()) {
            return 6;
        } else if (level.intValue() >= Level.WARNING.intValue()) {
            return 5;
        } else if (level.intValue() >= Level.INFO.intValue()) {
            return 4;
        } else if (level.intValue() >= Level.FINE.intValue()) {
            return 3;
        } else {
            return 2;
        }
    }

    /**
     * Every path, including a file with no parent, ends in createInoperableFileException with
     * unchanged arguments, so the parent checks never change the returned exception.
     */
    public static IOException describeFileFailure(File file, IOException e, String protoName) {
        File parentFile = file.getParentFile();
        if (parentFile == null) {
            return AppUtils.createInoperableFileException(file, e, protoName);
        }
        if (parentFile.exists()) {
            if (parentFile.isDirectory()) {
                if (parentFile.canRead()) {
                    if (parentFile.canWrite()) {
                        return AppUtils.createInoperableFileException(file, e, protoName);
                    }
                    return AppUtils.createInoperableFileException(file, e, protoName);
                }
                if (parentFile.canWrite()) {
                    return AppUtils.createInoperableFileException(file, e, protoName);
                }
                return AppUtils.createInoperableFileException(file, e, protoName);
            }
            if (parentFile.canRead()) {
                if (parentFile.canWrite()) {
                    return AppUtils.createInoperableFileException(file, e, protoName);
                }
                return AppUtils.createInoperableFileException(file, e, protoName);
            }
            if (parentFile.canWrite()) {
                return AppUtils.createInoperableFileException(file, e, protoName);
            }
            return AppUtils.createInoperableFileException(file, e, protoName);
        }
        return AppUtils.createInoperableFileException(file, e, protoName);
    }

    /**
     * Returns the default only when the key is missing or maps to null. A value of the wrong type
     * passes a message to d.q and returns null, not the default. The test uses
     * Class.isAssignableFrom, so a primitive class such as long.class never matches the boxed
     * value a Bundle returns.
     */
    public static Object getBundleValue(Bundle bundle, String str, Class cls, Object obj) {
        Object value = bundle.get(str);
        if (value == null) {
            return obj;
        }
        if (cls.isAssignableFrom(value.getClass())) {
            return value;
        }
        final String canonicalName = cls.getCanonicalName();
        String actualName = value.getClass().getCanonicalName();
        String message = "Invalid conditional user property field type. \'" +
                str + "\' expected [" + canonicalName + ("] but was [") + actualName + ("]");
        d.q(message);
        return null;
    }

    /**
     * Names the four values validatePriority accepts; any other value calls dr7.d() and then
     * returns null if that call returns.
     */
    public static String priorityName(final int priority) {
        switch (priority) {
            case 100:
                return "HIGH_ACCURACY";
            case 102:
                return "BALANCED_POWER_ACCURACY";
            case 104:
                return "LOW_POWER";
            case 105:
                return "PASSIVE";
            default:
                dr7.d();
                return null;
        }
    }

    public static IOException createInoperableFileException(File file, IOException e, String protoName) {
        // Use a wrapping exception to preserve existing stack traces.
        String msg;
        // Builds "Inoperable file: canonical[...] freeSpace[...] protoName[...]";
        // File.getFreeSpace gives 0 when the path does not name a partition.
        try {
            Locale locale = Locale.US;
            String canonicalPath = file.getCanonicalPath();
            long freeSpace = file.getFreeSpace();
            StringBuilder cellBuilder = new StringBuilder();
            cellBuilder.append(" canonical[");
            cellBuilder.append(canonicalPath);
            cellBuilder.append("] freeSpace[");
            cellBuilder.append(freeSpace);
            cellBuilder.append("] protoName[");
            cellBuilder.append(protoName);
            cellBuilder.append("]");
            String detailedInfo = cellBuilder.toString();
            int capacity = 16 + detailedInfo.length();
            StringBuilder fatstBuilder = new StringBuilder(capacity);
            fatstBuilder.append("Inoperable file:");
            fatstBuilder.append(detailedInfo);

            msg = fatstBuilder.toString();
            // Appends st_mode in decimal, so a regular file with mode 0100644 shows mode[33188].
            // Any failure from Os.stat leaves the message without the mode part.
            try {
                String mode = Os.stat(file.getCanonicalPath()).st_mode + ("");
                StringBuilder cell = new StringBuilder();
                cell.append(msg);

                String s = " mode[" + mode + "]";
                cell.append(s);
                msg = cell.toString();
            } catch (Exception ignored) {

            }

        } catch (IOException ignored) {
            // When getCanonicalPath throws, the message becomes just "Inoperable file: failed",
            // with no path, space or protoName.
            String base = "Inoperable file:";

            int C = " failed".length();
            StringBuilder fast2Builder = new StringBuilder();
            fast2Builder.append(base);
            fast2Builder.append(" failed".substring(0, C));
            msg = fast2Builder.toString();
        }
        return new IOException(msg, e);

    }

}
