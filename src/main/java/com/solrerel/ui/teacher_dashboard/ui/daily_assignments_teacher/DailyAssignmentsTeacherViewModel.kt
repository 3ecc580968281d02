package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes.RequestDailyAssignmentAdd
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.RequestDailyTeachingAdd
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingAdded
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingList
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseSyllabusStructureListDailyTeaching
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseInstituteTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseLessonListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSectionTopicList
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListInstitute
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubTopicListSection
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseSubtopicAdmin
import com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.data_classes.ResponseTopicListAdmin
import com.solrerel.utils.DataStatus

import javax.inject.Inject

import kotlinx.coroutines.launch

import retrofit2.Response

/**
 * ViewModel for the teacher's daily teaching and assignment screens. Each endpoint has its own
 * LiveData pair. Every value posted is a DataStatus from the matching handler, always success or
 * error and never a loading state. Lessons, topics and content books come in three parallel
 * variants (section, institute, admin) that differ only in the ids sent.
 */
class DailyAssignmentsTeacherViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {


    /**
     * Backing fields are var, not val, because resettingAllVariables swaps in fresh instances.
     */
    private var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureListDailyTeaching>>()
    /**
     * The getter reads the backing field on every access, so it returns whatever instance the
     * field holds now. Observers attached before resettingAllVariables stay bound to the old
     * instance and receive nothing posted afterwards. Read this property again and re-observe
     * after a reset.
     */
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureListDailyTeaching>> get() = _sylStrucList

    private var _lessonListSection = MutableLiveData<DataStatus<ResponseLessonListSection>>()
    val lessonListSection: LiveData<DataStatus<ResponseLessonListSection>> get() = _lessonListSection

    private var _lessonListInstitute = MutableLiveData<DataStatus<ResponseLessonListInstitute>>()
    val lessonListInstitute: LiveData<DataStatus<ResponseLessonListInstitute>> get() = _lessonListInstitute

    private var _lessonListAdmin = MutableLiveData<DataStatus<ResponseLessonListAdmin>>()
    val lessonListAdmin: LiveData<DataStatus<ResponseLessonListAdmin>> get() = _lessonListAdmin

    private var _topicListSection = MutableLiveData<DataStatus<ResponseSectionTopicList>>()
    val topicListSection: LiveData<DataStatus<ResponseSectionTopicList>> get() = _topicListSection

    private var _topicListInstitute = MutableLiveData<DataStatus<ResponseInstituteTopicList>>()
    val topicListInstitute: LiveData<DataStatus<ResponseInstituteTopicList>> get() = _topicListInstitute

    private var _topicListAdmin = MutableLiveData<DataStatus<ResponseTopicListAdmin>>()
    val topicListAdmin: LiveData<DataStatus<ResponseTopicListAdmin>> get() = _topicListAdmin

    private var _pdfListSection = MutableLiveData<DataStatus<ResponseSubTopicListSection>>()
    val pdfListSection: LiveData<DataStatus<ResponseSubTopicListSection>> get() = _pdfListSection

    private var _pdfListInstitute = MutableLiveData<DataStatus<ResponseSubTopicListInstitute>>()
    val pdfListInstitute: LiveData<DataStatus<ResponseSubTopicListInstitute>> get() = _pdfListInstitute

    private var _pdfListAdmin = MutableLiveData<DataStatus<ResponseSubtopicAdmin>>()
    val pdfListAdmin: LiveData<DataStatus<ResponseSubtopicAdmin>> get() = _pdfListAdmin

    private var _dailyTeachingAddedResponse = MutableLiveData<DataStatus<ResponseDailyTeachingAdded>>()
    val dailyTeachingAddedResponse: LiveData<DataStatus<ResponseDailyTeachingAdded>> get() = _dailyTeachingAddedResponse

    private var _dailyTeachingListResponse = MutableLiveData<DataStatus<ResponseDailyTeachingList>>()
    val dailyTeachingListResponse: LiveData<DataStatus<ResponseDailyTeachingList>> get() = _dailyTeachingListResponse

    private var _dailyTeachingListResponseByDate =
        MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>>()
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>> get() = _dailyTeachingListResponseByDate
    private var _dailyTeachingDeleteResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val dailyTeachingDeleteResponse: LiveData<DataStatus<SuccessResponse>> get() = _dailyTeachingDeleteResponse
    private var _dailyTeachingAssignmentAddResponse = MutableLiveData<DataStatus<SuccessResponse>>()
    val dailyTeachingAssignmentAddResponse: LiveData<DataStatus<SuccessResponse>> get() = _dailyTeachingAssignmentAddResponse
    private var _dailyTeachingAssignmentDeleteResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val dailyTeachingAssignmentDeleteResponse: LiveData<DataStatus<SuccessResponse>> get() = _dailyTeachingAssignmentDeleteResponse

    /*API CALL TO FETCH SYLLABUSSTRUCTURELIST*/

    fun getSyllabusStructureList(context: Context) =
        viewModelScope.launch {
            // The receiver is evaluated before the repository call suspends, so the result goes to
            // the instance held at call time. postValue hands the value to the main thread later,
            // and if two results arrive before it runs, observers see only the last. Each call
            // starts its own coroutine without cancelling an earlier one. With overlapping calls,
            // the response that finishes last wins, whatever the call order. viewModelScope is
            // cancelled when the ViewModel is cleared, so nothing is posted after that.
            _sylStrucList.postValue(
                repository.getSyllabusStructureList(context).handleSylStrucResponse()
            )
        }

    /**
     * Maps a Retrofit response to DataStatus. Every other handler in this class repeats this
     * mapping for its own type, so a change to the error contract has to be made in all of them.
     */
    private fun Response<ResponseSyllabusStructureListDailyTeaching>.handleSylStrucResponse(): DataStatus<ResponseSyllabusStructureListDailyTeaching> {
        return if (isSuccessful) {
            // A 2xx with no body, for example a 204, becomes an error carrying the HTTP status
            // message. Observers therefore never get success with null data.
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    // The error body is a one-shot stream. Once read here, it cannot be read again
                    // elsewhere.
                    val errorObject = errorBody()?.string()
                    // This expects a top-level JSON object such as {"message": "Invalid id"},
                    // which yields error("Invalid id"). The catch below handles a null or non-JSON
                    // body, a body that is not an object, and a missing or non-string "message".
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                // Any failure while decoding the error ends here. The caller always gets an error
                // status with a fixed user-facing text, never an exception.
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH SECTION LESSONS LIST*/

    fun getAllLessonsSections(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        // The result goes to lessonListSection. Posting and overlap behave as in
        // getSyllabusStructureList.
        _lessonListSection.postValue(
            repository.getAllLessonsSections(
                context,
                type,
                instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId
            ).handleSectionLessonListResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseLessonListSection>.handleSectionLessonListResponse(): DataStatus<ResponseLessonListSection> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH SECTION TOPIC LIST*/

    fun getSectionTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        // The result goes to topicListSection. Both institute and section ids are sent for the
        // structure and the lesson.
        _topicListSection.postValue(
            repository.getSectionTopicForTeacher(
                context,
                type,
                instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId,
                instituteLessonMasterId,
                sectionLessonMasterId
            ).handleTopicResponseSection()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseSectionTopicList>.handleTopicResponseSection(): DataStatus<ResponseSectionTopicList> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*API CALL TO FETCH CONTENT BOOK LIST FOR SECTION*/
    fun getAllContentBooksSection(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        // Arguments go in the repository's order (structure, lesson, topic), the reverse of this
        // function's parameter list. Keep both in step when either signature changes.
        _pdfListSection.postValue(
            repository.getAllContentBooksSection(
                context,
                syllabusStrucId,
                lessonId,
                topicId
            ).handleContentBookSectionResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseSubTopicListSection>.handleContentBookSectionResponse(): DataStatus<ResponseSubTopicListSection> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH INSTITUTE LESSONS LIST*/

    fun getAllLessonsInstitute(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String
    ) = viewModelScope.launch {
        // The result goes to lessonListInstitute. It takes the same ids as getAllLessonsSections
        // but uses a separate LiveData, so section and institute results never overwrite each
        // other.
        _lessonListInstitute.postValue(
            repository.getAllLessonsInstitute(
                context,
                type,
                instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId
            ).handleInstituteLessonListResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseLessonListInstitute>.handleInstituteLessonListResponse(): DataStatus<ResponseLessonListInstitute> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH TOPIC LIST*/

    fun getInstituteTopicForTeacher(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) = viewModelScope.launch {
        // The result goes to topicListInstitute and is kept apart from the section and admin topic
        // lists.
        _topicListInstitute.postValue(
            repository.getInstituteTopicForTeacher(
                context,
                type,
                instituteSyllabusStructureMasterId,
                sectionSyllabusStructureMasterId,
                instituteLessonMasterId,
                sectionLessonMasterId
            ).handleTopicResponseInstitute()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseInstituteTopicList>.handleTopicResponseInstitute(): DataStatus<ResponseInstituteTopicList> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH CONTENT BOOK LIST FOR INSTITUTE*/
    fun getAllContentBooksInstitute(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        pageSize: String
    ) = viewModelScope.launch {
        // Same reversed order as getAllContentBooksSection.
        _pdfListInstitute.postValue(
            repository.getAllContentBooksInstitute(
                context,
                syllabusStrucId,
                lessonId,
                topicId
            ).handlePdfListResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseSubTopicListInstitute>.handlePdfListResponse(): DataStatus<ResponseSubTopicListInstitute> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH ADMIN LESSONS LIST*/

    fun getAllLessonsAdmin(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {

        // The admin variant identifies the lesson list by syllabus structure and subject instead
        // of the institute and section pair.
        _lessonListAdmin.postValue(
            repository.getAllLessonsAdmin(
                context,
                type,
                syllabusStructureMasterId,
                subjectMasterId
            ).handleAdminLessonListResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseLessonListAdmin>.handleAdminLessonListResponse(): DataStatus<ResponseLessonListAdmin> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO FETCH TOPIC LIST*/

    fun getAdminTopicForTeacher(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        lessonMasterId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        // The admin topic request adds subjectMasterId after the lesson id.
        _topicListAdmin.postValue(
            repository.getAdminTopicForTeacher(
                context,
                type,
                syllabusStructureMasterId,
                lessonMasterId,
                subjectMasterId
            ).handleTopicResponseAdmin()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseTopicListAdmin>.handleTopicResponseAdmin(): DataStatus<ResponseTopicListAdmin> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*API CALL TO FETCH CONTENT BOOK LIST FOR ADMIN*/
    fun getAllContentBooksAdmin(
        context: Context,
        topicId: String,
        lessonId: String,
        syllabusStrucId: String,
        subjectMasterId: String
    ) = viewModelScope.launch {
        // The first three ids are reversed as in the section and institute variants, and
        // subjectMasterId is appended last.
        _pdfListAdmin.postValue(
            repository.getAllContentBooksAdmin(
                context,
                syllabusStrucId,
                lessonId,
                topicId,
                subjectMasterId
            ).handleContentBookAdminResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseSubtopicAdmin>.handleContentBookAdminResponse(): DataStatus<ResponseSubtopicAdmin> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO ADD DAILY TEACHING TEACHER*/

    fun teacherAddDailyTeaching(context: Context, requestDailyTeachingAdd: RequestDailyTeachingAdd) =
        viewModelScope.launch {
            // The request object is passed through unchanged. Any validation of its fields happens
            // outside this ViewModel.
            _dailyTeachingAddedResponse.postValue(
                repository.teacherAddDailyTeaching(context, requestDailyTeachingAdd)
                    .handleDailyTeachingAddedResponse()
            )
        }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseDailyTeachingAdded>.handleDailyTeachingAddedResponse(): DataStatus<ResponseDailyTeachingAdded> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO ADD DAILY TEACHING ASSIGNMENT TEACHER*/

    fun teacherAddDailyAssignment(context: Context, requestDailyTeachingAdd: RequestDailyAssignmentAdd) =
        viewModelScope.launch {
            // Posted to its own LiveData, apart from the daily teaching add and both delete
            // results. An add that overlaps a delete therefore cannot replace the delete's status
            // or the reverse.
            _dailyTeachingAssignmentAddResponse.postValue(
                repository.teacherAddDailyAssignment(context, requestDailyTeachingAdd)
                    .handleDailyTeachingAssignmentAddedResponse()
            )
        }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<SuccessResponse>.handleDailyTeachingAssignmentAddedResponse(): DataStatus<SuccessResponse> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH DAILY TEACHING LIST FOR TEACHER*/

    fun getDailyTeachingTeacher(context: Context, sDate: String, eDate: String) =
        viewModelScope.launch {
            // The start and end dates are forwarded as given. The result replaces any earlier list
            // in dailyTeachingListResponse, so a later range request supersedes an earlier one
            // once it completes.
            _dailyTeachingListResponse.postValue(
                repository.getDailyTeachingTeacher(context, sDate, eDate)
                    .handleDailyTeachingTeacherResponse()
            )
        }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseDailyTeachingList>.handleDailyTeachingTeacherResponse(): DataStatus<ResponseDailyTeachingList> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*FETCH DAILY TEACHING LIST BY DATE FOR TEACHER*/

    fun getDailyTeachingTeacherByDate(context: Context, date: String) =
        viewModelScope.launch {
            // This uses a LiveData separate from the range query, so a single-day lookup does not
            // replace the list shown for a range.
            _dailyTeachingListResponseByDate.postValue(
                repository.getDailyTeachingTeacherByDate(context, date)
                    .handleDailyTeachingTeacherByDateResponse()
            )
        }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<ResponseDailyTeachingListByDate>.handleDailyTeachingTeacherByDateResponse(): DataStatus<ResponseDailyTeachingListByDate> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*API CALL TO DELETE DAILY TEACHING TEACHER*/
    fun deleteDailyTeaching(context: Context,id:String) = viewModelScope.launch {
        // Deleting a daily teaching entry reports on its own LiveData, separate from deleting an
        // assignment, even though both carry a SuccessResponse.
        _dailyTeachingDeleteResponse.postValue(
            repository.deleteDailyTeaching(context, id)
                .handleDeleteDailyTeachingTeacherResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<SuccessResponse>.handleDeleteDailyTeachingTeacherResponse(): DataStatus<SuccessResponse> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /*API CALL TO DELETE DAILY TEACHING ASSIGNMENT TEACHER*/
    fun deleteDailyTeachingAssignment(context: Context,id:String) = viewModelScope.launch {
        // The id is forwarded unchanged. The outcome, including a server error message, appears
        // only on dailyTeachingAssignmentDeleteResponse.
        _dailyTeachingAssignmentDeleteResponse.postValue(
            repository.deleteDailyTeachingAssignment(context, id)
                .handleDeleteDailyTeachingTeacherAssignmentResponse()
        )
    }

    /**
     * Same mapping as handleSylStrucResponse.
     */
    private fun Response<SuccessResponse>.handleDeleteDailyTeachingTeacherAssignmentResponse(): DataStatus<SuccessResponse> {
        return if (isSuccessful) {
            body()?.let {
                DataStatus.success(it)
            } ?: DataStatus.error(message())
        } else {
            // handling api gateway errors and unhandled exceptions
            try {
                val responseBodyERROR = body() as? ErrorResponse
                if (responseBodyERROR != null) {
                    DataStatus.error(responseBodyERROR.message)
                } else {
                    val errorObject = errorBody()?.string()
                    val message = JsonParser.parseString(errorObject).asJsonObject
                    DataStatus.error(message.get("message").asString)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /*TO RESET THE VALUE OF LIVEDATA*/

    fun resettingAllVariables() {

        // This replaces the instances rather than clearing them. Posting null would still notify
        // current observers. A new MutableLiveData holds no value, so a screen that observes it
        // again does not get a stale result replayed. Existing observers are not moved and stay on
        // the discarded instances. A coroutine already in flight read its field before suspending
        // on the network call, so its result lands on the old instance, not the new one.
        _sylStrucList = MutableLiveData()
        _lessonListSection = MutableLiveData()
        _lessonListInstitute = MutableLiveData()
        _lessonListAdmin = MutableLiveData()
        _topicListSection = MutableLiveData()
        _topicListInstitute = MutableLiveData()
        _topicListAdmin = MutableLiveData()
        _pdfListSection = MutableLiveData()
        _pdfListInstitute = MutableLiveData()
        _pdfListAdmin = MutableLiveData()
        _dailyTeachingAddedResponse = MutableLiveData()
        _dailyTeachingListResponse = MutableLiveData()
        _dailyTeachingListResponseByDate = MutableLiveData()
        _dailyTeachingListResponseByDate = MutableLiveData()
        _dailyTeachingDeleteResponse = MutableLiveData()
        _dailyTeachingAssignmentAddResponse = MutableLiveData()
        _dailyTeachingAssignmentDeleteResponse = MutableLiveData()

    }

}
