/*
 * Pairs one admin video id with the id and name of one tag.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes

data class ResponseVideosTagsByContentItem(
    val adminVideoId: Long,
    val tagMasterDetails: TagMasterDetails
)
