/*
 * Immutable record of a timestamp and a list of events, each event holding a name and its start
 * and end times.
 */
package unnamed;

import java.util.List;

public final class EventSnapshot {

    public final List events;

    public final long timestamp;

    public EventSnapshot(long timestamp , List<EventSnapshot.Event> events){
        this.timestamp = timestamp;
        this.events = events;
    }


    public static final class Event {

         public final String name;

         public final long endTime;

         public final long startTime;


        public Event(String name, String params, long startTime, long endTime) {

            this.name = name;
            this.startTime = startTime;
            this.endTime = endTime;
        }
    }
}
