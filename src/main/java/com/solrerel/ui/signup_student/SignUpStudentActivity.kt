/*
 * Runs a three-step student sign-up screen. Step one takes the name, date of birth, email, mobile
 * and password, and the email must first be confirmed with an emailed OTP. Step two picks a board,
 * class and stream from lists that load one after another. Step three picks a subscription plan
 * and submits the registration. Clicks call methods on SignUpStudentViewModel, and the LiveData
 * observers registered in settingListeners react to each LOADING, SUCCESS or ERROR state by
 * toggling one shared loading overlay and starting the next request. After registration the flow
 * either applies a coupon, goes straight to login for a zero amount, or creates an order and opens
 * Razorpay Checkout, with the private fields carrying ids and entered values between these
 * handlers.
 */
package com.solrerel.ui.signup_student

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.solrerel.R
import com.solrerel.databinding.ActivitySignupStudentBinding
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.signup_student.adapter_classes.SubscriptionAdapter
import com.solrerel.ui.signup_student.data_classes.RequestSignUpStudent
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDataValidation
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.ModuleForm
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class SignUpStudentActivity : Hilt_SignUpStudentActivity(), PaymentResultWithDataListener, ExternalWalletListener {
    /**
     * Inflated in onCreate before settingViews or settingListeners run, since both read views
     * through it.
     */
    lateinit var binding: ActivitySignupStudentBinding
    /**
     * These three prefill values come from the launching intent, and orEmpty turns a missing extra
     * into "", which settingViews treats as nothing to prefill.
     */
    private var intentMobile = ""
    private var intentEmail = ""
    private var intentName = ""
    private val viewModel by viewModels<SignUpStudentViewModel>()
    /**
     * Created only when a valid email is sent an OTP, so onDestroy must check isInitialized before
     * cancelling it.
     */
    private lateinit var otpTimer : CountDownTimer
    private var boardName = ""
    /**
     * Filled from the send-OTP response and cleared when the email text changes. It is used to
     * resend the OTP, to validate it, and as the last field of the registration request.
     */
    private var userIdForEmailVerify = ""
    private var boardId = ""
    /**
     * Starts false and becomes true only in the timer's onFinish. Nothing resets it, so once any
     * countdown has ended, later sends try the resend call first.
     */
    var callResendOtpApiCall = false
    /**
     * Address typed at the last Send OTP tap, compared on the next tap to detect that the user
     * edited the email.
     */
    private var otpSentEmail = ""
    /**
     * Set only by a successful OTP validation. validateFirstForm refuses to leave step one until
     * it is true.
     */
    private var emailVerified = false
    private var className = ""
    private var classId = ""
    private var streamName = ""
    private var streamId = ""
    /**
     * Id of the student created by the register call. It is reused for the order, the coupon
     * order, and the success or failure report after payment.
     */
    private var userIdForPayment = ""
    private var orderIdForPayment = ""
    private var nameStr = ""
    private var dobStr = ""
    private var emailStr = ""
    private var phone = ""
    private var password = ""
    /**
     * Compared with the string "0" to skip payment, shown with a rupee sign in the coupon dialog,
     * and passed to Checkout as the amount.
     */
    private var amountForPayment = ""
    private var couponCodeId = ""
    /**
     * Whatever the coupon dialog returns. The register observer treats a blank value as no coupon.
     */
    private var couponCodeStr = ""
    /**
     * subType and subName are sent with both the paid order request and the coupon checks.
     */
    private var subType = ""
    private var subName = ""

    /**
     * Reads the intent extras before settingViews so the prefill sees them. getAllBoards starts
     * the chained load of boards, then classes, then streams, handled by the observers set up in
     * settingListeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySignupStudentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        intentName = intent.getStringExtra("name").orEmpty()
        intentEmail = intent.getStringExtra("emailId").orEmpty()
        intentMobile = intent.getStringExtra("mobile").orEmpty()
        settingViews()
        settingListeners()
        viewModel.getAllBoards()
        // Preloading payment resources
        Checkout.preload(this)
    }

    /**
     * Cancelling stops pending ticks and onFinish from updating views of a destroyed activity.
     */
    override fun onDestroy() {
        if (::otpTimer.isInitialized) otpTimer.cancel()
        super.onDestroy()
    }

    /**
     * Builds the initial look: round logo, the plan list adapter whose checkedPosition the
     * register steps read, spinner hints, a 10-digit mobile limit and the prefilled fields.
     */
    private fun settingViews() {
        Glide.with(this).load(R.mipmap.app_icon_jpg_round).circleCrop().into(binding.logoIv)
        binding.subscriptionRv.adapter = SubscriptionAdapter(this)
        binding.boardSpinner.tv.hint = getString(R.string.select_board)
        binding.classSpinner.tv.hint = getString(R.string.select_class)
        binding.streamSpinner.tv.hint = getString(R.string.select_stream)
        Utils.setInputTypePhoneWith10DigitsMax(binding.mobileEt)
        binding.registerBtn.text = getString(R.string.register)
        // Only non-empty extras overwrite the fields, so absent extras leave the layout's own text
        // in place.
        if(intentEmail != "") binding.emailEt.setText(intentEmail)
        if(intentName != "") binding.nameEt.setText(intentName)
        if(intentMobile != "") binding.mobileEt.setText(intentMobile)
    }

    /**
     * Wires every click handler and LiveData observer once. The observers use the activity as
     * lifecycle owner, so they only deliver while it is active and are dropped on destroy.
     */
    private fun settingListeners() {
        binding.sendOtpBtn.setOnClickListener {
            // Clears any earlier error highlight on the email field before judging the new input.
            ModuleForm.setFormFieldsDefaultBackground(this, listOf(binding.emailEt))
            if(!Utils.isValidEmail(binding.emailEt.text.toString(), this)) {
                binding.emailEt.background = ModuleForm.getFormFieldErrorBackground(this)
                val message = getString(R.string.please_enter_a_valid_email_address)
                Utils.showToast(this, message)
            } else {
                // The email field stays disabled while the countdown runs, so the address that
                // receives the OTP is the one later submitted with userIdForEmailVerify.
                binding.emailEt.isEnabled = false
                binding.sendOtpBtn.visibility = View.GONE
                binding.otpLayout.visibility = View.VISIBLE
                binding.resendOtpTv.visibility = View.VISIBLE
                // Shows 30 straight away to match the 30000 ms countdown before the first tick
                // arrives.
                binding.resendOtpTv.text = getString(R.string.resend_otp_in_seconds, 30)
                // Counts down the resend delay, then offers sending the OTP again
                otpTimer = object : CountDownTimer(30000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Integer division rounds down, so 14800 ms left is shown as 14 seconds.
                        binding.resendOtpTv.text = getString(R.string.resend_otp_in_seconds, (millisUntilFinished / 1000).toInt())
                    }

                    // Unlocks the email so the user can correct it and offers the send button
                    // again as the resend path.
                    override fun onFinish() {
                        binding.resendOtpTv.visibility = View.GONE
                        binding.sendOtpBtn.visibility = View.VISIBLE
                        binding.emailEt.isEnabled = true
                        callResendOtpApiCall = true
                    }
                }.start()
                // The timer started just above cannot have finished yet, so this flag reflects the
                // previous countdown. The first tap sends a new OTP to the typed email. Every tap
                // after a countdown has run out resends using the userIdForEmailVerify returned by
                // the first send, once one has been returned for the same address.
                if (binding.emailEt.text.toString() != otpSentEmail) userIdForEmailVerify = ""
                otpSentEmail = binding.emailEt.text.toString()
                // Example: on the first tap the flag is false, so a fresh send goes out. After the
                // countdown ends, a tap with the same address and a stored non-empty id resends by
                // id. If the address was changed, the id was cleared above and a fresh send
                // happens instead.
                if(callResendOtpApiCall && userIdForEmailVerify.isNotEmpty()) viewModel.appStudentReSendOtp(userIdForEmailVerify)
                else viewModel.appStudentSendOtp(binding.emailEt.text.toString())
            }
        }

        // Only checks that the OTP is not empty. The code is checked together with
        // userIdForEmailVerify, which stays empty if the send response has not arrived yet.
        binding.verifyOtpBtn.setOnClickListener {
            ModuleForm.setFormFieldsDefaultBackground(this, listOf(binding.otpEt))
            if(ModuleDataValidation.checkTextFieldEmpty(binding.otpEt.text.toString())) {
                binding.otpEt.background = ModuleForm.getFormFieldErrorBackground(this)
                val message = getString(R.string.please_enter_valid_otp)
                Utils.showToast(this, message)
            } else {
                viewModel.appStudentValidateOtp(userIdForEmailVerify, binding.otpEt.text.toString())
            }
        }

        // A successful send stores the returned userId, which the verify button and later resends
        // depend on. On error, the email stays locked and the button hidden until the countdown
        // finishes.
        viewModel.appStudentSendOtpResponse.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    // A SUCCESS state is expected to carry data here. A null would throw at the
                    // double-bang operator.
                    val response = status.data!!
                    ModuleAlertDialog.showJustOkDialog(this, "Alert!", response.message.toString()) {}
                    binding.loadingView.cl.visibility = View.GONE
                    userIdForEmailVerify = response.userId
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
                else -> {}
            }
        }

        // On success the email is locked for good: the verified flag is set, the OTP controls are
        // hidden and a tick is shown inside the field.
        viewModel.appStudentValidateOtpResponse.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    val response = status.data!!
                    Utils.showToast(this, response.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                    emailVerified = true
                    // Stops the countdown so its onFinish cannot re-enable the email field or show
                    // the send button after verification.
                    otpTimer.cancel()
                    binding.emailEt.isEnabled = false
                    binding.otpLayout.visibility = View.GONE
                    binding.sendOtpBtn.visibility = View.GONE
                    binding.resendOtpTv.visibility = View.GONE
                    ModuleForm.setFormFieldsDefaultBackground(this, listOf(binding.emailEt))
                    val drawable = ContextCompat.getDrawable(this, R.drawable.right_green_tick)
                    // setCompoundDrawables uses the drawable's own bounds, so without these 60 by
                    // 60 pixel bounds the tick would not be drawn.
                    drawable?.setBounds(0, 0, 60, 60);
                    binding.emailEt.setCompoundDrawables(null, null, drawable, null);
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
                else -> {}
            }
        }

        // The current step is worked out from which of the three layouts is visible. Step one
        // moves to step two only after validateFirstForm passes, and step two moves to step three
        // only after validateSecondForm passes. On step three this button is hidden and register
        // takes its place.
        binding.nextBtn.setOnClickListener {
            // Next click from 1st form
            if(binding.firstLL.visibility == View.VISIBLE) {
                // Validate 1st form
                if(validateFirstForm()){
                    binding.firstLL.visibility = View.GONE
                    binding.secondLL.visibility = View.VISIBLE
                    binding.thirdLL.visibility = View.GONE
                    binding.nextBtn.visibility = View.VISIBLE
                    binding.prevBtn.visibility = View.VISIBLE
                    binding.registerBtn.visibility = View.GONE
                    // progressOne full and progressTwo empty, with step2IV highlighted, marks the
                    // user as being on step two.
                    binding.progressOne.progress = 100
                    binding.progressTwo.progress = 0
                    binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
                    binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
                }
            } else {
                // Validate second form
                if(binding.secondLL.visibility == View.VISIBLE && validateSecondForm()) {
                    binding.firstLL.visibility = View.GONE
                    binding.secondLL.visibility = View.GONE
                    binding.thirdLL.visibility = View.VISIBLE
                    binding.nextBtn.visibility = View.GONE
                    binding.prevBtn.visibility = View.VISIBLE
                    binding.registerBtn.visibility = View.VISIBLE
                    binding.progressOne.progress = 100
                    binding.progressTwo.progress = 100
                    binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
                    binding.step3IV.setBackgroundResource(R.drawable.circular_primary_background)
                }
            }
        }

        // Steps back one layout and restores the same buttons, progress bars and step icons that
        // the forward move set for that step. The button is hidden on step one, so no step-one
        // case is needed.
        binding.prevBtn.setOnClickListener {
            if(binding.thirdLL.visibility == View.VISIBLE) {
                binding.firstLL.visibility = View.GONE
                binding.secondLL.visibility = View.VISIBLE
                binding.thirdLL.visibility = View.GONE
                binding.nextBtn.visibility = View.VISIBLE
                binding.prevBtn.visibility = View.VISIBLE
                binding.registerBtn.visibility = View.GONE
                binding.progressOne.progress = 100
                binding.progressTwo.progress = 0
                binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
                binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
            } else if(binding.secondLL.visibility == View.VISIBLE) {
                binding.firstLL.visibility = View.VISIBLE
                binding.secondLL.visibility = View.GONE
                binding.thirdLL.visibility = View.GONE
                binding.nextBtn.visibility = View.VISIBLE
                binding.prevBtn.visibility = View.GONE
                binding.registerBtn.visibility = View.GONE
                binding.progressOne.progress = 0
                binding.progressTwo.progress = 0
                binding.step2IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
                binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
            }
        }

        // Opens the date picker when the finger lifts. TYPE_NULL keeps the soft keyboard from
        // opening, so the date can only come from the picker. Returning false leaves the touch for
        // the EditText's normal handling.
        binding.dobEt.setOnTouchListener { v, event ->
            if(event.action == MotionEvent.ACTION_UP) {
                binding.dobEt.clearFocus()
                binding.dobEt.inputType = InputType.TYPE_NULL
                showDatePicker()
            }
            false
        }

        // A checkedPosition of -1 means no plan is chosen, and the full form check is skipped
        // until one is picked.
        binding.registerBtn.setOnClickListener {
            if((binding.subscriptionRv.adapter as SubscriptionAdapter).checkedPosition != -1) {
                validateForm()
            } else {
                val message = getString(R.string.please_select_a_subscription_plan)
                Utils.showToast(this, message)
            }
        }

        // A successful board load does not hide the overlay. It requests classes next, and only
        // the stream load ends the chain. The getAllClass call runs even when the result list is
        // null, so the chain still completes.
        viewModel.boardList.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    val list = status.data?.result
                    if(list != null) {
                        val nameList = list.map { it.boardName }
                        binding.boardSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(this, nameList))
                        // nameList is built by map from list, so the index clicked in the dropdown
                        // matches the same index in list, giving the matching id and name.
                        binding.boardSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val boardIdNameObj = list[position]
                            boardId = boardIdNameObj.id.toString()
                            boardName = boardIdNameObj.boardName
                        }
                    }
                    viewModel.getAllClass()
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
                else -> {}
            }

        }

        // Works the same way as the board observer. A success fills the class dropdown and
        // triggers getAllStream, keeping the overlay up until the streams arrive.
        viewModel.classList.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    val list = status.data?.result
                    if(list != null) {
                        val nameList = list.map { it.gradeName }
                        binding.classSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(this, nameList))
                        binding.classSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val classIdNameObj = list[position]
                            classId = classIdNameObj.id.toString()
                            className = classIdNameObj.gradeName
                        }
                    }
                    viewModel.getAllStream()
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }

        }

        // Last step of the board, class and stream chain. This is where the overlay opened by the
        // board request is finally hidden.
        viewModel.streamList.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    val list = status.data?.result
                    if(list != null) {
                        val nameList = list.map { it.streamName }
                        binding.streamSpinner.tv.setAdapter(Utils.getArrayAdapterForSpinnerStringList(this, nameList))
                        binding.streamSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val streamIdNameObj = list[position]
                            streamId = streamIdNameObj.id.toString()
                            streamName = streamIdNameObj.streamName
                        }
                    }

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
               else -> {}
            }

        }

        // Branches on the coupon captured by the coupon dialog before performRegister ran. For
        // example, a blank coupon with amount "0" goes straight to login. A blank coupon with any
        // other amount requests an order. A non-blank coupon is checked first and never opens
        // Checkout on that path.
        viewModel.registerResponse.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    val response = status.data!!
                    userIdForPayment = response.newStudent.id.toString()
                    // Go for order API if there is no coupon code
                    if(couponCodeStr.isBlank()) {
                       if(amountForPayment != "0") {
                           viewModel.requestOrderForSubscription(userIdForPayment, amountForPayment, subType, subName)
                       } else {
                           // The login intent is prepared by
                           // ModuleIntent.clearAllPagesFromTheActivityStack before it starts. The
                           // two later routes to login do the same.
                           val intent = Intent(this, LoginActivity::class.java)
                           ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                           startActivity(intent)
                       }
                    } else { // Go to check coupon code API first
                        viewModel.getAppCheckCouponCode(couponCodeStr, subType)
                    }

                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
               else -> {}
            }
        }

        // The order id must be stored before startPayment, because startPayment reads it into the
        // Checkout options.
        viewModel.responseOrder.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    val response = status.data!!
                    orderIdForPayment = response.id.toString()
                    startPayment()
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
               else -> {}
            }
        }

        // A valid coupon's id is passed straight into the coupon order call for the newly
        // registered student, and the overlay is hidden between the two requests.
        viewModel.responseCheckCouponCode.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    val response = status.data!!
                    couponCodeId = response.couponCodeId
                    viewModel.commonCouponCodeOrder(userIdForPayment, subType, subName, couponCodeId)
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
               else -> {}
            }
        }

        // A successful coupon order ends sign-up without Checkout and opens the login screen.
        viewModel.responseCouponCodeOrder.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    val intent = Intent(this, LoginActivity::class.java)
                    ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                    startActivity(intent)
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
               else -> {}
            }
        }

        // Final step of the paid path. The dialog cannot be dismissed without OK, and OK is the
        // only way on to login.
        viewModel.appSuccessAppStudentRegisterResponse.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    Utils.log("verificationasdf", ":")
                    val response = status.data!!
                    ModuleAlertDialog.showJustOkDialogNotCancelable(this, "Thank you for registering!",
                        response.message) {
                        val intent = Intent(this, LoginActivity::class.java)
                        ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                        startActivity(intent)
                    }
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
                else -> {}
            }
        }

        // A verified payment is reported as a successful registration for userIdForPayment, and
        // the response arrives at the observer above.
        viewModel.responsePaymentVerification.observe(this) { status ->
            when(status.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    Utils.log("verificationasdf", ":")
                    viewModel.appSuccessAppStudentRegister(userIdForPayment)
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
                else -> {}
            }
        }

        Utils.absorbClick(binding.loadingView.cl)
    }

    /**
     * The picked date string is written into the field as it is. The form checks later only test
     * that it is not empty.
     */
    private fun showDatePicker() {
        val title = getString(R.string.please_enter_date_of_birth)
        ModuleDateTimePicker.showDatePickerStartFromSomeYearsAgo(supportFragmentManager,
            4, title) { date ->
            binding.dobEt.setText(date)
        }
    }

    /**
     * Builds the Checkout options from the stored order id and amount, and prefills the payer's
     * email and phone from the form fields. Retry is enabled with a limit of 4 attempts. A failure
     * while building the options or opening Checkout shows a long toast with the exception message
     * instead of crashing.
     */
    private fun startPayment() {
        /*
        *  You need to pass current activity in order to let Razorpay create CheckoutActivity
        * */
        val activity: Activity = this
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("name",binding.nameEt.text.toString())
            options.put("description", "Subscription Charges")
            options.put("image", "https://cdn.example/images/logo.png")
            options.put("theme.color", "#004580")
            options.put("currency","INR")
            options.put("order_id", orderIdForPayment)
            options.put("amount", amountForPayment)//pass amount in currency subunits
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            val prefillJson = JSONObject()
            prefillJson.put("email",binding.emailEt.text.toString())
            prefillJson.put("contact",binding.mobileEt.text.toString())
            options.put("prefill",prefillJson)
            co.open(activity,options)
        }catch (e: Exception){
            Toast.makeText(activity,"Error in payment: "+ e.message,Toast.LENGTH_LONG).show()
            e.printStackTrace()
        }
    }

    /**
     * Re-checks every step-one and step-two field in display order and flags only the first
     * failure. Unlike validateFirstForm, it does not check emailVerified again. When everything
     * passes it opens the coupon dialog, and registration is sent only from the dialog's callback.
     */
    private fun validateForm() {
        nameStr = binding.nameEt.text.toString()
        dobStr = binding.dobEt.text.toString()
        emailStr = binding.emailEt.text.toString()
        phone = binding.mobileEt.text.toString()
        password = binding.passwordEt.tv.text.toString()
        val viewList = arrayOf(binding.nameEt,
            binding.dobEt, binding.boardSpinner.tv, binding.classSpinner.tv, binding.streamSpinner.tv,
            binding.emailEt, binding.mobileEt, binding.passwordEt.tv)
        Utils.setFormFieldsDefaultBackground(this, listOf(*viewList))

        if(Utils.checkTextFieldEmpty(nameStr)) {
            val message = getString(R.string.please_enter_name)
            Utils.showToast(this, message)
            binding.nameEt.background = Utils.getFormFieldErrorBackground(this)
        } else if(Utils.checkTextFieldEmpty(dobStr)) {
            val message = getString(R.string.please_enter_date_of_birth)
            Utils.showToast(this, message)
            binding.dobEt.background = Utils.getFormFieldErrorBackground(this)
        }  else if(!Utils.isValidEmail(emailStr, this)) {
            val message = getString(R.string.please_enter_a_valid_email_address)
            Utils.showToast(this, message)
            binding.emailEt.background = Utils.getFormFieldErrorBackground(this)
        } else if(!Utils.isValidPhoneNo(phone, this)) {
            val message = getString(R.string.mobile_number_must_be_of)
            Utils.showToast(this, message)
            binding.mobileEt.background = Utils.getFormFieldErrorBackground(this)
        } else if(ModuleDataValidation.checkTextFieldEmpty(password)) {
            val message = getString(R.string.please_enter_password)
            Utils.showToast(this, message)
            binding.passwordEt.tv.background = Utils.getFormFieldErrorBackground(this)
        } else if(!ModuleDataValidation.isValidPassword(password, this)) {
            binding.passwordEt.tv.background = Utils.getFormFieldErrorBackground(this)
        } else if(Utils.checkTextFieldEmpty(binding.boardSpinner.tv.text.toString())) {
            val message = getString(R.string.please_select_a_board)
            Utils.showToast(this, message)
            binding.boardSpinner.tv.background = Utils.getFormFieldErrorBackground(this)
        }  else if(Utils.checkTextFieldEmpty(binding.classSpinner.tv.text.toString())) {
            val message = getString(R.string.please_select_a_class)
            Utils.showToast(this, message)
            binding.classSpinner.tv.background = Utils.getFormFieldErrorBackground(this)
        } else if(Utils.checkTextFieldEmpty(binding.streamSpinner.tv.text.toString())) {
            val message = getString(R.string.please_select_a_stream)
            Utils.showToast(this, message)
            binding.streamSpinner.tv.background = Utils.getFormFieldErrorBackground(this)
        } else {
            val checkedPosition = (binding.subscriptionRv.adapter as SubscriptionAdapter).checkedPosition
            ModuleAlertDialog.showCouponDialog(this, "₹${amountForPayment}") { couponCode ->
                couponCodeStr = couponCode
                val subscriptionType = (binding.subscriptionRv.adapter as SubscriptionAdapter).checkedPosition
                val requestObj = RequestSignUpStudent(nameStr, dobStr, boardId, classId, streamId, emailStr,
                    phone, password, "", userIdForEmailVerify)
                viewModel.performRegister(requestObj)
            }
        }
    }

    /**
     * Copies the step-one fields into the shared strings and checks them in order, returning false
     * at the first failure. Email format is checked before verification, so a malformed address
     * gets the format message rather than the verify message.
     */
    private fun validateFirstForm(): Boolean {
        nameStr = binding.nameEt.text.toString()
        dobStr = binding.dobEt.text.toString()
        emailStr = binding.emailEt.text.toString()
        phone = binding.mobileEt.text.toString()
        password = binding.passwordEt.tv.text.toString()
        val viewList = arrayOf(binding.nameEt,
            binding.dobEt, binding.boardSpinner.tv, binding.classSpinner.tv, binding.streamSpinner.tv,
            binding.emailEt, binding.mobileEt, binding.passwordEt.tv)
        Utils.setFormFieldsDefaultBackground(this, listOf(*viewList))

        if(Utils.checkTextFieldEmpty(nameStr)) {
            val message = getString(R.string.please_enter_name)
            Utils.showToast(this, message)
            binding.nameEt.background = Utils.getFormFieldErrorBackground(this)
            return false
        } else if(Utils.checkTextFieldEmpty(dobStr)) {
            val message = getString(R.string.please_enter_date_of_birth)
            Utils.showToast(this, message)
            binding.dobEt.background = Utils.getFormFieldErrorBackground(this)
            return false
        }  else if(!Utils.isValidEmail(emailStr, this)) {
            val message = getString(R.string.please_enter_a_valid_email_address)
            Utils.showToast(this, message)
            binding.emailEt.background = Utils.getFormFieldErrorBackground(this)
            return false
        } else if(!emailVerified) {
            binding.emailEt.background = Utils.getFormFieldErrorBackground(this)
            val message = getString(R.string.please_verify_your_email_id)
            Utils.showToast(this, message)
            return false
        } else if(!Utils.isValidPhoneNo(phone, this)) {
            val message = getString(R.string.mobile_number_must_be_of)
            Utils.showToast(this, message)
            binding.mobileEt.background = Utils.getFormFieldErrorBackground(this)
            return false
        } else if(ModuleDataValidation.checkTextFieldEmpty(password)) {
            val message = getString(R.string.please_enter_password)
            Utils.showToast(this, message)
            binding.passwordEt.tv.background = Utils.getFormFieldErrorBackground(this)
            return false
        } else if(!ModuleDataValidation.isValidPassword(password, this)) {
            binding.passwordEt.tv.background = Utils.getFormFieldErrorBackground(this)
            return false
        } else {
            return true
        }
    }

    /**
     * Checks only the text shown in each dropdown. The matching ids come from the item click
     * listeners set in the list observers.
     */
    private fun validateSecondForm(): Boolean {
        val viewList = arrayOf(binding.nameEt,
            binding.dobEt, binding.boardSpinner.tv, binding.classSpinner.tv, binding.streamSpinner.tv,
            binding.emailEt, binding.mobileEt, binding.passwordEt.tv)
        Utils.setFormFieldsDefaultBackground(this, listOf(*viewList))
         if(Utils.checkTextFieldEmpty(binding.boardSpinner.tv.text.toString())) {
            val message = getString(R.string.please_select_a_board)
            Utils.showToast(this, message)
            binding.boardSpinner.tv.background = Utils.getFormFieldErrorBackground(this)
          return false
        }  else if(Utils.checkTextFieldEmpty(binding.classSpinner.tv.text.toString())) {
            val message = getString(R.string.please_select_a_class)
            Utils.showToast(this, message)
            binding.classSpinner.tv.background = Utils.getFormFieldErrorBackground(this)
            return false
        } else if(Utils.checkTextFieldEmpty(binding.streamSpinner.tv.text.toString())) {
            val message = getString(R.string.please_select_a_stream)
            Utils.showToast(this, message)
            binding.streamSpinner.tv.background = Utils.getFormFieldErrorBackground(this)
            return false
        } else {
            return true
        }
    }

    override fun onPaymentSuccess(razorpayPaymentId: String?, data: PaymentData?) {

    }

    /**
     * Reports the failed payment for the registered student id, then shows a dialog that cannot be
     * dismissed and whose OK triggers the back dispatcher. If any of that throws, a plain
     * dismissible dialog is shown instead.
     */
    override fun onPaymentError(p0: Int, response: String?, data: PaymentData?) {
        try {
            Utils.log("asfds342", ":" + data?.data)
            viewModel.appFailedAppStudentRegister(userIdForPayment)
            ModuleAlertDialog.showJustOkDialogNotCancelable(this, "Alert!",
                "Payment Failed") {
               onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception){
            e.printStackTrace()
            ModuleAlertDialog.showJustOkDialog(this, "Alert!", "Payment Failed") {}
        }
    }

    /**
     * Only shows the wallet callback's payment data in a dialog. No request is sent from here.
     */
    override fun onExternalWalletSelected(p0: String?, p1: PaymentData?) {
        ModuleAlertDialog.showJustOkDialog(this, "Payment Result",
            "External wallet was selected : Payment Data: " + p1?.data) {}
    }

}
