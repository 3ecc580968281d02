/*
 * Immutable value pairing a numeric identifier with a board name.
 */
package com.solrerel.api_services.common_data_classes

data class BoardMasterDetails(
    val id: Long,
    val boardName: String
)
