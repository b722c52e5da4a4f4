/*
 * Combines FusionQueue with Collection2 and declares no members of its own.
 */
package app.queue2;

import app.reactive.Collection2;

public interface FusionCollection extends FusionQueue, Collection2 {
}
