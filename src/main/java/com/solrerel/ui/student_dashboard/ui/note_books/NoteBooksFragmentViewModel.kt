package com.solrerel.ui.student_dashboard.ui.note_books

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.solrerel.api_repositories.StudentRepository
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Holds one LiveData per request so each list can be observed on its own; each goes from null to
 * loading and then to whatever its response handler returns.
 */
@HiltViewModel
class NoteBooksFragmentViewModel @Inject constructor(private val repository: StudentRepository) :
    ViewModel() {

    /**
     * Nullable, so observers see null until the first request for this list is made.
     */
    private val _sylStrucList = MutableLiveData<DataStatus<CommonObjectResponse>?>()
    val sylStrucList: LiveData<DataStatus<CommonObjectResponse>?> = _sylStrucList

    private val _subjects = MutableLiveData<DataStatus<CommonObjectResponse>?>()
    val subjects: LiveData<DataStatus<CommonObjectResponse>?> = _subjects

    private val _qBankListInstitute = MutableLiveData<DataStatus<CommonObjectResponse>?>()
    val qBankListInstitute: LiveData<DataStatus<CommonObjectResponse>?> = _qBankListInstitute

    private val _qBankListSection = MutableLiveData<DataStatus<CommonObjectResponse>?>()
    val qBankListSection: LiveData<DataStatus<CommonObjectResponse>?> = _qBankListSection

    private val _topicListInstitute = MutableLiveData<DataStatus<CommonObjectResponse>?>()
    val topicListInstitute: LiveData<DataStatus<CommonObjectResponse>?> = _topicListInstitute

    private val _topicListSection = MutableLiveData<DataStatus<CommonObjectResponse>?>()
    val topicListSection: LiveData<DataStatus<CommonObjectResponse>?> = _topicListSection


    /**
     * Needs stored login info with a student profile and grade details; if any is missing, the !!
     * calls throw before loading is posted.
     */
    fun getSyllabusStructureList(context: Context, subjectId: String) {
        viewModelScope.launch {
            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            // Assigning value directly is allowed because viewModelScope runs on the main thread.
            _sylStrucList.value = DataStatus.loading()
            // userRole is the string "false" for institute-registered students and "true"
            // otherwise, the same flag getStudentSpecificSubjects sends as notInstituteRegistered.
            val response = repository.getSyllabusStructureForStudent(
                loginId = SessionManager.getUserLoginId(context).toString(),
                userRole = if (SessionManager.getAppRegisteredStudentSubscriptionType(context) == Constants.SubscriptionType.INSTITUTE_REGISTERED.value) "false" else "true",
                instituteId = currentUser.instituteMasterId.toString(),
                sectionId = currentUser.sectionMasterId.toString(),
                gradeId = currentUser.studentProfiles!!.instituteGradeMasterDetails!!.id.toString(),
                subjectId = subjectId,
            )
            Utils.log("response", ":$response")
            // Each call starts a new coroutine, so overlapping calls can finish out of order and
            // the last response to arrive is the one kept.
            _sylStrucList.value = handleSylStrucResponse(response)
        }
    }

    /**
     * Needs only the login id and subscription type, not the full login info, so it works without
     * a stored profile.
     */
    fun getStudentSpecificSubjects(context: Context) {
        viewModelScope.launch {
            val loginId = SessionManager.getUserLoginId(context)
            _subjects.value = DataStatus.loading()
            // true when the student is not registered through an institute
            val notInstituteRegistered =
                SessionManager.getAppRegisteredStudentSubscriptionType(context) != Constants.SubscriptionType.INSTITUTE_REGISTERED.value
            val response = repository.getStudentSpecificSubjects(
                loginId = loginId.toString(),
                notInstituteRegistered.toString()
            )
            Utils.log("response", ":$response")
            _subjects.value = handleStudentSpecificSubjectsResponse(response)
        }
    }

    /**
     * Sends only the institute id; the section variant below also sends the section id, and each
     * writes to its own LiveData.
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
    ) {
        viewModelScope.launch {
            // Requires stored login info; without it this throws before loading is posted.
            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _qBankListInstitute.value = DataStatus.loading()
            val response = repository.getQuestionBankInstitute(
                instituteId = currentUser.instituteMasterId.toString(),
                questionType = qType,
                questionLevel = qLevel,
                instituteSyllabusStructureId = syllStrucId,
                instituteSyllabusStructureLessonId = lessonId,
                instituteSyllabusStructureLessonTopicId = topicId,
                instituteSyllabusStructureLessonSubTopicId = subTopicId,
                instituteSyllabusStructureLessonSubTopicQuestionBankId = subId

            )
            Utils.log("response", ":$response")
            _qBankListInstitute.value = handleQuestionBankInstituteResponse(response)
        }
    }

    fun getQuestionBankListSection(
        context: Context,
        qType: String,
        qLevel: String,
        syllStrucId: String,
        lessonId: String,
        topicId: String,
        subTopicId: String,
        subId: String
    ) {
        viewModelScope.launch {
            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _qBankListSection.value = DataStatus.loading()
            val response = repository.getQuestionBankSection(
                instituteId = currentUser.instituteMasterId.toString(),
                sectionId = currentUser.sectionMasterId.toString(),
                questionType = qType,
                questionLevel = qLevel,
                instituteSyllabusStructureId = syllStrucId,
                instituteSyllabusStructureLessonId = lessonId,
                instituteSyllabusStructureLessonTopicId = topicId,
                instituteSyllabusStructureLessonSubTopicId = subTopicId,
                instituteSyllabusStructureLessonSubTopicQuestionBankId = subId

            )
            Utils.log("response", ":$response")
            _qBankListSection.value = handleQuestionBankSectionResponse(response)
        }
    }

    /**
     * Sends the same ids as getSectionTopicForTeacher; only the repository call and the LiveData
     * that receives the result differ.
     */
    fun getInstituteTopicForTeacher(
        context: Context,
        type: String,
        subjectId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) {
        viewModelScope.launch {

            // Requires stored login info; without it this throws before loading is posted.
            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _topicListInstitute.value = DataStatus.loading()
            val response = repository.getInstituteTopicForTeacher(
                type = type,
                instituteId = currentUser.instituteMasterId.toString(),
                sectionId = currentUser.sectionMasterId.toString(),
                subjectId = subjectId,
                instituteSyllabusStructureId = instituteSyllabusStructureMasterId,
                sectionSyllabusStructureId = sectionSyllabusStructureMasterId,
                instituteSyllabusStructureLessonId = instituteLessonMasterId,
                sectionSyllabusStructureLessonId = sectionLessonMasterId,
            )
            Utils.log("response", ":$response")
            _topicListInstitute.value = handleTopicResponseInstitute(response)
        }
    }

    /**
     * Results go to topicListSection, so its observers do not see responses from the institute
     * topic request.
     */
    fun getSectionTopicForTeacher(
        context: Context,
        type: String,
        subjectId: String,
        instituteSyllabusStructureMasterId: String,
        sectionSyllabusStructureMasterId: String,
        instituteLessonMasterId: String,
        sectionLessonMasterId: String
    ) {
        viewModelScope.launch {

            val currentUser = SessionManager.getStudentAllLoginInfo(context)!!
            _topicListSection.value = DataStatus.loading()
            val response = repository.getSectionTopicForTeacher(
                type = type,
                instituteId = currentUser.instituteMasterId.toString(),
                sectionId = currentUser.sectionMasterId.toString(),
                subjectId = subjectId,
                instituteSyllabusStructureId = instituteSyllabusStructureMasterId,
                sectionSyllabusStructureId = sectionSyllabusStructureMasterId,
                instituteSyllabusStructureLessonId = instituteLessonMasterId,
                sectionSyllabusStructureLessonId = sectionLessonMasterId,
            )
            Utils.log("response", ":$response")
            _topicListSection.value = handleTopicResponseSection(response)
        }
    }


}
