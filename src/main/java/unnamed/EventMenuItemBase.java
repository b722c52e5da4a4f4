/*
 * Abstract menu entry exposing a context, a title, and primary and secondary actions.
 */
package unnamed;

import android.content.Context;

public abstract class EventMenuItemBase {
    public abstract Context getContext();

    public abstract Action getPrimaryAction();

    public abstract Action getSecondaryAction();

    public abstract String getTitle();
}
