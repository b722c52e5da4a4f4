package app.search.model

// search results returned for one algorithm
data class SearchResultsModel(
    // kye help request to server ex:toc
    val algorithm: String,
    // tags  to base items
    val resultTags: List<String?>?,
    // list results from  request server
    val results: List<ResultModel>,
)
