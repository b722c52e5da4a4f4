/*
 * A Sink that can also answer membership queries through contains.
 */
package app.queue2;

import app.flow.Sink;

public interface FilterableQueue extends Sink {
    boolean contains(Object o) ;
}
