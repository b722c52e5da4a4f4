package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int action;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int action) {
        this.action = action;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        SearchView searchView = this.searchView;
        switch (i) {
            case 0: {
                int ignored = SearchView.e0;
                searchView.f();
                return;
            }
            case 1:
                // Both text fields are emptied before i() runs, so i() sees blank text.
                searchView.F.setText("");
                searchView.E.setText("");
                searchView.i();
                return;
            default: {
                int ignored = SearchView.e0;
                searchView.k();
                return;
            }
        }
    }
}
