/*
 * Empty class that implements SharedConstants and declares nothing of its own.
 */
package unnamed;

public class ResultHolder2 implements SharedConstants {
}
