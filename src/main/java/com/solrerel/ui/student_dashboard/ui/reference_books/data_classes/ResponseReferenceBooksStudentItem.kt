/*
 * Immutable value holding one reference book listed to a student: its text, stored file name and
 * path, status flags, timestamp strings, and the institute, section and tag it links to.
 */
package com.solrerel.ui.student_dashboard.ui.reference_books.data_classes

/**
 * Institute and section ids and details are nullable, so an item may lack either; tag id and tag
 * details are non-null, so every item carries a tag.
 */
data class ResponseReferenceBooksStudentItem(
    val id: Long,
    val title: String,
    val description: String,
    val fileName: String,
    val filePath: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Long?,
    val tagMasterId: Long,
    val instituteMasterDetails: InstituteMasterDetails?,
    val sectionMasterDetails: SectionMasterDetails?,
    val tagMasterDetails: TagMasterDetails
)
