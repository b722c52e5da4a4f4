/*
 * Completion callback for OccasionsLoader's tasks. Both kinds ignore the Boolean result and pass
 * the loader's live occasions list to its OccasionsCallback, so kind only records which load
 * started it.
 */
package app.occasion2;

import unnamed.ResultCallback10;

import java.util.ArrayList;

public final class OccasionsReloadCallback implements ResultCallback10 {
    public final int kind;
    public final OccasionsLoader owner;

    public OccasionsReloadCallback(OccasionsLoader owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object result) {
        switch (kind) {
            case 0 -> {
                // The cast requires a Boolean or null result, though the value itself is never
                // used.
                Boolean success = (Boolean) result;
                OccasionsLoader loader = this.owner;
                ArrayList occasions = loader.occasions;
                loader.callback.getAllOccasions(occasions);
            }
            default -> {
                Boolean success = (Boolean) result;
                OccasionsLoader loader = this.owner;
                ArrayList occasions = loader.occasions;
                loader.callback.getAllOccasions(occasions);
            }
        }
    }
}
