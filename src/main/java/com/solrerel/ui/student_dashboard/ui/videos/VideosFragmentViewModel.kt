/*
 * Loads a student's video tags and a paged list of videos through StudentRepository, and publishes
 * each result as a DataStatus through LiveData. Each fetch reads the student's session data from
 * the given context, posts loading, calls the repository, and turns the Retrofit Response into
 * success or error. The paging state lives here, but only the caller moves it forward through the
 * setters. Once setAllLoadedTrue has been called, getAllVideosForStudent returns before posting
 * loading or calling the repository.
 */
package com.solrerel.ui.student_dashboard.ui.videos

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.ui.student_dashboard.ui.videos.data_classes.ResponseStudentVideosList
import com.solrerel.ui.teacher_dashboard.ui.videos_admin.data_classes.ResponseVideosTagsByContent
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

import retrofit2.Response

class VideosFragmentViewModel @Inject constructor(
        private val repository: StudentRepository,

        ) : ViewModel() {

    /**
     * A fetch posts loading here first, then either the converted result or the generic error
     * message when the call throws.
     */
    private val _videos: MutableLiveData<DataStatus<ResponseStudentVideosList>> = MutableLiveData()
    val videos: LiveData<DataStatus<ResponseStudentVideosList>> get() = _videos


    /**
     * Only setAllLoadedTrue sets this, and nothing here resets it, so no page request is sent once
     * it is true.
     */
    private var _allLoaded: Boolean = false
    val allLoaded: Boolean get() = _allLoaded

    /**
     * Starts true and only the caller clears it; nothing in this class reads it.
     */
    private var _firstTimeLoaded: Boolean = true
    val firstTimeLoaded: Boolean get() = _firstTimeLoaded


    /**
     * Internal rather than private, so code in the same module can post to it as well as getTags.
     */
    internal val _tags: MutableLiveData<DataStatus<ResponseVideosTagsByContent>> = MutableLiveData()

    val tags: LiveData<DataStatus<ResponseVideosTagsByContent>> get() = _tags


    /**
     * Starts at 1 and only updatePageNo changes it; getAllVideosForStudent uses its own page
     * argument, so the caller must pass this value in.
     */
    private var _pageNo: Int = 1
    val pageNo: Int get() = _pageNo

    /**
     * True from the moment loading is posted until a result or a caught exception has been posted.
     */
    private var _isLoading: Boolean = false
    val isLoading: Boolean get() = _isLoading


    /**
     * Sends the student's institute, section, division, grade and user ids, then posts the
     * converted response to tags.
     */
    fun getTags(
        context: Context,
        subId: String
    ) = viewModelScope.launch {

        val currentUserLogin = SessionManager.getStudentProfile(context)

        _tags.value = DataStatus.loading()
        // The last flag is true unless the student is registered through an institute
        val responseData = repository.getTagsForVideos(
            currentUserLogin.instituteMasterId.toString(),
            currentUserLogin.sectionMasterId.toString(),
            currentUserLogin.instituteDivisionMasterDetails.id.toString(),
            currentUserLogin.instituteGradeMasterDetails.id.toString(),
            SessionManager.getUserId(context).toString(),
            SessionManager.getAppRegisteredStudentSubscriptionType(context) !=
                    Constants.SubscriptionType.INSTITUTE_REGISTERED.value
        )
        Utils.log("ressdfsdfponse", ":$responseData")


        _tags.value = handleTagListResponse(responseData)
    }


    /**
     * A 2xx with a body gives success. A 2xx with a null body gives an error carrying the HTTP
     * status message. For a non-2xx, a 404 whose error body is {"message":"Not found"} gives
     * DataStatus.error("Not found"). A missing field, a non-object body or a null body throws and
     * ends in the generic message.
     */
    private fun handleTagListResponse(response: Response<ResponseVideosTagsByContent>): DataStatus<ResponseVideosTagsByContent> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())

        } else {
            try {
                if (response.body() as? ErrorResponse != null) {
                    DataStatus.error((response.body() as? ErrorResponse)!!.message)

                } else {
                    // The error body stream can be read only once, so it is parsed here a single
                    // time.
                    val jRoot = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(jRoot.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")

            }
        }
    }


    fun getAllVideosForStudent(
        context: Context,
        tagId: String,
        page: String,
        limit: String
    ) = viewModelScope.launch {
        val currentUserLogin = SessionManager.getStudentAllLoginInfo(context)

        val studentProfile = SessionManager.getStudentProfile(context)

        // This check runs after the session reads, so those reads still happen when everything is
        // already loaded.
        if (_allLoaded) return@launch

        _isLoading = true
        _videos.value = DataStatus.loading()

        val getAllVideosForStudent = try { repository.getAllVideosForStudent(
            SessionManager.getUserId(context).toString(),
            currentUserLogin.instituteMasterId.toString(), currentUserLogin.sectionMasterId.toString(), tagId, page, limit,
            studentProfile.instituteGradeMasterDetails.id.toString(),
            SessionManager.getAppRegisteredStudentSubscriptionType(context) !=
                    Constants.SubscriptionType.INSTITUTE_REGISTERED.value
        ) } catch (e: CancellationException) {
            // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
            // reported as a load error.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            _videos.value = DataStatus.error("Something went wrong. Please try again later")
            _isLoading = false
            return@launch
        }

        // Both branches only log; the institute-registered branch logs the same response twice.
        if (SessionManager.getAppRegisteredStudentSubscriptionType(context) !=
            Constants.SubscriptionType.INSTITUTE_REGISTERED.value
        ) {

            Utils.log("ressdfsdfponse", ":$getAllVideosForStudent")
        } else {

            Utils.log("response", ":$getAllVideosForStudent")
            Utils.log("ressdfsdfponse", ":$getAllVideosForStudent")
        }

        _videos.value = handleVideosListResponse(getAllVideosForStudent)

        _isLoading = false

    }


    /**
     * Works the same way as handleTagListResponse, for the video list type.
     */
    private fun handleVideosListResponse(response: Response<ResponseStudentVideosList>): DataStatus<ResponseStudentVideosList> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            try {
                if (response.body() as? ErrorResponse != null) {
                    DataStatus.error((response.body() as? ErrorResponse)!!.message)
                } else {
                    val jRoot = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    DataStatus.error(jRoot.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")

            }
        }
    }


    /**
     * The caller decides when the last page has come in, for example when a page returns fewer
     * items than it asked for.
     */
    fun setAllLoadedTrue() {
        _allLoaded = true
    }


    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false

    }

    /**
     * Moves to the next page number; the caller reads pageNo to build the next request.
     */
    fun updatePageNo() {
        _pageNo = _pageNo + 1
    }
}
