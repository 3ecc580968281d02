package com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseAdminGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseInsGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetTopicMasterList
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.ResponseTagList
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes.RequestAddVideoTeacher
import com.solrerel.ui.teacher_dashboard.ui.upload_video_teacher.data_classes.ResponseLessonListUploadVideo
import com.solrerel.utils.DataStatus

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Each list has a fetch function that only starts a repository call, and a handle*Response
 * function that turns the Retrofit Response into a DataStatus. Calls run in viewModelScope, so any
 * still in flight are cancelled when this ViewModel is cleared.
 */
class UploadVideoTeacherViewModel @Inject constructor(private val repository: TeacherRepository):ViewModel() {
    /**
     * The mutable holders stay private so that only code inside this class can write them; screens
     * observe the read-only LiveData views declared below.
     */
    private val _videoAdded = MutableLiveData<DataStatus<SuccessResponse>>()
    private val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    private val _sectionLessonsResponse = MutableLiveData<DataStatus<ResponseLessonListUploadVideo>>()
    private val _sectionTagsResponse = MutableLiveData<DataStatus<ResponseTagList>>()
    private val _lessonListAdmin = MutableLiveData<DataStatus<ResponseAdminGetLessonMasterList>>()
    private val _lessonListSec = MutableLiveData<DataStatus<ResponseSectionGetLessonMasterList>>()
    private val _lessonListIns = MutableLiveData<DataStatus<ResponseInstituteGetLessonMasterList>>()
    private val _topicListAdmin = MutableLiveData<DataStatus<ResponseAdminGetTopicMasterList>>()
    private val _topicListSec = MutableLiveData<DataStatus<ResponseSectionGetTopicMasterList>>()
    private val _topicListIns = MutableLiveData<DataStatus<ResponseInstituteGetTopicMasterList>>()
    private val _subtopicListAdmin = MutableLiveData<DataStatus<ResponseAdminGetSubTopicMasterList>>()
    private val _subtopicListSec = MutableLiveData<DataStatus<ResponseSectionGetSubTopicMasterList>>()
    private val _subtopicListIns = MutableLiveData<DataStatus<ResponseInsGetSubTopicMasterList>>()
    val videoAdded:LiveData<DataStatus<SuccessResponse>> = _videoAdded
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> = _sylStrucList
    val sectionLessonsResponse: LiveData<DataStatus<ResponseLessonListUploadVideo>> = _sectionLessonsResponse
    val sectionTagsResponse: LiveData<DataStatus<ResponseTagList>> = _sectionTagsResponse
    /**
     * Admin, section and institute lists use separate streams because each carries its own
     * response type, so an observer of one never sees another level's results.
     */
    val lessonListAdmin: LiveData<DataStatus<ResponseAdminGetLessonMasterList>> = _lessonListAdmin
    val lessonListSec: LiveData<DataStatus<ResponseSectionGetLessonMasterList>> = _lessonListSec
    val lessonListIns: LiveData<DataStatus<ResponseInstituteGetLessonMasterList>> = _lessonListIns
    val topicListAdmin: LiveData<DataStatus<ResponseAdminGetTopicMasterList>> = _topicListAdmin
    val topicListSec: LiveData<DataStatus<ResponseSectionGetTopicMasterList>> = _topicListSec
    val topicListIns: LiveData<DataStatus<ResponseInstituteGetTopicMasterList>> = _topicListIns
    val subtopicListAdmin: LiveData<DataStatus<ResponseAdminGetSubTopicMasterList>> = _subtopicListAdmin
    val subtopicListSec: LiveData<DataStatus<ResponseSectionGetSubTopicMasterList>> = _subtopicListSec
    val subtopicListIns: LiveData<DataStatus<ResponseInsGetSubTopicMasterList>> = _subtopicListIns


    /**
     * Returns the launched Job, which callers may ignore or cancel. The ViewModel itself is handed
     * to the repository with the context; the handle* methods are internal so code in the same
     * module can call back into them.
     */
    fun adminGetLessonMasterList(
        context: Context,
        syllabusStructureId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        repository.adminGetLessonMasterList(
            syllabusStructureId,
            subjectMasterId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Maps a response to a DataStatus and never throws. A 2xx with a body becomes success; every
     * other outcome becomes an error with some message, so observers only ever need to handle
     * these two states.
     */
    internal fun handleAdminGetLessonMasterListResponse(response: Response<ResponseAdminGetLessonMasterList>): DataStatus<ResponseAdminGetLessonMasterList> {
        if (response.isSuccessful) {
            // A 2xx with an empty or null body still ends up as an error, not as an empty success.
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            // The HTTP reason phrase can be an empty string, so this error message may be blank.
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            // errorBody().string() consumes the stream and can be read only once per response. A
            // null error body, non-JSON text, a non-object root, a missing "message" key or a JSON
            // null value all throw inside this block and fall to the catch.
            try {
                // Fall back to the "message" field of the raw error body
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                // The trace goes only to standard error; the user gets the fixed text below
                // instead of the exception message.
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    /**
     * Takes lessonId on top of the lesson-list ids.
     */
    fun adminGetTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        repository.adminGetTopicMasterList(
            syllabusStructureId,
            lessonId,
            subjectMasterId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same mapping as handleAdminGetLessonMasterListResponse; only the body type differs.
     */
    internal fun handleAdminGetTopicMasterListResponse(response: Response<ResponseAdminGetTopicMasterList>): DataStatus<ResponseAdminGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    /**
     * Needs lessonId and topicId as well as the syllabus structure and subject ids.
     */
    fun adminGetSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        repository.adminGetSubTopicMasterList(
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same mapping as the other handlers; an error body without a readable "message" string yields
     * the generic text.
     */
    internal fun handleAdminGetSubTopicMasterListResponse(response: Response<ResponseAdminGetSubTopicMasterList>): DataStatus<ResponseAdminGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }


    }
    /**
     * Institute counterpart of adminGetLessonMasterList, with the same two ids.
     */
    fun instituteGetInstituteLessonMasterList(
        context: Context,
        syllabusStructureId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        repository.instituteGetInstituteLessonMasterList(
            syllabusStructureId,
            subjectMasterId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same success and error mapping as the admin handlers.
     */
    internal fun handleInstituteGetInstituteLessonMasterListResponse(response: Response<ResponseInstituteGetLessonMasterList>): DataStatus<ResponseInstituteGetLessonMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    fun instituteGetInstituteTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        repository.instituteGetInstituteTopicMasterList(
            syllabusStructureId,
            subjectMasterId,
            lessonId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same mapping as the other topic handlers; only the body type differs.
     */
    internal fun handleInstituteGetInstituteTopicMasterListResponse(response: Response<ResponseInstituteGetTopicMasterList>): DataStatus<ResponseInstituteGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    /**
     * Unlike the admin variant, this also takes subtopicId and forwards it to the repository.
     */
    fun instituteGetInstituteSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subtopicId: String
    ) = viewModelScope.launch {
        repository.instituteGetInstituteSubTopicMasterList(
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same mapping as the other handlers; a null success body becomes an error carrying the reason
     * phrase.
     */
    internal fun handleInstituteGetInstituteSubTopicMasterListResponse(response: Response<ResponseInsGetSubTopicMasterList>): DataStatus<ResponseInsGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    /**
     * Section counterpart of adminGetLessonMasterList, with the same two ids.
     */
    fun sectionGetSectionLessonMasterList(
        context: Context,
        syllabusStructureId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        repository.sectionGetSectionLessonMasterList(
            syllabusStructureId,
            subjectMasterId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same mapping as the admin and institute lesson handlers.
     */
    internal fun handleSectionGetSectionLessonMasterListResponse(response: Response<ResponseSectionGetLessonMasterList>): DataStatus<ResponseSectionGetLessonMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    fun sectionGetSectionTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        repository.sectionGetSectionTopicMasterList(
            syllabusStructureId,
            subjectMasterId,
            lessonId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same mapping as the other topic handlers.
     */
    internal fun handleSectionGetSectionTopicMasterListResponse(response: Response<ResponseSectionGetTopicMasterList>): DataStatus<ResponseSectionGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    /**
     * Like the institute variant, this carries subtopicId in addition to the admin subtopic ids.
     */
    fun sectionGetSectionSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subtopicId: String
    ) = viewModelScope.launch {
        repository.sectionGetSectionSubTopicMasterList(
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId,
            this@UploadVideoTeacherViewModel, context = context
        )
    }
    /**
     * Same mapping as the other subtopic handlers.
     */
    internal fun handleSectionGetSectionSubTopicMasterListResponse(response: Response<ResponseSectionGetSubTopicMasterList>): DataStatus<ResponseSectionGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    /**
     * Needs no ids; only the context is passed through.
     */
    fun getSectionTags(context: Context) = viewModelScope.launch {
        repository.getSectionTags(this@UploadVideoTeacherViewModel, context = context)
    }

    /**
     * Same mapping as the list handlers; an empty successful body is reported as an error, not as
     * an empty tag list.
     */
    internal fun handleSectionTagsResponse(response: Response<ResponseTagList>): DataStatus<ResponseTagList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }

    /**
     * Takes a single section syllabus structure id rather than the syllabus structure and subject
     * pair used by the master-list calls.
     */
    fun getSectionLessons(context: Context, sectionSylStrucId: String) =
        viewModelScope.launch {
            repository.getSectionLessons(
                sectionSylStrucId,
                this@UploadVideoTeacherViewModel, context = context
            )
        }

    /**
     * Same mapping as the other handlers; a successful empty body still gives an error rather than
     * an empty lesson list.
     */
    internal fun handleSectionLessonsResponse(response: Response<ResponseLessonListUploadVideo>): DataStatus<ResponseLessonListUploadVideo> {
        if (response.isSuccessful) {
            response.body()?.let { video ->
                return DataStatus.success(video)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }

    /**
     * Needs no ids.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        repository.getSyllabusStructureList(
            this@UploadVideoTeacherViewModel, context = context
        )
    }

    /**
     * Same mapping as the other handlers.
     */
    internal fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }

    /**
     * Each call starts its own request; nothing here stops a second add from running while an
     * earlier one is still in flight.
     */
    fun teacherAddVideo(context: Context, requestAddVideoTeacher: RequestAddVideoTeacher) =
        viewModelScope.launch {
            repository.teacherAddVideo(
                this@UploadVideoTeacherViewModel, context = context,
                requestAddVideoTeacher
            )
        }

    /**
     * A 2xx with no body is reported as an error, so an add that the server answers with an empty
     * body looks like a failure to observers.
     */
    internal fun handleVideoAddResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                // A failure to read or parse the error body, or a missing "message", ends in the
                // generic text below.
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
}
