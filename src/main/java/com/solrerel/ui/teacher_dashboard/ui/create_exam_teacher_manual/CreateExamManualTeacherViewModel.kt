/*
 * Backs the teacher's manual exam creation screen by loading syllabus structures,
 * lesson/topic/subtopic trees and question banks, and by submitting the finished exam. Each public
 * fetch method starts a coroutine in viewModelScope, puts loading into its own LiveData, calls the
 * repository, logs the raw response, and then stores whatever its matching private handler
 * returns. Every handler maps a Retrofit Response to DataStatus by checking, in order: a
 * successful response with a body, an ErrorResponse body, the "message" field of the JSON error
 * body, and a fallback text. Some fetches read the teacher's login and profile from SessionManager
 * to get institute, section, grade and subject ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestCreateExamTeacherManual
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * The TeacherRepository is injected through the constructor. Each request type has its own private
 * mutable LiveData and a public read-only view of it, so observers only see results and cannot
 * post them.
 */
class CreateExamManualTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    /**
     * Holds a string passed in by callers and kept as given, with no validation; the same goes for
     * viewType below.
     */
    private val _sharedData = MutableLiveData<String>()
    val sharedData: LiveData<String> get() = _sharedData

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    fun setSharedData(data: String) {
        _sharedData.value = data
    }

    private val _viewType = MutableLiveData<String>()
    val viewType: LiveData<String> get() = _viewType

    fun setViewType(viewType: String) {
        _viewType.value = viewType
    }

    /**
     * Holds the lesson/topic/subtopic tree that commonSyllabusStructureWiseLessonTopicSubtopic
     * fetches.
     */
    private var _allLessonTopicSubtopic =
        MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>
        get() = _allLessonTopicSubtopic

    private var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList

    private var _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>> get() = _qBankList

    private var _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>>
        get() = _qBankListInstitute

    private var _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>> get() = _qBankListSection

    /**
     * Observers receive loading first and then either success with the server's SuccessResponse or
     * an error message.
     */
    private var _createExamManual = MutableLiveData<DataStatus<SuccessResponse>>()
    val createExamManual: LiveData<DataStatus<SuccessResponse>> get() = _createExamManual

    /**
     * The job runs in viewModelScope, so it is cancelled when the ViewModel is cleared. Loading is
     * set before the call so the screen can show progress until the handler's result replaces it.
     */
    fun teacherCreateManualExam(request: RequestCreateExamTeacherManual) = viewModelScope.launch {
        _createExamManual.value = DataStatus.loading()
        val response = repository.teacherCreateManualExam(request)
        Utils.log("response", ":$response")
        _createExamManual.value = handleCreateExamManualResponse(response)
    }

    /**
     * Unlike the other handlers, a successful response with a null body is not caught here. It
     * falls through to the last line and becomes an error carrying response.message(), the HTTP
     * reason phrase.
     */
    private fun handleCreateExamManualResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
        } else {
            // Returns the server's message only when the body object is an ErrorResponse instance;
            // any other body moves on to parsing the error body.
            response.body().let {
                if (it is ErrorResponse) {
                    return DataStatus.error(it.message)
                }
            }
            // Reads the raw error body as a JSON object and takes its "message" string. For
            // example, {"message":"Exam name required"} becomes DataStatus.error("Exam name
            // required"). A missing body, non-object JSON or missing key throws, and the exception
            // is caught here.
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val reason = jsonObject.get("message").asString
                return DataStatus.error(reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached when the JSON parse failed or a successful response had no body.
        return DataStatus.error(response.message())
    }

    /**
     * The session data is read before loading is posted. The institute and section ids come from
     * the login info through toString, and the grade and subject ids come from the currently
     * selected teacher profile.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val profileDetails = SessionManager.getSelectedProfileTeacher(context)

        _sylStrucList.value = DataStatus.loading()
        val response = repository.getSyllabusStructureForTeacher(
            loginInfo.instituteMasterId.toString(),
            loginInfo.sectionMasterId.toString(),
            profileDetails.instituteGradeMasterDetails.id,
            profileDetails.instituteSubjectMasterDetails.id,
        )
        Utils.log("response", ":$response")
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Same mapping as the exam handler, except that a successful response with a null body returns
     * response.message() straight away. Only failures that cannot be parsed reach the fixed
     * generic message.
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            // Successful status but empty body: the HTTP reason phrase is the error text.
            return DataStatus.error(response.message())
        } else {
            response.body().let {
                if (it is ErrorResponse) {
                    return DataStatus.error(it.message)
                }
            }
            // errorBody().string() consumes the OkHttp body, so it can be read only once per
            // response. That is why this is the only place the error body is read.
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val reason = jsonObject.get("message").asString
                return DataStatus.error(reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Last fallback for an unsuccessful response whose error body gives no usable "message".
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Fetches the general question bank filtered by question type, level, syllabus structure,
     * lesson, topic, subtopic and subject.
     */
    fun getQuestionBankList(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        // The results of these two session reads are discarded, so the repository call depends
        // only on the filter arguments.
        SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _qBankList.value = DataStatus.loading()
        // The filter arguments are passed on in the same order they were received.
        val response = repository.getQuestionBank(
            qType, qLevel, syllStrucId,
            lessonId, topicId, subTopicId, subId
        )
        Utils.log("response", ":$response")
        _qBankList.value = handleQuestionBankResponse(response)
    }

    /**
     * Same success, ErrorResponse, JSON "message" and generic-text fallback chain as
     * handleSylStrucResponse.
     */
    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>): DataStatus<ResponseQuestionBank> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            response.body().let {
                if (it is ErrorResponse) {
                    return DataStatus.error(it.message)
                }
            }
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val reason = jsonObject.get("message").asString
                return DataStatus.error(reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * The institute-level variant takes the same filters as getQuestionBankList and adds the
     * logged-in teacher's institute id in front of them.
     */
    fun getQuestionBankListInstitute(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        // Only the institute id is used from the login info; the profile read result is discarded.
        val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _qBankListInstitute.value = DataStatus.loading()
        val response = repository.getQuestionBankInstitute(
            loginInfo.instituteMasterId.toString(),
            qType, qLevel, syllStrucId,
            lessonId, topicId, subTopicId, subId
        )
        Utils.log("response", ":$response")
        _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
    }

    /**
     * Same fallback chain, typed for the institute question bank response.
     */
    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>): DataStatus<ResponseQuestionBankInstitute> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            response.body().let {
                if (it is ErrorResponse) {
                    return DataStatus.error(it.message)
                }
            }
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val reason = jsonObject.get("message").asString
                return DataStatus.error(reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * The section-level variant adds both the institute and the section id from the login info
     * ahead of the shared filters.
     */
    fun getQuestionBankListSection(
        context: Context, qType: String, qLevel: String, syllStrucId: String,
        lessonId: String, topicId: String, subTopicId: String, subId: String
    ) = viewModelScope.launch {
        val loginInfo = SessionManager.getTeacherAllLoginInfo(context)
        SessionManager.getSelectedProfileTeacher(context)

        _qBankListSection.value = DataStatus.loading()
        // The id order here (institute, then section, then filters) must match the repository's
        // parameter order, because all of them are Strings and a swap would not fail to compile.
        val response = repository.getQuestionBankSection(
            loginInfo.instituteMasterId.toString(),
            loginInfo.sectionMasterId.toString(),
            qType, qLevel, syllStrucId,
            lessonId, topicId, subTopicId, subId
        )
        Utils.log("response", ":$response")
        _qBankListSection.value = handleQuestionBankSectionResponse(response)
    }

    /**
     * Same fallback chain, typed for the section question bank response.
     */
    private fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>): DataStatus<ResponseQuestionBankSection> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            response.body().let {
                if (it is ErrorResponse) {
                    return DataStatus.error(it.message)
                }
            }
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val reason = jsonObject.get("message").asString
                return DataStatus.error(reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Needs no Context or session data. All seven arguments are forwarded unchanged, so the caller
     * supplies both the regular syllabus ids and the competitive exam ids.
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
        // Loading is posted first, so any earlier tree held in this LiveData is replaced until the
        // new result arrives.
        _allLessonTopicSubtopic.value = DataStatus.loading()
        val response = repository.commonSyllabusStructureWiseLessonTopicSubtopic(
            isCompetitive, syllabusStructureType, syllabusStructureId, subjectId,
            competitiveType, competitiveNameId, competitiveBookId
        )
        Utils.log("response", ":$response")
        _allLessonTopicSubtopic.value =
            handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }

    /**
     * Same fallback chain as the other fetch handlers. A successful response with a null body
     * yields the HTTP reason phrase, and unparseable failures yield the generic message.
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            response.body()?.let { it ->
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            response.body().let {
                if (it is ErrorResponse) {
                    return DataStatus.error(it.message)
                }
            }
            try {
                val jsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val reason = jsonObject.get("message").asString
                return DataStatus.error(reason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

}
