/*
 * A search list row marking a section, holding a title and an icon.
 */
package app.search.model

data class Header(val title:String,val icon:String): IViewTypeItem(), SectionModel
