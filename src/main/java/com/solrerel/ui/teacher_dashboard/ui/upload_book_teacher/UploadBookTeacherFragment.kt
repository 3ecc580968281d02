/*
 * Lets a teacher photograph pages, bind them into one PDF and upload it as a book linked to a
 * syllabus structure, a lesson, an optional topic and subtopic, and a tag. Choosing a structure
 * fetches its lessons, a lesson fetches topics and a topic fetches subtopics, each through the
 * view model call for the structure's type. Each LiveData observer fills the next spinner and
 * resets the levels below it. The chosen ids live in fragment fields that the upload button
 * checks. Upload then runs in a fixed chain: photos become a PDF, the PDF is sent as multipart to
 * get a link, and the link and ids are sent as the book request, after which the screen closes.
 */
package com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.pdf.PdfDocument
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.solrerel.R
import com.solrerel.databinding.FragmentUploadBookTeacherBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.upload_book_teacher.data_classes.RequestUploadBookTeacher
import com.solrerel.utils.DataStatus.Status
import com.solrerel.utils.GenericImagesSelectedAdapter
import com.solrerel.utils.ModuleAlertDialog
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

import org.json.JSONArray
import org.json.JSONObject

/**
 * Gets camera-permission results through EasyPermissions.PermissionCallbacks.
 * onRequestPermissionsResult hands the system result to EasyPermissions, which then calls
 * onPermissionsGranted or onPermissionsDenied on this fragment.
 */
@AndroidEntryPoint
class UploadBookTeacherFragment : Hilt_UploadBookTeacherFragment(), EasyPermissions.PermissionCallbacks {
    /**
     * _binding is non-null only from onCreateView until onDestroyView, and binding throws a
     * NullPointerException on any access outside that window.
     */
    private var _binding: FragmentUploadBookTeacherBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the fragment by viewModels(), so its LiveData outlives a view recreation and gives
     * its latest value to the observers attached for the new view.
     */
    private val viewModel: UploadBookTeacherFragmentViewModel by viewModels()

    /**
     * Both launchers are registered in onCreateView. takePhoto launches the camera through
     * takePhotoLauncher, and its callback keeps the photo only on RESULT_OK.
     */
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>
    private lateinit var filePickerLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the file the camera is told to write into, from takePhoto until the camera result. On
     * success the result callback moves it into capturedImageFiles and sets this back to null.
     */
    private var currentFileWhereImageIsToBeSet: File? = null
    /**
     * Photos in capture order, which becomes the page order of the PDF. The list is emptied once a
     * PDF has been built, so the next upload needs new photos.
     */
    private val capturedImageFiles: MutableList<File> = mutableListOf()


    /**
     * An empty string means nothing is chosen, and the upload validation compares against it.
     * syllStrucType is set to "A", "I" or "B" from the chosen structure's JSON entry. It decides
     * which view model calls run and which request fields get the ids.
     */
    private var syllStrucId: String = ""
    private var tagId: String = ""
    private var subjectMasterId: String = ""
    private var syllStrucType: String = ""

    /**
     * Each of these is reset to empty whenever a level above it is chosen again, so ids from an
     * earlier structure or lesson are never paired with a new one. Topic and subtopic are not
     * checked before upload and may be sent empty.
     */
    private var lessonId: String = ""
    private var lessonName: String = ""
    private var topicId: String = ""
    private var topicName: String = ""
    private var subTopicId: String = ""
    private var subTopicName: String = ""

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentUploadBookTeacherBinding.inflate(inflater, container, false)
        val root: View = binding.root
        binding.pdfUploadBtn.btn.setText(getString(R.string.select_file))
        binding.takePhotoBtn.btn.setText(getString(R.string.take_photos))

        // Only the picked file's name reaches the screen. The Uri itself is not stored in any
        // field.
        filePickerLauncher =
                registerForActivityResult(
                        ActivityResultContracts.StartActivityForResult()
                ) { result: ActivityResult ->
                    if (result.resultCode == Activity.RESULT_OK) {
                        // result.data can be null when the picker returns no intent. Both that
                        // case and a null Uri end in the toast.
                        val selectedFileUri = result.data?.data
                        if (selectedFileUri != null) {
                            val fileName =
                                    Utils.getFileNameFromUri(
                                            requireActivity() as TeacherDashboardActivity,
                                            selectedFileUri
                                    )
                            binding.pdfFileNameTv.setText(fileName)
                        } else {
                            Utils.showToast(
                                    requireActivity() as TeacherDashboardActivity,
                                    "Invalid file selection"
                            )
                        }
                    }
                }
        // On RESULT_OK, currentFileWhereImageIsToBeSet must still hold the file set in takePhoto,
        // or !! throws. A fresh adapter over the same list is set after each capture so that the
        // new photo shows. A cancelled capture leaves the field as it is, and the next takePhoto
        // replaces it.
        takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            if(it.resultCode==Activity.RESULT_OK){
                capturedImageFiles.add(currentFileWhereImageIsToBeSet!!)
                currentFileWhereImageIsToBeSet=null
                binding.imageRv.adapter=GenericImagesSelectedAdapter(requireActivity(),capturedImageFiles)
            }
        }

        // The checks run in a fixed order and stop at the first failure: structure, lesson, name,
        // tag, then at least one photo. Every field's background is reset first, so only the field
        // failing now stays marked. For example, with a structure and lesson chosen but an empty
        // name and no tag, only nameEt is marked. The photo check marks no field.
        binding.uploadBtn.setOnClickListener {
            ModuleForm.setFormFieldsDefaultBackground(
                    requireActivity(), listOf(
                    binding.sylStrucSpinner.tv,
                    binding.lessonSpinner.tv,
                    binding.tagSpinner.tv,
                    binding.nameEt,
            )
            )
            if (syllStrucId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_syllabus_structure))
                binding.sylStrucSpinner.tv.setBackground(
                        ModuleForm.getFormFieldErrorBackground(
                                requireActivity()
                        )
                )
            } else if (lessonId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_lesson))
                binding.lessonSpinner.tv.setBackground(
                        ModuleForm.getFormFieldErrorBackground(
                                requireActivity()
                        )
                )
            } else if (binding.nameEt.text.toString() == "") {
                // This branch is reached only when the name is exactly empty. A name made of
                // spaces passes and becomes the PDF file name.
                Utils.showToast(requireActivity(), getString(R.string.enter_note_name))
                binding.nameEt.setBackground(
                        ModuleForm.getFormFieldErrorBackground(
                                requireActivity()
                        )
                )
            } else if (tagId == "") {
                Utils.showToast(requireActivity(), getString(R.string.select_a_tag))
                binding.tagSpinner.tv.setBackground(
                        ModuleForm.getFormFieldErrorBackground(
                                requireActivity()
                        )
                )
            } else if (capturedImageFiles.size == 0) {
                Utils.showToast(requireActivity(),getString(R.string.take_atleast_one_photo))
            }
            else {
                (requireActivity() as TeacherDashboardActivity).showLoadingView()
                // PDF building runs on this click's thread while the loading view shows.
                // createPdfFromImages hides the loading view again whether or not the PDF was
                // built.
                createPdfFromImages()
            }
        }
        return root
    }

    private fun pickPdfFile() {
        filePickerLauncher.launch(Utils.getIntentForPdfFile())
    }

    /**
     * Observers are attached in settingListeners before the structure list and the tags are
     * fetched. Lessons, topics and subtopics are fetched later, only when a spinner choice is
     * made.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
        viewModel.getSyllabusStructureList(requireActivity())
        viewModel.getSectionTags(requireActivity())
    }

    private fun settingViews() {
        binding.sylStrucSpinner.tv.setHint(getString(R.string.select_syllabus_structure))
        binding.lessonSpinner.tv.setHint(getString(R.string.select_lesson))
        binding.topicSpinner.tv.setHint(getString(R.string.select_topic))
        binding.subTopicSpinner.tv.setHint(getString(R.string.select_subtopic))
        binding.tagSpinner.tv.setHint(getString(R.string.select_a_tag))
    }

    /**
     * Gets a target file from ModuleFile, wraps it in a content Uri and passes it as
     * MediaStore.EXTRA_OUTPUT, so the camera app writes the full-size photo into that file. If the
     * file cannot be created, the IOException is printed and no camera is launched.
     */
    private fun takePhoto() {
        ModuleFile.logFilesInDirectory(ModuleFile.getInternalStorageDirectoryToStoreImages(requireActivity()))
        currentFileWhereImageIsToBeSet = try {
            ModuleFile.createImageFileAndReturnFile(requireActivity())
        } catch (ex: IOException) {
            ex.printStackTrace()
            return
        }
        // getUriForFile throws IllegalArgumentException unless this authority matches the one the
        // FileProvider is registered under.
        val photoURI: Uri = FileProvider.getUriForFile(requireActivity(),"com.solrerel.fileprovider", currentFileWhereImageIsToBeSet!!)
        takePhotoLauncher.launch(ModuleIntent.getIntentForTakingPhoto().apply { putExtra(MediaStore.EXTRA_OUTPUT, photoURI) })
    }

    /**
     * Attaches the camera button and one observer per view model LiveData. Every observer follows
     * the same pattern: LOADING shows the activity's loading view, SUCCESS hides it and reads the
     * data, and ERROR hides it. Each one casts the host to TeacherDashboardActivity and throws
     * ClassCastException under any other activity.
     */
    private fun settingListeners() {
        binding.takePhotoBtn.btn.setOnClickListener {
            // With camera permission granted, the photo is taken at once. Otherwise a request is
            // made with code 123, and onPermissionsGranted matches that code to call takePhoto
            // once the user grants it.
            if (EasyPermissions.hasPermissions(
                            requireActivity(), Manifest.permission.CAMERA
                    )
            ) {
                takePhoto()
            } else {
                EasyPermissions.requestPermissions(
                        this, "Please grant camera permissions", 123, Manifest.permission.CAMERA
                )
            }
        }
        viewModel.sylStrucList.observe(viewLifecycleOwner) {
            Utils.log("responseaaa:", ":${it}")
            when (it.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")

                    (requireActivity() as TeacherDashboardActivity).showLoadingView()

                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // SUCCESS requires data to be non-null. Otherwise !! throws.
                    val resp = it.data!!
                    val sectionSyllabusStructureList = resp.sectionSyllabusStructure
                    val instituteSyllabusStructureList = resp.instituteSyllabusStructure
                    val adminSyllabusStructureList = resp.adminSyllabusStructure
                    // sylStrucList holds the display labels, sylStrucTypeList holds the type
                    // letters for colour coding, and jsonArray holds the id, type and subject id.
                    // All three are appended in the same loop pass, so one spinner position
                    // indexes all of them. For example, two admin structures and one institute
                    // structure give positions 0 and 1 for admin and position 2 for institute.
                    val sylStrucList: MutableList<String> = mutableListOf()
                    val sylStrucTypeList: MutableList<String> = mutableListOf()
                    val jsonArray = JSONArray()

                    // The blocks run as admin, then institute, then section, and each is skipped
                    // when its list is null. This order is the order shown in the spinner.
                    if (adminSyllabusStructureList != null) {
                        for (item in adminSyllabusStructureList) {
                            val jsonObject = JSONObject()
                            jsonObject.put("id", item.id)
                            jsonObject.put("name", item.syllabusStructureName)
                            jsonObject.put("type", "A")
                            // Only the first detail entry's subject id is used; an empty list
                            // gives the text "null".
                            jsonObject.put(
                                    "subjectMasterId", "${item.syllabusStructureDetails.firstOrNull()?.subjectMasterId}"
                            )
                            jsonArray.put(jsonObject)
                            sylStrucList.add(item.syllabusStructureName.toString() + " (Admin)")
                            sylStrucTypeList.add("A")
                        }
                    }
                    if (instituteSyllabusStructureList != null) {
                        for (item in instituteSyllabusStructureList) {
                            val jsonObject = JSONObject()
                            jsonObject.put("id", item.id)
                            jsonObject.put("name", item.instituteSyllabusStructureName)
                            jsonObject.put("type", "I")
                            // Likewise the first mapping entry of an institute structure.
                            jsonObject.put(
                                    "subjectMasterId",
                                    "${item.instituteSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}"
                            )
                            jsonArray.put(jsonObject)
                            sylStrucList.add(item.instituteSyllabusStructureName.toString() + " (Institute)")
                            sylStrucTypeList.add("I")
                        }
                    }
                    if (sectionSyllabusStructureList != null) {
                        for (item in sectionSyllabusStructureList) {
                            val jsonObject = JSONObject()
                            jsonObject.put("id", item.id)
                            jsonObject.put("name", item.sectionSyllabusStructureName)
                            jsonObject.put("type", "B")
                            // Section structures take the subject id from the
                            // instituteSubjectMasterId of their first mapping entry, in the same
                            // way as institute ones.
                            jsonObject.put(
                                    "subjectMasterId",
                                    "${item.sectionSyllabusStructureMasterSubjectMappingDetails.firstOrNull()?.instituteSubjectMasterId}"
                            )
                            jsonArray.put(jsonObject)
                            sylStrucList.add(item.sectionSyllabusStructureName.toString() + " (Section)")
                            sylStrucTypeList.add("B")
                        }

                    }
                    // With no structures at all, no adapter or click handler is set and the
                    // spinner stays empty.
                    if (jsonArray.length() != 0) {
                        binding.sylStrucSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringListColorCodedSylStruc(
                                        requireActivity(), sylStrucList, sylStrucTypeList
                                )
                        )
                        // Picking a structure clears the lesson, topic and subtopic ids and
                        // spinners before the lesson fetch, so a reply for the new structure never
                        // sits beside older, deeper choices. Any type other than "A" or "I" takes
                        // the section call.
                        binding.sylStrucSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            val obj = jsonArray.getJSONObject(position)
                            syllStrucId = obj.getString("id")
                            subjectMasterId = obj.getString("subjectMasterId")
                            syllStrucType = obj.getString("type")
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
                                        requireActivity(), syllStrucId, subjectMasterId
                                )
                            } else if (syllStrucType == "I") {

                                viewModel.instituteGetInstituteLessonMasterList(
                                        requireActivity(), syllStrucId, subjectMasterId
                                )
                            } else {

                                viewModel.sectionGetSectionLessonMasterList(
                                        requireActivity(), syllStrucId, subjectMasterId
                                )
                            }
                        }
                    }

                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }

        }
        // The click handler captures the list from this emission, so position indexes the names
        // just shown. An empty list sets nothing and leaves the lesson spinner as it was.
        viewModel.lessonListAdmin.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.lessonSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.lessonName })
                        )
                        binding.lessonSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            lessonId = list[position].id.toString()
                            lessonName = list[position].lessonName.toString()
                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.adminGetTopicMasterList(
                                    requireActivity(), syllStrucId, lessonId, subjectMasterId
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Same flow as the admin lesson observer, using institute lesson names and the institute
        // topic call.
        viewModel.lessonListIns.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.lessonSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.instituteLessonName })
                        )
                        binding.lessonSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            lessonId = list[position].id.toString()
                            lessonName = list[position].instituteLessonName.toString()
                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.instituteGetInstituteTopicMasterList(
                                    requireActivity(), syllStrucId, lessonId, subjectMasterId
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Same flow again for section structures, using section lesson names and the section topic
        // call.
        viewModel.lessonListSec.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.lessonSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.sectionLessonName })
                        )
                        binding.lessonSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            lessonId = list[position].id.toString()
                            lessonName = list[position].sectionLessonName.toString()
                            topicId = ""
                            topicName = ""
                            binding.topicSpinner.tv.setAdapter(null)
                            binding.topicSpinner.tv.setText("")
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.sectionGetSectionTopicMasterList(
                                    requireActivity(), syllStrucId, lessonId, subjectMasterId
                            )
                        }

                    }

                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Fills the topic spinner for admin structures. Choosing a topic resets only the subtopic
        // level and fetches subtopics for the stored structure, lesson and topic.
        viewModel.topicListAdmin.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.topicSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.topicName })
                        )
                        binding.topicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            topicId = list[position].id.toString()
                            topicName = list[position].topicName.toString()
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            viewModel.adminGetSubTopicMasterList(
                                requireActivity(), syllStrucId, lessonId, topicId, subjectMasterId
                            )
                        }
                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Institute topics follow the admin pattern, using institute names and the institute
        // subtopic call.
        viewModel.topicListIns.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.topicSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.instituteTopicName })
                        )
                        binding.topicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            topicId = list[position].id.toString()
                            topicName = list[position].instituteTopicName.toString()
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            // subTopicId was set to empty just above, so the last argument is
                            // always an empty string here.
                            viewModel.instituteGetInstituteSubTopicMasterList(
                                    requireActivity(),
                                    syllStrucId,
                                    lessonId,
                                    topicId,
                                    subjectMasterId,
                                    subTopicId
                            )

                        }
                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Section topics follow the same pattern, using section names and the section subtopic
        // call.
        viewModel.topicListSec.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.topicSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.sectionTopicName })
                        )
                        binding.topicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            topicId = list[position].id.toString()
                            topicName = list[position].sectionTopicName.toString()
                            subTopicId = ""
                            subTopicName = ""
                            binding.subTopicSpinner.tv.setAdapter(null)
                            binding.subTopicSpinner.tv.setText("")
                            // As in the institute branch, subTopicId was just cleared, so an empty
                            // string is passed as the last argument.
                            viewModel.sectionGetSectionSubTopicMasterList(
                                    requireActivity(),
                                    syllStrucId,
                                    lessonId,
                                    topicId,
                                    subjectMasterId,
                                    subTopicId
                            )

                        }

                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // This is the last level of the chain. Choosing a subtopic only stores its id and name and
        // fetches nothing further.
        viewModel.subtopicListAdmin.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.subTopicSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.subTopicName })
                        )
                        binding.subTopicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            subTopicId = list[position].id.toString()
                            subTopicName = list[position].subTopicName.toString()
                        }
                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Institute subtopics, handled like the admin ones.
        viewModel.subtopicListIns.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.subTopicSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.instituteSubTopicName })
                        )
                        binding.subTopicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            subTopicId = list[position].id.toString()
                            subTopicName = list[position].instituteSubTopicName.toString()
                        }
                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Section subtopics, handled like the admin ones.
        viewModel.subtopicListSec.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    if (list.size != 0) {
                        binding.subTopicSpinner.tv.setAdapter(
                                Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                        list.map { it.sectionSubTopicName })
                        )
                        binding.subTopicSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            subTopicId = list[position].id.toString()
                            subTopicName = list[position].sectionSubTopicName.toString()
                        }
                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Unlike the other observers, this one sets the adapter even for an empty list. With no
        // tags, tagId stays empty and the upload check stops at the tag step.
        viewModel.sectionTagsResponse.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    val list = resp.result
                    binding.tagSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(requireActivity(),
                                    list.map { it.tagName })
                    )
                    binding.tagSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                        tagId = list[position].id.toString()

                    }
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }

        // Second step of the upload, answering uploadFileToServerAndGetLink. The request is built
        // from the fields as they stand when the link arrives, so a spinner change between the two
        // steps changes what is sent.
        viewModel.pdfUploadToServerAndLinkResponse.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    val resp = status.data!!
                    // The link returned for the uploaded PDF becomes filePath in the book request.
                    val link = resp.result
                    SessionManager.getTeacherAllLoginInfo(requireActivity())
                    // The selected ids go to the admin ("A"), institute ("I") or section ("B") fields by structure type
                    val request = RequestUploadBookTeacher(
                            lessonMasterId = if (syllStrucType == "A") lessonId else "",
                            tagMasterId = tagId,
                            teacherMasterId = SessionManager.getUserId(requireActivity()).toString(),
                            topicMasterId  =  if (syllStrucType == "A") topicId else "",
                            subTopicMasterId = if (syllStrucType == "A") subTopicId else "",
                            syllabusStructureMasterId = if (syllStrucType == "A") syllStrucId else "",
                            subjectMasterId = if (syllStrucType == "A") subjectMasterId else "",
                            type = syllStrucType,
                            fileName = binding.nameEt.text.toString(),
                            filePath = link,
                            instituteMasterId = SessionManager.getTeacherAllLoginInfo(requireActivity()).instituteMasterId.toString(),
                            sectionMasterId = SessionManager.getTeacherAllLoginInfo(requireActivity()).sectionMasterId.toString(),
                            sectionSyllabusStructureMasterId = if (syllStrucType == "B") syllStrucId else "",
                            instituteSyllabusStructureMasterId = if (syllStrucType == "I") syllStrucId else "",
                            instituteSubjectMasterId = if (syllStrucType == "I" || syllStrucType == "B") subjectMasterId else "",
                            sectionLessonMasterId = if (syllStrucType == "B") lessonId else "",
                            instituteLessonMasterId = if (syllStrucType == "I") lessonId else "",
                            sectionTopicMasterId = if (syllStrucType == "B") topicId else "",
                            instituteTopicMasterId = if (syllStrucType == "I") topicId else "",
                            sectionSubTopicMasterId = if (syllStrucType == "B") subTopicId else "",
                            instituteSubTopicMasterId = if (syllStrucType == "I") subTopicId else ""
                    )
                    // Example: type "I" with lesson L and topic T fills
                    // instituteSyllabusStructureMasterId, instituteSubjectMasterId,
                    // instituteLessonMasterId = L and instituteTopicMasterId = T, and leaves every
                    // admin and section id empty. Type "B" fills the section ids and still uses
                    // instituteSubjectMasterId. The reply arrives in pdfUploadResponse.
                    viewModel.uploadBook(requireActivity(), request)
                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
            }
        }
        // Final step. Success shows the server's message and leaves this screen through the
        // activity's back dispatcher. An error shows status.message and keeps the form as it is.
        viewModel.pdfUploadResponse.observe(viewLifecycleOwner) { status ->
            Utils.log("responseaaa:", ":${status}")
            when (status.status) {
                Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // SUCCESS requires data to be a non-null SuccessResponse. Otherwise !! throws.
                    Utils.showToast(requireActivity(), status.data!!.message)
                    (requireActivity() as TeacherDashboardActivity).onBackPressedDispatcher.onBackPressed()

                }

                Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    Utils.showToast(requireActivity(), status.message.toString())
                }
            }
        }
    }

    /**
     * Deletes each file without checking File.delete's return value, then empties the list so it
     * no longer refers to the removed files.
     */
    private fun deleteCapturedImageFiles(){
        for(file in capturedImageFiles){

            file.delete()
        }
        capturedImageFiles.clear()
    }

    /**
     * The captured photos are deleted only once the PDF was built. After a failure, they are kept
     * so the upload can be tried again. The loading view is hidden here, and the upload's own
     * LOADING state shows it again.
     */
    private fun createPdfFromImages() {
        // createPdf returns null on any failure, and that null is what decides both the photo
        // deletion and the upload below.
        val file = createPdf(requireActivity(), capturedImageFiles,  binding.nameEt.text.toString() + ".pdf")
        if (file != null) deleteCapturedImageFiles()
        (requireActivity() as TeacherDashboardActivity).hideLoadingView()
        if (file != null) {

            // The whole PDF becomes one multipart part under the form field "file", using its own
            // file name. The reply comes back through pdfUploadToServerAndLinkResponse.
            val requestBodyForFile =
                    RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)

            val fileData = MultipartBody.Part.createFormData(
                    "file", file.name, requestBodyForFile
            )
            Utils.log("filesize:", ":${file.length()}")
            viewModel.uploadFileToServerAndGetLink(requireActivity(), fileData)
        }

    }

    /**
     * Builds one page per image in list order. Each page is sized to its decoded bitmap in PDF
     * points, so pages can differ in size. Each bitmap is drawn at the top left and recycled once
     * its page is finished. On success the file is passed to
     * ModuleAlertDialog.showPdfInPdfBartecks and returned. An exception on any image abandons the
     * whole PDF.
     */
    fun createPdf(context: Context, imageFiles: List<File>, pdfFileName: String): File? {
        val pdfDocument = PdfDocument()
        try {
            for ((index, imageFile) in imageFiles.withIndex()) {
                // A missing orientation tag gives ORIENTATION_NORMAL, meaning no rotation. An
                // unreadable file makes ExifInterface throw, which lands in the catch.
                val exifInterface = ExifInterface(imageFile.absolutePath)
                val orientation = exifInterface.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL
                )

                // Example: a 4000x3000 photo tagged ROTATE_90 decodes at sample size 4 to
                // 1000x750, then rotates to 750x1000, so its page is 750 wide and 1000 high.
                val bitmap = decodeSampledBitmapFromFile(imageFile, 800, 800, orientation)
                // Page numbers start at 1, following list order.
                val pageInfo = PdfDocument.PageInfo.Builder(
                        bitmap.width, bitmap.height, index + 1
                ).create()
                val page = pdfDocument.startPage(pageInfo)
                val canvas: Canvas = page.canvas
                // Filtering and dithering smooth the bitmap as it is drawn. Because the page
                // matches the bitmap's size, drawing at 0,0 covers the whole page.
                val paint = Paint()
                paint.isAntiAlias = true
                paint.isFilterBitmap = true
                paint.isDither = true
                canvas.drawBitmap(bitmap, 0f, 0f, paint)
                pdfDocument.finishPage(page)
                bitmap.recycle()
            }
            // The file is named from the note name, and FileOutputStream truncates an existing
            // file, so uploading again with the same name replaces the earlier PDF in that
            // directory.
            val pdfFile = File(
                    ModuleFile.getInternalStorageDirectoryToStorePdfs(context), pdfFileName
            )
            // use closes the stream even when writeTo throws. The document itself is closed on the
            // next line, or in the catch.
            FileOutputStream(pdfFile).use { fos ->
                pdfDocument.writeTo(fos)
            }
            pdfDocument.close()
            ModuleAlertDialog.showPdfInPdfBartecks(requireActivity(),pdfFile)
            return pdfFile
        } catch (e: Exception) {
            // A failure here is shown in a toast, and the caller gets the null return value.
            e.printStackTrace()
            // runCatching stops an exception from close from escaping, so the toast and the null
            // return still happen.
            runCatching { pdfDocument.close() }
            Utils.showToast(requireActivity(), e.message ?: "Something went wrong. Please try again later")
            return null
        }
    }

    /**
     * Decodes in two passes. The first pass, with inJustDecodeBounds, reads only the size into
     * options. The second decodes at the chosen sample size. decodeFile returns null for an
     * unreadable or non-image file, and !! turns that into an exception that createPdf catches.
     */
    private fun decodeSampledBitmapFromFile(
            imageFile: File, reqWidth: Int, reqHeight: Int, orientation: Int
    ): Bitmap {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imageFile.absolutePath, options)
        options.inSampleSize = calculateInSampleSize(options, reqWidth, reqHeight)
        options.inJustDecodeBounds = false
        val bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, options)!!
        return rotateBitmap(bitmap, orientation)
    }

    /**
     * Returns 1 when both sides fit. Otherwise it returns the smaller of the rounded height and
     * width ratios, so the larger side can still exceed the target. Example: 3000 high and 4000
     * wide against 800 gives round(3.75)=4 and round(5.0)=5, so 4. Example: 700 high and 1000 wide
     * gives round(0.875)=1 and round(1.25)=1, so the image decodes at full size. BitmapFactory
     * rounds the value down to a power of two, so 3 acts as 2.
     */
    private fun calculateInSampleSize(
            options: BitmapFactory.Options, reqWidth: Int, reqHeight: Int
    ): Int {
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1
        if (height > reqHeight || width > reqWidth) {
            val halfHeight = Math.round(height.toFloat() / reqHeight.toFloat())
            val halfWidth = Math.round(width.toFloat() / reqWidth.toFloat())
            inSampleSize = if (halfHeight < halfWidth) halfHeight else halfWidth
        }
        return inSampleSize
    }

    /**
     * Only the three plain rotations change the matrix. Every other EXIF value, mirrored ones
     * included, leaves the identity matrix. For 90 and 270 the result has its width and height
     * swapped, and the filter flag smooths the rotated pixels.
     */
    private fun rotateBitmap(bitmap: Bitmap, orientation: Int): Bitmap {
        val matrix = Matrix()
        when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
            ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
            ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f)
        }
        return Bitmap.createBitmap(
                bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true
        )
    }

    /**
     * Drops the binding so the fragment no longer holds the destroyed view. Observers bound to
     * viewLifecycleOwner stop at the same point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * When the user has blocked further prompts, a system request can no longer appear, so
     * SettingsDialog sends them to the app settings instead. A plain denial just logs.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Utils.log("TAG", "onPermissionsDenied: ${requestCode} :${perms.size}")
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(requireActivity()).build().show()
        }
    }

    /**
     * Only code 123, the camera request from the photo button, leads anywhere. takePhoto then runs
     * without the button being pressed again.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        when (requestCode) {
            123 -> takePhoto()
        }
    }

    /**
     * Without this forwarding, EasyPermissions never sees the result and neither callback above
     * runs.
     */
    override fun onRequestPermissionsResult(
            requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
