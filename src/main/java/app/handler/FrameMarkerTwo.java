/*
 * Member-less marker interface; implementing types gain no methods from it.
 */
package app.handler;

public interface FrameMarkerTwo {}
