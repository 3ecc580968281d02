/*
 * Loads a student's daily teaching records for a date range or for a single date and publishes
 * each outcome as a DataStatus through LiveData. Each load reads grade, division and student ids
 * from the stored session, emits loading, calls the repository inside viewModelScope and maps the
 * Retrofit response to success or error. An IOException from the repository ends the load with a
 * fixed error message, while non-2xx responses are turned into messages by the handler functions.
 * The range and single-date flows write to separate LiveData fields, so neither result overwrites
 * the other.
 */
package com.solrerel.ui.student_dashboard.ui.homework

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingList
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class HomeworkStudentViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {

    /**
     * Passes sDate and eDate to the repository unchanged, along with the ids taken from the
     * session; the returned Job lets a caller cancel or join the load.
     */
    fun getDailyTeachingTeacher(
        context: Context,
        sDate: String,
        eDate: String
    ): Job = viewModelScope.launch {

        val sessionData = SessionManager.getStudentAllLoginInfo(context)
        // Loading is posted before the request so observers can show progress; every path below
        // replaces it with success or error.
        _dailyTeachingListResponse.value = DataStatus.loading()

        val gradeId = sessionData.studentProfiles.instituteGradeMasterDetails.id.toString()
        val divId = sessionData.studentProfiles.instituteDivisionMasterDetails.id.toString()
        val sId = SessionManager.getStudentAllLoginInfo(context).studentId.toString()

        // Only IOException is caught here; return@launch skips the handler so the generic error
        // stays as the final value.
        val response = try {
            repository.getDailyTeachingTeacher(gradeId, divId, sDate, eDate, sId)
        } catch (e: IOException) {
            e.printStackTrace()
            _dailyTeachingListResponse.value =
                DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }

        Utils.log("response", ":${response}")
        // viewModelScope runs on the main dispatcher, so setting value directly rather than
        // posting is allowed here.
        _dailyTeachingListResponse.value = handleDailyTeachingTeacherResponse(response)
    }

    /**
     * A 2xx response with a body becomes success, and a 2xx response without one becomes an error
     * carrying the HTTP status message. For other responses, a body that is an ErrorResponse
     * supplies the message. Otherwise the "message" field of the error body is used, so an error
     * body of {"message":"Invalid date"} yields error("Invalid date"). Any exception while reading
     * the error body, such as a missing field or JSON that is not an object, falls through to the
     * generic message.
     */
    private fun handleDailyTeachingTeacherResponse(
        response: Response<ResponseDailyTeachingList>
    ): DataStatus<ResponseDailyTeachingList> {
        if (response.isSuccessful) {
            return response.body()?.let { resultResponse ->
                DataStatus.success(resultResponse)
            } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }

            // Otherwise read the "message" field of the raw error body
            return JsonParser.parseString(response.errorBody()?.string())
                .asJsonObject.get("message").asString.let {
                    DataStatus.error(it)
                }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Backing field written only inside this class; observers get the read-only view below.
     */
    private val _dailyTeachingListResponse =
        MutableLiveData<DataStatus<ResponseDailyTeachingList>>()
    val dailyTeachingListResponse: LiveData<DataStatus<ResponseDailyTeachingList>> =
        _dailyTeachingListResponse

    /**
     * Same steps as the range load, but for one date, and it writes to its own LiveData.
     */
    fun getDailyTeachingTeacherByDate(
        context: Context,
        date: String
    ): Job = viewModelScope.launch {

        val sessionData = SessionManager.getStudentAllLoginInfo(context)
        _dailyTeachingListResponseByDate.value = DataStatus.loading()

        val gradeId = sessionData.studentProfiles.instituteGradeMasterDetails.id.toString()
        val divId = sessionData.studentProfiles.instituteDivisionMasterDetails.id.toString()
        val sId = SessionManager.getStudentAllLoginInfo(context).studentId.toString()

        val response = try {
            repository.getDailyTeachingTeacherByDate(gradeId, divId, date, sId)
        } catch (e: IOException) {
            e.printStackTrace()
            _dailyTeachingListResponseByDate.value =
                DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }

        Utils.log("response", ":${response}")
        _dailyTeachingListResponseByDate.value =
            handleDailyTeachingTeacherByDateResponse(response)
    }

    /**
     * Uses the same success and error mapping as handleDailyTeachingTeacherResponse, applied to
     * the by-date response type.
     */
    private fun handleDailyTeachingTeacherByDateResponse(
        response: Response<ResponseDailyTeachingListByDate>
    ): DataStatus<ResponseDailyTeachingListByDate> {
        if (response.isSuccessful) {
            return response.body()?.let { resultResponse ->
                DataStatus.success(resultResponse)
            } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }

            // Otherwise read the "message" field of the raw error body
            return JsonParser.parseString(response.errorBody()?.string())
                .asJsonObject.get("message").asString.let {
                DataStatus.error(it)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Kept apart from the range result so the two screens' states stay independent.
     */
    private val _dailyTeachingListResponseByDate =
        MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>> =
        _dailyTeachingListResponseByDate

}
