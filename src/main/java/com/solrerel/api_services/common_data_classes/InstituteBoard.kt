/*
 * Wraps one BoardMasterDetails value, so equality and copy depend on that nested value.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteBoard(
    val boardMasterDetails: BoardMasterDetails,
)
