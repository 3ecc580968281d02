/*
 * Loads and submits a student's day-overview data and publishes each result as a DataStatus in
 * LiveData. Each public method launches a coroutine in viewModelScope, first sets its own LiveData
 * to loading, then reads ids from the profile stored by SessionManager. It then calls
 * StudentRepository, or TeacherRepository for assigned exams, and passes the Retrofit Response to
 * a private handler that turns it into success or error. All six streams are independent, so a
 * caller observes the one it needs before calling its method, and the read methods need a student
 * profile already saved in the session.
 */
package com.solrerel.ui.student_dashboard.ui.day_overview_student

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonParser
import com.solrerel.api_repositories.StudentRepository
import com.solrerel.api_repositories.TeacherRepository
import com.solrerel.api_services.common_data_classes.ErrorResponse
import com.solrerel.api_services.common_data_classes.RequestCommonAddSchedule
import com.solrerel.api_services.common_data_classes.RequestStudentAddEditStudentActivity
import com.solrerel.api_services.common_data_classes.ResponseExamAssignedDates
import com.solrerel.api_services.common_data_classes.ResponseStudentGetStudentActivity
import com.solrerel.api_services.common_data_classes.ResponseTeacherStudentExamList
import com.solrerel.api_services.common_data_classes.SuccessResponse
import com.solrerel.ui.student_login.data_classes.StudentProfile
import com.solrerel.ui.teacher_dashboard.ui.daily_teaching_teacher.data_classes.ResponseDailyTeachingListByDate
import com.solrerel.utils.DataStatus
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Hilt supplies both repositories; the teacher repository is used only by getAssignedExams, and
 * every other call goes through the student repository.
 */
@HiltViewModel
class DayOverviewStudentFragmentViewModel @Inject constructor(
    private val repository: StudentRepository,
    private val repositoryTeacher: TeacherRepository
) : ViewModel() {

    /**
     * Only this ViewModel writes the private MutableLiveData fields; views observe the read-only
     * LiveData getters, and each pair carries the loading, success and error states of one
     * request.
     */
    private val _studentActivity: MutableLiveData<DataStatus<ResponseStudentGetStudentActivity>> = MutableLiveData();
    val studentActivity: LiveData<DataStatus<ResponseStudentGetStudentActivity>>
        get() = _studentActivity

    private val _teacher_student_exams: MutableLiveData<DataStatus<ResponseTeacherStudentExamList>> = MutableLiveData();
    val teacher_student_exams: LiveData<DataStatus<ResponseTeacherStudentExamList>>
        get() = _teacher_student_exams

    /**
     * Holds the exam dates returned for the start and end range given to getAssignedExams.
     */
    private val _assignedExams = MutableLiveData<DataStatus<ResponseExamAssignedDates>>()
    val assignedExams: LiveData<DataStatus<ResponseExamAssignedDates>> get() = _assignedExams

    /**
     * Receives the daily teaching list for one schedule date, built from the grade and division in
     * the stored login info.
     */
    private val _dailyTeachingListResponseByDate: MutableLiveData<DataStatus<ResponseDailyTeachingListByDate>> = MutableLiveData();
    val dailyTeachingListResponseByDate: LiveData<DataStatus<ResponseDailyTeachingListByDate>>
        get() = _dailyTeachingListResponseByDate

    /**
     * addSchedule and studentAddEditStudentActivity each report to their own stream, so one
     * submission's result never replaces the other's.
     */
    private val _addScheduleResponse: MutableLiveData<DataStatus<SuccessResponse>> = MutableLiveData();
    val addScheduleResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _addScheduleResponse

    private val _addEditActivityResponse: MutableLiveData<DataStatus<SuccessResponse>> = MutableLiveData();
    val addEditActivityResponse: LiveData<DataStatus<SuccessResponse>>
        get() = _addEditActivityResponse
    /**
     * Sends the add or edit request exactly as given and does not read the session, so the request
     * must already carry every id the server needs.
     */
    fun studentAddEditStudentActivity(context: Context,request: RequestStudentAddEditStudentActivity) = viewModelScope.launch {
        // Loading is set before the suspending call so observers can show progress while the
        // request runs.
        _addEditActivityResponse.value = DataStatus.loading();
        // Only IOException, such as a lost connection or timeout, is caught here; it sets a fixed
        // error and return@launch skips the handler, so no success can follow.
        val response = try {
            repository.studentAddEditStudentActivity(request)
        } catch (e: IOException) {
            _addEditActivityResponse.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        // Assigning .value is allowed here because viewModelScope resumes on the main thread after
        // the repository call.
        _addEditActivityResponse.value = handleStudentAddEditStudentActivityResponse(response)
    }

    /**
     * A 2xx status with a body gives success; a 2xx status with no body, for example 204, gives an
     * error carrying the HTTP reason text. Any other status falls through to reading the error
     * body.
     */
    private fun handleStudentAddEditStudentActivityResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
            return DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                (response.body() as ErrorResponse?)?.let {
                    return DataStatus.error(it.message)
                }
            }

            // For a 400 response whose error body is {"message":"Invalid date"}, the result is
            // error("Invalid date"). An HTML page, a JSON array or an object without "message"
            // throws (a missing key makes get return null) and ends in the generic message below.
            try {
                // errorBody().string() consumes the stream, so the error body can be read only
                // once per response.
                val jObjError =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Fallback for any failed response whose error text could not be read.
            return DataStatus.error("Something went wrong. Please try again later")

        }
    }

    /**
     * Same flow as the activity submission, but the result goes to addScheduleResponse.
     */
    fun addSchedule(context: Context,request: RequestCommonAddSchedule) = viewModelScope.launch {
        _addScheduleResponse.value = DataStatus.loading();
        val response = try {
            repository.addSchedule(request)
        } catch (e: IOException) {
            _addScheduleResponse.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _addScheduleResponse.value = handleAddScheduleResponse(response)
    }

    /**
     * Same mapping as the activity handler: body on success, then the reason text, then "message"
     * from the error JSON, then the generic text.
     */
    private fun handleAddScheduleResponse(response: Response<SuccessResponse>): DataStatus<SuccessResponse> {

        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
            return DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                (response.body() as ErrorResponse?)?.let {
                    return DataStatus.error(it.message)
                }
            }

            try {
                val jObjError =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return DataStatus.error("Something went wrong. Please try again later")

        }
    }





    /**
     * Fetches one day's activity for the logged-in student; date is passed to the repository
     * unchanged, so its format is not checked here.
     */
    fun studentActivity(context: Context,date:String) = viewModelScope.launch {
        var login = SessionManager.getStudentAllLoginInfo(context)

        _studentActivity.value = DataStatus.loading();

        // The student, institute and section ids all come from the profile saved by
        // SessionManager, and each numeric id is sent as a string.
        var studentProfile: StudentProfile = SessionManager.getStudentProfile(context)
       val  student_id = studentProfile.id.toString()
        val institute_id = studentProfile.instituteMasterDetails.id.toString()
        val section_id = studentProfile.sectionMasterDetails.id.toString()
        var getDate: String = date;

        val response = try {
            // Argument order is student, institute, section, date.
            repository.studentGetStudentActivity(student_id,institute_id,section_id,getDate)
        } catch (e: IOException) {
            _studentActivity.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _studentActivity.value = handleStudentActivityResponse(response)
    }

    /**
     * Maps the activity response with the same success, reason-text, JSON "message" and generic
     * fallbacks as the other handlers.
     */
    private fun handleStudentActivityResponse(response: Response<ResponseStudentGetStudentActivity>): DataStatus<ResponseStudentGetStudentActivity> {

        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
            return DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                (response.body() as ErrorResponse?)?.let {
                    return DataStatus.error(it.message)
                }
            }

            try {
                val jObjError =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return DataStatus.error("Something went wrong. Please try again later")

        }
    }



    /**
     * Lists exams for the student's grade and division on one date, and sends the student id as
     * well.
     */
    fun teacherStudentExamList(context: Context,date:String) = viewModelScope.launch {
        var login = SessionManager.getStudentAllLoginInfo(context)

        _teacher_student_exams.value = DataStatus.loading();

        var studentProfile: StudentProfile = SessionManager.getStudentProfile(context)
        val grade_id = studentProfile.instituteGradeMasterDetails.id.toString()
        val division_id = studentProfile.instituteDivisionMasterDetails.id.toString()
        val student_id = studentProfile.id.toString()
        var getDate: String = date;

        val response = try {
            // Argument order is grade, division, student, date.
            repository.teacherStudentExamList(grade_id,division_id,student_id,getDate)
        } catch (e: IOException) {
            _teacher_student_exams.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _teacher_student_exams.value = handleTeacherStudentExamListResponse(response)
    }

    /**
     * Maps the exam list response with the same rules as the other handlers.
     */
    private fun handleTeacherStudentExamListResponse(response: Response<ResponseTeacherStudentExamList>): DataStatus<ResponseTeacherStudentExamList> {

        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
            return DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                (response.body() as ErrorResponse?)?.let {
                    return DataStatus.error(it.message)
                }
            }

            try {
                val jObjError =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return DataStatus.error("Something went wrong. Please try again later")

        }
    }



    /**
     * Unlike the other read methods, this one takes grade and division from the studentProfiles
     * field of the login info and the student id from the login info's own studentId field, not
     * from getStudentProfile.
     */
    fun getDailyTeachingTeacherByDate(
        context: Context,
        date: String
    ) = viewModelScope.launch {

        var login = SessionManager.getStudentAllLoginInfo(context)
        _dailyTeachingListResponseByDate.value = DataStatus.loading();

        val grade_id = login.studentProfiles.instituteGradeMasterDetails.id.toString();
        val division_id = login.studentProfiles.instituteDivisionMasterDetails.id.toString();
        val schedule_date = date;
        // Reads the login info a second time instead of using login, so the student id comes from
        // whatever the session holds at this moment.
        val student_id = SessionManager.getStudentAllLoginInfo(context).studentId.toString();

        val response = try {
            // Argument order is grade, division, schedule date, student.
            repository.getDailyTeachingTeacherByDate(
                grade_id,division_id,schedule_date,student_id
            )
        } catch (e: IOException) {
            _dailyTeachingListResponseByDate.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)
        _dailyTeachingListResponseByDate.value = handleDailyTeachingTeacherByDateResponse(response)
    }

    /**
     * Maps the daily teaching response with the same success and error fallbacks as the other
     * handlers.
     */
    private fun handleDailyTeachingTeacherByDateResponse(response: Response<ResponseDailyTeachingListByDate>): DataStatus<ResponseDailyTeachingListByDate> {

        if (response.isSuccessful) {
            response.body()?.let { result ->
                return DataStatus.success(result)
            }
            return DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                (response.body() as ErrorResponse?)?.let {

                    return DataStatus.error(it.message)
                }
            }

            try {
                val jObjError =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return DataStatus.error("Something went wrong. Please try again later")

        }
    }

    /**
     * Requests assigned exam dates from sDate to eDate through the teacher repository, using the
     * division, grade and section from the stored student profile.
     */
    fun getAssignedExams(context: Context,sDate:String,eDate:String) = viewModelScope.launch {
        _assignedExams.value = DataStatus.loading()

        var login:StudentProfile = SessionManager.getStudentProfile(context)
        Utils.log("sdfsdfsdf",":"+login)
        var  division_id:String = login.instituteDivisionMasterDetails.id.toString()!!
        var  start_date:String = sDate
        var  end_date:String = eDate
        var  grade_id:String = login.instituteGradeMasterDetails.id.toString()!!
        var  section_id:String = login.sectionMasterDetails.id.toString()!!
        // subject_id is an empty string, so no subject is passed with the request.
        var  subject_id:String = ""!!


        val response = try {
            // Argument order is division, an empty second value, start date, end date, grade,
            // section, subject.
            repositoryTeacher.getAssignedExams(division_id,"", start_date,end_date, grade_id,section_id,subject_id)
        } catch (e: IOException) {
            _assignedExams.value = DataStatus.error("Something went wrong. Please try again later")
            return@launch
        }
        Utils.log("response", ":" + response)


        _assignedExams.value = handleAssignedExamsResponse(response)


    }

    /**
     * Maps the assigned exams response with the same success, reason-text, JSON "message" and
     * generic fallbacks as the other handlers.
     */
    private fun handleAssignedExamsResponse(response: Response<ResponseExamAssignedDates>): DataStatus<ResponseExamAssignedDates> {
        if (response.isSuccessful) {
            response.body()?.let { result ->

                return DataStatus.success(result)
            }
            return DataStatus.error(response.message())
        } else {
            if (response.body() is ErrorResponse) {
                (response.body() as ErrorResponse?)?.let {
                    return DataStatus.error(it.message)
                }
            }
            try {
                val jObjError =
                    JsonParser.parseString(response.errorBody()?.string()).asJsonObject
                return DataStatus.error(jObjError.get("message").asString)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return DataStatus.error("Something went wrong. Please try again later")
        }
    }


}
