/*
 * Empty base type that is both an EventSource listener and an EventSink.
 */
package unnamed;

public abstract class AbstractEventSource implements EventSource.Listener, EventSink
{
}
