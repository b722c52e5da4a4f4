/*
 * Base fragment that wraps its context in an r4a component manager and injects its dependency
 * once. Both attach callbacks create the manager lazily and call inject, and the injected flag
 * stops the second call from injecting again. Inflaters are cloned so that views see the wrapped
 * context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

public abstract class HiltFragment9 extends BaseNavigationFragment {
    public r4a componentManager;

    public boolean usesManagedContext = false;

    public boolean injected = false;

    @Override
    public final void inject() {
        if (injected) {
            return;
        }

        injected = true;
        // The fragment must be an EventNoteFragment; its keyBoardManager comes from the singleton
        // component.
        HiltCommonInterface component = (HiltCommonInterface) i();
        ((EventNoteFragment) this).keyBoardManager = ((FragmentComponentImpl) component).singletonComponent.keyBoardManager();
    }

    @Override
    public final Context K0() {
        // Before attachment, with no base context and no managed context, null is returned instead
        // of a wrapper.
        if (super.K0() == null && !usesManagedContext) {
            return null;
        }
        ensureComponentManager();
        return componentManager;
    }

    public final void ensureComponentManager() {
        if (componentManager == null) {
            // usesManagedContext is recorded once, from the base context that is present when the
            // wrapper is first built.
            componentManager = new r4a(super.K0(), this);
            usesManagedContext = i93.a(super.K0());
        }
    }

    @Override
    public final void a1(Activity activity) {
        super.a1(activity);
        r4a contextWrapper = componentManager;
        // Attaching to a different activity than the one the existing wrapper holds is reported
        // through z07.a with the message below.
        z07.a(
                contextWrapper == null
                        || w83.b(contextWrapper)
                        == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentManager();
        inject();
    }

    @Override
    public final void b1(Context context) {
        super.b1(context);
        ensureComponentManager();
        inject();
    }

    @Override
    public final LayoutInflater h1(Bundle savedInstanceState) {
        LayoutInflater inflater = super.h1(savedInstanceState);
        return inflater.cloneInContext(new r4a(inflater, this));
    }
}
