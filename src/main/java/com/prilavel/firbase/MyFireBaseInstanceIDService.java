package com.prilavel.firbase;

import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;

/**
 * <h1>MyFireBaseInstanceIDService</h1>
 * a custom implementation of Firebase InstanceID
 */
public class MyFireBaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";

    /**
     * <p>
     * called whenever a new token is generated; the token is only logged
     */
    @Override
    public final void onTokenRefresh() {
        //Get updated InstanceID token.
        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        // If no token is available yet, concatenation prints "null", so this debug line still
        // appears on every refresh.
        Log.d(TAG, "Refreshed token: " + refreshedToken);
    }


}
