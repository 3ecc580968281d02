/*
 * Loads the lists and question banks that a teacher screen uses to set question difficulty for
 * competitive exams, and sends the difficulty update, publishing each result as a DataStatus
 * through its own LiveData. Every public method takes the same path: it launches a coroutine in
 * viewModelScope, posts loading, calls TeacherRepository or StudentRepository, and then passes the
 * Retrofit Response to a private handler that turns it into success or error. Observers see
 * loading first and then a final status for each call. The methods share no state other than these
 * LiveData holders, and the code requires no calling order.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty_competitive

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveQuestionBankIns
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.ResponseStudentGetCompetitiveExams
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank_update_difficulty.data_classes.RequestUpdateQLevelTextBook
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Each private MutableLiveData is written only inside this class, while the view observes the
 * read-only LiveData getter paired with it. Writes assign value directly, which is allowed because
 * viewModelScope dispatches on the main thread.
 */
class StudyMaterialQuestionBankUpdateDifficultyCompetitiveViewModel @Inject constructor(
    private val repository: TeacherRepository,
    private val repositoryStudent: StudentRepository
) : ViewModel() {

    /**
     * Holds the competitive exam names that getCompetitiveExamNames fetches from
     * StudentRepository.
     */
    private val _examNames = MutableLiveData<DataStatus<ResponseStudentGetCompetitiveExams>>()
    val examNames: LiveData<DataStatus<ResponseStudentGetCompetitiveExams>> get() = _examNames

    /**
     * Holds the book masters for one exam. examBooksIns below holds the same response type for the
     * institute-scoped request, in a separate holder so both lists can be observed on their own.
     */
    private val _examBooks = MutableLiveData<DataStatus<ResponseCompetitiveExamBookMaster>>()
    val examBooks: LiveData<DataStatus<ResponseCompetitiveExamBookMaster>> get() = _examBooks

    private val _examBooksIns = MutableLiveData<DataStatus<ResponseCompetitiveExamBookMaster>>()
    val examBooksIns: LiveData<DataStatus<ResponseCompetitiveExamBookMaster>> get() = _examBooksIns

    /**
     * Holds the outcome of teacherUpdateQuestionBank; on success it carries the server's
     * SuccessResponse.
     */
    private val _updateQLevelResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val updateQLevelResponse: LiveData<DataStatus<SuccessResponse>> get() = _updateQLevelResponse

    /**
     * These three holders take lists built from the same seven filter arguments: plain, by
     * institute, and by institute plus section, each with its own response type.
     */
    private val _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>> get() = _qBankList

    private val _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>> get() = _qBankListInstitute

    private val _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>> get() = _qBankListSection

    /**
     * Holds the question banks for an exam, book and subject; qBankIns holds the institute-scoped
     * variant.
     */
    private val _qBank = MutableLiveData<DataStatus<ResponseCompetitiveQuestionBank>>()
    val qBank: LiveData<DataStatus<ResponseCompetitiveQuestionBank>> get() = _qBank

    private val _qBankIns = MutableLiveData<DataStatus<ResponseCompetitiveQuestionBankIns>>()
    val qBankIns: LiveData<DataStatus<ResponseCompetitiveQuestionBankIns>> get() = _qBankIns

    /**
     * Requests the competitive question bank for one exam, book and subject, and posts the outcome
     * to qBank. It returns the launched Job, so a caller can cancel it. If the method is called
     * again before the first request finishes, whichever response arrives last sets the final
     * value.
     */
    fun getCompetitiveQuestionBank(
        context: Context,
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String,
    ) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        // Loading is posted before the request so an observer can show progress; each later branch
        // replaces it with success or error.
        _qBank.value = DataStatus.loading()
        // Only IOException is caught, which is what Retrofit and OkHttp raise for transport
        // failures such as no connection or a timeout; other exception types are not handled here.
        val response = try {
            repository.getCompetitiveQuestionBank(
                competitiveExamNameMasterId,
                competitiveExamBookMasterId,
                subjectMasterId,
            )
        } catch (e: IOException) {
            e.printStackTrace()
            // The network failure becomes a fixed message for the user instead of the exception
            // text.
            _qBank.value = DataStatus.error("Something went wrong. Please try again later")
            // Leaving the coroutine here means the handler below only ever receives an actual
            // response.
            return@launch
        }
        // Logs the raw Response, which shows the HTTP code and URL, before it is mapped.
        Utils.log("response", ":$response")
        _qBank.value = handleCompetitiveExamQBankResponse(response)
    }

    /**
     * Maps a Response to a DataStatus: a 2xx with a parsed body becomes success, and anything else
     * becomes error with the best message available. The return type is nullable, but every branch
     * returns a value.
     */
    private fun handleCompetitiveExamQBankResponse(response: Response<ResponseCompetitiveQuestionBank>): DataStatus<ResponseCompetitiveQuestionBank>? {
        if (response.isSuccessful) {
            // A 2xx with no body, such as 204 No Content, falls into the elvis branch and reports
            // the HTTP reason phrase, "No Content" in that case, as the error text.
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            // For a non-2xx response the typed body is checked for ErrorResponse first; when that
            // check does not match, the raw error body is read instead.
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    // string() consumes the OkHttp error body stream, so it is read just once,
                    // here. For example, a 400 whose body is {"message":"Invalid subject"} gives
                    // error("Invalid subject").
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    // If the key is absent, get returns null and asString throws; a JSON null
                    // value or a body that is not a JSON object also throws, and all of these land
                    // in the catch below.
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // This generic text is used when the server's error body yields no usable
                    // message.
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Institute-scoped variant of getCompetitiveQuestionBank: it sends the same three IDs plus the
     * teacher's institute ID and posts the result to qBankIns.
     */
    fun getCompetitiveQuestionBankIns(
        context: Context,
        competitiveExamNameMasterId: String,
        competitiveExamBookMasterId: String,
        subjectMasterId: String,
    ) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _qBankIns.value = DataStatus.loading()
        // The institute ID is read from the stored teacher login info at the moment of the call
        // and sent as text, after the three IDs from the caller.
        val response = try {
            repository.getCompetitiveQuestionBankIns(
                competitiveExamNameMasterId,
                competitiveExamBookMasterId,
                subjectMasterId,
                SessionManager.getTeacherAllLoginInfo(context).instituteMasterId.toString(),
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _qBankIns.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        // The result goes through the institute handler because the response type differs from the
        // one qBank holds.
        _qBankIns.value = handleCompetitiveExamQBankResponseIns(response)
    }

    /**
     * Applies the same mapping rules as handleCompetitiveExamQBankResponse, for the institute
     * response type.
     */
    private fun handleCompetitiveExamQBankResponseIns(response: Response<ResponseCompetitiveQuestionBankIns>): DataStatus<ResponseCompetitiveQuestionBankIns>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Loads the book masters of one competitive exam into examBooks, keyed only by the exam name
     * ID from the caller.
     */
    fun getCompetitiveExamBookMaster(
        context: Context,
        competitiveExamNameMasterId: String,
    ) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _examBooks.value = DataStatus.loading()
        val response = try {
            repository.getCompetitiveExamBookMaster(competitiveExamNameMasterId)
        } catch (e: IOException) {
            e.printStackTrace()
            _examBooks.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        _examBooks.value = handleCompetitiveExamBookMasterResponse(response)
    }

    /**
     * Uses the same success and message rules as the other handlers, except that a failed parse of
     * the error body is only logged, and execution then continues to the return after the try.
     */
    private fun handleCompetitiveExamBookMasterResponse(response: Response<ResponseCompetitiveExamBookMaster>): DataStatus<ResponseCompetitiveExamBookMaster>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // This line is reached only when parsing threw. The error status then carries an
                // empty message text instead of the generic sentence the other handlers use.
                return DataStatus.error("")
            }
        }
    }

    /**
     * Loads institute-scoped book masters into examBooksIns. Unlike the other institute calls, it
     * takes the institute ID from the caller instead of reading it from the session, together with
     * the publication and subjects values.
     */
    fun getCompetitiveExamBookMasterIns(
        context: Context,
        instituteCompetitiveExamNameMasterId: String,
        publicationMasterId: String,
        instituteMasterId: String,
        subjects: String,
    ) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _examBooksIns.value = DataStatus.loading()
        // The four arguments are forwarded in the order they are declared, since the repository
        // takes them by position.
        val response = try {
            repository.getCompetitiveExamBookMasterIns(
                instituteCompetitiveExamNameMasterId,
                publicationMasterId,
                instituteMasterId,
                subjects
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _examBooksIns.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        _examBooksIns.value = handleCompetitiveExamBookMasterResponseIns(response)
    }

    /**
     * Mirrors handleCompetitiveExamBookMasterResponse, including the error with empty text after a
     * failed parse.
     */
    private fun handleCompetitiveExamBookMasterResponseIns(response: Response<ResponseCompetitiveExamBookMaster>): DataStatus<ResponseCompetitiveExamBookMaster>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject =
                        JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached only after the parse in the try above has thrown; the message text is
                // left empty.
                return DataStatus.error("")
            }
        }
    }

    /**
     * Loads competitive exam names into examNames through StudentRepository, filtered by the grade
     * of the selected teacher profile and by the teacher's institute.
     */
    fun getCompetitiveExamNames(context: Context) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _examNames.value = DataStatus.loading()
        val response = try {
            // The first two literal arguments are passed exactly as written. The grade ID comes
            // from the selected profile and the institute ID from the login info, both read from
            // SessionManager at call time.
            repositoryStudent.getStudentCompetitiveExams(
                "false",
                "",
                selectedProfile.instituteGradeMasterDetails.id,
                login_res.instituteMasterId.toString()
            )
        } catch (e: IOException) {
            e.printStackTrace()
            _examNames.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        // Unlike the other loaders, this one does not log the raw response before mapping it.
        _examNames.value = handleSylStrucResponse(response)
    }

    /**
     * Applies the same mapping rules as the question bank handlers, for the exam-name response
     * type.
     */
    private fun handleSylStrucResponse(response: Response<ResponseStudentGetCompetitiveExams>): DataStatus<ResponseStudentGetCompetitiveExams>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Sends the update request unchanged and posts the outcome to updateQLevelResponse. No session
     * values are added here, so whatever IDs the server needs must already be in request.
     */
    fun teacherUpdateQuestionBank(
        context: Context,
        request: RequestUpdateQLevelTextBook,
    ) = viewModelScope.launch {
        // Loading is posted first so an observer can tell that the update is in progress before
        // any response arrives.
        _updateQLevelResponse.value = DataStatus.loading()
        val response = try {
            repository.teacherUpdateQuestionBank(request)
        } catch (e: IOException) {
            e.printStackTrace()
            _updateQLevelResponse.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":$response")
        // The mapped result replaces loading; an observer reacts to this second value to confirm
        // or report the update.
        _updateQLevelResponse.value = handleTeacherUpdateQuestionBankResponse(response)
    }

    /**
     * Maps the update response. A 2xx with a body becomes success whatever that body says, because
     * no field inside SuccessResponse is inspected here.
     */
    private fun handleTeacherUpdateQuestionBankResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Loads a question bank filtered by question type, level, syllabus structure, lesson, topic,
     * subtopic and subject, and posts it to qBankList.
     */
    fun getQuestionBankList(
        context: Context,
        qType: String,
        qLevel: String,
        syllStrucId: String,
        lessonId: String,
        topicId: String,
        subTopicId: String,
        subId: String,
    ) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _qBankList.value = DataStatus.loading()
        // The seven filters are passed in declared order, and the repository receives them by
        // position, so reordering parameters here would change the query.
        val response = repository.getQuestionBank(
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId,
            subId
        )
        Utils.log("response", ":$response")
        // The raw response is logged and then mapped, as in the competitive-exam loaders.
        _qBankList.value = handleQuestionBankResponse(response)
    }

    /**
     * Applies the same mapping rules, for the plain question bank response type.
     */
    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>): DataStatus<ResponseQuestionBank>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Institute variant of getQuestionBankList: it takes the same seven filters and posts the
     * result to qBankListInstitute.
     */
    fun getQuestionBankListInstitute(
        context: Context,
        qType: String,
        qLevel: String,
        syllStrucId: String,
        lessonId: String,
        topicId: String,
        subTopicId: String,
        subId: String,
    ) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _qBankListInstitute.value = DataStatus.loading()
        // The institute ID from the stored login info goes first, ahead of the seven filters that
        // getQuestionBankList uses.
        val response = repository.getQuestionBankInstitute(
            login_res.instituteMasterId.toString(),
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

    /**
     * Applies the same mapping rules, for the institute question bank response type.
     */
    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>): DataStatus<ResponseQuestionBankInstitute>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

    /**
     * Section variant of getQuestionBankList: it takes the same seven filters and posts the result
     * to qBankListSection.
     */
    fun getQuestionBankListSection(
        context: Context,
        qType: String,
        qLevel: String,
        syllStrucId: String,
        lessonId: String,
        topicId: String,
        subTopicId: String,
        subId: String,
    ) = viewModelScope.launch {
        val login_res = SessionManager.getTeacherAllLoginInfo(context)
        val selectedProfile = SessionManager.getSelectedProfileTeacher(context)
        _qBankListSection.value = DataStatus.loading()
        // The institute and section IDs both come from the teacher's login info and lead the
        // argument list, in that order, followed by the seven shared filters.
        val response = repository.getQuestionBankSection(
            login_res.instituteMasterId.toString(),
            login_res.sectionMasterId.toString(),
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

    /**
     * Applies the same mapping rules, for the section question bank response type.
     */
    private fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>): DataStatus<ResponseQuestionBankSection>? {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorBody = response.body()
            if (errorBody is ErrorResponse) {
                return DataStatus.error(errorBody.message)
            } else {
                try {
                    val jsonObject = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    return DataStatus.error(jsonObject["message"].asString)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }

}
