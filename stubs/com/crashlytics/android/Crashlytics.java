/*
 * Stand-in for Crashlytics (com.crashlytics.android, the Fabric-era crash reporter), which no Maven
 * registry serves. Crash reporting is a remote service this build does not carry: the kit is only
 * handed to Fabric.with, and it reports nothing.
 */
package com.crashlytics.android;

public class Crashlytics {
}
