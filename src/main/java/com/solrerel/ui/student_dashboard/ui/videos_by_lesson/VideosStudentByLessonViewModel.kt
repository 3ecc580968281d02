/*
 * Loads a student's subjects, syllabus structures, lesson lists and content-book video lists
 * through StudentRepository and publishes each result as a DataStatus on its own LiveData. Each
 * public fetch launches a coroutine in viewModelScope, sets its private MutableLiveData to
 * loading, awaits the repository call and replaces the value with what its private handler makes
 * of the Retrofit Response. Institute- and section-scoped calls take their ids from data stored by
 * SessionManager. A few plain paging flags (page number, loading, end of list, first load) are
 * also kept here, but no fetch method reads or changes them; callers set and read them between
 * requests.
 */
package com.solrerel.ui.student_dashboard.ui.videos_by_lesson

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoList
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListInstitute
import com.solrerel.api_services.common_data_classes.ResponseContentBookVideoListSection
import com.solrerel.api_services.common_data_classes.ResponseStudentSpecificSubjects
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListAdmin
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListInstitute
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseLessonListSection
import com.solrerel.ui.student_dashboard.ui.note_books.data_classes.ResponseSyllabusStructureList
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import kotlinx.coroutines.launch
import retrofit2.Response
import javax.inject.Inject

/**
 * Gets the StudentRepository by constructor injection. Each of the eight streams has a private
 * mutable holder and a public read-only getter that returns the same object typed as LiveData, so
 * observers can watch it but cannot set values.
 */
class VideosStudentByLessonViewModel @Inject constructor(private val repository: StudentRepository):
    ViewModel() {

    // subjects
    private val _subjects = MutableLiveData<DataStatus<ResponseStudentSpecificSubjects>>()
    /**
     * Emits loading first, then either success with the parsed body or error with a message, once
     * per call to getStudentSpecificSubjects.
     */
    val subjects: LiveData<DataStatus<ResponseStudentSpecificSubjects>> get() = _subjects

    // syllabus list
    private var _sylStrucList = MutableLiveData<DataStatus<ResponseSyllabusStructureList>>()
    val sylStrucList: LiveData<DataStatus<ResponseSyllabusStructureList>> get() = _sylStrucList

    // lesson list
    private val _lessonListSection = MutableLiveData<DataStatus<ResponseLessonListSection>>()
    val lessonListSection: LiveData<DataStatus<ResponseLessonListSection>> get() = _lessonListSection

    // lesson list
    private val _lessonListIns = MutableLiveData<DataStatus<ResponseLessonListInstitute>>()
    val lessonListIns: LiveData<DataStatus<ResponseLessonListInstitute>> get() = _lessonListIns

    // lesson list
    private val _lessonListAdmin = MutableLiveData<DataStatus<ResponseLessonListAdmin>>()
    val lessonListAdmin: LiveData<DataStatus<ResponseLessonListAdmin>> get() = _lessonListAdmin

    // content book video list
    private var _contentBookVideoList =
        MutableLiveData<DataStatus<ResponseContentBookVideoList>>()
    val contentBookVideoList: LiveData<DataStatus<ResponseContentBookVideoList>>
        get() = _contentBookVideoList

    // content book video list for institute
    private var _contentBookVideoListInstitute =
        MutableLiveData<DataStatus<ResponseContentBookVideoListInstitute>>()
    val contentBookVideoListInstitute: LiveData<DataStatus<ResponseContentBookVideoListInstitute>>
        get() = _contentBookVideoListInstitute

    // content book video list for section
    private var _contentBookVideoListSection =
        MutableLiveData<DataStatus<ResponseContentBookVideoListSection>>()
    val contentBookVideoListSection: LiveData<DataStatus<ResponseContentBookVideoListSection>>
        get() = _contentBookVideoListSection

    // is the first time loading happen
    private var _firstTimeLoaded = true
    /**
     * Starts true for a new ViewModel and changes only through the two setters below. Because the
     * ViewModel outlives configuration changes, a recreated screen sees the value the previous
     * screen left.
     */
    val firstTimeLoaded get() = _firstTimeLoaded

    fun setFirstTimeLoadedTrue() {
        _firstTimeLoaded = true
    }

    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }

    // pagination
    private var _pageNo = 1
    /**
     * Page counter for paged loading, starting at 1. updatePageNo adds one per call, so after two
     * calls pageNo is 3; resetPageNo puts it back to 1 when a list starts over.
     */
    val pageNo get() = _pageNo
    fun updatePageNo() {
        _pageNo++
    }

    fun resetPageNo() {
        _pageNo = 1
    }

    // loading flag
    private var _isLoading = false
    /**
     * Starts false; setIsLoadingFalse clears it. No fetch in this class touches it, so callers
     * keep it in step with their own requests.
     */
    val isLoading get() = _isLoading

    fun setIsLoadingFalse() {
        _isLoading = false
    }

    // end of list
    private var _allLoaded = false
    /**
     * Starts false and only the two setters change it. Callers set it once no more pages are
     * expected and clear it when the list is reset.
     */
    val allLoaded get() = _allLoaded

    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    fun setAllLoadedFalse() {
        _allLoaded = false
    }

    // content book video list api call
    fun getContentBookVideoList(
        context: Context,
        syllabusStrucId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subTopicMasterId: String,

        ) = viewModelScope.launch {
        // Loading is set before the suspend call so the screen can show progress while it waits.
        // Assigning value directly is allowed here because viewModelScope runs on the main
        // dispatcher.
        _contentBookVideoList.value = DataStatus.loading()
        val response = repository.getContentBookVideoList(
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId,
            subTopicMasterId,
        )
        Utils.log("response", ":" + response)
        // Replaces the loading state with the final success or error, so observers see exactly two
        // values per call.
        _contentBookVideoList.value = handleContentBookVideoListResponse(response)
    }

    /**
     * A 2xx response gives success when the body is non-null, and otherwise an error carrying the
     * HTTP status message. For other responses Retrofit leaves body() null, so the message
     * normally comes from the error body: {"message":"Invalid lesson"} yields error("Invalid
     * lesson"). A null error body, JSON that is not an object, or a missing "message" key throws
     * inside the try. The catch prints the stack trace and the generic message is returned
     * instead.
     */
    private fun handleContentBookVideoListResponse(response: Response<ResponseContentBookVideoList>): DataStatus<ResponseContentBookVideoList> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            // errorBody().string() reads the stream, which can be read only once, so this line
            // must stay the only read of the error body. Passing null to parseString throws, and
            // that is caught below.
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    // content book video list api call for institute
    fun getContentBookVideoListInstitute(
        context: Context,
        syllabusStrucId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subTopicMasterId: String,

        ) = viewModelScope.launch {
        _contentBookVideoListInstitute.value = DataStatus.loading()

        // The institute id comes from the stored student profile rather than from a parameter, so
        // a profile must be saved in the session before this runs.
        val studentProfile = SessionManager.getStudentProfile(context)

        // The institute id is passed first, ahead of the same five ids the plain video list call
        // takes.
        val response = repository.getContentBookVideoListInstitute(
            studentProfile.instituteMasterDetails.id.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId,
            subTopicMasterId,
        )
        Utils.log("response", ":" + response)
        _contentBookVideoListInstitute.value = handleContentBookVideoListResponseInstitute(response)
    }

    /**
     * Converts the response in the same way as handleContentBookVideoListResponse, for the
     * institute response type.
     */
    private fun handleContentBookVideoListResponseInstitute(response: Response<ResponseContentBookVideoListInstitute>): DataStatus<ResponseContentBookVideoListInstitute> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }


    // content book video list api call for section
    fun getContentBookVideoListSection(
        context: Context,
        syllabusStrucId: String,
        lessonId: String,
        topicId: String,
        subjectMasterId: String,
        subTopicMasterId: String,

        ) = viewModelScope.launch {
        _contentBookVideoListSection.value = DataStatus.loading()

        val studentProfile = SessionManager.getStudentProfile(context)

        // Sends both the institute id and the section id from the stored profile, in that order,
        // ahead of the five content ids.
        val response = repository.getContentBookVideoListSection(
            studentProfile.instituteMasterDetails.id.toString(),
            studentProfile.sectionMasterDetails.id.toString(),
            syllabusStrucId,
            lessonId,
            topicId,
            subjectMasterId,
            subTopicMasterId,
        )
        Utils.log("response", ":" + response)
        _contentBookVideoListSection.value = handleContentBookVideoListResponseSection(response)
    }

    /**
     * Converts the response in the same way as the other handlers, for the section response type.
     */
    private fun handleContentBookVideoListResponseSection(response: Response<ResponseContentBookVideoListSection>): DataStatus<ResponseContentBookVideoListSection> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    // subjects api call
    fun getStudentSpecificSubjects(context: Context) = viewModelScope.launch {
        // The login id is read before loading is emitted. It is sent as a string, so a missing id
        // reaches the server as whatever toString produces.
        val register_id = SessionManager.getUserLoginId(context)
        _subjects.value = DataStatus.loading()
        // The flag is true for every subscription type except INSTITUTE_REGISTERED and is sent as
        // the text "true" or "false". An institute-registered student therefore sends "false".
        val appRegistered = SessionManager.getAppRegisteredStudentSubscriptionType(context) !=  Constants.SubscriptionType.INSTITUTE_REGISTERED.value
        val response = repository.getStudentSpecificSubjects(
            register_id.toString(),
            appRegistered.toString()
        )
        Utils.log("response", ":" + response)
        _subjects.value = handleStudentSpecificSubjectsResponse(response)
    }

    /**
     * Uses the same success, error-body and fallback rules as the video list handlers.
     */
    private fun handleStudentSpecificSubjectsResponse(response: Response<ResponseStudentSpecificSubjects>): DataStatus<ResponseStudentSpecificSubjects> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }


    // lesson list for admin api call
    fun getAllLessonsAdmin(
        context: Context,
        type: String,
        syllabusStructureMasterId: String,
        subjectMasterId: String,
    ) =
        viewModelScope.launch {
            SessionManager.getStudentAllLoginInfo(context)
            _lessonListAdmin.value = DataStatus.loading()
            // The admin lesson list needs no session ids; only the type, syllabus structure id and
            // subject id are forwarded.
            val response =
                repository.getAdminLessonForTeacher(
                    type, syllabusStructureMasterId, subjectMasterId )
            Utils.log("response", ":" + response)
            _lessonListAdmin.value = handleAdminLessonListResponse(response)
        }

    /**
     * Converts the response by the same rules as the other handlers.
     */
    private fun handleAdminLessonListResponse(response: Response<ResponseLessonListAdmin>): DataStatus<ResponseLessonListAdmin> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    // lesson list for institute api call
    fun getAllLessonsIns(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteSubjectMasterId: String,
    ) =
        viewModelScope.launch {
            // The institute and section master ids come from the stored login info, not from the
            // parameters.
            val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
            _lessonListIns.value = DataStatus.loading()
            // The repository takes its arguments in a different order from this method: session
            // ids, then the subject id, then the institute and section syllabus structure ids.
            // Reordering them here would send ids in the wrong slots.
            val response =
                repository.getInstituteLessonForTeacher(
                    type,
                    studentAllLoginInfo.instituteMasterId.toString(),
                    studentAllLoginInfo.sectionMasterId.toString(),
                    instituteSubjectMasterId,
                    instituteSyllabusStructureMasterId,
                    sectionSyllabusStructureMasterId
                )
            Utils.log("response", ":" + response)
            _lessonListIns.value = handleInsLessonListResponse(response)
        }

    /**
     * Converts the response by the same rules as the other handlers.
     */
    private fun handleInsLessonListResponse(response: Response<ResponseLessonListInstitute>): DataStatus<ResponseLessonListInstitute> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    // lesson list for section api call
    fun getAllLessonsSections(
        context: Context,
        type: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        subjectId: String,
    ) =
        viewModelScope.launch {
            val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
            _lessonListSection.value = DataStatus.loading()
            // Same argument order as the institute call, but with subjectId in the subject slot
            // and the section repository endpoint.
            val response =
                repository.getSectionLessonForTeacher(
                    type,
                    studentAllLoginInfo.instituteMasterId.toString(),
                    studentAllLoginInfo.sectionMasterId.toString(),
                    subjectId,
                    instituteSyllabusStructureMasterId,
                    sectionSyllabusStructureMasterId
                )
            Utils.log("response", ":" + response)
            _lessonListSection.value = handleSectionLessonListResponse(response)
        }

    /**
     * Converts the response by the same rules as the other handlers.
     */
    private fun handleSectionLessonListResponse(response: Response<ResponseLessonListSection>): DataStatus<ResponseLessonListSection> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }

    // syllabus structure list api call
    fun getSyllabusStructureList(context: Context, subjectId: String) = viewModelScope.launch {
        // The login info supplies the institute, section and grade ids used below, so it is read
        // before the request is built.
        val studentAllLoginInfo = SessionManager.getStudentAllLoginInfo(context)
        _sylStrucList.value = DataStatus.loading()
        // This is the same rule as in getStudentSpecificSubjects: any type other than
        // INSTITUTE_REGISTERED counts as app-registered.
        val appRegistered = SessionManager.getAppRegisteredStudentSubscriptionType(context) !=  Constants.SubscriptionType.INSTITUTE_REGISTERED.value
        // Sends the login id, the app-registered flag, the institute, section and grade ids from
        // the session, and the chosen subject, all as strings.
        val response = repository.getSyllabusStructureForStudent(
            SessionManager.getUserLoginId(context).toString(),
            appRegistered.toString(),
            studentAllLoginInfo.instituteMasterId.toString(),
            studentAllLoginInfo.sectionMasterId.toString(),
            studentAllLoginInfo.studentProfiles.instituteGradeMasterDetails.id.toString(),
            subjectId,
        )
        Utils.log("response", ":" + response)

        _sylStrucList.value = handleSylStrucResponse(response)
    }

    /**
     * Converts the response by the same rules as the other handlers. As in each of them, a
     * successful response with a null body reports response.message() rather than the generic
     * text.
     */
    private fun handleSylStrucResponse(response: Response<ResponseSyllabusStructureList>): DataStatus<ResponseSyllabusStructureList> {
        if (response.isSuccessful) {
            response.body().let { result ->
                return if (result != null) {
                    DataStatus.success(result)
                } else {
                    DataStatus.error(response.message())
                }
            }
        }
        try {
            if (response.body() is ErrorResponse) {
                val errorResponse = response.body() as ErrorResponse
                return DataStatus.error(errorResponse.message)
            }
            val obj = JsonParser.parseString(response.errorBody()?.string()).asJsonObject
            val message = obj.get("message").asString
            return DataStatus.error(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return DataStatus.error("Something went wrong. Please try again later")
    }
}
