/*
 * Stand-in for Firebase In-App Messaging's component registrar (firebase-inappmessaging), which no
 * Maven registry serves. In-app messaging is a remote service this build does not carry: its
 * component factory a(registrar, container), the obfuscated name the app's code calls, makes no
 * in-app messaging instance, so nothing is ever shown.
 */
package com.google.firebase.inappmessaging;

public class FirebaseInAppMessagingRegistrar {

    /** The component factory: there is no in-app messaging here, so the component is absent. */
    public static Object a(FirebaseInAppMessagingRegistrar registrar, Object container) {
        return null;
    }
}
