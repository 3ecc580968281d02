/*
 * Loads a student's activity for a date range and publishes the outcome to observers as a
 * DataStatus on LiveData. getStudentActivity first publishes loading, then suspends on the
 * repository call, and then replaces that state with whatever handleGetStudentActivityResponse
 * makes of the Retrofit Response. Observers only get the read-only responseGetStudentActivity
 * view.
 */
package com.solrerel.ui.student_dashboard.ui.daily_activity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseStudentGetStudentActivity
import com.solrerel.utils.DataStatus
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class DailyActivityFragmentViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {

    /**
     * Only this class writes to this holder. Because viewModelScope runs on the main dispatcher,
     * setting value directly is allowed.
     */
    private var _responseGetStudentActivity =
        MutableLiveData<DataStatus<ResponseStudentGetStudentActivity>>()
    val responseGetStudentActivity: LiveData<DataStatus<ResponseStudentGetStudentActivity>> get() = _responseGetStudentActivity


    fun getStudentActivity(
        studentMasterId: String,
        sectionMasterId: String,
        instituteMasterId: String,
        date: String,
        toDate: String,
    ) = viewModelScope.launch {
        // Loading is published before the request starts, so the UI can show progress until the
        // result replaces it.
        _responseGetStudentActivity.value = DataStatus.loading()
        val result = repository.getStudentActivity(
            studentMasterId,
            sectionMasterId,
            instituteMasterId,
            date,
            toDate
        )
        Utils.log("response", ":$result")
        _responseGetStudentActivity.value = handleGetStudentActivityResponse(result)
    }

    /**
     * A success with a body becomes success. A success with no body becomes an error carrying the
     * HTTP status message. On a failure the ErrorResponse message is used if the body casts to
     * one. Otherwise the "message" field of the JSON error body is used, so a 400 with
     * {"message":"Invalid date"} yields error("Invalid date").
     */
    private fun handleGetStudentActivityResponse(response: Response<ResponseStudentGetStudentActivity>): DataStatus<ResponseStudentGetStudentActivity> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let {
                DataStatus.error(it.message)
            } ?: try {
                val jsonObject: JsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                DataStatus.error(jsonObject.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


}
