/*
 * Loads the exams a teacher has created, loads the patterns of one exam, and submits exam
 * assignments, showing each request's progress to observers as loading, success or error. Each
 * public method launches a coroutine in the ViewModel scope. It posts loading to its own LiveData,
 * calls the repository, and then replaces that value with the result of a matching handler. All
 * three handlers follow one rule: a successful response with a body becomes success. Otherwise the
 * message is read from the error body's JSON, and the HTTP status message is the fallback. The
 * three streams share no state, so the calls may run in any order or overlap.
 */
package com.solrerel.ui.teacher_dashboard.ui.assign_exam_list_teacher

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestAssignExam
import com.solrerel.api_services.common_data_classes.ResponseExamPatternsById
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamMastersAll
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class AssignmentExamListTeacherViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    /**
     * The mutable holders stay private so only this class can emit states, while views observe the
     * read-only getters below each one.
     */
    private val _examMasters = MutableLiveData<DataStatus<ResponseTeacherExamMastersAll>>()
    val examMasters: LiveData<DataStatus<ResponseTeacherExamMastersAll>> get() = _examMasters

    private val _examPatternById = MutableLiveData<DataStatus<ResponseExamPatternsById>>()
    val examPatternById: LiveData<DataStatus<ResponseExamPatternsById>> get() = _examPatternById

    private val _assignExam = MutableLiveData<DataStatus<SuccessResponse>>()
    val assignExam: LiveData<DataStatus<SuccessResponse>> get() = _assignExam

    /**
     * Observers first see loading and then the handled result. viewModelScope runs on the main
     * dispatcher, so assigning value directly is allowed here.
     */
    fun teacherExamAssign(requestAssignExam: RequestAssignExam) = viewModelScope.launch {
        _assignExam.value = DataStatus.loading()
        val response = repository.teacherExamAssign(requestAssignExam)
        Utils.log("response",":"+response)
        _assignExam.value = handleTeacherExamAssignResponse(response)
    }

    /**
     * Tried in order: the success body, then the JSON "message" of the error body, then the status
     * text. For example, a 400 response with error body {"message":"Already assigned"} gives
     * error("Already assigned"). A 500 response with an empty or non-JSON body fails to parse and
     * gives the status message.
     */
    private fun handleTeacherExamAssignResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data)
            }
        } else if (response.body() is ErrorResponse) {
            (response.body() as ErrorResponse?)?.let { errorResponse ->
                return DataStatus.error(errorResponse.message)
            }
        } else {
            try {
                // string() consumes the error body, so it can be read only once. A null body, a
                // non-object body or a missing "message" key throws here, and the catch handles
                // it.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObject["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when a successful response has a null body, or when reading the error message
        // failed.
        return DataStatus.error(response.message())
    }

    fun getExamsCreatedByTeacher(context: Context) = viewModelScope.launch {
        _examMasters.value = DataStatus.loading()
        // The request is scoped to the user id stored in the session, converted to a string.
        val response = repository.getTeacherExamMastersAll(SessionManager.getUserId(context).toString())
        Utils.log("response",":"+response)
        _examMasters.value = handleExamMastersResponse(response)
    }
    /**
     * Uses the same fallback chain as the assignment handler, typed for the exam list.
     */
    private fun handleExamMastersResponse(response: Response<ResponseTeacherExamMastersAll>): DataStatus<ResponseTeacherExamMastersAll> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data)
            }
        } else if (response.body() is ErrorResponse) {
            (response.body() as ErrorResponse?)?.let { errorResponse ->
                return DataStatus.error(errorResponse.message)
            }
        } else {
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObject["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }

    /**
     * Each call overwrites the previous pattern state. If calls overlap, whichever finishes last
     * sets the final value.
     */
    fun getExamPatternsById(examId:String) = viewModelScope.launch {
        _examPatternById.value = DataStatus.loading()
        val response = repository.getExamPatternsById(examId)
        Utils.log("response",":"+response)
        _examPatternById.value = handleExamPatternsByExamIdResponse(response)
    }
    /**
     * Uses the same fallback chain again, typed for the pattern response.
     */
    private fun handleExamPatternsByExamIdResponse(response: Response<ResponseExamPatternsById>): DataStatus<ResponseExamPatternsById> {
        if (response.isSuccessful) {
            response.body()?.let { data ->
                return DataStatus.success(data)
            }
        } else if (response.body() is ErrorResponse) {
            (response.body() as ErrorResponse?)?.let { errorResponse ->
                return DataStatus.error(errorResponse.message)
            }
        } else {
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = jsonObject["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }
}
