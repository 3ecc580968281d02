/*
 * Shows the signed-in teacher's details, lets them choose one of their teaching profiles, and can
 * take a new profile photo with the camera and upload it. A click on the upload button checks the
 * camera permission and calls takePhoto, which hands a new file to takePhotoLauncher. The
 * launcher's callback rotates, re-encodes, compresses and previews that photo. Submit either saves
 * only the chosen profile id in the session, or uploads the compressed file; the returned link
 * then goes to editProfilePicture. State shared across these steps:
 * currentFileWhereImageIsToBeSetCompressed picks the submit path, imageServerUrl carries the link
 * between two observers, and teacherProfiles with selectedProfilePos come from the profiles
 * observer.
 */
package com.solrerel.ui.teacher_dashboard.ui.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.solrerel.R
import com.solrerel.databinding.FragmentTeacherProfileBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_login.data_classes.TeacherProfile
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Extends the Hilt base class so that viewModels() can supply an injected view model, and
 * implements the EasyPermissions callbacks so the camera permission result comes back to this
 * fragment.
 */
@AndroidEntryPoint
class TeacherProfileFragment : Hilt_TeacherProfileFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Scoped to this fragment; its three LiveData streams (profiles, upload link, picture update)
     * are observed in settingListeners.
     */
    private val viewModel: TeacherProfileViewModel by viewModels()

    /**
     * Set in onCreateView and cleared in onDestroyView, so views are not held after they are
     * destroyed.
     */
    private var _binding: FragmentTeacherProfileBinding? = null

    /**
     * File the camera writes into; set by takePhoto before launch, read by the launcher callback,
     * and cleared by the delete icon.
     */
    private var currentFileWhereImageIsToBeSet: File? = null
    /**
     * Must be registered in settingListeners before takePhoto can run, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var takePhotoLauncher: ActivityResultLauncher<Intent>


    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws a
     * NullPointerException.
     */
    private val binding: FragmentTeacherProfileBinding
        get() = _binding!!
    /**
     * Non-null means submit uploads this photo; null means submit only saves the chosen profile.
     */
    private var currentFileWhereImageIsToBeSetCompressed: File? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        _binding = FragmentTeacherProfileBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * settingViews fills the fields from session data, then settingListeners registers the
     * launcher and observers before the profile fetch can emit.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()

        // With no network nothing is fetched, so teacherProfiles stays uninitialized and submit
        // without a photo shows the select_profile toast.
        if (Utils.isNetworkAvailable(requireActivity()))
            // Requires a stored login id; if it is null, the second !! throws.
            viewModel.getTeacherProfiles(SessionManager.getUserLoginId(requireActivity()!!)!!)

    }

    /**
     * Creates a new image file and launches the camera to take a photo into it.
     */
    private fun takePhoto() {
        val imageDir = ModuleFile.getInternalStorageDirectoryToStoreImages(requireActivity())
        ModuleFile.logFilesInDirectory(imageDir)
        var imageFile: File? = null
        try {
            // If the file cannot be created the camera is not launched, and the earlier file
            // reference is left as it was.
            imageFile = ModuleFile.createImageFileAndReturnFile(requireActivity())
        } catch (e: IOException) {
            e.printStackTrace()
            return
        }
        currentFileWhereImageIsToBeSet = imageFile
        val intent = ModuleIntent.getIntentForTakingPhoto()
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // throws IllegalArgumentException.
        val photoURI: Uri = FileProvider.getUriForFile(
            requireActivity(),
            "com.solrerel.fileprovider",
            currentFileWhereImageIsToBeSet!!
        )
        // EXTRA_OUTPUT makes the camera write the full-size image into the file instead of
        // returning only a thumbnail.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        takePhotoLauncher.launch(intent)
    }

    private fun settingListeners() {

        // Clears both references and hides the preview, so the next submit takes the profile-only
        // path; the files stay on disk.
        binding.ivPhotoUpdateDelete.setOnClickListener {
            currentFileWhereImageIsToBeSet = null
            currentFileWhereImageIsToBeSetCompressed = null
            binding.photoUpdateCl.visibility = View.GONE
        }
        takePhotoLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    binding.photoUpdateCl.visibility = View.VISIBLE

                    if (currentFileWhereImageIsToBeSet == null) {
                        return@registerForActivityResult
                    }

                    val file = currentFileWhereImageIsToBeSet!!
                    try {
                        // Orientation is read before the file is overwritten, because the
                        // re-encoded JPEG written below carries no EXIF; a missing tag yields
                        // ORIENTATION_UNDEFINED.
                        val ei = ExifInterface(file.absolutePath)
                        val orientation =
                            ei.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION,
                                ExifInterface.ORIENTATION_UNDEFINED
                            )

                        val options = BitmapFactory.Options()
                        // Sample size 2 halves each side: a 4000x3000 capture decodes to
                        // 2000x1500, a quarter of the pixels.
                        options.inSampleSize = 2
                        var bitmap = BitmapFactory.decodeFile(file.absolutePath, options)

                        // Turns the pixels themselves upright, since the orientation tag is lost
                        // when the file is rewritten.
                        bitmap = ModuleFile.rotateBitmap(bitmap, orientation)

                        // Overwrites the camera's original file with the rotated bitmap at JPEG
                        // quality 80.
                        val out = FileOutputStream(file)
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                        out.close()


                        //compressing
                        currentFileWhereImageIsToBeSetCompressed =
                            ModuleFile.compressAndReturnImageUntilSizeIsLessThan100KB(file)
                        // The preview loads the compressed file, so the user sees exactly what
                        // will be uploaded.
                        val requestBuilder: RequestBuilder<Drawable> = Glide.with(requireActivity())
                            .load(currentFileWhereImageIsToBeSetCompressed)
                            .circleCrop()
                        requestBuilder.into(binding.ivPhotoUpdate)

                    } catch (e: IOException) {
                        // On a read or write failure the preview is hidden and the compressed
                        // reference cleared, so submit falls back to saving the profile only.
                        e.printStackTrace()
                        currentFileWhereImageIsToBeSetCompressed = null
                        binding.photoUpdateCl.visibility = View.GONE
                    }

                }
            }


        // If the permission is already granted the camera opens at once; otherwise request code
        // 123 is used, and a grant reaches onPermissionsGranted, which also calls takePhoto.
        binding.updatePhotoBtn.btn.setOnClickListener {

            // Camera permissions are required.
            if (EasyPermissions.hasPermissions(
                    requireActivity()!!,
                    Manifest.permission.CAMERA
                )
            ) {
                takePhoto()
            } else {
                // Request one permission
                EasyPermissions.requestPermissions(
                    this, "Please grant camera permissions",
                    123,
                    Manifest.permission.CAMERA
                )
            }



        }

        //fill the profile spinner with the teacher's profiles and preselect the session profile
        viewModel.profiles.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":" + response)
            // Only LOADING, SUCCESS and ERROR are acted on; any other status is ignored.
            when (response.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Throws if the response has no data or no result list.
                    teacherProfiles =
                        response.data?.result!!
                    SessionManager.saveAllTeacherProfiles(requireActivity(), response.data)

                    binding.profileSpinner.tv.setAdapter(
                        Utils.getArrayAdapterForSpinnerStringList(
                            requireActivity(),
                            teacherProfiles.map { teacherProfile -> (teacherProfile.instituteGradeMasterDetails.gradeName + "-" + teacherProfile.instituteDivisionMasterDetails.divisionName + "-" + teacherProfile.instituteSubjectMasterDetails.subjectName) }
                        )
                    )
                    // Stores the clicked index, which submit and the picture-update observer later
                    // use to look up the profile id.
                    binding.profileSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                        selectedProfilePos = position
                    }

                    // The list is replaced by the copy read back from the session, and indices
                    // from here on refer to that copy.
                    teacherProfiles = SessionManager.getTeacherAllProfiles(requireActivity())
                    // A stored id of -1 means no profile has been saved yet, so nothing is
                    // preselected.
                    if (teacherProfiles.isNotEmpty() && SessionManager.getSessionProfileTeacherId(
                            requireActivity()
                        ) != -1
                    ) {
                        val profileIndex = teacherProfiles.indexOfFirst { teacherProfile ->
                            teacherProfile.id == SessionManager.getSessionProfileTeacherId(
                                requireActivity()
                            )
                        }
                        // If the saved id is not in the list, selectedProfilePos keeps its old
                        // value (-1 at first) and the user must pick a profile.
                        if (profileIndex != -1) {
                            selectedProfilePos = profileIndex
                            // Passing false shows the label without filtering the dropdown down to
                            // just that item.
                            binding.profileSpinner.tv.setText(
                                binding.profileSpinner.tv.adapter.getItem(selectedProfilePos)
                                    .toString(), false
                            )
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(
                        requireActivity(),
                        "Something went wrong!: SignUpTeacherActivity"
                    )
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }

        binding.submitBtn.setOnClickListener {
            // Without a photo, submit needs a loaded list and a valid index; for example, -1, or
            // no fetch yet, gives the toast and saves nothing.
            if (currentFileWhereImageIsToBeSetCompressed == null) {
                if (!::teacherProfiles.isInitialized || selectedProfilePos !in teacherProfiles.indices) {
                    Utils.showToast(requireActivity(), getString(R.string.select_profile))
                    return@setOnClickListener
                }
                //just save the selected profile position in the session
                SessionManager.saveSessionProfileTeacherId(
                    requireActivity(),
                    teacherProfiles[selectedProfilePos].id
                )
                Utils.showToast(requireActivity(), getString(R.string.saved_successfully))
                return@setOnClickListener
            }
            val file = currentFileWhereImageIsToBeSetCompressed!!

            val mediaType = ModuleFile.getMimeTypeOfImage(file)
            val requestFile = file.asRequestBody(mediaType)
            // Sends the compressed file under the multipart field "file" with its own file name.
            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
            Utils.log("filesize:", ":" + file.length())
            // The result comes back through imageUploadToServerAndLinkResponse, observed below.
            viewModel.uploadImageToServerAndGetLink(requireActivity(), body)
        }

        viewModel.imageUploadToServerAndLinkResponse.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":" + response)
            when (response.status) {


                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                    // Kept in a field because the picture-update observer needs the same link once
                    // editProfilePicture succeeds.
                    imageServerUrl = response.data!!.url
                    viewModel.editProfilePicture(requireActivity(), imageServerUrl)
                }

                // Upload errors only hide the loader; the photo stays selected, so submitting
                // again retries the upload.
                DataStatus.Status.ERROR -> {
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }


                else -> {

                }
            }
        }

        viewModel.updateProfilePicResponse.observe(viewLifecycleOwner) { response ->
            Utils.log("responseaaa:", ":" + response)
            when (response.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    (requireActivity() as TeacherDashboardActivity).showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()


                    //save the image url and session teacher profile in the session
                    if (::teacherProfiles.isInitialized && selectedProfilePos in teacherProfiles.indices) {
                        SessionManager.saveSessionProfileTeacherId(
                            requireActivity(),
                            teacherProfiles[selectedProfilePos].id
                        )
                    }

                    // Stored so that settingViews and the nav bar read the new photo link from the
                    // session.
                    SessionManager.saveUserProfilePic(
                        requireActivity(),
                        imageServerUrl
                    )

                    (requireActivity() as TeacherDashboardActivity).setNavBarProfilePhoto()

                    Utils.showToast(requireActivity(), getString(R.string.saved_successfully))
                    (requireActivity() as TeacherDashboardActivity).onBackPressedDispatcher.onBackPressed()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(requireActivity(), response.message.toString())
                    (requireActivity() as TeacherDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }
    }

    /**
     * Empty until an upload succeeds; set in the upload observer and read in the picture-update
     * observer.
     */
    private var imageServerUrl = ""
    private fun settingViews() {
        binding.updatePhotoBtn.btn.setText(getString(R.string.upload))
        binding.profileSpinner.tv.hint = getString(R.string.select_profile)

        // Assumes login info and a selected profile were saved to the session earlier; the nested
        // fields are read without null checks.
        val instituteLogin = SessionManager.getTeacherAllLoginInfo(requireActivity())

        val profileSelected = SessionManager.getSelectedProfileTeacher(requireActivity())

        binding.apply {
            nameEt.setText(instituteLogin.teacherMasterDetails.teacherName)
            emailEt.setText(instituteLogin.teacherMasterDetails.email)
            gradeEt.setText(profileSelected.instituteGradeMasterDetails.gradeName)
            divisionEt.setText(profileSelected.instituteDivisionMasterDetails.divisionName)
            insEt.setText(instituteLogin.teacherMasterDetails.instituteMasterDetails.instituteName)
            sectionEt.setText(instituteLogin.teacherMasterDetails.sectionMasterDetails.sectionName)
            idEt.setText(instituteLogin.teacherMasterDetails.teacherId)

            //set the user's profile photo if they have set it
            var requestBuilder = Glide.with(requireActivity())
                .load(SessionManager.getUserProfilePic(requireActivity()))
                .placeholder(R.drawable.account_circle_lt_primary)
                .transform(CircleCrop())
            requestBuilder.into(iv)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Set only by the profiles observer; every reader checks isInitialized first.
     */
    private lateinit var teacherProfiles: List<TeacherProfile>
    /**
     * -1 means no profile is selected yet.
     */
    private var selectedProfilePos = -1
    private val capturedImageFiles = mutableListOf<File>()

    /**
     * When a denial is permanent the system no longer shows its prompt, so a dialog pointing to
     * app settings is opened instead.
     */
    override fun onPermissionsDenied(
        requestCode: Int,
        perms: List<String>
    ) {
        // Some permissions have been denied.

        Utils.log("TAG", "onPermissionsDenied: " + requestCode + " :" + perms.size)

        // permanently denied permissions.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(requireActivity()).build().show()
        }
    }

    /**
     * 123 matches the request code used in the upload button's click handler.
     */
    override fun onPermissionsGranted(
        requestCode: Int,
        perms: List<String>
    ) {
        // Some permissions have been granted.
        if (requestCode == 123)
            takePhoto()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // EasyPermissions must get the raw result to dispatch it to onPermissionsGranted or
        // onPermissionsDenied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // forward results to EasyPermissions
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }
}
