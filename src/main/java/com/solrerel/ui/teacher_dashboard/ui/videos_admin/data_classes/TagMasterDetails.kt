/*
 * Holds a tag's numeric id together with its name.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes

data class TagMasterDetails(
    val id: Long,
    val tagName: String
)
