/*
 * Declares no members; FlowControlWindow keeps its stream allocation as this type and casts it to
 * StreamTransport.
 */
package app.handler;

public interface FrameMarker {}
