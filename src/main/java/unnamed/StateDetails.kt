/*
 * Holds one state record with its name, status flags and timestamps.
 */
package unnamed

data class StateDetails(
    val id: Int,
    val stateName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String
)
