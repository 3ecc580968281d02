/*
 * Gives an exam screen three LiveData streams of DataStatus values: one offline exam, one user's
 * cached question-answer data, and one submission result that student and teacher submissions
 * share. Each loader launches in viewModelScope, posts loading, awaits a repository call, then
 * posts the wrapped result. The offline update methods write through the repository and publish
 * nothing. Cache saving first reads existing rows, then inserts or updates depending on whether
 * any came back.
 */
package com.solrerel.ui.student_give_exam

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestTeacherExamSubmissions
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.database.entities.ExamCachedQAnsEntity
import com.solrerel.database.entities.OfflineExamsEntity
import com.solrerel.ui.student_give_exam.data_classes.RequestSubmitExam
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class StudentGiveExamViewModel@Inject constructor(
    val repository: StudentRepository,
    private val repositoryTeacher: TeacherRepository

): ViewModel() {
    /**
     * Declared var so clearAllData can replace it. The getter reads the field on every access, so
     * observers attached before a clear keep the old instance and must re-read submitExamResponse
     * to see later results.
     */
    private var _submitExamResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val submitExamResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _submitExamResponse


    private val _offlineExams = MutableLiveData<DataStatus<List<OfflineExamsEntity>>>()
    val offlineExams: LiveData<DataStatus<List<OfflineExamsEntity>>>
        get() = _offlineExams

    private val _examQAnsCacheData = MutableLiveData<DataStatus<List<ExamCachedQAnsEntity>>>()
    val examQAnsCacheData: LiveData<DataStatus<List<ExamCachedQAnsEntity>>>
        get() = _examQAnsCacheData

    /**
     * An empty list from the repository still ends as success, not as an error.
     */
    fun getOfflineExamById(context:Context,examId:String, ) = viewModelScope.launch {
        _offlineExams.value = DataStatus.loading()
        val response = repository.getOfflineExamById(
            examId
        )
        Utils.log("response",":${response}")
        _offlineExams.value = handleGetOfflineExamById(response)
    }

    /**
     * No error state reaches offlineExams; every completed lookup is wrapped as success.
     */
    private fun handleGetOfflineExamById(response: List<OfflineExamsEntity>): DataStatus<List<OfflineExamsEntity>> {
        return DataStatus.success(response)
    }

    fun getCachedDataOfParticularExam(context:Context,examId:String, userId: String) = viewModelScope.launch {
        _examQAnsCacheData.value = DataStatus.loading()
        // The repository takes userId before examId, the reverse of this method's parameter order.
        val response = repository.getCachedDataOfParticularExam(
            userId,examId
        )
        Utils.log("response",":${response}")
        _examQAnsCacheData.value = handleGetCachedDataOfParticularExamResponse(response)
    }

    private fun handleGetCachedDataOfParticularExamResponse(response:  List<ExamCachedQAnsEntity>): DataStatus<List<ExamCachedQAnsEntity>> {
        return DataStatus.success(response)
    }

    /**
     * Only the submission stream is reset; offlineExams and examQAnsCacheData keep their last
     * values.
     */
    fun clearAllData(){
        _submitExamResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    }

    /**
     * Submit exam
     * */
    fun submitExam(request: RequestSubmitExam) {
        viewModelScope.launch {
            _submitExamResponse.value = DataStatus.loading()
            val response = repository.submitExam(request)
            _submitExamResponse.value = handleSubmitExamResponse(response)
        }
    }

    /**
     * A 2xx response with a body becomes success, and a 2xx response with a null body becomes an
     * error carrying the HTTP status message. For non-2xx responses Retrofit's body() is null, so
     * the text normally comes from the error body's JSON. For example, a 422 with {"message":"Exam
     * closed"} yields error("Exam closed").
     */
    private fun handleSubmitExamResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }

        val errorResponse = response.body() as? ErrorResponse

        Utils.log("rrrrrr",":${errorResponse}")
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }else{
            try {
                // If the error body is missing, is not a JSON object or has no message field, an
                // exception is thrown and caught here, and the generic text below is returned.
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Submit exam for teacher
     * */
    fun submitExamTeacher(request: RequestTeacherExamSubmissions) {
        viewModelScope.launch {
            // This writes to the same stream as submitExam, so observers cannot tell which kind of
            // submission produced a result, and the later completion overwrites the earlier one.
            _submitExamResponse.value = DataStatus.loading()
            val response = repositoryTeacher.teacherExamSubmissions(request)
            _submitExamResponse.value = handleSubmitExamTeacherResponse(response)
        }
    }

    /**
     * This follows the same rules as handleSubmitExamResponse: success body, then the HTTP message
     * for an empty 2xx response, then the error body's message field, then the generic text.
     */
    private fun handleSubmitExamTeacherResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }

        val errorResponse = response.body() as? ErrorResponse

        Utils.log("rrrrrr",":${errorResponse}")
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }else{
            try {
                val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Nothing is posted to LiveData, so a caller can only join the returned Job to know the write
     * has finished.
     */
    fun updateExamAndQuestionsOfflineSDateAndSTime(examId:String, sDate: String, sTime: String) = viewModelScope.launch {
        val status = repository.updateExamAndQuestionsOfflineSDateAndSTime(examId, sDate,sTime)
    }

    /**
     * This is also fire-and-forget; callers learn of completion only through the returned Job.
     */
    fun updateExamQuestionsAndAnswersOffline(examId:String, questionsAndAnswer: String) = viewModelScope.launch {
        val status = repository.updateExamQuestionsAndAnswersOffline(examId, questionsAndAnswer)
    }

    fun updateExamQuestionsAndAnswersCache(examId:String,userId: String, cachedQAnsData: String) = viewModelScope.launch {
        Utils.log("check:1",":${userId}")
        Utils.log("check:2",":${examId}")
        Utils.log("check:3",":${cachedQAnsData}")

        // This lookup decides the write path: no row for this user and exam means insert, and any
        // existing row means update.
        val response = repository.getCachedDataOfParticularExam(
            userId,examId
        )
        Utils.log("check:4",":${response}")
        // On first save a new entity is inserted; later saves for the same userId and examId go
        // through the update call instead.
        if (response.isEmpty()) {

            val status = repository.examCachedQAnsDaoInsertData(
                ExamCachedQAnsEntity(
                    userId = userId,
                    examId = examId,
                    cachedQAnsData = cachedQAnsData
                )
            )
            Utils.log("check:6", ":${status}")
        }else {
            val status = repository.updateExamQuestionsAndAnswersCache(examId, userId, cachedQAnsData)
            Utils.log("check:5",":${status}")
        }

        Utils.log("check:7",":${Unit}")
    }
}
