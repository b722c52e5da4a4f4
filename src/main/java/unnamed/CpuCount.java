/*
 * Holds the processor count the JVM reports once, when the class initializes.
 */
package unnamed;

public abstract class CpuCount {
	public static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
}
