/*
 * Predicate that decides whether an audio track is accepted under the offload controller's current
 * settings and device state, reading them while holding the controller's lock so they stay
 * consistent during the check. Tracks with two or fewer channels, and every track while offload is
 * disabled or the controller is released, always pass. For example, a 6-channel audio/ac3 track on
 * SDK 30 passes, while a 6-channel track of another format on SDK 30 fails.
 */
package unnamed;

public final class TrackSupportPredicate implements Predicate3 {
    public final OffloadController manager;

    public TrackSupportPredicate(OffloadController manager) {
        this.manager = manager;
    }

    @Override
    public final boolean apply(Object obj) {
        boolean supported;
        OffloadController offloadController = this.manager;
        Track track = (Track) obj;
        synchronized (offloadController.lock) {
            if (!offloadController.settings.offloadEnabled || offloadController.released || track.channelCount <= 2) {
                supported = true;
            } else {
                String mimeType = track.mimeType;
                OffloadController.Device device;
                // Dolby formats pass when the device route is unusable; everything else needs a usable route.
                if (mimeType != null
                        && (mimeType.equals("audio/eac3-joc") || mimeType.equals("audio/ac3")
                                || mimeType.equals("audio/ac4") || mimeType.equals("audio/eac3"))
                        && (DeviceInfo.sdkInt < 32 || (device = offloadController.device) == null || !device.supported)) {
                    supported = true;
                } else {
                    // Only reached for multichannel tracks; this requires SDK 32 or later, a
                    // supported device with an available and enabled route, and a device that
                    // reports it can render the track with the controller's attributes.
                    supported = DeviceInfo.sdkInt >= 32 && (device = offloadController.device) != null && device.supported
                            && device.route.isAvailable() && offloadController.device.route.isEnabled()
                            && offloadController.device.canRender(offloadController.attributes, track);
                }
            }
        }
        return supported;
    }
}
