/*
 * Backs a teacher screen that lists videos for one lesson, and pushes the results of
 * TeacherRepository calls into four LiveData streams. The calls run in viewModelScope. Each fetch
 * reads the teacher's institute and section ids from SessionManager, posts DataStatus.loading(),
 * awaits the Retrofit Response, then maps it through a matching private handler into success or
 * error. The page number, all-loaded flag and first-load flag change only through the small setter
 * methods, which the caller has to drive around calls to getVideos. A delete records its target id
 * before the request, so observers can match the result to an item.
 */
package com.solrerel.ui.teacher_dashboard.ui.videos_teacher_by_lesson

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
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes.ResponseLessonListUploadVideo
import com.solrerel.ui.teacher_dashboard.ui.videos_teacher.data_classes.ResponseVideosListByInstituteAndSection
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * The repository is supplied by injection, and each private handler maps one repository Response
 * type into DataStatus.
 */
class VideosTeacherByLessonFragmentViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {
    /**
     * Each mutable stream is written only from the coroutines below and is exposed read-only
     * through the matching getter property.
     */
    private val _videos =
        MutableLiveData<DataStatus<ResponseVideosListByInstituteAndSection>>()
    private val _sylStrucList =
        MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    private val _videoDeleteResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    private val _sectionLessonsResponse =
        MutableLiveData<DataStatus<ResponseLessonListUploadVideo>>()

    val videos: LiveData<DataStatus<ResponseVideosListByInstituteAndSection>> get() = _videos
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList
    val videoDeleteResponse: LiveData<DataStatus<SuccessResponse>> get() = _videoDeleteResponse
    val sectionLessonsResponse: LiveData<DataStatus<ResponseLessonListUploadVideo>> get() = _sectionLessonsResponse

    // Pagination
    private var _allLoaded = false
    /**
     * Once true, getVideos returns without posting anything, so more pages load only after
     * setAllLoadedFalse.
     */
    val allLoaded: Boolean get() = _allLoaded

    private var _deletedId = ""
    /**
     * Holds the id of the video whose deletion is in flight or succeeded. It is set before the
     * request and cleared on a non-success HTTP response.
     */
    val deletedId: String get() = _deletedId

    private var _pageNo = 1
    /**
     * Starts at 1. getVideos neither reads nor advances it: the caller passes the page itself and
     * calls updatePageNo or resetPageNo.
     */
    val pageNo: Int get() = _pageNo

    private var _firstTimeLoaded = true
    /**
     * Starts true and is changed only by the two setters below. Nothing in this class reads it.
     */
    val firstTimeLoaded: Boolean get() = _firstTimeLoaded

    private var _isLoading = false
    /**
     * True from the start of a getVideos request until its result or IOException error is posted.
     */
    val isLoading: Boolean get() = _isLoading

    fun resetPageNo() {
        _pageNo = 1
    }

    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    fun setAllLoadedFalse() {
        _allLoaded = false
    }

    fun resetDeletedId() {
        _deletedId = ""
    }

    /**
     * Starting from 1, two calls give 3. A later resetPageNo returns it to 1.
     */
    fun updatePageNo() {
        _pageNo += 1
    }

    fun setFirstTimeLoadedTrue() {
        _firstTimeLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }

    /**
     * Returns the launched Job. The page and limit strings go to the repository unchanged, and
     * lessonId and sylStrucId narrow the list.
     */
    fun getVideos(
        context: Context,
        sylStrucId: String,
        lessonId: String,
        subId: String,
        page: String,
        limit: String
    ) = viewModelScope.launch {
        // This early return happens before loading is posted, so observers see no state change
        // when everything is loaded.
        if (_allLoaded) {
            return@launch
        } else {
            _isLoading = true
        }

        // The ids sent with the request come from the stored login info, not from arguments.
        val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
        val teacherSelectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _videos.value = DataStatus.loading()
        // Only IOException is caught here. It posts a generic error, clears isLoading and ends the
        // coroutine, so the handler is skipped.
        val response = try { repository.getTeacherVideosByLesson(
            sylStrucId,
            subId,
            teacherInfo.instituteMasterId.toString(),
            teacherInfo.sectionMasterId.toString(),
            teacherInfo.teacherId.toString(),
            lessonId,
            page,
            limit
        ) } catch (e: IOException) {
            e.printStackTrace()
            _videos.value = DataStatus.error("Something went wrong. Please try again later")
            _isLoading = false
            return@launch
        }
        Utils.log("response", ":$response")
        // The handler result replaces the loading state, and isLoading is cleared only after that.
        _videos.value = handleVideosListResponse(response)
        _isLoading = false
    }

    /**
     * A 2xx response with a body gives success. A 2xx response with a null body gives an error
     * carrying the HTTP status message.
     */
    private fun handleVideosListResponse(response: Response<ResponseVideosListByInstituteAndSection>): DataStatus<ResponseVideosListByInstituteAndSection> {
        return if (response.isSuccessful) {
            response.body()?.let {
                return@let DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            // On non-2xx responses, the handler first checks whether the parsed body is
            // ErrorResponse. Otherwise it reads the raw error body as JSON.
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                DataStatus.error(errorBody.message)

            } else {
                try {
                    val obj = JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject
                    // For an error body of {"message":"Not found"}, this yields
                    // DataStatus.error("Not found"). A body that is not an object, or has no
                    // string message field, throws instead.
                    val message = obj.get("message").asString
                    DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Unlike getVideos, this request has no try/catch and no paging guard. It also uses grade and
     * subject ids from the teacher's selected profile.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
        val teacherSelectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _sylStrucList.value = DataStatus.loading()
        val response = repository.getSyllabusStructureForTeacher(
            teacherInfo.instituteMasterId.toString(),
            teacherInfo.sectionMasterId.toString(),
            teacherSelectedProfile.instituteGradeMasterDetails.id,
            teacherSelectedProfile.instituteSubjectMasterDetails.id
        )
        Utils.log("response", ":$response")
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Applies the same success, ErrorResponse and JSON message fallback chain as the videos
     * handler, for the syllabus structure type.
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        return if (response.isSuccessful) {
            response.body()?.let {
                return@let DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                DataStatus.error(errorBody.message)

            } else {
                try {
                    val obj = JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject
                    val message = obj.get("message").asString
                    DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    fun deleteTeacherVideo(id: String) =
        viewModelScope.launch {
            // The id is recorded before the request, so observers reading deletedId on success
            // know which list item to drop.
            _deletedId = id
            _videoDeleteResponse.value = DataStatus.loading()
            val response = repository.deleteTeacherVideo(id)
            Utils.log("response", ":$response")
            _videoDeleteResponse.value = handleDeleteVideoResponse(response)
        }

    /**
     * Besides mapping the response, this handler clears deletedId on any non-2xx status. A 2xx
     * response keeps the id, even when its body is missing.
     */
    private fun handleDeleteVideoResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            response.body()?.let {
                return@let DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            // Deletion failed, so nothing was removed
            _deletedId = ""
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                DataStatus.error(errorBody.message)

            } else {
                try {
                    val obj = JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject
                    val message = obj.get("message").asString
                    DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * The subject id is converted to a string here, while getSyllabusStructureList passes the same
     * field without conversion.
     */
    fun getSectionLessons(context: Context, sectionSylStrucId: String) =
        viewModelScope.launch {
            val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
            val teacherSelectedProfile = SessionManager.getSelectedProfileTeacher(context)
            _sectionLessonsResponse.value = DataStatus.loading()
            val response = repository.getAllSectionLessons(
                teacherInfo.instituteMasterId.toString(),
                teacherInfo.sectionMasterId.toString(),
                sectionSylStrucId,
                teacherSelectedProfile.instituteSubjectMasterDetails.id.toString()
            )
            Utils.log("response", ":$response")
            _sectionLessonsResponse.value = handleSectionLessonsResponse(response)
        }

    /**
     * Uses the same error mapping as the other handlers, so a non-JSON error body gives the
     * generic message.
     */
    private fun handleSectionLessonsResponse(response: Response<ResponseLessonListUploadVideo>): DataStatus<ResponseLessonListUploadVideo> {
        return if (response.isSuccessful) {
            response.body()?.let {
                return@let DataStatus.success(it)
            } ?: DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                DataStatus.error(errorBody.message)

            } else {
                try {
                    val obj = JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject
                    val message = obj.get("message").asString
                    DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }


}
