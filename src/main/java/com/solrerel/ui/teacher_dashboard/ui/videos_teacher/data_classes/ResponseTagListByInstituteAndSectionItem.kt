/*
 * Holds one tag record with its status flags, text timestamps and optional links to an institute
 * or a section.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

/**
 * The two master ids and the two detail objects are all nullable, so callers must null-check each
 * one.
 */
data class ResponseTagListByInstituteAndSectionItem(
    val id: Long,
    val tagName: String,
    val tagDescription: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Long?,
    val instituteMasterDetails: InstituteMasterDetails?,
    val sectionMasterDetails: SectionMasterDetails?
)
