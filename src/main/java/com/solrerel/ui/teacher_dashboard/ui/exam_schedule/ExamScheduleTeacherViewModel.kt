/*
 * Loads two teacher datasets: the exams assigned in a date range, and the students' results for
 * one exam. Each is published as a DataStatus on its own LiveData. Each public method sets
 * loading, calls TeacherRepository in viewModelScope, turns an IOException into an error and hands
 * any Response to a handler. The two handlers differ only in type. Each returns the success body,
 * else an ErrorResponse message, else the error body's JSON "message", else the HTTP status
 * message. getAssignedExams reads several ids from SessionManager, so a teacher session and
 * selected profile must already be stored.
 */
package com.solrerel.ui.teacher_dashboard.ui.exam_schedule

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDates
import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentsResult
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class ExamScheduleTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository
): ViewModel(){
    /**
     * Writable holders stay private, and callers observe them through the read-only LiveData
     * properties below.
     */
    private val _assignedExams = MutableLiveData<DataStatus<ResponseExamAssignedDates>>()
    private val _teacherStudentsResult = MutableLiveData<DataStatus<ResponseTeacherStudentsResult>>()

    val assignedExams: LiveData<DataStatus<ResponseExamAssignedDates>> get() = this._assignedExams
    val teacherStudentsResult: LiveData<DataStatus<ResponseTeacherStudentsResult>> get() = this._teacherStudentsResult

    fun getTeacherStudentsResult(context: Context, examId: String) =
        viewModelScope.launch {
            // Assigned with value rather than postValue because viewModelScope runs on the main
            // dispatcher, so observers see loading before the request starts.
            _teacherStudentsResult.value = DataStatus.loading()
            // Only IOException becomes an error state here, and any other exception propagates out
            // of the coroutine.
            val response = try {
                repository.getTeacherStudentsResult(examId = examId)
            } catch (e: IOException) {
                _teacherStudentsResult.value = DataStatus.error(e.message ?: e.toString())
                // Returns so the caught error stays as the final state instead of reaching the
                // handler.
                return@launch
            }
            Utils.log("response", ":${response}")
            _teacherStudentsResult.value =
                handleGetTeacherStudentsResponse(response)
        }

    private fun handleGetTeacherStudentsResponse(response: Response<ResponseTeacherStudentsResult>): DataStatus<ResponseTeacherStudentsResult> {
        // A successful status with a null body skips the success branch and ends at the
        // response.message() fallback.
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }

            // For an error body such as {"message":"Exam not found"}, the result is error("Exam
            // not found"). A missing body, non-object JSON or a missing "message" field throws, is
            // caught and falls through.
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject
                val message = jsonObject["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Final fallback, used for a successful response with an empty body and for an error whose
        // body gave no message.
        return DataStatus.error(response.message())
    }

    fun   getAssignedExams(context: Context, sDate: String, eDate: String) =
        viewModelScope.launch {
            _assignedExams.value = DataStatus.loading()
            // Division, grade and subject ids come from the selected profile, while the section id
            // comes from the full teacher login info.
            val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
            // The SessionManager reads also run inside this try, but only an IOException from them
            // or from the request is caught.
            val response = try { repository.getAssignedExams(
                division_id = selectedProfile.instituteDivisionMasterDetails.id,
                teacher_id = SessionManager.getUserId(context).toString(),
                start_date = sDate,
                end_date = eDate,
                grade_id = selectedProfile.instituteGradeMasterDetails.id,
                section_id = SessionManager.getTeacherAllLoginInfo(context).teacherMasterDetails.sectionMasterId.toString(),
                subject_id = selectedProfile.instituteSubjectMasterDetails.id
            ) } catch (e: IOException) {
                _assignedExams.value = DataStatus.error(e.message ?: e.toString())
                return@launch
            }
            Utils.log("response", ":${response}")
            _assignedExams.value =
                handleAssignedExamsResponse(response)
        }

    /**
     * Same decision order as handleGetTeacherStudentsResponse, so a change to one should be made
     * in both.
     */
    private fun handleAssignedExamsResponse(response: Response<ResponseExamAssignedDates>): DataStatus<ResponseExamAssignedDates> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }

            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject
                val message = jsonObject["message"].asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error(response.message())
    }


}
