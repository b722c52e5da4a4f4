package app.search.model

/**
 * badge is null when the item shows no badge.
 */
data class Item(
    // id title to global serach
    val id: String,
    // title of item
    val title: String,
    // icon item
    val icon: String?,
    // open type  when clicked
    val openType: String,
    // item need token when onclick
    val needToken: Boolean,
    // link to model when onclick
    val link: String,
    // this have in other Type item search
    val badge: BadgeModel?
) :IViewTypeItem(), SectionModel

// label item
data class TabItem(
    // id title to global serach
    val id: String,
    //  title  search
    val title: String,
    //  key request search to server
    val algorithm: String,
    //  status selected ui
    val isSelected: Boolean
): IViewTypeItem()

/**
 * Sealed, so a when over row types can cover Header, Item and TabItem exhaustively.
 */
sealed class IViewTypeItem
