/*
 * Pairs a section name with its id, which is kept as a string.
 */
package com.solrerel.api_services.common_data_classes

data class SectionMaster(
        val sectionName: String,
        val id: String
)
