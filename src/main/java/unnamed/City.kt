/*
 * Holds one city record, with its state's id and nested state details.
 */
package unnamed

data class City(
    val id: Int,
    val cityName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val stateMasterId: Int,
    val stateDetails: StateDetails
)
