/*
 * Holds the occasion rows to be searched and runs search tasks over them (search), handing each
 * result to the source (the occasion and calendar lists' view models). A task walks
 * occasions in order and treats TITLE rows as headers. Other rows are kept only if some comment
 * matches. Each header is emitted once, just before its first kept row, and headers with no kept
 * rows are dropped.
 */
package unnamed;

import android.text.Html;

import com.prilavel.salnamaoccasion.data.model.OccasionsShowingModel;

import app.dispatch2.ListItemType;
import app.occasion2.SearchResultsCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class OccasionSearchHolder {
    /**
     * Must be set before a search task runs, since call iterates it directly.
     */
    public List occasions;
    public final SearchResultsCallback source;

    public OccasionSearchHolder(SearchResultsCallback occasionsSource) {
        this.source = occasionsSource;
    }

    /**
     * Searches occasions in the background for query (lowercased, see SearchOccasionsTask) and
     * hands the matching rows to source on the main thread.
     */
    public final void search(String query) {
        new BackgroundRunner().runAsync(new SearchOccasionsTask(query), result -> source.getSearchResults((List) result));
    }

    public class SearchOccasionsTask implements Callable {
        public final String query;

        public SearchOccasionsTask(String query) {
            this.query = query;
        }

        // keeps only the occasions whose comments contain the query, each after its title row
        @Override
        public final Object call() {
            OccasionSearchHolder holder = OccasionSearchHolder.this;
            // Input [T1, A, B, T2, C], where only A has a matching comment, gives [T1, A]. B is
            // dropped, and T2 is dropped because C kept nothing.
            ArrayList matches = new ArrayList<>();
            OccasionsShowingModel pendingTitle = null;
            for (OccasionsShowingModel row : (List<OccasionsShowingModel>) holder.occasions) {
                if (row.eventType == ListItemType.TITLE) {
                    pendingTitle = row;
                    continue;
                }
                ArrayList matchingComments = new ArrayList<>();
                for (String comment : (List<String>) row.comments) {
                    // Comments are compared with HTML removed and lowercased, but the query is
                    // used as given, so callers must pass it lowercased for letters to match.
                    if (String.valueOf(Html.fromHtml(comment)).toLowerCase().contains(this.query)) {
                        matchingComments.add(comment);
                    }
                }
                if (!matchingComments.isEmpty()) {
                    if (pendingTitle != null) {
                        matches.add(pendingTitle);
                        pendingTitle = null;
                    }
                    // The narrowed list is assigned to the same model object held in occasions, so
                    // that row keeps only its matching comments for any later search over the same
                    // list.
                    row.comments = matchingComments;
                    matches.add(row);
                }
            }
            return matches;
        }
    }
}
