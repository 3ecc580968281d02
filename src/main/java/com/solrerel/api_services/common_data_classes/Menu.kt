/*
 * Pairs two string identifiers; data-class equality compares both fields.
 */
package com.solrerel.api_services.common_data_classes

data class Menu(
    val id: String,
    val menuId: String
)
