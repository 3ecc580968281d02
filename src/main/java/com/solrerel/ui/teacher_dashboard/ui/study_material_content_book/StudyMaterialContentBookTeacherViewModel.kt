/*
 * Turns teacher requests for syllabus structures, lessons, topics, subtopic content, videos and
 * question banks into DataStatus values that screens observe through read-only LiveData. Each
 * loader launches a coroutine on viewModelScope, sets its own backing field to loading, calls the
 * matching TeacherRepository method, and replaces loading with the result of a handle mapper that
 * picks success or error from the Retrofit Response. Lessons, topics and subtopic content each
 * come in admin, institute and section forms. The institute and section forms add ids read from
 * SessionManager, while the admin forms send only ids the caller supplies. Each loader writes only
 * its own LiveData, so a screen can observe several at once; the offline PDF list arrives as a
 * plain list and is always reported as success.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoList
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.database.entities.PdfEntity
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseInstituteTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSectionTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicListAdmin
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Holds one LiveData per request kind for the teacher study-material screens, each carrying a
 * loading, success or error DataStatus. The mutable backing fields and the handle* mappers are
 * internal rather than private.
 */
@HiltViewModel
class StudyMaterialContentBookTeacherViewModel @Inject constructor(
    internal val repository: TeacherRepository
) : ViewModel() {

    private var pageNumber: Int = 1
    private var pageSize = 30

    /**
     * Written only by commonSyllabusStructureWiseLessonTopicSubtopic. Unlike most backing fields
     * here it is private, so nothing outside this class can push a value into it.
     */
    private val _allLessonTopicSubtopic =
        MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>> =
        _allLessonTopicSubtopic

    /**
     * Written only by getQuestionBankList. Because it is internal, code in the same module can set
     * a DataStatus here directly, and observers of qBankList receive it exactly as they would a
     * loaded result.
     */
    internal val _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>> = _qBankList

    internal val _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>> =
        _qBankListInstitute

    internal val _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>> = _qBankListSection

    /**
     * Filled by getSyllabusStructureList. That loader's result depends on the logged-in teacher
     * and the selected profile, so it needs both to be present.
     */
    internal val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> = _sylStrucList

    internal val _contentBookVideoList = MutableLiveData<DataStatus<ResponseContentBookVideoList>>()
    val contentBookVideoList: LiveData<DataStatus<ResponseContentBookVideoList>> =
        _contentBookVideoList

    /**
     * The three pdfList fields receive subtopic responses from getAllContentBooksAdmin,
     * getAllContentBooksInstitute and getAllContentBooksSection respectively. A screen that
     * switches between admin, institute and section content must observe the matching field.
     */
    internal val _pdfListAdmin = MutableLiveData<DataStatus<ResponseSubtopicAdmin>>()
    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>> = _pdfListAdmin

    internal val _pdfListInstitute = MutableLiveData<DataStatus<ResponseSubTopicListInstitute>>()
    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>> = _pdfListInstitute

    internal val _pdfListSection = MutableLiveData<DataStatus<ResponseSubTopicListSection>>()
    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>> = _pdfListSection

    internal val _lessonListSection = MutableLiveData<DataStatus<ResponseLessonListSection>>()
    val lessonListSection: LiveData<DataStatus<ResponseLessonListSection>> = _lessonListSection

    internal val _lessonListAdmin = MutableLiveData<DataStatus<ResponseLessonListAdmin>>()
    val lessonListAdmin: LiveData<DataStatus<ResponseLessonListAdmin>> = _lessonListAdmin

    internal val _lessonListInstitute = MutableLiveData<DataStatus<ResponseLessonListInstitute>>()
    val lessonListInstitute: LiveData<DataStatus<ResponseLessonListInstitute>> =
        _lessonListInstitute

    /**
     * The three topic fields mirror the three lesson fields above. Each one is filled only by the
     * topic loader with the same suffix, so section, admin and institute results never overwrite
     * one another.
     */
    internal val _topicListSection = MutableLiveData<DataStatus<ResponseSectionTopicList>>()
    val topicListSection: LiveData<DataStatus<ResponseSectionTopicList>> = _topicListSection

    internal val _topicListAdmin = MutableLiveData<DataStatus<ResponseTopicListAdmin>>()
    val topicListAdmin: LiveData<DataStatus<ResponseTopicListAdmin>> = _topicListAdmin

    internal val _topicListInstitute = MutableLiveData<DataStatus<ResponseInstituteTopicList>>()
    val topicListInstitute: LiveData<DataStatus<ResponseInstituteTopicList>> = _topicListInstitute

    /**
     * Filled only by getAllDownloadedPdfsOffline. It moves from loading to success and never
     * receives an error state from this class.
     */
    private val _pdfListOffline = MutableLiveData<DataStatus<List<PdfEntity>>>()
    val pdfListOffline: LiveData<DataStatus<List<PdfEntity>>> = _pdfListOffline


    /**
     * All seven arguments are forwarded unchanged and in the same order, with no session lookup,
     * so the caller must supply every id, including the competitive ones, as strings.
     */
    fun commonSyllabusStructureWiseLessonTopicSubtopic(
        isCompetitive: String,
        syllabusStructureType: String,
        syllabusStructureId: String,
        subjectId: String,
        competitiveType: String,
        competitiveNameId: String,
        competitiveBookId: String
    ) = viewModelScope.launch {
        // Loading is posted before the request so observers can show progress. viewModelScope runs
        // on the main dispatcher, so this assignment and the one after the call both happen on the
        // main thread, as LiveData.setValue requires.
        _allLessonTopicSubtopic.value = DataStatus.loading()
        val response = repository.commonSyllabusStructureWiseLessonTopicSubtopic(
            isCompetitive, syllabusStructureType, syllabusStructureId, subjectId, competitiveType,
            competitiveNameId, competitiveBookId
        )
        Utils.log("response", ":${response}")
        // A second call does not cancel the first. Each coroutine writes its own result, so when
        // two requests overlap, whichever finishes last sets the final value; the same holds for
        // every loader here.
        _allLessonTopicSubtopic.value = handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }

    /**
     * Chooses the DataStatus in order: a successful response with a body becomes success; a
     * successful response with no body becomes an error holding the HTTP reason phrase; an
     * unsuccessful one becomes an error whose message comes from the body or the error body. For
     * example, a 404 reply whose error body is {"message":"No lessons"} becomes
     * DataStatus.error("No lessons"). Every other handle mapper in this class follows these same
     * steps for its own response type.
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(
        response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>
    ): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            // The body is handed to observers as is; no field inside it is checked, so an empty
            // list from the server is still success.
            response.body()?.let {
                return DataStatus.success(it)
            }
            // Reached when the call succeeded but body() is null, for instance an empty 204 reply.
            // Observers then see an error even though the HTTP status was a success.
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                // errorBody().string() consumes the stream, and a stream can be read only once, so
                // the text is parsed right here and not read again. A missing error body, text
                // that is not JSON, or a root that is not an object all throw, and the catch below
                // handles them.
                val jsonObject = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject
                // If the object has no "message" field, get returns null and asString throws,
                // which also ends in the generic message. A numeric message value is turned into
                // its text form.
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            } catch (e: Exception) {
                e.printStackTrace()
                // Every parse failure maps to this fixed text, so the UI always receives a message
                // even when the server's reply cannot be read. The stack trace goes only to the
                // log.
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The repository takes the IDs in the order structure, lesson, topic, which is the reverse of
     * this function's parameter order. Keep that mapping if either signature changes.
     */
    fun getAllContentBooksInstitute(
        context: Context, topicId: String, lessonId: String, syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        // Both session reads happen before loading is posted. instituteMasterId is sent as text
        // via toString(), and the subject id comes from the selected profile, so a teacher profile
        // must already be selected.
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedTeacherInfo = SessionManager.getSelectedProfileTeacher(context)
        _pdfListInstitute.value = DataStatus.loading()
        val response = repository.getSubtopicsInstitute(
            teacherAllLoginInfo.instituteMasterId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            selectedTeacherInfo.instituteSubjectMasterDetails.id,
        )
        Utils.log("response", ":${response}")
        _pdfListInstitute.value = handlePdfListResponse(response)
    }

    /**
     * Internal, so it can be called with a hand-built Retrofit Response: Response.success(body)
     * yields DataStatus.success(body), and Response.error(400, errorBody) with {"message":"Bad
     * topic"} yields DataStatus.error("Bad topic").
     */
    internal fun handlePdfListResponse(response: Response<ResponseSubTopicListInstitute>): DataStatus<ResponseSubTopicListInstitute> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            } catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Works like the institute form, but the teacher's sectionMasterId is also sent, right after
     * the institute id. The caller's ids then follow as structure, lesson, topic, which is again
     * the reverse of the parameter order.
     */
    fun getAllContentBooksSection(
        context: Context, topicId: String, lessonId: String, syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedTeacherInfo = SessionManager.getSelectedProfileTeacher(context)
        _pdfListSection.value = DataStatus.loading()
        val response = repository.getSubtopicsSection(
            teacherAllLoginInfo.instituteMasterId.toString(),
            teacherAllLoginInfo.sectionMasterId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            selectedTeacherInfo.instituteSubjectMasterDetails.id,
        )
        Utils.log("response", ":${response}")
        _pdfListSection.value = handleContentBookSectionResponse(response)
    }

    /**
     * Same decision steps as the other mappers, typed for ResponseSubTopicListSection. Only
     * getAllContentBooksSection feeds it, and only _pdfListSection receives its result.
     */
    internal fun handleContentBookSectionResponse(response: Response<ResponseSubTopicListSection>): DataStatus<ResponseSubTopicListSection> {
        if(response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The subject id comes from the caller rather than the session. Structure, lesson, topic and
     * subject are forwarded in that order, while the parameter list starts with topic, so callers
     * that pass arguments by position must match the names carefully.
     */
    fun getAllContentBooksAdmin(
        context: Context, topicId: String, lessonId: String, syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        Utils.log("responseaaapdf2", "")
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _pdfListAdmin.value = DataStatus.loading()
        val response = repository.getSubtopicsAdmin(
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId,
        )
        Utils.log("response", ":${response}")
        _pdfListAdmin.value = handleContentBookAdminResponse(response)
    }

    /**
     * Typed for ResponseSubtopicAdmin; a successful admin reply with a body is passed through
     * untouched to _pdfListAdmin.
     */
    internal fun handleContentBookAdminResponse(response: Response<ResponseSubtopicAdmin>): DataStatus<ResponseSubtopicAdmin> {
        if(response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The seven filters are forwarded unchanged and in parameter order with no session ids, so
     * qBankList holds results narrowed only by what the caller passes.
     */
    fun getQuestionBankList(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        // The outer launch only starts this inner launch on the same scope and then completes. The
        // Job returned to the caller therefore finishes before the request does, and cancelling it
        // does not stop the request; the inner coroutine ends only with the ViewModel's scope.
        viewModelScope.launch {
            SessionManager.getTeacherAllLoginInfo(context)
            SessionManager.getSelectedProfileTeacher(context)

            _qBankList.value = DataStatus.loading()

            val loginResponse = repository.getQuestionBank(
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )

            Utils.log("response", ":$loginResponse")

            _qBankList.value = handleQuestionBankResponse(loginResponse)
        }
    }

    /**
     * For example, a 422 reply with error body {"message":"Invalid level"} becomes
     * DataStatus.error("Invalid level"). A 200 reply with a body becomes success regardless of how
     * many questions it holds.
     */
    internal fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>): DataStatus<ResponseQuestionBank> {
        if(response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Both structure IDs are passed through in declaration order after type.
     *
     * Loads the lessons for one syllabus section into _lessonListSection. The state is set to loading
     * first, then replaced by the handled response.
     */
    fun getAllLessonsSections(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        // Started as an inner launch, as in getQuestionBankList, so the returned Job completes
        // before this request does.
        viewModelScope.launch {
            val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
            val instituteData = SessionManager.getSelectedProfileTeacher(context)

            _lessonListSection.value = DataStatus.loading()

            // instituteSubjectMasterDetails is asserted non-null, so this loader requires a
            // selected profile that carries subject details. The institute and section ids are
            // sent as text, ahead of the subject id and the two caller ids.
            val loginResponse = repository.getSectionLessonForTeacher(
                type,
                teacherInfo.instituteMasterId.toString(),
                teacherInfo.sectionMasterId.toString(),
                instituteData.instituteSubjectMasterDetails!!.id,
                instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId
            )

            Utils.log("response", ":$loginResponse")

            _lessonListSection.value = handleSectionLessonListResponse(loginResponse)
        }
    }

    /**
     * Only getAllLessonsSections feeds this mapper; its error text becomes the single message
     * shown for a failed section lesson load.
     */
    internal fun handleSectionLessonListResponse(response: Response<ResponseLessonListSection>): DataStatus<ResponseLessonListSection> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Sends the same six values as getAllLessonsSections, including the teacher's sectionMasterId,
     * but to the institute endpoint, and writes into _lessonListInstitute.
     */
    fun getAllLessonsInstitute(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        val teacherAllLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedTeacherInfo = SessionManager.getSelectedProfileTeacher(context)
        _lessonListInstitute.value = DataStatus.loading()
        val response = repository.getInstituteLessonForTeacher(
            type, teacherAllLoginInfo.instituteMasterId.toString(), teacherAllLoginInfo.sectionMasterId.toString(),
            selectedTeacherInfo.instituteSubjectMasterDetails.id, instituteSyllabusStructureMasterId, sectionSyllabusStructureMasterId)
        Utils.log("response", ":${response}")
        _lessonListInstitute.value = handleInstituteLessonListResponse(response)
    }

    /**
     * Typed for ResponseLessonListInstitute; follows the same success, empty-body and error-body
     * order as the other mappers.
     */
    internal fun handleInstituteLessonListResponse(response: Response<ResponseLessonListInstitute>): DataStatus<ResponseLessonListInstitute> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Only the caller's three values reach the repository, so the result is the same whichever
     * teacher is logged in, as long as the same type, structure and subject are passed.
     */
    fun getAllLessonsAdmin(
        context: Context, type: String, syllabusStructureMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)
        _lessonListAdmin.value = DataStatus.loading()
        val response = repository.getAdminLessonForTeacher(type, syllabusStructureMasterId, subjectMasterId)
        Utils.log("response", ":${response}")
        _lessonListAdmin.value = handleAdminLessonListResponse(response)
    }

    /**
     * Typed for ResponseLessonListAdmin; its result is the only value _lessonListAdmin ever
     * receives apart from loading.
     */
    internal fun handleAdminLessonListResponse(response: Response<ResponseLessonListAdmin>): DataStatus<ResponseLessonListAdmin> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Fire-and-forget: no LiveData reports completion or failure. A caller that needs the new
     * entry to show up in pdfListOffline must call getAllDownloadedPdfsOffline after the returned
     * Job completes.
     */
    fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String,
    ) = viewModelScope.launch {
        // The four strings are passed through unchanged and in parameter order.
        repository.insertPdfMetaDataIntoRoom(subjectName, syllabusStructureName, updatedAt, fileNameWithExtension)
    }

    /**
     * Emits loading, then success with whatever list the repository returns. An empty list is
     * still success, so screens must check for emptiness themselves.
     */
    fun getAllDownloadedPdfsOffline() = viewModelScope.launch {
        _pdfListOffline.value = DataStatus.loading()
        val response = repository.getAllDownloadedPdfs()
        Utils.log("response", ":${response}")
        _pdfListOffline.value = handlePdfListResponseOffline(response)
    }

    private fun handlePdfListResponseOffline(
        response: List<PdfEntity>
    ): DataStatus<List<PdfEntity>> {
        // The repository returns the list directly, not a Response wrapper
        return DataStatus.success(response)
    }

    /**
     * Forwards type, then the institute, section and subject ids from the session, then the four
     * caller ids in parameter order. setValue and DataStatus.Companion.loading() behave the same
     * as the .value and loading() forms used elsewhere.
     */
    fun getSectionTopicForTeacher(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String, instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        val teacherLogin = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

        // Posted after both session reads, so any failure while reading the session happens before
        // observers see loading.
        _topicListSection.setValue(DataStatus.Companion.loading())
        val response = repository.getSectionTopicForTeacher(
            type,
            teacherLogin.instituteMasterId.toString(),
            teacherLogin.sectionMasterId.toString(),
            selectedProfile.instituteSubjectMasterDetails.id,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )
        Utils.log("response", ":" + response)
        _topicListSection.setValue(handleTopicResponseSection(response))
    }

    /**
     * Typed for ResponseSectionTopicList; feeds only _topicListSection.
     */
    internal fun handleTopicResponseSection(response: Response<ResponseSectionTopicList>): DataStatus<ResponseSectionTopicList> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The parameters and their order are the same as getSectionTopicForTeacher.
     *
     * Loads the topics under one lesson into _topicListInstitute. Institute and section ids for both
     * the syllabus structure and the lesson are passed through as given.
     */
    fun getInstituteTopicForTeacher(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String, instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        // Another inner launch, so the returned Job again completes before the topic request does.
        viewModelScope.launch {
            val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
            val instituteData = SessionManager.getSelectedProfileTeacher(context)

            _topicListInstitute.value = DataStatus.loading()

            // The subject details are asserted non-null, as in getAllLessonsSections, so a
            // selected profile with subject details is required.
            val loginResponse = repository.getInstituteTopicForTeacher(
                type,
                teacherInfo.instituteMasterId.toString(),
                teacherInfo.sectionMasterId.toString(),
                instituteData.instituteSubjectMasterDetails!!.id,
                instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId,
                instituteLessonMasterId,
                sectionLessonMasterId
            )

            Utils.log("response", ":$loginResponse")

            _topicListInstitute.value = handleTopicResponseInstitute(loginResponse)
        }
    }

    /**
     * Typed for ResponseInstituteTopicList; a body-less successful reply becomes an error with the
     * reason phrase.
     */
    internal fun handleTopicResponseInstitute(response: Response<ResponseInstituteTopicList>): DataStatus<ResponseInstituteTopicList> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            } catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Forwards type, structure, lesson and subject in parameter order; no session id reaches the
     * repository.
     */
    fun getAdminTopicForTeacher(
        context: Context, type: String, syllabusStructureMasterId: String,
        lessonMasterId: String, subjectMasterId: String
    ) = viewModelScope.launch {
         SessionManager.getTeacherAllLoginInfo(context)
         SessionManager.getSelectedProfileTeacher(context)
         _topicListAdmin.value = DataStatus.loading()
        val response = repository.getAdminTopicForTeacher(
             type,
             syllabusStructureMasterId,
             lessonMasterId,
             subjectMasterId
         )
         Utils.log("response", ":${response}")
         _topicListAdmin.value = handleTopicResponseAdmin(response)
    }

    /**
     * Typed for ResponseTopicListAdmin; its error text reaches observers of topicListAdmin
     * unchanged.
     */
    internal fun handleTopicResponseAdmin(response: Response<ResponseTopicListAdmin>): DataStatus<ResponseTopicListAdmin> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            } catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Only the context and this ViewModel are passed, so the request has no filter arguments from
     * here.
     *
     * Grade and subject are read from the selected teacher profile, so a profile must be selected
     * before this runs.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        // The institute and section ids are sent as text, ahead of the profile's grade and subject
        // ids, so the result depends on both the login and the selected profile; grade is read
        // only by this loader.
        val teacherLogin = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _sylStrucList.setValue(DataStatus.Companion.loading())
        val response = repository.getSyllabusStructureForTeacher(
            teacherLogin.instituteMasterId.toString(),
            teacherLogin.sectionMasterId.toString(),
            selectedProfile.instituteGradeMasterDetails.id,
            selectedProfile.instituteSubjectMasterDetails.id
        )
        Utils.log("response", ":" + response)
        _sylStrucList.setValue(handleSylStrucResponse(response))
    }

    /**
     * Same three-way choice as the other mappers, for ResponseSyllabusStructureList.
     */
    internal fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The IDs are forwarded in declaration order, with subTopicMasterId last.
     *
     * Fetches the video list for one sub-topic. Only the caller's ids are sent; no institute or
     * section ids come from the session.
     */
    fun getContentBookVideoList(
        context: Context, syllabusStrucId: String, lessonId: String, topicId: String,
        subjectMasterId: String, subTopicMasterId: String
    ) = viewModelScope.launch {
        // Inner launch on the same scope, so cancelling the returned Job does not stop the video
        // request.
        viewModelScope.launch {
            SessionManager.getTeacherAllLoginInfo(context);
            SessionManager.getSelectedProfileTeacher(context);

            _contentBookVideoList.value = DataStatus.loading();

            val loginResponse = repository.getContentBookVideoList(
                syllabusStrucId,
                lessonId,
                topicId,
                subjectMasterId,
                subTopicMasterId
            );

            Utils.log("response", ":${loginResponse}");

            _contentBookVideoList.value = handleContentBookVideoListResponse(loginResponse);
        }
    }

    /**
     * Typed for ResponseContentBookVideoList; it feeds only _contentBookVideoList.
     */
    internal fun handleContentBookVideoListResponse(response: Response<ResponseContentBookVideoList>): DataStatus<ResponseContentBookVideoList> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The arguments are forwarded in the same order as getQuestionBankList, so both signatures
     * should change together.
     *
     * Institute version of getQuestionBankList. It uses the same filters plus the teacher's
     * instituteMasterId, and posts the result to _qBankListInstitute.
     */
    fun getQuestionBankListInstitute(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        // Inner launch on the same scope, so the returned Job completes before the request does.
        viewModelScope.launch {
            val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
            SessionManager.getSelectedProfileTeacher(context)

            _qBankListInstitute.value = DataStatus.loading()

            val loginResponse = repository.getQuestionBankInstitute(
                teacherInfo.instituteMasterId.toString(),
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )

            Utils.log("response", ":${loginResponse}")

            _qBankListInstitute.value = handleQuestionBankInstituteResponse(loginResponse)
        }
    }

    /**
     * Typed for ResponseQuestionBankInstitute; same order of checks as handleQuestionBankResponse.
     */
    internal fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>): DataStatus<ResponseQuestionBankInstitute> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The institute and section ids are sent as text, ahead of the seven caller filters. Unlike
     * the plain and institute forms, this runs in a single launch, so the returned Job covers the
     * whole request.
     */
    fun getQuestionBankListSection(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        val teacherLogin = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _qBankListSection.setValue(DataStatus.Companion.loading())
        val response = repository.getQuestionBankSection(
            teacherLogin.instituteMasterId.toString(),
            teacherLogin.sectionMasterId.toString(),
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId,
            subId
        )
        Utils.log("response", ":" + response)
        _qBankListSection.setValue(handleQuestionBankSectionResponse(response))
    }

    /**
     * Typed for ResponseQuestionBankSection; its result is the only non-loading value
     * _qBankListSection receives.
     */
    internal fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>): DataStatus<ResponseQuestionBankSection> {
        if (response.isSuccessful){
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        }else{
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            }catch (e: Exception){
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
