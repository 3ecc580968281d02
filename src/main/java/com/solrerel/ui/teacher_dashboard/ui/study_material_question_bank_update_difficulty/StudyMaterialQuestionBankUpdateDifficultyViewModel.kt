/*
 * Backs a teacher screen that loads a syllabus structure, fetches question-bank lists at three
 * scopes and submits difficulty-level updates through TeacherRepository. Each public method
 * launches a coroutine in viewModelScope. The coroutine posts a loading status to its own
 * LiveData, makes one repository call, and then posts either a generic error or the result of a
 * matching private handler. The handlers turn a Retrofit Response into a DataStatus, taking the
 * body on success and a server message otherwise. Every method writes only its own stream, so
 * observers of one stream see nothing from calls made for another.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSyllabusStructureList
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes.RequestUpdateQLevelTextBook
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Gets its TeacherRepository by injection. Its only state is five LiveData pairs, each exposed
 * read-only while the mutable twin is written only inside this class.
 */
class StudyMaterialQuestionBankUpdateDifficultyViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {

    /**
     * Holds the syllabus structure for the teacher's institute, section, grade and subject, and is
     * written only by getSyllabusStructureList.
     */
    private val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> = _sylStrucList

    /**
     * Goes to loading, then to success with the server's SuccessResponse or to error with a
     * message, once per call to teacherUpdateQuestionBank.
     */
    private val _updateQLevelResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val updateQLevelResponse: LiveData<DataStatus<SuccessResponse>> = _updateQLevelResponse

    /**
     * Holds question-bank results fetched without institute or section ids.
     */
    private val _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>> = _qBankList

    /**
     * Holds question-bank results scoped to the logged-in institute.
     */
    private val _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>> = _qBankListInstitute

    /**
     * Holds question-bank results scoped to both the institute and the section from the stored
     * login info.
     */
    private val _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>> = _qBankListSection

    /**
     * Sends the request to the repository unchanged. Only an IOException from the call is caught
     * here and turned into a generic error; other exceptions are not caught inside this coroutine.
     */
    fun teacherUpdateQuestionBank(context: Context, request: RequestUpdateQLevelTextBook) = viewModelScope.launch {
        // Loading is posted before the network call so the observer sees it first. Setting value
        // directly works because viewModelScope runs on the main dispatcher.
        _updateQLevelResponse.value = DataStatus.loading()
        val response = try {
            repository.teacherUpdateQuestionBank(request)
        } catch (e: IOException) {
            e.printStackTrace()
            _updateQLevelResponse.value = DataStatus.error("Something went wrong. Please try again later")
            // Leaving the coroutine here keeps the handler step below from overwriting the error
            // status.
            return@launch
        }
        Utils.log("response", ":$response")
        // The handler decides between success and error from the HTTP outcome.
        _updateQLevelResponse.value = handleTeacherUpdateQuestionBankResponse(response)
    }

    /**
     * Reads the stored login info and the selected teacher profile. It then requests the structure
     * using the institute and section ids as strings, plus the ids of the profile's grade and
     * subject.
     */
    fun getSyllabusStructureList(context: Context) = viewModelScope.launch {
        val instituteLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _sylStrucList.value = DataStatus.loading()
        val response = try {
            repository.getSyllabusStructureForTeacher(instituteLoginInfo.instituteMasterId.toString(), instituteLoginInfo.sectionMasterId.toString(), selectedProfile.instituteGradeMasterDetails.id, selectedProfile.instituteSubjectMasterDetails.id)
        } catch (e: IOException) {
            e.printStackTrace()
            _sylStrucList.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Passes the seven filter strings to getQuestionBank in the order shown. The parameters are
     * all plain strings, so arguments swapped at a call site still compile but change the query.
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
        val instituteLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _qBankList.value = DataStatus.loading()
        val response = try {
            repository.getQuestionBank(qType,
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
        Utils.log("response", ":$response")
        _qBankList.value = handleQuestionBankResponse(response)
    }

    /**
     * Uses the same seven filters as getQuestionBankList, with the logged-in institute id
     * converted to a string and placed first.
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
        val instituteLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _qBankListInstitute.value = DataStatus.loading()
        val response = try {
            repository.getQuestionBankInstitute(instituteLoginInfo.instituteMasterId.toString(),qType,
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
        Utils.log("response", ":$response")
        _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
    }

    /**
     * The narrowest scope: the institute id and then the section id, both as strings, come before
     * the same seven filters.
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
        val instituteLoginInfo = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)

        _qBankListSection.value = DataStatus.loading()
        val response = try {
            repository.getQuestionBankSection(instituteLoginInfo.instituteMasterId.toString(),instituteLoginInfo.sectionMasterId.toString(),qType,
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
            return@launch
        }
        Utils.log("response", ":$response")
        _qBankListSection.value = handleQuestionBankSectionResponse(response)
    }

    /**
     * On a 2xx response with a body, the body is wrapped as success. On a non-2xx response, an
     * ErrorResponse body supplies the message, and otherwise the raw error body is parsed. For
     * example, a 400 whose error body is {"message":"Invalid subject"} yields error("Invalid
     * subject").
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            val errorObject = response.body()
            if (errorObject is ErrorResponse) {
                return DataStatus.error(errorObject.message)
            } else {
                // Expects the error body to be a JSON object with a string "message" field; an
                // empty body, a non-object or a missing field yields the generic error status.
                try {
                    // errorBody().string() reads and closes the stream, so the error body can be
                    // consumed only once per response.
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObj.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        // Reached only when the response was successful but body() is null. The result is then an
        // error carrying the HTTP reason phrase, such as "No Content" for a 204.
        return DataStatus.error(response.message())
    }

    /**
     * Follows the same branches as handleSylStrucResponse, for the difficulty update.
     */
    private fun handleTeacherUpdateQuestionBankResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            val errorObject = response.body()
            if (errorObject is ErrorResponse) {
                return DataStatus.error(errorObject.message)
            } else {
                try {
                    // A non-2xx reply to the update is reported with the server's own message
                    // field when the error body is a JSON object that has one.
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObj.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        // A successful update with an empty body counts as an error, so observers of
        // updateQLevelResponse see success only when a SuccessResponse was parsed.
        return DataStatus.error(response.message())
    }

    /**
     * Follows the same branches as handleSylStrucResponse, for the unscoped question-bank list.
     */
    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>): DataStatus<ResponseQuestionBank> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            val errorObject = response.body()
            if (errorObject is ErrorResponse) {
                return DataStatus.error(errorObject.message)
            } else {
                try {
                    // A non-object body, such as a JSON array or plain text, makes asJsonObject
                    // throw, which lands in the catch below.
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObj.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        // Reached only for a 2xx reply with no body.
        return DataStatus.error(response.message())
    }

    /**
     * Follows the same branches as handleSylStrucResponse, for the institute-scoped list.
     */
    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>): DataStatus<ResponseQuestionBankInstitute> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            val errorObject = response.body()
            if (errorObject is ErrorResponse) {
                return DataStatus.error(errorObject.message)
            } else {
                try {
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    // If "message" is absent, get returns null and the asString call throws, which
                    // gives the generic error below.
                    return DataStatus.error(jsonObj.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        // Reached only for a 2xx reply with no body. It reports the HTTP reason phrase rather than
        // a server message.
        return DataStatus.error(response.message())
    }

    /**
     * Follows the same branches as handleSylStrucResponse, for the section-scoped list. Keep the
     * five handlers in step when error handling changes.
     */
    private fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>): DataStatus<ResponseQuestionBankSection> {
        if (response.isSuccessful) {
            response.body()?.let { resultResponse ->
                return DataStatus.success(resultResponse)
            }
        } else {
            val errorObject = response.body()
            if (errorObject is ErrorResponse) {
                return DataStatus.error(errorObject.message)
            } else {
                try {
                    val jsonObj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    // A message field that is not a string, such as a nested object, makes
                    // asString throw, which also gives the generic error.
                    return DataStatus.error(jsonObj.get("message").asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
        // Reached only for a successful response whose body is null, so the section list is never
        // posted as success without data.
        return DataStatus.error(response.message())
    }
}
