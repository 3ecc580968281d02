/*
 * Immutable record of one tag with name, description, owning institute id and a nullable untyped
 * section link.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes

data class TagMasterDetails(
    val id: Long,
    val tagName: String,
    val tagDescription: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long,
    val sectionMasterId: Any?
)
