/*
 * Strategy mapping an IOException and a retry policy to a RecoveryResult.
 */
package unnamed;

import java.io.IOException;

public abstract class IoErrorHandler2 {

    public abstract RecoveryResult recover(IOException ioError, RetryPolicy retryPolicy);
}
