package app.city

/**
 * A city found in one of the city databases while the settings are reset (ResetController):
 * its row id there, the city table it came from ([type] 1, 2 or 3, as OtherCityDb numbers
 * them), its name, coordinates and GMT offset. OtherCityDb stores it by type and id.
 */
class CategoryItem(
    val id: Int,
    val type: Int,
    val name: String,
    val latitude: String,
    val longitude: String,
    val gmt: String,
)
