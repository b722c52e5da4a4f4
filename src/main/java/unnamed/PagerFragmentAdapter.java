/*
 * Serves pager pages from a public list of fragments that callers replace. Both the page count and
 * each page come straight from that list, which starts as the shared empty list.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.List;

public final class PagerFragmentAdapter extends FragmentPagesAdapter {
    /**
     * Entries must be Fragment instances, or createFragment fails with a cast error.
     */
    public List fragments;

    public PagerFragmentAdapter(Fragment fragment) {
        super(fragment);
        this.fragments = EmptyItemList.INSTANCE;
    }

    @Override
    public final int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
