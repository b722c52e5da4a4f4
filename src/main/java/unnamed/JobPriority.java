/*
 * Four job priority levels, from IMMEDIATE down to LOW. Ordinals follow declaration order.
 */
package unnamed;

public enum JobPriority {
    IMMEDIATE,
    HIGH,
    NORMAL,
    LOW
}
