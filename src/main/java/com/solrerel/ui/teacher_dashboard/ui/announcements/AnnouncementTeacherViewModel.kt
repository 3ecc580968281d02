/*
 * Loads the signed-in teacher's announcements in a single request and publishes the outcome
 * through a LiveData as loading, success or error states. getAllAnnouncements reads the institute
 * and section IDs from the session, calls the repository and hands the Retrofit response to
 * handleTagListResponse, which maps it to a DataStatus. The loading and all-loaded flags are plain
 * fields. Once setAllLoadedTrue is called, later calls no longer fetch.
 */
package com.solrerel.ui.teacher_dashboard.ui.announcements

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes.ResponseAnnouncementsListTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class AnnouncementTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    private var _isLoading = false
    private var _allLoaded = false
    private var _pageNo = 1
    private var _announcementsList: MutableLiveData<DataStatus<ResponseAnnouncementsListTeacher>> =
        MutableLiveData()

    val announcementsList: LiveData<DataStatus<ResponseAnnouncementsListTeacher>> get() = _announcementsList
    val allLoaded: Boolean get() = _allLoaded
    val pageNo get() = _pageNo
    val isLoading get() = _isLoading

    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    /**
     * Returns the launched Job so a caller can wait for it or cancel it. viewModelScope runs on
     * the main dispatcher, which is why LiveData.value can be set directly.
     */
    fun getAllAnnouncements(context: Context): Job {
        return viewModelScope.launch {
            val dto = SessionManager.getTeacherAllLoginInfo(context)
            if (!allLoaded) {
                _isLoading = true
                _announcementsList.value = DataStatus.loading()
                // The last two arguments are fixed strings and do not depend on _pageNo. If this
                // call throws, the LiveData is set to the generic error.
                try {
                    val response = repository.getAllAnnouncements(
                        dto.instituteMasterId.toString(),
                        dto.sectionMasterId.toString(),
                        "1",
                        "1000"
                    )
                    Utils.log("response", ":$response")
                    _announcementsList.value = handleTagListResponse(response)
                } catch (e: CancellationException) {
                    // Rethrown so that cancelling viewModelScope, for example when the ViewModel
                    // is cleared, ends the coroutine instead of showing up as an error.
                    throw e
                } catch (e: Exception) {
                    e.printStackTrace()
                    _announcementsList.value =
                        DataStatus.error("Something went wrong. Please try again later")
                } finally {
                    // Runs on success, failure and cancellation alike, so isLoading never stays
                    // true after the request ends.
                    _isLoading = false
                }
            }
        }
    }

    private fun handleTagListResponse(response: Response<ResponseAnnouncementsListTeacher>): DataStatus<ResponseAnnouncementsListTeacher> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
            // Reached when the response succeeded but its body is null, as with an empty 204
            // reply. The HTTP status message becomes the error.
            return DataStatus.error(response.message())
        } else {
            response.body().let {
                if (it is ErrorResponse) return DataStatus.error(it.message)
            }

            try {
                // The error body can be read only once. For {"message":"Invalid section"} this
                // returns an error reading Invalid section. A null body, JSON that is not an
                // object, or a missing message key throws and falls through to the generic error.
                val jObjError = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
