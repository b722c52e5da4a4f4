/*
 * Tracks a FragmentManager's fragments. addedFragments is the ordered list of added fragments.
 * activeFragments maps each fragment's mWho to its FragmentStateManager, and a key left mapped to
 * null marks a slot made inactive. savedStates keeps a Bundle per mWho, and host is told when a
 * retained fragment goes inactive. Lookups by mWho search nested child managers depth-first.
 */
package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStateManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class FragmentStore {
    public final ArrayList<Fragment> addedFragments = new ArrayList<>();
    public final HashMap<String, FragmentStateManager> activeFragments = new HashMap<>();
    public final HashMap<String, Bundle> savedStates = new HashMap<>();
    public FragmentHandler host;

    /**
     * Each fragment can be added only once; a second add goes to ThrowHelper.throwIllegalState
     * with "Fragment already added: ". The list write holds the same lock that getAddedFragments
     * copies under, and mAdded is set only after a successful add.
     */
    public final void addFragment(@NonNull Fragment fragment) {
        if (!addedFragments.contains(fragment)) {
            synchronized (addedFragments) {
                addedFragments.add(fragment);
            }
            fragment.mAdded = true;
            return;
        }
        ThrowHelper.throwIllegalState(fragment, "Fragment already added: ");
    }

    public final void makeActive(@NonNull FragmentStateManager fragmentStateManager) {
        Fragment f = fragmentStateManager.mFragment;
        // The first non-null manager stored under an mWho wins; later calls for the same mWho
        // change nothing.
        if (activeFragments.get(f.mWho) != null) {
            return;
        }
        activeFragments.put(f.mWho, fragmentStateManager);
        if (FragmentManager.isLoggingEnabled(2)) {
            f.toString();
        }
    }

    public final void makeInactive(@NonNull FragmentStateManager fragmentStateManager) {
        Fragment f = fragmentStateManager.mFragment;
        // host must be set before a retained fragment goes inactive, or this call throws
        // NullPointerException.
        if (f.mRetainInstance) {
            host.removeRetainedFragment(f);
        }
        // The slot is cleared only while it still maps to this exact manager, so a newer manager
        // under the same mWho stays. put(null) keeps the key, which is why getActiveFragments can
        // return null elements.
        if (activeFragments.get(f.mWho) == fragmentStateManager
                && activeFragments.put(f.mWho, null) != null && FragmentManager.isLoggingEnabled(2)) {
            f.toString();
        }
    }

    /**
     * For each non-null slot, a matching mWho returns that fragment; otherwise the fragment's
     * child store is searched recursively, and the first hit wins. who must not be null, since
     * who.equals is called on it.
     */
    public final Fragment findFragmentByWho(String who) {
        for (FragmentStateManager fragmentStateManager : activeFragments.values()) {
            if (fragmentStateManager != null) {
                Fragment fragment = fragmentStateManager.mFragment;
                if (!who.equals(fragment.mWho)) {
                    fragment = fragment.mChildFragmentManager.mFragmentStore.findFragmentByWho(who);
                }
                if (fragment != null) {
                    return fragment;
                }
            }
        }
        return null;
    }


    public final Fragment findActiveFragment(String who) {
        FragmentStateManager fragmentStateManager = activeFragments.get(who);
        return fragmentStateManager != null ? fragmentStateManager.mFragment : null;
    }

    /**
     * One element per key in HashMap iteration order, with null standing for an inactive slot.
     */
    public final ArrayList<Fragment> getActiveFragments() {
        ArrayList<Fragment> active = new ArrayList<>();
        for (FragmentStateManager fragmentStateManager : activeFragments.values()) {
            if (fragmentStateManager != null) {
                active.add(fragmentStateManager.mFragment);
            } else {
                active.add(null);
            }
        }
        return active;
    }

    /**
     * Unlike getActiveFragments, inactive null slots are left out.
     */
    public final ArrayList<FragmentStateManager> getActiveFragmentStates() {
        ArrayList<FragmentStateManager> active = new ArrayList<>();
        for (FragmentStateManager fragmentStateManager : activeFragments.values()) {
            if (fragmentStateManager != null) {
                active.add(fragmentStateManager);
            }
        }
        return active;
    }

    /**
     * Callers get a snapshot copied under the lock, or the shared immutable empty list when
     * nothing is added, so they cannot change addedFragments through the result.
     */
    public final List<Fragment> getAddedFragments() {
        if (addedFragments.isEmpty()) {
            return Collections.emptyList();
        }
        synchronized (addedFragments) {
            return new ArrayList<>(addedFragments);
        }
    }


    /**
     * A null bundle deletes the entry for who. Either way the bundle previously stored for who is
     * returned, or null if there was none.
     */
    public final Bundle setSavedState(String who, Bundle bundle) {
        if (bundle != null) {
            return savedStates.put(who, bundle);
        } else {
            return savedStates.remove(who);
        }
    }

}
