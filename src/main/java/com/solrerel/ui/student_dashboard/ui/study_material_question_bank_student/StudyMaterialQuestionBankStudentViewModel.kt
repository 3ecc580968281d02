/*
 * Fetches a student's study-material data (subjects, syllabus structures, lesson/topic/subtopic
 * trees, subtopic content lists and question banks) and publishes each result through its own
 * LiveData. Every public fetch method launches a coroutine in viewModelScope, sets its matching
 * private MutableLiveData to loading, awaits one repository call, logs the raw Response and then
 * replaces the loading value with the DataStatus built by a private handler. The institute- and
 * section-scoped requests first read the institute and section ids from the stored login info
 * through SessionManager. The handlers all map a Response the same way: a successful body becomes
 * success, a successful empty body becomes an error carrying the HTTP message, and a failed call
 * becomes an error carrying the "message" field of the JSON error body, or a fixed text if that
 * cannot be read.
 */
package com.solrerel.ui.student_dashboard.ui.study_material_question_bank_student

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseCommonSyllabusStructureWiseLessonTopicSubtopic
import com.solrerel.api_services.common_data_classes.ResponseQuestionBank
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstitute
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSection
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSyllabusStructureList
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * Receives the repository by constructor injection and owns nine independent result streams, so
 * fetching one list never disturbs the state of another.
 */
class StudyMaterialQuestionBankStudentViewModel @Inject constructor(private val repository: StudentRepository) : ViewModel() {

    /**
     * Each stream is a private MutableLiveData exposed through a getter typed as LiveData, so only
     * this class can post states while screens can only observe them.
     */
    private val _allLessonTopicSubtopic =
        MutableLiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>()
    val allLessonTopicSubtopic: LiveData<DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>>
        get() = _allLessonTopicSubtopic

    /**
     * Holds the subtopic content list requested with the student's institute id.
     */
    private val _pdfListInstitute = MutableLiveData<DataStatus<ResponseSubTopicListInstitute>>()
    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>>
        get() = _pdfListInstitute


    /**
     * Holds the subtopic content list requested with both the institute id and the section id.
     */
    private val _pdfListSection = MutableLiveData<DataStatus<ResponseSubTopicListSection>>()
    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>>
        get() = _pdfListSection

    /**
     * Holds the subtopic content list requested without any institute or section id.
     */
    private val _pdfListAdmin = MutableLiveData<DataStatus<ResponseSubtopicAdmin>>()
    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>>
        get() = _pdfListAdmin

    /**
     * Holds the subject list returned by getStudentSpecificSubjects.
     */
    private val _subjects = MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>>
        get() = _subjects

    /**
     * Holds the syllabus structures for one subject, filled by getSyllabusStructureList.
     */
    private val _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>>
        get() = _sylStrucList

    /**
     * Holds the question-bank list requested without any institute or section id.
     */
    private val _qBankList = MutableLiveData<DataStatus<ResponseQuestionBank>>()
    val qBankList: LiveData<DataStatus<ResponseQuestionBank>>
        get() = _qBankList

    /**
     * Holds the question-bank list requested with the institute id.
     */
    private val _qBankListInstitute = MutableLiveData<DataStatus<ResponseQuestionBankInstitute>>()
    val qBankListInstitute: LiveData<DataStatus<ResponseQuestionBankInstitute>>
        get() = _qBankListInstitute

    /**
     * Holds the question-bank list requested with the institute and section ids.
     */
    private val _qBankListSection = MutableLiveData<DataStatus<ResponseQuestionBankSection>>()
    val qBankListSection: LiveData<DataStatus<ResponseQuestionBankSection>>
        get() = _qBankListSection


    /**
     * Loads institute-scoped subtopic content; the Context is needed only to read the stored login
     * info.
     */
    fun getAllContentBooksInstitute(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectId: String
    ) = viewModelScope.launch {
        // The login info is read before loading is posted, so the institute id belongs to
        // whichever student is stored in the session at call time.
        val studentDaoResult = SessionManager.getStudentAllLoginInfo(context)
        // viewModelScope runs on the main dispatcher, which is why plain value assignment is
        // allowed here instead of postValue.
        _pdfListInstitute.value = DataStatus.loading()
        // The repository takes the ids in a different order from this method's parameters
        // (syllabus structure, lesson, topic, subject, after the institute id), so callers must
        // keep to the parameter names here rather than the position.
        val response = repository.getSubtopicsInstitute(
            studentDaoResult.instituteMasterId.toString(),
            syllabusStrucId,
            lessonId,
            topicId, subjectId
        )
        Utils.log("response", ":${response}")
        // Replaces the loading state with success or error once the suspended call has returned.
        _pdfListInstitute.value = handlePdfListResponse(response)
    }

    /**
     * Example: a 200 with a body gives success(body); a 200 with no body gives error("OK") or
     * whatever reason phrase the server sent; a 404 whose error body is {"message":"Not found"}
     * gives error("Not found").
     */
    private fun handlePdfListResponse(response: Response<ResponseSubTopicListInstitute>): DataStatus<ResponseSubTopicListInstitute> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            try {
                val errorMessageRemote = response.body()

                if (errorMessageRemote is ErrorResponse) {
                    return DataStatus.error(errorMessageRemote.message)
                } else {
                    // string() reads and consumes the error body stream, so it can be read only
                    // once; a body that is not a JSON object makes asJsonObject throw.
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    // If the object has no "message" key, get returns null and asString throws,
                    // which the catch below turns into the fallback text.
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception from parsing the error body ends here with a fixed, user-facing
                // message instead of propagating out of the coroutine.
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }


    /**
     * Loads section-scoped subtopic content, which needs both the institute id and the section id
     * from the session.
     */
    fun getAllContentBooksSection(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectId: String
    ) = viewModelScope.launch {
        val studentDaoResult = SessionManager.getStudentAllLoginInfo(context)
        _pdfListSection.value = DataStatus.loading()
        // Both session ids come before the request ids; the topic, lesson, structure and subject
        // ids are reordered exactly as in the institute variant.
        val response = repository.getSubtopicsSection(
            studentDaoResult.instituteMasterId.toString(),
            studentDaoResult.sectionMasterId.toString(), syllabusStrucId,
            lessonId,
            topicId, subjectId
        )
        Utils.log("response", ":${response}")
        _pdfListSection.value = handleContentBookSectionResponse(response)
    }

    /**
     * Maps the section response with the same three outcomes as handlePdfListResponse.
     */
    private fun handleContentBookSectionResponse(response: Response<ResponseSubTopicListSection>): DataStatus<ResponseSubTopicListSection> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            try {
                val errorMessageRemote = response.body()

                if (errorMessageRemote is ErrorResponse) {
                    return DataStatus.error(errorMessageRemote.message)
                } else {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }


    /**
     * Loads subtopic content using only the four request ids; unlike the two scoped variants it
     * reads nothing from the session.
     */
    fun getAllContentBooksAdmin(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        _pdfListAdmin.value = DataStatus.loading()
        val response = repository.getSubtopicsAdmin(
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId
        )
        Utils.log("response", ":${response}")
        _pdfListAdmin.value = handleContentBookAdminResponse(response)
    }

    /**
     * Maps the response with the same three outcomes as the other content-list handlers.
     */
    private fun handleContentBookAdminResponse(response: Response<ResponseSubtopicAdmin>): DataStatus<ResponseSubtopicAdmin> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            try {
                val errorMessageRemote = response.body()

                if (errorMessageRemote is ErrorResponse) {
                    return DataStatus.error(errorMessageRemote.message)
                } else {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }



    /**
     * Loads the subjects for the logged-in user, sending whether the student is app-registered
     * rather than institute-registered.
     */
    fun getStudentSpecificSubjects(context: Context) =
        viewModelScope.launch {
            val student_id = SessionManager.getUserLoginId(context)
            _subjects.value = DataStatus.loading()
            // Any stored subscription type other than INSTITUTE_REGISTERED gives true; only an
            // exact match gives false.
            val appRegistered = if (SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value)
                true
            else
                false

            // Both values are sent as strings, so the flag travels as "true" or "false".
            val response =
                repository.getStudentSpecificSubjects(
                    student_id.toString(),
                    appRegistered.toString()
                )
            Utils.log("response", ":${response}")
            _subjects.value = handleStudentSpecificSubjectsResponse(response)
        }


    /**
     * Maps the subject response with the same success, empty-body and error-body rules as the
     * other handlers.
     */
    private fun handleStudentSpecificSubjectsResponse(response: Response<ResponseStudentSpecificSubjects>): DataStatus<ResponseStudentSpecificSubjects> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            try {
                val errorMessageRemote = response.body()

                if (errorMessageRemote is ErrorResponse) {
                    return DataStatus.error(errorMessageRemote.message)
                } else {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }

    }

    /**
     * Loads the syllabus structures for one subject, identified by user, registration kind,
     * institute, section and grade.
     */
    fun getSyllabusStructureList(
        context: Context,
        subjectId: String
    ) = viewModelScope.launch {
        val studentDaoResult = SessionManager.getStudentAllLoginInfo(context)
        _sylStrucList.value = DataStatus.loading()

        // The same rule as in getStudentSpecificSubjects, written the other way round:
        // INSTITUTE_REGISTERED gives false and every other type gives true.
        val appRegistered = if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value)
            false else true

        val response =
            repository.getSyllabusStructureForStudent(
                SessionManager.getUserLoginId(context).toString(),
                appRegistered.toString(),
                studentDaoResult.instituteMasterId.toString(),
                studentDaoResult.sectionMasterId.toString(),
                studentDaoResult.studentProfiles.instituteGradeMasterDetails.id.toString(), subjectId
            )
        Utils.log("response", ":${response}")
        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Maps the syllabus-structure response with the shared rules; a missing "message" field ends
     * in the fallback text.
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            try {
                val errorMessageRemote = response.body()

                if (errorMessageRemote is ErrorResponse) {
                    return DataStatus.error(errorMessageRemote.message)
                } else {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }


    /**
     * Loads the lesson/topic/subtopic tree for a syllabus structure or a competitive book, passing
     * every argument through unchanged and in the same order; no session data is read.
     */
    fun commonSyllabusStructureWiseLessonTopicSubtopic(
        isCompetitive: String,
        syllabusStructureType: String,
        syllabusStructureId: String,
        subjectId: String,
        competitiveType: String,
        competitiveNameId: String,
        competitiveBookId: String
    ) =
        viewModelScope.launch {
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
            Utils.log("response", ":${response}")
            _allLessonTopicSubtopic.value = handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response)
        }

    /**
     * Maps the tree response with the same rules as the other handlers.
     */
    private fun handleCommonSyllabusStructureWiseLessonTopicSubtopicResponse(response: Response<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic>): DataStatus<ResponseCommonSyllabusStructureWiseLessonTopicSubtopic> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            try {
                val errorMessageRemote = response.body()

                if (errorMessageRemote is ErrorResponse) {
                    return DataStatus.error(errorMessageRemote.message)
                } else {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }


    /**
     * Loads the question bank filtered by type, level and the full syllabus path; the ids are
     * passed through in parameter order and nothing is read from the session.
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
        // Posting loading first lets observers show progress until the suspended call below
        // completes.
        _qBankList.value = DataStatus.loading()
        val response = repository.getQuestionBank(
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId, subId
        )
        Utils.log("response", ":${response}")
        _qBankList.value = handleQuestionBankResponse(response)
    }

    /**
     * Maps the question-bank response with the shared success, empty-body and error-body rules.
     */
    private fun handleQuestionBankResponse(response: Response<ResponseQuestionBank>): DataStatus<ResponseQuestionBank> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            try {
                val errorMessageRemote = response.body()

                if (errorMessageRemote is ErrorResponse) {
                    return DataStatus.error(errorMessageRemote.message)
                } else {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return DataStatus.error("Something went wrong. Please try again later")
            }

        }
    }


    /**
     * Like getQuestionBankList, but the institute id from the session is sent first.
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
        val studentDaoResult = SessionManager.getStudentAllLoginInfo(context)
        _qBankListInstitute.value = DataStatus.loading()
        val response = repository.getQuestionBankInstitute(
            studentDaoResult.instituteMasterId.toString(),
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId, subId
        )
        Utils.log("response", ":${response}")
        _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
    }

    /**
     * Here the try covers only the error-body parse; the outcomes match the other handlers because
     * only that parse can throw.
     */
    private fun handleQuestionBankInstituteResponse(response: Response<ResponseQuestionBankInstitute>): DataStatus<ResponseQuestionBankInstitute> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorMessageRemote = response.body()

            if (errorMessageRemote is ErrorResponse) {
                return DataStatus.error(errorMessageRemote.message)
            } else {
                try {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }


    /**
     * Like getQuestionBankList, but the institute and section ids from the session are sent before
     * the filters.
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
        val studentDaoResult = SessionManager.getStudentAllLoginInfo(context)
        _qBankListSection.value = DataStatus.loading()
        val response = repository.getQuestionBankSection(
            studentDaoResult.instituteMasterId.toString(),
            studentDaoResult.sectionMasterId.toString(),
            qType,
            qLevel,
            syllStrucId,
            lessonId,
            topicId,
            subTopicId, subId
        )
        Utils.log("response", ":${response}")
        _qBankListSection.value = handleQuestionBankSectionResponse(response)
    }

    /**
     * Uses the same narrowed try as the institute handler, so it gives the same results as the
     * other handlers.
     */
    private fun handleQuestionBankSectionResponse(response: Response<ResponseQuestionBankSection>): DataStatus<ResponseQuestionBankSection> {
        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            } ?: return DataStatus.error(response.message())
        } else {
            val errorMessageRemote = response.body()

            if (errorMessageRemote is ErrorResponse) {
                return DataStatus.error(errorMessageRemote.message)
            } else {
                try {
                    val jObjError = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                    val message = jObjError.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return DataStatus.error("Something went wrong. Please try again later")
                }
            }
        }
    }
}
