/*
 * Stand-in for Firebase In-App Messaging Display's component registrar
 * (firebase-inappmessaging-display), which no Maven registry serves. In-app messaging is a remote
 * service this build does not carry: its component factory a(registrar, container), the obfuscated
 * name the app's code calls, makes no display, so nothing is ever shown.
 */
package com.google.firebase.inappmessaging.display;

public class FirebaseInAppMessagingDisplayRegistrar {

    /** The component factory: there is no in-app message display here, so the component is absent. */
    public static Object a(FirebaseInAppMessagingDisplayRegistrar registrar, Object container) {
        return null;
    }
}
