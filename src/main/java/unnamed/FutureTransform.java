/*
 * Asynchronously maps an input value to a ListenableFuture, and may fail with IOException or
 * ExecutionException.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public interface FutureTransform {

    ListenableFuture apply(Object input) throws IOException, ExecutionException;
}
