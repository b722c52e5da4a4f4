/*
 * Enum of four format options for expressing a time value.
 */
package app.azan2;

public enum TimeFormat
{
    h24, h12, hNS12, Float
}
