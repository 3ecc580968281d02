/*
 * Loads a teacher's paginated video list and the video tags for the profile selected in the
 * session, and publishes each result as a `DataStatus` through read-only `LiveData`. Both fetches
 * read institute, section, user, subject, grade and division ids from `SessionManager`, call
 * `TeacherRepository`, and turn the Retrofit `Response` into success or error with matching
 * handler logic. Paging state (`allLoaded`, `pageNo`, `firstTimeLoaded`, `isLoading`) can be read
 * publicly but is changed only through this class's own methods. `getVideos` takes the page as an
 * argument rather than reading `pageNo`, and stops fetching once `allLoaded` is set.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_admin

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils.log
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class VideosAdminFragmentViewModel @Inject constructor(
    private val repository: TeacherRepository,

    ) : ViewModel() {

    /**
     * Each `getVideos` call that gets past the `allLoaded` check posts `loading` first, then one
     * `success` or `error`; observers see only the read-only `videos` view.
     */
    private val _videos = MutableLiveData<DataStatus<ResponseVideosListByInstituteAndSection>>()
    val videos: LiveData<DataStatus<ResponseVideosListByInstituteAndSection>>
        get() = _videos
    private val _tags = MutableLiveData<DataStatus<ResponseVideosTagsByContent>>()
    val tags: LiveData<DataStatus<ResponseVideosTagsByContent>>
        get() = _tags



    /**
     * Nothing shown here resets this to false, so once `setAllLoadedTrue` runs, every later
     * `getVideos` call returns at once.
     */
    var allLoaded = false
        private set

    /**
     * Starts at 1 and only grows through `updatePageNo`; `getVideos` does not read it, so callers
     * must pass it as `page` themselves.
     */
    var pageNo = 1
        private set

    var firstTimeLoaded = true
        private set

    /**
     * Set just before the session reads and cleared in `finally`, so it goes back to false whether
     * the call succeeds, fails or is cancelled.
     */
    var isLoading = false
        private set

    fun getVideos(context: Context, tagId: String, page: String, limit: String) = viewModelScope.launch {
        // Nothing more to fetch once every page has been loaded
        if (allLoaded) return@launch
        isLoading = true
        val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val subjectDivisionGradeInfo = SessionManager.getSelectedProfileTeacher(context)
        _videos.value = DataStatus.loading()
        try {
            var response = repository.getVideos(teacherLoginInfo.instituteMasterId.toString(),
                teacherLoginInfo.sectionMasterId.toString(),
                tagId, page, limit,
                subjectDivisionGradeInfo.instituteSubjectMasterDetails.id,
                SessionManager.getUserId(context).toString(),
                subjectDivisionGradeInfo.instituteGradeMasterDetails.id,
                subjectDivisionGradeInfo.instituteDivisionMasterDetails.id
            )
            log("response", ":" + response)
            _videos.value = handleVideosListResponse(response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            // Any other failure, such as a network error or a missing session field, becomes the
            // generic message.
            _videos.value = DataStatus.error("Something went wrong. Please try again later")
        } finally {
            isLoading = false
        }
    }

    /**
     * A successful response with a null body becomes an error carrying the HTTP status message.
     * For a failed response, the error body is parsed as JSON and its `message` field is used. For
     * example, `{"message":"Invalid tag"}` gives `error("Invalid tag")`. A missing body, non-JSON
     * text or a missing `message` field throws inside the `try` and falls back to the generic
     * message.
     */
    private fun handleVideosListResponse(response: Response<ResponseVideosListByInstituteAndSection>): DataStatus<ResponseVideosListByInstituteAndSection> {

        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                when (response.body()) {
                    is ErrorResponse -> {
                        return DataStatus.error((response.body() as ErrorResponse).message)
                    }
                    else -> {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject!!.get("message").asString
                        return DataStatus.error(message)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }

    }

    fun setAllLoadedTrue() {
        allLoaded = true
    }

    fun updatePageNo() {
        pageNo++
    }

    fun setFirstTimeLoadedFalse() {
        firstTimeLoaded = false
    }

    /**
     * Posts `loading` and then the mapped result to `tags`; it does not read or change any of the
     * paging state.
     */
    fun getTags(context: Context) = viewModelScope.launch {
        val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val subjectDivisionGradeInfo = SessionManager.getSelectedProfileTeacher(context)
        _tags.value = DataStatus.loading()
        val response = repository.getTagsForVideos(teacherLoginInfo.instituteMasterId.toString(),
            teacherLoginInfo.sectionMasterId.toString(),
            subjectDivisionGradeInfo.instituteSubjectMasterDetails.id,
            SessionManager.getUserId(context).toString(),
            subjectDivisionGradeInfo.instituteGradeMasterDetails.id,
            subjectDivisionGradeInfo.instituteDivisionMasterDetails.id
        )
        log("response", ":" + response)
        _tags.value = handleTagListResponse(response)

    }

    /**
     * Maps the tag response with the same rules as `handleVideosListResponse`: success needs a
     * non-null body, and failures take `message` from the JSON error body or fall back to the
     * generic text.
     */
    private fun handleTagListResponse(response: Response<ResponseVideosTagsByContent>): DataStatus<ResponseVideosTagsByContent> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            try {
                when (response.body()) {
                    is ErrorResponse -> {
                        return DataStatus.error((response.body() as ErrorResponse).message)
                    }
                    else -> {
                        val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                        val message = jsonObject!!.get("message").asString
                        return DataStatus.error(message)
                    }
                }

            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
