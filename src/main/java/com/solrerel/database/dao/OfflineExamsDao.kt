/*
 * Room DAO over the offline exams table, keyed by exam id and filtered by student id and
 * submission state.
 */
package com.solrerel.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solrerel.database.entities.OfflineExamsEntity

@Dao
interface OfflineExamsDao {

    /**
     * Because id is the primary key, the count is either 0 or 1.
     */
    @Query("SELECT COUNT(*) FROM offline_exams WHERE id = :examId")
    suspend fun getExamCountById(examId: Long): Int

    @Query("SELECT * FROM offline_exams WHERE studentId = :studentId")
    suspend fun getAllOfflineExams(studentId: Long): List<OfflineExamsEntity>

    /**
     * Returns an empty list or a list with one row, since id is the primary key.
     */
    @Query("SELECT * FROM offline_exams WHERE id = :examId")
    suspend fun getOfflineExamById(examId: Long): List<OfflineExamsEntity>

    /**
     * Room stores the Boolean submitted column as an integer, so 1 selects submitted exams.
     */
    @Query("SELECT * FROM offline_exams WHERE submitted = 1 AND studentId = :studentId")
    suspend fun getAllOfflineExamsSubmitted(studentId: Long): List<OfflineExamsEntity>

    @Query("DELETE FROM offline_exams WHERE id = :examId")
    suspend fun deleteOfflineExamById(examId: Long)

    @Query("DELETE FROM offline_exams WHERE submitted = 1 AND studentId = :studentId")
    suspend fun deleteOfflineSubmittedExamsForStudentId(studentId: Long)

    /**
     * A row with an existing id is replaced whole, so every column takes the new entity's values,
     * including defaults.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExamAndQuestions(offlineEntity: OfflineExamsEntity)

    /**
     * An id that matches no row changes nothing and raises no error.
     */
    @Query("UPDATE offline_exams SET questionsAndAnswer = :questionsAndAnswer WHERE id = :examId")
    suspend fun updateExamQuestionsAndAnswers(examId: Long, questionsAndAnswer: String)

    @Query("""UPDATE offline_exams SET sDate = :newDate, sTime = :newTime WHERE id=:examId""")
    suspend fun updateExamStartDateTime(examId: Long, newDate: String, newTime: String)

}
