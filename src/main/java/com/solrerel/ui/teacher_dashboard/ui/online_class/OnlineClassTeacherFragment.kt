/*
 * Schedules a new online class, or edits an existing one, for the signed-in teacher. The teacher
 * fills in a title, a description, start and end dates and times, and a list of syllabus entries
 * built through four chained dropdowns: structure, lesson, topic and subtopic. Picking a level
 * calls a view model fetch, and that fetch's LiveData observer fills the next dropdown; the picked
 * ids and names sit in private fields shared by all the listeners. Creating a class runs an
 * overlap check, then a Google sign-in with the calendar-events scope, then inserts a Calendar
 * event with a Meet conference, and finally posts the class with that Meet link to the backend. In
 * edit mode the date and text fields are locked, the class is loaded after the syllabus list
 * arrives, and upload sends an update that reuses the stored Meet link with no Google step.
 */
package com.solrerel.ui.teacher_dashboard.ui.online_class

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.HttpTransport
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.client.util.DateTime
import com.google.api.services.calendar.Calendar
import com.google.api.services.calendar.model.ConferenceData
import com.google.api.services.calendar.model.ConferenceSolutionKey
import com.google.api.services.calendar.model.CreateConferenceRequest
import com.google.api.services.calendar.model.Event
import com.google.api.services.calendar.model.EventDateTime
import com.google.gson.Gson
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.RequestTeacherAddOnlineClass
import com.solrerel.api_services.common_data_classes.RequestTeacherClassOverlapCheck
import com.solrerel.api_services.common_data_classes.TopicRequestTeacherAddOnlineClass
import com.solrerel.databinding.FragmentOnlineClassTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.online_class.adapters.OnlineClassAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import io.ktor.util.toLowerCasePreservingASCIIRules
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONObject

@AndroidEntryPoint
class OnlineClassTeacherFragment: Hilt_OnlineClassTeacherFragment() {

    /**
     * Holds a value only between onCreateView and onDestroyView. The background coroutine in
     * createGoogleMeetEvent checks this field directly rather than going through binding, so it
     * does not throw after the view is gone.
     */
    private var _binding: FragmentOnlineClassTeacherBinding?=null

    /**
     * Throws a NullPointerException if used outside the view lifetime, because it force-unwraps
     * _binding.
     */
    internal val binding get() = _binding!!

    /**
     * Every network call goes through this view model. Each call's result comes back as a
     * DataStatus on one of the LiveData fields observed in settingListeners.
     */
    private val viewModel: OnlineClassTeacherFragmentViewModel by viewModels()

    /**
     * Holds the TopicRequestTeacherAddOnlineClass rows added by the add button or loaded in edit
     * mode. getList() is both the upload's non-empty check and the topic payload of the request.
     * It is lateinit and assigned in onViewCreated before any listener can use it.
     */
    private lateinit var adapter: OnlineClassAdapter

    /**
     * Read from the "edit" argument. When true, settingViews locks the fields, the syllabus
     * observer loads the class, and upload calls updatingOnlineClass instead of the overlap check
     * and Google flow.
     */
    private  var edit: Boolean=false
    /**
     * Id of the class being edited; it stays "-1" when the argument is missing. It is sent both to
     * the details fetch and to teacherEditOnlineClass.
     */
    private var idToUpdate: String ="-1"
    /**
     * Set only by the class-details observer from the loaded record. updatingOnlineClass sends it
     * unchanged. If the details never load, it stays empty.
     */
    private var meetUrlToUpdate: String =""
    private val addedChipTexts = HashSet<String>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentOnlineClassTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * The order matters here. The adapter must exist before any listener adds rows, and edit and
     * idToUpdate must be read before settingViews checks edit. Observers are registered before the
     * first fetch is started.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter= OnlineClassAdapter(requireActivity())
        binding.rv.adapter=adapter
        // A missing arguments bundle falls back to create mode.
        edit=arguments?.getBoolean("edit",false)?:false
        idToUpdate=arguments?.getString("idToUpdate","-1")?:"-1"
        settingViews()
        settingListeners()
        // Starts the chain. This list's SUCCESS fills the structure dropdown and, in edit mode,
        // starts the fetch of the class being edited.
        viewModel.getSyllabusStructureList(requireActivity())
    }

    /**
     * Sets up the static state of the form. In edit mode only the syllabus entries stay editable,
     * and the button and toolbar show the update label. The start date is prefilled with today
     * even in edit mode; the details observer later overwrites it with the stored date.
     */
    private fun settingViews(){
        if (edit==true){
            binding.nameEt.isEnabled=false
            binding.descEt.isEnabled=false
            binding.sDateEt.isEnabled=false
            binding.sTimeEt.isEnabled=false
            binding.eDateEt.isEnabled=false
            binding.eTimeEt.isEnabled=false
            binding.uploadBtn.text=getString(R.string.update_online_class)
            (requireActivity() as TeacherDashboardActivity).setToolbarTitle(getString(R.string.update_online_class))
        }
        binding.sylStrucSpinner.tv.hint=getString(R.string.select_syllabus_structure)
        binding.lessonSpinner.tv.hint=getString(R.string.select_lesson)
        binding.topicSpinner.tv.hint=getString(R.string.select_topic)
        binding.subTopicSpinner.tv.hint=getString(R.string.select_subtopic)
        // The day, month and year of today are passed as strings. ModuleDateTimePicker turns them
        // into the date text the pickers and the parsers below expect.
        val currentDate= ModuleDateTimePicker.formatDateIntoStandardConstantDate(
            LocalDate.now().dayOfMonth.toString(),
            LocalDate.now().monthValue.toString(),
            LocalDate.now().year.toString()
        )
        binding.sDateEt.setText(currentDate)
    }

    /**
     * Current dropdown selection. An empty string means nothing is picked. A change at any level
     * clears every level below it, so an entry never mixes a new structure with an old lesson.
     */
    private var syllStrucId=""
    private var syllStrucName=""
    private var subjectMasterId=""
    /**
     * Holds "A", "I" or "B", set from the picked structure. It decides which of the three lesson,
     * topic and subtopic endpoints is called.
     */
    private var syllStrucType=""

    private var lessonId=""
    private var lessonName=""
    private var topicId=""
    private var topicName=""
    private var subTopicId=""
    private var subTopicName=""

    /**
     * Wires the picker fields, both buttons and every LiveData observer. It runs once per view,
     * from onViewCreated.
     */
    private fun settingListeners(){

        // Acts only on ACTION_UP so one tap opens one picker. Clearing focus and setting TYPE_NULL
        // keeps the soft keyboard from opening over the dialog. Returning false lets the EditText
        // handle the touch as usual.
        binding.sDateEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.sDateEt.clearFocus()
                binding.sDateEt.inputType = InputType.TYPE_NULL
                // Passes 0 as the day offset to the start-date picker; the chosen text replaces
                // the field.
                ModuleDateTimePicker.showDatePickerStartFromDaysHence((requireActivity() as TeacherDashboardActivity).supportFragmentManager,0, getString(
                    R.string.enter_start_date)) { selectedDate ->
                    binding.sDateEt.setText(selectedDate)
                }
            }
            false
        }

        // The start time opens only once a start date exists. The current text is passed so the
        // picker opens on the time already entered.
        binding.sTimeEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.sTimeEt.clearFocus()
                binding.sTimeEt.inputType = InputType.TYPE_NULL
                if (!binding.sDateEt.text.isBlank()) {
                    ModuleDateTimePicker.showTimePicker((requireActivity() as TeacherDashboardActivity).supportFragmentManager, getString(R.string.enter_start_time),binding.sTimeEt.text.toString()) { selectedTime ->
                        binding.sTimeEt.setText(selectedTime)
                    }
                }
            }
            false
        }

        // The end date needs a start time first. The start date text is passed so the picker can
        // bound its range by that date, which keeps the fields in order: start date, start time,
        // end date, end time.
        binding.eDateEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.eDateEt.clearFocus()
                binding.eDateEt.inputType = InputType.TYPE_NULL
                if (!binding.sTimeEt.text.isBlank()) {
                    ModuleDateTimePicker.showDatePickerStartAfterASpecificDate((requireActivity() as TeacherDashboardActivity).supportFragmentManager, binding.sDateEt.text.toString(),
                        getString(
                            R.string.enter_end_date
                        )) { selectedDate ->
                        binding.eDateEt.setText(selectedDate)
                    }
                }
            }
            false
        }

        // The end time needs an end date. Like the start time, it opens on the current value.
        binding.eTimeEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.eTimeEt.clearFocus()
                binding.eTimeEt.inputType = InputType.TYPE_NULL
                if (!binding.eDateEt.text.isBlank()) {
                    ModuleDateTimePicker.showTimePicker((requireActivity() as TeacherDashboardActivity).supportFragmentManager, getString(R.string.enter_end_time),binding.eTimeEt.text.toString()) { selectedTime ->
                        binding.eTimeEt.setText(selectedTime)
                    }
                }
            }
            false
        }

        // Adds one syllabus entry to the adapter. Only the structure and the lesson are required;
        // the topic and subtopic may still be empty strings and are stored as they are.
        binding.addBtn.setOnClickListener {

            // Clears earlier error highlights first, so only the field that fails this time is
            // marked.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(),
                listOf(
                    binding.sylStrucSpinner.tv,
                    binding.lessonSpinner.tv,
                )
            )

            if (syllStrucId=="") {
                Utils.showToast(requireActivity(), getString(R.string.select_syllabus_structure))
                binding.sylStrucSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else if (lessonId=="") {
                Utils.showToast(requireActivity(), getString(R.string.select_lesson))
                binding.lessonSpinner.tv.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else {
                // Copies the current selection fields into a new row. The selection is not cleared
                // afterwards, so pressing again appends the same entry again.
                val topicRequest= TopicRequestTeacherAddOnlineClass(syllStrucType, syllStrucId, syllStrucName, lessonId, lessonName, topicId, topicName, subTopicId, subTopicName)
                adapter.updateData(topicRequest)
                // post defers the scroll until after the next layout pass, so getChildAt(0).bottom
                // already includes the new row.
                binding.sv.post{
                    binding.sv.smoothScrollTo(0,binding.sv.getChildAt(0).bottom)
                }
            }
        }

        // Validates the form in a fixed order. The first failing check shows a toast, marks its
        // field and stops. Only when every check passes does it go on to the duration check and
        // then to the create or update path.
        binding.uploadBtn.setOnClickListener {

            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(),
                listOf(
                    binding.nameEt,
                    binding.sDateEt,
                    binding.sTimeEt,
                    binding.eDateEt,
                    binding.eTimeEt
                )
            )

            if (binding.nameEt.text.toString()=="") {
                Utils.showToast(requireActivity(), getString(R.string.enter_title))
                binding.nameEt.background = ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            else if (binding.sDateEt.text.isBlank()){
                Utils.showToast(requireActivity(),getString(R.string.enter_start_date))
                binding.sDateEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            else if (binding.sTimeEt.text.isBlank()){
                Utils.showToast(requireActivity(),getString(R.string.enter_start_time))
                binding.sTimeEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            else if (binding.eDateEt.text.isBlank()){
                Utils.showToast(requireActivity(),getString(R.string.enter_end_date))
                binding.eDateEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            else if (binding.eTimeEt.text.isBlank()){
                Utils.showToast(requireActivity(),getString(R.string.enter_end_time))
                binding.eTimeEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
            }
            else if (adapter.getList().size==0) {
                Utils.showToast(requireActivity(), getString(R.string.add_a_lesson))
            }
            else {
                val sDate=binding.sDateEt.text.toString()
                val sTime=binding.sTimeEt.text.toString()
                val eDate=binding.eDateEt.text.toString()
                val eTime=binding.eTimeEt.text.toString()
                // Gives the whole minutes from the start to the end date-time. For example, 10:00
                // am to 10:45 am on one date gives 45, which is accepted. 10:00 am to 11:30 am
                // gives 90, which is over 60 and rejected. An end equal to the start gives 0,
                // which is rejected as not later.
                val totalTime= ModuleDateTimePicker.getTotalTimeInMinsBetweenTwoDatetimes(sDate,sTime,eDate,eTime)
                if (totalTime.toInt()<=0){
                    Utils.showToast(requireActivity(),getString(R.string.end_datetime_cannot_be_earlier_than_start_datetime))
                    binding.sDateEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                    binding.sTimeEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                    binding.eDateEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                    binding.eTimeEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                }
                else if (totalTime.toInt()>60){
                    Utils.showToast(requireActivity(),getString(R.string.duration_upto_one_hour_per_class))
                    binding.sDateEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                    binding.sTimeEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                    binding.eDateEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                    binding.eTimeEt.background= ModuleForm.getFormFieldErrorBackground(requireActivity())
                }
                else{
                    // Edit mode skips the overlap check and Google sign-in, and saves at once with
                    // the stored Meet link.
                    if (edit==true){
                        updatingOnlineClass(meetUrlToUpdate)
                    } else {
                        // Turns the picker text into the backend format. For example, a start time
                        // of "07:30 pm" becomes "19:30:00" after the date part. The input is
                        // parsed in English so the am/pm marker is read the same on any device
                        // locale. creatingOnlineClass repeats the same conversion, so the overlap
                        // check and the saved class use the same strings.
                        val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
                        val outputFormat =
                            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        val startDateStr = binding.sDateEt.text.toString() + " " + binding.sTimeEt.text.toString()
                        val endDateStr = binding.eDateEt.text.toString() + " " + binding.eTimeEt.text.toString()
                        val sdate = inputFormat.parse(startDateStr)
                        val edate = inputFormat.parse(endDateStr)
                        val startDateTime = outputFormat.format(sdate)
                        val endDateTime = outputFormat.format(edate)
                        // The grade and division come from the teacher profile selected in the
                        // session, and the section comes from the login info. The overlap is
                        // checked within that class and section.
                        val instituteGradeMasterId =
                            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.id
                        val instituteDivisionMasterId =
                            SessionManager.getSelectedProfileTeacher(
                                requireActivity()
                            ).instituteDivisionMasterDetails.id
                        val sectionMasterId =
                            SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId.toString()
                        viewModel.teacherClassOverlapCheck(
                            requireActivity(),
                            RequestTeacherClassOverlapCheck(
                                instituteGradeMasterId,
                                instituteDivisionMasterId,
                                sectionMasterId,
                                startDateTime,
                                endDateTime
                            )
                        )
                    }
                }
            }
        }

        // SUCCESS means the backend accepted the time slot, and only then does the Google flow
        // start. ERROR shows the backend's message in a dialog and stops the create path.
        viewModel.teacherClassOverlapCheck.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                // Requests the calendar-events scope and the email address. The email is compared
                // with the teacher's profile email in onActivityResult.
                val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(
                    GoogleSignInOptions.DEFAULT_SIGN_IN
                )
                    .requestScopes(Scope("https://www.googleapis.com/auth/calendar.events"))
                    .requestEmail()
                    .build()
                    val googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
                    // Signs out first, so the account chooser appears on every attempt instead of
                    // reusing the last account. The sign-in intent starts when the sign-out task
                    // completes, whatever its outcome.
                    val revokeTask = googleSignInClient.signOut()
                    revokeTask.addOnCompleteListener {
                        val signInIntent = googleSignInClient.signInIntent
                        // The result comes back to onActivityResult under request code 101.
                        startActivityForResult(signInIntent, 101)
                    }
                }
                DataStatus.Status.ERROR -> {
                    ModuleAlertDialog.showJustOkDialog(requireActivity(), "Alert!", it.message.toString()) {}
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Fills the form in edit mode from the first record in the response. The stored date-times
        // are read as "d/M/yyyy, h:mm:ss a" and rewritten into the picker formats; for example,
        // "7:30:00 PM" becomes "07:30 pm" after lowercasing. Any exception, such as missing data,
        // an empty list or an unparsable date, is printed and leaves the form partly filled.
        viewModel.teacherGetOnlineClasses.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    try {
                        binding.nameEt.setText(it.data!!.data[0].title)
                        binding.descEt.setText(it.data!!.data[0].description)
                        val startDate = it.data!!.data[0].startDate
                        val endDate = it.data!!.data[0].endDate
                        val inputFormat = SimpleDateFormat("d/M/yyyy, h:mm:ss a", Locale.ENGLISH)
                        val sDate = inputFormat.parse(startDate)
                        val eDate = inputFormat.parse(endDate)
                        val outputFormatDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
                        val outputFormatTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
                        val outputSDate = outputFormatDate.format(sDate)
                        val outputSTime = outputFormatTime.format(sDate).toLowerCasePreservingASCIIRules()
                        val outputEDate = outputFormatDate.format(eDate)
                        val outputETime = outputFormatTime.format(eDate).toLowerCasePreservingASCIIRules()
                        binding.sDateEt.setText(outputSDate)
                        binding.sTimeEt.setText(outputSTime)
                        binding.eDateEt.setText(outputEDate)
                        binding.eTimeEt.setText(outputETime)
                        // Kept for updatingOnlineClass, which sends it back unchanged.
                        meetUrlToUpdate=it.data!!.data[0].meet_url
                        // Each stored topic becomes an adapter row, just as if added with addBtn.
                        // Rows are appended, so a second delivery of this result would add them
                        // again.
                        for (i in 0 until it.data!!.data[0].onlineClassTopics.size) {
                            val item = it.data!!.data[0].onlineClassTopics[i]
                            val topicRequest = TopicRequestTeacherAddOnlineClass(
                                item.syllabusStructureType,
                                item.syllabusStructureId,
                                item.syllabusStructureName,
                                item.lessonId,
                                item.lessonName,
                                item.topicId,
                                item.topicName,
                                item.subTopicId,
                                item.subTopicName,
                            )
                            adapter.updateData(topicRequest)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Builds the structure dropdown from the admin, institute and section lists, in that
        // order. Each item adds one entry, at the same index, to three parallel collections: the
        // display text with a source suffix, the type code, and a JSON object with the id, name,
        // type and subject id. The click position can therefore index straight into
        // syllStrucJsonArray.
        viewModel.sylStrucList.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    if (edit == true){
                        // Loads the class being edited only after the structure list has arrived.
                        // The details observer then fills the fields and the entry rows.
                        viewModel.teacherGetOnlineClassesDetails(requireActivity(), "1","20",idToUpdate)
                    }
                    // data is force-unwrapped, so a SUCCESS without a body throws here.
                    val data = it.data!!

                    val tempSectionSyllStrucList=data.sectionSyllabusStructure
                    val tempInstituteSyllStrucList=data.instituteSyllabusStructure
                    val tempAdminSyllStrucList=data.adminSyllabusStructure

                    // These three collections must stay index-aligned; adding to one without the
                    // others would shift every later click.
                    val syllStrucList= mutableListOf<String>()
                    val syllStrucTypeList= mutableListOf<String>()
                    val syllStrucJsonArray= JSONArray()

                    if (tempAdminSyllStrucList != null) {
                        for (item in tempAdminSyllStrucList) {
                            val obj = JSONObject()
                            obj.put("id", item.id)
                            obj.put("name", item.syllabusStructureName)
                            // Type code "A" sends later fetches to the admin lesson, topic and
                            // subtopic endpoints.
                            obj.put("type", "A")
                            // Only the first subject mapping is used. An item whose details list
                            // is empty gets the text "null".
                            obj.put("subjectMasterId", "${item.syllabusStructureDetails.firstOrNull()?.subjectMasterId}")
                            syllStrucJsonArray.put(obj)
                            syllStrucList.add(item.syllabusStructureName + " (Admin)")
                            syllStrucTypeList.add("A")
                        }
                    }

                    if (tempInstituteSyllStrucList != null) {
                        for (item in tempInstituteSyllStrucList) {
                            val obj = JSONObject()
                            obj.put("id", item.id)
                            obj.put("name", item.instituteSyllabusStructureName)
                            // Type code "I" selects the institute endpoints. For an institute
                            // structure, the subject id comes from the first institute subject
                            // mapping.
                            obj.put("type", "I")
                            obj.put("subjectMasterId", "${item.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}")
                            syllStrucJsonArray.put(obj)
                            syllStrucList.add(item.instituteSyllabusStructureName + " (Institute)")
                            syllStrucTypeList.add("I")

                        }
                    }

                    if (tempSectionSyllStrucList != null) {
                        for (item in tempSectionSyllStrucList) {
                            val obj = JSONObject()
                            obj.put("id", item.id)
                            obj.put("name", item.sectionSyllabusStructureName)
                            // Type code "B" falls into the final else branch of the click handler
                            // and selects the section endpoints.
                            obj.put("type", "B")
                            obj.put("subjectMasterId", "${item.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}")
                            syllStrucJsonArray.put(obj)
                            syllStrucList.add(item.sectionSyllabusStructureName + " (Section)")
                            syllStrucTypeList.add("B")
                        }
                    }

                    // When all three lists are null or empty, no adapter is set and the dropdown
                    // offers nothing.
                    if (syllStrucJsonArray.length() != 0) {
                        binding.sylStrucSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                syllStrucList, syllStrucTypeList
                            )
                        )
                        // Records the picked structure, then clears the lesson, topic and subtopic
                        // selections and their dropdowns. An entry cannot then combine this
                        // structure with lower levels picked under another one. It then fetches
                        // lessons from the endpoint that matches the type.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=syllStrucJsonArray.getJSONObject(position)
                            syllStrucId = selectedObject.getString("id")
                            syllStrucName = selectedObject.getString("name")
                            subjectMasterId = selectedObject.getString("subjectMasterId")
                            syllStrucType = selectedObject.getString("type")
                            lessonId = ""
                            lessonName = ""
                            binding.lessonSpinner.tv.setAdapter(null)
                            binding.lessonSpinner.tv.setText("")
                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            if (syllStrucType == "A") {
                                viewModel.adminGetLessonMasterList(
                                    requireActivity(),
                                    syllStrucId,
                                    subjectMasterId
                                )
                            } else if (syllStrucType == "I") {
                                viewModel.instituteGetInstituteLessonMasterList(
                                    requireActivity(),
                                    syllStrucId,
                                    subjectMasterId
                                )
                            } else {
                                viewModel.sectionGetSectionLessonMasterList(
                                    requireActivity(),
                                    syllStrucId,
                                    subjectMasterId
                                )
                            }
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Admin lessons. The names are mapped in the same order as dataList, so the click position
        // picks the matching item. An empty result leaves the lesson dropdown without an adapter,
        // since the structure click already cleared it.
        viewModel.lessonListAdmin.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val lessonNameList=dataList.map{it.lessonName}
                        binding.lessonSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),lessonNameList))
                        // Picking a lesson clears the topic and subtopic levels, then fetches
                        // admin topics for this structure, lesson and subject.
                        binding.lessonSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            lessonId = selectedObject.id.toString()
                            lessonName = selectedObject.lessonName.toString()
                            topicId=""
                            topicName=""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId=""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.adminGetTopicMasterList(requireActivity(), syllStrucId, lessonId, subjectMasterId)
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Institute lessons use the institute lesson name field. Otherwise this follows the admin
        // lesson flow and leads to the institute topic fetch.
        viewModel.lessonListIns.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val lessonNameList=dataList.map{it.instituteLessonName}
                        binding.lessonSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),lessonNameList))
                        binding.lessonSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            lessonId = selectedObject.id.toString()
                            lessonName = selectedObject.instituteLessonName.toString()
                            topicId=""
                            topicName=""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId=""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.instituteGetInstituteTopicMasterList(requireActivity(), syllStrucId, lessonId, subjectMasterId)
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Section lessons use the section lesson name field and lead to the section topic fetch.
        // This observer is otherwise the same as the other two lesson observers.
        viewModel.lessonListSec.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val lessonNameList=dataList.map{it.sectionLessonName}
                        binding.lessonSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),lessonNameList))
                        binding.lessonSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            lessonId = selectedObject.id.toString()
                            lessonName = selectedObject.sectionLessonName.toString()
                            topicId=""
                            topicName=""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId=""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.sectionGetSectionTopicMasterList(requireActivity(), syllStrucId, lessonId, subjectMasterId)
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Admin topics. Picking one clears the subtopic level and fetches admin subtopics with the
        // structure, lesson, topic and subject ids.
        viewModel.topicListAdmin.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val topicNameList=dataList.map{it.topicName}
                        binding.topicSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),topicNameList))
                        binding.topicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            topicId = selectedObject.id.toString()
                            topicName = selectedObject.topicName.toString()
                            subTopicId=""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.adminGetSubTopicMasterList(requireActivity(), syllStrucId, lessonId, topicId,subjectMasterId)
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Institute topics. The subtopic fields were just cleared before the fetch, so the
        // subTopicId passed to it is always empty at that point.
        viewModel.topicListIns.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val topicNameList=dataList.map{it.instituteTopicName}
                        binding.topicSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),topicNameList))
                        binding.topicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            topicId = selectedObject.id.toString()
                            topicName = selectedObject.instituteTopicName.toString()
                            subTopicId=""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")

                            viewModel.instituteGetInstituteSubTopicMasterList(requireActivity(), syllStrucId, lessonId, topicId,subjectMasterId,subTopicId)
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Section topics follow the same steps as the institute topics, but against the section
        // endpoints and name fields.
        viewModel.topicListSec.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val topicNameList=dataList.map{it.sectionTopicName}
                        binding.topicSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),topicNameList))
                        binding.topicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            topicId = selectedObject.id.toString()
                            topicName = selectedObject.sectionTopicName.toString()
                            subTopicId=""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")

                            viewModel.sectionGetSectionSubTopicMasterList(requireActivity(), syllStrucId, lessonId, topicId,subjectMasterId,subTopicId)
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Admin subtopics are the last level. Picking one only stores its id and name, which
        // addBtn reads.
        viewModel.subtopicListAdmin.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val subTopicNameList=dataList.map{it.subTopicName}
                        binding.subTopicSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),subTopicNameList))
                        binding.subTopicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            subTopicId = selectedObject.id.toString()
                            subTopicName = selectedObject.subTopicName.toString()
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Institute subtopics: this stores the picked id and name from the institute name field.
        viewModel.subtopicListIns.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val subTopicNameList=dataList.map{it.instituteSubTopicName}
                        binding.subTopicSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),subTopicNameList))
                        binding.subTopicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            subTopicId = selectedObject.id.toString()
                            subTopicName = selectedObject.instituteSubTopicName.toString()
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Section subtopics: this stores the picked id and name from the section name field.
        viewModel.subtopicListSec.observe(viewLifecycleOwner) { it ->
            Utils.log("responseaaa:", ":" + it)
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = it.data!!
                    val dataList = data.result
                    if (dataList.size!= 0) {
                        val subTopicNameList=dataList.map{it.sectionSubTopicName}
                        binding.subTopicSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(requireActivity(),subTopicNameList))
                        binding.subTopicSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedObject=dataList[position]
                            subTopicId = selectedObject.id.toString()
                            subTopicName = selectedObject.sectionSubTopicName.toString()
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Result of creatingOnlineClass. SUCCESS shows the backend message and leaves the screen
        // through the activity's back handling. ERROR shows the message in a dialog and keeps the
        // form.
        viewModel.teacherAddOnlineClassResponse.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:",":"+it)
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as TeacherDashboardActivity).onBackPressed()
                }
                DataStatus.Status.ERROR -> {
                    ModuleAlertDialog.showJustOkDialog(requireActivity(), "Alert!", it.message.toString()) {}
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Result of updatingOnlineClass. It behaves like the create observer, except that errors
        // appear as a toast instead of a dialog.
        viewModel.teacherEditOnlineClass.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:",":"+it)
            when(it.status){
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), it.data!!.message.toString())
                    (requireActivity() as TeacherDashboardActivity).onBackPressed()
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), it.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

    }

    /**
     * Handles only the sign-in started by the overlap-check observer. getResult throws
     * ApiException when sign-in fails or is cancelled, and the catch below turns that into a
     * toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                val account = task.getResult(ApiException::class.java)
                if (account != null) {
                    // A non-empty email that differs from the teacher's profile email stops the
                    // flow with a dialog showing the expected address. No calendar call is made in
                    // that case.
                    if (account.email.toString()!=""&&account.email.toString()!=SessionManager.getTeacherAllLoginInfo(requireActivity()).teacherMasterDetails.email){
                        ModuleAlertDialog.showJustOkDialog(requireActivity(), ContextCompat.getString(
                            requireActivity(), R.string.please_select_your_institute_profile_email), "Your institute profile email is: "+SessionManager.getTeacherAllLoginInfo(requireActivity()).teacherMasterDetails.email) {}
                    } else {
                        val token = account.idToken
                        (requireActivity() as TeacherDashboardActivity).showLoadingView()
                        Utils.log("454545qdsdsf:", ":" + account)
                        // The Google API client needs an HTTP transport and a JSON factory. The
                        // Gson factory parses the Calendar responses.
                        val transport: HttpTransport = NetHttpTransport()
                        val jsonFactory = GsonFactory.getDefaultInstance()
                        // The credential is scoped to calendar events and bound to the chosen
                        // account, so the event is created in that account's calendar.
                        val credential = GoogleAccountCredential.usingOAuth2(
                            requireActivity(),
                            listOf("https://www.googleapis.com/auth/calendar.events")
                        )
                        credential.selectedAccount = account.account
                        // Google's Calendar API unless the system property app.calendarRootUrl names another
                        // server (tests point it at the local backend).
                        val service = Calendar.Builder(transport, jsonFactory, credential)
                            .setApplicationName("Vidya Upasna")
                            .setRootUrl(System.getProperty("app.calendarRootUrl") ?: Calendar.DEFAULT_ROOT_URL)
                            .build()
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                        // Passes the built service on. The email argument is not used by the
                        // create step.
                        createGoogleMeetEvent(service,account.email.toString())
                    }
                }
            } catch (e: Exception) {
                Utils.showToast(requireActivity(), "Google sign-in failed")
            }
        }
    }

    /**
     * Parses the form's date-times on the main thread, because the binding must not be touched
     * from the IO thread. Parsing uses the device's default zone, and the result is written as RFC
     * 3339 with the Asia/Kolkata offset. For example, on a device set to that zone, "07:30 pm"
     * becomes "T19:30:00+05:30". The insert runs on Dispatchers.IO, and creatingOnlineClass then
     * runs on the main thread with the Meet link.
     */
    fun createGoogleMeetEvent(service: Calendar, tEmail: String){
        (requireActivity() as TeacherDashboardActivity).showLoadingView()
        val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
        val startDateStr = binding.sDateEt.text.toString() + " " + binding.sTimeEt.text.toString()
        val endDateStr = binding.eDateEt.text.toString() + " " + binding.eTimeEt.text.toString()
        val sdate = inputFormat.parse(startDateStr)
        val edate = inputFormat.parse(endDateStr)
        val outputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.getDefault())
        outputFormat.timeZone = TimeZone.getTimeZone("Asia/Kolkata")
        val formattedStartDate = outputFormat.format(sdate)
        val formattedEndDate = outputFormat.format(edate)
        val title = binding.nameEt.text.toString()
        val desc = binding.descEt.text.toString()
        // This scope is not tied to the fragment, so the view may be gone when the work finishes.
        // The code after it uses activity with as? and checks _binding before touching the UI.
        CoroutineScope(Dispatchers.IO).launch {
            val event = Event()
                .setSummary(title)
                .setLocation("Online")
                .setDescription(desc)
                .setStart(
                    EventDateTime()
                        .setDateTime(DateTime(formattedStartDate))
                        .setTimeZone("Asia/Kolkata")
                )
                .setEnd(
                    EventDateTime()
                        .setDateTime(DateTime(formattedEndDate))
                        .setTimeZone("Asia/Kolkata")
                )
                .setConferenceData(
                    ConferenceData()
                        .setCreateRequest(
                            CreateConferenceRequest()
                                .setRequestId("online-class-request" + UUID.randomUUID().toString())
                                .setConferenceSolutionKey(
                                    ConferenceSolutionKey().setType("hangoutsMeet")
                                )
                        )
                )
            // With conferenceDataVersion 1, the Calendar API acts on the conferenceData create
            // request, and the returned event then carries the Meet link. The event goes into the
            // signed-in account's "primary" calendar.
            val createdEvent = try {
                service.events().insert("primary", event)
                    .setConferenceDataVersion(1)
                    .execute()
            } catch (e: Exception) {
                e.printStackTrace()
                withContext(Dispatchers.Main) {
                    (activity as? TeacherDashboardActivity)?.hideLoadingView()
                    if (_binding != null) {
                        Utils.showToast(requireActivity(), "Google Meet event creation failed")
                    }
                }
                // Stops here when the insert fails, so no class is saved without a Meet link.
                return@launch
            }
            withContext(Dispatchers.Main) {
                // Back on the main thread: save the class with the generated Meet link
                (activity as? TeacherDashboardActivity)?.hideLoadingView()
                if (_binding != null) {
                    // Saves the class only while the view still exists, since creatingOnlineClass
                    // reads the form through binding.
                    creatingOnlineClass(createdEvent.hangoutLink.toString())
                }
            }
        }
    }

    /**
     * Builds the create request from the form, the session's selected teacher profile and the
     * adapter rows. It converts the dates in the same way as the overlap check and sends the
     * request to teacherAddOnlineClass; the outcome arrives at the teacherAddOnlineClassResponse
     * observer. The Gson string is used only for logging.
     */
    fun creatingOnlineClass(meetUrl: String){
        val list: List<TopicRequestTeacherAddOnlineClass> = adapter.getList()
        val allJson=Gson().toJson(list)

        val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
        val outputFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val startDateStr =
            binding.sDateEt.text.toString() + " " + binding.sTimeEt.text.toString()
        val endDateStr =
            binding.eDateEt.text.toString() + " " + binding.eTimeEt.text.toString()
        val sdate = inputFormat.parse(startDateStr)
        val edate = inputFormat.parse(endDateStr)
        val startDateTime = outputFormat.format(sdate)
        val endDateTime = outputFormat.format(edate)
        Utils.log("allJson:",":"+allJson)
        // The argument order must match the RequestTeacherAddOnlineClass constructor: user id,
        // title, description, start, end, subject name, subject id, grade id, division id, section
        // id, institute id, Meet URL and topic list.
        val onlineClassRequest = RequestTeacherAddOnlineClass(SessionManager.getUserId(requireActivity()).toString(),binding.nameEt.text.toString(), binding.descEt.text.toString(), startDateTime, endDateTime,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteSubjectMasterDetails.subjectName,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteSubjectMasterDetails.id,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.id,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteDivisionMasterDetails.id,
            SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString(),
            meetUrl, list.toMutableList())
        viewModel.teacherAddOnlineClass(requireActivity(), onlineClassRequest)
        Utils.log("request:",":"+onlineClassRequest)
    }

    /**
     * Builds the same payload as creatingOnlineClass, but sends it with idToUpdate to
     * teacherEditOnlineClass. meetUrl is the stored link, so the Calendar event is not recreated.
     * The outcome arrives at the teacherEditOnlineClass observer.
     */
    fun updatingOnlineClass(meetUrl: String){
        val list: List<TopicRequestTeacherAddOnlineClass> = adapter.getList()
        val allJson=Gson().toJson(list)

        val inputFormat = SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH)
        val outputFormat =
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val startDateStr =
            binding.sDateEt.text.toString() + " " + binding.sTimeEt.text.toString()
        val endDateStr =
            binding.eDateEt.text.toString() + " " + binding.eTimeEt.text.toString()
        val sdate = inputFormat.parse(startDateStr)
        val edate = inputFormat.parse(endDateStr)
        val startDateTime = outputFormat.format(sdate)
        val endDateTime = outputFormat.format(edate)
        Utils.log("allJson:",":"+allJson)
        val onlineClassRequest = RequestTeacherAddOnlineClass(SessionManager.getUserId(requireActivity()).toString(),binding.nameEt.text.toString(), binding.descEt.text.toString(), startDateTime, endDateTime,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteSubjectMasterDetails.subjectName,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteSubjectMasterDetails.id,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.id,
            SessionManager.getSelectedProfileTeacher(requireActivity()).instituteDivisionMasterDetails.id,
            SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId.toString(),
            SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString(),
            meetUrl, list.toMutableList())
        viewModel.teacherEditOnlineClass(requireActivity(), idToUpdate, onlineClassRequest)
        Utils.log("request:",":"+onlineClassRequest)
    }

    /**
     * Drops the binding so the view can be freed. After this, binding throws, and the coroutine's
     * _binding checks skip any UI work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding=null
    }

}
