/*
 * Pager adapter backed by a plain list of fragments, where the page count is the list size and
 * each page is the list entry.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class FragmentPagerAdapter extends PagerAdapterBase {

    public FragmentPagerAdapter(FragmentActivity hostActivity) {
        super(hostActivity);
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        // The position must lie within the list, or get() throws IndexOutOfBoundsException; each
        // entry must be a Fragment, or the cast throws.
        return (Fragment) this.fragments.get(position);
    }

    /**
     * Starts empty and is filled by callers.
     */
    public List fragments = new ArrayList();
}
