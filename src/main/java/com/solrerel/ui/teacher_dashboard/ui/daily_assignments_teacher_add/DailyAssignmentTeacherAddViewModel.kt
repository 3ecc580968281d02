/*
 * Backs a teacher's screen for adding a daily assignment. It loads syllabus structures,
 * lesson/topic/subtopic trees and question banks at three scopes, uploads a file to get a link,
 * and submits the assignment. Each public method launches a coroutine in viewModelScope, posts a
 * loading state to its own MutableLiveData, awaits one TeacherRepository call, then posts the
 * DataStatus built from the Retrofit Response by a matching private handler. Several calls read
 * the logged-in teacher and selected profile from SessionManager to supply institute, section,
 * grade and subject ids.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes.RequestDailyAssignmentAdd
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.ResponseUploadFileToServerAndGetLink
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.MultipartBody

import retrofit2.Response

/**
 * Each piece of screen state is a private MutableLiveData paired with a read-only LiveData getter,
 * so only this class writes it. If the same request is launched twice, both coroutines write one
 * LiveData, and the response that finishes last decides the final value.
 */
class DailyAssignmentTeacherAddViewModel @Inject constructor(private val repository: TeacherRepository) :
    ViewModel() {

    private val _pdfUploadResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val pdfUploadResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _pdfUploadResponse

    /**
     * Holds the syllabus structure list that getSyllabusStructureList fetches for the teacher's
     * institute, section, grade and subject.
     */
    private val _sylStrucList =
        MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>>
        get() = _sylStrucList

    /**
     * Holds question banks fetched only by the question filters, with no institute or section id.
     */
    private val _qBankList =
        MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>>
        get() = _qBankList

    /**
     * Holds question banks fetched with the teacher's institute id in front of the same filters.
     */
    private val _qBankListInstitute =
        MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>>
        get() = _qBankListInstitute

    /**
     * Holds question banks fetched with both the institute and section ids in front of the same
     * filters.
     */
    private val _qBankListSection =
        MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>>
        get() = _qBankListSection

    /**
     * Holds the result of uploadFileToServerAndGetLink, including the link the server returns.
     */
    private val _pdfUploadToServerAndLinkResponse =
        MutableLiveData<DataStatus<ResponseUploadFileToServerAndGetLink>>()
    val pdfUploadToServerAndLinkResponse: LiveData<DataStatus<ResponseUploadFileToServerAndGetLink>>
        get() = _pdfUploadToServerAndLinkResponse

    /**
     * Declared var because setAllVariablesNull replaces the whole object. The getter returns
     * whatever instance is current, so an observer attached before a reset stays on the old
     * instance. To see later add results it has to observe dailyTeachingAssignmentAddResponse
     * again.
     */
    private var _dailyTeachingAssignmentAddResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val dailyTeachingAssignmentAddResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _dailyTeachingAssignmentAddResponse

    /**
     * Holds the lesson, topic and subtopic tree from
     * commonSyllabusStructureWiseLessonTopicSubtopic.
     */
    private val _allLessonTopicSubtopic =
        MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>
        get() = _allLessonTopicSubtopic



    // Swaps in a fresh LiveData so a previous add result is not delivered again
    fun setAllVariablesNull() {
        _dailyTeachingAssignmentAddResponse = MutableLiveData()
    }

    /**
     * Sends the multipart file part through the repository and publishes loading, then success or
     * error, on pdfUploadToServerAndLinkResponse.
     */
    fun uploadFileToServerAndGetLink(
        context: Context, requestUploadFileToServerAndGetLink: MultipartBody.Part
    ) = viewModelScope.launch {
        // Set before the suspending call so observers can show progress while the upload runs.
        // Assigning value works here because viewModelScope runs on the main dispatcher.
        _pdfUploadToServerAndLinkResponse.value = DataStatus.loading()
        val response =
            repository.uploadFileToServerAndGetLink(requestUploadFileToServerAndGetLink)
        Utils.log("response", ":" + response)

        _pdfUploadToServerAndLinkResponse.value = handleUploadFileAndGetLinkResponse(response)

    }

    /**
     * Maps the upload response to a DataStatus. A failed response whose error body yields no
     * message, or a successful response with a null body, both fall through to the HTTP reason
     * phrase at the end.
     */
    private fun handleUploadFileAndGetLinkResponse(response: Response<ResponseUploadFileToServerAndGetLink>): DataStatus<ResponseUploadFileToServerAndGetLink> {
        if (!response.isSuccessful()) {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            }
            try {
                // errorBody() is read once here; the stream is consumed and cannot be read again.
                // A non-object JSON body makes asJsonObject throw. A missing "message" key makes
                // get return null and asString throw. Both exceptions are caught below.
                val responseMessage = JsonParser.parseString(response.errorBody()?.string())
                    .asJsonObject.get("message").asString
                return DataStatus.error(responseMessage)
            } catch (e: Exception) {
                // The exception is only printed; control then continues to the reason-phrase
                // fallback after the if.
                e.printStackTrace()
            }
        } else {
            val contentDownloadedResponse = response.body()
            if (contentDownloadedResponse != null) {
                return DataStatus.success(contentDownloadedResponse)
            }
        }
        // Example: a 500 response with an HTML error body fails to parse, so this returns an error
        // holding the reason phrase, such as "Internal Server Error".
        return DataStatus.error(response.message())
    }

    /**
     * Submits the assignment request as given and publishes its outcome on the current
     * dailyTeachingAssignmentAddResponse instance.
     */
    fun teacherAddDailyAssignment(
        context: Context,
        requestDailyTeachingAdd: RequestDailyAssignmentAdd
    ) = viewModelScope.launch {
        // Session data is read before loading is posted.
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)
        _dailyTeachingAssignmentAddResponse.value = DataStatus.loading()
        // The request object is forwarded unchanged; none of the session values above are passed
        // into this call.
        val response = repository.teacherAddDailyAssignment(requestDailyTeachingAdd)
        Utils.log("response", ":" + response)
        _dailyTeachingAssignmentAddResponse.value = handleDailyTeachingAssignmentAddedResponse(response)
    }

    /**
     * Maps the add response to a DataStatus. A success with a null body yields the HTTP reason
     * phrase. A failure whose error body cannot be parsed ends on the fixed generic message at the
     * bottom, not on the reason phrase.
     */
    private fun handleDailyTeachingAssignmentAddedResponse(response: Response<SuccessResponse>)
            : DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            val contentDownloadedResponse = response.body()
            return if (contentDownloadedResponse != null) {
                DataStatus.success(contentDownloadedResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            }
            // Extracts "message" from a JSON error body such as {"message":"Already exists"}. That
            // text becomes the error shown to the user.
            try {
                val responseMessage =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message")
                        .asString
                return DataStatus.error(responseMessage)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Reached only when the error body is not a JSON object carrying a string "message",
        // because every other branch returns earlier.
        return DataStatus.error("Something went wrong. Please try again later")
    }

    /**
     * Builds the syllabus structure request from session data. Institute and section master ids
     * come from the teacher login info and are converted to strings. Grade and subject ids come
     * from the selected profile.
     */
    fun getSyllabusStructureList(
        context: Context
    ) = viewModelScope.launch {
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)
        _sylStrucList.value = DataStatus.loading()
        // Argument order matters to the repository: institute, section, grade, subject.
        val response =
            repository.getSyllabusStructureForTeacher(
                teacherData.instituteMasterId.toString(),
                teacherData.sectionMasterId.toString(),
                profileData.instituteGradeMasterDetails.id,
                profileData.instituteSubjectMasterDetails.id
            )
        Utils.log("response", ":" + response)
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Maps the syllabus structure response. The try is used as an expression, so a parse failure
     * yields the reason phrase instead of escaping this method.
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>)
            : DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            val contentDownloadedResponse = response.body()
            return if (contentDownloadedResponse != null) {
                DataStatus.success(contentDownloadedResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            }
            // A non-JSON error body, or one without "message", falls back to the HTTP reason
            // phrase.
            val responseMessage = try {
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message")
                    .asString
            } catch (e: Exception) {
                e.printStackTrace()
                response.message()
            }
            return DataStatus.error(responseMessage)
        }
    }

    /**
     * Fetches question banks using only the caller's filters, passed in the same order as the
     * parameters. Session data is read but not passed to the repository.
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
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)
        _qBankList.value = DataStatus.loading()
        // The filters go straight to getQuestionBank, with no institute or section scope.
        val response =
            repository.getQuestionBank(
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )
        Utils.log("response", ":" + response)
        _qBankList.value = handleQuestionBankResponse(response)
    }

    /**
     * Same mapping as handleSylStrucResponse, applied to the general question bank response.
     */
    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>)
            : DataStatus<ResponseQuestionBank> {
        if (response.isSuccessful) {
            val contentDownloadedResponse = response.body()
            return if (contentDownloadedResponse != null) {
                DataStatus.success(contentDownloadedResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            }
            // As in handleSylStrucResponse, a parse failure of the error body falls back to the
            // HTTP reason phrase.
            val responseMessage = try {
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message")
                    .asString
            } catch (e: Exception) {
                e.printStackTrace()
                response.message()
            }
            return DataStatus.error(responseMessage)
        }
    }

    /**
     * Same filters as getQuestionBankList, with the teacher's institute master id placed first, so
     * results are limited to that institute.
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
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)
        _qBankListInstitute.value = DataStatus.loading()
        // The institute id is the first argument, followed by the filters in their parameter
        // order.
        val response =
            repository.getQuestionBankInstitute(
                teacherData.instituteMasterId.toString(),
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )
        Utils.log("response", ":" + response)
        _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
    }

    /**
     * Same mapping pattern, applied to the institute-scoped question bank response.
     */
    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>)
            : DataStatus<ResponseQuestionBankInstitute> {
        if (response.isSuccessful) {
            val contentDownloadedResponse = response.body()
            return if (contentDownloadedResponse != null) {
                DataStatus.success(contentDownloadedResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            }
            // A parse failure of the error body falls back to the HTTP reason phrase.
            val responseMessage = try {
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message")
                    .asString
            } catch (e: Exception) {
                e.printStackTrace()
                response.message()
            }
            return DataStatus.error(responseMessage)
        }
    }

    /**
     * Same filters again, with both the institute and section master ids in front, so results are
     * limited to the teacher's section.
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
        val teacherData = SessionManager.getTeacherAllLoginInfo(context)
        val profileData = SessionManager.getSelectedProfileTeacher(context)
        _qBankListSection.value = DataStatus.loading()
        // Institute id comes first, then section id, then the filters in parameter order.
        val response =
            repository.getQuestionBankSection(
                teacherData.instituteMasterId.toString(),
                teacherData.sectionMasterId.toString(),
                qType,
                qLevel,
                syllStrucId,
                lessonId,
                topicId,
                subTopicId,
                subId
            )
        Utils.log("response", ":" + response)
        _qBankListSection.value = handleQuestionBankSectionResponse(response)
    }

    /**
     * Same mapping pattern, applied to the section-scoped question bank response.
     */
    private fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>)
            : DataStatus<ResponseQuestionBankSection> {
        if (response.isSuccessful) {
            val contentDownloadedResponse = response.body()
            return if (contentDownloadedResponse != null) {
                DataStatus.success(contentDownloadedResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            }
            // A parse failure of the error body falls back to the HTTP reason phrase.
            val responseMessage = try {
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message")
                    .asString
            } catch (e: Exception) {
                e.printStackTrace()
                response.message()
            }
            return DataStatus.error(responseMessage)
        }
    }


    /**
     * Takes no Context and reads no session data. All seven arguments, including the
     * competitive-exam fields, are forwarded to the repository in their parameter order.
     */
    fun commonSyllabusStructureWiseLessonTopicSubtopic(
        isCompetitive: String,
        syllabusStructureType: String, syllabusStructureId: String, subjectId: String,
        competitiveType: String, competitiveNameId: String, competitiveBookId: String,
    ) = viewModelScope.launch {
        _allLessonTopicSubtopic.value = DataStatus.loading()
        // The caller supplies every id, so whether this loads competitive or regular syllabus
        // content depends entirely on what is passed in.
        val response =
            repository.commonSyllabusStructureWiseLessonTopicSubtopic(
                isCompetitive, syllabusStructureType, syllabusStructureId, subjectId,
                competitiveType, competitiveNameId, competitiveBookId
            )
        Utils.log("response", ":" + response)
        _allLessonTopicSubtopic.value = handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
    }

    /**
     * Same mapping pattern, applied to the lesson, topic and subtopic response. A success with a
     * null body or an unparseable error body yields the HTTP reason phrase.
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>)
            : DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            val contentDownloadedResponse = response.body()
            return if (contentDownloadedResponse != null) {
                DataStatus.success(contentDownloadedResponse)
            } else {
                DataStatus.error(response.message())
            }
        } else {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse?
                return DataStatus.error(errorResponse!!.message)
            }
            // A parse failure of the error body falls back to the HTTP reason phrase.
            val responseMessage = try {
                JsonParser.parseString(response.errorBody()?.string()).asJsonObject.get("message").asString
            } catch (e: Exception) {
                e.printStackTrace()
                response.message()
            }
            return DataStatus.error(responseMessage)
        }
    }

}
