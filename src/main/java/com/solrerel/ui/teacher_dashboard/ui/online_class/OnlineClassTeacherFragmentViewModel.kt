/*
 * Runs the network work behind a teacher's online-class screen. Each public action launches a
 * coroutine in viewModelScope, reads ids from SessionManager where it needs them, calls one
 * TeacherRepository endpoint, and publishes loading and then success or error on its own LiveData
 * stream. Every endpoint has a handler that turns the Retrofit Response into a DataStatus by
 * checking the status, then an ErrorResponse body, then a JSON "message" in the error body, then a
 * fallback. Syllabus lookups come in three parallel chains, admin, institute and section. Each
 * chain goes from lesson to topic to subtopic and has its own streams.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestTeacherAddOnlineClass
import com.solrerel.api_services.common_data_classes.RequestTeacherClassOverlapCheck
import com.solrerel.api_services.common_data_classes.ResponseAdminGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseAdminGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseInsGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetLessonMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetSubTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseSectionGetTopicMasterList
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetOnlineClasses
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.RequestUploadBookTeacher
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.ResponseTagList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Keeps no state beyond its LiveData pairs. The injected repository is exposed internally, so code
 * in the same module can reach it. Each pair has a writable backing field and a read-only public
 * view, and the view is taken from that field once, at construction.
 */
class OnlineClassTeacherFragmentViewModel @Inject constructor(
    internal val repository: TeacherRepository
) : ViewModel() {

    /**
     * Observers only see the LiveData view. Writes go through the backing field.
     */
    private val _pdfUploadResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    /**
     * uploadBook sets this stream: first loading, then whatever handleUploadFileResponse returns
     * for the book upload.
     */
    val pdfUploadResponse: LiveData<DataStatus<SuccessResponse>> = _pdfUploadResponse

    /**
     * This backing field is internal rather than private, so other code in the module can also
     * write tag results here. getSectionTags fills it with loading and then the outcome of
     * handleSectionTagsResponse.
     */
    internal val _sectionTagsResponse = MutableLiveData<DataStatus<ResponseTagList>>()
    val sectionTagsResponse: LiveData<DataStatus<ResponseTagList>> = _sectionTagsResponse

    /**
     * teacherAddOnlineClass feeds this stream. It is kept apart from the edit stream, so create
     * and edit outcomes reach observers on different streams.
     */
    private val _teacherAddOnlineClassResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val teacherAddOnlineClassResponse: LiveData<DataStatus<SuccessResponse>> = _teacherAddOnlineClassResponse

    /**
     * The public sylStrucList below captured this instance when the object was built. If a new
     * MutableLiveData were assigned to this var, observers of sylStrucList would stay on the old
     * instance and stop getting updates. Change the data through .value instead. The same holds
     * for every var pair below.
     */
    internal var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> = _sylStrucList

    /**
     * Admin, section and institute lessons each get their own pair because their response types
     * differ. The same three-way split repeats for topics and subtopics.
     */
    internal var _lessonListAdmin = MutableLiveData<DataStatus<ResponseAdminGetLessonMasterList>>()
    val lessonListAdmin: LiveData<DataStatus<ResponseAdminGetLessonMasterList>> = _lessonListAdmin

    internal var _lessonListSec = MutableLiveData<DataStatus<ResponseSectionGetLessonMasterList>>()
    val lessonListSec: LiveData<DataStatus<ResponseSectionGetLessonMasterList>> = _lessonListSec

    internal var _lessonListIns = MutableLiveData<DataStatus<ResponseInstituteGetLessonMasterList>>()
    val lessonListIns: LiveData<DataStatus<ResponseInstituteGetLessonMasterList>> = _lessonListIns

    internal var _topicListAdmin = MutableLiveData<DataStatus<ResponseAdminGetTopicMasterList>>()
    val topicListAdmin: LiveData<DataStatus<ResponseAdminGetTopicMasterList>> = _topicListAdmin

    internal var _topicListSec = MutableLiveData<DataStatus<ResponseSectionGetTopicMasterList>>()
    val topicListSec: LiveData<DataStatus<ResponseSectionGetTopicMasterList>> = _topicListSec

    internal var _topicListIns = MutableLiveData<DataStatus<ResponseInstituteGetTopicMasterList>>()
    val topicListIns: LiveData<DataStatus<ResponseInstituteGetTopicMasterList>> = _topicListIns

    internal var _subtopicListAdmin = MutableLiveData<DataStatus<ResponseAdminGetSubTopicMasterList>>()
    val subtopicListAdmin: LiveData<DataStatus<ResponseAdminGetSubTopicMasterList>> = _subtopicListAdmin

    internal var _subtopicListSec = MutableLiveData<DataStatus<ResponseSectionGetSubTopicMasterList>>()
    val subtopicListSec: LiveData<DataStatus<ResponseSectionGetSubTopicMasterList>> = _subtopicListSec

    internal var _subtopicListIns = MutableLiveData<DataStatus<ResponseInsGetSubTopicMasterList>>()
    val subtopicListIns: LiveData<DataStatus<ResponseInsGetSubTopicMasterList>> = _subtopicListIns

    /**
     * Holds the page that teacherGetOnlineClassesDetails last loaded. A later page replaces the
     * earlier value instead of being appended, so any accumulation across pages falls to the
     * observer.
     */
    internal val _teacherGetOnlineClasses = MutableLiveData<DataStatus<ResponseTeacherGetOnlineClasses>>()
    val teacherGetOnlineClasses: LiveData<DataStatus<ResponseTeacherGetOnlineClasses>> = _teacherGetOnlineClasses

    private val _teacherEditOnlineClass = MutableLiveData<DataStatus<SuccessResponse>>()
    val teacherEditOnlineClass: LiveData<DataStatus<SuccessResponse>> = _teacherEditOnlineClass

    /**
     * teacherClassOverlapCheck writes this stream. The property and the launcher method share a
     * name, which Kotlin allows because one is a property and the other a function.
     */
    private val _teacherClassOverlapCheck = MutableLiveData<DataStatus<SuccessResponse>>()
    val teacherClassOverlapCheck: LiveData<DataStatus<SuccessResponse>> = _teacherClassOverlapCheck

    /**
     * Loading is published before the request goes out, so observers can react before the response
     * arrives. If this is called again before the first call finishes, both coroutines write this
     * stream, and the result that finishes last is what observers are left with.
     */
    fun teacherClassOverlapCheck(context: Context, request: RequestTeacherClassOverlapCheck) =
        viewModelScope.launch {
            _teacherClassOverlapCheck.value = DataStatus.loading()
            val response = repository.teacherClassOverlapCheck(request)
            // Logs the Response object's own string form, not the parsed body.
            Utils.log("response", ":$response")
            // Setting .value directly works because viewModelScope runs on the main thread. Moving
            // this work to another dispatcher would require postValue instead.
            _teacherClassOverlapCheck.value = handleTeacherClassOverlapCheckResponse(response)
        }

    /**
     * Checks failure first. On a non-2xx status it tries the body as an ErrorResponse, then the
     * error body's JSON "message". For example, a 400 whose error body is {"message":"Slot taken"}
     * yields DataStatus.error("Slot taken"). If the parse throws, control leaves the if block,
     * reaches the body check, and ends with response.message(), the HTTP reason phrase, rather
     * than a fixed text.
     */
    private fun handleTeacherClassOverlapCheckResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        if (!response.isSuccessful) {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                // errorBody().string() reads the stream to its end and closes it. The error body
                // can therefore be read only once per response, and any second read of it would
                // fail.
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                // All of these throw inside this try and are swallowed by the catch: a missing
                // error body, text that is not a JSON object, and an object without a "message"
                // key, whose lookup gives null before asString.
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Reached on success, or on failure when no message could be extracted. A 2xx without a
        // body, such as a 204, skips this and is reported as an error carrying the reason phrase.
        response.body()?.let {
            return DataStatus.success(it)
        }

        return DataStatus.error(response.message())
    }

    /**
     * online_class_id travels separately from the request body. This lets the same
     * RequestTeacherAddOnlineClass type serve both teacherAddOnlineClass and this edit call.
     */
    fun teacherEditOnlineClass(context: Context, online_class_id: String, request: RequestTeacherAddOnlineClass) =
        viewModelScope.launch {
            _teacherEditOnlineClass.value = DataStatus.loading()
            val response = repository.teacherEditOnlineClass(online_class_id, request)
            Utils.log("response", ":$response")
            _teacherEditOnlineClass.value = handleTeacherEditOnlineClassResponse(response)
        }

    /**
     * Uses the same order of checks as the overlap handler: status, ErrorResponse cast, JSON
     * "message", then body or reason phrase. A 200 with a body gives success. A 500 with
     * plain-text error content ends in response.message(), for example "Internal Server Error"
     * when the server sends that phrase.
     */
    private fun handleTeacherEditOnlineClassResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        if (!response.isSuccessful) {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        response.body()?.let {
            return DataStatus.success(it)
        }

        return DataStatus.error(response.message())
    }

    /**
     * Parameters arrive as page, limit, id, but the repository receives limit first and page
     * second. Then come the user, subject, grade, division, institute and section ids, and finally
     * id. Keep this order matched on both sides when editing either one.
     */
    fun teacherGetOnlineClassesDetails(
        context: Context,
        page: String,
        limit: String,
        id: String
    ) = viewModelScope.launch {
        // All three session reads happen before loading is published. If any of them throws,
        // observers see nothing from this call.
        val userId = SessionManager.getUserId(context)
        // Subject, grade and division ids come from the profile the teacher currently has
        // selected. Switching profile changes which classes the next call asks for.
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)

        _teacherGetOnlineClasses.value = DataStatus.loading()

        /*response*/
        val response =  repository.teacherGetOnlineClasses(

            limit,page,userId.toString(),

            modelProfileTeacherList.instituteSubjectMasterDetails.id,
            modelProfileTeacherList.instituteGradeMasterDetails.id,
            modelProfileTeacherList.instituteDivisionMasterDetails.id,

            mTeacherLoginData.instituteMasterId.toString(),
            mTeacherLoginData.sectionMasterId.toString(),

            id

        )

        Utils.log("response", ":$response")
        _teacherGetOnlineClasses.value = handleTeacherGetOnlineClassesResponse(response)
    }

    /**
     * Success-first variant. A 2xx with a body is success, and a 2xx without a body reports the
     * reason phrase. A failure whose message cannot be extracted ends with the fixed text below.
     * Example: a 404 with error body {"message":"No classes"} gives error("No classes"), while a
     * 404 with an HTML body gives the fixed text.
     */
    internal fun handleTeacherGetOnlineClassesResponse(response: Response<ResponseTeacherGetOnlineClasses>): DataStatus<ResponseTeacherGetOnlineClasses> {
        if (response.isSuccessful) {
            // The return inside let leaves the method, so the next line runs only when a
            // successful response has a null body.
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Unlike the create, edit, overlap and upload handlers, this fallback does not pass on the
        // server's reason phrase.
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Scopes syllabus structures by institute and section from the login data, and by grade and
     * subject from the selected profile. The lesson, topic and subtopic loaders below each take a
     * syllabusStructureId argument.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _sylStrucList.value = DataStatus.loading()
        val response = repository.getSyllabusStructureForTeacher(
            teacherAllLoginInfo.instituteMasterId.toString(),
            teacherAllLoginInfo.sectionMasterId.toString(),
            selectedProfile.instituteGradeMasterDetails.id,
            selectedProfile.instituteSubjectMasterDetails.id
        )
        Utils.log("response", ":"+response)
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Follows the same steps as handleTeacherGetOnlineClassesResponse, typed for the structure
     * list: body on success, reason phrase on an empty success, extracted message or fixed text on
     * failure.
     */
    internal fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * The admin lesson request carries only the caller's syllabusStructureId and subjectMasterId.
     * No institute or section id goes into the repository call.
     */
    fun adminGetLessonMasterList(context: Context, syllabusStructureId: String, subjectMasterId: String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _lessonListAdmin.value = DataStatus.loading()
        val response = repository.adminGetLessonMasterList(syllabusStructureId,subjectMasterId)
        Utils.log("response", ":"+response)
        _lessonListAdmin.value = handleAdminGetLessonMasterListResponse(response)
    }

    /**
     * A 2xx without a body, such as a 204, is reported as an error carrying the reason phrase. It
     * does not produce a success with no data.
     */
    internal fun handleAdminGetLessonMasterListResponse(response: Response<ResponseAdminGetLessonMasterList>): DataStatus<ResponseAdminGetLessonMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Arguments go in the order structure, lesson, subject. The institute and section topic calls
     * put subject before lesson instead.
     */
    fun adminGetTopicMasterList(context: Context, syllabusStructureId: String, lessonId: String, subjectMasterId: String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _topicListAdmin.value = DataStatus.loading()
        val response = repository.adminGetTopicMasterList(syllabusStructureId,lessonId,subjectMasterId)
        Utils.log("response", ":"+response)
        _topicListAdmin.value = handleAdminGetTopicMasterListResponse(response)
    }

    internal fun handleAdminGetTopicMasterListResponse(response: Response<ResponseAdminGetTopicMasterList>): DataStatus<ResponseAdminGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Admin subtopics are narrowed by structure, lesson and topic, with subject last. Unlike the
     * institute and section subtopic loaders, this one has no subtopicId parameter.
     */
    fun adminGetSubTopicMasterList(context: Context, syllabusStructureId: String, lessonId: String, topicId: String, subjectMasterId: String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _subtopicListAdmin.value = DataStatus.loading()
        val response = repository.adminGetSubTopicMasterList(
                syllabusStructureId, lessonId, topicId,subjectMasterId
            )
        Utils.log("response", ":"+response)
        _subtopicListAdmin.value = handleAdminGetSubTopicMasterListResponse(response)
    }

    /**
     * If a failure's error body has no usable "message", observers get the fixed text. The HTTP
     * status itself is not surfaced.
     */
    internal fun handleAdminGetSubTopicMasterListResponse(response: Response<ResponseAdminGetSubTopicMasterList>): DataStatus<ResponseAdminGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * The institute chain puts the teacher's instituteMasterId, read from SessionManager inside
     * the call, ahead of the caller's structure and subject ids.
     */
    fun instituteGetInstituteLessonMasterList(context: Context, syllabusStructureId: String, subjectMasterId: String) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _lessonListIns.value = DataStatus.loading()
        val response = repository.instituteGetInstituteLessonMasterList(
                SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
                syllabusStructureId,
                subjectMasterId
            )
        Utils.log("response", ":" + response)
        _lessonListIns.value = handleInstituteGetInstituteLessonMasterListResponse(response)
    }

    /**
     * Institute lessons feed lessonListIns, which is separate from the admin
     * and section lesson lists. Observers must pick the stream that matches the source they
     * requested.
     */
    internal fun handleInstituteGetInstituteLessonMasterListResponse(response: Response<ResponseInstituteGetLessonMasterList>): DataStatus<ResponseInstituteGetLessonMasterList> {
        // The fixed fallback text is returned only when the status is a failure and neither the
        // ErrorResponse cast nor the JSON message yields a string.
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * The repository receives institute id, structure, subject and then lesson, which differs from
     * this method's own parameter order. Match the arguments by meaning when changing either side.
     */
    fun instituteGetInstituteTopicMasterList(context: Context, syllabusStructureId: String, lessonId: String, subjectMasterId: String) = viewModelScope.launch {
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        _topicListIns.value = DataStatus.loading()

        /*response*/
        val response =  repository.instituteGetInstituteTopicMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            syllabusStructureId ,
            subjectMasterId,
            lessonId

            )

        Utils.log("response", ":$response")
        _topicListIns.value =  handleInstituteGetInstituteTopicMasterListResponse(response)
    }

    /**
     * Example: a 400 with error body {"message":"Lesson not found"} becomes error("Lesson not
     * found"). An empty error body makes the parse throw, which leads to the fixed text.
     */
    internal fun handleInstituteGetInstituteTopicMasterListResponse(response: Response<ResponseInstituteGetTopicMasterList>): DataStatus<ResponseInstituteGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Sends the institute id first, then structure, lesson, topic, subject and subtopicId in that
     * order. The extra subtopicId lets the request name one subtopic.
     */
    fun instituteGetInstituteSubTopicMasterList(context: Context, syllabusStructureId: String,
                                                lessonId: String, topicId: String,
                                                subjectMasterId: String, subtopicId: String) = viewModelScope.launch {
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        _subtopicListIns.value = DataStatus.loading()

        /*response*/
        val response =  repository.instituteGetInstituteSubTopicMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            syllabusStructureId ,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId

            )

        Utils.log("response", ":$response")
        _subtopicListIns.value =  handleInstituteGetInstituteSubTopicMasterListResponse(response)
    }

    internal fun handleInstituteGetInstituteSubTopicMasterListResponse(response: Response<ResponseInsGetSubTopicMasterList>): DataStatus<ResponseInsGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * The section chain sends both instituteMasterId and sectionMasterId from the login data,
     * ahead of the caller's structure and subject ids.
     */
    fun sectionGetSectionLessonMasterList(context: Context, syllabusStructureId: String, subjectMasterId: String) = viewModelScope.launch {
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        _lessonListSec.value = DataStatus.loading()

        /*response*/
        val response =  repository.sectionGetSectionLessonMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString(),
            syllabusStructureId ,
            subjectMasterId,

         )

        Utils.log("response", ":$response")
        _lessonListSec.value =  handleSectionGetSectionLessonMasterListResponse(response)
    }

    internal fun handleSectionGetSectionLessonMasterListResponse(response: Response<ResponseSectionGetLessonMasterList>): DataStatus<ResponseSectionGetLessonMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * As in the institute topic call, subject comes before lesson in the repository arguments.
     * This differs from the parameter order of this method.
     */
    fun sectionGetSectionTopicMasterList(context: Context, syllabusStructureId: String, lessonId: String, subjectMasterId: String) = viewModelScope.launch {
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        _topicListSec.value = DataStatus.loading()

        /*response*/
        val response =  repository.sectionGetSectionTopicMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString(),

            syllabusStructureId ,
            subjectMasterId,
            lessonId

            )

        Utils.log("response", ":$response")
        _topicListSec.value =  handleSectionGetSectionTopicMasterListResponse(response)
    }

    internal fun handleSectionGetSectionTopicMasterListResponse(response: Response<ResponseSectionGetTopicMasterList>): DataStatus<ResponseSectionGetTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Sends institute and section ids, then structure, lesson, topic, subject and subtopic. This
     * matches the order of the institute subtopic call, plus the section id.
     */
    fun sectionGetSectionSubTopicMasterList(context: Context, syllabusStructureId: String,
                                                lessonId: String, topicId: String,
                                                subjectMasterId: String, subtopicId: String) = viewModelScope.launch {
        val mTeacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val modelProfileTeacherList = SessionManager.getSelectedProfileTeacher(context)

        _subtopicListSec.value = DataStatus.loading()

        /*response*/
        val response =  repository.sectionGetSectionSubTopicMasterList(

            SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(context).sectionMasterId.toString(),

            syllabusStructureId ,
            lessonId,
            topicId,
            subjectMasterId,
            subtopicId

           )

        Utils.log("response", ":$response")
        _subtopicListSec.value =  handleSectionGetSectionSubTopicMasterListResponse(response)
    }

    /**
     * Every list handler shares this order of checks. Changing the message extraction means
     * editing each copy, or the streams will report errors differently.
     */
    internal fun handleSectionGetSectionSubTopicMasterListResponse(response: Response<ResponseSectionGetSubTopicMasterList>): DataStatus<ResponseSectionGetSubTopicMasterList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Creates a class from the request exactly as the caller built it. The overlap check is a
     * separate call, so any order of check before create must be kept by the caller.
     */
    fun teacherAddOnlineClass(
        context: Context,
        request: RequestTeacherAddOnlineClass
    ) =
        viewModelScope.launch {
            _teacherAddOnlineClassResponse.value = DataStatus.loading()
            val response = repository.teacherAddOnlineClass(request)
            Utils.log("response", ":$response")
            _teacherAddOnlineClassResponse.value = handleTeacherAddOnlineClassResponse(response)
        }

    /**
     * If a failure's message cannot be extracted, this handler goes on to the body check. Retrofit
     * keeps a failed response's payload in errorBody, so body() is null there and the result is
     * response.message(), for example "Bad Request".
     */
    private fun handleTeacherAddOnlineClassResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        if (!response.isSuccessful) {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        response.body()?.let {
            return DataStatus.success(it)
        }

        return DataStatus.error(response.message())
    }

    /**
     * Uploads through teacherAddPdfBook using the request as the caller built it. The outcome goes
     * to pdfUploadResponse, not to any class stream.
     */
    fun uploadBook(
        context: Context,
        request: RequestUploadBookTeacher
    ) =
        viewModelScope.launch {
            _pdfUploadResponse.value = DataStatus.loading()
            SessionManager.getTeacherAllLoginInfo(context)
            val response = repository.teacherAddPdfBook(request)
            Utils.log("response", ":$response")
            _pdfUploadResponse.value = handleUploadFileResponse(response)
        }

    /**
     * Mirrors handleTeacherAddOnlineClassResponse. A 2xx with a body is success, and a 2xx without
     * one becomes an error carrying the reason phrase.
     */
    private fun handleUploadFileResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        if (!response.isSuccessful) {
            val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
            if (errorResponse != null) {
                return DataStatus.error(errorResponse.message)
            }
            try {
                val jObjError = JsonParser.parseString(
                    response.errorBody()?.string()
                ).asJsonObject
                return DataStatus.error(jObjError["message"].asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        response.body()?.let {
            return DataStatus.success(it)
        }

        return DataStatus.error(response.message())
    }


    /**
     * Tags are scoped only to the teacher's institute and section from the login data. The
     * selected profile is not consulted for this request.
     */
    fun getSectionTags(context: Context) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        _sectionTagsResponse.value = DataStatus.loading()
        val response = repository.getSectionTags(
            teacherAllLoginInfo.instituteMasterId.toString(),
            teacherAllLoginInfo.sectionMasterId.toString()
        )
        Utils.log("response", ":"+response)
        _sectionTagsResponse.value = handleSectionTagsResponse(response)
    }

    /**
     * Falls back to the same fixed text as the other list handlers. Observers therefore cannot
     * tell apart tag failures that lack a JSON message.
     */
    internal fun handleSectionTagsResponse(response: Response<ResponseTagList>): DataStatus<ResponseTagList> {
        if (response.isSuccessful) {
            response.body()?.let { return DataStatus.success(it) }

            return DataStatus.error(response.message())
        }

        val errorResponse: ErrorResponse? = response.body() as? ErrorResponse
        if (errorResponse != null) {
            return DataStatus.error(errorResponse.message)
        }
        try {
            val jObjError = JsonParser.parseString(
                response.errorBody()?.string()
            ).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return DataStatus.error("Something went wrong. Please try again later")
    }
}
