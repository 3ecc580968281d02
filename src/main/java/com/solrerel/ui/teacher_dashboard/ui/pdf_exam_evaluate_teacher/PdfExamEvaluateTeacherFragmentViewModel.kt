/*
 * Backs a teacher screen for evaluating PDF exams: it loads the students who attempted an exam,
 * submits evaluations, fetches a student's password, pages through the full student list and
 * updates a student's contact details. Each public action launches a coroutine in viewModelScope,
 * posts DataStatus.loading() to its own LiveData, calls TeacherRepository and then replaces that
 * value with the DataStatus built by a matching private handler from the Retrofit Response. The
 * paging flags are only changed through the small setters at the end of the class, so the caller
 * decides when a page is the last one and which page number to request next.
 */
package com.solrerel.ui.teacher_dashboard.ui.pdf_exam_evaluate_teacher

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestTeacherEvaluatePdfExamByTeacherItem
import com.solrerel.api_services.common_data_classes.ResponseTeacherEvaluatePdfExamList
import com.solrerel.api_services.common_data_classes.ResponseTeacherGetStudentPassword
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.RequestStudentUpdateTeacher
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentList
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.ResponseStudentUpdateTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

class PdfExamEvaluateTeacherFragmentViewModel @Inject constructor(
    private val repository: TeacherRepository
) : ViewModel() {
    /**
     * Becomes true only through setAllLoadedTrue and nothing in this class sets it back, so after
     * that every getAllStudents call returns without a request.
     */
    private var _allLoaded = false
    /**
     * Starts true and can only be switched off by setFirstTimeLoadedFalse; this class never reads
     * it, it only stores it for the caller.
     */
    private var _firstTimeLoaded = true
    /**
     * A 1-based page counter that only updatePageNo changes; getAllStudents does not read it, so
     * the caller has to pass it in as text, e.g. after two updatePageNo calls pageNo is 3 and the
     * caller sends "3".
     */
    private var _pageNo = 1
    /**
     * True only while getAllStudents is waiting on the repository, so a caller can check isLoading
     * before asking for another page.
     */
    private var _isLoading = false
    private var _studentsList = MutableLiveData<DataStatus<ResponseStudentList>>()
    private var _studentsListAttempted =
        MutableLiveData<DataStatus<ResponseTeacherEvaluatePdfExamList>>()
    private var _passwordData = MutableLiveData<DataStatus<ResponseTeacherGetStudentPassword>>()

    /**
     * Each stream is exposed read-only so that only this view model can move it between the
     * loading and result states.
     */
    val studentsList: LiveData<DataStatus<ResponseStudentList>> get() = _studentsList
    val studentsListAttempted: LiveData<DataStatus<ResponseTeacherEvaluatePdfExamList>> get() = _studentsListAttempted
    val passwordData: LiveData<DataStatus<ResponseTeacherGetStudentPassword>> get() = _passwordData


    private var _studentUpdateResponse =
        MutableLiveData<DataStatus<ResponseStudentUpdateTeacher>>()
    /**
     * Holds the values last sent by updateStudentInfo, so an observer knows which student and
     * values a later update response belongs to.
     */
    private var _studentUpdateData = MutableLiveData<RequestStudentUpdateTeacher>()

    val studentUpdateResponse: LiveData<DataStatus<ResponseStudentUpdateTeacher>> get() = _studentUpdateResponse
    val studentUpdateData: LiveData<RequestStudentUpdateTeacher> get() = _studentUpdateData


    private var _evaluateResponse =
        MutableLiveData<DataStatus<SuccessResponse>>()
    val evaluateResponse: LiveData<DataStatus<SuccessResponse>> get() = _evaluateResponse


    /**
     * Sends every evaluation item in the list in one repository call and reports the outcome on
     * evaluateResponse.
     */
    fun teacherEvaluatePdfExamByTeacher(
        context: Context,
        requestTeacherEvaluatePdfExamByTeacher: List<RequestTeacherEvaluatePdfExamByTeacherItem>
    ) = viewModelScope.launch {
        // Loading is posted before the suspend call so observers can show progress; viewModelScope
        // runs on the main thread, which direct value assignment needs.
        _evaluateResponse.value = DataStatus.loading()
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
        val response =
            repository.teacherEvaluatePdfExamByTeacher(requestTeacherEvaluatePdfExamByTeacher)
        Utils.log("response", ":$response")
        _evaluateResponse.value = handleTeacherEvaluatePdfExamByTeacherResponse(response)
    }

    /**
     * Turns a Retrofit response into a DataStatus, and the other handlers in this class follow the
     * same steps: a 2xx response with a body is a success, and any other result becomes an error
     * whose text is chosen by the rules below.
     */
    private fun handleTeacherEvaluatePdfExamByTeacherResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {
        if (response.isSuccessful) {
            // A successful response with no body, such as an empty 204, becomes an error that
            // carries the HTTP reason phrase.
            response.body()?.let { successResponse ->
                return DataStatus.success(successResponse)
            }
            return DataStatus.error(response.message())
        } else {
            var responseMsg: ErrorResponse? = null
            // Only a body that is already an ErrorResponse supplies its message here; otherwise
            // the raw error body is parsed next.
            if (response.body() is ErrorResponse) {
                responseMsg = response.body() as ErrorResponse?
            }
            Utils.log("rrrrrr", ":$responseMsg")
            if (responseMsg != null) {
                return DataStatus.error(
                    responseMsg.message
                )
            } else {
                // For an error body such as {"message":"Invalid id"} the result is
                // DataStatus.error("Invalid id"); a missing body, text that is not a JSON object
                // or a missing "message" field throws, and the catch sends control to the fixed
                // message. The error body stream can be read only once.
                try {
                    val asJsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = asJsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // Reached whenever no server message could be pulled out of the failed response.
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Asks for the attempted-students list of one exam, limited to the subject, grade and division
     * of the selected teacher profile.
     */
    fun teacherEvaluatePdfExamList(
        context: Context,
        examId: String
    ) = viewModelScope.launch {
        _studentsListAttempted.value = DataStatus.loading()
        // The selected profile is read again on every call, so switching profile changes the ids
        // of the next request.
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
        val response =
            repository.teacherEvaluatePdfExamList(
                selectedProfileTeacher.instituteSubjectMasterDetails.id,
                selectedProfileTeacher.instituteGradeMasterDetails.id,
                selectedProfileTeacher.instituteDivisionMasterDetails.id,
                examId
            )
        Utils.log("response", ":$response")
        _studentsListAttempted.value = handleStudentsListAttemptedResponse(response)
    }

    /**
     * Maps the attempted-students response the same way as the evaluation handler.
     */
    private fun handleStudentsListAttemptedResponse(response: Response<ResponseTeacherEvaluatePdfExamList>): DataStatus<ResponseTeacherEvaluatePdfExamList> {
        if (response.isSuccessful) {
            response.body()?.let { studentsList ->
                return DataStatus.success(studentsList)
            }
            return DataStatus.error(response.message())
        } else {
            var responseMsg: ErrorResponse? = null
            if (response.body() is ErrorResponse) {
                responseMsg = response.body() as ErrorResponse?
            }
            Utils.log("rrrrrr", ":$responseMsg")
            if (responseMsg != null) {
                return DataStatus.error(
                    responseMsg.message
                )
            } else {
                try {
                    val asJsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = asJsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }

    /**
     * Fetches a student's password by id and publishes it on passwordData; the context is not used
     * in the request.
     */
    fun getTeacherStudentPassword(
        context: Context,
        studentId: String
    ) = viewModelScope.launch {
        _passwordData.value = DataStatus.loading()
        val response =
            repository.getTeacherStudentPassword(studentId)
        Utils.log("response", ":$response")
        _passwordData.value = handleGetTeacherStudentPasswordResponse(response)
    }

    /**
     * Maps the password response the same way as the other handlers.
     */
    private fun handleGetTeacherStudentPasswordResponse(response: Response<ResponseTeacherGetStudentPassword>): DataStatus<ResponseTeacherGetStudentPassword> {
        if (response.isSuccessful) {
            response.body()?.let { password ->
                return DataStatus.success(password)
            }
            return DataStatus.error(response.message())
        } else {
            var responseMsg: ErrorResponse? = null
            if (response.body() is ErrorResponse) {
                responseMsg = response.body() as ErrorResponse?
            }
            Utils.log("rrrrrr", ":$responseMsg")
            if (responseMsg != null) {
                return DataStatus.error(
                    responseMsg.message
                )
            } else {
                try {
                    val asJsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = asJsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * Loads one page of the student list for the selected teacher, institute, section and academic
     * year; page and limit are passed through as given.
     */
    fun getAllStudents(
        context: Context,
        page: String,
        limit: String
    ) = viewModelScope.launch {
        Utils.log("check123", ":1")
        Utils.log("isLoading2:", ":" + allLoaded)
        // Once every page has been fetched no further request is made
        if (!allLoaded) {
            // Loading is posted only when a request is actually made, so once allLoaded is set,
            // observers keep the last page's result.
            _studentsList.value = DataStatus.loading()
            val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(context)
            val teacherInfo = SessionManager.getTeacherAllLoginInfo(context)
            // Raised before the request and lowered after the result is posted, so isLoading is
            // true for the whole network wait.
            _isLoading = true
            val response =
                repository.getAllStudents(
                    selectedProfileTeacher.id.toString(),
                    teacherInfo.instituteMasterId.toString(),
                    teacherInfo.sectionMasterId.toString(),
                    page,
                    limit,
                    SessionManager.getSelectedProfileTeacher(context).academicYearMasterDetails.id
                )
            Utils.log("response", ":$response")
            _studentsList.value = handleStudentsListResponse(response)
            _isLoading = false
        }
        Utils.log("isLoading3:", ":" + isLoading)
    }

    /**
     * Maps the student-list response the same way as the other handlers.
     */
    private fun handleStudentsListResponse(response: Response<ResponseStudentList>): DataStatus<ResponseStudentList> {
        if (response.isSuccessful) {
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            var responseMsg: ErrorResponse? = null
            if (response.body() is ErrorResponse) {
                responseMsg = response.body() as ErrorResponse?
            }
            Utils.log("rrrrrr", ":$responseMsg")
            if (responseMsg != null) {
                return DataStatus.error(
                    responseMsg.message
                )
            } else {
                try {
                    val asJsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = asJsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }




    /**
     * Sends a student's new email and primary contact and publishes the outcome on
     * studentUpdateResponse.
     */
    fun updateStudentInfo(
        context: Context,
        studentId: String,
        email: String,
        primaryContact: String

    ) = viewModelScope.launch {
        Utils.log("check123", ":8")
        _studentUpdateResponse.value = DataStatus.loading()
        // The request values are published before the call, so they are available even if the
        // update then fails.
        _studentUpdateData.value =
            RequestStudentUpdateTeacher(studentId, email, primaryContact)
        val response = repository.updateStudentInfo(
            studentId,
            email,
            primaryContact
        )
        Utils.log("check123", ":9")
        Utils.log("response", ":$response")
        _studentUpdateResponse.value = handleStudentUpdateInfoResponse(response)
    }

    /**
     * Maps the update response the same way as the other handlers.
     */
    private fun handleStudentUpdateInfoResponse(response: Response<ResponseStudentUpdateTeacher>): DataStatus<ResponseStudentUpdateTeacher> {
        if (response.isSuccessful) {
            Utils.log("check123", ":10")
            response.body()?.let {
                return DataStatus.success(it)
            }
            return DataStatus.error(response.message())
        } else {
            var responseMsg: ErrorResponse? = null
            if (response.body() is ErrorResponse) {
                responseMsg = response.body() as ErrorResponse?
            }
            Utils.log("rrrrrr", ":$responseMsg")
            if (responseMsg != null) {
                return DataStatus.error(
                    responseMsg.message
                )
            } else {
                try {
                    val asJsonObject = JsonParser.parseString(
                        response.errorBody()?.string()
                    ).asJsonObject
                    val message = asJsonObject.get("message").asString
                    return DataStatus.error(message)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                return DataStatus.error("Something went wrong. Please try again later")
            }
        }
    }


    /**
     * These read-only views and setters are the only way a caller can see or change the paging
     * state.
     */
    val isLoading: Boolean get() = _isLoading
    val allLoaded: Boolean get() = _allLoaded
    /**
     * There is no matching reset here, so this is a one-way switch for the life of the view model.
     */
    fun setAllLoadedTrue() {
        _allLoaded = true
    }

    val firstTimeLoaded: Boolean get() = _firstTimeLoaded
    fun setFirstTimeLoadedFalse() {
        _firstTimeLoaded = false
    }

    val pageNo: Int get() = _pageNo
    /**
     * Adds one page per call and has no upper bound, so the caller decides when to stop calling
     * it.
     */
    fun updatePageNo() {
        _pageNo += 1
    }


}
