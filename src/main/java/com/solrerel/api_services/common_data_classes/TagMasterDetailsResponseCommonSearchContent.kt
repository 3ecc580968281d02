/*
 * Carries a tag's numeric id and name, matching both other tag classes.
 */
package com.solrerel.api_services.common_data_classes

data class TagMasterDetailsResponseCommonSearchContent(
    val id: Long,
    val tagName: String
)
