package com.prilavel.base

/**
 * One row of ListBottomSheetFragment: the key handed back when the row is picked and the text it
 * shows.
 */
data class ListItem(val key: Int, val text: String)
