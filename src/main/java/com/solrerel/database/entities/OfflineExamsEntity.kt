/*
 * Room row for one offline exam: the id is supplied by the caller rather than generated, and
 * stored exam data, start date and time are text.
 */
package com.solrerel.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offline_exams")
data class OfflineExamsEntity(
    @PrimaryKey val id: Long = 0,
    val studentId: Long = 0,

    val responseStudentExamListItem: String = "",

    val responseStudentExamQuestions: String = "",
    val sDate: String = "",
    val sTime: String = "",
    val submitted: Boolean = false,
    val questionsAndAnswer: String = "",

    )
