/*
 * Loads the lists behind a student's competitive-exam question bank screen and exposes each as
 * LiveData. Every public method starts a coroutine in viewModelScope and sets one private
 * MutableLiveData to loading. It then calls one StudentRepository endpoint and stores that result,
 * mapped by its own private handler into DataStatus success or error. Most data comes in two
 * variants with separate LiveData pairs, one built from shared master ids and one that also sends
 * the institute id read from the stored student profile. Books are requested by exam id, subjects
 * by book id and the question bank by exam, book and subject ids, so a caller needs those ids
 * before making the later calls.
 */
package com.solrerel.ui.student_dashboard.ui.competitive_exam_question_bank

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.AdminGetCompetitiveQuestionBankResponse
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.InstituteGetCompetitiveQuestionBankResponse
import com.solrerel.api_services.common_data_classes.ResponseAdminGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseCompetitiveExamBookWiseSubject
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetCompetitiveSubTopic
import com.solrerel.api_services.common_data_classes.ResponseInstituteGetInstituteCompetitiveExamBookMaster
import com.solrerel.api_services.common_data_classes.ResponseStudentGetCompetitiveExams
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import retrofit2.Response

class CompetitiveExamQuestionBankViewModel @Inject constructor(
    private val repository: StudentRepository
) : ViewModel() {
    /**
     * Each backing field is written only by the method that owns it, first with loading and then
     * with the mapped response. Nothing resets them, so an observer that attaches later receives
     * the last stored status.
     */
    private val _allLessonTopicSubtopic = MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    private val _examNames = MutableLiveData<DataStatus<ResponseStudentGetCompetitiveExams>>()
    /**
     * These two fields, like the admin/institute pairs below them, keep results from the two
     * endpoint variants apart, so a screen observes only the variant it requested.
     */
    private val _competitiveSubTopicsAdmin = MutableLiveData<DataStatus<ResponseAdminGetCompetitiveSubTopic>>()
    private val _competitiveSubTopicsIns = MutableLiveData<DataStatus<ResponseInstituteGetCompetitiveSubTopic>>()
    private val _examBooks = MutableLiveData<DataStatus<ResponseCompetitiveExamBookMaster>>()
    private val _examBooksIns = MutableLiveData<DataStatus<ResponseInstituteGetInstituteCompetitiveExamBookMaster>>()
    private val _examSubjects = MutableLiveData<DataStatus<ResponseCompetitiveExamBookWiseSubject>>()
    private val _qBank = MutableLiveData<DataStatus<AdminGetCompetitiveQuestionBankResponse>>()
    private val _qBankIns = MutableLiveData<DataStatus<InstituteGetCompetitiveQuestionBankResponse>>()
    private val _subjects = MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()

    /**
     * The public getters return the mutable objects typed as LiveData, so code outside this class
     * can observe but not post values.
     */
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>> get() = _allLessonTopicSubtopic
    val examNames: LiveData<DataStatus<ResponseStudentGetCompetitiveExams>> get() = _examNames
    val competitiveSubTopicsAdmin: LiveData<DataStatus<ResponseAdminGetCompetitiveSubTopic>> get() = _competitiveSubTopicsAdmin
    val competitiveSubTopicsIns: LiveData<DataStatus<ResponseInstituteGetCompetitiveSubTopic>> get() = _competitiveSubTopicsIns
    val examBooks: LiveData<DataStatus<ResponseCompetitiveExamBookMaster>> get() = _examBooks
    val examBooksIns: LiveData<DataStatus<ResponseInstituteGetInstituteCompetitiveExamBookMaster>> get() = _examBooksIns
    val examSubjects: LiveData<DataStatus<ResponseCompetitiveExamBookWiseSubject>> get() = _examSubjects
    val qBank: LiveData<DataStatus<AdminGetCompetitiveQuestionBankResponse>> get() = _qBank
    val qBankIns: LiveData<DataStatus<InstituteGetCompetitiveQuestionBankResponse>> get() = _qBankIns
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>> get() = _subjects

    /**
     * All seven strings reach the repository unchanged and in this order. The returned Job from
     * launch lets the caller cancel or join the request.
     */
    fun commonSyllabusStructureWiseLessonTopicSubtopic(isCompetitive: String,
                                                       syllabusStructureType: String, syllabusStructureId: String, subjectId: String,
                                                       competitiveType: String, competitiveNameId: String, competitiveBookId: String) =
        viewModelScope.launch {
            // Loading is posted before the request, so observers always see loading first and then
            // exactly one success or error for that call.
            _allLessonTopicSubtopic.value = DataStatus.loading()
            val response = repository.commonSyllabusStructureWiseLessonTopicSubtopic(isCompetitive,
                syllabusStructureType, syllabusStructureId, subjectId,competitiveType, competitiveNameId, competitiveBookId)
            // The raw Retrofit Response is logged through its toString before mapping, which shows
            // the status and URL rather than the parsed body.
            Utils.log("response", ":$response")
            // Two overlapping calls each launch their own coroutine, so the one that finishes last
            // sets the final value regardless of call order.
            _allLessonTopicSubtopic.value =
                handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
        }

    /**
     * A successful status with a null body, such as an empty 204 reply, still becomes an error
     * that carries the HTTP reason phrase from message().
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(
        response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>
    ): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            // The ErrorResponse check runs first and returns its message directly. Otherwise the
            // raw error body is parsed as JSON.
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                // errorBody().string() consumes the stream, so it is read exactly once here. A
                // null or non-JSON body makes parsing throw, and the catch turns that into the
                // generic retry text.
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                // A missing "message" key yields null, so asString throws, and a non-primitive
                // value also throws. Both cases end in the catch below.
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The login id is read before loading is posted and is sent as its toString form.
     */
    fun getStudentSpecificSubjects(context: Context) = viewModelScope.launch {
        val studentId = SessionManager.getUserLoginId(context)
        _subjects.value = DataStatus.loading()
        val response =
            repository.getStudentSpecificSubjects(
                studentId.toString(),
                (SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value).toString()
            )
        Utils.log("response", ":$response")
        // The handler below maps the response with the same rules as the syllabus handler: success
        // with a body, reason phrase for an empty body, and server message or retry text
        // otherwise.
        _subjects.value = handleStudentSpecificSubjectsResponse(response)
    }

    private fun handleStudentSpecificSubjectsResponse(
        response: Response<ResponseStudentSpecificSubjects>
    ): DataStatus<ResponseStudentSpecificSubjects> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * gradeId and instituteMasterId come from the caller, but the membership flag is worked out
     * from the session.
     */
    fun getCompetitiveExamNames(
        context: Context, subjectId: String,gradeId: String,instituteMasterId: String) = viewModelScope.launch {
        _examNames.value = DataStatus.loading()
        // The same rule as in getStudentSpecificSubjects, written as literals: an
        // institute-registered student sends "false" and any other sends "true".
        val isAbcAppMember = if (SessionManager.getAppRegisteredStudentSubscriptionType(context)==
            Constants.SubscriptionType.INSTITUTE_REGISTERED.value)
            "false"
        else
            "true"

        // The arguments are positional, so their order must match the repository signature: flag,
        // subject, grade, institute.
        val response = repository.getStudentCompetitiveExams(isAbcAppMember, subjectId,gradeId,instituteMasterId)
        Utils.log("response", ":$response")
        _examNames.value = handleSylStrucResponse(response)
    }

    /**
     * Maps the competitive exam names response. An unreadable error body gives the generic retry
     * text.
     */
    private fun handleSylStrucResponse(
        response: Response<ResponseStudentGetCompetitiveExams>
    ): DataStatus<ResponseStudentGetCompetitiveExams> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }

            try {
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Only the exam name id is forwarded, as a named argument. The context parameter does not take
     * part in the request.
     */
    fun getCompetitiveExamBookMaster(
        context: Context,competitiveExamNameMasterId: String
    ) = viewModelScope.launch {
        _examBooks.value = DataStatus.loading()
        val response =
            repository.getCompetitiveExamBookMaster(competitiveExamNameMasterId=competitiveExamNameMasterId)
        Utils.log("response", ":$response")
        _examBooks.value = handleCompetitiveExamBookMasterResponse(response)
    }

    private fun handleCompetitiveExamBookMasterResponse(
        response: Response<ResponseCompetitiveExamBookMaster>
    ): DataStatus<ResponseCompetitiveExamBookMaster> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }

            // This handler and the institute book handler fall back to DataStatus.error with a
            // blank text instead of the retry sentence the other handlers use, so the screen gets
            // no readable message in that case.
            try {
                val json: JsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val msg = json["message"].asString
                DataStatus.error(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("")
            }
        }
    }

    /**
     * The institute id comes from SessionManager.getStudentProfile with two non-null assertions. A
     * missing profile or missing institute details throws inside the coroutine after loading has
     * already been posted.
     */
    fun getCompetitiveExamBookMasterIns(
        context: Context,competitiveExamNameMasterId: String, subjectId: String) = viewModelScope.launch {
        _examBooksIns.value = DataStatus.loading()
        val response =
            repository.getCompetitiveExamBookMasterInstitute(instituteCompetitiveExamNameMasterId=competitiveExamNameMasterId,
                                                             publicationMasterId = "", instituteMasterId = SessionManager.getStudentProfile(context)!!.instituteMasterDetails!!.id.toString(),
                                                             subjects = subjectId)
        Utils.log("response", ":$response")
        _examBooksIns.value = handleCompetitiveExamBookMasterInsResponse(response)
    }

    /**
     * This handler mirrors the admin book handler, including the blank fallback message when the
     * error body cannot be parsed.
     */
    private fun handleCompetitiveExamBookMasterInsResponse(
        response: Response<ResponseInstituteGetInstituteCompetitiveExamBookMaster>
    ): DataStatus<ResponseInstituteGetInstituteCompetitiveExamBookMaster> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            (response.body() as? ErrorResponse)?.let {
                return DataStatus.error(it.message)
            }

            try {
                val json: JsonObject =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val msg = json["message"].asString
                DataStatus.error(msg)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("")
            }
        }
    }

    /**
     * A book id selects the subjects, so it must come from an examBooks or examBooksIns result the
     * caller has already received.
     */
    fun getCompetitiveExamBookWiseSubject(
        context: Context,
        competitiveExamBookMasterId: String
    ) = viewModelScope.launch {
        _examSubjects.value = DataStatus.loading()
        val response =
            repository.getCompetitiveExamBookWiseSubject(competitiveExamBookMasterId=competitiveExamBookMasterId)
        Utils.log("response", ":$response")
        _examSubjects.value = handleCompetitiveExamBookWiseSubjectResponse(response)
    }

    /**
     * This handler applies the same mapping as the others, with the ErrorResponse check inside the
     * try and the generic retry text as the fallback.
     */
    private fun handleCompetitiveExamBookWiseSubjectResponse(
        response: Response<ResponseCompetitiveExamBookWiseSubject>
    ): DataStatus<ResponseCompetitiveExamBookWiseSubject> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * This is the admin variant of the question bank, observed through qBank. The institute
     * variant below writes to qBankIns instead.
     */
    fun getCompetitiveQuestionBankAdmin(
        context: Context,
        competitiveExamNameMasterId: String, competitiveExamBookMasterId: String,subjectMasterId: String
    ) = viewModelScope.launch {
        _qBank.value = DataStatus.loading()
        // The lesson, topic and sub-topic ids and the question id, level and type filters are all
        // sent as empty strings. Only exam, book and subject come from the caller, so every filter
        // the server applies to those six parameters comes from empty values.
        val response = repository.getCompetitiveQuestionBankAdmin(
            competitiveLessonMasterId="",competitiveTopicMasterId="",competitiveSubTopicMasterId="",competitiveExamNameMasterId=competitiveExamNameMasterId,competitiveExamBookMasterId=competitiveExamBookMasterId,
            subjectMasterId=subjectMasterId,q_id="",q_level="",q_type="")
        Utils.log("response", ":$response")
        _qBank.value = handleCompetitiveExamQBankResponse(response)
    }

    /**
     * The mapping matches the other handlers. If the server sends a JSON "message" on an error
     * status, that text is what the screen shows.
     */
    private fun handleCompetitiveExamQBankResponse(
        response: Response<AdminGetCompetitiveQuestionBankResponse>
    ): DataStatus<AdminGetCompetitiveQuestionBankResponse> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The institute question bank has the same empty filters as the admin call, plus the institute
     * id from the stored profile. It has the same non-null precondition as
     * getCompetitiveExamBookMasterIns.
     */
    fun getCompetitiveQuestionBankIns(
        context: Context,
        competitiveExamNameMasterId: String, competitiveExamBookMasterId: String, subjectMasterId: String
    ) = viewModelScope.launch {
        _qBankIns.value = DataStatus.loading()
        // The caller's ids map onto the institute-prefixed parameters, so the caller must pass ids
        // taken from the institute lists, such as examBooksIns, not the admin lists.
        val response = repository.getCompetitiveQuestionBankIns(
            instituteCompetitiveLessonMasterId="",instituteCompetitiveTopicMasterId="",instituteCompetitiveSubTopicMasterId="",instituteMasterId=SessionManager.getStudentProfile(context)!!.instituteMasterDetails!!.id.toString(),
            instituteCompetitiveExamNameMasterId=competitiveExamNameMasterId,instituteCompetitiveExamBookMasterId=competitiveExamBookMasterId,instituteSubjectMasterId=subjectMasterId,
            q_id="",q_level="",q_type="")
        Utils.log("response", ":$response")
        _qBankIns.value = handleCompetitiveExamQBankInsResponse(response)
    }

    /**
     * This is the institute counterpart of the admin question bank handler, kept separate only
     * because the response type differs.
     */
    private fun handleCompetitiveExamQBankInsResponse(
        response: Response<InstituteGetCompetitiveQuestionBankResponse>
    ): DataStatus<InstituteGetCompetitiveQuestionBankResponse> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * All five ids are passed by name, so their order in this signature does not need to match the
     * repository's.
     */
    fun getAdminCompetitiveSubTopic(
        context: Context,
        competitiveExamNameMasterId: String,competitiveExamBookMasterId: String,
        competitiveLessonMasterId: String,competitiveTopicMasterId: String, subjectMasterId: String
    ) = viewModelScope.launch {
        // The admin sub-topic request uses the shared master ids and sends no institute id.
        _competitiveSubTopicsAdmin.value = DataStatus.loading()
        val response = repository.getAdminCompetitiveSubTopic(competitiveExamNameMasterId=competitiveExamNameMasterId,competitiveExamBookMasterId=competitiveExamBookMasterId,competitiveLessonMasterId=competitiveLessonMasterId,
            competitiveTopicMasterId=competitiveTopicMasterId,
            subjectMasterId = subjectMasterId)
        Utils.log("response", ":$response")
        _competitiveSubTopicsAdmin.value = handleGetAdminCompetitiveSubTopicResponse(response)
    }

    /**
     * An error status without a parsable JSON message yields the generic retry text, the same as
     * the question bank handlers.
     */
    private fun handleGetAdminCompetitiveSubTopicResponse(
        response: Response<ResponseAdminGetCompetitiveSubTopic>
    ): DataStatus<ResponseAdminGetCompetitiveSubTopic> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * The parameter names match the admin variant, but each value goes to its institute-prefixed
     * repository parameter. The institute id is taken from the stored profile, which must be
     * present.
     */
    fun getInstituteCompetitiveSubTopicMaster(context: Context,
                                              competitiveExamNameMasterId: String,competitiveExamBookMasterId: String,
                                              competitiveLessonMasterId: String,competitiveTopicMasterId: String,subjectMasterId: String) = viewModelScope.launch {
        _competitiveSubTopicsIns.value = DataStatus.loading()
        // The lesson id is passed to the repository parameter instituteCompetitiveLessonMasterId.
        val response = repository.getInstituteCompetitiveSubTopicMaster(
            instituteMasterId = SessionManager.getStudentProfile(context)!!.instituteMasterDetails!!.id.toString(),
            instituteCompetitiveExamNameMasterId=competitiveExamNameMasterId,instituteCompetitiveExamBookMasterId=competitiveExamBookMasterId,
            instituteCompetitiveLessonMasterId=competitiveLessonMasterId,
            instituteCompetitiveTopicMasterId=competitiveTopicMasterId,
            instituteSubjectMasterId = subjectMasterId)
        Utils.log("response", ":$response")
        _competitiveSubTopicsIns.value = handleGetInsCompetitiveSubTopicResponse(response)
    }

    /**
     * This handler maps institute sub-topics exactly as the admin sub-topic handler does, storing
     * success only when the response is successful and its body is non-null.
     */
    private fun handleGetInsCompetitiveSubTopicResponse(
        response: Response<ResponseInstituteGetCompetitiveSubTopic>
    ): DataStatus<ResponseInstituteGetCompetitiveSubTopic> {
        return if (response.isSuccessful) {
            response.body()?.let {
                DataStatus.success(it)
            } ?: run {
                DataStatus.error(response.message())
            }
        } else {
            try {
                (response.body() as? ErrorResponse)?.let {
                    return DataStatus.error(it.message)
                }
                val json = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                val message = json["message"].asString
                DataStatus.error(message)
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }
}
