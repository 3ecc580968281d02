/*
 * Backs a teacher's daily teaching and daily assignment screens. It fetches a syllabus structure
 * list, then lessons, topics and content books at section, institute and admin level. It also adds
 * and deletes daily teaching and daily assignment entries, and lists daily teaching by date range
 * or by one date. Each public method launches a coroutine that reads the teacher's login info and
 * selected profile from SessionManager, sets a loading state, calls one TeacherRepository method
 * and maps the retrofit2 Response to a DataStatus through a private extension handler. The UI sees
 * results only through the read-only LiveData getters, and resettingAllVariables swaps every
 * backing LiveData for a fresh one.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes.RequestDailyAssignmentAdd
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.RequestDailyTeachingAdd
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingAdded
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingList
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseSyllabusStructureListDailyTeaching
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseInstituteTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSectionTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicListAdmin
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

class DailyAssignmentsTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {


    /**
     * The backing fields are declared var rather than val because resettingAllVariables assigns
     * new MutableLiveData instances to them. Each field holds a DataStatus, which moves from
     * loading to either success or error for each request.
     */
    private var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureListDailyTeaching>>()
    /**
     * The custom getter reads the backing field on every access instead of caching it. After
     * resettingAllVariables, the getter therefore returns the new instance, and a screen that
     * observes through it again receives later results.
     */
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureListDailyTeaching>> get() = _sylStrucList

    private var _lessonListSection = MutableLiveData<DataStatus<ResponseLessonListSection>>()
    val lessonListSection: LiveData<DataStatus<ResponseLessonListSection>> get() = _lessonListSection

    private var _lessonListInstitute = MutableLiveData<DataStatus<ResponseLessonListInstitute>>()
    val lessonListInstitute: LiveData<DataStatus<ResponseLessonListInstitute>> get() = _lessonListInstitute

    private var _lessonListAdmin = MutableLiveData<DataStatus<ResponseLessonListAdmin>>()
    val lessonListAdmin: LiveData<DataStatus<ResponseLessonListAdmin>> get() = _lessonListAdmin

    private var _topicListSection = MutableLiveData<DataStatus<ResponseSectionTopicList>>()
    val topicListSection: LiveData<DataStatus<ResponseSectionTopicList>> get() = _topicListSection

    private var _topicListInstitute = MutableLiveData<DataStatus<ResponseInstituteTopicList>>()
    val topicListInstitute: LiveData<DataStatus<ResponseInstituteTopicList>> get() = _topicListInstitute

    private var _topicListAdmin = MutableLiveData<DataStatus<ResponseTopicListAdmin>>()
    val topicListAdmin: LiveData<DataStatus<ResponseTopicListAdmin>> get() = _topicListAdmin

    private var _pdfListSection = MutableLiveData<DataStatus<ResponseSubTopicListSection>>()
    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>> get() = _pdfListSection

    private var _pdfListInstitute = MutableLiveData<DataStatus<ResponseSubTopicListInstitute>>()
    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>> get() = _pdfListInstitute

    private var _pdfListAdmin = MutableLiveData<DataStatus<ResponseSubtopicAdmin>>()
    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>> get() = _pdfListAdmin

    /**
     * This field holds the reply to adding a daily teaching entry. Unlike the assignment add
     * below, that reply has its own response type, ResponseDailyTeachingAdded.
     */
    private var _dailyTeachingAddedResponse = MutableLiveData<DataStatus<ResponseDailyTeachingAdded>>()
    val dailyTeachingAddedResponse: LiveData<DataStatus<ResponseDailyTeachingAdded>> get() = _dailyTeachingAddedResponse

    private var _dailyTeachingListResponse = MutableLiveData<DataStatus<ResponseDailyTeachingList>>()
    val dailyTeachingListResponse: LiveData<DataStatus<ResponseDailyTeachingList>> get() = _dailyTeachingListResponse

    private var _dailyTeachingListResponseByDate =
        MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>> get() = _dailyTeachingListResponseByDate
    /**
     * Delete, assignment add and assignment delete all carry a SuccessResponse. They still use
     * separate fields, so the screen can tell which action a given result belongs to.
     */
    private var _dailyTeachingDeleteResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val dailyTeachingDeleteResponse: LiveData<DataStatus<SuccessResponse>> get() = _dailyTeachingDeleteResponse
    private var _dailyTeachingAssignmentAddResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val dailyTeachingAssignmentAddResponse: LiveData<DataStatus<SuccessResponse>> get() = _dailyTeachingAssignmentAddResponse
    private var _dailyTeachingAssignmentDeleteResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val dailyTeachingAssignmentDeleteResponse: LiveData<DataStatus<SuccessResponse>> get() = _dailyTeachingAssignmentDeleteResponse

    /*API CALL TO FETCH SYLLABUSSTRUCTURELIST*/

    fun getSyllabusStructureList(context: Context) =
        viewModelScope.launch {
            // The context is used only for these two SessionManager lookups at the start of the
            // coroutine. It is not stored in any field of the ViewModel.
            val teacherAllLoginInfo =
                SessionManager.getTeacherAllLoginInfo(context)
            val selectedProfileTeacher =
                SessionManager.getSelectedProfileTeacher(context)
            // Loading is set before the request starts, so observers can show progress. setValue
            // is allowed here because viewModelScope dispatches on the main thread by default.
            _sylStrucList.setValue(DataStatus.loading())
            // The institute and section master ids come from the login info and are converted to
            // Strings. The grade and subject ids come from the teacher's currently selected
            // profile. A change of profile therefore only takes effect on the next call.
            val response = repository.getSyllabusStructureForTeacherDailyTeaching(
                teacherAllLoginInfo.instituteMasterId.toString(),
                teacherAllLoginInfo.sectionMasterId.toString(),
                selectedProfileTeacher.instituteGradeMasterDetails.id,
                selectedProfileTeacher.instituteSubjectMasterDetails.id
            )
            // The tag "response" and the Response's string form are passed to Utils.log before the
            // Response is mapped.
            Utils.log("response", ":" + response)
            // This second emission replaces the loading state. If the method is called twice
            // before either reply arrives, the value left in the LiveData is whichever Response is
            // handled last.
            _sylStrucList.setValue(response.handleSylStrucResponse())
        }

    /**
     * The Response is mapped to a DataStatus in three ways. A successful reply with a body becomes
     * success. A successful reply with no body becomes an error carrying the HTTP status message.
     * A failed reply becomes an error whose text is taken from the error body's JSON. For example,
     * a 400 reply with error body {"message":"Invalid id"} yields DataStatus.error("Invalid id").
     * Every handler below follows this same shape and differs only in the response type.
     */
    private fun Response<ResponseSyllabusStructureListDailyTeaching>.handleSylStrucResponse(): DataStatus<ResponseSyllabusStructureListDailyTeaching> {
        return if (isSuccessful) {
            // A 2xx reply can still have a null body, for example a 204 with no content. In that
            // case message() supplies the HTTP status text as the error.
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                // The safe cast yields null instead of throwing when the body is absent or is not
                // an ErrorResponse. When it is null, the code falls through to parsing the raw
                // error body.
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    // string() reads the error body stream to its end. The body can only be read
                    // once, so no other code here may read it before this line.
                    val errorObject = errorBody()?.string()
                    // The text must parse as a JSON object. Plain text, HTML or a JSON array makes
                    // parseString or asJsonObject throw, and that case lands in the catch block
                    // below.
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    // If the object has no "message" key, get returns null and asString throws.
                    // The user then sees the generic text from the catch block instead.
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                // Any parsing failure is reduced to one fixed user-facing message. The stack trace
                // is printed so the real cause is not lost.
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH SECTION LESSONS LIST*/

    fun getAllLessonsSections(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        // The two syllabus structure ids come from the caller, normally taken from the syllabus
        // structure result. The institute, section and subject ids are read from the session.
        val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)

        _lessonListSection.value = DataStatus.loading()
        // The argument order must match the repository signature exactly. All of these values are
        // Strings, so the compiler would not catch a swap between them.
        val response = repository.getSectionLessonForTeacher(
            type,
            teacherLoginData.instituteMasterId.toString(),
            teacherLoginData.sectionMasterId.toString(),
            profileData.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
            )

        Utils.log("response", ":$response")
        _lessonListSection.value = response.handleSectionLessonListResponse()
    }

    /**
     * This handler maps section lesson replies with the same success, empty-body and error-body
     * rules as handleSylStrucResponse.
     */
    private fun Response<ResponseLessonListSection>.handleSectionLessonListResponse(): DataStatus<ResponseLessonListSection> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH SECTION TOPIC LIST*/

    fun getSectionTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        // A topic request also needs the institute and section lesson ids. The caller must
        // therefore pick a lesson before asking for its topics.
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
        _topicListSection.setValue(DataStatus.loading())
        val response = repository.getSectionTopicForTeacher(
            type,
            teacherAllLoginInfo.instituteMasterId.toString(),
            teacherAllLoginInfo.sectionMasterId.toString(),
            selectedProfileTeacher.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )
        Utils.log("response", ":" + response)
        // The result goes only to topicListSection. The institute and admin topic results are held
        // in their own fields.
        _topicListSection.setValue(response.handleTopicResponseSection())
    }

    /**
     * This handler maps section topic replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseSectionTopicList>.handleTopicResponseSection(): DataStatus<ResponseSectionTopicList> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*API CALL TO FETCH CONTENT BOOK LIST FOR SECTION*/
    fun getAllContentBooksSection(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
        val profile = SessionManager.getSelectedProfileTeacher(context)

        _pdfListSection.value = DataStatus.loading()
        // The string templates turn the institute and section master ids into Strings, just as
        // toString does elsewhere. The subject id comes from the selected profile. The syllabus
        // structure, lesson and topic ids are passed in the order the repository expects, not the
        // order of this method's parameters.
        val response = repository.getSubtopicsSection("${repLoginResponse.instituteMasterId}","${repLoginResponse.sectionMasterId}",syllabusStrucId,lessonId,topicId,profile!!.instituteSubjectMasterDetails.id)
        Utils.log("response",":${response}")
        _pdfListSection.value = response.handleContentBookSectionResponse()
    }

    /**
     * This handler maps section content book replies with the same rules as
     * handleSylStrucResponse.
     */
    private fun Response<ResponseSubTopicListSection>.handleContentBookSectionResponse(): DataStatus<ResponseSubTopicListSection> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH INSTITUTE LESSONS LIST*/

    fun getAllLessonsInstitute(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)

        _lessonListInstitute.value = DataStatus.loading()
        // This call takes the same six arguments as the section lesson call but goes to the
        // institute endpoint. Its result is kept in lessonListInstitute.
        val response = repository.getInstituteLessonForTeacher(
            type,
            teacherLoginData.instituteMasterId.toString(),
            teacherLoginData.sectionMasterId.toString(),
            profileData.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
            )

        Utils.log("response", ":$response")
        _lessonListInstitute.value = response.handleInstituteLessonListResponse()
    }

    /**
     * This handler maps institute lesson replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseLessonListInstitute>.handleInstituteLessonListResponse(): DataStatus<ResponseLessonListInstitute> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH TOPIC LIST*/

    fun getInstituteTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)

        _topicListInstitute.value = DataStatus.loading()
        // This call takes the same eight arguments as the section topic call, including both
        // syllabus structure ids and both lesson ids. The trailing comma after the last argument
        // is allowed in Kotlin.
        val response = repository.getInstituteTopicForTeacher(
            type,
            teacherLoginData.instituteMasterId.toString(),
            teacherLoginData.sectionMasterId.toString(),
            profileData.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId,
            )

        Utils.log("response", ":$response")
        _topicListInstitute.value = response.handleTopicResponseInstitute()
    }

    /**
     * This handler maps institute topic replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseInstituteTopicList>.handleTopicResponseInstitute(): DataStatus<ResponseInstituteTopicList> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH CONTENT BOOK LIST FOR INSTITUTE*/
    fun getAllContentBooksInstitute(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
        val profile = SessionManager.getSelectedProfileTeacher(context)

        _pdfListInstitute.value = DataStatus.loading()
        // Unlike the section variant, this request sends only the institute master id from the
        // session, not the section master id.
        val response = repository.getSubtopicsInstitute("${repLoginResponse.instituteMasterId}",syllabusStrucId,lessonId,topicId,profile!!.instituteSubjectMasterDetails.id)
        Utils.log("response",":${response}")
        _pdfListInstitute.value = response.handlePdfListResponse()
    }

    /**
     * This handler maps institute content book replies with the same rules as
     * handleSylStrucResponse.
     */
    private fun Response<ResponseSubTopicListInstitute>.handlePdfListResponse(): DataStatus<ResponseSubTopicListInstitute> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH ADMIN LESSONS LIST*/

    fun getAllLessonsAdmin(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)

        _lessonListAdmin.value = DataStatus.loading()
        // The admin lesson request is built only from the caller's type, syllabus structure id and
        // subject id. No session value is part of it.
        val response = repository.getAdminLessonForTeacher(
            type,
            syllabusStructureMasterId,
            subjectMasterId
            )

        Utils.log("response", ":$response")
        _lessonListAdmin.value = response.handleAdminLessonListResponse()
    }

    /**
     * This handler maps admin lesson replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseLessonListAdmin>.handleAdminLessonListResponse(): DataStatus<ResponseLessonListAdmin> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH TOPIC LIST*/

    fun getAdminTopicForTeacher(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
        val profile = SessionManager.getSelectedProfileTeacher(context)

        _topicListAdmin.value = DataStatus.loading()
        // The admin topic request needs the lesson id chosen at the admin lesson level, along with
        // the caller's syllabus structure id and subject id.
        val response = repository.getAdminTopicForTeacher(type,syllabusStructureMasterId, lessonMasterId,subjectMasterId)
        Utils.log("response",":${response}")
        _topicListAdmin.value = response.handleTopicResponseAdmin()
    }

    /**
     * This handler maps admin topic replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseTopicListAdmin>.handleTopicResponseAdmin(): DataStatus<ResponseTopicListAdmin> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*API CALL TO FETCH CONTENT BOOK LIST FOR ADMIN*/
    fun getAllContentBooksAdmin(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
        val profile = SessionManager.getSelectedProfileTeacher(context)

        _pdfListAdmin.value = DataStatus.loading()
        // The subject id comes from the caller here, not from the selected profile as in the
        // section and institute content book calls.
        val response = repository.getSubtopicsAdmin(syllabusStrucId,lessonId,topicId,subjectMasterId)
        Utils.log("response",":${response}")
        _pdfListAdmin.value = response.handleContentBookAdminResponse()
    }

    /**
     * This handler maps admin content book replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseSubtopicAdmin>.handleContentBookAdminResponse(): DataStatus<ResponseSubtopicAdmin> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO ADD DAILY TEACHING TEACHER*/

    fun teacherAddDailyTeaching(context: Context, requestDailyTeachingAdd: RequestDailyTeachingAdd) =
        viewModelScope.launch {
            // Session lookups are made but their results are not used for this request
            SessionManager.getTeacherAllLoginInfo(context)
            SessionManager.getSelectedProfileTeacher(context)
            _dailyTeachingAddedResponse.setValue(DataStatus.loading())
            // The request object is passed to the repository exactly as the caller built it.
            // Nothing from the session is added to it.
            val response = repository.teacherAddDailyTeaching(
                requestDailyTeachingAdd
            )
            Utils.log("response", ":" + response)
            _dailyTeachingAddedResponse.setValue(response.handleDailyTeachingAddedResponse())
        }

    /**
     * This handler maps the add-teaching reply, a ResponseDailyTeachingAdded, with the same rules
     * as handleSylStrucResponse.
     */
    private fun Response<ResponseDailyTeachingAdded>.handleDailyTeachingAddedResponse(): DataStatus<ResponseDailyTeachingAdded> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO ADD DAILY TEACHING ASSIGNMENT TEACHER*/

    fun teacherAddDailyAssignment(context: Context, requestDailyTeachingAdd: RequestDailyAssignmentAdd) =
        viewModelScope.launch {
            // Session lookups are made but their results are not used for this request
            SessionManager.getTeacherAllLoginInfo(context)
            SessionManager.getSelectedProfileTeacher(context)
            _dailyTeachingAssignmentAddResponse.setValue(DataStatus.loading())
            // The assignment request is forwarded unchanged. Its reply is stored in
            // dailyTeachingAssignmentAddResponse, so it never mixes with the daily teaching add
            // result.
            val response = repository.teacherAddDailyAssignment(
                requestDailyTeachingAdd
            )
            Utils.log("response", ":" + response)
            _dailyTeachingAssignmentAddResponse.setValue(
                response.handleDailyTeachingAssignmentAddedResponse()
            )
        }

    /**
     * This handler maps the assignment-add SuccessResponse with the same rules as
     * handleSylStrucResponse.
     */
    private fun Response<SuccessResponse>.handleDailyTeachingAssignmentAddedResponse(): DataStatus<SuccessResponse> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH DAILY TEACHING LIST FOR TEACHER*/

    fun getDailyTeachingTeacher(context: Context, sDate: String, eDate: String) =
        viewModelScope.launch {
            val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
            val profileData = SessionManager.getSelectedProfileTeacher(context)

            _dailyTeachingListResponse.value = DataStatus.loading()
            // The start and end dates are forwarded as given, with no parsing or range check. The
            // grade, division and subject ids all come from the selected profile, so the list
            // covers that profile's class and subject only.
            val response = repository.getDailyTeachingTeacher(
                "",
                sDate,
                eDate,
                profileData.instituteGradeMasterDetails.id,
                profileData.instituteDivisionMasterDetails.id,
                profileData.instituteSubjectMasterDetails.id,
             )

            Utils.log("response", ":$response")
            _dailyTeachingListResponse.value = response.handleDailyTeachingTeacherResponse()
        }

    /**
     * This handler maps daily teaching list replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseDailyTeachingList>.handleDailyTeachingTeacherResponse(): DataStatus<ResponseDailyTeachingList> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH DAILY TEACHING LIST BY DATE FOR TEACHER*/

    fun getDailyTeachingTeacherByDate(context: Context, date: String) =
        viewModelScope.launch {
            val teacherLoginData = SessionManager.getTeacherAllLoginInfo(context)
            val profileData = SessionManager.getSelectedProfileTeacher(context)

            _dailyTeachingListResponseByDate.value = DataStatus.loading()
            // This call works like the date-range fetch but sends one date. Its result goes to a
            // separate field, so a range result and a single-date result can be shown side by
            // side.
            val response = repository.getDailyTeachingTeacherByDate(
                "",
                date,
                profileData.instituteGradeMasterDetails.id,
                profileData.instituteDivisionMasterDetails.id,
                profileData.instituteSubjectMasterDetails.id,
            )

            Utils.log("response", ":$response")
            _dailyTeachingListResponseByDate.value = response.handleDailyTeachingTeacherByDateResponse()
        }

    /**
     * This handler maps single-date list replies with the same rules as handleSylStrucResponse.
     */
    private fun Response<ResponseDailyTeachingListByDate>.handleDailyTeachingTeacherByDateResponse(): DataStatus<ResponseDailyTeachingListByDate> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*API CALL TO DELETE DAILY TEACHING TEACHER*/
    fun deleteDailyTeaching(context: Context,id:String) = viewModelScope.launch {
        val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
        val profile = SessionManager.getSelectedProfileTeacher(context)

        _dailyTeachingDeleteResponse.value = DataStatus.loading()
        // Only the entry id is sent. The session values read above do not affect the delete.
        val response = repository.deleteDailyTeaching(id)
        Utils.log("response",":${response}")
        _dailyTeachingDeleteResponse.value = response.handleDeleteDailyTeachingTeacherResponse()
    }

    /**
     * This handler maps the delete reply with the same rules as handleSylStrucResponse. A
     * successful delete whose reply has no body is therefore reported as an error with the HTTP
     * status text.
     */
    private fun Response<SuccessResponse>.handleDeleteDailyTeachingTeacherResponse(): DataStatus<SuccessResponse> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO DELETE DAILY TEACHING ASSIGNMENT TEACHER*/
    fun deleteDailyTeachingAssignment(context: Context,id:String) = viewModelScope.launch {
        val repLoginResponse = SessionManager.getTeacherAllLoginInfo(context)
        val profile = SessionManager.getSelectedProfileTeacher(context)

        _dailyTeachingAssignmentDeleteResponse.value = DataStatus.loading()
        // The assignment delete sends only the id. Its outcome goes to
        // dailyTeachingAssignmentDeleteResponse, which is separate from the daily teaching delete.
        val response = repository.deleteDailyTeachingAssignment(id)
        Utils.log("response",":${response}")
        _dailyTeachingAssignmentDeleteResponse.value = response.handleDeleteDailyTeachingTeacherAssignmentResponse()
    }

    /**
     * This handler maps the assignment-delete reply with the same rules as handleSylStrucResponse.
     */
    private fun Response<SuccessResponse>.handleDeleteDailyTeachingTeacherAssignmentResponse(): DataStatus<SuccessResponse> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*TO RESET THE VALUE OF LIVEDATA*/

    fun resettingAllVariables() {

        // This replaces the instances rather than clearing them. Posting null would still notify
        // current observers. A new MutableLiveData holds no value, so a screen that observes it
        // again does not get a stale result replayed. Existing observers are not moved and stay on
        // the discarded instances. A coroutine already in flight reads its field after the network
        // call returns, so its result lands on the new instance.
        _sylStrucList = MutableLiveData()
        _lessonListSection = MutableLiveData()
        _lessonListInstitute = MutableLiveData()
        _lessonListAdmin = MutableLiveData()
        _topicListSection = MutableLiveData()
        _topicListInstitute = MutableLiveData()
        _topicListAdmin = MutableLiveData()
        _pdfListSection = MutableLiveData()
        _pdfListInstitute = MutableLiveData()
        _pdfListAdmin = MutableLiveData()
        // After this call, a screen that should see later results must observe again through the
        // public getters, because those getters now return these new instances.
        _dailyTeachingAddedResponse = MutableLiveData()
        _dailyTeachingListResponse = MutableLiveData()
        _dailyTeachingListResponseByDate = MutableLiveData()
        _dailyTeachingListResponseByDate = MutableLiveData()
        _dailyTeachingDeleteResponse = MutableLiveData()
        _dailyTeachingAssignmentAddResponse = MutableLiveData()
        _dailyTeachingAssignmentDeleteResponse = MutableLiveData()

    }

}
