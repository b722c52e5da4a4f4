/*
 * Unchecked exception type that carries the Fragment it concerns along with an optional message.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.fragment.app.Fragment;

public abstract class FragmentException extends RuntimeException
{
    public final Fragment fragment;

    // Bit 2 of the mask means the message argument was left out
    public FragmentException(Fragment fragment, String message, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 gives a null message, while mask 0 keeps the message that was
        // passed.
        this(fragment, (mask & 2) != 0 ? null : message);
    }

    public FragmentException(Fragment fragment, String message)
    {
        super(message);
        this.fragment = fragment;
    }
}
