/*
 * Lists the two channels a message can use: SMS and social media.
 */
package unnamed;

public enum MessageChannel {
    SMS,
    SOCIAL_MEDIA
}
