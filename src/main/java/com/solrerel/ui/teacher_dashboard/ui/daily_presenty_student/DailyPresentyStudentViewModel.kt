/*
 * Loads the day's student attendance list for a teacher and submits bulk attendance edits through
 * the repository. Each call's progress and outcome is published as DataStatus values on its own
 * LiveData stream. Each launch function first posts loading, then calls the repository, then maps
 * the Retrofit response to success or error. Paging flags and the page number live here but are
 * changed only by callers through the setter methods. Errors are turned into a message from the
 * parsed error body's "message" field, or else from the HTTP status message.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_presenty_student

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestTeacherAddBulkEditDailyPresentyStudents
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetDailyPresentyStudents
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class DailyPresentyStudentViewModel @Inject constructor(private val repository: TeacherRepository): ViewModel() {
    /**
     * Becomes true only through setAllLoadedTrue; nothing here sets it back to false.
     */
    private var _allLoaded = false
    fun getAllLoaded() = _allLoaded

    private var _firstTimeLoaded = true
    fun getFirstTimeLoaded() = _firstTimeLoaded

    /**
     * Starts at 1 and goes up by one on each updatePageNo call; no method here resets it.
     */
    private var _pageNo = 1
    fun getPageNo() = _pageNo

    private var _isLoading = false
    fun isLoading() = _isLoading

    private val _studentsList = MutableLiveData<DataStatus<ResponseTeacherGetDailyPresentyStudents>>()
    val studentsList: LiveData<DataStatus<ResponseTeacherGetDailyPresentyStudents>> get() = _studentsList

    private val _updateResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val updateResponse: LiveData<DataStatus<SuccessResponse>> get() = _updateResponse

    fun setAllLoadedTrue() {
        this._allLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        this._firstTimeLoaded = false
    }

    fun updatePageNo() {
        _pageNo++
    }

    /**
     * Runs on viewModelScope, so leaving the screen for good cancels it; the returned Job lets a
     * caller cancel or join it. Observers see loading first, then one success or error value. The
     * teacher profile id and the institute and section ids from SessionManager are sent as
     * strings.
     */
    fun teacherGetDailyPresentyStudents(context: Context, date: String): Job = viewModelScope.launch {
        Utils.log("check123", ":1")

        _studentsList.value = DataStatus.loading()

        val teacherProfileMaster = SessionManager.getSelectedProfileTeacher(context)
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)

        val response = repository.teacherGetDailyPresentyStudents(date, teacherProfileMaster.id.toString(),
            teacherAllLoginInfo.instituteMasterId.toString(), teacherAllLoginInfo.sectionMasterId.toString())
        Utils.log("response", ":$response")
        _studentsList.value = handleTeacherGetDailyPresentyStudentsResponse(response)

    }

    private fun handleTeacherGetDailyPresentyStudentsResponse(response: Response<ResponseTeacherGetDailyPresentyStudents>
    ): DataStatus<ResponseTeacherGetDailyPresentyStudents> {

        // isSuccessful means a 2xx code; a 2xx with no body, such as a 204, still becomes an error
        // carrying the status message.
        if (response.isSuccessful) {

            val respData = response.body()

            return if (respData != null) {
                DataStatus.success(respData)
            } else {
                DataStatus.error(response.message())
            }
        } else {

            val errorResponse = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":$errorResponse")

            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            }

            // Fall back to the "message" field of the raw error body
            val errorMessage = runCatching {
                // runCatching turns malformed or non-object JSON into null. string() consumes the
                // error body stream, so it can be read only once.
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            }.getOrNull()
            // An error body of {"message":"Invalid date"} yields "Invalid date". A missing field,
            // or a value that asString cannot convert, falls back to response.message(), such as
            // "Bad Request".
            val message = runCatching { errorMessage?.get("message")?.asString }.getOrNull() ?: response.message()
            return DataStatus.error(message)
        }
    }

    /**
     * Same loading-then-result flow as the fetch, published on updateResponse, with the request
     * object passed to the repository as given.
     */
    fun teacherAddBulkEditDailyPresentyStudents(context: Context, requestTeacherAddBulkEditDailyPresentyStudents: RequestTeacherAddBulkEditDailyPresentyStudents): Job = viewModelScope.launch {
        Utils.log("check123", ":1")

        _updateResponse.value = DataStatus.loading()

        val response = repository.teacherAddBulkEditDailyPresentyStudents(requestTeacherAddBulkEditDailyPresentyStudents)
        Utils.log("response", ":$response")
        _updateResponse.value = handleTeacherAddBulkEditDailyPresentyStudentsResponse(response)

    }

    /**
     * Uses the same success and error mapping as the fetch handler, so both streams report
     * failures in the same way.
     */
    private fun handleTeacherAddBulkEditDailyPresentyStudentsResponse(response: Response<SuccessResponse>
    ): DataStatus<SuccessResponse> {

        if (response.isSuccessful) {

            val respData = response.body()

            return if (respData != null) {
                DataStatus.success(respData)
            } else {
                DataStatus.error(response.message())
            }
        } else {

            val errorResponse = response.body() as? ErrorResponse

            Utils.log("rrrrrr", ":$errorResponse")

            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            }

            // Fall back to the "message" field of the raw error body
            val errorMessage = runCatching {
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            }.getOrNull()
            val message = runCatching { errorMessage?.get("message")?.asString }.getOrNull() ?: response.message()
            return DataStatus.error(message)
        }
    }

}
