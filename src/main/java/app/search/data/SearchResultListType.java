/*
 * Fixes the type argument of a_2 to a list of SearchResultResponseModel.
 */
package app.search.data;

import com.prilavel.search.data.datasources.remote.models.searchModels.SearchResultResponseModel;
import o7.a_2;

import java.util.List;

public final class SearchResultListType extends a_2<List<? extends SearchResultResponseModel>> {
}
