/*
 * Loads a teacher's video tags, a paged video list and the syllabus structure, and deletes videos,
 * exposing each result as LiveData wrapped in DataStatus. Each public loader reads login and
 * profile data from SessionManager, posts loading, calls TeacherRepository inside viewModelScope,
 * then maps the Retrofit Response through a private handler into success or error. The four
 * handlers share one rule: a 2xx body becomes success, an empty 2xx body reports the HTTP status
 * message, and a failure reports the "message" field of the JSON error body or a generic text.
 * Paging flags live here but are advanced by callers through setters; getVideos reads only
 * allLoaded and maintains isLoading.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection
import com.solrerel.ui.teacher_login.data_classes.ResponseLoginTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Every request runs on viewModelScope, so a pending call is cancelled when this ViewModel is
 * cleared and no further value is posted.
 */
class VideosTeacherFragmentViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {


    /**
     * Each private MutableLiveData is written only inside this class; the UI observes the
     * read-only getter beside it.
     */
    private val _tags = MutableLiveData<DataStatus<ResponseVideosTagsByContent>>()
    val tags: LiveData<DataStatus<ResponseVideosTagsByContent>>
        get() = _tags


    private val _videos =
        MutableLiveData<DataStatus<ResponseVideosListByInstituteAndSection>>()
    val videos: LiveData<DataStatus<ResponseVideosListByInstituteAndSection>>
        get() = _videos


    private val _sylStrucList =
        MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>>
        get() = _sylStrucList


    fun getTags(context: Context) = viewModelScope.launch {
        val responseLoginTeacher: ResponseLoginTeacher =
            SessionManager.getTeacherAllLoginInfo(context)!!
        val teacherProfile = SessionManager.getSelectedProfileTeacher(context)
        _tags.value = DataStatus.loading()
        // Not wrapped in try/catch, so an exception thrown by the repository ends the coroutine
        // with tags still holding loading.
        val response =
            repository.getTagsForTeacherVideo(
                responseLoginTeacher.instituteMasterId.toString(),
                responseLoginTeacher.sectionMasterId.toString(),
                teacherProfile.instituteSubjectMasterDetails.id,
                responseLoginTeacher.teacherId.toString()
            )
        Utils.log("response", ":" + response)
        _tags.value = handleTagListResponse(response)
    }

    /**
     * Example: a 400 whose error body is {"message":"Invalid section"} yields error("Invalid
     * section"), while a 200 with an empty body yields error carrying the status text such as
     * "OK".
     */
    private fun handleTagListResponse(response: Response<ResponseVideosTagsByContent>): DataStatus<ResponseVideosTagsByContent> {
        return if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                DataStatus.success(resultResponse)
            } ?: DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                DataStatus.error(it.message!!)
            } ?: try {
                val errorBody = response.errorBody()?.string()
                // A null error body, JSON that is not an object or a missing "message" key all
                // throw here and fall to the generic message in the catch.
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Page counter kept for callers; getVideos does not read it and takes the page as a string
     * argument, so the caller must pass it in.
     */
    var pageNo: Int = 1
        private set
    var isLoading: Boolean = false
        private set
    var firstTimeLoaded = true
        private set
    var allLoaded = false
        private set

    /**
     * These mutators are the only way to change the paging flags from outside, since each setter
     * is private.
     */
    fun resetPageNo() {
        pageNo = 1
    }

    fun updatePageNo() {
        pageNo++
    }

    fun setAllLoadedFalse() {
        allLoaded = false
    }

    fun setAllLoadedTrue() {
        allLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        firstTimeLoaded = false
    }

    fun setFirstTimeLoadedTrue() {
        firstTimeLoaded = true
    }

    fun getVideos(
        context: Context, sylStrucId: String, tagId: String, subId: String,
        page: String, limit: String,
    ) = viewModelScope.launch {
        // Once a caller marks all pages loaded, further calls return without touching isLoading or
        // posting any state until setAllLoadedFalse is called.
        if (allLoaded) {
            // No more pages to load, skip further requests
            return@launch
        }
        // Set before the request and cleared in finally, so it is true only while a video fetch is
        // in flight.
        isLoading = true
        try {
            val responseLoginTeacher: ResponseLoginTeacher? =
                SessionManager.getTeacherAllLoginInfo(context)
            val teacherProfile = SessionManager.getSelectedProfileTeacher(context)
            _videos.value = DataStatus.loading()
            val response =
                repository.getTeacherVideos(
                    sylStrucId, subId,
                    responseLoginTeacher!!.instituteMasterId.toString(), responseLoginTeacher.sectionMasterId.toString(),
                    responseLoginTeacher.teacherId.toString(), tagId, page, limit
                )
            Utils.log("response", ":" + response)
            _videos.value = handleVideosListResponse(response)
        } catch (e: Exception) {
            // Cancellation is rethrown so coroutine cancellation still propagates instead of being
            // reported as a failed load.
            if (e is CancellationException) throw e
            e.printStackTrace()
            _videos.value = DataStatus.error("Something went wrong. Please try again later")
        } finally {
            // Runs on success, failure and cancellation, so a cancelled fetch cannot leave
            // isLoading stuck at true.
            isLoading = false
        }
    }

    /**
     * Same mapping as the tag handler, typed for the video list response.
     */
    private fun handleVideosListResponse(response: Response<ResponseVideosListByInstituteAndSection>): DataStatus<ResponseVideosListByInstituteAndSection> {
        return if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                DataStatus.success(resultResponse)
            } ?: DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                DataStatus.error(it.message!!)
            } ?: try {
                val errorBody = response.errorBody()?.string()
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        val responseLoginTeacher: ResponseLoginTeacher? =
            SessionManager.getTeacherAllLoginInfo(context)
        // Grade and subject ids both come from the selected teacher profile, so a profile must be
        // selected before calling.
        val teacherProfile = SessionManager.getSelectedProfileTeacher(context)
        _sylStrucList.value = DataStatus.loading()
        // Like getTags, no try/catch surrounds this call, so a thrown exception leaves
        // sylStrucList in loading.
        val response =
            repository.getSyllabusStructureForTeacher(
                responseLoginTeacher!!.instituteMasterId.toString(),
                responseLoginTeacher.sectionMasterId.toString(),
                teacherProfile.instituteGradeMasterDetails.id,
                teacherProfile.instituteSubjectMasterDetails.id
            )
        Utils.log("response", ":" + response)
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        return if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                DataStatus.success(resultResponse)
            } ?: DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                DataStatus.error(it.message!!)
            } ?: try {
                val errorBody = response.errorBody()?.string()
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    private val _videoDeleteResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val videoDeleteResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _videoDeleteResponse

    var deletedId: String = ""
        private set

    /**
     * The id is recorded before the request so observers of videoDeleteResponse can tell which
     * video the result refers to.
     */
    fun deleteTeacherVideo(id: String) = viewModelScope.launch {
        deletedId = id
        _videoDeleteResponse.value = DataStatus.loading()
        val response = repository.deleteTeacherVideo(id)
        Utils.log("response", ":" + response)
        _videoDeleteResponse.value = handleDeleteVideoResponse(response)
    }

    private fun handleDeleteVideoResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                DataStatus.success(resultResponse)
            } ?: DataStatus.error(response.message())
        } else {
            // Cleared on HTTP failure only; after a successful delete the id stays set until
            // resetDeletedId is called, and a 2xx with an empty body also keeps it.
            deletedId = ""
            (response.body() as? ErrorResponse)?.let {
                DataStatus.error(it.message!!)
            } ?: try {
                val errorBody = response.errorBody()?.string()
                val jsonObject = JsonParser.parseString(errorBody).asJsonObject
                val message = jsonObject.get("message").asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Callers clear the id here after handling a successful delete, so a later failure or
     * re-observation does not match the old video.
     */
    fun resetDeletedId() {
        deletedId = ""
    }
}
