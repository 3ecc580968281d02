/*
 * Signs up a teacher through a two-step form whose answers go to the view model. onCreate reads
 * optional extras, prefills and configures the views, wires the listeners and observers, then asks
 * for all states. Typing an institute code starts a lookup whose result sets instituteMasterId and
 * the section list, and picking a state clears district and city before it requests that state's
 * districts and cities. The chosen ids and names live in private fields until validateForm reads
 * them into a RequestSignUpTeacher. A successful registration opens LoginActivity.
 */
package com.solrerel.ui.signup_teacher

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.solrerel.R
import com.solrerel.databinding.ActivitySignupTeacherBinding
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.signup_teacher.data_classes.RequestSignUpTeacher
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * Hilt injects this activity, which lets SignUpTeacherViewModel be obtained with the viewModels()
 * delegate.
 */
@AndroidEntryPoint
class SignUpTeacherActivity : Hilt_SignUpTeacherActivity() {
    /**
     * Assigned in onCreate before any other method touches it, so settingViews and
     * settingListeners must run only after inflation.
     */
    lateinit var binding: ActivitySignupTeacherBinding
    /**
     * Scoped to this activity, so its LiveData outlives configuration changes and the observers
     * registered in settingListeners receive the latest value again after recreation.
     */
    private val viewModel: SignUpTeacherViewModel by viewModels()
    private var classAdapter: ArrayAdapter<String>? = null

    /**
     * The selected location ids start empty, and an empty string means nothing is chosen yet.
     * validateForm rejects the form while stateId, cityId or districtId is still empty.
     */
    private var stateId = ""
    private var districtId = ""
    private var cityId = ""
    /**
     * Names go into the registration request in place of the ids, so each name is set in the same
     * click handler as its id and cleared together with it.
     */
    private var stateName = ""
    private var districtName = ""
    private var cityName = ""
    /**
     * Empty until a section is picked from the list that the latest institute lookup delivered. It
     * is reset whenever the lookup answers with another institute, with no sections or with an
     * error.
     */
    private var sectionId = ""
    /**
     * Holds the Job of the most recent institute code lookup so the next edit can cancel it before
     * it starts a new one.
     */
    private var sectionLookup: Job? = null
    private var sectionName = ""
    /**
     * Set only from a successful lookup response and blanked on an error or a response without
     * sections. Both validators treat an empty value as an institute code that was not recognised.
     */
    private var instituteMasterId = ""
    /**
     * These extras are copied here in onCreate before settingViews runs, because settingViews
     * fills the name, email and mobile fields from them.
     */
    private var intentMobile = ""
    private var intentEmail = ""
    private var intentName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupTeacherBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // if started with these extras, prefill the matching views
        intentName = intent.getStringExtra("name") ?: ""
        // A missing extra gives null, which becomes an empty string, so the view for it is left
        // blank.
        intentEmail = intent.getStringExtra("emailId") ?: ""
        intentMobile = intent.getStringExtra("mobile") ?: ""

        // settingViews runs before settingListeners, so the prefilled text is set before the
        // institute code TextWatcher is attached. Only typing in that field starts a lookup.
        settingViews()

        settingListeners()

        // The states request starts last, after the statesAll observer exists, so the loading
        // overlay and the state list react to it.
        viewModel.getAllStates()
    }

    private fun settingViews() {
        // Glide loads the app icon into the logo view as a circle.
        Glide.with(this).load(R.mipmap.app_icon_jpg_round).circleCrop().into(binding.logoIv)

        // if started with these extras, prefill the matching views
        if (intentEmail != "")
            binding.emailEt.setText(intentEmail)
        if (intentName != "")
            binding.nameEt.setText(intentName)
        if (intentMobile != "")
            binding.mobileEt.setText(intentMobile)

        // The four dropdowns share one layout, so each tv gets its own hint here.
        binding.stateSpinner.tv.hint = getString(R.string.select_state)
        binding.districtSpinner.tv.hint = getString(R.string.select_district)
        binding.citySpinner.tv.hint = getString(R.string.select_city)
        binding.sectionSpinner.tv.hint = getString(R.string.select_section)

        // The mobile and pin fields have their input rules set through helpers whose names give a
        // limit of 10 and 6 digits.
        ModuleForm.setInputTypePhoneWith10DigitsMax(binding.mobileEt)
        Utils.setInputTypePinWith6DigitsMax(binding.pinEt)

        binding.registerBtn.text = getString(R.string.register)
    }

    private fun settingListeners() {
        // Next moves to the second step only after validateFirstForm passes. The visibility check
        // stops a repeated tap from changing the layout again once the first step is hidden.
        binding.nextBtn.setOnClickListener {
            if (validateFirstForm()) {
                if (binding.firstLL.visibility == View.VISIBLE) {
                    binding.firstLL.visibility = View.GONE
                    binding.nextBtn.visibility = View.GONE
                    binding.secondLL.visibility = View.VISIBLE
                    binding.prevBtn.visibility = View.VISIBLE
                    binding.registerBtn.visibility = View.VISIBLE
                    // The progress bar set to full and the step 2 indicator changed to the primary
                    // background mark the second step as active.
                    binding.progressOne.progress = 100
                    binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
                }
            }
        }

        // Prev undoes what Next did, hiding the second step and the register button, resetting
        // progress to 0 and greying the step 2 indicator. It does not validate and keeps all
        // values that were entered.
        binding.prevBtn.setOnClickListener {
            if (binding.firstLL.visibility == View.GONE) {
                binding.firstLL.visibility = View.VISIBLE
                binding.nextBtn.visibility = View.VISIBLE
                binding.secondLL.visibility = View.GONE
                binding.prevBtn.visibility = View.GONE
                binding.registerBtn.visibility = View.GONE
                binding.progressOne.progress = 0
                binding.step2IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
            }
        }

        // The picker opens on finger release. Setting inputType to TYPE_NULL keeps the soft
        // keyboard from opening for this field, so dates are entered only through the picker.
        binding.joiningDateEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.joiningDateEt.clearFocus()
                binding.joiningDateEt.inputType = InputType.TYPE_NULL
                val msg = getString(R.string.enter_joining_date)
                // The callback writes the picked date into the field as text, and validateForm
                // later checks only that this text is not empty.
                ModuleDateTimePicker.showDatePickerStartFromDaysAgo(supportFragmentManager, 0, msg) { selectedDate ->
                    binding.joiningDateEt.setText(selectedDate)
                }
            }
            // Returning false leaves the touch event unconsumed, so the EditText still handles it
            // as usual.
            false
        }

        // Same pattern as the joining date, but this picker is started through
        // showDatePickerStartFromSomeYearsAgo with 18 as its count.
        binding.dobEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.dobEt.clearFocus()
                binding.dobEt.inputType = InputType.TYPE_NULL
                val msg = getString(R.string.please_enter_date_of_birth)
                ModuleDateTimePicker.showDatePickerStartFromSomeYearsAgo(
                    supportFragmentManager,
                    18,
                    msg
                ) { selectedDate ->
                    binding.dobEt.setText(selectedDate)
                }
            }
            // Not consuming the event, as for the joining date field.
            false
        }

        binding.registerBtn.setOnClickListener {
            // The register button is shown only on the second step, and validateForm runs the
            // complete set of checks again, first step included.
            validateForm()
        }

        // The loading overlay's root view is passed to Utils.absorbClick. The same overlay is
        // shown and hidden by the observers below.
        Utils.absorbClick(binding.loadingView.cl)

        binding.iCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // afterTextChanged fires after the text has changed, so s already holds the full new
            // institute code.
            override fun afterTextChanged(s: Editable?) {
                val instituteCodeText = s.toString()
                // A lookup runs on every edit, including each keystroke and clearing the field.
                // The previous lookup is cancelled, so only the answer for the latest text arrives
                // through sectionClassList and replaces the section list.
                sectionLookup?.cancel()
                // The view model returns the Job for this lookup, and keeping it is what lets the
                // next edit cancel it.
                sectionLookup = viewModel.getSectionClassFromInstituteCode(instituteCodeText)
            }
        })

        // This observer updates instituteMasterId and the section choices. Nothing here changes
        // sectionId except a click on a section or a reset when the institute changes.
        viewModel.sectionClassList.observe(this) { data ->
            binding.iCodeEt.isEnabled = true

            when (data.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")

                    val responseData = data.data
                    // The old id is kept so the check below can tell whether the response is for
                    // the same institute as before.
                    val previousInstituteMasterId = instituteMasterId
                    instituteMasterId = responseData?.instituteMasterId.toString()

                    val responseSectionData = data.data?.sectionData
                    val responseSectionNames = responseSectionData?.map { it.sectionName }

                    // Both lists come from the same sectionData, so they are either both null or
                    // both present. A null result goes to the else branch, which clears every
                    // section value.
                    if (responseSectionNames != null && responseSectionData != null) {
                        // A section picked for another institute is dropped.
                        if (instituteMasterId != previousInstituteMasterId) {
                            sectionId = ""
                            sectionName = ""
                            binding.sectionSpinner.tv.setText("")
                        }
                        // The adapter is rebuilt on every success, even for the same institute, so
                        // its list always matches the latest response.
                        binding.sectionSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(this, responseSectionNames)
                        )

                        // The click handler captures this response's list, and position indexes
                        // into it correctly because the names were mapped from it in the same
                        // order.
                        binding.sectionSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedSection = responseSectionData[position]
                            sectionId = selectedSection.id.toString()
                            sectionName = selectedSection.sectionName
                        }
                    } else {
                        // A success without section data counts as an unknown institute. Blanking
                        // instituteMasterId makes validation reject the code until a later lookup
                        // succeeds.
                        instituteMasterId = ""
                        sectionId = ""
                        sectionName = ""
                        binding.sectionSpinner.tv.setText("")
                        binding.sectionSpinner.tv.setAdapter(null)
                    }
                }
                // An error, which includes a lookup for a code that does not exist, resets the
                // same values as an empty success.
                DataStatus.Status.ERROR -> {
                    instituteMasterId = ""
                    sectionId = ""
                    sectionName = ""
                    binding.sectionSpinner.tv.setText("")
                    binding.sectionSpinner.tv.setAdapter(null)
                }
                else -> {}
            }
        }

        // Observe all the states
        viewModel.statesAll.observe(this) { data ->
            binding.iCodeEt.isEnabled = true
            when (data.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    val responseData = data.data?.result
                    // here we have listOfStates, filter names of these states and set in adapter
                    val stateNames = responseData?.map { it.stateName }

                    // Without a result list the state dropdown is left as it was, and nothing can
                    // be selected from it.
                    if (stateNames != null && responseData != null) {
                        binding.stateSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(this, stateNames)
                        )

                        // Picking a state makes every earlier district and city choice invalid. So
                        // both dropdowns and their ids and names are cleared before the new
                        // state's districts and cities are requested.
                        binding.stateSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedState = responseData[position]
                            stateId = selectedState.id.toString()
                            stateName = selectedState.stateName.toString()
                            Utils.log("selectedState:", ":$selectedState")
                            binding.districtSpinner.tv.setAdapter(null)
                            binding.citySpinner.tv.setAdapter(null)
                            binding.districtSpinner.tv.setText("")
                            binding.citySpinner.tv.setText("")
                            districtId = ""
                            cityId = ""
                            districtName = ""
                            cityName = ""
                            // The answer arrives through districtCityAll, which refills both
                            // dropdowns.
                            viewModel.getStateWiseDistrictCity(stateId)
                        }
                    }
                }

                // On error only a toast is shown and the overlay is hidden, so the state list
                // stays empty.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "Something went wrong!: SignUpTeacherActivity2")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        // Observe the list of district and cities from state
        viewModel.districtCityAll.observe(this) { data ->
            binding.iCodeEt.isEnabled = true
            when (data.status) {

                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    val responseData = data.data?.districts
                    // here we have listOfDistrict, filter its names of these districts and set in adapter
                    val districtNames = responseData?.map { it.districtName }

                    // If a list is missing its dropdown keeps whatever adapter it had. After a
                    // state change that is null, because the state click handler cleared it.
                    if (districtNames != null && responseData != null) {
                        binding.districtSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(this, districtNames)
                        )

                        // Picking a district does not filter the cities. Both choices are
                        // independent picks from the state's lists.
                        binding.districtSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedDistrict = responseData[position]
                            districtId = selectedDistrict.id.toString()
                            districtName = selectedDistrict.districtName
                            Utils.log("selectedDistrict:", ":$selectedDistrict")
                        }
                    }

                    val citiesData = data.data?.cities
                    val citiesNames = citiesData?.map { it.cityName }
                    if (citiesNames != null && citiesData != null) {
                        binding.citySpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(this, citiesNames)
                        )

                        // The city handler captures citiesData, and positions match because the
                        // names were mapped from it in order.
                        binding.citySpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedCity = citiesData[position]
                            cityId = selectedCity.id.toString()
                            cityName = selectedCity.cityName
                            Utils.log("selectedCity:", ":$selectedCity")
                        }
                    }

                }

                // The overlay is hidden so the form can be used again after a failed district and
                // city request.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "Something went wrong!: SignUpTeacherActivity3")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        // Observe the register response
        viewModel.registerResponse.observe(this) { data ->
            when (data.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    // The server message is shown as a toast. If the message is missing, toString
                    // turns the null into text.
                    val responseMessage = data.data?.message.toString()
                    Utils.showToast(this, responseMessage)
                    binding.loadingView.cl.visibility = View.GONE
                    // Before the login screen is started, the intent is passed to
                    // ModuleIntent.clearAllPagesFromTheActivityStack.
                    val intent = Intent(this, LoginActivity::class.java)
                    ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                    startActivity(intent)
                }

                // On error the server's message is shown and the overlay is hidden. The form keeps
                // its values so the user can correct them and register again.
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, data.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

    }

    private val addedChipTexts = HashSet<String>()

    /**
     * The checks run as one if-else chain in which the first failure wins. Each failure shows one
     * toast and marks one field red. Passing every check is the only way a register request is
     * sent.
     */
    private fun validateForm() {
        val name = binding.nameEt.text.toString()

        val instituteCode = binding.iCodeEt.text.toString()
        val email = binding.emailEt.text.toString()
        val mobile = binding.mobileEt.text.toString()
        val quali = binding.qualiEt.text.toString()
        val joiningDate = binding.joiningDateEt.text.toString()
        val dob = binding.dobEt.text.toString()
        // Gender is "M" when rbM is checked and "F" in every other case.
        val gender =
            if (binding.rbM.isChecked) {
                "M"
            } else {
                "F"
            }
        val address = binding.addressEt.text.toString()
        val pin = binding.pinEt.text.toString()
        val addressP = binding.addressPEt.text.toString()
        val context = this
        // These are the fields whose backgrounds are reset before the checks.
        val fields = listOf(
            binding.nameEt, binding.iCodeEt, binding.sectionSpinner.tv,
            binding.emailEt, binding.mobileEt, binding.qualiEt, binding.joiningDateEt,
            binding.dobEt, binding.addressEt, binding.qualiEt, binding.stateSpinner.tv,
            binding.districtSpinner.tv, binding.citySpinner.tv, binding.pinEt, binding.addressPEt
        )

        // Resetting every background first means only the field that fails on this run is shown in
        // red.
        Utils.setFormFieldsDefaultBackground(context, fields)
        val valid: Boolean =
            if (Utils.checkTextFieldEmpty(name)) {
                val msg = getString(R.string.please_enter_name)
                Utils.showToast(context, msg)
                binding.nameEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(instituteCode)) {
                val msg = getString(R.string.please_enter_institute_code)
                Utils.showToast(context, msg)
                binding.iCodeEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(instituteMasterId)) {
                val msg = getString(R.string.please_enter_valid_institute_code)
                Utils.showToast(context, msg)
                binding.iCodeEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (sectionId == "") {
                val msg = getString(R.string.please_select_a_section)
                Utils.showToast(context, msg)
                binding.sectionSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (!Utils.isValidEmail(email, context)) {
                val msg = getString(R.string.please_enter_a_valid_email_address)
                Utils.showToast(context, msg)
                binding.emailEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (!Utils.isValidPhoneNo(mobile, context)) {
                val msg = getString(R.string.mobile_number_must_be_of)
                Utils.showToast(context, msg)
                binding.mobileEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(quali)) {
                val msg = getString(R.string.please_enter_qualification)
                Utils.showToast(context, msg)
                binding.qualiEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(joiningDate)) {
                val msg = getString(R.string.please_enter_joining_date)
                Utils.showToast(context, msg)
                binding.joiningDateEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(dob)) {
                val msg = getString(R.string.please_enter_date_of_birth)
                Utils.showToast(context, msg)
                binding.dobEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(address)) {
                val msg = getString(R.string.please_enter_address)
                Utils.showToast(context, msg)
                binding.addressEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(stateId)) {
                val msg = getString(R.string.please_select_state)
                Utils.showToast(context, msg)
                binding.stateSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(cityId)) {
                val msg = getString(R.string.please_select_city)
                Utils.showToast(context, msg)
                binding.citySpinner.tv.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(districtId)) {
                val msg = getString(R.string.please_select_district)
                Utils.showToast(context, msg)
                binding.districtSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(pin)) {
                val msg = getString(R.string.please_enter_pincode)
                Utils.showToast(context, msg)
                binding.pinEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(addressP)) {
                val msg = getString(R.string.please_enter_permanent_address)
                Utils.showToast(context, msg)
                binding.addressPEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else {
                true
            }

        Log.d("Validation", "Name: $name")
        Log.d("Validation", "Institute Code: $instituteCode")
        Log.d("Validation", "Section ID: $sectionId")
        Log.d("Validation", "Added Chip Texts: $addedChipTexts")
        Log.d("Validation", "Email: $email")
        Log.d("Validation", "Phone: $mobile")
        Log.d("Validation", "Qualification: $quali")
        Log.d("Validation", "Joining Date: $joiningDate")
        Log.d("Validation", "Date of Birth: $dob")
        Log.d("Validation", "Gender: $gender")
        Log.d("Validation", "Address: $address")
        Log.d("Validation", "State ID: $stateId")
        Log.d("Validation", "District ID: $districtId")
        Log.d("Validation", "City ID: $cityId")
        Log.d("Validation", "PIN: $pin")
        Log.d("Validation", "Permanent Address: $addressP")

        if (valid) {
            val class_subject = ""

            // The arguments are positional, so their order must match the RequestSignUpTeacher
            // constructor. Location goes in as the chosen names, while institute and section go in
            // as ids.
            val teacher = RequestSignUpTeacher(
                email, name, gender, quali, joiningDate, dob,
                address, cityName, districtName, stateName, pin, mobile, addressP,
                instituteMasterId, sectionId, class_subject
            )

            // Call performRegister only when the data is valid
            viewModel.performRegister(teacher)
        }
    }

    /**
     * Runs the same checks as validateForm, in the same order and with the same toasts and
     * highlights, but only up to the date of birth. These are the checks that guard the Next
     * button. validateForm repeats them, so a change here must be made in both places to keep them
     * matching.
     */
    private fun validateFirstForm(): Boolean {
        val name = binding.nameEt.text.toString()

        val instituteCode = binding.iCodeEt.text.toString()
        val email = binding.emailEt.text.toString()
        val mobile = binding.mobileEt.text.toString()
        val quali = binding.qualiEt.text.toString()
        val joiningDate = binding.joiningDateEt.text.toString()
        val dob = binding.dobEt.text.toString()
        val gender =
            if (binding.rbM.isChecked) {
                "M"
            } else {
                "F"
            }
        val address = binding.addressEt.text.toString()
        val pin = binding.pinEt.text.toString()
        val addressP = binding.addressPEt.text.toString()
        val context = this
        val fields = listOf(
            binding.nameEt, binding.iCodeEt, binding.sectionSpinner.tv,
            binding.emailEt, binding.mobileEt, binding.qualiEt, binding.joiningDateEt,
            binding.dobEt, binding.addressEt, binding.qualiEt, binding.stateSpinner.tv,
            binding.districtSpinner.tv, binding.citySpinner.tv, binding.pinEt, binding.addressPEt
        )

        // Backgrounds are reset again here, so moving forward with Next clears any red mark left
        // over from an earlier check.
        Utils.setFormFieldsDefaultBackground(context, fields)
        val valid: Boolean =
            if (Utils.checkTextFieldEmpty(name)) {
                val msg = getString(R.string.please_enter_name)
                Utils.showToast(context, msg)
                binding.nameEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(instituteCode)) {
                val msg = getString(R.string.please_enter_institute_code)
                Utils.showToast(context, msg)
                binding.iCodeEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(instituteMasterId)) {
                val msg = getString(R.string.please_enter_valid_institute_code)
                Utils.showToast(context, msg)
                binding.iCodeEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (sectionId == "") {
                val msg = getString(R.string.please_select_a_section)
                Utils.showToast(context, msg)
                binding.sectionSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (!Utils.isValidEmail(email, context)) {
                val msg = getString(R.string.please_enter_a_valid_email_address)
                Utils.showToast(context, msg)
                binding.emailEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (!Utils.isValidPhoneNo(mobile, context)) {
                val msg = getString(R.string.mobile_number_must_be_of)
                Utils.showToast(context, msg)
                binding.mobileEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(quali)) {
                val msg = getString(R.string.please_enter_qualification)
                Utils.showToast(context, msg)
                binding.qualiEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(joiningDate)) {
                val msg = getString(R.string.please_enter_joining_date)
                Utils.showToast(context, msg)
                binding.joiningDateEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else if (Utils.checkTextFieldEmpty(dob)) {
                val msg = getString(R.string.please_enter_date_of_birth)
                Utils.showToast(context, msg)
                binding.dobEt.background = Utils.getFormFieldErrorBackground(context)
                false
            } else {
                true
            }
        // True lets the Next listener show the second step. On false the user stays on the first
        // step, with the failing field marked.
        return valid
    }
}
