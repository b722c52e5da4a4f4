/*
 * Abstract holder of one configuration entry's URI, choice, target, enabled flag, integer list and
 * state, all supplied by subclasses.
 */
package unnamed;

import android.net.Uri;

public abstract class ConfigItem{

    public abstract Uri getUri();

    public abstract Choice getChoice();

    public abstract ConfigTarget getTarget();

    public abstract boolean isEnabled();

    public abstract IntList getIntList();

    public abstract ConfigState getState();

}
