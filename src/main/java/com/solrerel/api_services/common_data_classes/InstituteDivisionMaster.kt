/*
 * Holds one division record: its name, active and deleted flags, timestamps, and grade and
 * institute ids.
 */
package com.solrerel.api_services.common_data_classes

data class InstituteDivisionMaster (
    val id: Long,
    val divisionName: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteGradeMasterId: Long,
    val instituteMasterId: Long
)
