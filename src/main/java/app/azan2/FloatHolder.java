/*
 * Mutable holder for a single float that callers read and write directly.
 */
package app.azan2;

public final class FloatHolder
{
    public float value;
}
