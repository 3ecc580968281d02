/*
 * Loads the data behind the teacher's daily-teaching screens through TeacherRepository and
 * publishes it to observers as DataStatus values. The data covers syllabus structures, lessons,
 * topics and content books at section, institute and admin level, plus adding, listing and
 * deleting daily-teaching entries and viewing an admin teaching plan. Each feature owns a private
 * MutableLiveData with a read-only LiveData view, and a public method that starts a coroutine in
 * viewModelScope. That coroutine reads SessionManager, publishes loading, awaits the repository
 * call, logs the Response and posts the result of a private handler. Every handler maps success
 * with a body to success and every other outcome to an error message. Two plain fields keep the id
 * and date of the last deleted entry, which callers set themselves.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseAdminViewTeachingPlan
import com.solrerel.api_services.common_data_classes.SuccessResponse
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

import java.io.IOException
import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Each request writes only its own backing LiveData, so results for one list never overwrite
 * another. Requests run in viewModelScope, which is cancelled when the ViewModel is cleared; a
 * call still in flight then never posts its result.
 */
class DailyTeachingTeacherViewModel @Inject constructor(private val repository: TeacherRepository) : ViewModel() {
    // Syllabus Structure list
    private val _sylStrucList: MutableLiveData<DataStatus<ResponseSyllabusStructureListDailyTeaching>> =
        MutableLiveData()

    /**
     * This is the read-only view for observers, and only this class writes the backing field. It
     * holds no value until the first request publishes loading.
     */
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureListDailyTeaching>>
        get() = _sylStrucList

    /**
     * viewModelScope runs on the main dispatcher, so assigning .value directly is allowed here.
     * Loading is set before the suspending call, so observers can show progress until the response
     * replaces it.
     *
     * Grade and subject ids come from the selected profile, institute and section ids from the stored
     * login, so callers pass only a context.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        // Both session reads happen before loading is published, so if either throws, sylStrucList
        // is left unchanged.
        val responseLoginTeacher =
            SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfileTeacher =
            SessionManager.getSelectedProfileTeacher(context)
        // Each call launches a separate coroutine and earlier ones are not cancelled, so two quick
        // calls can both post here; whichever response arrives last is what observers keep.
        _sylStrucList.value = DataStatus.loading()
        try {
            // apply runs its block on the returned Response, so inside it "this" is that Response
            // and not the ViewModel.
            repository.getSyllabusStructureForTeacherDailyTeaching(
                responseLoginTeacher.instituteMasterId.toString(),
                responseLoginTeacher.sectionMasterId.toString(),
                selectedProfileTeacher.instituteGradeMasterDetails.id,
                selectedProfileTeacher.instituteSubjectMasterDetails.id
            ).apply {
                Utils.log("response", ":$this")
                _sylStrucList.value = handleSylStrucResponse(this)
            }
        } catch (e: IOException) {
            // This block catches IOException thrown by the repository call, such as a dropped
            // connection, and replaces loading with a fixed message so the screen does not wait
            // forever.
            e.printStackTrace()
            _sylStrucList.value = DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * This turns a Retrofit Response into a DataStatus. A 2xx reply with a body becomes success, a
     * 2xx reply without one becomes an error with the HTTP reason phrase, and anything else
     * becomes an error whose text is read from the server's JSON error body.
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureListDailyTeaching>): DataStatus<ResponseSyllabusStructureListDailyTeaching> {
        if (response.isSuccessful) {
            // A 2xx reply with an empty body, such as a 204, does not count as success. It is
            // reported as an error carrying response.message().
            response.body()?.let {
                return DataStatus.success(it)
            } ?: return DataStatus.error(response.message())
        } else {
            // For non-2xx replies Retrofit leaves body() null, so the message normally comes from
            // the error body parsed below.
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    // The error body stream can be read only once. For {"message":"Invalid
                    // section"} the result is "Invalid section". A missing body, non-JSON text, or
                    // a message field that is absent or not a string throws, and the catch
                    // supplies the fixed fallback.
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            // This is never success on this branch, even when the error body parses cleanly.
            return DataStatus.error(errorMessage)
        }
    }

    // Section Lesson List
    private val _lessonListSection: MutableLiveData<DataStatus<ResponseLessonListSection>> =
        MutableLiveData()

    /**
     * This is the read-only view of the section lesson list, filled only by getAllLessonsSections.
     */
    val lessonListSection: LiveData<DataStatus<ResponseLessonListSection>>
        get() = _lessonListSection

    /**
     * The type and the two syllabus structure ids are passed through to the repository in the same
     * order. The result lands in lessonListSection.
     *
     * Publishes loading, fetches section lessons for the selected profile's subject, then publishes
     * the handled result.
     */
    fun getAllLessonsSections(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

        // Loading is posted after the session reads and before the suspend call, so a failure in
        // SessionManager leaves the previous state visible.
        _lessonListSection.value = DataStatus.loading()
        // Institute and section ids are turned into strings by templates, so an instituteMasterId
        // of 12 reaches the repository as "12". The subject id is passed as the profile holds it.
        val response = repository.getSectionLessonForTeacher(
            type,
            "${loginInfo.instituteMasterId}",
            "${loginInfo.sectionMasterId}",
            selectedProfileTeacher.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
        Utils.log("response", ":$response")
        // Only the handled result replaces loading. No exception handling surrounds this call, so
        // a thrown error leaves loading as the last posted value.
        _lessonListSection.value = handleSectionLessonListResponse(response)
    }

    /**
     * This uses the same mapping as handleSylStrucResponse, written with an early return from let:
     * a non-null body returns success at once, otherwise control falls through to the error
     * return.
     */
    private fun handleSectionLessonListResponse(response: Response<ResponseLessonListSection>): DataStatus<ResponseLessonListSection> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            // This line is reached only for a 2xx reply whose body is null.
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Section Topic List list
    private val _topicListSection: MutableLiveData<DataStatus<ResponseSectionTopicList>> =
        MutableLiveData()

    /**
     * This is the read-only view of section topics, written only by getSectionTopicForTeacher.
     */
    val topicListSection: LiveData<DataStatus<ResponseSectionTopicList>>
        get() = _topicListSection

    /**
     * This narrows the section topics by both the institute and section syllabus structure ids and
     * the institute and section lesson ids.
     *
     * Institute and section ids come from the stored login and the subject id from the selected
     * profile; callers pass only the remaining filters.
     */
    fun getSectionTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        val responseLoginTeacher =
            SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfileTeacher =
            SessionManager.getSelectedProfileTeacher(context)
        _topicListSection.value = DataStatus.loading()
        // Argument order matters to the repository: type, institute id, section id, subject id,
        // both syllabus structure ids, then both lesson ids.
        repository.getSectionTopicForTeacher(
            type, responseLoginTeacher.instituteMasterId.toString(),
            responseLoginTeacher.sectionMasterId.toString(),
            selectedProfileTeacher.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        ).apply {
            Utils.log("response", ":$this")
            // The handled result replaces the loading value posted just before the call.
            _topicListSection.value = handleTopicResponseSection(this)
        }
    }

    /**
     * This applies the shared mapping to section topic lists; the branches and the fallback text
     * match handleSylStrucResponse.
     */
    private fun handleTopicResponseSection(response: Response<ResponseSectionTopicList>): DataStatus<ResponseSectionTopicList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Section Content Book
    private val _pdfListSection: MutableLiveData<DataStatus<ResponseSubTopicListSection>> =
        MutableLiveData()

    /**
     * This is the read-only view of section content books, written only by
     * getAllContentBooksSection.
     */
    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>>
        get() = _pdfListSection

    /**
     * Loads the section sub-topic list for one topic and posts it to pdfListSection, returning the
     * launched Job like the other request methods.
     */
    fun getAllContentBooksSection(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        // pageSize is not sent.
        val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val teacherProfileInfo = SessionManager.getSelectedProfileTeacher(context)

        _pdfListSection.value = DataStatus.loading()
        // The repository takes institute id, section id, syllabus structure id, lesson id, topic
        // id and subject id in that order, which is not the order of this method's parameters.
        // Swapping topicId and lessonId here would query the wrong records.
        val response = repository.getSubtopicsSection(teacherLoginInfo.instituteMasterId.toString(),teacherLoginInfo.sectionMasterId.toString(),syllabusStrucId,lessonId,topicId,teacherProfileInfo.instituteSubjectMasterDetails.id)

        Utils.log("response", ":$response")
        // The handled response replaces the loading value posted above.
        _pdfListSection.value = handleContentBookSectionResponse(response)
    }

    /**
     * This applies the shared mapping to section content books, with success only for a 2xx reply
     * with a body.
     */
    private fun handleContentBookSectionResponse(response: Response<ResponseSubTopicListSection>): DataStatus<ResponseSubTopicListSection> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Institute Lesson List
    private val _lessonListInstitute: MutableLiveData<DataStatus<ResponseLessonListInstitute>> =
        MutableLiveData()

    /**
     * This is the read-only view of institute lessons, written only by getAllLessonsInstitute.
     */
    val lessonListInstitute: LiveData<DataStatus<ResponseLessonListInstitute>>
        get() = _lessonListInstitute

    /**
     * This mirrors getAllLessonsSections but targets the institute lesson list and posts to
     * lessonListInstitute.
     *
     * Publishes loading, fetches institute lessons for the selected profile's subject, then publishes
     * the handled result.
     */
    fun getAllLessonsInstitute(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        // The institute and section ids come from the stored login and the subject id from the
        // selected profile.
        val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

        _lessonListInstitute.value = DataStatus.loading()
        // The arguments go in the same order as the section lesson call, so both lesson lists are
        // queried with identical filters.
        val response = repository.getInstituteLessonForTeacher(
            type,
            "${loginInfo.instituteMasterId}",
            "${loginInfo.sectionMasterId}",
            selectedProfileTeacher.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _lessonListInstitute.value = handleInstituteLessonListResponse(response)
    }

    /**
     * This applies the shared mapping to institute lesson lists.
     */
    private fun handleInstituteLessonListResponse(response: Response<ResponseLessonListInstitute>): DataStatus<ResponseLessonListInstitute> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Institute Topic List list
    private val _topicListInstitute: MutableLiveData<DataStatus<ResponseInstituteTopicList>> =
        MutableLiveData()

    /**
     * This is the read-only view of institute topics, written only by getInstituteTopicForTeacher.
     */
    val topicListInstitute: LiveData<DataStatus<ResponseInstituteTopicList>>
        get() = _topicListInstitute

    /**
     * This mirrors getSectionTopicForTeacher, with the same five arguments in the same order, and
     * posts to topicListInstitute.
     *
     * Fetches institute topics for one lesson, passing both institute and section ids.
     */
    fun getInstituteTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

        _topicListInstitute.value = DataStatus.loading()
        // Both institute and section ids are sent even though the list is the institute one.
        // Order: type, institute id, section id, subject id, two syllabus ids, two lesson ids.
        val response = repository.getInstituteTopicForTeacher(
            type,
            "${loginInfo.instituteMasterId}",
            "${loginInfo.sectionMasterId}",
            selectedProfileTeacher.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )
        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _topicListInstitute.value = handleTopicResponseInstitute(response)
    }

    /**
     * This applies the shared mapping to institute topic lists.
     */
    private fun handleTopicResponseInstitute(response: Response<ResponseInstituteTopicList>): DataStatus<ResponseInstituteTopicList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Institute Content Book
    private val _pdfListInstitute: MutableLiveData<DataStatus<ResponseSubTopicListInstitute>> =
        MutableLiveData()

    /**
     * This is the read-only view of institute content books, written only by
     * getAllContentBooksInstitute.
     */
    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>>
        get() = _pdfListInstitute

    /**
     * Loads institute sub-topics for one topic and posts them to pdfListInstitute. Unlike the
     * section variant, only the institute id is taken from the login and no section id is sent.
     */
    fun getAllContentBooksInstitute(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        val teacherLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val teacherProfileInfo = SessionManager.getSelectedProfileTeacher(context)

        _pdfListInstitute.value = DataStatus.loading()
        // Order passed: institute id, syllabus structure id, lesson id, topic id, subject id. As
        // in the section variant, topic and lesson appear reversed relative to the parameters.
        val response = repository.getSubtopicsInstitute(teacherLoginInfo.instituteMasterId.toString(),syllabusStrucId,lessonId,topicId,teacherProfileInfo.instituteSubjectMasterDetails.id)

        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _pdfListInstitute.value = handlePdfListResponse(response)
    }

    /**
     * This applies the shared mapping to institute content books.
     */
    private fun handlePdfListResponse(response: Response<ResponseSubTopicListInstitute>): DataStatus<ResponseSubTopicListInstitute> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Admin Lesson List
    private val _lessonListAdmin: MutableLiveData<DataStatus<ResponseLessonListAdmin>> =
        MutableLiveData()

    /**
     * This is the read-only view of admin lessons, written only by getAllLessonsAdmin.
     */
    val lessonListAdmin: LiveData<DataStatus<ResponseLessonListAdmin>>
        get() = _lessonListAdmin

    /**
     * The admin lesson list is keyed by one syllabus structure id plus a subject id, not by the
     * institute/section pair.
     *
     * Fetches admin lessons for one syllabus structure and subject; loading stays published until the
     * handled response replaces it.
     */
    fun getAllLessonsAdmin(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _lessonListAdmin.value = DataStatus.loading()
        // Only the three caller-supplied values are sent, in parameter order; nothing from the
        // stored login reaches this request.
        val response = repository.getAdminLessonForTeacher(type,syllabusStructureMasterId,subjectMasterId)

        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _lessonListAdmin.value = handleAdminLessonListResponse(response)
    }

    /**
     * This applies the shared mapping to admin lesson lists.
     */
    private fun handleAdminLessonListResponse(response: Response<ResponseLessonListAdmin>): DataStatus<ResponseLessonListAdmin> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Admin Topic List list
    private val _topicListAdmin: MutableLiveData<DataStatus<ResponseTopicListAdmin>> =
        MutableLiveData()

    /**
     * This is the read-only view of admin topics, written only by getAdminTopicForTeacher.
     */
    val topicListAdmin: LiveData<DataStatus<ResponseTopicListAdmin>>
        get() = _topicListAdmin

    /**
     * The repository takes these in declaration order: type, syllabus structure, lesson, subject.
     *
     * Fetches admin topics filtered by type, syllabus structure, lesson and subject; every filter
     * comes from the caller, none from the session.
     */
    fun getAdminTopicForTeacher(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _topicListAdmin.value = DataStatus.loading()
        // The four filters are forwarded unchanged and in parameter order.
        val response = repository.getAdminTopicForTeacher(type,syllabusStructureMasterId, lessonMasterId, subjectMasterId)

        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _topicListAdmin.value = handleTopicResponseAdmin(response)
    }

    /**
     * This applies the shared mapping to admin topic lists.
     */
    private fun handleTopicResponseAdmin(response: Response<ResponseTopicListAdmin>): DataStatus<ResponseTopicListAdmin> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Admin Content Book
    private val _pdfListAdmin: MutableLiveData<DataStatus<ResponseSubtopicAdmin>> =
        MutableLiveData()

    /**
     * This is the read-only view of admin content books, written only by getAllContentBooksAdmin.
     */
    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>>
        get() = _pdfListAdmin

    /**
     * Loads admin sub-topics for one topic, with every id supplied by the caller, and posts the
     * result to pdfListAdmin.
     */
    fun getAllContentBooksAdmin(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _pdfListAdmin.value = DataStatus.loading()
        // The repository receives syllabus structure, lesson, topic and subject in that order, the
        // reverse of the first three parameters here.
        val response = repository.getSubtopicsAdmin(syllabusStrucId,lessonId,topicId,subjectMasterId)

        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _pdfListAdmin.value = handleContentBookAdminResponse(response)
    }

    /**
     * This applies the shared mapping to admin content books.
     */
    private fun handleContentBookAdminResponse(response: Response<ResponseSubtopicAdmin>): DataStatus<ResponseSubtopicAdmin> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        } else {
            val errorMessage: String = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            return DataStatus.error(errorMessage)
        }
    }

    // Daily Teaching Teacher Added
    private val _dailyTeachingAddedResponse: MutableLiveData<DataStatus<ResponseDailyTeachingAdded>> =
        MutableLiveData()

    /**
     * This is the read-only view of the add request's result. Observers see loading, then either
     * the server's added-entry response or an error message.
     */
    val dailyTeachingAddedResponse: LiveData<DataStatus<ResponseDailyTeachingAdded>>
        get() = _dailyTeachingAddedResponse

    /**
     * Sends a caller-built RequestDailyTeachingAdd as is; this method does not modify or check the
     * request.
     */
    fun teacherAddDailyTeaching(
        context: Context,
        requestDailyTeachingAdd: RequestDailyTeachingAdd
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _dailyTeachingAddedResponse.value = DataStatus.loading()
        repository.teacherAddDailyTeaching(
            requestDailyTeachingAdd
        ).apply {
            Utils.log("response", ":$this")
            // The handled response replaces loading, so an observer can tell the save finished by
            // a non-loading value.
            _dailyTeachingAddedResponse.value = handleDailyTeachingAddedResponse(this)
        }
    }

    /**
     * This is the expression-bodied form of the shared mapping. The elvis operator turns a null
     * 2xx body into an error with the reason phrase, and the non-2xx branch reads the JSON message
     * or falls back to fixed text.
     */
    private fun handleDailyTeachingAddedResponse(
        response: Response<ResponseDailyTeachingAdded>
    ): DataStatus<ResponseDailyTeachingAdded> {
        return if (response.isSuccessful) {
            response.body()?.let { res ->
                DataStatus.success(res)
            } ?: DataStatus.error(response.message())
        } else {
            val errorMessage = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            DataStatus.error(errorMessage)
        }
    }

    // Admin View Teaching Plan Response

    private val _adminViewTeachingPlanResponse: MutableLiveData<DataStatus<ResponseAdminViewTeachingPlan>> =
        MutableLiveData()
    /**
     * This is the read-only view of the admin teaching plan, written only by
     * adminViewTeachingPlan.
     */
    val adminViewTeachingPlanResponse: LiveData<DataStatus<ResponseAdminViewTeachingPlan>>
        get() = _adminViewTeachingPlanResponse

    /**
     * Fetches the admin teaching plan for one syllabus structure, lesson and subject, all supplied
     * by the caller.
     */
    fun adminViewTeachingPlan(
        context: Context,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        // No session data is read before loading here; the request depends only on the three ids.
        _adminViewTeachingPlanResponse.value = DataStatus.loading()
        // The ids go to the repository in the same order they are received.
        val response = repository.adminViewTeachingPlan(
            syllabusStructureMasterId, lessonMasterId, subjectMasterId
        )
        Utils.log("response", ":$response")
        _adminViewTeachingPlanResponse.value = handleAdminViewTeachingPlanResponse(response)
    }

    /**
     * This applies the shared mapping to the teaching plan.
     */
    private fun handleAdminViewTeachingPlanResponse(
        response: Response<ResponseAdminViewTeachingPlan>
    ): DataStatus<ResponseAdminViewTeachingPlan> {
        return if (response.isSuccessful) {
            response.body()?.let { res ->
                DataStatus.success(res)
            } ?: DataStatus.error(response.message())
        } else {
            val errorMessage = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            DataStatus.error(errorMessage)
        }
    }

    // Daily Teaching Teacher
    private val _dailyTeachingListResponse: MutableLiveData<DataStatus<ResponseDailyTeachingList>> =
        MutableLiveData()

    /**
     * This is the read-only view of the date-range list, kept apart from the single-day list in
     * dailyTeachingListResponseByDate.
     */
    val dailyTeachingListResponse: LiveData<DataStatus<ResponseDailyTeachingList>>
        get() = _dailyTeachingListResponse

    /**
     * The start and end dates are passed as given, with no parsing or checking here. Their format
     * must match what the repository sends.
     *
     * Loads teaching entries between sDate and eDate for the selected profile's grade, division and
     * subject.
     */
    fun getDailyTeachingTeacher(
        context: Context,
        sDate: String,
        eDate: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        // Grade, division and subject ids come from the selected profile; the login info is not
        // passed on to this request.
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

        _dailyTeachingListResponse.value = DataStatus.loading()
        // Order sent: a first string argument, start date, end date, then grade, division and
        // subject ids.
        val response = repository.getDailyTeachingTeacher(
            "",
            sDate,
            eDate,
            selectedProfileTeacher.instituteGradeMasterDetails.id,
            selectedProfileTeacher.instituteDivisionMasterDetails.id,
            selectedProfileTeacher.instituteSubjectMasterDetails.id
        )
        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _dailyTeachingListResponse.value = handleDailyTeachingTeacherResponse(response)
    }

    /**
     * This applies the shared mapping to the range list.
     */
    private fun handleDailyTeachingTeacherResponse(
        response: Response<ResponseDailyTeachingList>
    ): DataStatus<ResponseDailyTeachingList> {
        return if (response.isSuccessful) {
            response.body()?.let { res ->
                DataStatus.success(res)
            } ?: DataStatus.error(response.message())
        } else {
            val errorMessage = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            DataStatus.error(errorMessage)
        }
    }


    // Daily Teaching Teacher By Date
    private val _dailyTeachingListResponseByDate: MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>> =
        MutableLiveData()

    /**
     * This is the read-only view of the single-day list.
     */
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>>
        get() = _dailyTeachingListResponseByDate

    /**
     * The date string is forwarded unchanged. Results for a single day go to
     * dailyTeachingListResponseByDate, separate from the range list.
     *
     * Loads teaching entries for one date, scoped to the selected profile's grade, division and
     * subject.
     */
    fun getDailyTeachingTeacherByDate(context: Context, date: String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        // As in the range request, only the selected profile's ids reach the repository.
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)

        _dailyTeachingListResponseByDate.value = DataStatus.loading()
        // Order sent: a first string argument, the date, then grade, division and subject ids.
        val response = repository.getDailyTeachingTeacherByDate(
            "",
            date,
            selectedProfileTeacher.instituteGradeMasterDetails.id,
            selectedProfileTeacher.instituteDivisionMasterDetails.id,
            selectedProfileTeacher.instituteSubjectMasterDetails.id
        )
        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)
    }

    /**
     * This applies the shared mapping to the single-day list.
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate> {
        return if (response.isSuccessful) {
            response.body()?.let { res ->
                DataStatus.success(res)
            } ?: DataStatus.error(response.message())
        } else {
            val errorMessage = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            DataStatus.error(errorMessage)
        }
    }

    // Delete Daily Teaching Teacher
    private val _dailyTeachingDeleteResponse: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()

    /**
     * This is the read-only view of the delete result. On success it carries the server's
     * SuccessResponse and nothing about which entry was removed.
     */
    val dailyTeachingDeleteResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _dailyTeachingDeleteResponse

    /**
     * Only the id is sent. The screen records which entry and date were deleted through
     * setDeletedIdAndDate, since this LiveData carries just the server's SuccessResponse.
     *
     * Deletes one daily-teaching entry by id, publishing loading first and then the handled result on
     * the delete-response state.
     */
    fun deleteDailyTeaching(context: Context, id: String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _dailyTeachingDeleteResponse.value = DataStatus.loading()
        // Only the entry id goes to the repository.
        val response = repository.deleteDailyTeaching(id)

        Utils.log("response", ":$response")
        // The handled response replaces loading.
        _dailyTeachingDeleteResponse.value = handleDeleteDailyTeachingTeacherResponse(response)
    }

    /**
     * This applies the shared mapping to the delete reply. A 2xx reply without a body is still
     * reported as an error.
     */
    private fun handleDeleteDailyTeachingTeacherResponse(
        response: Response<SuccessResponse>
    ): DataStatus<SuccessResponse> {
        return if (response.isSuccessful) {
            response.body()?.let { result ->
                DataStatus.success(result)
            } ?: DataStatus.error(response.message())
        } else {
            val errorMessage = (response.body() as? ErrorResponse)?.message
                ?: try {
                    JsonParser.parseString(response.errorBody()?.string())
                        .asJsonObject["message"].asString
                } catch (e: Exception) {
                    e.printStackTrace()
                    "Something went wrong. Please try again later"
                }
            DataStatus.error(errorMessage)
        }
    }

    /**
     * These are plain properties, not LiveData, so readers get the last value set with no
     * notification when it changes. Both start empty until setDeletedIdAndDate is called.
     */
    private var _deletedId: String = ""
    val deletedId: String
        get() = _deletedId
    private var _deletedDate: String = ""
    val deletedDate: String
        get() = _deletedDate

    /**
     * Each call replaces both values together; nothing in this class clears them when a delete
     * finishes or fails.
     */
    fun setDeletedIdAndDate(id: String, date: String) {
        _deletedId = id
        _deletedDate = date
    }

    fun setAllObserversNull() {
    }
}
