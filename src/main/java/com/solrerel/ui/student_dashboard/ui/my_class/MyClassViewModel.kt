/*
 * Loads the logged-in student's daily teaching list, either over a date range or for a single
 * date, and publishes each result as a DataStatus through its own LiveData. Each fetch method
 * reads the stored login info from SessionManager, sets loading, calls the repository inside
 * viewModelScope and passes the Retrofit response to a matching handler that maps it to success or
 * error. Exceptions from the repository call, except cancellation, become a generic error. The two
 * flows share no state and can be called in any order.
 */
package com.solrerel.ui.student_dashboard.ui.my_class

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

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.Response

class MyClassViewModel @Inject internal constructor(private val repository: StudentRepository) :
    ViewModel() {

    /**
     * Only this class writes the mutable holder; observers get the read-only view below.
     */
    private val _dailyTeachingListResponse =
        MutableLiveData<DataStatus<ResponseDailyTeachingList>>()
    val dailyTeachingListResponse: LiveData<DataStatus<ResponseDailyTeachingList>>
        get() = _dailyTeachingListResponse

    /**
     * The grade and division ids come from the session's studentProfiles, and the studentId comes
     * from a second read of the same session info; dates are passed through unchanged.
     */
    fun getDailyTeachingTeacher(context: Context, sDate: String, eDate: String)= viewModelScope.launch {
        var responseLoginTeacher =
            SessionManager.getStudentAllLoginInfo(context)
        // Loading is set before the request so observers can show progress; viewModelScope runs on
        // the main thread, so setting value directly is allowed.
        _dailyTeachingListResponse.value = DataStatus.loading()
        val response = try {
            repository.getDailyTeachingTeacher(
            responseLoginTeacher
                .studentProfiles.instituteGradeMasterDetails.id.toString(),
            responseLoginTeacher
                .studentProfiles.instituteDivisionMasterDetails.id.toString(),
            sDate, eDate,SessionManager.getStudentAllLoginInfo(context)
                .studentId.toString())
        } catch (e: Exception) {
            // Cancellation, for example when the view model is cleared, is rethrown so it ends the
            // coroutine instead of being published as an error.
            if (e is CancellationException) throw e
            e.printStackTrace()
            _dailyTeachingListResponse.value = DataStatus.error("Something went wrong. Please try again later")
            // Leaves the coroutine so no handler runs without a response.
            return@launch
        }
        Utils.log("response", ":${response}")
        _dailyTeachingListResponse.value = handleDailyTeachingTeacherResponse(response)
    }

    /**
     * A 2xx response with a body becomes success; a 2xx response with no body becomes an error
     * carrying the HTTP reason phrase.
     */
    private fun handleDailyTeachingTeacherResponse(response: Response<ResponseDailyTeachingList>): DataStatus<ResponseDailyTeachingList> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                if (response.body() is ErrorResponse) {
                    return DataStatus.error((response.body() as ErrorResponse).message)
                } else {
                    // Read the "message" field from the JSON error body
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    // For an error body such as {"message":"Invalid date"} this yields error
                    // "Invalid date"; a missing body, non-object JSON or absent field throws and
                    // falls through to the generic message.
                    return  DataStatus.error(jsonObject["message"].asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Reached only when reading the error body threw.
            return  DataStatus.error("Something went wrong. Please try again later")
        }
    }

    private val _dailyTeachingListResponseByDate =
        MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>>
        get() = _dailyTeachingListResponseByDate

    /**
     * Same flow as the range fetch, but it sends one date to the repository's by-date call and
     * publishes to the by-date LiveData.
     */
    fun getDailyTeachingTeacherByDate(context: Context, date: String)= viewModelScope.launch {
        var responseLoginTeacher =
            SessionManager.getStudentAllLoginInfo(context)
        _dailyTeachingListResponseByDate.value = DataStatus.loading()
        val response = try {
            repository.getDailyTeachingTeacherByDate(
            responseLoginTeacher
                .studentProfiles.instituteGradeMasterDetails.id.toString(),
            responseLoginTeacher
                .studentProfiles.instituteDivisionMasterDetails.id.toString(),
            date, SessionManager.getStudentAllLoginInfo(context)
                .studentId.toString())
        } catch (e: Exception) {
            if (e is CancellationException) throw e
            e.printStackTrace()
            _dailyTeachingListResponseByDate.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":${response}")
        _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)
    }

    /**
     * Applies the same mapping as the range handler to the by-date response type.
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                if (response.body() is ErrorResponse) {
                    return DataStatus.error((response.body() as ErrorResponse).message)
                } else {
                    // Read the "message" field from the JSON error body
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return  DataStatus.error(jsonObject["message"].asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return  DataStatus.error("Something went wrong. Please try again later")
        }
    }
}
