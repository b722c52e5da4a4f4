/*
 * Activity result contract for asking for several runtime permissions at once. createIntent packs
 * the permission names into a request intent. getSynchronousResult skips the request when every
 * permission is already granted. parseResult turns the returned arrays into a
 * permission-to-granted map. Every failure path yields an empty map rather than null.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RequestPermissionsContract extends ResultContract {

    public static final Companion COMPANION = new Companion(null);

    /**
     * Holds no state. It is only instantiated as the COMPANION constant.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        String[] permissions = (String[]) input;
        context.getClass();
        permissions.getClass();

        COMPANION.getClass();

        // The permission names travel as a string-array extra under the same key that parseResult
        // reads back.
        Intent intent = new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS")
                .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
        intent.getClass();
        return intent;
    }

    @Override
    public final ResultContract.SynchronousResult getSynchronousResult(Context context, Object input) {
        String[] permissions = (String[]) input;
        context.getClass();
        permissions.getClass();

        // An empty request completes at once with an empty map, without starting any activity.
        if (permissions.length == 0) {
            Map emptyMap = EmptyMapHolder.EMPTY_MAP;
            emptyMap.getClass();
            return new ResultContract.SynchronousResult(emptyMap);
        } else {
            boolean allGranted = true;
            for (String perm : permissions) {
                // A check result other than 0, PackageManager.PERMISSION_GRANTED, for any
                // permission stops the scan. A single missing grant forces a real request.
                if (PermissionChecks.checkSelfPermission(context, perm) != 0) {
                    allGranted = false;
                    break;
                }
            }

            if (allGranted) {
                // The capacity is raised to at least 16. The LinkedHashMap keeps the permissions
                // in request order.
                int initialCapacity = MapSizing.mapCapacity(permissions.length);
                if (initialCapacity < 16) {
                    initialCapacity = 16;
                }
                Map resultMap = new LinkedHashMap(initialCapacity);

                for (String perm : permissions) {
                    Boolean trueVal = Boolean.TRUE;
                    PaymentResult pair = new PaymentResult(perm, trueVal);
                    resultMap.put(pair.first, pair.second);
                }
                return new ResultContract.SynchronousResult(resultMap);
            } else {
                // Returning null tells the caller to launch the request intent.
                return null;
            }
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Map emptyMap;
        // Any result code other than -1, Activity.RESULT_OK, counts as no answer and gives an
        // empty map.
        if (resultCode != -1) {
            emptyMap = EmptyMapHolder.EMPTY_MAP;
            emptyMap.getClass();
            return emptyMap;
        }

        if (intent == null) {
            emptyMap = EmptyMapHolder.EMPTY_MAP;
            emptyMap.getClass();
            return emptyMap;
        }

        String[] permissions = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
        int[] grantResults = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");

        // Either array missing also gives an empty map.
        if (grantResults == null || permissions == null) {
            emptyMap = EmptyMapHolder.EMPTY_MAP;
            emptyMap.getClass();
            return emptyMap;
        }

        ArrayList granted = new ArrayList(grantResults.length);
        for (int result : grantResults) {
            // A grant code of 0 maps to true. Any other code maps to false.
            granted.add(Boolean.valueOf(result == 0));
        }

        ArrayList permissionsList = ArrayUtils.asArrayList(permissions);
        Iterator permIter = permissionsList.iterator();
        Iterator grantIter = granted.iterator();
        ArrayList pairs = new ArrayList(Math.min(CollectionsKt.collectionSizeOrDefault(permissionsList, 10), CollectionsKt.collectionSizeOrDefault(granted, 10)));

        // Zips the two lists and stops at the shorter one. Example: [CAMERA, MIC] with results [0,
        // -1] gives {CAMERA=true, MIC=false}. An extra permission without a result is dropped.
        while (permIter.hasNext() && grantIter.hasNext()) {
            Object permission = permIter.next();
            Object isGranted = grantIter.next();
            PaymentResult pair = new PaymentResult(permission, isGranted);
            pairs.add(pair);
        }

        Map resultMap = MapConverter.toMap(pairs);
        return resultMap;
    }
}
