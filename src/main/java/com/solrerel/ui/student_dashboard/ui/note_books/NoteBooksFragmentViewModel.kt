/*
 * Loads a student's notebook content over the network and publishes each result to the UI through
 * LiveData. Each public fetch method launches a coroutine in viewModelScope and sets its own
 * LiveData to loading. It then calls one StudentRepository method with ids from SessionManager and
 * the caller's arguments, and replaces loading with the outcome of a matching handle…Response
 * function. Those handlers share one rule: a 2xx response with a body becomes success, and
 * anything else becomes an error whose message is taken from the server's JSON when it can be
 * read. Ids flow downward from subjects to syllabus structures, lessons, topics and subtopic
 * books, each level keyed by ids from the level above and split into admin, institute and section
 * variants.
 */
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
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Hilt constructs this ViewModel and supplies the StudentRepository, which is internal so other
 * code in the module can call it directly. Each MutableLiveData below is exposed through a
 * read-only LiveData getter of the same name without the underscore, so observers can watch a
 * state but cannot assign it.
 */
@HiltViewModel
class NoteBooksFragmentViewModel @Inject constructor(internal val repository: StudentRepository) :
    ViewModel() {

    /**
     * Written only by commonSyllabusStructureWiseLessonTopicSubtopic, which fills it with the
     * combined lesson, topic and subtopic result for one syllabus structure.
     */
    private var _allLessonTopicSubtopic = MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    val allLessonTopicSubtopic:LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>> get() = _allLessonTopicSubtopic
    /**
     * Fed by getStudentSpecificSubjects, so its value is either loading or the handled subjects
     * response for the logged-in user.
     */
    private val _subjects = MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>> get() = _subjects
    /**
     * Written by getSyllabusStructureList. _sylStrucList2 below holds a different response type
     * from appStudentSyllabusStructure, so the two must be observed separately.
     */
    private var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList
    private var _sylStrucList2 = MutableLiveData<DataStatus<ResponseAppStudentSyllabusStructure>>()
    val sylStrucList2: LiveData<DataStatus<ResponseAppStudentSyllabusStructure>> get() = _sylStrucList2
    /**
     * Internal rather than private, so any code in the same module can assign these book and
     * lesson states, not only this class. getAllContentBooksInstitute and
     * getAllContentBooksSection fill the two pdf lists.
     */
    internal var _pdfListInstitute = MutableLiveData<DataStatus<ResponseSubTopicListInstitute>>()
    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>> get() = _pdfListInstitute
    internal var _pdfListSection = MutableLiveData<DataStatus<ResponseSubTopicListSection>>()
    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>> get() = _pdfListSection
    /**
     * Lesson lists come in three shapes. Section and institute lessons need the stored institute
     * and section ids, while admin lessons are fetched by syllabus structure and subject alone.
     */
    internal val _lessonListSection = MutableLiveData<DataStatus<ResponseLessonListSection>>()
    val lessonListSection:LiveData<DataStatus<ResponseLessonListSection>> get() = _lessonListSection
    internal val _lessonListInstitute = MutableLiveData<DataStatus<ResponseLessonListInstitute>>()
    val lessonListInstitute:LiveData<DataStatus<ResponseLessonListInstitute>> get() = _lessonListInstitute
    internal val _lessonListAdmin = MutableLiveData<DataStatus<ResponseLessonListAdmin>>()
    val lessonListAdmin:LiveData<DataStatus<ResponseLessonListAdmin>> get() = _lessonListAdmin
    /**
     * Topic lists mirror the lesson split and each is set by its own get…TopicForTeacher method,
     * so a screen showing admin topics observes only topicListAdmin.
     */
    private val _topicListAdmin = MutableLiveData<DataStatus<ResponseTopicListAdmin>>()
    val topicListAdmin:LiveData<DataStatus<ResponseTopicListAdmin>> get() = _topicListAdmin
    private val _topicListSection = MutableLiveData<DataStatus<ResponseSectionTopicList>>()
    val topicListSection:LiveData<DataStatus<ResponseSectionTopicList>> get() = _topicListSection
    private val _topicListInstitute = MutableLiveData<DataStatus<ResponseInstituteTopicList>>()
    val topicListInstitute:LiveData<DataStatus<ResponseInstituteTopicList>> get() = _topicListInstitute
    /**
     * Filled by getAllContentBooksAdmin, which sends no stored session ids, unlike the institute
     * and section book fetches.
     */
    private var _pdfListAdmin = MutableLiveData<DataStatus<ResponseSubtopicAdmin>>()
    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>> get() = _pdfListAdmin
    private val _pdfListOffline = MutableLiveData<DataStatus<List<PdfEntity>>>()
    val pdfListOffline: LiveData<DataStatus<List<PdfEntity>>> get() = _pdfListOffline

    /**
     * Three question bank states, one per scope: qBankList for the call without institute ids, and
     * the other two for the institute and section calls that add the stored ids.
     */
    private var _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList:LiveData<DataStatus<ResponseQuestionBank>> get() = _qBankList

    private var _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute:LiveData<DataStatus<ResponseQuestionBankInstitute>> get() = _qBankListInstitute

    private var _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection:LiveData<DataStatus<ResponseQuestionBankSection>> get() = _qBankListSection

    private var pageNumber = 1
    private var pageSize = 30

    /**
     * Result of teacherGetStudentSubjectWiseTeacher, keyed by the user id from SessionManager and
     * by the subject and syllabus structure type passed in.
     */
    private var _teacherGetStudentSubjectWiseTeacher = MutableLiveData<DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher>>()
    val teacherGetStudentSubjectWiseTeacher: LiveData<DataStatus<ResponseTeacherGetStudentSubjectWiseTeacher>> get() = _teacherGetStudentSubjectWiseTeacher

    /**
     * Result of posting a RequestCommonAddDss. The value ends either as success wrapping the
     * server's SuccessResponse or as an error message.
     */
    private var _commonAddDss = MutableLiveData<DataStatus<SuccessResponse>>()
    val commonAddDss: LiveData<DataStatus<SuccessResponse>> get() = _commonAddDss


    /**
     * Fetches the syllabus structures of one subject for the current student. Stored login info
     * must exist, and its studentProfiles and instituteGradeMasterDetails must be non-null,
     * because each is forced with !!. If one is missing, an exception is thrown inside the
     * coroutine. The login info is read before loading is posted, so on that failure sylStrucList
     * never shows loading.
     */
    fun getSyllabusStructureList(context: Context, subjectId: String) {
        viewModelScope.launch {
            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _sylStrucList.value = DataStatus.loading()
            // appRegistered is the string form of "not institute registered". If the stored
            // subscription type equals INSTITUTE_REGISTERED.value, the server gets "false"; any
            // other value sends "true".
            val response = repository.getSyllabusStructureForStudent(
                studentId = SessionManager.getUserLoginId(context).toString(),
                appRegistered = if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) "false" else "true",
                instituteMasterId = currentUser.instituteMasterId.toString(),
                sectionMasterId = currentUser.sectionMasterId.toString(),
                instituteGradeMasterId = currentUser.studentProfiles!!.instituteGradeMasterDetails!!.id.toString(),
                subjectId = subjectId,
            )
            Utils.log("response", ":$response")
            // The handler turns the Response into success or error and replaces the loading value
            // set earlier. With several calls in flight, observers keep whichever response arrives
            // last, not whichever was requested last.
            _sylStrucList.value = handleSylStrucResponse(response)
        }
    }

    /**
     * Loads the subjects available to the logged-in user. It reads only the login id and the
     * subscription type, so it does not need the full stored login info that most other fetches
     * here force with !!.
     */
    fun getStudentSpecificSubjects(context: Context) {
        viewModelScope.launch {
            val loginId = SessionManager.getUserLoginId(context)
            _subjects.value = DataStatus.loading()
            // true when the student is not registered through an institute
            val notInstituteRegistered =
                SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value
            // The second argument is positional. It carries the same true/false string as
            // appRegistered in getSyllabusStructureList, so an institute-registered student sends
            // "false".
            val response = repository.getStudentSpecificSubjects(
                userId = loginId.toString(),
                notInstituteRegistered.toString()
            )
            Utils.log("response", ":$response")
            _subjects.value = handleStudentSpecificSubjectsResponse(response)
        }
    }

    /**
     * Loads institute-scoped question bank entries, filtered by question type, level and the full
     * chain of subject, syllabus structure, lesson, topic and subtopic ids. Only the institute id
     * comes from the session; every filter is passed through unchanged as a string.
     */
    fun getQuestionBankListInstitute(
        context: Context,
        qType: String,
        qLevel: String,
        syllStrucId: String,
        lessonId: String,
        topicId: String,
        subTopicId: String,
        subId: String
    ) {
        viewModelScope.launch {
            // Forced non-null, so with no stored login info an exception is thrown before loading
            // is posted.
            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _qBankListInstitute.value = DataStatus.loading()
            val response = repository.getQuestionBankInstitute(
                instituteId = currentUser.instituteMasterId.toString(),
                qType = qType,
                qLevel = qLevel,
                syllabusStructureMasterId = syllStrucId,
                lessonMasterId = lessonId,
                topicMasterId = topicId,
                subTopicMasterId = subTopicId,
                subjectMasterId = subId

            )
            Utils.log("response", ":$response")
            _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
        }
    }

    /**
     * Takes the same filters as getQuestionBankListInstitute, but its result goes to
     * qBankListSection rather than qBankListInstitute.
     */
    fun getQuestionBankListSection(
        context: Context,
        qType: String,
        qLevel: String,
        syllStrucId: String,
        lessonId: String,
        topicId: String,
        subTopicId: String,
        subId: String
    ) {
        viewModelScope.launch {
            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _qBankListSection.value = DataStatus.loading()
            // The request also carries the stored section id, taken from the same login info as
            // instituteId, so results are scoped to the student's section.
            val response = repository.getQuestionBankSection(
                instituteId = currentUser.instituteMasterId.toString(),
                sectionId = currentUser.sectionMasterId.toString(),
                qType = qType,
                qLevel = qLevel,
                syllabusStructureMasterId = syllStrucId,
                lessonMasterId = lessonId,
                topicMasterId = topicId,
                subTopicMasterId = subTopicId,
                subjectMasterId = subId

            )
            Utils.log("response", ":$response")
            _qBankListSection.value = handleQuestionBankSectionResponse(response)
        }
    }

    /**
     * Loads institute topics for one lesson. The type, plus the institute and section versions of
     * both the syllabus structure id and the lesson id, are all sent, so callers must supply all
     * four ids. The stored institute and section ids are added from the login info.
     */
    fun getInstituteTopicForTeacher(
        context: Context,
        type: String,
        subjectId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) {
        viewModelScope.launch {

            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _topicListInstitute.value = DataStatus.loading()
            // The subjectId argument is sent to the repository as instituteSubjectMasterId.
            val response = repository.getInstituteTopicForTeacher(
                type = type,
                instituteMasterId = currentUser.instituteMasterId.toString(),
                sectionMasterId = currentUser.sectionMasterId.toString(),
                instituteSubjectMasterId = subjectId,
                instituteSyllabusStructureMasterId = instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId = sectionSyllabusStructureMasterId,
                instituteLessonMasterId = instituteLessonMasterId,
                sectionLessonMasterId = sectionLessonMasterId,
            )
            Utils.log("response", ":$response")
            _topicListInstitute.value = handleTopicResponseInstitute(response)
        }
    }

    /**
     * Builds the same request as getInstituteTopicForTeacher but calls the repository's section
     * topic method and parses the reply as ResponseSectionTopicList, so its state lands in
     * topicListSection.
     */
    fun getSectionTopicForTeacher(
        context: Context,
        type: String,
        subjectId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) {
        viewModelScope.launch {

            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _topicListSection.value = DataStatus.loading()
            val response = repository.getSectionTopicForTeacher(
                type = type,
                instituteMasterId = currentUser.instituteMasterId.toString(),
                sectionMasterId = currentUser.sectionMasterId.toString(),
                instituteSubjectMasterId = subjectId,
                instituteSyllabusStructureMasterId = instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId = sectionSyllabusStructureMasterId,
                instituteLessonMasterId = instituteLessonMasterId,
                sectionLessonMasterId = sectionLessonMasterId,
            )
            Utils.log("response", ":$response")
            _topicListSection.value = handleTopicResponseSection(response)
        }
    }


    /**
     * Posts a RequestCommonAddDss exactly as the caller built it and returns the launched Job, so
     * a caller may cancel or join it.
     */
    fun commonAddDss(context: Context, request: RequestCommonAddDss) = viewModelScope.launch {
        _commonAddDss.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.commonAddDss(request)
        Utils.log("response", ":$response")
        _commonAddDss.value = handleCommonAddDssResponse(response)
    }

    /**
     * Maps the post result. Success needs both a 2xx status and a body, so a 2xx with no body,
     * such as 204, becomes an error carrying the HTTP reason phrase.
     */
    private fun handleCommonAddDssResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            return response.body()?.let { DataStatus.success(it) } ?: DataStatus.error(response.message())
        }
        try {
            (response.body() as? ErrorResponse)?.let { return DataStatus.error(it.message) }
            // errorBody().string() reads and closes the body, so the error text can be taken only
            // once. For example, a 400 with {"message":"Invalid request"} yields
            // DataStatus.error("Invalid request").
            val errorResponse = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = errorResponse["message"].asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached when any step above throws. That happens with a null or non-JSON error body, a
        // body that is not a JSON object, a missing "message" key (the null then fails on
        // asString) or a JSON null message.
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Looks up teachers for one subject. The stored user id, the subject id and the syllabus
     * structure type go to the repository positionally, in that order.
     */
    fun teacherGetStudentSubjectWiseTeacher(context: Context, instituteSubjectMasterId: String, syllStrucType: String) = viewModelScope.launch {
        _teacherGetStudentSubjectWiseTeacher.value = DataStatus.loading()
        val userId = SessionManager.getUserId(context)
        val response = repository.teacherGetStudentSubjectWiseTeacher(userId.toString(), instituteSubjectMasterId, syllStrucType)
        Utils.log("response", ":$response")
        _teacherGetStudentSubjectWiseTeacher.value =
            handleTeacherGetStudentSubjectWiseTeacherResponse(response)
    }

    /**
     * Follows the same mapping rules as the other handlers. A JSON error body such as
     * {"message":"No teacher"} becomes DataStatus.error("No teacher"). An empty error body cannot
     * be read as a JSON object, so it falls through to the generic message.
     */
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
     * Loads the app-level syllabus structures using only the login id. The result goes to
     * sylStrucList2, kept apart from the subject-based sylStrucList.
     */
    fun appStudentSyllabusStructure(context: Context) = viewModelScope.launch {
        _sylStrucList2.value = DataStatus.loading()
        val userLoginId = SessionManager.getUserLoginId(context)
        val response = repository.appStudentSyllabusStructure(userLoginId.toString())
        Utils.log("response", ":$response")
        _sylStrucList2.value = handleAppStudentSyllabusStructureResponse(response)
    }

    /**
     * In the error branch, the body is first tried as an ErrorResponse and only then is the raw
     * error body parsed. A typed error message therefore takes priority over the JSON one.
     */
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
     * Loads lessons, topics and subtopics in one call. No session data or Context is used, so the
     * caller must supply the competitive and syllabus ids itself.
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
        // The arguments are positional and follow the repository's order: competitive flag,
        // structure type, structure id, subject, competitive type, competitive name id, then book
        // id.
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

    /**
     * Worked cases: 200 with a body gives success(body); 200 without a body gives an error with
     * the reason phrase; 500 with {"message":"Server busy"} gives error("Server busy").
     */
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
     * Handler for getStudentSpecificSubjects. A failure whose error body is {"status":false} has
     * no "message" key, so reading it throws and the generic text is returned.
     */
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
     * Loads subtopic books for one topic in the institute scope. The repository receives the
     * arguments reordered: stored institute id, syllabus structure, lesson, topic, then subject.
     */
    fun getAllContentBooksInstitute(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectId: String
    ) = viewModelScope.launch {
        _pdfListInstitute.value = DataStatus.loading()
        val currentUser = SessionManager.getStudentAllLoginInfo(context)
        val response = repository.getSubtopicsInstitute(
            currentUser.instituteMasterId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectId
        )
        Utils.log("response", ":$response")
        _pdfListInstitute.value = handlePdfListResponse(response)
    }

    /**
     * Internal, so other code in the module can reuse it to map an institute subtopic response. It
     * applies the same order of checks as the private handlers: success, typed error, JSON
     * message, then the generic fallback.
     */
    internal fun handlePdfListResponse(response: Response<ResponseSubTopicListInstitute>): DataStatus<ResponseSubTopicListInstitute> {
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
     * Section-scope version of getAllContentBooksInstitute. The stored section id is inserted
     * second, before syllabus structure, lesson, topic and subject.
     */
    fun getAllContentBooksSection(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectId: String
    )= viewModelScope.launch {
        _pdfListSection.value = DataStatus.loading()
        val currentUser = SessionManager.getStudentAllLoginInfo(context)
        val response = repository.getSubtopicsSection(
            currentUser.instituteMasterId.toString(),
            currentUser.sectionMasterId.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectId
        )
        Utils.log("response", ":$response")
        _pdfListSection.value = handleContentBookSectionResponse(response)
    }

    /**
     * Internal mapper for section subtopic responses. A 200 with no body becomes an error with the
     * reason phrase rather than a success holding null.
     */
    internal fun handleContentBookSectionResponse(response: Response<ResponseSubTopicListSection>): DataStatus<ResponseSubTopicListSection> {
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
     * Loads section lessons. The repository receives type, stored institute id, stored section id,
     * subject, then the institute and section syllabus structure ids, in that order.
     */
    fun getAllLessonsSections(
        context: Context,
        type:String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        subjectId: String) = viewModelScope.launch {
        _lessonListSection.value = DataStatus.loading()
        val currentUser = SessionManager.getStudentAllLoginInfo(context)
        val response = repository.getSectionLessonForTeacher(
            type,
            currentUser.instituteMasterId.toString(),
            currentUser.sectionMasterId.toString(),
            subjectId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
        Utils.log("response", ":$response")
        _lessonListSection.value = handleSectionLessonListResponse(response)
    }

    /**
     * Maps the section lesson response. Exceptions raised while reading the error body are printed
     * and replaced by the generic message rather than propagated to the coroutine.
     */
    internal fun handleSectionLessonListResponse(response: Response<ResponseLessonListSection>): DataStatus<ResponseLessonListSection>{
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
     * Takes the same arguments as getAllLessonsSections and sends them in the same order to the
     * institute lesson call; the stored section id is included here too.
     */
    fun getAllLessonsInstitute(
        context: Context,
        type:String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        subjectId:String) = viewModelScope.launch {
        _lessonListInstitute.value = DataStatus.loading()
        val currentUser = SessionManager.getStudentAllLoginInfo(context)
        val response = repository.getInstituteLessonForTeacher(
            type,
            currentUser.instituteMasterId.toString(),
            currentUser.sectionMasterId.toString(),
            subjectId,
            instituteSyllabusStructureMasterId,
            sectionSyllabusStructureMasterId
        )
        Utils.log("response", ":$response")
        _lessonListInstitute.value = handleInstituteLessonListResponse(response)
    }

    /**
     * Internal mapper for institute lessons. For example, a 401 with error body
     * {"message":"Unauthorized"} yields error("Unauthorized").
     */
    internal fun handleInstituteLessonListResponse(response: Response<ResponseLessonListInstitute>): DataStatus<ResponseLessonListInstitute>{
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
     * Admin lessons use no session data: only type, syllabus structure id and subject id are sent,
     * in that order.
     */
    fun getAllLessonsAdmin(
        context: Context,
        type:String,
        syllabusStructureMasterId: String,
        subjectMasterId: String)=viewModelScope.launch {
        _lessonListAdmin.value = DataStatus.loading()
        val response = repository.getAdminLessonForTeacher(
            type,
            syllabusStructureMasterId,
            subjectMasterId
        )
        Utils.log("response", ":$response")
        _lessonListAdmin.value = handleAdminLessonListResponse(response)
    }

    /**
     * Internal mapper for admin lessons. A 2xx counts as success only when Retrofit produced a
     * body.
     */
    internal fun handleAdminLessonListResponse(response: Response<ResponseLessonListAdmin>): DataStatus<ResponseLessonListAdmin>{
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

    private fun handlePdfListResponseOffline(
        response: List<PdfEntity>
    ): DataStatus<List<PdfEntity>> {
        return DataStatus.success(response)
    }

    /**
     * Maps section topics. The ErrorResponse cast succeeds only if the body object is of that
     * type; otherwise the code moves on to the raw JSON error body.
     */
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
     * Maps institute topics with the same order of checks. If "message" holds a number, asString
     * returns its text, so {"message":404} gives error("404").
     */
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
     * Loads admin topics for one lesson from the type, syllabus structure, lesson and subject ids.
     * No stored ids are added.
     */
    fun getAdminTopicForTeacher(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        _topicListAdmin.value = DataStatus.loading()
        val response = repository.getAdminTopicForTeacher(type ,syllabusStructureMasterId,lessonMasterId,subjectMasterId)
        Utils.log("response", ":$response")
        _topicListAdmin.value = handleTopicResponseAdmin(response)
    }

    /**
     * Maps admin topics. If "message" holds a JSON object, asString throws, so the generic text is
     * used.
     */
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
     * Maps syllabus structures for getSyllabusStructureList. A 403 with {"message":"Access
     * denied"} gives error("Access denied"), while a 403 whose body is not a JSON object gives the
     * generic message.
     */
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
     * Loads admin subtopic books. The repository takes syllabus structure, lesson, topic and
     * subject ids in that order, which differs from this method's parameter order.
     */
    fun getAllContentBooksAdmin(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        _pdfListAdmin.value = DataStatus.loading()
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
     * Loads question bank entries without any stored ids. The seven filters go to the repository
     * in the same order they are declared here.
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

    /**
     * Maps question bank results by the shared rules. A 2xx without a body, such as 204, becomes
     * an error carrying the reason phrase.
     */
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
     * Institute question bank mapper. The error body is consumed when read here, so any later read
     * of it would find it empty.
     */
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
     * Section question bank mapper. A null error body cannot be parsed, so the exception is caught
     * and the generic message is returned.
     */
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
