/*
 * Supplies input streams through next; implementations decide what each call returns.
 */
package unnamed;

import java.io.InputStream;

public interface InputStreamProvider {
  InputStream next();
}
