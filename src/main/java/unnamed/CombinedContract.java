/*
 * One interface that joins the player, media source, base and DRM event listener contracts.
 */
package unnamed;

public interface CombinedContract extends PlayerEventListener, MediaSourceEventListener, BaseListener, DrmEventListener {
}
