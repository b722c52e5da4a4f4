package app.scoring

/**
 * What the user did to a smart banner, as sent in its user-action log (BannerUserAction's
 * actionType): tapped it or closed it.
 */
enum class ActionType(val type: String) {
    CLICK("click"),
    CLOSE("close")
}
