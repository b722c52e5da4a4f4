/*
 * A notification action value with a Builder that gathers the icon, title, intent, extras, remote
 * inputs and flags, and checks them in build. The Builder copies its inputs into its own Bundle
 * and list. build then splits the remote inputs into data-only and ordinary arrays before calling
 * the full constructor. The action keeps an IconCompat and, for resource icons, its id, from which
 * getIcon rebuilds the icon lazily. The nested Api classes each read one property off a platform
 * Notification.Action.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class NotificationAction {
    public boolean allowGeneratedReplies;
    public IconCompat icon;
    /**
     * Non-zero only for resource-backed icons; getIcon uses it to recreate icon when icon is null.
     */
    public int iconResId;
    public final PendingIntent actionIntent;
    public final boolean authenticationRequired;
    public final boolean contextual;
    public final Bundle extras;
    public final boolean dataOnly;
    public final RemoteInputCompat[] remoteInputs;
    public final RemoteInputCompat[] dataOnlyRemoteInputs;
    public final int semanticAction;
    public final CharSequence title;

    public static final class Builder {

        /**
         * Static holders, each wrapping one Notification.Action getter that exists only on newer
         * platform levels, so callers must check the platform level before calling them; private
         * constructors keep them from being instantiated.
         */
        public static class AllowGeneratedRepliesApi {
            private AllowGeneratedRepliesApi() {
            }

            public static boolean isAllowGeneratedReplies(Notification.Action action) {
                return action.getAllowGeneratedReplies();
            }
        }

        public static class SemanticActionApi {
            private SemanticActionApi() {
            }

            public static int getSemanticAction(Notification.Action action) {
                return action.getSemanticAction();
            }
        }

        public static class ContextualActionApi {
            private ContextualActionApi() {
            }

            public static boolean isContextual(Notification.Action action) {
                return action.isContextual();
            }
        }

        public static class AuthRequiredApi {
            private AuthRequiredApi() {
            }

            public static boolean isAuthenticationRequired(Notification.Action action) {
                return action.isAuthenticationRequired();
            }
        }

        public boolean allowGeneratedReplies;
        public boolean authenticationRequired;
        public final PendingIntent mActionIntent;
        public final Bundle mExtras;
        public final IconCompat mIcon;
        public final CharSequence mTitle;
        public boolean contextual;
        /**
         * dataOnly defaults to true, and every constructor passes true except the copy
         * constructor, which takes the source action's value.
         */
        public boolean mDataOnly = true;
        public ArrayList mRemoteInputs;
        public int mSemanticAction;

        public Builder(int icon, CharSequence title, PendingIntent intent) {
            // A zero resource id leaves the icon null rather than building one.
            this(icon != 0 ? IconCompat.d(null, "", icon) : null, title, intent, new Bundle(), null, true, 0, true, false, false);
        }

        public Builder(IconCompat icon, CharSequence title, PendingIntent intent) {
            this(icon, title, intent, new Bundle(), null, true, 0, true, false, false);
        }

        public Builder(NotificationAction action) {
            // Extras are copied into a new Bundle, so putting keys through this builder leaves the
            // source action's extras untouched; the icon comes from getIcon, so a resource icon is
            // recreated if needed.
            this(action.getIcon(), action.title, action.actionIntent, new Bundle(action.extras), action.remoteInputs, action.dataOnly, action.semanticAction, action.allowGeneratedReplies, action.contextual, action.authenticationRequired);
        }

        private Builder(IconCompat icon, CharSequence title, PendingIntent intent, Bundle extras, RemoteInputCompat[] remoteInputs, boolean dataOnly, int semanticAction, boolean allowGeneratedReplies, boolean contextual2, boolean authenticationRequired2) {
            ArrayList arrayList;
            this.allowGeneratedReplies = true;
            this.mIcon = icon;
            this.mTitle = NotificationBuilder.limitLength(title);
            this.mActionIntent = intent;
            this.mExtras = extras;
            // Remote inputs are copied into a new list, so adding inputs to the builder never
            // writes into the array passed in; with no inputs the list stays null.
            if (remoteInputs == null) {
                arrayList = null;
            } else {
                arrayList = new ArrayList(Arrays.asList(remoteInputs));
            }
            this.mRemoteInputs = arrayList;
            this.mDataOnly = dataOnly;
            this.mSemanticAction = semanticAction;
            this.allowGeneratedReplies = allowGeneratedReplies;
            this.contextual = contextual2;
            this.authenticationRequired = authenticationRequired2;
        }

        public final NotificationAction build() {
            // A contextual action needs a PendingIntent; with none, build logs an error and
            // returns null instead of an action.
            if (!this.contextual || this.mActionIntent != null) {
                ArrayList arrayList = new ArrayList();
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = this.mRemoteInputs;
                if (arrayList3 != null) {
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        // Example: an input with allowFreeFormInput false, no choices and allowed
                        // data type image/png goes to the first list, while one that allows
                        // free-form text goes to the second.
                        RemoteInputCompat remoteInput = (RemoteInputCompat) it.next();
                        ArrayList target;
                        // inputs without free-form text or choices but with allowed data types are data-only
                        if (!remoteInput.allowFreeFormInput && (remoteInput.choices == null || remoteInput.choices.length == 0) && remoteInput.allowedDataTypes != null && !remoteInput.allowedDataTypes.isEmpty()) {
                            target = arrayList;
                        } else {
                            target = arrayList2;
                        }
                        target.add(remoteInput);
                    }
                }
                RemoteInputCompat[] dataOnlyInputs = null;
                // An empty group becomes null rather than a zero-length array.
                if (!arrayList.isEmpty()) {
                    dataOnlyInputs = (RemoteInputCompat[]) arrayList.toArray(new RemoteInputCompat[arrayList.size()]);
                }
                RemoteInputCompat[] remoteInputCompatArr = null;
                if (!arrayList2.isEmpty()) {
                    remoteInputCompatArr = (RemoteInputCompat[]) arrayList2.toArray(new RemoteInputCompat[arrayList2.size()]);
                }
                return new NotificationAction(this.mIcon, this.mTitle, this.mActionIntent, this.mExtras, remoteInputCompatArr, dataOnlyInputs, this.mDataOnly, this.mSemanticAction, this.allowGeneratedReplies, this.contextual, this.authenticationRequired);
            }
            Logger2.error("Contextual Actions must contain a valid PendingIntent");
            return null;
        }
    }

    public final IconCompat getIcon() {
        int i;
        // Lazily rebuilds the icon from iconResId on the first call and caches it in icon; with no
        // icon and a zero id it returns null.
        if (this.icon == null && (i = this.iconResId) != 0) {
            this.icon = IconCompat.d(null, "", i);
        }
        return this.icon;
    }

    public NotificationAction(IconCompat icon2, CharSequence title2, PendingIntent intent, Bundle extras, RemoteInputCompat[] remoteInputs2, RemoteInputCompat[] dataOnlyRemoteInputs, boolean dataOnly2, int semanticAction2, boolean allowGeneratedReplies2, boolean contextual2, boolean authenticationRequired2) {
        this.allowGeneratedReplies = true;
        this.icon = icon2;
        if (icon2 != null) {
            // iconResId stays 0 for any other icon type, so getIcon can rebuild only resource
            // icons.
            int type = icon2.a_4;
            // only resource icons keep their resource id
            if ((type == -1 ? IconCompat.a.d(icon2.b_3) : type) == 2) {
                this.iconResId = icon2.e();
            }
        }
        this.title = NotificationBuilder.limitLength(title2);
        this.actionIntent = intent;
        // Null extras are replaced with an empty Bundle, so extras is never null.
        this.extras = extras == null ? new Bundle() : extras;
        this.remoteInputs = remoteInputs2;
        this.dataOnlyRemoteInputs = dataOnlyRemoteInputs;
        this.dataOnly = dataOnly2;
        this.semanticAction = semanticAction2;
        this.allowGeneratedReplies = allowGeneratedReplies2;
        this.contextual = contextual2;
        this.authenticationRequired = authenticationRequired2;
    }

    public NotificationAction(int icon2, CharSequence title2, PendingIntent intent, Bundle extras, RemoteInputCompat[] remoteInputs2, RemoteInputCompat[] dataOnlyRemoteInputs, boolean dataOnly2, int semanticAction2, boolean allowGeneratedReplies2, boolean contextual2, boolean authenticationRequired2) {
        // A zero resource id maps to a null icon, as in the Builder.
        this(icon2 != 0 ? IconCompat.d(null, "", icon2) : null, title2, intent, extras, remoteInputs2, dataOnlyRemoteInputs, dataOnly2, semanticAction2, allowGeneratedReplies2, contextual2, authenticationRequired2);
    }

    public NotificationAction(int icon2, CharSequence title2, PendingIntent intent) {
        this(icon2 != 0 ? IconCompat.d(null, "", icon2) : null, title2, intent);
    }

    public NotificationAction(IconCompat icon2, CharSequence title2, PendingIntent intent) {
        // Short form defaults: empty extras, no remote inputs, dataOnly and allowGeneratedReplies
        // true, semantic action 0, not contextual, and no authentication required.
        this(icon2, title2, intent, new Bundle(), null, null, true, 0, true, false, false);
    }
}
