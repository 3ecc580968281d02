/*
 * Fetches the data behind a teacher's competitive-exam question bank screen: exam names, books,
 * book-wise subjects, question banks, lesson/topic/subtopic trees and subtopic lists, in general
 * and institute ("Ins") forms. Each public method launches a coroutine in viewModelScope, sets its
 * own LiveData to loading, awaits one repository call, logs the Response and stores the DataStatus
 * returned by a matching private handler. Every handler turns a Response into a DataStatus by the
 * same steps, so a change to error handling has to be repeated in each one. The methods share no
 * state beyond the teacher session read through SessionManager. Repeated calls are not cancelled,
 * so the last one to finish sets the value.
 */
package com.solrerel.ui.teacher_dashboard.ui.competitive_exam_question_bank

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseAdminGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookWiseSubject
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankIns
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseStudentGetCompetitiveExams
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Takes two repositories: the exam-name lookup goes through StudentRepository, and every other
 * call goes through TeacherRepository. Each result stream is a private MutableLiveData written
 * only inside this class, paired with a public LiveData getter that observers read.
 */
class CompetitiveExamQuestionBankTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository, private val repositoryStudent: StudentRepository
) : ViewModel() {
    /**
     * Written only by commonSyllabusStructureWiseLessonTopicSubtopic: first loading, then the
     * handler's success or error.
     */
    private val _allLessonTopicSubtopic =
        MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    /**
     * Written only by getCompetitiveExamNames, whose data comes through the student repository.
     */
    private val _examNames =
        MutableLiveData<DataStatus<ResponseStudentGetCompetitiveExams>>()
    /**
     * Kept apart from the institute subtopic stream below because the two responses have different
     * types and are filled by different methods.
     */
    private val _competitiveSubTopicsAdmin =
        MutableLiveData<DataStatus<ResponseAdminGetCompetitiveSubTopic>>()
    private val _competitiveSubTopicsIns =
        MutableLiveData<DataStatus<ResponseInstituteGetCompetitiveSubTopic>>()
    /**
     * examBooks and examBooksIns share the type ResponseCompetitiveExamBookMaster but are filled
     * by different methods, so an observer of one never sees the other's results.
     */
    private val _examBooks =
        MutableLiveData<DataStatus<ResponseCompetitiveExamBookMaster>>()
    private val _examBooksIns =
        MutableLiveData<DataStatus<ResponseCompetitiveExamBookMaster>>()
    /**
     * Written only by getCompetitiveExamBookWiseSubject.
     */
    private val _examSubjects =
        MutableLiveData<DataStatus<ResponseCompetitiveExamBookWiseSubject>>()
    /**
     * qBank and qBankIns hold different response types, filled by getCompetitiveQuestionBank and
     * getCompetitiveQuestionBankIns respectively.
     */
    private val _qBank =
        MutableLiveData<DataStatus<ResponseCompetitiveQuestionBank>>()
    private val _qBankIns =
        MutableLiveData<DataStatus<ResponseCompetitiveQuestionBankIns>>()

    /**
     * Each getter returns the same MutableLiveData object typed as LiveData, so outside code can
     * observe a stream but cannot set its value.
     */
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>
        get() = _allLessonTopicSubtopic
    val examNames: LiveData<DataStatus<ResponseStudentGetCompetitiveExams>>
        get() = _examNames
    val competitiveSubTopicsAdmin: LiveData<DataStatus<ResponseAdminGetCompetitiveSubTopic>>
        get() = _competitiveSubTopicsAdmin
    val competitiveSubTopicsIns: LiveData<DataStatus<ResponseInstituteGetCompetitiveSubTopic>>
        get() = _competitiveSubTopicsIns
    val examBooks: LiveData<DataStatus<ResponseCompetitiveExamBookMaster>>
        get() = _examBooks
    val examBooksIns: LiveData<DataStatus<ResponseCompetitiveExamBookMaster>>
        get() = _examBooksIns
    val examSubjects: LiveData<DataStatus<ResponseCompetitiveExamBookWiseSubject>>
        get() = _examSubjects
    val qBank: LiveData<DataStatus<ResponseCompetitiveQuestionBank>>
        get() = _qBank
    val qBankIns: LiveData<DataStatus<ResponseCompetitiveQuestionBankIns>>
        get() = _qBankIns


    /**
     * All seven strings are passed through unchanged and in the order received. Because every
     * parameter is a String, swapping two arguments here or in the repository signature would
     * still compile but would send wrong ids.
     */
    fun commonSyllabusStructureWiseLessonTopicSubtopic(
        isCompetitive: String,
        syllabusStructureType: String,
        syllabusStructureId: String,
        subjectId: String,
        competitiveType: String,
        competitiveNameId: String,
        competitiveBookId: String,
    ) = viewModelScope.launch {
        // Loading is set before the suspending call so observers see it while the request is in
        // flight. Assigning value directly works because viewModelScope runs on the main
        // dispatcher.
        _allLessonTopicSubtopic.value = DataStatus.loading()

        val response =
            repository.commonSyllabusStructureWiseLessonTopicSubtopic(
                isCompetitive,
                syllabusStructureType,
                syllabusStructureId,
                subjectId,
                competitiveType,
                competitiveNameId,
                competitiveBookId,
            )

        // Logs the Response object itself. The body is not read here, so the error body is still
        // unread when the handler parses it.
        Utils.log("response", ":" + response)
        _allLessonTopicSubtopic.value = handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }
    /**
     * Outcome by case: a 2xx response with a body gives success; a 2xx with no body, such as a 204
     * No Content, gives an error carrying the HTTP reason phrase from message(); any other status
     * moves on to the error body.
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        // OkHttp lets the error body be read only once, so this must remain its single read. If the
        // body is a JSON object with a string "message" field, that text becomes the error shown to
        // observers; otherwise the error carries an empty message.
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            // Example: a 400 with error body {"message":"Invalid subject"} returns error("Invalid
            // subject"). If the key is missing, get returns null and asString throws. A JSON null
            // or a nested object under "message" also throws, and the catch then leads to the
            // fallback below.
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }

    /**
     * Reads two session values before any network work. The selected teacher profile supplies the
     * institute grade id, and the login info supplies instituteMasterId, which is converted with
     * toString() because the repository takes strings.
     */
    fun getCompetitiveExamNames(ctx: Context, subjectId: String) = viewModelScope.launch {
        val responseLoginTeacher = SessionManager.getTeacherAllLoginInfo(ctx)
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(ctx)
        // Here loading is set after the session reads, so those reads finish before observers see
        // loading.
        _examNames.value = DataStatus.loading()

        // The first argument is the literal text "false" passed as a String. The positional order
        // that follows (subjectId, grade id, institute id) must match the repository signature.
        val response = repositoryStudent.getStudentCompetitiveExams(
            "false",
            subjectId,
            selectedProfileTeacher.instituteGradeMasterDetails.id,
            responseLoginTeacher.instituteMasterId.toString()
        )

        Utils.log("response", ":" + response)
        _examNames.value = handleSylStrucResponse(response)
    }
    /**
     * Handles the exam-names response for getCompetitiveExamNames, using the same steps as the
     * other handlers.
     */
    private fun handleSylStrucResponse(response: Response<ResponseStudentGetCompetitiveExams>): DataStatus<ResponseStudentGetCompetitiveExams> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        // Reaching this point means the status was outside 200..299. Any failure inside the try is
        // printed and replaced by the fallback error: a null error body, text that is not a JSON
        // object, or a missing message key.
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }


    /**
     * Fetches books for one exam id from the teacher repository. The result goes to examBooks, not
     * examBooksIns.
     */
    fun getCompetitiveExamBookMaster(ctx: Context, competitiveExamNameMasterId: String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(ctx)
        SessionManager.getSelectedProfileTeacher(ctx)
        _examBooks.value = DataStatus.loading()

        val response = repository.getCompetitiveExamBookMaster(competitiveExamNameMasterId)

        Utils.log("response", ":" + response)
        _examBooks.value = handleCompetitiveExamBookMasterResponse(response)
    }

    /**
     * Example: a 500 with error body {"message":"Server error"} yields error("Server error"). A
     * 500 whose body is an HTML page cannot be read as a JSON object, so asJsonObject or the parse
     * throws and the fallback error is returned.
     */
    private fun handleCompetitiveExamBookMasterResponse(response: Response<ResponseCompetitiveExamBookMaster>): DataStatus<ResponseCompetitiveExamBookMaster> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }

    /**
     * Sends four arguments in this order: the exam-name id, a fixed literal second argument, the
     * institute id and subjects. Unlike the other institute fetches, instituteMasterId comes from
     * the caller here rather than from the session.
     */
    fun getCompetitiveExamBookMasterIns(
        ctx: Context,
        instituteCompetitiveExamNameMasterId: String,
        instituteMasterId: String,
        subjects: String
    ) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(ctx)
        SessionManager.getSelectedProfileTeacher(ctx)
        _examBooksIns.value = DataStatus.loading()

        val response = repository.getCompetitiveExamBookMasterIns(instituteCompetitiveExamNameMasterId,"",instituteMasterId,subjects)
        Utils.log("response", ":" + response)
        _examBooksIns.value = handleCompetitiveExamBookMasterResponseIns(response)
    }
    /**
     * Maps a response exactly as the non-institute book handler does. The two share a response
     * type, and each is called only from its own fetch method.
     */
    private fun handleCompetitiveExamBookMasterResponseIns(response: Response<ResponseCompetitiveExamBookMaster>): DataStatus<ResponseCompetitiveExamBookMaster> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }

    /**
     * Fetches subjects for one book id. The result goes to examSubjects.
     */
    fun getCompetitiveExamBookWiseSubject(ctx: Context, competitiveExamBookMasterId: String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(ctx)
        SessionManager.getSelectedProfileTeacher(ctx)
        _examSubjects.value = DataStatus.loading()

        val response = repository.getCompetitiveExamBookWiseSubject(competitiveExamBookMasterId)

        Utils.log("response", ":" + response)
        _examSubjects.value = handleCompetitiveExamBookWiseSubjectResponse(response)
    }

    /**
     * Follows the same three-way mapping: success with a body, error from message() without one,
     * or error parsed from the error body.
     */
    private fun handleCompetitiveExamBookWiseSubjectResponse(response: Response<ResponseCompetitiveExamBookWiseSubject>): DataStatus<ResponseCompetitiveExamBookWiseSubject> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            // message() is the HTTP reason phrase. HTTP/2 responses carry none, so over HTTP/2
            // this error text is blank.
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }


    /**
     * Loads the question bank for an exam, book and subject, passed in that order. No session
     * value is sent with the request.
     */
    fun getCompetitiveQuestionBank(ctx: Context, competitiveExamNameMasterId:String,competitiveExamBookMasterId:String,subjectMasterId:String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(ctx)
        SessionManager.getSelectedProfileTeacher(ctx)
        _qBank.value = DataStatus.loading()

        val response = repository.getCompetitiveQuestionBank(competitiveExamNameMasterId,competitiveExamBookMasterId,subjectMasterId)

        Utils.log("response", ":" + response)
        _qBank.value = handleCompetitiveExamQBankResponse(response)
    }

    /**
     * An error built from an ErrorResponse or from the error body carries only the message text.
     * The status code is not kept in the DataStatus.
     */
    private fun handleCompetitiveExamQBankResponse(response: Response<ResponseCompetitiveQuestionBank>): DataStatus<ResponseCompetitiveQuestionBank> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }


    /**
     * Sends the same three ids as getCompetitiveQuestionBank, with the session's instituteMasterId
     * appended as a fourth argument.
     */
    fun getCompetitiveQuestionBankIns(ctx: Context, competitiveExamNameMasterId:String,competitiveExamBookMasterId:String,subjectMasterId:String) = viewModelScope.launch {
        SessionManager.getTeacherAllLoginInfo(ctx)
        SessionManager.getSelectedProfileTeacher(ctx)
        _qBankIns.value = DataStatus.loading()
        // This read happens after loading is set, and its instituteMasterId is the value sent in
        // the request.
        val responseLoginTeacher = SessionManager.getTeacherAllLoginInfo(ctx)
        val response = repository.getCompetitiveQuestionBankIns(competitiveExamNameMasterId,competitiveExamBookMasterId,subjectMasterId,responseLoginTeacher.instituteMasterId.toString())

        Utils.log("response", ":" + response)
        _qBankIns.value = handleCompetitiveExamQBankResponseIns(response)
    }

    /**
     * Maps a response exactly as handleCompetitiveExamQBankResponse does, but for the institute
     * response type that feeds qBankIns.
     */
    private fun handleCompetitiveExamQBankResponseIns(response: Response<ResponseCompetitiveQuestionBankIns>): DataStatus<ResponseCompetitiveQuestionBankIns> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }

    /**
     * Sends five caller ids in the order exam, book, lesson, topic, subject. Nothing comes from
     * the session.
     */
    fun getAdminCompetitiveSubTopic(ctx: Context, competitiveExamNameMasterId:String,competitiveExamBookMasterId:String,competitiveLessonMasterId:String,competitiveTopicMasterId:String,subjectMasterId:String) = viewModelScope.launch {
        _competitiveSubTopicsAdmin.value = DataStatus.loading()
        val response = repository.getAdminCompetitiveSubTopic(competitiveExamNameMasterId,competitiveExamBookMasterId,competitiveLessonMasterId,competitiveTopicMasterId,subjectMasterId)

        Utils.log("response", ":" + response)
        _competitiveSubTopicsAdmin.value = handleGetAdminCompetitiveSubTopicResponse(response)
    }
    /**
     * Produces a success, an error from message(), an error from the error body's "message" key,
     * or the fallback error, in that order of checks.
     */
    private fun handleGetAdminCompetitiveSubTopicResponse(response: Response<ResponseAdminGetCompetitiveSubTopic>): DataStatus<ResponseAdminGetCompetitiveSubTopic> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }


    /**
     * Takes the same five ids as the admin version, but the session's instituteMasterId goes first
     * and shifts the others one place. Loading is set before the session read.
     */
    fun getInstituteCompetitiveSubTopicMaster(ctx: Context, competitiveExamNameMasterId:String,competitiveExamBookMasterId:String,competitiveLessonMasterId:String,competitiveTopicMasterId:String,subjectMasterId:String) = viewModelScope.launch {
        _competitiveSubTopicsIns.value = DataStatus.loading()
        // Because the session read comes after loading is set, observers already show loading if
        // this read is slow.
        val responseLoginTeacher = SessionManager.getTeacherAllLoginInfo(ctx)
        val response = repository.getInstituteCompetitiveSubTopicMaster(responseLoginTeacher.instituteMasterId.toString(),competitiveExamNameMasterId,competitiveExamBookMasterId,competitiveLessonMasterId,competitiveTopicMasterId,subjectMasterId)

        Utils.log("response", ":" + response)
        _competitiveSubTopicsIns.value = handleGetInsCompetitiveSubTopicResponse(response)
    }
    /**
     * Like every other handler here, this one never touches LiveData. Apart from printing a caught
     * exception and reading the error body once, it only maps a Response to a DataStatus, and its
     * caller stores the result.
     */
    private fun handleGetInsCompetitiveSubTopicResponse(response: Response<ResponseInstituteGetCompetitiveSubTopic>): DataStatus<ResponseInstituteGetCompetitiveSubTopic> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
            return DataStatus.error(response.message())
        }
        if (response.body() is ErrorResponse) {
            val errorResponse = response.body() as ErrorResponse?
            errorResponse?.let { errorResponse1 ->
                return DataStatus.error(errorResponse1.message!!)
            }
        }
        try {
            val jsonObject = JsonParser.parseString(response.errorBody()?.string() ?: null).asJsonObject
            val errorId = jsonObject.get("message").asString
            return DataStatus.error(errorId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("")
    }
}
