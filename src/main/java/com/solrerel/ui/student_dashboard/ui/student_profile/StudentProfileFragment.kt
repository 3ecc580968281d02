/*
 * Shows the logged-in student's saved profile with a QR code of key fields, and lets an eligible
 * student edit name and phone and replace the profile photo with a camera shot. Saving runs as a
 * chain of view-model calls, each started from the previous one's success observer: profile
 * update, then (only if a photo is pending) multipart upload, then linking the returned URL as the
 * profile picture, then a fresh login that rewrites the stored session and drawer. The two File
 * fields and imageServerUrl carry state between these callbacks. takePhoto must create the target
 * file before launching the camera, because the result callback reads that same file.
 */
package com.solrerel.ui.student_dashboard.ui.student_profile

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.solrerel.R
import com.solrerel.databinding.FragmentStudentProfileBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.Constants.SubscriptionType
import com.solrerel.utils.DataStatus.Status
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleFile
import com.solrerel.utils.ModuleFile.compressAndReturnImageUntilSizeIsLessThan100KB
import com.solrerel.utils.ModuleFile.getMimeTypeOfImage
import com.solrerel.utils.ModuleFile.logFilesInDirectory
import com.solrerel.utils.ModuleFile.rotateBitmap
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager.getAppRegisteredStudentSubscriptionType
import com.solrerel.utils.SessionManager.getParentStatusIfLoggedInAsParent
import com.solrerel.utils.SessionManager.getStudentId
import com.solrerel.utils.SessionManager.getStudentProfile
import com.solrerel.utils.SessionManager.getUserLoginId
import com.solrerel.utils.SessionManager.getUserLoginPassword
import com.solrerel.utils.SessionManager.saveSessionStudent
import com.solrerel.utils.SessionManager.saveSubscriptionEndDate
import com.solrerel.utils.SessionManager.saveUserProfilePic
import com.solrerel.utils.Utils
import com.solrerel.utils.Utils.log
import com.solrerel.utils.Utils.showToast
import com.vmadalin.easypermissions.EasyPermissions
import com.vmadalin.easypermissions.dialogs.SettingsDialog
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Implements the EasyPermissions callbacks so the camera permission request started by the photo
 * button reports back here.
 */
@AndroidEntryPoint
class StudentProfileFragment : Hilt_StudentProfileFragment(), EasyPermissions.PermissionCallbacks {

    /**
     * Assigned in settingListeners during onViewCreated. takePhoto only runs from click or
     * permission callbacks after that, so the lateinit is set by the time it is used.
     */
    private lateinit var takePhotoLauncher : ActivityResultLauncher<Intent>
    /**
     * File the camera app writes into. It is later overwritten in place with a rotated, downscaled
     * JPEG.
     */
    private var currentFileWhereImageIsToBeSet : File? = null
    /**
     * A non-null value means a photo is waiting to be uploaded after the profile text is saved.
     * The delete icon clears it.
     */
    private var currentFileWhereImageIsToBeSetCompressed : File? = null
    private val viewModel by viewModels<StudentProfileViewModel>()
    private var _binding: FragmentStudentProfileBinding?=null
    /**
     * Valid only between onCreateView and onDestroyView. Reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Holds the uploaded image URL between the upload step and the picture-link step. That lets it
     * be saved to the session only after the server confirms the link.
     */
    private var imageServerUrl=""


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        _binding = FragmentStudentProfileBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        settingViews()
        settingListeners()
    }

    /**
     * Logs in again with the stored credentials. The loginResponse observer then replaces the
     * saved session with the server's current profile.
     */
    private fun againLoginAndSaveSessionInfo() {
            viewModel.performLogin(requireActivity()
                , getUserLoginId(requireActivity()).toString()
                , getUserLoginPassword(requireActivity()).toString())
    }

    /**
     * Field backgrounds are reset first so an earlier error mark disappears. Checks run in order
     * (blank name, blank phone, phone format), and only the first failure is flagged before
     * returning.
     */
    private fun updateProfileInfo() {
        ModuleForm.setFormFieldsDefaultBackgroundWhite(requireActivity(), listOf(
            binding.nameEt
            ,binding.phoneNoEt))
        if (binding.nameEt.text.isNullOrBlank()) {
            binding.nameEt.background=ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            showToast(requireActivity(), ContextCompat.getString(requireActivity(),R.string.enter_name))
            return
        } else if (binding.phoneNoEt.text.isNullOrBlank()) {
            binding.phoneNoEt.background=ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            showToast(requireActivity(), ContextCompat.getString(requireActivity(),R.string.enter_phone_number))
            return
        }
        if (!ModuleDataValidation.isValidPhoneNo(binding.phoneNoEt.text.toString())) {
            binding.phoneNoEt.background=ModuleForm.getFormFieldErrorBackgroundWhite(requireActivity())
            showToast(requireActivity(), ContextCompat.getString(requireActivity(),R.string.mobile_number_must_be_of))
            return
        }
        // Only the text fields go out here. A pending photo is uploaded from this call's success
        // observer.
        viewModel.studentUpdateStudentProfile(requireActivity()
            , getStudentId(requireActivity())
            , binding.nameEt.text.toString()
            , binding.phoneNoEt.text.toString()
        )
    }

    private fun settingListeners() {
        viewModel.loginResponse.observe(
            viewLifecycleOwner
        ) {
            when (it.status) {
                Status.LOADING -> {
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                    log("data status", "loading")
                }

                Status.SUCCESS -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    log("data status", "success")
                    // Nullable values pass through toString, so a missing field is stored as the
                    // text "null". A missing subscription type falls back to the
                    // INSTITUTE_REGISTERED value, which settingViews treats as read-only.
                    saveSessionStudent(requireActivity()
                        , it.data?.studentId.toString()
                        , it.data?.token.toString()
                        , it.data?.userType.toString()
                        , Gson().toJson(it.data)
                        , it.data?.studentProfiles?.profilePicture.toString()
                        , getUserLoginId(requireActivity()).toString()
                        , getUserLoginPassword(requireActivity()).toString()
                    , it.data?.studentProfiles?.userDetails?.subscription_type?:SubscriptionType.INSTITUTE_REGISTERED.value.toString()
                    )
                    // An absent end date is saved as an empty string.
                    saveSubscriptionEndDate(requireActivity(),it.data?.subscriptionEndDate?:"")
                    (requireActivity() as StudentDashboardActivity).updateDrawerInfo()
                }

                Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    showToast(requireActivity(), it.message.toString())
                }
                else -> {}
            }
        }
        // Dropping the pending photo makes the next profile save skip the upload branch. The image
        // files themselves stay on disk.
        binding.ivPhotoUpdateDelete.setOnClickListener {
            currentFileWhereImageIsToBeSet = null
            currentFileWhereImageIsToBeSetCompressed = null
            binding.photoUpdateCl.visibility=View.GONE
        }
        takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback() { result ->
                if (result.resultCode == RESULT_OK) {
                    // The preview panel is shown on RESULT_OK before any decoding, so it stays
                    // visible even if processing below fails.
                    binding.photoUpdateCl.visibility=View.VISIBLE
                    currentFileWhereImageIsToBeSet?.let {
                        try{
                            val filepath: String = it.getAbsolutePath()
                            val bitmapOptions: BitmapFactory.Options = BitmapFactory.Options()
                            // Decodes at half width and height. For example, a 4000x3000 capture
                            // becomes 2000x1500, a quarter of the pixels.
                            bitmapOptions.inSampleSize = 2
                            // EXIF orientation is read before the file is rewritten, because
                            // Bitmap.compress writes a JPEG without the original EXIF tag.
                            // rotateBitmap bakes the orientation into the pixels instead.
                            val exif =
                                ExifInterface(it.getAbsolutePath())
                            val orientation: Int = exif.getAttributeInt(
                                ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED
                            )
                            var bitmap: Bitmap = BitmapFactory.decodeFile(filepath, bitmapOptions)

                            bitmap = rotateBitmap(bitmap, orientation)
                            // Replaces the camera's original file with the rotated, downscaled
                            // image at JPEG quality 80.
                            val out = FileOutputStream(it)
                            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out)
                            out.close()


                            // The compressed result is kept in a separate field. Both the preview
                            // and the later upload use it, not the rewritten original.
                            currentFileWhereImageIsToBeSetCompressed=compressAndReturnImageUntilSizeIsLessThan100KB(it)
                            Glide.with(requireActivity()).load(currentFileWhereImageIsToBeSetCompressed).circleCrop().into(
                                binding.ivPhotoUpdate)
                        }catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }

                }
            })
        binding.updatePhotoBtn.btn.setOnClickListener {
            // Request code 123 here must match the check in onPermissionsGranted, which resumes
            // the capture once permission is granted.
            if (EasyPermissions.hasPermissions(requireActivity(), android.Manifest.permission.CAMERA)) {
                takePhoto()
            } else {
                EasyPermissions.requestPermissions(this,
                    "Please grant camera permissions",
                    123,
                    android.Manifest.permission.CAMERA)
            }
        }
        binding.submitBtn.setOnClickListener {
            updateProfileInfo()
        }
        // The upload's success data is dereferenced with !!, so a successful status must carry
        // data. Its URL then drives the picture-link call.
        viewModel.imageUploadToServerAndLinkResponse.observe(viewLifecycleOwner) {
            when(it.status) {
                Status.LOADING -> {
                    log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                Status.SUCCESS -> {
                    log("data status","success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    imageServerUrl=it.data!!.url
                    viewModel.editProfilePicture(requireActivity(), imageServerUrl)
                }
                // An upload failure only hides the loader; no message is shown and the profile
                // text has already been saved.
                Status.ERROR -> {
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }

        // Last server step of the photo path: the URL is stored locally, the nav header is
        // refreshed, and a re-login syncs the rest of the session.
        viewModel.updateProfilePicResponse.observe(viewLifecycleOwner) {
            when(it.status) {
                Status.LOADING -> {
                    log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                Status.SUCCESS -> {
                    log("data status","success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // Uses the URL kept from the upload observer, since this response is not read
                    // for it.
                    saveUserProfilePic(requireActivity(),imageServerUrl)
                    (requireActivity() as StudentDashboardActivity).setNavBarProfilePhoto()
                    showToast(requireActivity()
                        , getString(R.string.saved_successfully))
                    againLoginAndSaveSessionInfo()
                }
                Status.ERROR -> {
                    showToast(requireActivity(),it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }

        viewModel.studentUpdateStudentProfileResponse.observe(viewLifecycleOwner) {
            when(it.status) {
                Status.LOADING -> {
                    log("data status","loading")
                    (requireActivity() as StudentDashboardActivity).showLoadingView()
                }
                Status.SUCCESS -> {
                    log("data status","success")
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                    // With no pending photo the chain ends here with the server's message and a
                    // session refresh. Otherwise the photo is uploaded, and the refresh happens
                    // after the picture is linked.
                    if(currentFileWhereImageIsToBeSetCompressed==null) {
                        showToast(requireActivity(), it.data!!.message.toString())
                        againLoginAndSaveSessionInfo()
                        return@observe
                    }
                    //Image selected

                    // create RequestBody instance from file
                    val requestFile = RequestBody.create(
                        getMimeTypeOfImage(currentFileWhereImageIsToBeSetCompressed!!),
                        currentFileWhereImageIsToBeSetCompressed!!
                    )

                    // MultipartBody.Part is used to send also the actual file name
                    val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData(
                            "file",
                            currentFileWhereImageIsToBeSetCompressed!!.name,
                            requestFile)

                    log("filesize:",":"+currentFileWhereImageIsToBeSetCompressed!!.length())
                    // Continues in the imageUploadToServerAndLinkResponse observer. The multipart
                    // part is named "file" and uses the compressed file's own name.
                    viewModel.uploadImageToServerAndGetLink(requireActivity(), body)
                }
                Status.ERROR -> {
                    showToast(requireActivity(),it.message.toString())
                    (requireActivity() as StudentDashboardActivity).hideLoadingView()
                }
                else -> {}
            }
        }
    }

    private fun takePhoto() {
        // Logs the image directory's contents for diagnostics before a new file is added.
        logFilesInDirectory(ModuleFile.getInternalStorageDirectoryToStoreImages(requireActivity()))
        // A new file is created for every capture. If creation fails, the method returns without
        // launching the camera.
        currentFileWhereImageIsToBeSet= try {
            ModuleFile.createImageFileAndReturnFile(requireActivity())
        } catch (ex: IOException) {
            ex.printStackTrace()
            return
        }
        val takePictureIntent = ModuleIntent.getIntentForTakingPhoto()
        // getUriForFile throws IllegalArgumentException unless a FileProvider with this authority
        // is configured to cover the file's directory.
        val photoURI: Uri = FileProvider.getUriForFile(
            requireActivity(),
            "com.solrerel.fileprovider",
            currentFileWhereImageIsToBeSet!!)
        // With EXTRA_OUTPUT the camera writes the full image to the URI rather than returning a
        // thumbnail. That is why the result callback reads the file, not the result intent.
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
        takePhotoLauncher.launch(takePictureIntent)
    }

    /**
     * Three cases decide editability: a parent login is read-only, a student whose subscription
     * type is INSTITUTE_REGISTERED is read-only, and any other student can edit and upload.
     */
    private fun settingViews() {
        if(getParentStatusIfLoggedInAsParent(requireActivity())) {
            binding.submitBtn.isEnabled=false
            binding.updatePhotoBtn.btn.isEnabled=false
            binding.submitBtn.visibility=View.GONE
            binding.updatePhotoBtn.btn.visibility=View.GONE
            binding.nameEt.isEnabled=false
            binding.phoneNoEt.isEnabled=false
            ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(
                binding.nameEt
                ,binding.phoneNoEt))
        }
        else {
            if(getAppRegisteredStudentSubscriptionType(requireActivity())!= SubscriptionType.INSTITUTE_REGISTERED.value)
            {
                binding.submitBtn.isEnabled=true
                binding.updatePhotoBtn.btn.isEnabled=true
                binding.submitBtn.visibility=View.VISIBLE
                binding.updatePhotoBtn.btn.visibility=View.VISIBLE
            }
            else {
                binding.submitBtn.isEnabled=false
                binding.updatePhotoBtn.btn.isEnabled=false
                binding.submitBtn.visibility=View.GONE
                binding.updatePhotoBtn.btn.visibility=View.GONE
                binding.nameEt.isEnabled=false
                binding.phoneNoEt.isEnabled=false
                ModuleForm.setFormFieldsDefaultBackground(requireActivity(), listOf(
                    binding.nameEt
                    ,binding.phoneNoEt))
            }

        }
        // Relabels the reused button layout for this screen.
        binding.updatePhotoBtn.btn.text = getString(R.string.upload)
        // The nested detail objects are read without null checks, so the stored profile is
        // expected to include grade, division, institute and section.
        val studentProfile=getStudentProfile(requireActivity())
        binding.nameEt.setText(studentProfile.studentName)
        binding.phoneNoEt.setText(studentProfile.primaryContact)
        binding.emailEt.setText(studentProfile.email)
        binding.gradeEt.setText(studentProfile.instituteGradeMasterDetails.gradeName)
        binding.divisionEt.setText(studentProfile.instituteDivisionMasterDetails.divisionName)
        binding.insEt.setText(studentProfile.instituteMasterDetails.instituteName)
        binding.sectionEt.setText(studentProfile.sectionMasterDetails.sectionName)
        binding.idEt.setText(studentProfile.studentId)
        Glide.with(requireActivity()).load(studentProfile.profilePicture).placeholder(R.drawable.account_circle_lt_primary).transform(
            CircleCrop()).into(binding.iv)
        try {
            val barcodeEncoder = BarcodeEncoder()
            val studentProfile = getStudentProfile(requireActivity())
            var json = Gson().toJson(studentProfile)
            log("3333",":$json")
            // The Gson JSON is only logged and then replaced. The QR payload is eight fields
            // joined by '|', in the order name, grade, division, section, institute, picture,
            // studentId, id.
            json=studentProfile.studentName+"|"+ studentProfile.instituteGradeMasterDetails.gradeName+"|"+ studentProfile.instituteDivisionMasterDetails.divisionName+"|"+studentProfile.sectionMasterDetails.sectionName+"|"+studentProfile.instituteMasterDetails.instituteName+"|"+studentProfile.profilePicture+"|"+studentProfile.studentId+"|"+studentProfile.id
            log("3333 2",":$json")
            // Encodes the payload as a 600x600 pixel QR bitmap.
            val bitmap = barcodeEncoder.encodeBitmap(json, BarcodeFormat.QR_CODE, 600,600)
            binding.qrIv.setImageBitmap(bitmap)
        } catch (e: Exception) {

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding. Observers registered with viewLifecycleOwner stop at the same
        // point.
        _binding = null
    }

    /**
     * A settings dialog appears only after a permanent denial. An ordinary denial leaves the photo
     * button to ask again on the next tap.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        Utils.log("TAG", "onPermissionsDenied: " + requestCode + " :" + perms.size)
        // (Optional) Check whether the user denied any permissions and checked "NEVER ASK AGAIN."
        // This will display a dialog directing them to enable the permission in app settings.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            SettingsDialog.Builder(requireActivity()).build().show()
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        if (requestCode == 123) {
            takePhoto()
        }
    }

    /**
     * Forwards the platform result to EasyPermissions, which dispatches to onPermissionsGranted or
     * onPermissionsDenied above.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }


}
