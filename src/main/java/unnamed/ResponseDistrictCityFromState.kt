/*
 * Holds a success flag with the cities and districts returned for a state.
 */
package unnamed

data class ResponseDistrictCityFromState(
    val success: Boolean,
    val cities: List<City>,
    val districts: List<District>
)
