/*
 * Loads one page of announcements for the logged-in student and publishes the result as a
 * DataStatus through LiveData. getAllAnnouncements reads the institute and section ids from the
 * stored session and posts loading. It then calls the repository and passes the Retrofit response
 * to handleTagListResponse, which turns it into success or an error message for observers to
 * render.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.student_dashboard.ui.home.data_classes.ResponseAnnouncementsList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class AnnouncementStudentViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {
    private var pageNumber = 1
    private var pageSize = 30
    private val _announcementsList = MutableLiveData<DataStatus<ResponseAnnouncementsList>>()
    val announcementsList: LiveData<DataStatus<ResponseAnnouncementsList>>
        get() = _announcementsList

    fun getAllAnnouncements(
        context: Context,
        page: String,
        limit: String
    ) = viewModelScope.launch {
        val data = SessionManager.getStudentAllLoginInfo(context)
        // Loading is posted before the request so observers can show progress, and each handled
        // path below replaces it with success or error.
        _announcementsList.value = DataStatus.loading()
        val instituteId: String = data.instituteMasterId.toString()
        val sectionMasterId: String = data.sectionMasterId.toString()
        // A network IOException posts a generic error and ends the coroutine early, so
        // handleTagListResponse only ever receives responses that actually arrived.
        val response = try {
            repository.getAllAnnouncements(instituteId, sectionMasterId, page, limit)
        } catch (e: IOException) {
            e.printStackTrace()
            _announcementsList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        _announcementsList.value = handleTagListResponse(response)
    }

    private fun handleTagListResponse(response: Response<ResponseAnnouncementsList>): DataStatus<ResponseAnnouncementsList> {
        return if (response.isSuccessful) {
            // A 2xx response with a body becomes success, while a 2xx with no body falls through
            // to an error that carries the HTTP status message.
            response.body()?.let { responseData ->
                return DataStatus.success(responseData)
            }
            return DataStatus.error(response.message())
        } else {
            // Any exception while reading or parsing the error body, such as non-JSON text or a
            // missing or non-string "message" field, is caught here and ends in the generic
            // message below.
            try {
                val errorResponse = response.body() as? ErrorResponse
                errorResponse?.let {
                    return DataStatus.error(it.message)
                }
                // Fall back to the "message" field of the raw error body
                val parsedError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = parsedError["message"].asString

                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }
}
