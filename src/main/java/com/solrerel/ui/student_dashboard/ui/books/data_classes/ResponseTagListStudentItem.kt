/*
 * Holds one tag as an immutable value, with its timestamps kept as unparsed strings.
 */
package com.solrerel.ui.student_dashboard.ui.books.data_classes

/**
 * The institute and section ids and details are nullable, so a tag may have neither attached.
 */
data class ResponseTagListStudentItem(
    val id: Long,
    val tagName: String,
    val tagDescription: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Long?,
    val instituteMasterDetails: InstituteMasterDetailsTwo?,
    val sectionMasterDetails: SectionMasterDetails?
)
