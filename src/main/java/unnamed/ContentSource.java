/*
 * Exposes a section, an untyped entry list and a loaded flag.
 */
package unnamed;

import java.util.List;

public interface ContentSource {
    BaseKeyframeAnimation2 getSection();

    List getEntries();

    boolean isLoaded();
}
