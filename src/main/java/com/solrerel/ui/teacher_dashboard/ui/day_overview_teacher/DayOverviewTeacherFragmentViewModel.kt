/*
 * Loads a teacher's data for one date and submits new schedule entries, exposing each result to
 * the UI as LiveData of DataStatus. Each public call launches a coroutine in viewModelScope that
 * first posts a loading state, then calls TeacherRepository, logs the Retrofit response, and turns
 * it into success or error through a private handler. The handlers share one pattern: a successful
 * response with a body becomes success; otherwise the message comes from an ErrorResponse body,
 * then from a "message" field in the JSON error body, with a fixed text as the last fallback. The
 * three LiveData streams are separate, so the calls can run in any order or overlap.
 */
package com.solrerel.ui.teacher_dashboard.ui.day_overview_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestCommonAddSchedule
import com.solrerel.api_services.common_data_classes.ResponseTeacherExamList
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The injected TeacherRepository is the only source of network results for all three streams.
 */
class DayOverviewTeacherFragmentViewModel @Inject constructor(private val repository: TeacherRepository) : androidx.lifecycle.ViewModel() {
    private var _dailyTeachingListResponseByDate = MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>> get() = _dailyTeachingListResponseByDate
    private var _pageNo = 1
    private var _isLoading = false
    private val _assignedExams = MutableLiveData<DataStatus<ResponseTeacherExamList>>()
    val assignedExams: LiveData<DataStatus<ResponseTeacherExamList>> = _assignedExams
    private var _addScheduleResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val addScheduleResponse: LiveData<DataStatus<SuccessResponse>> = _addScheduleResponse

    fun addSchedule(context: Context, request: RequestCommonAddSchedule) = viewModelScope.launch {
        _addScheduleResponse.value = DataStatus.loading()
        val response = repository.addSchedule(request)
        Utils.log("response", ":${response}")
        _addScheduleResponse.value = handleGetStudentExamsResponse(response)
    }

    /**
     * Converts the add-schedule response into a DataStatus, with an extra outer try around the
     * whole conversion.
     */
    private fun handleGetStudentExamsResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        try {
            if (response.isSuccessful) {
                // A successful response with a null body skips this return and reaches the final
                // error built from response.message().
                response.body()?.let { resultResponse ->
                    return DataStatus.success(resultResponse)
                }
            } else {
                (response.body() as? ErrorResponse)?.let { errorResponse ->
                    return DataStatus.error(errorResponse.message)
                }
                try {
                    // For example, an error body {"message":"Slot taken"} yields error("Slot
                    // taken"). An error body that isn't a JSON object, or has no string "message",
                    // throws and falls to the generic text below.
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jsonObject.get("message").asString
                    return DataStatus.error(message)
                }catch (e: Exception){
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }catch (e: Exception){
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
        return DataStatus.error(response.message())
    }

    fun getAssignedExams(context: Context, date: String) = viewModelScope.launch {
        _assignedExams.value = DataStatus.loading()
        // The grade and division ids come from the selected teacher profile stored in the session.
        // The user id is turned into a string, so the exam list is scoped to that profile and the
        // given date.
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
        val response = repository.teacherExamList(
            selectedProfileTeacher.instituteGradeMasterDetails.id,
            selectedProfileTeacher.instituteDivisionMasterDetails.id,
            SessionManager.getUserId(context).toString(),
            date
        )
        Utils.log("response", ":${response}")
        _assignedExams.value = handleAssignedExamsResponse(response)
    }

    /**
     * Same conversion as the add-schedule handler but without the outer try. A successful response
     * with an empty body returns the HTTP status message at once.
     */
    private fun handleAssignedExamsResponse(response: Response<ResponseTeacherExamList>): DataStatus<ResponseTeacherExamList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        (response.body() as? ErrorResponse)?.let { errorResponse ->
            return DataStatus.error(errorResponse.message)
        }
        // Exceptions while reading or parsing the error body are caught here, so a malformed error
        // still ends in an error state rather than leaving observers on loading.
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = jsonObject.get("message").asString
            return DataStatus.error(message)
        }catch (e: Exception){
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    val pageNo get() = _pageNo
    val isLoading get() = _isLoading
    /**
     * Unlike getAssignedExams, loading is posted only after both session reads. If either read
     * throws, the previous state stays in place.
     */
    fun getDailyTeachingTeacherByDate(context: Context, date: String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
        _dailyTeachingListResponseByDate.value = DataStatus.loading()
        // Arguments are positional: the teacher id from the login info, the date, two empty
        // strings, and the subject id of the selected profile.
        val response = repository.getDailyTeachingTeacherByDate(
            teacherAllLoginInfo.teacherId.toString(),
            date,
            "",
            "",
            selectedProfileTeacher.instituteSubjectMasterDetails.id
        )
        Utils.log("response", ":${response}")
        _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)
    }

    /**
     * Mirrors handleAssignedExamsResponse for the daily teaching list. Its message precedence is
     * the same: ErrorResponse body, then the JSON "message" field, then the generic text.
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        (response.body() as? ErrorResponse)?.let { errorResponse ->
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = jsonObject.get("message").asString
            return DataStatus.error(message)
        }catch (e: Exception){
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }
}
