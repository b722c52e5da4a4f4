/*
 * Registers a named internal function that records one event into the collector each time it is
 * evaluated. It evaluates its three arguments into an event name, a timestamp and a parameter map.
 * Each parameter is merged with any base value the collector holds under the same key, and the
 * resulting jqa is appended to collector.c. The function always returns xza.o.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EventLoggerFunction extends iya {
    public final pra collector;

    public EventLoggerFunction(pra collector) {
        super("internal.eventLogger");
        this.collector = collector;
    }

    @Override
    public final xza e(
            heb scope,
            List args
    ) {
        wx7.o(3, this.i, args);
        xza nameArg = (xza) args.get(0);
        String eventName = scope.b.b(scope, nameArg).d();
        xza timestampArg = (xza) args.get(1);
        long timestamp = (long) wx7.O(scope.b.b(scope, timestampArg).f());
        xza paramsArg = (xza) args.get(2);
        xza paramObj = scope.b.b(scope, paramsArg);
        // A parameters argument that does not evaluate to an oza gives an empty map, so the event
        // is still recorded, just with no parameters.
        Map<String, xza> parameters = paramObj instanceof oza
                ? wx7.S((oza) paramObj)
                : new HashMap<>();
        pra collector = this.collector;
        Objects.requireNonNull(collector);
        HashMap params = new HashMap();

        for (String key : parameters.keySet()) {
            // A key missing from collector.a.c passes null as the base value to jqa.b.
            Object baseParam = collector.a.c.containsKey(key)
                    ? collector.a.c.get(key)
                    : null;
            xza parameter = (xza) parameters.get(key);
            params.put(key, jqa.b(baseParam, parameter, key));
        }

        collector.c.add(new jqa(eventName, timestamp, params));
        return xza.o;
    }
}
