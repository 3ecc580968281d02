/*
 * Holds one announcement as plain immutable data: its text, expiry, status flags, audience strings
 * and timestamps, with optional institute and section links.
 */
package com.solrerel.ui.student_dashboard.ui.home.data_classes

/**
 * Only the last four properties accept null, so an announcement may lack an institute or section.
 */
data class ResponseAnnouncementsListItem(
    val id: Long,
    val title: String,
    val content: String,
    val expiryDate: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val toParent: String,
    val toStudent: String,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Long?,
    val instituteMasterDetails: InstituteMasterDetails?,
    val sectionMasterDetails: SectionMasterDetails?
)
