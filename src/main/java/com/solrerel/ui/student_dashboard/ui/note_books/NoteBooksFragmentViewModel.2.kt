package com.solrerel.ui.student_dashboard.ui.note_books

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestCommonAddDss
import com.solrerel.api_services.common_data_classes.ResponseAppStudentSyllabusStructure
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetStudentSubjectWiseTeacher
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.database.entities.PdfEntity
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseInstituteTopicList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListSection
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSectionTopicList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseTopicListAdmin
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Holds one LiveData per backend query on the notebooks screen. Each is set to loading and then to
 * exactly one success or error for every call. Each fetch method launches in viewModelScope and is
 * cancelled when the ViewModel is cleared. A request still in flight at that point never publishes
 * its result.
 */
class NoteBooksFragmentViewModel @Inject constructor(private val repository: StudentRepository):ViewModel() {

    /**
     * Each private mutable field is paired with a read-only getter so that only this class can
     * publish states. Observers see loading, then the final state. Two calls to the same method in
     * a row can finish in either order, and the one that finishes last decides the final value.
     */
    private var _allLessonTopicSubtopic = MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    val allLessonTopicSubtopic:LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>> get() = _allLessonTopicSubtopic
    private val _subjects = MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>> get() = _subjects
    private var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList
    private var _sylStrucList2 = MutableLiveData<DataStatus<ResponseAppStudentSyllabusStructure>>()
    val sylStrucList2: LiveData<DataStatus<ResponseAppStudentSyllabusStructure>> get() = _sylStrucList2
    private var _pdfListInstitute = MutableLiveData<DataStatus<ResponseSubTopicListInstitute>>()
    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>> get() = _pdfListInstitute
    private var _pdfListSection = MutableLiveData<DataStatus<ResponseSubTopicListSection>>()
    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>> get() = _pdfListSection
    private val _lessonListSection = MutableLiveData<DataStatus<ResponseLessonListSection>>()
    val lessonListSection:LiveData<DataStatus<ResponseLessonListSection>> get() = _lessonListSection
    private val _lessonListInstitute = MutableLiveData<DataStatus<ResponseLessonListInstitute>>()
    val lessonListInstitute:LiveData<DataStatus<ResponseLessonListInstitute>> get() = _lessonListInstitute
    private val _lessonListAdmin = MutableLiveData<DataStatus<ResponseLessonListAdmin>>()
    val lessonListAdmin:LiveData<DataStatus<ResponseLessonListAdmin>> get() = _lessonListAdmin
    private val _topicListAdmin = MutableLiveData<DataStatus<ResponseTopicListAdmin>>()
    val topicListAdmin:LiveData<DataStatus<ResponseTopicListAdmin>> get() = _topicListAdmin
    private val _topicListSection = MutableLiveData<DataStatus<ResponseSectionTopicList>>()
    val topicListSection:LiveData<DataStatus<ResponseSectionTopicList>> get() = _topicListSection
    private val _topicListInstitute = MutableLiveData<DataStatus<ResponseInstituteTopicList>>()
    val topicListInstitute:LiveData<DataStatus<ResponseInstituteTopicList>> get() = _topicListInstitute
    private var _pdfListAdmin = MutableLiveData<DataStatus<ResponseSubtopicAdmin>>()
    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>> get() = _pdfListAdmin
    private val _pdfListOffline = MutableLiveData<DataStatus<List<PdfEntity>>>()
    val pdfListOffline: LiveData<DataStatus<List<PdfEntity>>> get() = _pdfListOffline

    private var _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList:LiveData<DataStatus<ResponseQuestionBank>> get() = _qBankList

    private var _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute:LiveData<DataStatus<ResponseQuestionBankInstitute>> get() = _qBankListInstitute

    private var _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection:LiveData<DataStatus<ResponseQuestionBankSection>> get() = _qBankListSection

    private var pageNumber = 1
    private var pageSize = 30

    private var _teacherGetStudentSubjectWiseTeacher = MutableLiveData<DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher>>()
    val teacherGetStudentSubjectWiseTeacher: LiveData<DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher>> get() = _teacherGetStudentSubjectWiseTeacher

    private var _commonAddDss = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonAddDss: LiveData<DataStatus<SuccessResponse>> get() = _commonAddDss

    /**
     * Posts a new record and publishes loading, then the outcome, on commonAddDss. viewModelScope
     * runs on the main dispatcher, so assigning value directly here is allowed.
     */
    fun commonAddDss(context: Context, request: RequestCommonAddDss) = viewModelScope.launch {
        _commonAddDss.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.commonAddDss(request)
        Utils.log("response", ":$response")
        _commonAddDss.value = handleCommonAddDssResponse(response)
    }

    /**
     * Turns a Retrofit response into a DataStatus. Every handler in this class follows the same
     * steps: a 2xx response with a body becomes success, and anything else becomes an error
     * carrying the best message available.
     */
    private fun handleCommonAddDssResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            // A 2xx response whose body is null is still reported as an error. Its text is the
            // HTTP reason phrase, which can be empty, for example on HTTP/2.
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        // Order of attempts: first a body that is already an ErrorResponse, then the "message"
        // field of the raw error JSON. Anything that throws along the way falls through to the
        // fixed text below.
        try {
            (response.body() as? ErrorResponse)?.let { return DataStatus.error(it.message) }
            // OkHttp lets an error body be read only once, so it is read a single time here. A
            // null or empty body, or JSON that is not an object, throws and is caught below.
            val errorResponse = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            // A missing "message" key yields null and throws, and an object or array value cannot
            // be read as a string. Both end in the generic error.
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached only when no server message could be extracted, so the user always gets some
        // text.
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Loads the teachers for one subject, scoped to the signed-in user's id.
     */
    fun teacherGetStudentSubjectWiseTeacher(context: Context, instituteSubjectMasterId: String, syllStrucType: String) = viewModelScope.launch {
        _teacherGetStudentSubjectWiseTeacher.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.teacherGetStudentSubjectWiseTeacher(userId.toString(), instituteSubjectMasterId, syllStrucType)
        Utils.log("response", ":$response")
        _teacherGetStudentSubjectWiseTeacher.value =
            handleTeacherGetStudentSubjectWiseTeacherResponse(response)
    }

    private fun handleTeacherGetStudentSubjectWiseTeacherResponse(response: Response<ResponseTeacherGetStudentSubjectWiseTeacher>): DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let { return DataStatus.error(it.message) }
            val errorResponse = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }
    /**
     * Loads the syllabus structures for the student into sylStrucList2. This call sends the login
     * id from SessionManager, not the user id that the other calls send.
     */
    fun appStudentSyllabusStructure(context: Context) = viewModelScope.launch {
        _sylStrucList2.value = DataStatus.loading()
        val userLoginId = SessionManager.getUserLoginId(context)
        val response = repository.appStudentSyllabusStructure(userLoginId.toString())
        Utils.log("response", ":$response")
        _sylStrucList2.value = handleAppStudentSyllabusStructureResponse(response)
    }

    private fun handleAppStudentSyllabusStructureResponse(response: Response<ResponseAppStudentSyllabusStructure>): DataStatus<ResponseAppStudentSyllabusStructure> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }
    /**
     * Every argument is passed through unchanged as a string, and no user id is sent. The outcome
     * is published on allLessonTopicSubtopic.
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
        _allLessonTopicSubtopic.value = DataStatus.loading()
        val response = repository.commonSyllabusStructureWiseLessonTopicSubtopic(
            isCompetitive,
            syllabusStructureType,
            syllabusStructureId,
            subjectId,
            competitiveType,
            competitiveNameId,
            competitiveBookId
        )
        Utils.log("response", ":$response")
        _allLessonTopicSubtopic.value =
            handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }

    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(
        response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>
    ): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Loads the subjects for the signed-in user into subjects.
     */
    fun getStudentSpecificSubjects(context: Context) = viewModelScope.launch {
        _subjects.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.getStudentSpecificSubjects(userId.toString())
        Utils.log("response", ":$response")
        _subjects.value = handleStudentSpecificSubjectsResponse(response)
    }

    private fun handleStudentSpecificSubjectsResponse(response: Response<ResponseStudentSpecificSubjects>): DataStatus<ResponseStudentSpecificSubjects> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Loads the subtopic files for an institute syllabus into pdfListInstitute.
     */
    fun getAllContentBooksInstitute(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectId: String
    ) = viewModelScope.launch {
        _pdfListInstitute.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        // The repository takes ids in hierarchy order (structure, lesson, topic, subject), not in
        // this method's parameter order. Keep the mapping by name if either signature changes.
        val response = repository.getSubtopicsInstitute(
            userId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectId
        )
        Utils.log("response", ":$response")
        _pdfListInstitute.value = handlePdfListResponse(response)
    }

    /**
     * Same handling as the other response handlers, applied to the institute subtopic list.
     */
    private fun handlePdfListResponse(response: Response<ResponseSubTopicListInstitute>): DataStatus<ResponseSubTopicListInstitute> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Section counterpart of getAllContentBooksInstitute, published on pdfListSection.
     */
    fun getAllContentBooksSection(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectId: String
    )= viewModelScope.launch {
        _pdfListSection.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        // As with the institute call, the arguments are reordered by name into structure, lesson,
        // topic, subject.
        val response = repository.getSubtopicsSection(
            userId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectId
        )
        Utils.log("response", ":$response")
        _pdfListSection.value = handleContentBookSectionResponse(response)
    }

    private fun handleContentBookSectionResponse(response: Response<ResponseSubTopicListSection>): DataStatus<ResponseSubTopicListSection> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Loads lessons for a section, published on lessonListSection. Both the institute and the
     * section structure ids are sent.
     */
    fun getAllLessonsSections(
        context: Context,
        type:String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        subjectId: String) = viewModelScope.launch {
        _lessonListSection.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        // The repository expects subjectId before the two structure ids, which is a different
        // order from this method's parameters.
        val response = repository.getLessonsSection(
            userId.toString(),
            type,
            subjectId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
        Utils.log("response", ":$response")
        _lessonListSection.value = handleSectionLessonListResponse(response)
    }

    private fun handleSectionLessonListResponse(response: Response<ResponseLessonListSection>): DataStatus<ResponseLessonListSection>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }
    /**
     * Institute counterpart of getAllLessonsSections, with the same argument reordering, published
     * on lessonListInstitute.
     */
    fun getAllLessonsInstitute(
        context: Context,
        type:String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        subjectId:String) = viewModelScope.launch {
        _lessonListInstitute.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.getLessonsInstitute(
            userId.toString(),
            type,
            subjectId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
        Utils.log("response", ":$response")
        _lessonListInstitute.value = handleInstituteLessonListResponse(response)
    }

    private fun handleInstituteLessonListResponse(response: Response<ResponseLessonListInstitute>): DataStatus<ResponseLessonListInstitute>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }
    /**
     * Loads admin lessons using a single structure id and subjectMasterId, published on
     * lessonListAdmin.
     */
    fun getAllLessonsAdmin(
        context: Context,
        type:String,
        syllabusStructureMasterId: String,
        subjectMasterId: String)=viewModelScope.launch {
        _lessonListAdmin.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.getLessonsAdmin(
            userId.toString(),
            type,
            syllabusStructureMasterId,
            subjectMasterId
        )
        Utils.log("response", ":$response")
        _lessonListAdmin.value = handleAdminLessonListResponse(response)
    }

    private fun handleAdminLessonListResponse(response: Response<ResponseLessonListAdmin>): DataStatus<ResponseLessonListAdmin>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    fun insertPdfMetaDataIntoRoom(
        subjectName: String,
        syllabusStructureName: String,
        updatedAt: String,
        fileNameWithExtension: String
    ) = viewModelScope.launch {
    }

    fun getAllDownloadedPdfsOffline() = viewModelScope.launch {
    }

    /**
     * An empty list is still returned as success, so observers must show an empty state themselves
     * rather than wait for an error.
     */
    private fun handlePdfListResponseOffline(
        response: List<PdfEntity>
    ): DataStatus<List<PdfEntity>> {
        return DataStatus.success(response)
    }

    /**
     * Loads section topics for the chosen lesson, published on topicListSection. Both institute
     * and section ids are sent for the structure and for the lesson.
     */
    fun getSectionTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String,
        subjectId: String
    ) = viewModelScope.launch {
        _topicListSection.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        // The repository order is user, type, subject, then the structure ids and the lesson ids.
        val response = repository.getSectionTopicsForTeacher(
            userId.toString(),
            type,
            subjectId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )
        Utils.log("response", ":$response")
        _topicListSection.value = handleTopicResponseSection(response)
    }

    private fun handleTopicResponseSection(response: Response<ResponseSectionTopicList>): DataStatus<ResponseSectionTopicList>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Institute counterpart of getSectionTopicForTeacher, with the same repository argument order,
     * published on topicListInstitute.
     */
    fun getInstituteTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String,
        subjectId: String
    ) = viewModelScope.launch {
        _topicListInstitute.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.getInstituteTopicsForTeacher(
            userId.toString(),
            type,
            subjectId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId,
            instituteLessonMasterId,
            sectionLessonMasterId
        )
        Utils.log("response", ":$response")
        _topicListInstitute.value = handleTopicResponseInstitute(response)
    }

    private fun handleTopicResponseInstitute(response: Response<ResponseInstituteTopicList>): DataStatus<ResponseInstituteTopicList>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Admin topics are requested by type, structure, lesson and subject only.
     */
    fun getAdminTopicForTeacher(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        _topicListAdmin.value = DataStatus.loading()
        // Unlike the section and institute variants, no user id is sent with this request.
        val response = repository.getAdminTopicForTeacher(type ,syllabusStructureMasterId,lessonMasterId,subjectMasterId)
        Utils.log("response", ":$response")
        _topicListAdmin.value = handleTopicResponseAdmin(response)
    }

    private fun handleTopicResponseAdmin(response: Response<ResponseTopicListAdmin>): DataStatus<ResponseTopicListAdmin>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Loads the syllabus structures of one subject for the signed-in user into sylStrucList.
     */
    fun getSyllabusStructureList(context: Context, subjectId: String)= viewModelScope.launch {
        _sylStrucList.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.getSyllabusStructureList(userId.toString(), subjectId)
        Utils.log("response", ":$response")
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Loads admin subtopic files into pdfListAdmin. No user id is sent with this request.
     */
    fun getAllContentBooksAdmin(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        _pdfListAdmin.value = DataStatus.loading()
        // The arguments are reordered to structure, lesson, topic, subject, the same hierarchy
        // order used by the other subtopic calls.
        val response = repository.getSubtopicsAdmin(syllabusStrucId, lessonId, topicId, subjectMasterId)
        Utils.log("response", ":$response")
        _pdfListAdmin.value =
            handleContentBookAdminResponse(response)
    }

    private fun handleContentBookAdminResponse(response: Response<ResponseSubtopicAdmin>): DataStatus<ResponseSubtopicAdmin> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    private fun handleStudentSubjectsResponse(response: Response<ResponseStudentSpecificSubjects>): DataStatus<ResponseStudentSpecificSubjects> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Loads question bank entries into qBankList. All seven filters are passed through as strings,
     * and no user id is sent.
     */
    fun getQuestionBankList(
        context: Context,
        qType:String,
        qLevel:String,
        syllStrucId:String,
        lessonId:String,
        topicId:String,
        subTopicId:String,
        subId:String
    ) = viewModelScope.launch {
        _qBankList.value = DataStatus.loading()
        val response =
            repository.getQuestionBank(qType, qLevel, syllStrucId, lessonId, topicId, subTopicId,subId)
        Utils.log("response", ":$response")
        _qBankList.value = handleQuestionBankResponse(response)
    }

    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>): DataStatus<ResponseQuestionBank>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }

        try {
            (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
            }
            val errorResponse =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Institute question bank. The user id goes first, followed by the same seven filters in the
     * same order as in getQuestionBankList.
     */
    fun getQuestionBankListInstitute(
        context: Context,
        qType:String,
        qLevel:String,
        syllStrucId:String,
        lessonId:String,
        topicId:String,
        subTopicId:String,
        subId:String
    ) = viewModelScope.launch {
        _qBankListInstitute.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.getQuestionBankInstitute(
            userId.toString(),
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId,
            subId
        )
        Utils.log("response", ":$response")
        _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
    }

    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>): DataStatus<ResponseQuestionBankInstitute>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Section question bank, built the same way as the institute variant and published on
     * qBankListSection.
     */
    fun getQuestionBankListSection(
        context: Context,
        qType:String,
        qLevel:String,
        syllStrucId:String,
        lessonId:String,
        topicId:String,
        subTopicId:String,
        subId:String
    ) = viewModelScope.launch {
        _qBankListSection.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.getQuestionBankSection(
            userId.toString(),
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId,
            subId
        )
        Utils.log("response", ":$response")
        _qBankListSection.value = handleQuestionBankSectionResponse(response)
    }

    private fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>): DataStatus<ResponseQuestionBankSection>{
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }
            val errorResponse =
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }
}
