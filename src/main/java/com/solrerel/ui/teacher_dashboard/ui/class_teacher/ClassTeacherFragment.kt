/*
 * Shows the class teacher's students in a paged list and lets the teacher send a notification,
 * view a student's credentials, and update a student's email and phone. onViewCreated builds the
 * adapter and RecyclerView, registers the button and scroll listeners and the LiveData observers,
 * then asks for the first page unless a request is already running. Each observer turns a
 * DataStatus of LOADING, SUCCESS or ERROR into showing or hiding the host
 * TeacherDashboardActivity's loading view, plus a toast, a dialog or a list update. Paging state
 * (pageNo, isLoading, allLoaded, firstTimeLoaded) lives in the fragment-scoped view model, so it
 * outlasts the view and its binding.
 */
package com.solrerel.ui.teacher_dashboard.ui.class_teacher

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.FragmentClassTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.adapter_classes.ClassTeacherStudentsListAdapter
import com.solrerel.ui.teacher_dashboard.ui.class_teacher.data_classes.Student
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Also serves as the adapter's UpdateStudentListener, so edits made in a list row reach the view
 * model through onUpdateStudent.
 */
@AndroidEntryPoint
class ClassTeacherFragment : Hilt_ClassTeacherFragment(), ClassTeacherStudentsListAdapter.UpdateStudentListener {

    private var _binding: FragmentClassTeacherBinding? = null
    /**
     * Asserts non-null, so reading binding outside the span from onCreateView to onDestroyView
     * throws.
     */
    private val binding get() = _binding!!
    private lateinit var classTeacherStudentsListAdapter: ClassTeacherStudentsListAdapter
    private lateinit var colorStateListWhite: ColorStateList
    private lateinit var colorStateList: ColorStateList
    /**
     * Set when a row asks for credentials and read again when the password arrives; it keeps the
     * id of the latest request only.
     */
    private var selectedStudentId = ""
    internal val viewModel: ClassTeacherViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentClassTeacherBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // method to set views
        settingViews()


        // method to set listeners
        settingListeners()

        // method to call apis
        if (!viewModel.isLoading) {
            Utils.log("isLoading:", ":${viewModel.isLoading}")
            // Requests the view model's current pageNo with a page size of 20, the same size the
            // scroll listener uses.
            viewModel.getAllStudents(
                requireActivity(),
                viewModel.pageNo.toString(),
                "20"
            )
        }
    }

    private fun settingViews() {
        // The selected teacher profile supplies the grade and division names shown by the adapter.
        val selectedProfileTeacher = SessionManager.getSelectedProfileTeacher(requireActivity())

        // The adapter callback passes a type string and the Student; only type "1" is acted on and
        // any other type is ignored.
        classTeacherStudentsListAdapter =
            ClassTeacherStudentsListAdapter(
                requireActivity(),
                selectedProfileTeacher.instituteGradeMasterDetails.gradeName,
                selectedProfileTeacher.instituteDivisionMasterDetails.divisionName
            ) { type, value ->
                // type "1" asks for the student's credentials
                if (type == "1") {
                    // Stored before the request because the password observer needs it to build
                    // the credentials text.
                    selectedStudentId = value.studentId
                    viewModel.getTeacherStudentPassword(requireActivity(), selectedStudentId)
                }
            }.apply { this.updateStudentListener = this@ClassTeacherFragment }

        binding.studentsRv.apply {
            adapter = classTeacherStudentsListAdapter
            layoutManager = LinearLayoutManager(requireActivity())
        }
    }

    /**
     * Sets the paging flags after each page. If the first page is empty, the empty-state view is
     * shown and allLoaded is set. A later empty page only sets allLoaded. For example, with pages
     * 1 and 2 holding 20 rows and page 3 holding none, page 3 sets allLoaded and scrolling stops
     * fetching. A non-empty page that has fewer than 20 rows does not set allLoaded, so the next
     * scroll to the bottom fetches one more page.
     */
    fun manipulateTheLoadingValues(studentList: List<Student>) {


        if (studentList.isEmpty() && viewModel.firstTimeLoaded) {
            Utils.log("isLoading:8", ":${viewModel.isLoading}")
            binding.noDataCL.cL.visibility = View.VISIBLE
            viewModel.setAllLoadedTrue()
        }

        if (studentList.isEmpty() && !viewModel.firstTimeLoaded) {
            viewModel.setAllLoadedTrue()
        }

        // Must run after both checks above, because they read firstTimeLoaded to tell the first
        // page from later ones.
        if (viewModel.firstTimeLoaded) {
            viewModel.setFirstTimeLoadedFalse()

        }
    }

    private fun settingListeners() {


        binding.sendNotiBtn.setOnClickListener {
            // The dialog hands back the title, description, parent and student access choices, and
            // date, and they are forwarded unchanged.
            ModuleAlertDialog.teacherSendNotiToStudentsDialog(requireActivity()) { title, desc, parentAccess, studentAccess, date ->

                viewModel.teacherSendNotificationToStudents(
                    requireActivity(),
                    title,
                    desc,
                    parentAccess,
                    studentAccess,
                    date
                )
            }
        }


        // observer to handle the livedata
        viewModel.teacherSendNotificationToStudentsResponse.observe(
            viewLifecycleOwner,
            { status ->
                Utils.log("check123", ":2")
                when (status.status) {

                    DataStatus.Status.LOADING -> {
                        Utils.log("data status", "loading")
                        (requireActivity() as TeacherDashboardActivity).showLoadingView()
                        Utils.log("check123", ":3")
                    }
                    DataStatus.Status.SUCCESS -> {
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                        Utils.showToast(requireActivity(), status.data!!.message)
                    }
                    DataStatus.Status.ERROR -> {
                        Utils.showToast(requireActivity(), status.message.toString())
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    }
                }
            }
        )


        // Fetches the next page when the last item comes into view.
        binding.studentsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val visibleItem = (recyclerView.layoutManager as LinearLayoutManager).childCount
                val totalItem = (recyclerView.layoutManager as LinearLayoutManager).itemCount
                val pastVisibleItem =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                // Example: 20 items, first visible position 12 and 8 children laid out gives 12 +
                // 8 >= 20, so a load fires. pastVisibleItem >= 0 excludes the -1 that
                // findFirstVisibleItemPosition returns when nothing is laid out.
                if (visibleItem + pastVisibleItem >= totalItem && pastVisibleItem >= 0) {
                    Utils.log("isLoading4:", ":${viewModel.isLoading}")
                    // onScrolled fires many times while the list sits at the bottom. This check
                    // depends on isLoading to keep those calls from raising pageNo more than once
                    // per request.
                    if (!viewModel.isLoading) {
                        Utils.log("isLoading:5", ":${viewModel.isLoading}")
                        // load data when all pages has not been loaded
                        if (!viewModel.allLoaded) {
                            Utils.log("isLoading:6", ":${viewModel.isLoading}")
                            // pageNo is raised before the call so the request asks for the
                            // following page.
                            viewModel.updatePageNo()
                            viewModel.getAllStudents(
                                requireActivity(),
                                viewModel.pageNo.toString(),
                                "20"
                            )
                        }
                    }
                }
            }
        })


        viewModel.studentsList.observe(
            viewLifecycleOwner
        ) { status ->
            Utils.log("check123", ":2")
            when (status.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    Utils.log("check123", ":3")
                }
                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val data = status.data!!.result.rows
                    // The adapter receives only this page's rows.
                    classTeacherStudentsListAdapter.updateData(data)


                    // Runs after the adapter has the rows, so an empty first page leaves an empty
                    // list behind the empty-state view.
                    manipulateTheLoadingValues(data)


                }
                DataStatus.Status.ERROR -> {
                    // when an error in data occurs
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        viewModel.passwordData.observe(
            viewLifecycleOwner
        ) { status ->
            Utils.log("check123", ":2")
            when (status.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    Utils.log("check123", ":3")
                }
                DataStatus.Status.SUCCESS -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val pass = status.data!!.password

                    // Shows the id saved when the request was made, next to the returned password.
                    val textToShow = "UserId: $selectedStudentId\nPassword: $pass"
                    ModuleAlertDialog.showPositiveAndNeutralBtnsDialog(
                        requireActivity(),
                        "Student credentials",
                        textToShow,
                        "Ok",
                        "Copy"
                    ) { type ->
                        // "3" is the neutral (Copy) button
                        if (type == "3") {
                            // The text copied is the same two-line text shown in the dialog.
                            ModuleIntent.copyText(requireActivity(), textToShow)
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    // when an error in data occurs
                    Utils.showToast(requireActivity(), status.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // The update observer is added only while viewModel.studentUpdateData has no observers.
        if (!viewModel.studentUpdateData.hasObservers()) {


            viewModel.studentUpdateResponse.observe(
                viewLifecycleOwner
            ) { status ->
                Utils.log("check123", ":11")
                when (status.status) {

                    DataStatus.Status.LOADING -> {
                        Utils.log("check123", ":1311")
                        Utils.log("data status", "loading")

                        (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    }
                    DataStatus.Status.SUCCESS -> {
                        Utils.log("data status", "success")
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                        Utils.log("check123", ":12")
                        Utils.showToast(requireActivity(), status.data!!.message)

                        // setting the updated response to the view
                        val studentId = viewModel.studentUpdateData.value!!.studentId.toInt()
                        val email = viewModel.studentUpdateData.value!!.email
                        val phoneNo = viewModel.studentUpdateData.value!!.primaryContact
                        // Patches only that row in place instead of reloading the list.
                        classTeacherStudentsListAdapter.updateItem(studentId, email, phoneNo)
                        Utils.log("check123", ":13")
                    }
                    DataStatus.Status.ERROR -> {
                        // when an error in data occurs
                        Utils.log("check123", ":1334")

                        Utils.showToast(requireActivity(), status.message.toString())
                        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    }
                }
            }


        }


    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment, which can outlive its view, does not keep the view
        // hierarchy.
        _binding = null
        Utils.log("check123", ":ondestroy")
    }

    /**
     * Called by the adapter when a row is edited. The id is sent as a string, and the result comes
     * back through the studentUpdateResponse observer, which updates the row.
     */
    override fun onUpdateStudent(id: Int, email: String, phone: String, student: Student) {
        Utils.log("updateasdfasfdafds", "asfd")
        Utils.log("check123", ":7")
        viewModel.updateStudentInfo(requireActivity(), id.toString(), email, phone)
    }


}
