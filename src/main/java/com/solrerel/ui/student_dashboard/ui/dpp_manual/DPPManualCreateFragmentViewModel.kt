/*
 * Drives a screen for assembling a manual test or DPP. It loads the picklists the user chooses
 * from: lesson, topic and subtopic trees, syllabus structures, competitive exam names and books,
 * subjects, exam types and patterns, and question banks. It also submits the finished request.
 * Each public loader starts a coroutine in viewModelScope, publishes a loading state, calls
 * TeacherRepository or StudentRepository, and passes the Retrofit Response to a matching handler
 * that turns it into a success or error DataStatus. Calls scoped to an institute read the
 * institute id from the student profile that SessionManager returns for the given Context.
 * Observers only ever see the latest state, because every request overwrites the single LiveData
 * that belongs to it.
 */
package com.solrerel.ui.student_dashboard.ui.dpp_manual

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponse
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponse
import com.solrerel.api_services.common_data_classes.RequestCreateExamTeacherManual
import com.solrerel.api_services.common_data_classes.RequestStudentCreateDPP
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseExamPatterns
import com.solrerel.api_services.common_data_classes.ResponseExamTypes
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetInstituteCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.ResponseStudentGetCompetitiveExams
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSyllabusStructureList
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Uses two repositories. repository covers syllabus trees, exam types and patterns,
 * non-competitive question banks and teacher manual exams. repositoryStudent covers competitive
 * exams, books, competitive question banks and DPP creation. Both are internal, so code in the
 * same module can reach them.
 */
class DPPManualCreateFragmentViewModel @Inject constructor(
    internal val repository: TeacherRepository,
    internal val repositoryStudent: StudentRepository
) : ViewModel() {

    /**
     * Each result follows one pattern: a mutable holder that only this class writes, plus a
     * read-only LiveData getter that returns the same object typed as LiveData. Observers can read
     * it but cannot post to it. Every holder stays null until its loader first runs.
     */
    private var _allLessonTopicSubtopic: MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>> =
        MutableLiveData()
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>
        get() = _allLessonTopicSubtopic

    private var _examBooks: MutableLiveData<DataStatus<ResponseCompetitiveExamBookMaster>> =
        MutableLiveData()
    val examBooks: LiveData<DataStatus<ResponseCompetitiveExamBookMaster>>
        get() = _examBooks

    private var _examBooksIns: MutableLiveData<DataStatus<ResponseInstituteGetInstituteCompetitiveExamBookMaster>> =
        MutableLiveData()
    val examBooksIns: LiveData<DataStatus<ResponseInstituteGetInstituteCompetitiveExamBookMaster>>
        get() = _examBooksIns

    private var _examNames: MutableLiveData<DataStatus<ResponseStudentGetCompetitiveExams>> =
        MutableLiveData()
    val examNames: LiveData<DataStatus<ResponseStudentGetCompetitiveExams>>
        get() = _examNames

    /**
     * Unlike the neighbouring holders this one is internal, so any code in the module can set
     * subject results. getStudentSpecificSubjects relies on that, because its own body only writes
     * the IOException case.
     */
    internal val _subjects: MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>> =
        MutableLiveData()
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>>
        get() = _subjects

    private val _examTypes: MutableLiveData<DataStatus<ResponseExamTypes>> =
        MutableLiveData()
    val examTypes: LiveData<DataStatus<ResponseExamTypes>>
        get() = _examTypes

    /**
     * Plain string channel with no DataStatus wrapper. Observers receive nothing until
     * setSharedData is first called.
     */
    private val _sharedData = MutableLiveData<String>()
    val sharedData: LiveData<String>
        get() = _sharedData

    /**
     * Uses LiveData.setValue, so it must be called on the main thread. A quick second call
     * replaces the first, and an observer that was inactive only sees the last value.
     */
    fun setSharedData(data: String) {
        _sharedData.value = data
    }

    /**
     * Plain string holder, separate from the network results. It stays empty until setViewType is
     * called.
     */
    private val _viewType = MutableLiveData<String>()
    val viewType: LiveData<String>
        get() = _viewType

    /**
     * Same main-thread rule as setSharedData. The string is stored exactly as given.
     */
    fun setViewType(viewType: String) {
        _viewType.value = viewType
    }

    /** Loads the lessons, topics and subtopics of the selected syllabus structure. */
    fun commonSyllabusStructureWiseLessonTopicSubtopic(
        isCompetitive: String,
        syllabusStructureType: String,
        syllabusStructureId: String,
        subjectId: String,
        competitiveType: String,
        competitiveNameId: String,
        competitiveBookId: String
    ) = viewModelScope.launch {
        // Publishing loading before the suspending call lets the observer show progress while the
        // request is in flight. If this method is called again before the first call finishes, the
        // last response to arrive decides the final state.
        _allLessonTopicSubtopic.value = DataStatus.loading()
        // The try is used as an expression: on success it yields the Response, so only IOException
        // (network and I/O failures) is turned into an error here. Any other exception type leaves
        // the coroutine uncaught.
        val response = try {
            repository.commonSyllabusStructureWiseLessonTopicSubtopic(
                isCompetitive,
                syllabusStructureType,
                syllabusStructureId,
                subjectId,
                competitiveType,
                competitiveNameId,
                competitiveBookId
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _allLessonTopicSubtopic.value = DataStatus.error("Something went wrong. Please try again later")
            // Ends the coroutine right after the error is published, so the handler below never
            // runs and cannot overwrite the error.
            return@launch
        }
        Utils.log("response", ":" + response)
        // Assigning .value directly works because viewModelScope dispatches on the main thread.
        // The handler never throws; it always returns a success or an error.
        _allLessonTopicSubtopic.value =
            handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }

    /**
     * Turns a Response into a DataStatus. A 2xx with a body becomes success(body). A 2xx without a
     * body becomes error(response.message()). A non-2xx response gets its message from its error
     * body. For example, a 400 whose body is {"message":"Invalid subject"} becomes error("Invalid
     * subject").
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            // The 2xx check alone is not enough: Retrofit can report success with a null body, for
            // example an empty reply. That case drops to the next line and reports the HTTP status
            // text.
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            // The as? cast yields null instead of throwing when the body is not an ErrorResponse,
            // so control then moves on to the raw error body.
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            // errorBody().string() reads the stream and closes it, so this is the only place it
            // can be read. A null error body, text that is not JSON, or a JSON array all throw
            // here and end in the catch below.
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            // If the JSON object has no "message" key, the lookup returns null and asString
            // throws, so {"error":"x"} also ends in the generic message.
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            // Every parse failure collapses into one user-facing string. The stack trace is
            // printed, but the real server text is lost to the UI.
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Internal and var, so code in the module can write syllabus-structure results, or even swap
     * out the holder. getSyllabusStructureList only writes it for the IOException case.
     */
    internal var _sylStrucList: MutableLiveData<DataStatus<ResponseSyllabusStructureList>> =
        MutableLiveData()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>>
        get() = _sylStrucList

    private var _qBankList: MutableLiveData<DataStatus<ResponseQuestionBank>> =
        MutableLiveData()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>>
        get() = _qBankList

    private var _qBankListInstitute: MutableLiveData<DataStatus<ResponseQuestionBankInstitute>> =
        MutableLiveData()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>>
        get() = _qBankListInstitute

    /**
     * Internal for the same reason as _sylStrucList: getQuestionBankListSection writes only the
     * IOException case itself.
     */
    internal var _qBankListSection: MutableLiveData<DataStatus<ResponseQuestionBankSection>> =
        MutableLiveData()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>>
        get() = _qBankListSection

    /**
     * Teacher manual-exam submissions and student DPP submissions keep separate result holders. An
     * observer of one never sees the other's outcome, even though both carry SuccessResponse.
     */
    private var _createExamManual: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()
    val createExamManual: LiveData<DataStatus<SuccessResponse>>
        get() = _createExamManual

    private var _createExamManualDPP: MutableLiveData<DataStatus<SuccessResponse>> =
        MutableLiveData()
    val createExamManualDPP: LiveData<DataStatus<SuccessResponse>>
        get() = _createExamManualDPP

    private val _examPatterns: MutableLiveData<DataStatus<ResponseExamPatterns>> =
        MutableLiveData()
    val examPatterns: LiveData<DataStatus<ResponseExamPatterns>>
        get() = _examPatterns

    /**
     * Holds competitive question banks loaded without an institute id; _qBankInsComp below holds
     * the institute-scoped set.
     */
    private var _qBankListComp: MutableLiveData<DataStatus<AdminGetCompetitiveQuestionBankResponse>> =
        MutableLiveData()
    val qBankListComp: LiveData<DataStatus<AdminGetCompetitiveQuestionBankResponse>>
        get() = _qBankListComp

    private var _qBankInsComp: MutableLiveData<DataStatus<InstituteGetCompetitiveQuestionBankResponse>> =
        MutableLiveData()
    val qBankInsComp: LiveData<DataStatus<InstituteGetCompetitiveQuestionBankResponse>>
        get() = _qBankInsComp

    /**
     * Loads the competitive question bank for the student's institute, filtered by exam name, book
     * and subject ids. The result goes to qBankInsComp.
     */
    fun getCompetitiveQuestionBankIns(
        context: Context,
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        _qBankInsComp.value = DataStatus.loading()
        // Read before the try, so if the profile lookup fails here, the error is not turned into
        // an error state. The loading state stays published.
        val instituteId =
            SessionManager.getStudentProfile(context).instituteMasterDetails.id.toString()
        val response = try {
            // Arguments are positional. The institute id is fourth and the three caller ids are
            // fifth to seventh. The other six slots are sent as empty strings.
            repositoryStudent.getCompetitiveQuestionBankIns(
                "",
                "",
                "",
                instituteId,
                competitiveExamNameMasterId,
                competitiveExamBookMasterId,
                subjectMasterId,
                "",
                "",
                ""
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _qBankInsComp.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _qBankInsComp.value = handleCompetitiveExamQBankInsResponse(response)
    }

    /**
     * Same success, empty-body and error-body rules as the lesson/topic handler, typed for the
     * institute competitive question bank.
     */
    private fun handleCompetitiveExamQBankInsResponse(response: Response<InstituteGetCompetitiveQuestionBankResponse>): DataStatus<InstituteGetCompetitiveQuestionBankResponse> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Admin-side competitive question bank. It takes no institute id: the exam name, book and
     * subject ids sit fourth to sixth among six empty strings. The result goes to qBankListComp.
     */
    fun getCompetitiveQuestionBankAdmin(
        context: Context,
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        _qBankListComp.value = DataStatus.loading()
        val response = try {
            repositoryStudent.getCompetitiveQuestionBankAdmin(
                "",
                "",
                "",
                competitiveExamNameMasterId,
                competitiveExamBookMasterId,
                subjectMasterId,
                "",
                "",
                ""
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _qBankListComp.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _qBankListComp.value = handleCompetitiveExamQBankResponse(response)
    }

    /**
     * Same mapping rules as the other handlers, typed for AdminGetCompetitiveQuestionBankResponse.
     */
    private fun handleCompetitiveExamQBankResponse(response: Response<AdminGetCompetitiveQuestionBankResponse>): DataStatus<AdminGetCompetitiveQuestionBankResponse> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Loads the exam-type list from the teacher repository with no filters. The result goes to
     * examTypes.
     */
    fun getExamTypes_2() = viewModelScope.launch {
        _examTypes.value = DataStatus.loading()
        val response = try {
            repository.getExamTypes()
        } catch (e: IOException) {
            e.printStackTrace()
            _examTypes.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _examTypes.value = handleExamMasterResponse(response)
    }

    /**
     * Here the ErrorResponse cast sits outside the try. The outcome is the same as in the other
     * handlers, because as? cannot throw; only the JSON parsing needs the catch.
     */
    private fun handleExamMasterResponse(response: Response<ResponseExamTypes>): DataStatus<ResponseExamTypes> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        val errorResponse = response.body() as? ErrorResponse
        errorResponse?.let { error ->
            return DataStatus.error(error.message)
        }
        try {
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Sends the request object unchanged through the teacher repository and publishes the outcome
     * on createExamManual. A repeated call submits again; nothing here blocks a second submission.
     */
    fun teacherCreateManualExam(request: RequestCreateExamTeacherManual) = viewModelScope.launch {
        _createExamManual.value = DataStatus.loading()
        val response = try {
            repository.teacherCreateManualExam(request)
        } catch (e: IOException) {
            e.printStackTrace()
            _createExamManual.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _createExamManual.value = handleCreateExamManualResponse(response)
    }

    /**
     * A success carries the server's SuccessResponse. Failures take their message from the JSON
     * error body, or fall back to the generic text.
     */
    private fun handleCreateExamManualResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        val errorResponse = response.body() as? ErrorResponse
        errorResponse?.let { error ->
            return DataStatus.error(error.message)
        }
        try {
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Student-side DPP creation through repositoryStudent. The outcome goes to
     * createExamManualDPP, not createExamManual, so the two submission flows can be observed
     * separately.
     */
    fun studentCreateDPP(requestStudentCreateDPP: RequestStudentCreateDPP) =
        viewModelScope.launch {
            _createExamManualDPP.value = DataStatus.loading()
            val response = try {
                repositoryStudent.studentCreateDPP(requestStudentCreateDPP)
            } catch (e: IOException) {
                e.printStackTrace()
                _createExamManualDPP.value = DataStatus.error("Something went wrong. Please try again later")
                return@launch
            }
            Utils.log("response", ":" + response)
            _createExamManualDPP.value = handleStudentCreateDPPResponse(response)
        }

    /**
     * Same mapping rules as handleCreateExamManualResponse, kept separate for the DPP result.
     */
    private fun handleStudentCreateDPPResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        val errorResponse = response.body() as? ErrorResponse
        errorResponse?.let { error ->
            return DataStatus.error(error.message)
        }
        try {
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Loads exam patterns from the teacher repository with no parameters. The result goes to
     * examPatterns.
     */
    fun getExamPatterns() = viewModelScope.launch {
        _examPatterns.value = DataStatus.loading()
        val response = try {
            repository.getExamPatterns()
        } catch (e: IOException) {
            e.printStackTrace()
            _examPatterns.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _examPatterns.value = handleExamPatternResponse(response)
    }

    /**
     * Same mapping rules; the error branch names the cast result it instead of error.
     */
    private fun handleExamPatternResponse(response: Response<ResponseExamPatterns>): DataStatus<ResponseExamPatterns> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        val errorResponse = response.body() as? ErrorResponse
        errorResponse?.let {
            return DataStatus.error(it.message)
        }
        try {
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Publishes no loading state of its own. It delegates to loadStudentSpecificSubjects and only
     * turns an IOException thrown from there into an error on _subjects.
     */
    fun getStudentSpecificSubjects(context: Context) = viewModelScope.launch {
        try {
            loadStudentSpecificSubjects(
                context
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _subjects.value = DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Internal rather than private, so code elsewhere in the module that fetches subjects can
     * reuse this mapping.
     */
    internal fun handleStudentSpecificSubjectsResponse(response: Response<ResponseStudentSpecificSubjects>): DataStatus<ResponseStudentSpecificSubjects> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Loads competitive exam names for a subject and grade. context is used only to read the
     * subscription type, and instituteMasterId is passed through as given, not read from the
     * session.
     */
    fun getCompetitiveExamNames(
        context: Context,
        subjectId: String,
        gradeId: String,
        instituteMasterId: String
    ) = viewModelScope.launch {
        _examNames.value = DataStatus.loading()
        // The flag is sent as a string. If the stored subscription type equals
        // INSTITUTE_REGISTERED's value, "false" is sent; any other type, including one that is not
        // set, sends "true".
        val isNormal = if (SessionManager.getAppRegisteredStudentSubscriptionType(context) ==
            Constants.SubscriptionType.INSTITUTE_REGISTERED.value
        ) "false"
        else
            "true"
        val response = try {
            repositoryStudent.getStudentCompetitiveExams(
                isNormal,
                subjectId,
                gradeId,
                instituteMasterId
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _examNames.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _examNames.value = handleCompetitiveNamesResponse(response)
    }

    /**
     * Same mapping rules, typed for ResponseStudentGetCompetitiveExams.
     */
    private fun handleCompetitiveNamesResponse(response: Response<ResponseStudentGetCompetitiveExams>): DataStatus<ResponseStudentGetCompetitiveExams> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        val errorResponse = response.body() as? ErrorResponse
        errorResponse?.let { error ->
            return DataStatus.error(error.message)
        }
        try {
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Loads the books for one competitive exam name, with no institute scoping. The result goes to
     * examBooks.
     */
    fun getCompetitiveExamBookMaster(
        context: Context,
        competitiveExamNameMasterId: String
    ) = viewModelScope.launch {
        _examBooks.value = DataStatus.loading()
        val response = try {
            repositoryStudent.getCompetitiveExamBookMaster(competitiveExamNameMasterId)
        } catch (e: IOException) {
            e.printStackTrace()
            _examBooks.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _examBooks.value = handleCompetitiveExamBookMasterResponse(response)
    }

    /**
     * Same mapping rules, typed for the book master response.
     */
    private fun handleCompetitiveExamBookMasterResponse(response: Response<ResponseCompetitiveExamBookMaster>): DataStatus<ResponseCompetitiveExamBookMaster> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        val errorResponse = response.body() as? ErrorResponse
        errorResponse?.let { error ->
            return DataStatus.error(error.message)
        }
        try {
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Institute-scoped book list. Unlike getCompetitiveExamBookMaster it takes the institute id
     * from the session profile, and its result goes to the separate examBooksIns holder.
     */
    fun getCompetitiveExamBookMasterIns(
        context: Context,
        competitiveExamNameMasterId: String
    ) = viewModelScope.launch {
        _examBooksIns.value = DataStatus.loading()
        // As in getCompetitiveQuestionBankIns, this lookup runs before the try, so a failure here
        // leaves the loading state in place.
        val instituteMasterId =
            SessionManager.getStudentProfile(context).instituteMasterDetails.id.toString()
        val response = try {
            // Positional: the exam name id is first and the institute id third, while the second
            // and fourth slots are empty strings.
            repositoryStudent.getCompetitiveExamBookMasterInstitute(
                competitiveExamNameMasterId,
                "",
                instituteMasterId,
                ""
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _examBooksIns.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _examBooksIns.value = handleCompetitiveExamBookMasterInsResponse(response)
    }

    /**
     * Same mapping rules, typed for the institute book master response.
     */
    private fun handleCompetitiveExamBookMasterInsResponse(response: Response<ResponseInstituteGetInstituteCompetitiveExamBookMaster>): DataStatus<ResponseInstituteGetInstituteCompetitiveExamBookMaster> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        val errorResponse = response.body() as? ErrorResponse
        errorResponse?.let { error ->
            return DataStatus.error(error.message)
        }
        try {
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Like getStudentSpecificSubjects, this publishes no loading state itself. It delegates to
     * loadSyllabusStructureList and only maps an IOException to an error on _sylStrucList.
     */
    fun getSyllabusStructureList(context: Context, subjectId: String) = viewModelScope.launch {
        try {
            loadSyllabusStructureList(context, subjectId)
        } catch (e: IOException) {
            e.printStackTrace()
            _sylStrucList.value = DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Internal so the syllabus-structure loader elsewhere in the module can share this mapping.
     */
    internal fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Question bank filtered by type, level, syllabus structure, lesson, topic, subtopic and
     * subject, through the teacher repository with no institute id. The result goes to qBankList.
     */
    fun getQuestionBankList(
        context: Context,
        qType: String,
        qLevel: String,
        syllStrucId: String,
        lessonId: String,
        topicId: String,
        subTopicId: String,
        subId: String
    ) = viewModelScope.launch {
        _qBankList.value = DataStatus.loading()
        val response = try {
            repository.getQuestionBank(
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _qBankList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _qBankList.value = handleQuestionBankResponse(response)
    }

    /**
     * Same mapping rules, typed for ResponseQuestionBank.
     */
    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>): DataStatus<ResponseQuestionBank> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Same filters as getQuestionBankList, but the institute id is sent first and the result goes
     * to qBankListInstitute.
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
    ) = viewModelScope.launch {
        _qBankListInstitute.value = DataStatus.loading()
        val response = try {
            // This uses the profile's instituteMasterId field, not instituteMasterDetails.id as
            // the competitive institute calls do. It is read inside the try, as part of the call's
            // arguments.
            repository.getQuestionBankInstitute(
                SessionManager.getStudentProfile(context).instituteMasterId.toString(),
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _qBankListInstitute.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
    }

    /**
     * Same mapping rules, typed for ResponseQuestionBankInstitute.
     */
    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>): DataStatus<ResponseQuestionBankInstitute> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Same filter parameters as getQuestionBankList, but the loading and success states are left
     * to loadQuestionBankListSection. Only an IOException it throws is published here, on
     * _qBankListSection.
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
    ) = viewModelScope.launch {
        try {
            loadQuestionBankListSection(
                context,
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _qBankListSection.value = DataStatus.error("Something went wrong. Please try again later")
        }
    }

    /**
     * Internal so the section loader can reuse it. It follows the same success, empty-body and
     * error-body rules as every other handler in this class.
     */
    internal fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>): DataStatus<ResponseQuestionBankSection> {
        if (response.isSuccessful) {
            response.body()?.let { res ->
                return DataStatus.success(res)
            }
            return DataStatus.error(response.message())
        }
        try {
            val errorResponse = response.body() as? ErrorResponse
            errorResponse?.let { error ->
                return DataStatus.error(error.message)
            }
            val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            return DataStatus.error(jObjError["message"].asString)
        } catch (e: Exception) {
            e.printStackTrace()
            return DataStatus.error("Something went wrong. Please try again later")
        }
    }

}
