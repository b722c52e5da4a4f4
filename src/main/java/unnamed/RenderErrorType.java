/*
 * Lists the kinds of render failure: a general error, plus image fetch, display or format
 * problems.
 */
package unnamed;

public enum RenderErrorType {
  UNSPECIFIED_RENDER_ERROR,
  IMAGE_FETCH_ERROR,
  IMAGE_DISPLAY_ERROR,
  IMAGE_UNSUPPORTED_FORMAT
}
