/*
 * Holds one announcement: its text, active and deleted flags, audience and date fields kept as
 * strings, and nullable institute and section ids with nested details.
 */
package com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes

/**
 * Kotlin derives equals, hashCode, copy and componentN from all fourteen properties.
 */
data class ResponseAnnouncementsListItem(
    val id: Long,
    val title: String,
    val content: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val toParent: String,
    val toStudent: String,
    val createdAt: String,
    val expiryDate: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Long?,
    val instituteMasterDetails: InstituteMasterDetails?,
    val sectionMasterDetails: SectionMasterDetails?
)
