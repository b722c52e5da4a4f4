/*
 * Two color-space constants, sRGB and Display P3, with no extra data.
 */
package unnamed;

public enum ColorSpace2 {
  SRGB,
  DISPLAY_P3,
}
