/*
 * Builds an AudioAttributesImpl from whatever settings an implementation has collected.
 */
package unnamed;

import androidx.media.AudioAttributesImpl;

public interface AudioAttributesBuilder
{
    AudioAttributesImpl build();
}
