/*
 * Stand-in for Firebase In-App Messaging's MessageType (firebase-inappmessaging), which no Maven
 * registry serves; written from the app's callers: the kinds of in-app message layout.
 */
package com.google.firebase.inappmessaging.model;

public enum MessageType {
    BANNER,
    IMAGE_ONLY,
    CARD
}
