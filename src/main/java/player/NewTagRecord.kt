package player

/**
 * A card tag with its "new" mark on or off, as AppSettings stores it in "newItemAdd_practical"
 * ("tag,status,...").
 */
class NewTagRecord(var tag: String, var enabled: Boolean)
