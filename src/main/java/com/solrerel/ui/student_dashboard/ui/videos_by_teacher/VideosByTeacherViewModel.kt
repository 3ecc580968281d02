/*
 * Loads the logged-in student's subjects, video tags and paged teacher videos, and publishes each
 * result as a DataStatus on its own LiveData. Each loader reads session data, posts a loading
 * state, calls a repository and passes the Retrofit response to a matching handler, which turns it
 * into success or an error message. Paging state lives in plain fields that the screen drives
 * through the setter methods. getVideos only reads allLoaded and writes isLoading itself, so the
 * caller must advance pageNo and pass it in as the page argument.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection
import com.solrerel.utils.Constants.SubscriptionType
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.Response

import javax.inject.Inject

/**
 * Hilt injects both repositories: the teacher repository serves tags, and the student repository
 * serves subjects and videos.
 */
@HiltViewModel
class VideosByTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository, private val repositoryStudent: StudentRepository
) : ViewModel() {
    /**
     * Once true, getVideos returns at once without a request or a loading emission, until
     * setAllLoadedFalse is called.
     */
    private var _allLoaded = false
    /**
     * Set true just before the video request and back to false on both the error-return path and
     * the normal completion path, so the caller can check it to avoid overlapping page requests.
     */
    private var _isLoading = false
    private var _deletedId = ""
    /**
     * Starts at 1; updatePageNo adds one and resetPageNo restores 1, for example 1 → 2 → 3 while
     * scrolling, then back to 1 on refresh.
     */
    private var _pageNo = 1
    /**
     * Only changed through the two setters; this class never reads it, so its meaning is set by
     * the caller.
     */
    private var _firstTimeLoaded = true

    val allLoaded get() = _allLoaded
    val deletedId get() = _deletedId
    val firstTimeLoaded get() = _firstTimeLoaded
    val pageNo get() = _pageNo
    val isLoading get() = _isLoading

    fun resetDeletedId() {
        _deletedId = ""
    }

    fun resetPageNo() {
        _pageNo = 1
    }

    fun setAllLoadedFalse() {
        _allLoaded = false
    }

    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }

    fun setFirstTimeLoadedTrue() {
        _firstTimeLoaded = true
    }

    fun updatePageNo() {
        _pageNo++
    }

    private val _tags = MutableLiveData<DataStatus<ResponseVideosTagsByContent>>()
    val tags: LiveData<DataStatus<ResponseVideosTagsByContent>> get() = _tags
    private val _videos = MutableLiveData<DataStatus<ResponseVideosListByInstituteAndSection>>()
    val videos: LiveData<DataStatus<ResponseVideosListByInstituteAndSection>> get() = _videos
    private var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList
    private val _subjects = MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>> get() = _subjects
    /**
     * The response from getStudentSpecificSubjects is mapped by
     * handleStudentSpecificSubjectsResponse, and only the final status replaces the loading state.
     */
    fun getStudentSpecificSubjects(context: Context) = viewModelScope.launch {
        val stuId = SessionManager.getUserLoginId(context)
        _subjects.value = DataStatus.loading()
        // True for any subscription type other than institute-registered, and sent as the string
        // "true" or "false".
        val isApp = SessionManager.getAppRegisteredStudentSubscriptionType(
            context
        ) != SubscriptionType.INSTITUTE_REGISTERED.value
        val response =
            repositoryStudent.getStudentSpecificSubjects(stuId.toString(), isApp.toString())
        Utils.log("response", ":$response")
        _subjects.value = handleStudentSpecificSubjectsResponse(response)
    }

    /**
     * A success with a body becomes success, and a success with a null body becomes an error
     * carrying the HTTP status message. Any other response becomes an error taken from the error
     * payload.
     */
    private fun handleStudentSpecificSubjectsResponse(
        response: Response<ResponseStudentSpecificSubjects>
    ): DataStatus<ResponseStudentSpecificSubjects> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                val responseBody = response.body()
                if (responseBody is ErrorResponse) {
                    DataStatus.error(responseBody.message)
                } else {
                    // Reads the raw error body as JSON and uses its "message" field; for example,
                    // a body of {"message":"Invalid id"} gives error "Invalid id". A null body,
                    // non-JSON text or a missing field throws and falls to the generic message
                    // below.
                    val jsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = jsonObject.get("message").asString
                    DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*
    * get videos tags of the given subject
    * for the student's institute and section
    * */
    fun getTags(
        context: Context, subId: String
    ) = viewModelScope.launch {
        val studentInfo = SessionManager.getStudentAllLoginInfo(
            context
        )
        SessionManager.getStudentProfile(context)
        // Loading is posted after the session info is read, and the handler's result replaces it
        // once the repository returns.
        _tags.value = DataStatus.loading()
        val response =
            repository.getTagsForTeacherVideo(
                studentInfo.instituteMasterId.toString(), studentInfo.sectionMasterId.toString(), subId, ""
            )
        Utils.log("response", ":$response")
        _tags.value = handleTagListResponse(response)
    }

    /**
     * Follows the same mapping as the subject handler, applied to the tag list response.
     */
    private fun handleTagListResponse(response: Response<ResponseVideosTagsByContent>): DataStatus<ResponseVideosTagsByContent> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                val responseBody = response.body()
                if (responseBody is ErrorResponse) {
                    DataStatus.error(responseBody.message)
                } else {
                    val jsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = jsonObject.get("message").asString
                    DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*
    * get teacher videos, one page at a time
    * institute registered students are limited to
    * the dates of their first academic year
    * */

    fun getVideos(
        context: Context,
        tagId: String,
        subIdAdmin: String,
        subIdIns: String,
        page: String,
        limit: String
    ) = viewModelScope.launch {
        // Checked before anything else, so a finished list neither sets isLoading nor replaces the
        // last video status.
        if (allLoaded) {
            return@launch
        }
        _isLoading = true
        val studentInfo = SessionManager.getStudentAllLoginInfo(
            context
        )
        SessionManager.getStudentProfile(context)
        _videos.value = DataStatus.loading()
        val startDate: String?
        val endDate: String?
        if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == SubscriptionType.INSTITUTE_REGISTERED.value) {
            val academicYears =
                SessionManager.getStudentProfile(context).sectionMasterDetails.sectionsAcadamicYearsDetails!!
            startDate = academicYears[0].startDate
            endDate = academicYears[0].endDate
        } else {
            startDate = ""
            endDate = ""
        }
        // CancellationException is rethrown so that cancelling the coroutine, such as when
        // viewModelScope is cleared, stops it instead of being reported as a failed load. Other
        // exceptions publish the generic error and clear isLoading before returning.
        val response = try {
            repositoryStudent.getTeacherVideos(
                subIdIns,
                studentInfo.instituteMasterId.toString(),
                studentInfo.sectionMasterId.toString(),
                subIdAdmin,
                tagId,
                page, limit, startDate, endDate
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            _videos.value = DataStatus.error("Something went wrong. Please try again later")
            _isLoading = false
            return@launch
        }
        Utils.log("response", ":$response")
        // isLoading is cleared only after the mapped status is published, so an observer that sees
        // a success can already be sure this request has finished.
        _videos.value = handleVideosListResponse(response)
        _isLoading = false
    }

    /**
     * Uses the same success, null-body and error-payload mapping as the other handlers, for one
     * page of videos.
     */
    private fun handleVideosListResponse(response: Response<ResponseVideosListByInstituteAndSection>): DataStatus<ResponseVideosListByInstituteAndSection> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                val responseBody = response.body()
                if (responseBody is ErrorResponse) {
                    DataStatus.error(responseBody.message)
                } else {
                    val jsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = jsonObject.get("message").asString
                    DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
