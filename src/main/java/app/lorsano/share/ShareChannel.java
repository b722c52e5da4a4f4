/*
 * Channels a share action can target: text message or social media.
 */
package app.lorsano.share;

public enum ShareChannel {
    SMS,
    SOCIAL_MEDIA
}
