/*
 * Fetches a student's daily attendance over a date range and publishes loading, success or error
 * to observers through LiveData. The request step and the response mapping are kept apart.
 * studentGetDailyPresentyStudent guards the repository call itself, and
 * handleStudentGetDailyPresentyStudentResponse turns a Retrofit Response into a DataStatus. The
 * exposed LiveData is read-only, so only this class moves the state from loading to a result.
 */
package com.solrerel.ui.student_dashboard.ui.daily_presenty

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseStudentGetDailyPresentyStudent
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.Response

class DailyPresentyStudentFragmentViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {


    private var _studentGetDailyPresentyStudentResponse =
        MutableLiveData<DataStatus<ResponseStudentGetDailyPresentyStudent>>()
    val studentGetDailyPresentyStudentResponse: LiveData<DataStatus<ResponseStudentGetDailyPresentyStudent>> get() = _studentGetDailyPresentyStudentResponse


    /**
     * The arguments arrive in the order fromDate, toDate, studentMasterId, instituteMasterId,
     * sectionMasterId, and are forwarded to the repository in that same order.
     */
    fun studentGetDailyPresentyStudent(
        fromDate: String,
        toDate: String,
        studentMasterId: String,
        instituteMasterId: String,
        sectionMasterId: String,
    ) = viewModelScope.launch {
        _studentGetDailyPresentyStudentResponse.value = DataStatus.loading()
        val result = try {
            repository.studentGetDailyPresentyStudent(
                fromDate,
                toDate,
                studentMasterId,
                instituteMasterId,
                sectionMasterId,
            )
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that clearing the ViewModel stops the coroutine instead
            // of publishing an error for a request nobody is waiting on.
            throw e
        } catch (e: Exception) {
            // Any other failure from the call, such as a network exception, publishes the generic
            // error. return@launch then skips both the log and the response mapping, since there
            // is no Response to map.
            e.printStackTrace()
            _studentGetDailyPresentyStudentResponse.value =
                DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$result")
        _studentGetDailyPresentyStudentResponse.value =
            handleStudentGetDailyPresentyStudentResponse(result)
    }

    /**
     * A success with a body becomes success, and a success with an empty body becomes an error
     * holding the HTTP status message. On failure the whole branch sits inside try. So a failed
     * ErrorResponse cast, an unreadable error body, or a body without a "message" key all end in
     * the generic message.
     */
    private fun handleStudentGetDailyPresentyStudentResponse(response: Response<ResponseStudentGetDailyPresentyStudent>): DataStatus<ResponseStudentGetDailyPresentyStudent> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    DataStatus.error(it.message)
                } ?: run {
                    val jsonObject: JsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(jsonObject.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
