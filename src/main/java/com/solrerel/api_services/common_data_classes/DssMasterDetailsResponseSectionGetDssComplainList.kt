/*
 * Immutable record that pairs a numeric id with a title string.
 */
package com.solrerel.api_services.common_data_classes

data class DssMasterDetailsResponseSectionGetDssComplainList(
    val id: Long,
    val title: String
)
