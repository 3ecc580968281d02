/*
 * Holds the state behind a teacher's video-upload screen. It loads syllabus structures, lesson
 * lists, tags and the lesson, topic and sub-topic master lists, and it submits a new video. Each
 * public request method launches a coroutine in viewModelScope that sets its own MutableLiveData
 * to loading, calls one TeacherRepository method, logs the Retrofit Response and then stores the
 * result of a matching handle...Response method. Where a request needs institute, section, grade
 * or subject ids, they are read from SessionManager during the call, so the Context passed in must
 * reach a session that already holds the login info and the selected profile. The admin, institute
 * and section variants publish to separate LiveData, so a screen observes only the set it
 * requests.
 */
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
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Built through constructor injection, with the repository as its only dependency. Apart from the
 * LiveData pairs below it keeps no state. As a ViewModel it outlives configuration changes, so
 * results already delivered stay stored for a recreated screen to read.
 */
class UploadVideoTeacherViewModel @Inject constructor(private val repository: TeacherRepository):ViewModel() {
    /**
     * Each private MutableLiveData is written only inside this class and only from a
     * viewModelScope coroutine. It first receives loading and then success or error. The matching
     * public LiveData below exposes it read-only.
     */
    private val _videoAdded = MutableLiveData<DataStatus<SuccessResponse>>()
    /**
     * Filled by getSyllabusStructureList.
     */
    private val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    /**
     * Filled by getSectionLessons. It is separate from _lessonListSec, which
     * sectionGetSectionLessonMasterList fills.
     */
    private val _sectionLessonsResponse = MutableLiveData<DataStatus<ResponseLessonListUploadVideo>>()
    /**
     * Filled by getSectionTags.
     */
    private val _sectionTagsResponse = MutableLiveData<DataStatus<ResponseTagList>>()
    /**
     * Lesson master lists, one per scope (admin, section, institute), each written by its own
     * loader below.
     */
    private val _lessonListAdmin = MutableLiveData<DataStatus<ResponseAdminGetLessonMasterList>>()
    private val _lessonListSec = MutableLiveData<DataStatus<ResponseSectionGetLessonMasterList>>()
    private val _lessonListIns = MutableLiveData<DataStatus<ResponseInstituteGetLessonMasterList>>()
    /**
     * Topic master lists per scope. Loading one scope leaves the other two unchanged.
     */
    private val _topicListAdmin = MutableLiveData<DataStatus<ResponseAdminGetTopicMasterList>>()
    private val _topicListSec = MutableLiveData<DataStatus<ResponseSectionGetTopicMasterList>>()
    private val _topicListIns = MutableLiveData<DataStatus<ResponseInstituteGetTopicMasterList>>()
    /**
     * Sub-topic master lists per scope. The admin loader takes no subtopicId, while the section
     * and institute loaders do.
     */
    private val _subtopicListAdmin = MutableLiveData<DataStatus<ResponseAdminGetSubTopicMasterList>>()
    private val _subtopicListSec = MutableLiveData<DataStatus<ResponseSectionGetSubTopicMasterList>>()
    private val _subtopicListIns = MutableLiveData<DataStatus<ResponseInsGetSubTopicMasterList>>()
    /**
     * Read-only views for observers. LiveData hands its latest value to each new observer, so a
     * screen that reattaches sees the last loading, success or error state without a new request.
     */
    val videoAdded:LiveData<DataStatus<SuccessResponse>> = _videoAdded
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> = _sylStrucList
    val sectionLessonsResponse: LiveData<DataStatus<ResponseLessonListUploadVideo>> = _sectionLessonsResponse
    val sectionTagsResponse: LiveData<DataStatus<ResponseTagList>> = _sectionTagsResponse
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
     * Returns the launched Job, which callers may ignore or cancel.
     *
     * Loads the admin lesson master list for one syllabus structure and subject.
     */
    fun adminGetLessonMasterList(
        context: Context,
        syllabusStructureId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)
        val selTeacherInfo =SessionManager.getSelectedProfileTeacher(context)

        // Loading is published before the request so observers can show progress. viewModelScope
        // runs on the main dispatcher, which is what setting LiveData.value requires.
        _lessonListAdmin.value = DataStatus.loading()
        // Both ids go to the repository unchanged and in parameter order; the admin scope adds no
        // session values.
        val response = repository.adminGetLessonMasterList(syllabusStructureId, subjectMasterId)

        // Logs the Response object itself, not its parsed body.
        Utils.log("response", ":${response}")

        // Replaces loading with success or error. If this method is called again before the first
        // reply arrives, both coroutines write here and the one that finishes last decides what
        // observers keep.
        _lessonListAdmin.value = handleAdminGetLessonMasterListResponse(response)
    }
    /**
     * Turns a Retrofit Response into DataStatus in a fixed order. A 2xx reply with a body becomes
     * success, and a 2xx reply without a body becomes an error holding the HTTP reason phrase. A
     * non-2xx reply tries an ErrorResponse body first, then the "message" field of the raw error
     * JSON, then a fixed generic text. Every other handle...Response method in this class repeats
     * these steps for its own type.
     */
    internal fun handleAdminGetLessonMasterListResponse(response: Response<ResponseAdminGetLessonMasterList>): DataStatus<ResponseAdminGetLessonMasterList> {
        // isSuccessful holds only for codes 200 to 299; every other code takes the else branch.
        if (response.isSuccessful) {
            // body() holds the converted success body, or null when the reply carried none.
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            // Reached on a 2xx reply with no body, for example a 204. Observers then get an error
            // whose text is the reason phrase, such as "No Content", and that phrase can be empty.
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                // When the body is an ErrorResponse, its message is returned and the raw error
                // body is left unread.
                return DataStatus.error(it.message)
            }
            // For example, a 400 reply whose error body is {"message":"Subject not found"} yields
            // error("Subject not found"). A body that is not JSON, is not an object or has no
            // "message" field throws here and ends in the catch. errorBody().string() consumes the
            // stream, so it can be read only once.
            try {
                // Fall back to the "message" field of the raw error body
                val message = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(message)
            } catch (e: Exception) {
                // The parse failure goes to the stack-trace output, not through Utils.log.
                e.printStackTrace()
                // Observers get this fixed text whenever the error body offers no readable
                // message.
                return DataStatus.error(
                    "Something went wrong. Please try again later"
                )
            }
        }
    }
    /**
     * Takes lessonId on top of the lesson-list ids.
     *
     * Loads the admin topic master list for one lesson within a syllabus structure and subject.
     */
    fun adminGetTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)

        val selTeacherInfo =SessionManager.getSelectedProfileTeacher(context)
        // Only _topicListAdmin goes to loading; the admin lesson and sub-topic LiveData keep their
        // earlier values.
        _topicListAdmin.value = DataStatus.loading()
        // The ids are forwarded in this method's parameter order: syllabus structure, lesson,
        // subject.
        val response = repository.adminGetTopicMasterList(syllabusStructureId, lessonId, subjectMasterId)

        Utils.log("response", ":${response}")

        _topicListAdmin.value = handleAdminGetTopicMasterListResponse(response)
    }
    /**
     * Same mapping as handleAdminGetLessonMasterListResponse, applied to the admin topic list
     * type; the error-body example there holds here unchanged.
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
     *
     * Loads the admin sub-topic master list, narrowed by syllabus structure, lesson, topic and
     * subject.
     */
    fun adminGetSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)

        val selTeacherInfo =SessionManager.getSelectedProfileTeacher(context)
        // Publishes loading on _subtopicListAdmin alone.
        _subtopicListAdmin.value = DataStatus.loading()
        // Four ids are forwarded in parameter order: syllabus structure, lesson, topic, subject.
        val response = repository.adminGetSubTopicMasterList(syllabusStructureId, lessonId, topicId, subjectMasterId)

        Utils.log("response", ":${response}")

        _subtopicListAdmin.value = handleAdminGetSubTopicMasterListResponse(response)
    }
    /**
     * Same response-to-DataStatus mapping as the other handlers, for the admin sub-topic list.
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
     *
     * Fetches the institute's lessons for one subject. _lessonListIns goes to loading, then holds the
     * handled response.
     */
    fun instituteGetInstituteLessonMasterList(
        context: Context,
        syllabusStructureId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        // Loading is set before the session lookup that builds the request arguments.
        _lessonListIns.value = DataStatus.loading()
        // The institute id from the session's login info, converted with toString, is put first.
        // The arguments then run: institute, syllabus structure, subject.
        val response = repository.instituteGetInstituteLessonMasterList(
            SessionManager.getTeacherAllLoginInfo(
            context
        ).instituteMasterId.toString(),
            syllabusStructureId,
            subjectMasterId
        )
        Utils.log("response", ":" + response)
        // Runs after the repository returns, still in the same viewModelScope coroutine, so the
        // assignment happens on the main thread.
        _lessonListIns.value =
            handleInstituteGetInstituteLessonMasterListResponse(
                response
            )
    }
    /**
     * Same mapping as the admin handlers, for the institute lesson list.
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
    /**
     * Loads the institute topic list for one lesson and publishes it to _topicListIns. Like the
     * other institute methods, it reads the institute id from the session login info.
     */
    fun instituteGetInstituteTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _topicListIns.value = DataStatus.loading()
        // subjectMasterId goes to the repository before lessonId, the reverse of this method's
        // parameters. Both are Strings, so swapping them would still compile; keep this order when
        // editing.
        val response = repository.instituteGetInstituteTopicMasterList(
            SessionManager.getTeacherAllLoginInfo(
            context
        ).instituteMasterId.toString(),
            syllabusStructureId,
            subjectMasterId,
            lessonId
        )
        Utils.log("response", ":" + response)
        _topicListIns.value =
            handleInstituteGetInstituteTopicMasterListResponse(
                response
            )
    }
    /**
     * Same mapping as the other handlers, for the institute topic list.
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
     *
     * Loads the institute's subtopic list, narrowed by lesson, topic and subject. subtopicId is
     * forwarded unchanged.
     */
    fun instituteGetInstituteSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subtopicId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        // Only the institute sub-topic LiveData changes here.
        _subtopicListIns.value = DataStatus.loading()
        // Six values are sent: the institute id from the session, then syllabus structure, lesson,
        // topic, subject and subtopic in this method's parameter order.
        val response = repository.instituteGetInstituteSubTopicMasterList(
            SessionManager.getTeacherAllLoginInfo(
            context
        ).instituteMasterId.toString(),
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId
        )
        Utils.log("response", ":" + response)
        _subtopicListIns.value =
            handleInstituteGetInstituteSubTopicMasterListResponse(
                response
            )
    }
    /**
     * Same mapping as the other handlers, for the institute sub-topic list.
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
     *
     * Section version of the institute lesson list. It also scopes the request by the teacher's
     * section.
     */
    fun sectionGetSectionLessonMasterList(
        context: Context,
        syllabusStructureId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        // Loading goes to _lessonListSec, not to _sectionLessonsResponse, which getSectionLessons
        // uses.
        _lessonListSec.value = DataStatus.loading()
        // Session values come first, the institute id and then the section id. Each is read from
        // its own getTeacherAllLoginInfo call and turned into a String.
        val response = repository.sectionGetSectionLessonMasterList(
            SessionManager.getTeacherAllLoginInfo(
            context
        ).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(
            context
        ).sectionMasterId.toString(),
            syllabusStructureId,
            subjectMasterId
        )
        Utils.log("response", ":" + response)
        _lessonListSec.value =
            handleSectionGetSectionLessonMasterListResponse(
                response
            )
    }
    /**
     * Same mapping as the other handlers, for the section lesson master list.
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
    /**
     * Loads the section topic list for one lesson and publishes it to _topicListSec. Both the
     * institute and section ids come from the session.
     */
    fun sectionGetSectionTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _topicListSec.value = DataStatus.loading()
        // As in the institute topic method, subjectMasterId is passed before lessonId, which is
        // the opposite of the parameter list.
        val response = repository.sectionGetSectionTopicMasterList(
            SessionManager.getTeacherAllLoginInfo(
            context
        ).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(
            context
        ).sectionMasterId.toString(),
            syllabusStructureId,
            subjectMasterId,
            lessonId
        )
        Utils.log("response", ":" + response)
        _topicListSec.value =
            handleSectionGetSectionTopicMasterListResponse(
                response
            )
    }
    /**
     * Same mapping as the other handlers, for the section topic list.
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
     *
     * Section subtopic list. It takes the same arguments as the institute version, plus the section id
     * read from the session.
     */
    fun sectionGetSectionSubTopicMasterList(
        context: Context,
        syllabusStructureId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subtopicId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        // Loading goes to _subtopicListSec only.
        _subtopicListSec.value = DataStatus.loading()
        // Seven values are sent: the institute and section ids from the session, then syllabus
        // structure, lesson, topic, subject and subtopic.
        val response = repository.sectionGetSectionSubTopicMasterList(
            SessionManager.getTeacherAllLoginInfo(
            context
        ).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(
            context
        ).sectionMasterId.toString(),
            syllabusStructureId,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId
        )
        Utils.log("response", ":" + response)
        _subtopicListSec.value =
            handleSectionGetSectionSubTopicMasterListResponse(
                response
            )
    }
    /**
     * Same mapping as the other handlers, for the section sub-topic list.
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
     * Loads the tag list for the teacher's institute and section. Both ids come from the session,
     * so the Context is the only argument.
     */
    fun getSectionTags(context: Context) = viewModelScope.launch {
        // Read once and reused for both ids, whereas the master-list methods call
        // getTeacherAllLoginInfo again for each argument.
        val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)

        _sectionTagsResponse.value = DataStatus.loading()
        val response = repository.getSectionTags(
            teacherInfo.instituteMasterId.toString(),
            teacherInfo.sectionMasterId.toString()
        )

        Utils.log("response", ":${response}")

        _sectionTagsResponse.value = handleSectionTagsResponse(response)
    }

    /**
     * Same mapping as the other handlers, for the tag list.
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
     * Loads the lessons of one section syllabus structure, scoped by the session's institute and
     * section and by the subject of the selected teacher profile. The result goes to
     * _sectionLessonsResponse, which is apart from the lessonList LiveData.
     */
    fun getSectionLessons(context: Context, sectionSylStrucId: String) =
        viewModelScope.launch {
            val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
            val subjectInfo =SessionManager.getSelectedProfileTeacher(context)

            _sectionLessonsResponse.value = DataStatus.loading()

            // The subject id comes from the selected profile's instituteSubjectMasterDetails, so a
            // profile must be selected before this runs. The caller supplies only the syllabus
            // structure id.
            val response = repository.getAllSectionLessons(
                teacherInfo.instituteMasterId.toString(),
                teacherInfo.sectionMasterId.toString(),
                sectionSylStrucId,
                subjectInfo.instituteSubjectMasterDetails.id.toString()
            )

            Utils.log("response", ":${response}")

            _sectionLessonsResponse.value = handleSectionLessonsResponse(response)
        }

    /**
     * Same mapping as the other handlers, for the section lesson list.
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
     * Loads the syllabus structures for the selected profile's grade and subject within the
     * teacher's institute and section.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)
        val subjectInfo =SessionManager.getSelectedProfileTeacher(context)

        _sylStrucList.value = DataStatus.loading()
        // The grade and subject ids are passed as read from the profile, without toString, unlike
        // the institute and section ids.
        val response = repository.getSyllabusStructureForTeacher(
            teacherData.instituteMasterId.toString(),
            teacherData.sectionMasterId.toString(),
            subjectInfo.instituteGradeMasterDetails.id,
            subjectInfo.instituteSubjectMasterDetails.id
        )
        Utils.log("response", ":${response}")

        // The handled result replaces loading, and any earlier structure list is overwritten.
        _sylStrucList.value = handleSylStrucResponse(response)
    }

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
     * Sends the request object as given and adds no session ids, so everything the server needs
     * must already be inside requestAddVideoTeacher.
     */
    fun teacherAddVideo(context: Context, requestAddVideoTeacher: RequestAddVideoTeacher) =
        viewModelScope.launch {
            SessionManager.getTeacherAllLoginInfo(context)
            // Observers of videoAdded see loading first. This method does not check for a pending
            // submission, so two calls send two requests, and each call writes its own result.
            _videoAdded.value = DataStatus.loading()
            val apiCall = repository.teacherAddVideo(requestAddVideoTeacher)
            Utils.log("response", ":" + apiCall)
            // Success holds the server's SuccessResponse. Error holds the text that
            // handleVideoAddResponse picked.
            _videoAdded.value = handleVideoAddResponse(apiCall)
        }

    /**
     * Same mapping as the other handlers. Because videoAdded is LiveData, a success value stays
     * stored, and an observer that reattaches receives the same success again.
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
