/*
 * Groups single-call wrappers around Android platform APIs; each forwards its arguments to one
 * framework method, filling in a few fixed values, and takes the target object explicitly.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.media.AudioAttributes;
import android.net.ssl.SSLSockets;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityManager;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.prilavel.badesaba.R;

import javax.net.ssl.SSLSocket;

public abstract class CompatUtils {

    public static int accessibilityTimeout(AccessibilityManager accessibilityManager) {
        // Returns the user's recommended timeout for UI holding both controls and text, falling
        // back to 10,000 ms when no accessibility timeout preference applies.
        return accessibilityManager.getRecommendedTimeoutMillis(10_000, AccessibilityManager.FLAG_CONTENT_CONTROLS
                | AccessibilityManager.FLAG_CONTENT_TEXT);
    }

    public static void applyCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }

    public static void saveDefaultStyleable(CoordinatorLayout instance, Context context, int[] attrs,
            AttributeSet attributeSet, TypedArray typedArray) {
        // Passes 0 as the default style attribute and the CoordinatorLayout widget style as the
        // default style resource, so the saved attribute data records that style as the fallback.
        instance.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, 0, R.style.Widget_Support_CoordinatorLayout);
    }

    public static void saveStyleableAttributes(
            CoordinatorLayout instance,
            Context context,
            int[] attrs,
            AttributeSet attributeSet,
            TypedArray typedArray,
            int type) {
        // Here the caller's type becomes the default style attribute and no default style resource
        // is given.
        instance.saveAttributeDataForStyleable(context, attrs, attributeSet, typedArray, type, 0);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // Enables TLS session tickets so later connections can resume the session; the platform
        // call accepts only sockets created by the platform's own TLS provider.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }
}
