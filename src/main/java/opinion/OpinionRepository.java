/*
 * Implements many unrelated callback, factory and DRM-manager interfaces, most with fixed results
 * or empty bodies, and adds static helpers that decide how failed loads are retried.
 * getRetryPolicy maps certain HTTP status codes to a retry decision, while getRetryDelayMs turns
 * other failures into a capped linear delay. getInstance hands out one shared object, but only
 * while createOpinionTable reports success, and it rechecks that on every call. getJsonSerializer
 * lazily builds a Gson-backed ProfileTable shared through its static field, and processComponents
 * rewraps named components.
 */
package opinion;

import app.text.LoadErrorInfo;

import android.database.sqlite.SQLiteDatabase;
import android.media.MediaMetadataRetriever;
import android.os.Looper;

import video.ByteBufferDataSource;
import video.ParcelHelper;

import app.database2.MthDatabase;
import app.db.ProfileTable;
import app.animation.KeyframeTrack;
import app.bottomsheet.MemberSheetCallback;
import app.calendar.event.EventContact;
import app.notification3.DrmInitData;
import app.notification3.ValidationException;

import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.firebase.components.ComponentRegistrar;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.Gson;

import core.BaseFragment2;
import core.DefaultInstance;

import loader.RetryContext;
import loader.RetryDecision;
import loader.NetworkTimeoutException;
import loader.HttpStatusException;
import loader.ErrorResponseException;
import loader.NoNetworkException;

import media.ui.DrmResult;
import media.ui.DrmSessionAdapter;
import media.ui.DrmSessionFactory;
import media.ui.DrmSessionManager;
import media.ui.DrmSessionRef;
import media.ui.ExoMediaDrmProvider;
import media.ui.MediaItem;

import util.pool.ObjectFactory;
import util.pool.Resetter;

import keyframe.Action;

import objects.PooledObject;

import playback.PlayerHandle;

import registry.Component;

import unnamed.DialogClickListener;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public final class OpinionRepository implements ParcelHelper, ObjectConstructor, KeyframeTrack, BaseFragment2, MemberSheetCallback, DrmSessionManager, Resetter, ObjectFactory, zzh {

    /**
     * Shared object managed by getInstance, reset to null whenever table creation fails.
     */
    public static OpinionRepository instance;
    public static OpinionRepository oInstance;

    /**
     * Returns a retry decision for HTTP errors with certain status codes, or null if the error should not be retried.
     * @param loadErrorInfo information about the failed load.
     */
    public static RetryDecision getRetryPolicy(RetryContext retryContext, LoadErrorInfo loadErrorInfo) {
        // The cast requires the load error to be an IOException, and any other type throws
        // ClassCastException here.
        IOException loadException = (IOException) loadErrorInfo.exception;
        // Only HTTP status failures can produce a decision, and every other exception falls
        // through to null.
        if (loadException instanceof HttpStatusException) {
            int responseConde = ((HttpStatusException) loadException).statusCode;
            // Example: a 404 while attempt 1 is still allowed yields RetryDecision(1, 300000), a
            // five-minute wait, while a 401 or 502 returns null.
            if (responseConde == 403
                    || responseConde == 404
                    || responseConde == 410
                    || responseConde == 416
                    || responseConde == 500
                    || responseConde == 503) {
                //可以重试时，将“后退”延长到5分钟(仅尝试一次)
                if (retryContext.canRetry(1)) {
                    return new RetryDecision(1, 300000L);
                    //若已尝试，我们将在另一次尝试中将其后退至1分钟
                }
                // Reached only when attempt 1 is no longer allowed, and if neither attempt is
                // allowed the method returns null.
                if (retryContext.canRetry(2)) {
                    return new RetryDecision(2, 60000L);
                }
            }
        }
        return null;
    }

    public static synchronized OpinionRepository getInstance() {
        // Creation happens inside the synchronized method, so concurrent first calls build only
        // one object.
        if (instance == null) {
            instance = new OpinionRepository();
        }
        // The table is checked on every call, not just the first, and a failure clears the shared
        // object and returns null, so the next call builds a fresh one.
        if (!createOpinionTable()) {
            instance = null;
        }
        return instance;
    }

    /**
     * Returns the retry delay in milliseconds, or {@code -9223372036854775807L} if no retry should be attempted.
     * Errors of some types, or with error code 2008 in their cause chain, are not retried.
     * For other exceptions, wait for {@code min((n - 1) * 1000, 5000)} milliseconds,
     * where {@code n} is the error count.
     */
    public static long getRetryDelayMs(LoadErrorInfo loadErrorInfo) {
        IOException loadException = (IOException) loadErrorInfo.exception;
        if (loadException instanceof ValidationException
                || loadException instanceof FileNotFoundException
                || loadException instanceof NetworkTimeoutException
                || loadException instanceof NoNetworkException) {
            return -9223372036854775807L;
        }
        // Walks the whole cause chain starting at the exception itself, so code 2008 nested at any
        // depth stops retries.
        for (Throwable cause = loadException; cause != null; cause = cause.getCause()) {
            if (cause instanceof ErrorResponseException) {
                int code = ((ErrorResponseException) cause).errorCode;
                if (code == 2008) {
                    return -9223372036854775807L;
                }
            }
        }
        // Example: errorCount 1 gives 0 ms, 3 gives 2000 ms, and 7 gives min(6000, 5000) = 5000
        // ms, while a count of 0 would give -1000.
        return Math.min((loadErrorInfo.errorCount - 1) * 1000, 5000);
    }

    /** The opinion table's creation stands in its table class, dk.OpinionDatabase. */
    public static boolean createOpinionTable() {
        // getInstance depends on this result on every call, not only when it first creates the
        // object.
        return dk.OpinionDatabase.createOpinionTable();
    }

    @Override
    public void onMembersLoaded(EventContact contact) {

    }

    @Override
    public void onMemberError(EventContact eventModel) {

    }

    @Override
    public boolean usesCache(float playbackSpeed) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean hasValueChanged(float playbackSpeed) {
        return false;
    }

    /**
     * Together with getStartProgress and hasValueChanged, this reports a fixed span from 0 to 1
     * that does not vary with playback speed.
     */
    @Override
    public float getEndProgress() {
        return 1;
    }

    @Override
    public float getStartProgress() {
        return 0;
    }

    @Override
    public Action getCurrentAction() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public Object create() {
        // Returns a new PooledObject on each call, so no instance is reused here.
        return new PooledObject();
    }

    @Override
    public Object construct() {
        // Each call yields a fresh, empty set that keeps insertion order and drops duplicates.
        return new LinkedHashSet<>();
    }

    @Override
    public boolean isEmpty() {
        // Reports empty on every call, whatever state the object is in.
        return true;
    }

    @Override
    public void initialize(MediaMetadataRetriever retriever, Object value) {
        // The value must be a ByteBuffer, and the retriever then reads media from it through
        // ByteBufferDataSource.
        ByteBuffer byteBuffer = (ByteBuffer) value;
        retriever.setDataSource(new ByteBufferDataSource(byteBuffer));
    }

    @Override
    public void reset(Object value) {

    }

    @Override
    public DrmResult reserveSession(MediaItem mediaItem, DrmInitData drmInitData) {
        // Returns the same empty result for every item and init data, so nothing is reserved.
        return DrmResult.EMPTY;
    }

    @Override
    public int getSupportType(DrmInitData drmInitData) {
        // Returns 1 when scheme data is present and 0 otherwise, and openSession uses the same
        // test to choose between null and a new session.
        return (drmInitData.schemeData != null ? 1 : 0);
    }

    @Override
    public DrmSessionRef openSession(MediaItem mediaItem, DrmInitData drmInitData) {
        if (drmInitData.schemeData == null)
            return null;
        // A new adapter, factory and provider are built on every call, so nothing is cached
        // between sessions.
        return new DrmSessionAdapter(new DrmSessionFactory(new ExoMediaDrmProvider(), 6001));
    }

    @Override
    public void attach(Looper playbackLooper, PlayerHandle playerId) {

    }

    @Override
    public void prepare() {

    }

    @Override
    public void release() {

    }

    public ProfileTable getJsonSerializer() {
        // The outer lock already serializes callers on this object, so the inner check repeats the
        // same test under the same lock.
        synchronized (this) {
            ProfileTable gSonSerializer = ProfileTable.instance;
            if (gSonSerializer == null) {
                synchronized (this) {
                    gSonSerializer = ProfileTable.instance;
                    if (gSonSerializer == null) {
                        // The first call stores a Gson-backed ProfileTable in the static field,
                        // and later calls return that one object.
                        ProfileTable.instance = (gSonSerializer = new ProfileTable(new Gson()));
                    }
                }
            }
            return gSonSerializer;
        }
    }

    public List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList result = new ArrayList();
        // The unchecked cast requires the registrar's list to hold Component objects, and the
        // result keeps their order.
        for (Component component : (List<Component>) componentRegistrar.getComponents()) {
            // Unnamed components pass through unchanged, while named ones are copied field by
            // field with a DialogClickListener, wrapping the name and the original, placed as the
            // sixth argument.
            result.add(component.name == null ? component : new Component(component.name, component.interfaces, component.dependencies, component.instantiation, component.type, new DialogClickListener(20, component.name, component), component.publishes));
        }
        return result;
    }

    public int mapErrorCodeToRetries(int customEventErrorCode) {
        // Example: code 7 maps to 6 retries, and 0, 3 or any other code maps to 3.
        return customEventErrorCode != 7 ? 3 : 6;
    }

    @Override
    public Object newInstance() {
        // Returns a new DefaultInstance on each call.
        return new DefaultInstance();
    }
}
