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
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Holds one LiveData per request kind for the teacher study-material screens, each carrying a
 * loading, success or error DataStatus. The mutable backing fields and the handle* mappers are
 * internal rather than private, so module code that is handed this ViewModel can reach them. Every
 * load* call below receives it this way, so narrowing their visibility would cut those calls off.
 */
@HiltViewModel
class StudyMaterialContentBookTeacherViewModel @Inject constructor(
    internal val repository: TeacherRepository
) : ViewModel() {

    private var pageNumber: Int = 1
    private var pageSize = 30

    private val _allLessonTopicSubtopic =
        MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>> =
        _allLessonTopicSubtopic

    internal val _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>> = _qBankList

    internal val _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>> =
        _qBankListInstitute

    internal val _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>> = _qBankListSection

    internal val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> = _sylStrucList

    internal val _contentBookVideoList = MutableLiveData<DataStatus<ResponseContentBookVideoList>>()
    val contentBookVideoList: LiveData<DataStatus<ResponseContentBookVideoList>> =
        _contentBookVideoList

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

    internal val _topicListSection = MutableLiveData<DataStatus<ResponseSectionTopicList>>()
    val topicListSection: LiveData<DataStatus<ResponseSectionTopicList>> = _topicListSection

    internal val _topicListAdmin = MutableLiveData<DataStatus<ResponseTopicListAdmin>>()
    val topicListAdmin: LiveData<DataStatus<ResponseTopicListAdmin>> = _topicListAdmin

    internal val _topicListInstitute = MutableLiveData<DataStatus<ResponseInstituteTopicList>>()
    val topicListInstitute: LiveData<DataStatus<ResponseInstituteTopicList>> = _topicListInstitute

    private val _pdfListOffline = MutableLiveData<DataStatus<List<PdfEntity>>>()
    val pdfListOffline: LiveData<DataStatus<List<PdfEntity>>> = _pdfListOffline


    /**
     * Each call launches its own coroutine and returns its Job. Nothing cancels an earlier call,
     * so overlapping calls all write _allLessonTopicSubtopic and the one that finishes last wins.
     * The seven arguments go to the repository unchanged and in this order.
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
        // Loading is set before the suspending call so observers can show progress in the
        // meantime. Assigning value directly is allowed here because viewModelScope dispatches on
        // the main thread.
        _allLessonTopicSubtopic.value = DataStatus.loading()
        val response = repository.commonSyllabusStructureWiseLessonTopicSubtopic(
            isCompetitive, syllabusStructureType, syllabusStructureId, subjectId, competitiveType,
            competitiveNameId, competitiveBookId
        )
        // This logs the whole Response object, so its status line is logged, not the parsed body.
        Utils.log("response", ":${response}")
        _allLessonTopicSubtopic.value = handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }

    /**
     * Maps a Retrofit response to a DataStatus in a fixed order of checks. A 2xx with a body is a
     * success. A 2xx without a body, such as a 204, is an error carrying the HTTP status message.
     * For a non-2xx, the ErrorResponse cast is tried first, then the "message" field of the error
     * body, then a fixed fallback text. Every branch returns, so the result is never loading.
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(
        response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>
    ): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            // errorBody().string() reads and closes the stream, so the error body cannot be read
            // again after this line. A null error body, text that is not a JSON object, a missing
            // "message" key or a JSON null message all throw inside this try and end in the catch.
            // For example, {"message":"Invalid token"} gives error("Invalid token"), and
            // {"error":"x"} gives the fallback text.
            try {
                val jsonObject = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject
                val errorMessage = jsonObject.get("message").asString
                return DataStatus.error(errorMessage)
            } catch (e: Exception) {
                e.printStackTrace()
                // The original exception reaches only the stack-trace output. The user sees this
                // fixed text whenever the server's message cannot be extracted.
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The load call takes the IDs in the order structure, lesson, topic, which is the reverse of
     * this function's parameter order. Keep that mapping if either signature changes.
     */
    fun getAllContentBooksInstitute(
        context: Context, topicId: String, lessonId: String, syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        loadContentBooksInstitute(context, this@StudyMaterialContentBookTeacherViewModel, syllabusStrucId, lessonId, topicId)
    }

    /**
     * Same mapping as handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse, typed for
     * ResponseSubTopicListInstitute.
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
     * The IDs are passed in structure, lesson, topic order, the reverse of the parameter list.
     */
    fun getAllContentBooksSection(
        context: Context, topicId: String, lessonId: String, syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        loadContentBooksSection(context, this@StudyMaterialContentBookTeacherViewModel, syllabusStrucId, lessonId, topicId)
    }

    /**
     * Same mapping, typed for ResponseSubTopicListSection.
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
     * The IDs are passed in structure, lesson, topic order, and subjectMasterId goes last.
     */
    fun getAllContentBooksAdmin(
        context: Context, topicId: String, lessonId: String, syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        loadContentBooksAdmin(context, this@StudyMaterialContentBookTeacherViewModel, syllabusStrucId,
            lessonId, topicId, subjectMasterId
        )
    }

    /**
     * Same mapping, typed for ResponseSubtopicAdmin.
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
     * The arguments follow context and the ViewModel in declaration order, so a change to the
     * parameter order must be matched in the load call.
     */
    fun getQuestionBankList(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        loadQuestionBank(context, this@StudyMaterialContentBookTeacherViewModel, qType, qLevel,
            syllStrucId, lessonId, topicId, subTopicId, subId)
    }

    /**
     * Same mapping, typed for ResponseQuestionBank.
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
     */
    fun getAllLessonsSections(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        loadLessonsSections(context, this@StudyMaterialContentBookTeacherViewModel, type,
            instituteSyllabusStructureMasterId, sectionSyllabusStructureMasterId)
    }

    /**
     * Same mapping, typed for ResponseLessonListSection.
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
     * The parameters match getAllLessonsSections and are forwarded in the same order.
     */
    fun getAllLessonsInstitute(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        loadLessonsInstitute(context, this@StudyMaterialContentBookTeacherViewModel, type,
            instituteSyllabusStructureMasterId, sectionSyllabusStructureMasterId)
    }

    /**
     * Same mapping, typed for ResponseLessonListInstitute.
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
     * The admin variant takes a single structure ID plus subjectMasterId instead of the institute
     * and section pair.
     */
    fun getAllLessonsAdmin(
        context: Context, type: String, syllabusStructureMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        loadLessonsAdmin(context, this@StudyMaterialContentBookTeacherViewModel, type,
            syllabusStructureMasterId, subjectMasterId)
    }

    /**
     * Same mapping, typed for ResponseLessonListAdmin.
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
     * No LiveData reports how the insert went, so the returned Job is the only way to wait for it.
     * The Job is cancelled with viewModelScope if the ViewModel is cleared first.
     */
    fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String,
    ) = viewModelScope.launch {
        repository.insertPdfMetaDataIntoRoom(subjectName, syllabusStructureName, updatedAt, fileNameWithExtension)
    }

    /**
     * This emits loading and then success, with no error path. If the ViewModel is cleared
     * mid-query, the coroutine is cancelled and no final value is posted.
     */
    fun getAllDownloadedPdfsOffline() = viewModelScope.launch {
        _pdfListOffline.value = DataStatus.loading()
        val response = repository.getAllDownloadedPdfs()
        Utils.log("response", ":${response}")
        _pdfListOffline.value = handlePdfListResponseOffline(response)
    }

    /**
     * The repository returns a plain list rather than a Response, so there is no error branch. An
     * empty list is still a success, so observers must treat an empty success as "nothing
     * downloaded".
     */
    private fun handlePdfListResponseOffline(
        response: List<PdfEntity>
    ): DataStatus<List<PdfEntity>> {
        // The repository returns the list directly, not a Response wrapper
        return DataStatus.success(response)
    }

    /**
     * The institute ID comes before the section ID for both structure and lesson, and that order
     * is kept in the call.
     */
    fun getSectionTopicForTeacher(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String, instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        loadSectionTopicForTeacher(context, this@StudyMaterialContentBookTeacherViewModel, type,
            instituteSyllabusStructureMasterId, sectionSyllabusStructureMasterId,
            instituteLessonMasterId, sectionLessonMasterId
        )
    }

    /**
     * Same mapping, typed for ResponseSectionTopicList.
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
     */
    fun getInstituteTopicForTeacher(
        context: Context, type: String, instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String, instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        loadInstituteTopicForTeacher(context, this@StudyMaterialContentBookTeacherViewModel, type,
            instituteSyllabusStructureMasterId, sectionSyllabusStructureMasterId,
            instituteLessonMasterId, sectionLessonMasterId
        )
    }

    /**
     * Same mapping, typed for ResponseInstituteTopicList.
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
     * The admin variant takes a single structure ID and lesson ID, with subjectMasterId last.
     */
    fun getAdminTopicForTeacher(
        context: Context, type: String, syllabusStructureMasterId: String,
        lessonMasterId: String, subjectMasterId: String
    ) = viewModelScope.launch {
        loadAdminTopicForTeacher(context, this@StudyMaterialContentBookTeacherViewModel, type,
            syllabusStructureMasterId, lessonMasterId, subjectMasterId)
    }

    /**
     * Same mapping, typed for ResponseTopicListAdmin.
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
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        loadSyllabusStructureList(context, this@StudyMaterialContentBookTeacherViewModel)
    }

    /**
     * Same mapping, typed for ResponseSyllabusStructureList.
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
     */
    fun getContentBookVideoList(
        context: Context, syllabusStrucId: String, lessonId: String, topicId: String,
        subjectMasterId: String, subTopicMasterId: String
    ) = viewModelScope.launch {
        loadContentBookVideoList(context, this@StudyMaterialContentBookTeacherViewModel, syllabusStrucId,
            lessonId, topicId, subjectMasterId, subTopicMasterId
        )
    }

    /**
     * Same mapping, typed for ResponseContentBookVideoList.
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
     */
    fun getQuestionBankListInstitute(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        loadQuestionBankInstitute(context, this@StudyMaterialContentBookTeacherViewModel, qType, qLevel,
            syllStrucId, lessonId, topicId, subTopicId, subId)
    }

    /**
     * Same mapping, typed for ResponseQuestionBankInstitute.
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
     * The arguments are forwarded in the same order as getQuestionBankList and
     * getQuestionBankListInstitute.
     */
    fun getQuestionBankListSection(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        loadQuestionBankSection(context, this@StudyMaterialContentBookTeacherViewModel, qType, qLevel,
            syllStrucId, lessonId, topicId, subTopicId, subId)
    }

    /**
     * Same mapping, typed for ResponseQuestionBankSection.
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
