/*
 * Holds one tag record with status flags, string timestamps and optional institute and section
 * links.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes

/**
 * The institute and section links each have an id and a details object, and any of these four may
 * be null on its own.
 */
data class Result(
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
