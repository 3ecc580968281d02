/*
 * Immutable tag record whose equality and hashing cover all nine properties.
 */
package com.solrerel.ui.student_dashboard.ui.videos.data_classes

/**
 * Both master IDs may be null; sectionMasterId takes any type.
 */
data class TagMasterDetails(
    val id: Long,
    val tagName: String,
    val tagDescription: String,
    val isActive: Boolean,
    val isDeleted: Boolean,
    val createdAt: String,
    val updatedAt: String,
    val instituteMasterId: Long?,
    val sectionMasterId: Any?
)
