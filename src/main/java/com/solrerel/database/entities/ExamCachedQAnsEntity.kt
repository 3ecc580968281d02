/*
 * Room row storing cached question-and-answer text for one user and exam.
 */
package com.solrerel.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "exam_cached_q_an_table")
data class ExamCachedQAnsEntity(
    @PrimaryKey(autoGenerate = true) val id: Long? = null,
    val userId: String,
    val examId: String,
    val cachedQAnsData: String = "",
)
