/*
 * Builds the teacher screen for creating a daily assignment with a name, free text, camera photos
 * and questions chosen from a question bank. When the view is created the fragment asks for the
 * syllabus structures. Picking one sets the shared structure fields and requests one of three
 * question-bank lists; that list's success then requests the lesson tree, which rebuilds three
 * selection lists (lesson, topic and subtopic) and clears their selection sets. Submitting checks
 * the name and text, asks for confirmation, and waits for the PDF upload-and-link response. That
 * response builds the add request from the link, the session and the selection set matching
 * typeSelected. Photos follow a separate path: permission, temp file, camera, then the captured
 * list that later becomes the PDF pages.
 */
package com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.LessonsIdAndQuestionIdForCreateExam
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankInstituteItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankItem
import com.solrerel.api_services.common_data_classes.ResponseQuestionBankSectionItem
import com.solrerel.databinding.FragmentLayoutDailyAssignmentTeacherAddBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsTopicsSubtopicsWiseAdapterCreateExamTwo
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsTopicsWiseAdapterCreateExamTwo
import com.solrerel.ui.teacher_dashboard.ui.create_exam_teacher_manual.adapter_classes.LessonsWiseAdapterCreateExamTwo
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher.data_classes.RequestDailyAssignmentAdd
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes.LessonsTopicsSubtopicsWiseAdapter
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes.LessonsTopicsWiseAdapter
import com.solrerel.ui.teacher_dashboard.ui.daily_assignments_teacher_add.adapter_classes.LessonsWiseAdapter
import com.solrerel.ui.teacher_dashboard.ui.study_material_question_bank.data_classes.Lessons
import com.solrerel.utils.DataStatus.Status.ERROR
import com.solrerel.utils.DataStatus.Status.LOADING
import com.solrerel.utils.DataStatus.Status.SUCCESS
import com.solrerel.utils.GenericImagesSelectedAdapter
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject

/**
 * Hilt injects into this fragment. The EasyPermissions callbacks receive camera permission
 * results, which onRequestPermissionsResult forwards to them.
 */
@AndroidEntryPoint
class DailyAssignmentTeacherAddFragment : Hilt_DailyAssignmentTeacherAddFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * Backing field for the view binding. It is set in onCreateView and reset to null in
     * onDestroyView, so binding is usable only between those two calls.
     */
    private var _binding: FragmentLayoutDailyAssignmentTeacherAddBinding? = null
    /**
     * Registered in onCreateView, which runs before the fragment starts, as
     * registerForActivityResult requires; launched from takePhoto.
     */
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    /**
     * The file the camera is told to write into. takePhoto sets it before launching, and the
     * launcher callback moves it into capturedImageFiles and clears it after a successful capture.
     */
    private var currentFileWhereImageIsToBeSet: File? = null
    /**
     * The first selection adapters are created in settingViews. The lesson-tree observer later
     * replaces each with its "Two" counterpart on the same RecyclerView.
     */
    private lateinit var lessonsAdapter: LessonsWiseAdapter
    private lateinit var lessonsTopicsAdapter: LessonsTopicsWiseAdapter
    private lateinit var lessonsTopicsSubtopicsAdapter: LessonsTopicsSubtopicsWiseAdapter

    /**
     * These are created anew on every successful lesson-tree load, so any earlier instance is
     * replaced together with its callbacks.
     */
    private lateinit var lessonsAdapterTwo: LessonsWiseAdapterCreateExamTwo
    private lateinit var lessonsTopicsAdapterTwo: LessonsTopicsWiseAdapterCreateExamTwo
    private lateinit var lessonsTopicsSubtopicsAdapterTwo: LessonsTopicsSubtopicsWiseAdapterCreateExamTwo

    /**
     * The three bank lists (admin, section, institute) are each replaced only by their own
     * observer's success. Picking a structure of another type leaves the other two lists as they
     * were, and all three go to every "Two" adapter.
     */
    private var qlistAdmin = mutableListOf<ResponseQuestionBankItem>()
    private var qlistSec = mutableListOf<ResponseQuestionBankSectionItem>()
    private var qlistIns = mutableListOf<ResponseQuestionBankInstituteItem>()

    private val addedChipTexts = HashSet<String>()
    /**
     * The non-null assertion throws if this is read outside the view's lifetime, for example from
     * a callback that runs after onDestroyView.
     */
    internal val binding get() = _binding!!
    internal val viewModel: DailyAssignmentTeacherAddViewModel by viewModels()
    /**
     * Photos in capture order. createPdf turns them into pages in this same order, and
     * deleteCapturedImageFiles deletes and clears them once the PDF was written.
     */
    internal val capturedImageFiles = mutableListOf<File>()

    /**
     * sylStrucId, sylStrucName, sylStrucType and subjectMasterId are set together from one spinner
     * entry, so they always describe the same structure.
     */
    internal var sylStrucId = ""
    private var sylStrucName = ""
    /**
     * Holds "A", "I" or "B" from the spinner entry. It chooses which bank request is made and is
     * also sent as the last field of the add request.
     */
    internal var sylStrucType = ""
    /**
     * Passed unchanged to the bank request, to the lesson-tree request and to the add request.
     */
    internal var subjectMasterId = ""
    private var lessonId = ""
    private var lessonName = ""
    private var topicId = ""
    private var topicName = ""
    private var subTopicId = ""
    private var subTopicName = ""
    /**
     * The "id" fragment argument, or empty when none was given. It is sent as the first field of
     * the add request.
     */
    internal var id = ""

    /**
     * Only ever cleared, on a bank-list error.
     */
    private var allContent = mutableListOf<Lessons>()

    /**
     * "L", "T" or "S", set by the three radio buttons. It picks which list is visible, which set
     * is counted in the confirmation text, and which set's questions are sent. It starts at "L".
     */
    internal var typeSelected = "L"
    /**
     * "Y" or "N" from the two radio buttons, sent as is in the add request. It starts at "Y".
     */
    internal var publishResultInstantly = "Y"


    //for qlist rv
    internal val lessonQuestionStatusSetLessons = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    /**
     * Each of the three sets holds only checked questions. Every callback removes the entry with
     * the same lessonId and questionId before adding, so each pair appears at most once. The "is
     * selected" lambdas match on questionId alone.
     */
    internal val lessonQuestionStatusSetLessonsTopics = mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()
    internal val lessonQuestionStatusSetLessonsTopicsSubtopics =
        mutableSetOf<LessonsIdAndQuestionIdForCreateExam>()

    /**
     * Inflates the layout and registers the camera launcher. It returns the root, which the
     * fragment manager attaches itself, because attachToRoot is false.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentLayoutDailyAssignmentTeacherAddBinding.inflate(inflater, container, false)
        val view = binding.root

        binding.takePhotoBtn.btn.text = getString(R.string.take_photos)

        // With EXTRA_OUTPUT set, the camera writes the photo into the prepared file and returns no
        // image data, so the callback uses the stored file instead. A cancelled capture adds
        // nothing.
        takePhotoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    // The non-null assertion relies on takePhoto having set the file before it
                    // launched the camera.
                    capturedImageFiles.add(currentFileWhereImageIsToBeSet!!)
                    currentFileWhereImageIsToBeSet = null

                    // Each capture builds a new adapter over the whole list instead of notifying
                    // the old one, so the list shown always matches capturedImageFiles.
                    binding.imageRv.adapter =
                        GenericImagesSelectedAdapter(requireActivity(), capturedImageFiles)
                }
            }

        return view
    }

    /**
     * Reads the argument, builds the adapters and observers, and requests the structures last,
     * after every observer is registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        id = arguments?.getString("id", "") ?: ""

        settingViews()
        settingListeners()

        viewModel.getSyllabusStructureList(requireActivity())
    }

    private fun settingViews() {
        binding.takePhotoBtn.btn.text = getString(R.string.take_photos)

        binding.syllStrucSpinner.tv.hint = getString(R.string.select_syllabus_structure)

        // The first lambda tells the adapter whether a question is already checked. The second
        // reports each toggle with the lesson, question and new state.
        lessonsAdapter = LessonsWiseAdapter(
            requireActivity(),
            viewLifecycleOwner,
            viewModel,
            { questionId -> lessonQuestionStatusSetLessons.any { it.questionId == questionId } }
        ) { lessonId, lessonName, questionId, status ->
            Utils.log("lesasdfsonId:", lessonId);Utils.log("questionId:", questionId);Utils.log(
            "status:",
            status.toString()
        )

            // This adapter reports no topic or subtopic, so those two fields are left blank.
            val data =
                LessonsIdAndQuestionIdForCreateExam(
                    lessonId,
                    lessonName,
                    questionId,
                    status,
                    "",
                    ""
                )

            // Remove then re-add means a toggle either adds one entry or removes it. For example,
            // checking question 7 in lesson 3 twice leaves one entry, and unchecking it leaves
            // none.
            lessonQuestionStatusSetLessons.removeIf { it.lessonId == lessonId && it.questionId == questionId } // Prevents duplicates

            if (status) {
                lessonQuestionStatusSetLessons.add(data)
            }

            Utils.log("232323:", ":$lessonQuestionStatusSetLessons")
        }
        binding.qBankRvLessonsWise.adapter = lessonsAdapter


        // Same toggle bookkeeping as the lesson adapter, but kept in the topic set.
        lessonsTopicsAdapter = LessonsTopicsWiseAdapter(
            requireActivity(),
            viewLifecycleOwner,
            viewModel,
            { questionId -> lessonQuestionStatusSetLessonsTopics.any { it.questionId == questionId } }
        ) { lessonId, lessonName, questionId, status ->
            Utils.log("lesasdfsonId:", lessonId);Utils.log("questionId:", questionId);

            Utils.log(
                "status:",
                status.toString()
            )

            val data =
                LessonsIdAndQuestionIdForCreateExam(
                    lessonId,
                    lessonName,
                    questionId,
                    status,
                    "",
                    ""
                )
            // Keeps one entry per lessonId and questionId in the topic set.
            lessonQuestionStatusSetLessonsTopics.removeIf { it.lessonId == lessonId && it.questionId == questionId } // Prevents duplicates

            if (status) {
                lessonQuestionStatusSetLessonsTopics.add(data)
            }

            Utils.log("232323:", ":$lessonQuestionStatusSetLessonsTopics")

        }
        binding.qBankRvTopicsWise.adapter = lessonsTopicsAdapter


        // Same toggle bookkeeping again, kept in the subtopic set.
        lessonsTopicsSubtopicsAdapter = LessonsTopicsSubtopicsWiseAdapter(
            requireActivity(),
            viewLifecycleOwner,
            viewModel,
            { questionId -> lessonQuestionStatusSetLessonsTopicsSubtopics.any { it.questionId == questionId } }
        ) { lessonId, lessonName, questionId, status ->
            Utils.log("lesasdfsonId:", lessonId);Utils.log("questionId:", questionId);Utils.log(
            "status:",
            status.toString()
        )

            val data =
                LessonsIdAndQuestionIdForCreateExam(
                    lessonId,
                    lessonName,
                    questionId,
                    status,
                    "",
                    ""
                )
            // Keeps one entry per lessonId and questionId in the subtopic set.
            lessonQuestionStatusSetLessonsTopicsSubtopics.removeIf { it.lessonId == lessonId && it.questionId == questionId } // Prevents duplicates

            if (status) {
                lessonQuestionStatusSetLessonsTopicsSubtopics.add(data)
            }

            Utils.log("232323:", ":$lessonQuestionStatusSetLessonsTopicsSubtopics")

        }
        binding.qBankRvSubtopicsWise.adapter = lessonsTopicsSubtopicsAdapter
    }

    /**
     * Makes the empty file the camera will fill, inside the app's image directory.
     */
    private fun createImageFile(): File {
        // Locale.ENGLISH keeps the timestamp digits ASCII whatever the device locale is.
        val timeStamp: String =
            SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(Date())
        val imageFileName = "JPEG_${timeStamp}_"
        val storageDir: File =
            ModuleFile.getInternalStorageDirectoryToStoreImages(requireActivity())
        // createTempFile adds a unique part between the JPEG_<timestamp>_ prefix and ".jpg", so
        // two photos taken in the same second still get different files. It throws IOException
        // when the file cannot be made.
        return File.createTempFile(imageFileName, ".jpg", storageDir)
    }

    /**
     * Diagnostic only: it logs every file in the image directory. listFiles gives null when the
     * path is not a readable directory, which takes the error branch.
     */
    private fun logFilesInDirectory(directory: File) {
        val files = directory.listFiles()
        if (files != null) {
            for (file in files) {
                Log.d("FileList", "File Name: ${file.name}, Absolute Path: ${file.absolutePath}")
            }
        } else {
            Log.e("FileList", "Unable to list files in the directory")
        }
    }

    /**
     * The order is fixed: make the file, turn it into a content URI, attach it as EXTRA_OUTPUT,
     * then launch. The launcher callback depends on the file field being set before the launch.
     */
    private fun takePhoto() {
        logFilesInDirectory(ModuleFile.getInternalStorageDirectoryToStoreImages(requireActivity()))
        // If the file cannot be created, the method returns early and the camera is never opened.
        currentFileWhereImageIsToBeSet = try {
            createImageFile()
        } catch (ex: IOException) {
            ex.printStackTrace()
            return
        }

        val takePictureIntent =
            ModuleIntent.getIntentForTakingPhoto()

        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
        // authority covers the file's directory. The camera app gets a content URI rather than a
        // file path.
        val photoURI: Uri =
            FileProvider.getUriForFile(
                requireActivity(),
                "com.solrerel.fileprovider",
                currentFileWhereImageIsToBeSet!!

            )

        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)

        takePhotoLauncher.launch(takePictureIntent)


    }

    /**
     * Hides the text, photo and question-bank sections. Each mode button calls this first and then
     * shows only its own section.
     */
    fun setAllModulesVisibilityGone() {
        binding.assignmentEtLabel.visibility = GONE
        binding.assignmentEt.visibility = GONE
        binding.takePhotoBtn.btn.visibility = GONE
        binding.imageRv.visibility = GONE
        binding.qBankLL.visibility = GONE
    }

    private fun settingListeners() {
        // Only the newly checked button changes the value; the unchecking call of the other button
        // is ignored.
        binding.rbPINo.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                publishResultInstantly = "N"
            }
        }

        binding.rbPIYes.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                publishResultInstantly = "Y"
            }
        }

        // Text mode shows the text field. The active button gets a filled background and white
        // text, and the other two get bordered backgrounds and black text.
        binding.textBtn.setOnClickListener {
            setAllModulesVisibilityGone()

            binding.assignmentEtLabel.visibility = VISIBLE
            binding.assignmentEt.visibility = VISIBLE

            binding.textBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_button_independent_green
                )
            binding.textBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )

            binding.fileBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_blue_border
                )
            binding.fileBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )



            binding.qBankBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_yellow_border
                )
            binding.qBankBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )

        }

        // File mode shows the camera button and the photo list, styled the same way as text mode.
        binding.fileBtn.setOnClickListener {
            setAllModulesVisibilityGone()

            binding.takePhotoBtn.btn.visibility = VISIBLE
            binding.imageRv.visibility = VISIBLE

            binding.textBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.textBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )

            binding.fileBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_button_independent_blue_light
                )
            binding.fileBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )

            binding.qBankBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_yellow_border
                )
            binding.qBankBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )

        }

        // Question-bank mode shows the bank section only, styled the same way.
        binding.qBankBtn.setOnClickListener {
            setAllModulesVisibilityGone()

            binding.qBankLL.visibility = VISIBLE

            binding.textBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_green_border
                )
            binding.textBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )

            binding.fileBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.border_general_view_independent_blue_border
                )
            binding.fileBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.black
                )
            )

            binding.qBankBtn.background =
                ContextCompat.getDrawable(
                    requireActivity(),
                    R.drawable.rounded_button_independent_yellow
                )
            binding.qBankBtn.setTextColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.white
                )
            )

        }
        // Switching the level only changes which list is visible. Selections already made at the
        // other levels stay in their sets but are not sent.
        binding.lessonRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelected = "L"

                binding.qBankRvLessonsWise.visibility = VISIBLE
                binding.qBankRvTopicsWise.visibility = GONE
                binding.qBankRvSubtopicsWise.visibility = GONE
            }
        }

        binding.topicRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelected = "T"

                binding.qBankRvLessonsWise.visibility = GONE
                binding.qBankRvTopicsWise.visibility = VISIBLE
                binding.qBankRvSubtopicsWise.visibility = GONE
            }
        }

        binding.subtopicRb.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                typeSelected = "S"

                binding.qBankRvLessonsWise.visibility = GONE
                binding.qBankRvTopicsWise.visibility = GONE
                binding.qBankRvSubtopicsWise.visibility = VISIBLE
            }
        }

        //getSylStruc
        viewModel.sylStrucList.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                // Observer of the structure list; it shows the activity's loading view while the
                // request runs.
                LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }

                SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // A SUCCESS event is assumed to carry data; the non-null assertion throws
                    // otherwise.
                    val data = event.data!!


                    val responseSylStrucSection = data.sectionSyllabusStructure

                    val responseSylStrucSectionInstitute = data.instituteSyllabusStructure
                    val responseSylStrucAdmin = data.adminSyllabusStructure

                    val syllStrucListToShow = mutableListOf<String>()
                    val syllStrucListType = mutableListOf<String>()

                    // Entries are appended admin first, then institute, then section. The display
                    // list is filled in the same loops, so a spinner index points at the same jArr
                    // entry. For example, with 2 admin and 1 institute structure, index 2 is the
                    // institute one.
                    var jArr = JSONArray()//id, name, type (Section=B;Institute=I;Admin=A)
                    if (responseSylStrucAdmin != null) {
                        for (obj in responseSylStrucAdmin) {
                            // The loop variable is renamed to item so the new JSONObject can reuse
                            // the name obj.
                            val item = obj
                            val obj = JSONObject()
                            obj.put("id", item.id)
                            obj.put("name", item.syllabusStructureName)
                            obj.put("type", "A")

                            // The first details entry gives the subject; an empty list gives
                            // the text "null".
                            obj.put(
                                "subjectMasterId",
                                item.syllabusStructureDetails.firstOrNull()?.subjectMasterId.toString()
                            )
                            jArr.put(obj)

                            // The suffix labels where the structure comes from, and the matching
                            // type list lets the spinner adapter colour each row.
                            syllStrucListToShow.add(item.syllabusStructureName + " (Admin)")
                            syllStrucListType.add("A")
                        }
                    }

                    // Institute structures take their subject from the institute subject mapping
                    // list.
                    if (responseSylStrucSectionInstitute != null) {
                        for (obj in responseSylStrucSectionInstitute) {
                            val item = obj
                            val obj = JSONObject()
                            obj.put("id", item.id)
                            obj.put("name", item.instituteSyllabusStructureName)
                            obj.put("type", "I")

                            obj.put(
                                "subjectMasterId",
                                item.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                            )

                            jArr.put(obj)

                            syllStrucListToShow.add(item.instituteSyllabusStructureName + " (Institute)")
                            syllStrucListType.add("I")
                        }
                    }

                    // Section structures are tagged "B" and read the subject from their own
                    // mapping list.
                    if (responseSylStrucSection != null) {
                        for (obj in responseSylStrucSection) {
                            val item = obj
                            val obj = JSONObject()
                            obj.put("id", item.id)
                            obj.put("name", item.sectionSyllabusStructureName)
                            obj.put("type", "B")

                            obj.put(
                                "subjectMasterId",
                                item.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId.toString()
                            )

                            jArr.put(obj)

                            syllStrucListToShow.add(item.sectionSyllabusStructureName + " (Section)")
                            syllStrucListType.add("B")
                        }

                    }

                    // When all three lists are null or empty, no adapter or listener is set and
                    // the spinner keeps whatever it had before.
                    if (jArr.length() != 0) {

                        binding.syllStrucSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                requireActivity(),
                                syllStrucListToShow,
                                syllStrucListType
                            )
                        )

                        // The listener captures this jArr, so a later success sets a new listener
                        // bound to the new array.
                        binding.syllStrucSpinner.tv.setOnItemClickListener { _, _, index, _ ->
                            val item = jArr.getJSONObject(index)
                            sylStrucId = item.getString("id")
                            sylStrucName = item.getString("name")
                            sylStrucType = item.getString("type")
                            // getString returns the stored string as is, including the text "null"
                            // written for a structure without details.
                            subjectMasterId = item.getString("subjectMasterId")

                            // The stored lesson, topic and subtopic choices are cleared so that
                            // none of them carries over to the new structure.
                            lessonId = ""
                            lessonName = ""

                            topicId = ""
                            topicName = ""

                            subTopicId = ""
                            subTopicName = ""

                            //if type is A, call getQBankListAdmin and if type is I, call getQBankListInstitue else call getQBankListSection

                            if (sylStrucType == "A") {
                                // Type "A" uses the admin bank request, "I" the institute one, and
                                // anything else the section one. Only sylStrucId and
                                // subjectMasterId are filled; the other arguments are blank.
                                viewModel.getQuestionBankList(
                                    requireActivity(),
                                    "",
                                    "",
                                    sylStrucId,
                                    "",
                                    "",
                                    "",
                                    subjectMasterId
                                )
                            } else {
                                if (sylStrucType == "I") {
                                    viewModel.getQuestionBankListInstitute(
                                        requireActivity(),
                                        "",
                                        "",
                                        sylStrucId,
                                        "",
                                        "",
                                        "",
                                        subjectMasterId
                                    )
                                } else {
                                    viewModel.getQuestionBankListSection(
                                        requireActivity(),
                                        "",
                                        "",
                                        sylStrucId,
                                        "",
                                        "",
                                        "",
                                        subjectMasterId
                                    )
                                }
                            }

                        }

                    }

                }

                // On error only the loading view is hidden, so the spinner keeps its previous
                // entries.
                ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        //getQuestionBankListAdmin
        viewModel.qBankList.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                // Admin bank observer: it is the second step of the chain from structure pick to
                // bank list to lesson tree.
                LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                // The lesson tree is requested only after the bank list is stored, because the
                // tree observer gives the stored lists to the adapters.
                SUCCESS -> {
                    Utils.log("data statusadmin", "success")

                    val data = event.data!!
                    // A copy is stored, so later changes to the response list do not reach
                    // qlistAdmin.
                    qlistAdmin = data.data.toMutableList()

                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                        "N",
                        "A",
                        sylStrucId,
                        subjectMasterId,
                        "",
                        "",
                        ""
                    )
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                // On error the lesson tree is not requested, and the earlier bank list stays in
                // qlistAdmin.
                ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }

        //getQuestionBankListInstitute
        viewModel.qBankListInstitute.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                // Institute bank success stores its list, then asks for the lesson tree with type
                // "I".
                SUCCESS -> {
                    Utils.log("data statusadmin", "success")

                    val data = event.data!!
                    qlistIns = data.data.toMutableList()

                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                        "N",
                        "I",
                        sylStrucId,
                        subjectMasterId,
                        "",
                        "",
                        ""
                    )
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                // On error the lesson tree is not requested, and the earlier institute list stays.
                ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }

        //getQuestionBankListSECTION
        viewModel.qBankListSection.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                // Section bank success stores its list, then asks for the lesson tree with type
                // "B".
                SUCCESS -> {
                    Utils.log("data statusadmin", "success")

                    val data = event.data!!
                    qlistSec = data.data.toMutableList()

                    viewModel.commonSyllabusStructureWiseLessonTopicSubtopic(
                        "N",
                        "B",
                        sylStrucId,
                        subjectMasterId,
                        "",
                        "",
                        ""
                    )
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                // On error the lesson tree is not requested, and the earlier section list stays.
                ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    allContent.clear()
                }
            }
        }

        //addAssignment
        binding.assignBtn.setOnClickListener {

            // Both fields return to the default background first, so an error mark from an earlier
            // attempt does not linger.
            ModuleForm.setFormFieldsDefaultBackground(
                requireActivity(),
                listOf(binding.assignmentNameEt, binding.assignmentEt)
            )

            // The name is checked first, and only the first empty field is marked and reported.
            if (ModuleDataValidation.checkTextFieldEmpty(binding.assignmentNameEt.text.toString())) {

                Utils.showToast(
                    requireActivity(),
                    getString(R.string.enter_assignment_name)
                )
                (binding.assignmentNameEt).background =
                    ModuleForm.getFormFieldErrorBackground(requireActivity())
            } else {
                // The assignment text is required whichever mode is showing, including photo and
                // question-bank mode.
                if (ModuleDataValidation.checkTextFieldEmpty(binding.assignmentEt.text.toString())) {

                    Utils.showToast(requireActivity(), getString(R.string.give_assignment))
                    (binding.assignmentEt).background =
                        ModuleForm.getFormFieldErrorBackground(requireActivity())
                } else {

                    // The summary reports only whether any photo exists, not how many.
                    val fileInfo =
                        if (capturedImageFiles.size != 0) "File uploaded: yes" else "File uploaded: none"

                    // questionInfo is built in three steps, and a later step overrides only when
                    // its level is selected and its set is not empty. For example, with "T"
                    // selected, 4 topic questions and 5 lesson questions, it reads "Questions
                    // selected: 4".
                    var questionInfo =
                        if (typeSelected == "L" && lessonQuestionStatusSetLessons.size != 0) "Questions selected: ${lessonQuestionStatusSetLessons.size}" else "Questions selected: none"

                    questionInfo =
                        if (typeSelected == "T" && lessonQuestionStatusSetLessonsTopics.size != 0) "Questions selected: ${lessonQuestionStatusSetLessonsTopics.size}" else questionInfo

                    questionInfo =
                        if (typeSelected == "S" && lessonQuestionStatusSetLessonsTopicsSubtopics.size != 0) "Questions selected: ${lessonQuestionStatusSetLessonsTopicsSubtopics.size}" else questionInfo

                    val info =
                        "Assignment Text: ${binding.assignmentEt.text}" + "\n${fileInfo} " + "\n${questionInfo}"


                    // The dialog shows the summary; the action runs only from its confirm
                    // callback.
                    ModuleAlertDialog.showOkCancelDialog(
                        requireActivity(),
                        ContextCompat.getString(requireActivity(), R.string.confirm),
                        info
                    ) {
                        // The assignment is sent only after the user confirms (captured images go
                        // as a PDF first). Cancelling keeps images and selections.
                        SubmitAssignmentAction(this).invoke()
                    }

                }
            }
        }

        // Observer of the final add call, the last step of submitting.
        viewModel.dailyTeachingAssignmentAddResponse.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                SUCCESS -> {
                    Utils.log("data status", "success")
                    viewModel.setAllVariablesNull()

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    Utils.showToast(requireActivity(), event.data!!.message.toString())

                    // Both branches go back one screen; when the exam field is filled, the
                    // activity also opens the assign-exam list.
                    if (binding.examEt.text.toString()
                            .isBlank()
                    ) {
                        requireActivity().onBackPressedDispatcher.onBackPressed()
                    }else{
                        requireActivity().onBackPressedDispatcher.onBackPressed()

                        (requireActivity() as TeacherDashboardActivity).navigateToAssignExamListTeacherFragment()
                    }
                }

                // On error the message is shown and the form stays as it was, so the user can
                // submit again.
                ERROR -> {
                    Utils.showToast(requireActivity(), event.message.toString())

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        //camera
        binding.takePhotoBtn.btn.setOnClickListener {
            // With camera permission granted the photo is taken at once. Otherwise a request with
            // code 123 is made, and onPermissionsGranted matches that code to resume with
            // takePhoto.
            if (EasyPermissions.hasPermissions(
                    requireActivity(),
                    Manifest.permission.CAMERA
                )
            ) {
                takePhoto()
            } else {
                EasyPermissions.requestPermissions(
                    this,
                    "Please grant camera permissions",
                    123,
                    Manifest.permission.CAMERA
                )
            }
        }

        // Runs after the PDF has been uploaded and its link returned. The success branch does not
        // hide the loading view, because the add request sent next drives it.
        viewModel.pdfUploadToServerAndLinkResponse.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                SUCCESS -> {
                    Utils.log("data status", "success")
                    val data = event.data!!

                    // The returned link is sent as the assignment's file link.
                    val link =
                        data.result

                    val ins = SessionManager.getTeacherAllLoginInfo(requireActivity())

                    val text =
                        binding.assignmentEt.text.toString()

                    var arrayOfQlist = mutableListOf<String>()

                    val imagesList = emptyList<String>()

                    // Ends up holding the lessonId of the last entry iterated. mutableSetOf keeps
                    // insertion order, so this is the lesson of the most recently checked
                    // question. For example, checking q1 in lesson A and then q2 in lesson B gives
                    // "B".
                    var lessonIdLast = ""

                    if (typeSelected == "L") {
                        for (item in lessonQuestionStatusSetLessons) {
                            // Only checked entries are ever added, so this filter passes every
                            // entry.
                            if (item.status) {
                                arrayOfQlist.add(item.questionId)
                                lessonIdLast = item.lessonId
                            }
                        }
                    } else {
                        if (typeSelected == "T") {
                            for (item in lessonQuestionStatusSetLessonsTopics) {
                                if (item.status) {
                                    arrayOfQlist.add(item.questionId)
                                    lessonIdLast = item.lessonId

                                }
                            }
                        } else if (typeSelected == "S") {
                            for (item in lessonQuestionStatusSetLessonsTopicsSubtopics) {
                                if (item.status) {
                                    arrayOfQlist.add(item.questionId)
                                    lessonIdLast = item.lessonId

                                }
                            }
                        }
                    }


                    // Arguments are positional and must follow RequestDailyAssignmentAdd's
                    // constructor order. The institute, section and teacher ids come from the
                    // session, and the grade id comes from the selected teacher profile.
                    val requestDailyAssignmentAdd = RequestDailyAssignmentAdd(
                        id,
                        ins.instituteMasterId.toString(),
                        ins.sectionMasterId.toString(),
                        ins.teacherId.toString(),
                        link,
                        "",
                        binding.assignmentNameEt.text.toString(),
                        binding.examEt.text.toString(),
                        binding.descEt.text.toString(),
                        sylStrucId.toString(),
                        SessionManager.getSelectedProfileTeacher(requireActivity()).instituteGradeMasterDetails.id,
                        subjectMasterId,
                        lessonIdLast,
                        "",
                        "",
                        arrayOfQlist,
                        publishResultInstantly,
                        "0000-00-00 ",
                        sylStrucType
                    )

                    // The result arrives in the dailyTeachingAssignmentAddResponse observer.
                    viewModel.teacherAddDailyAssignment(
                        requireActivity(),
                        requestDailyAssignmentAdd
                    )
                }

                // When the upload fails, no add request is sent.
                ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Shows the server message or the error for a plain PDF upload.
        viewModel.pdfUploadResponse.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    val data = event.data!!
                    Utils.showToast(requireActivity(), data.message)
                }

                ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()

                    Utils.showToast(requireActivity(), event.message.toString())
                }
            }
        }

        //question bank
        viewModel.allLessonTopicSubtopic.observe(viewLifecycleOwner) { event ->
            when (event.status) {
                // All three lists are hidden while the tree loads; success shows only the one for
                // the current level again.
                LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                    binding.qBankRvLessonsWise.visibility = GONE
                    binding.qBankRvTopicsWise.visibility = GONE
                    binding.qBankRvSubtopicsWise.visibility = GONE
                }

                SUCCESS -> {
                    val data = event.data!!
                    val lessonsList = data.result

                    // An empty tree leaves the lists hidden and keeps both the old adapters and
                    // the selection sets.
                    if (lessonsList.size == 0) {
                        Utils.log("pdflistadmin", "true")
                    } else {
                        // Only the list for the level that is selected now becomes visible.
                        if (typeSelected == "L") {
                            binding.qBankRvLessonsWise.visibility = VISIBLE
                        } else {
                            if (typeSelected == "T") {
                                binding.qBankRvTopicsWise.visibility = VISIBLE
                            } else if (typeSelected == "S") {
                                binding.qBankRvSubtopicsWise.visibility = VISIBLE
                            }
                        }
                        Utils.log("pdflistadmin", "false")
                        // All three sets are cleared when a new structure's lessons load.
                        lessonQuestionStatusSetLessons.clear()
                        lessonQuestionStatusSetLessonsTopics.clear()
                        lessonQuestionStatusSetLessonsTopicsSubtopics.clear()

                        // The callback now also reports topicId and subTopicId, which are stored
                        // in the entry; the removal still matches on lessonId and questionId only.
                        lessonsAdapterTwo = LessonsWiseAdapterCreateExamTwo(
                            requireActivity(), { questionId -> lessonQuestionStatusSetLessons.any { it.questionId == questionId } }
                        ) { lessonId, lessonName, questionId, status, topicId, subTopicId ->
                            val item =
                                LessonsIdAndQuestionIdForCreateExam(
                                    lessonId,
                                    lessonName,
                                    questionId,
                                    status,
                                    topicId,
                                    subTopicId
                                )
                            lessonQuestionStatusSetLessons.removeIf { it.lessonId == lessonId && it.questionId == questionId }

                            if (status) {
                                lessonQuestionStatusSetLessons.add(item)
                            }
                        }
                        // Nested scrolling is enabled on each list after its adapter is attached.
                        binding.qBankRvLessonsWise.adapter = lessonsAdapterTwo
                        binding.qBankRvLessonsWise.isNestedScrollingEnabled = true
                        // Each adapter gets its own copy of the lessons together with all three
                        // bank lists and the structure type.
                        lessonsAdapterTwo.updateData(
                            lessonsList.toMutableList(),
                            qlistAdmin,
                            qlistIns,
                            qlistSec,
                            sylStrucType
                        )

                        // The topic-level adapter fills the topic set in the same way.
                        lessonsTopicsAdapterTwo = LessonsTopicsWiseAdapterCreateExamTwo(
                            requireActivity(), { questionId -> lessonQuestionStatusSetLessonsTopics.any { it.questionId == questionId } }
                        ) { lessonId, lessonName, questionId, status, topicId, subTopicId ->
                            val item =
                                LessonsIdAndQuestionIdForCreateExam(
                                    lessonId,
                                    lessonName,
                                    questionId,
                                    status,
                                    topicId,
                                    subTopicId
                                )
                            lessonQuestionStatusSetLessonsTopics.removeIf { it.lessonId == lessonId && it.questionId == questionId }

                            if (status) {
                                lessonQuestionStatusSetLessonsTopics.add(item)
                            }
                        }
                        binding.qBankRvTopicsWise.adapter = lessonsTopicsAdapterTwo
                        binding.qBankRvTopicsWise.isNestedScrollingEnabled = true
                        lessonsTopicsAdapterTwo.updateData(
                            lessonsList.toMutableList(),
                            qlistAdmin,
                            qlistIns,
                            qlistSec,
                            sylStrucType
                        )

                        // The subtopic-level adapter fills the subtopic set in the same way.
                        lessonsTopicsSubtopicsAdapterTwo =
                            LessonsTopicsSubtopicsWiseAdapterCreateExamTwo(
                                requireActivity(), { questionId -> lessonQuestionStatusSetLessonsTopicsSubtopics.any { it.questionId == questionId } }
                            ) { lessonId, lessonName, questionId, status, topicId, subTopicId ->
                                val item =
                                    LessonsIdAndQuestionIdForCreateExam(
                                        lessonId,
                                        lessonName,
                                        questionId,
                                        status,
                                        topicId,
                                        subTopicId
                                    )
                                lessonQuestionStatusSetLessonsTopicsSubtopics.removeIf { it.lessonId == lessonId && it.questionId == questionId }

                                if (status) {
                                    lessonQuestionStatusSetLessonsTopicsSubtopics.add(item)
                                }
                            }
                        binding.qBankRvSubtopicsWise.adapter = lessonsTopicsSubtopicsAdapterTwo
                        binding.qBankRvSubtopicsWise.isNestedScrollingEnabled = true
                        lessonsTopicsSubtopicsAdapterTwo.updateData(
                            lessonsList.toMutableList(),
                            qlistAdmin,
                            qlistIns,
                            qlistSec,
                            sylStrucType
                        )

                    }

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }

                ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

    }

    /**
     * The return value of delete is ignored, and the list is cleared even when a file could not be
     * removed.
     */
    private fun deleteCapturedImageFiles() {
        for (file in capturedImageFiles) {
            file.delete()
        }
        capturedImageFiles.clear()
    }

    /**
     * The PDF is named after the assignment name plus ".pdf", so a second run with the same name
     * writes over the earlier file. The loading view is hidden before the upload starts.
     */
    internal fun createPdfFromImages() {
        val pdfFile = createPdf(
            requireActivity(),
            capturedImageFiles,
            "${binding.assignmentNameEt.text}.pdf"
        )

        // Captured images are deleted only once the PDF was written. A null result means
        // nothing is uploaded and the images are kept for another try.
        if (pdfFile != null) deleteCapturedImageFiles()

        (requireActivity() as TeacherDashboardActivity).hideLoadingView()

        if (pdfFile != null) {
            // The form part is named "file" and carries the PDF's own file name.
            val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), pdfFile)
            val filePart =
                MultipartBody.Part.createFormData("file", pdfFile.name, requestBody)
            Utils.log("filesize:", ":${pdfFile.length()}")
            // Its response comes back in the pdfUploadToServerAndLinkResponse observer, which then
            // sends the add request.
            viewModel.uploadFileToServerAndGetLink(requireActivity(), filePart)
        }

    }

    /**
     * Builds one page per file, in list order, numbering pages from 1. The finished file goes to
     * the PDF directory under pdfFileName. Any exception on the way is shown in a toast and makes
     * the result null.
     */
    fun createPdf(
        context: Context,
        imageFiles: List<File>,
        pdfFileName: String
    ): File? {
        // The document is closed on the success path after writing and on the error path through
        // runCatching. With an empty image list the loop adds no pages.
        val pdfDocument = PdfDocument()

        try {
            var pageNumber = 1
            for (imageFile in imageFiles) {
                // When the file has no orientation tag, ORIENTATION_NORMAL is used and no rotation
                // happens.
                val exif = ExifInterface(imageFile.absolutePath)
                val orientation = exif.getAttributeInt(
                    ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL
                )

                // A 4000x3000 photo decodes at a sample size of 4 to 1000x750. With a 90-degree
                // tag it becomes 750x1000, so each page takes its own photo's final size.
                val bitmap =
                    decodeSampledBitmapFromFile(imageFile, 800, 800, orientation) // Load image file with rotation

                // The page is sized to the bitmap and the bitmap is drawn at 0,0, so every image
                // fills its page exactly.
                val pageInfo =
                    PdfDocument.PageInfo.Builder(bitmap.width, bitmap.height, pageNumber).create()
                val page = pdfDocument.startPage(pageInfo)

                val canvas = page.canvas
                val paint = Paint()

                // Anti-aliasing, filtering and dithering smooth the scaled image as it is drawn.
                paint.isAntiAlias = true
                paint.isFilterBitmap = true
                paint.isDither = true

                canvas.drawBitmap(bitmap, 0f, 0f, paint)

                // PdfDocument allows only one open page, so each page is finished before the next
                // startPage.
                pdfDocument.finishPage(page)
                // The page already holds the drawing, so the bitmap can be freed before the next
                // image is decoded.
                bitmap.recycle() // Recycle bitmap to free memory
                pageNumber++
            }

            // Use the ModuleFile function to get the directory path
            val pdfFile =
                File(ModuleFile.getInternalStorageDirectoryToStorePdfs(context), pdfFileName)
            // use closes the stream even when writeTo throws; the exception still reaches the
            // catch.
            FileOutputStream(pdfFile).use { fileOutputStream ->
                pdfDocument.writeTo(fileOutputStream)
            }
            pdfDocument.close()

            // The finished PDF is shown to the user before it is returned for upload.
            ModuleAlertDialog.showPdfInPdfBartecks(requireActivity(), pdfFile)

            return pdfFile
        } catch (e: Exception) {
            e.printStackTrace()
            // close is wrapped so that a failure while closing cannot replace the original error.
            runCatching { pdfDocument.close() }
            // The exception's message is shown, or a fixed fallback text when the message is null.
            Utils.showToast(requireActivity(), e.message ?: "Something went wrong. Please try again later")
            return null
        }
    }

    /**
     * Decodes in two passes, size first and then pixels at a reduced scale, so a large photo never
     * has to be loaded at full resolution.
     */
    private fun decodeSampledBitmapFromFile(
        imageFile: File,
        reqWidth: Int,
        reqHeight: Int,
        orientation: Int
    ): Bitmap {
        // First decode with inJustDecodeBounds=true to check dimensions
        val options = BitmapFactory.Options().apply {
            // With inJustDecodeBounds, decodeFile returns no bitmap and only fills outWidth and
            // outHeight.
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // Calculate inSampleSize
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false
        // The second pass decodes at the chosen sample size, and BitmapFactory uses a power of two
        // no larger than that value.
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)

        // Rotate bitmap based on EXIF orientation
        return rotateBitmap(bitmap, orientation)
    }

    /**
     * Divides each raw side by its target, rounds, and takes the smaller ratio. For example, a
     * 1200x900 image gives round(1.5)=2 and round(1.125)=1, so 1 is used and it stays full size.
     */
    private fun calculateInSampleSize(
        options: BitmapFactory.Options,
        reqWidth: Int,
        reqHeight: Int
    ): Int {
        // Raw height and width of image
        val (height: Int, width: Int) = options.outHeight to options.outWidth
        var inSampleSize = 1

        // An image no larger than the target on either side keeps a sample size of 1.
        if (height > reqHeight || width > reqWidth) {

            // These are rounded ratios of raw size to target, not halves; a 3000 side against 800
            // gives round(3.75)=4.
            val halfHeight: Int = Math.round(height.toFloat() / reqHeight)
            val halfWidth: Int = Math.round(width.toFloat() / reqWidth)

            // Use the smaller of the rounded height and width ratios
            inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
        }

        return inSampleSize
    }

    /**
     * Only the three rotation tags set a rotation. Any other value, mirrored tags included, keeps
     * the identity matrix and the image is not rotated.
     */
    private fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f)
        }
        // Passing true for filter smooths the pixels when a rotation is applied.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here; observers bound to
     * viewLifecycleOwner stop at the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The settings dialog appears only when the user has permanently denied the permission. After
     * a plain denial nothing happens, and the camera button can ask again.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Utils.log("TAG", "onPermissionsDenied: $requestCode :" + perms.size)
        if (EasyPermissions.somePermissionPermanentlyDenied(
                this,
                perms
            )
        ) {
            //shows alert dialogue for re granting permissions
            SettingsDialog.Builder(requireActivity()).build().show()
        }
    }

    /**
     * Only code 123, the camera request made by the photo button, resumes anything; it calls
     * takePhoto.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            123 -> {
                takePhoto()
            }
        }
    }

    /**
     * The results must be passed to EasyPermissions, or onPermissionsGranted and
     * onPermissionsDenied are never called.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults,
            this
        )
    }
}
