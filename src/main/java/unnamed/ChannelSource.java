/*
 * Declares a single getChannel method that returns an ItemSource2.
 */
package unnamed;

public interface ChannelSource {
    ItemSource2 getChannel();
}
