package app.search.model

data class ResultModel(
    // title of item
    val title: String,
    // link to model when onclick
    val link: String,
    // tag  item
    val tags: List<String?>,
    // item need token when onclick
    val needToken: Boolean,
    // open type  when clicked
    val openType: String,
    // help to comum item
    val path: String,
    val badgeModel: BadgeModel?,
)

/**
 * Pairs a result with the row type it is drawn as.
 */
data class ResultDataModel(
    val viewTypeItem: IViewTypeItem,
    //  checking search if was search in toc or title
    val viewType:String,
    val item: ResultModel,
)
