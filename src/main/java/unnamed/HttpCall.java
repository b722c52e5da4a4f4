/*
 * One HTTP call: run it with execute or enqueue, cancel it, or clone it.
 */
package unnamed;

import java.io.IOException;

public interface HttpCall extends Cloneable {
    HttpRequest request();

    Response execute() throws IOException;

    void cancel();

    HttpCall clone();

    void enqueue(ResultCallback7 responseCallback);

    boolean isExecuted();
}
