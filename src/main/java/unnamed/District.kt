/*
 * Holds one district record, with its state's id and nested state details.
 */
package unnamed

data class District(
    val id: Int,
    val districtName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val stateMasterId: Int,
    val stateDetails: StateDetails
)
