/*
 * Fetches a teacher's list of exams whose results are not published instantly, and sets a publish
 * date-time for one such exam, exposing each call's progress as a DataStatus in its own LiveData.
 * Each public method runs in viewModelScope, emits loading, calls TeacherRepository, logs the raw
 * Retrofit response, then passes it to a matching private handler that turns it into success or
 * error. Both handlers apply the same rules: a successful reply with a body becomes success,
 * otherwise the error text comes from the status message, the error body's JSON "message", or a
 * fixed fallback.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_result

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes.PublishDateOfNotInstantExamRequest
import com.solrerel.ui.teacher_dashboard.ui.upload_result.data_classes.ResponseExamsListPublishResultNotInstant
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class UploadResultViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    private var _pageNo = 1
    private var _isLoading: Boolean = false

    val pageNo get() = _pageNo
    val isLoading get() = _isLoading

    /**
     * Backing stream for the exam list; only this class writes it, while the UI reads the
     * read-only view below.
     */
    private val _notInstantExams = MutableLiveData<DataStatus<ResponseExamsListPublishResultNotInstant>>()

    val notInstantExams: LiveData<DataStatus<ResponseExamsListPublishResultNotInstant>>
        get() = _notInstantExams



    fun getExamsPublishResultNotInstant(context: Context) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        // Loading is set before the request so observers see it first; the handler's result then
        // replaces it with one final status.
        _notInstantExams.value = DataStatus.loading()

        // The session's user id, converted to text, is sent as the teacher id.
        val userId = SessionManager.getUserId(context).toString()
        val response = repository.getExamsPublishResultNotInstant(teacherId = userId)

        Utils.log("response", ":$response")

        _notInstantExams.value = handleGetExamsPublishResultNotInstantResponse(response)

    }

    private fun handleGetExamsPublishResultNotInstantResponse(response: Response<ResponseExamsListPublishResultNotInstant>): DataStatus<ResponseExamsListPublishResultNotInstant> {
        if (response.isSuccessful) {
            // A successful reply with no body still counts as an error, carrying the HTTP status
            // message.
            return response.body()?.let {
                DataStatus.success(it)
            }?: DataStatus.error(response.message())
        }
        val errorData = response.body()
        if (errorData is ErrorResponse) {
            return DataStatus.error(errorData.message)
        } else {
            try {
                // Reads the error body as JSON; for example {"message":"Exam not found"} yields
                // error("Exam not found"). A missing body, invalid JSON, a non-object or an absent
                // "message" throws and falls through to the fixed message below.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMsg  = jsonObject.get("message").asString
                return DataStatus.error(errorMsg)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    private val _notInstantExamsPublishDateTime = MutableLiveData<DataStatus<SuccessResponse>>()

    val notInstantExamsPublishDateTime: LiveData<DataStatus<SuccessResponse>>
        get() = _notInstantExamsPublishDateTime



    fun publishDateOfNotInstantExam(context: Context,examId : String,dateTime : String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _notInstantExamsPublishDateTime.value = DataStatus.loading()

        // The date-time text is placed in the request body unchanged; its format is not checked
        // here.
        val requestDateTime = PublishDateOfNotInstantExamRequest(dateTime)

        val response = repository.publishDateOfNotInstantExam(examId = examId,requestDateTime)

        Utils.log("response", ":$response")

        _notInstantExamsPublishDateTime.value = handlePublishDateOfNotInstantExamResponse(response)

    }

    /**
     * Same mapping as the exam-list handler, applied to the publish reply.
     */
    private fun handlePublishDateOfNotInstantExamResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            return response.body()?.let {
                DataStatus.success(it)
            }?: DataStatus.error(response.message())
        }
        val errorData = response.body()
        if (errorData is ErrorResponse) {
            return DataStatus.error(errorData.message)
        } else {
            try {
                // The error body stream can be read only once, so it is parsed directly here into
                // its message.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMsg  = jsonObject.get("message").asString
                return DataStatus.error(errorMsg)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
