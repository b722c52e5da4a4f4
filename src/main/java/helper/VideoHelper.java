package helper;

/**
 * The video player's helper, which CustomSurfaceView declares as a field and nothing calls; it has
 * no members.
 */
public class VideoHelper {
}
