/*
 * Room DAO that reads and writes cached question-and-answer text per user and exam.
 */
package com.solrerel.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solrerel.database.entities.ExamCachedQAnsEntity

@Dao
interface ExamCachedQAnsDao {

    @Query("SELECT * FROM exam_cached_q_an_table WHERE userId = :userId AND examId=:examId")
    suspend fun getCachedDataOfParticularExam(userId: String, examId: String): List<ExamCachedQAnsEntity>

    /**
     * With a null id a new row is always generated, so REPLACE only applies when an existing id is
     * passed.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertData(entity: ExamCachedQAnsEntity)

    @Query(
        """UPDATE exam_cached_q_an_table SET cachedQAnsData = :cachedQAnsData 
    WHERE userId = :userId AND examId = :examId"""
    )
    suspend fun updateExamQuestionsAndAnswersCache(
        examId: String,
        userId: String,
        cachedQAnsData: String
    )
}
