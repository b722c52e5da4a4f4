/*
 * Wraps calls to newer Android APIs in static methods, each forwarding to a single framework call.
 * The NewApi lint suppressions mean nothing here checks the running SDK version. Callers must
 * therefore confirm the device supports each API before calling it.
 */
package unnamed;

import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.annotation.SuppressLint;
import android.app.ActivityOptions;
import android.app.BroadcastOptions;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

import com.google.android.material.search.SearchBar;

import java.util.ArrayList;

/**
 * Thin wrappers for newer Android APIs.
 */
public abstract class AndroidApiCompat {

    /** {@code WebSourceParams.Builder(registrationUri)}. */
    @SuppressLint("NewApi")
    public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
        // Forwards the URI unchanged, so any URI checks are left to the framework builder.
        return new WebSourceParams.Builder(uri);
    }

    /**
     * {@code WebSourceRegistrationRequest.Builder(webSourceParams, topOriginUri)}.
     */
    @SuppressLint("NewApi")
    public static WebSourceRegistrationRequest.Builder newWebSourceRegistrationBuilder(
            ArrayList<WebSourceParams> params, Uri topOriginUri) {
        return new WebSourceRegistrationRequest.Builder(params, topOriginUri);
    }

    /** {@code WebTriggerParams.Builder(registrationUri)}. */
    @SuppressLint("NewApi")
    public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
        return new WebTriggerParams.Builder(uri);
    }

    /** {@code BroadcastOptions.setShareIdentityEnabled(true)}. */
    @SuppressLint({"NewApi", "MissingPermission"})
    public static BroadcastOptions enableShareIdentity(BroadcastOptions options) {
        // Returns whatever the framework setter returns, so the call can be chained.
        return options.setShareIdentityEnabled(true);
    }

    @SuppressLint("NewApi")
    public static void setBackgroundStartMode(ActivityOptions options) {
        // Applies the mode that allows background activity starts to this options object only.
        options.setPendingIntentCreatorBackgroundActivityStartMode(
                ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED);
    }

    /** {@code Context.sendBroadcast(intent, null, options)}. */
    @SuppressLint({"NewApi", "WrongConstant"})
    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        // Passing null as the receiver permission places no permission requirement on receivers.
        context.sendBroadcast(intent, null, bundle);
    }

    @SuppressLint("NewApi")
    public static void enableHandwriting(EditText editText) {
        // Marks the EditText as a handwriting delegate so that handwriting begun elsewhere can be
        // routed to it.
        editText.setIsHandwritingDelegate(true);
    }

    /** Horizontal offsets only. */
    @SuppressLint("NewApi")
    public static void setHandwritingBounds(SearchBar searchBar, float left, float right) {
        // Top and bottom offsets stay 0, so only the left and right sides widen the handwriting
        // area.
        searchBar.setHandwritingBoundsOffsets(left, 0f, right, 0f);
    }

    /**
     * These three bodies are empty, so calling any of them has no effect.
     */
    public static void noOp() {}
    public static void doNothing() {}
    public static void skip() {}
}
