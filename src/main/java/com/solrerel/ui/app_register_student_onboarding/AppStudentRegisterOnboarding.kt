/*
 * Runs the last step of a student's registration: choosing board, stream and grade, picking a
 * subscription plan, paying for it or applying a coupon, and then logging the student in. Each
 * step is a ViewModel request whose LiveData result is handled by an observer set up in
 * settingListeners, and each successful observer starts the next request. The paid path goes
 * requestOrderForSubscription, then responseOrder, then startPayment and Razorpay Checkout, then
 * onPaymentSuccess, then paymentVerification, then performLogin, and ends on loginResponse. The
 * coupon path goes getAppCheckCouponCode, then commonCouponCodeOrder, then paymentVerification
 * without opening Checkout. The activity's private fields carry the selected ids, amount, order id
 * and credentials from one step to the next, so each must be set before the step that reads it.
 */
package com.solrerel.ui.app_register_student_onboarding

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.DaumResponseAdminGetSubscriptionsForApp
import com.solrerel.databinding.ActivityAppStudentRegisterOnboardingBinding
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.signup_student.adapter_classes.SubscriptionAdapterTwo
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

/**
 * Hilt entry point that also implements the Razorpay result listeners, so Checkout opened from
 * startPayment reports success, failure or an external wallet choice back to this activity.
 */
@AndroidEntryPoint
class AppStudentRegisterOnboarding : Hilt_AppStudentRegisterOnboarding(), PaymentResultWithDataListener, ExternalWalletListener{

    /**
     * Assigned in onCreate before settingViews or settingListeners run, since both read views
     * through it.
     */
    private lateinit var binding: ActivityAppStudentRegisterOnboardingBinding
    private val viewModel: AppStudentRegisterOnboardingViewModel by viewModels()

    /**
     * Ids are kept as strings, and an empty string means "not chosen yet"; populateGradeSpinner
     * and the verification calls rely on this.
     */
    private var boardName = ""
    private var boardId = ""
    private var className = ""
    private var classId = ""
    private var streamName = ""
    private var streamId = ""

    /**
     * Filled from the payment verification response and saved into the session when the login that
     * follows succeeds.
     */
    private var userIdForLogin = ""

    private var passwordForLogin = ""

    private var intentName = ""
    private var intentMobile = ""
    private var intentEmail = ""


    /**
     * Built in settingViews; its selectedPos is used as an index into subscriptionList, so the
     * adapter and the list must hold the same items in the same order.
     */
    private lateinit var subscriptionAdapter : SubscriptionAdapterTwo
    private var subscriptionList: MutableList<DaumResponseAdminGetSubscriptionsForApp> = mutableListOf()
    /**
     * Set to the new student id by the register response, or to userMasterId when the coupon
     * dialog closes; sent with order, coupon and failure requests.
     */
    private var userIdForPayment = ""
    /**
     * Razorpay order id from the order response; it must be set before startPayment puts it into
     * the Checkout options.
     */
    private var orderIdForPayment=""
    /**
     * Plan amount kept as text; only the exact text "0" counts as free, so "0" skips payment while
     * "499" or "0.00" requests an order.
     */
    private var amountForPayment = ""
    /**
     * Holds the selected plan's id, not a display name; it is sent as the subscription type to the
     * coupon check and order requests.
     */
    private var subType = ""
    private var subName = ""
    private var nameStr = ""
    private var dobStr = ""
    private var emailStr = ""
    private var emailVerified = false
    private var callResendOtpApiCall = false
    /**
     * Empty unless a coupon check succeeded; it is passed to paymentVerification on both the
     * coupon path and the Checkout path.
     */
    private var couponCodeId = ""
    private var couponCodeStr = ""
    private var userIdForEmailVerify = ""
    private var password=""
    /**
     * Comes from the launching intent and identifies the user in payment verification; a missing
     * extra leaves it empty.
     */
    private var userMasterId=""
    private var phone=""
    private var otpTimer: CountDownTimer? = null

    /**
     * Order matters here: the binding is inflated first, then views and observers are set up, and
     * only then are the board/medium and subscription requests started, so their results always
     * find an observer and an adapter ready.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAppStudentRegisterOnboardingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Each extra falls back to an empty string when absent, so later string checks never see
        // null.
        intentName = intent.getStringExtra("name") ?: ""
        intentEmail = intent.getStringExtra("emailId") ?: ""
        intentMobile = intent.getStringExtra("mobile") ?: ""
        userMasterId = intent.getStringExtra("userMasterId") ?: ""
        settingViews()
        settingListeners()
        viewModel.getAppStudentBoardMedium()
        viewModel.adminGetSubscriptionsForApp()
        // Loads Razorpay Checkout ahead of time so that opening it later in startPayment is
        // faster.
        Checkout.preload(this)
    }

    private fun settingViews() {
        Glide.with(this).load(R.mipmap.app_icon_jpg_round).circleCrop().into(binding.logoIv)
        // The adapter must exist before the subscriptions observer calls updateData on it, because
        // it is a lateinit field.
        subscriptionAdapter = SubscriptionAdapterTwo(this)
        binding.subscriptionRv.adapter=subscriptionAdapter
        binding.boardSpinner.tv.hint = getString(R.string.select_board_university)
        binding.classSpinner.tv.hint = getString(R.string.select_grade_year)
        binding.streamSpinner.tv.hint = getString(R.string.select_medium_course)
        binding.registerBtn.text = getString(R.string.register)

    }


    /**
     * A full-screen overlay used as the busy indicator; every observer shows it on LOADING and
     * most hide it on SUCCESS or ERROR.
     */
    private fun showLoadingView() {
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }

    /**
     * Grades depend on both board and stream, so the request runs only when both ids are set.
     * Example: after choosing a board with no stream yet, nothing happens; once a stream is
     * picked, the grade list is requested.
     */
    private fun populateGradeSpinner() {
        if (boardId != "" && streamId != "") {
            // Clears the previous class choice so that a classId from an earlier board or stream
            // pair is not sent with the new pair.
            classId = ""
            className = ""
            binding.classSpinner.tv.setText("")
            viewModel.appStudentGrade(boardId, streamId)
        }
    }

    /**
     * Registers every LiveData observer and click listener; the success branch of each observer
     * starts the next request in the registration chain.
     */
    private fun settingListeners() {
        // Fills the plan list shown in the RecyclerView; a SUCCESS status is assumed to carry
        // data, given the non-null assertion below.
        viewModel.adminGetSubscriptionsForApp.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    // The list is replaced, not appended to, so the positions in the adapter and
                    // the indexes in subscriptionList stay aligned.
                    subscriptionList = it.data!!.data.toMutableList()
                    subscriptionAdapter.updateData(subscriptionList)
                }
                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, it.message.toString())
                    hideLoadingView()
                }
            }
        }


        // Last link of the chain: the login that follows payment verification, using the
        // credentials stored in userIdForLogin and passwordForLogin.
        viewModel.loginResponse.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }
                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                    // A sectionMasterId of 0 reopens this same onboarding screen for the returned
                    // userMasterId instead of going to the dashboard; the current screen stays on
                    // the back stack.
                    if (it.data?.sectionMasterId==0){
                        val intent = Intent(this, AppStudentRegisterOnboarding::class.java)
                        intent.putExtra("userMasterId", it.data?.userMasterId.toString())
                        startActivity(intent)
                    }else{

                    // The full login response is serialized with Gson and stored in the session
                    // alongside the token and credentials.
                    val dataJson = Gson().toJson(it.data)
                    val profilePic = it.data?.studentProfiles?.profilePicture
                    SessionManager.saveSessionStudent(
                        this,
                        it.data?.studentId.toString(),
                        it.data?.token.toString(),
                        it.data?.userType.toString(),
                        dataJson,
                        profilePic.toString(),
                        userIdForLogin,
                        passwordForLogin,
                        it.data?.studentProfiles?.userDetails?.subscription_type
                            ?: Constants.SubscriptionType.INSTITUTE_REGISTERED.value.toString()
                    )
                    // A missing end date is stored as an empty string.
                    SessionManager.saveSubscriptionEndDate(
                        this, it.data?.subscriptionEndDate ?: ""
                    )
                    Utils.showToast(this, it.data?.message.toString())
                    val intent = Intent(this, StudentDashboardActivity::class.java)
                    // Clears the back stack so that Back from the dashboard cannot return to
                    // registration.
                    ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                    startActivity(intent)
                }
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    // Only an error whose message starts with this prefix gets a dialog; any other
                    // error message is shown as a toast.
                    if (it.message.toString().startsWith("Student Not Approved yet")){
                        ModuleAlertDialog.showJustOkDialog(this, "Not approved yet", it.message.toString()) {}

                    }else{

                    Utils.showToast(this, it.message.toString())
                }
                }
            }
        }

        // Acts only while step two is visible: after validateSecondForm passes, it shows step
        // three with the plan list and the register button, and marks both step icons as done.
        binding.nextBtn.setOnClickListener{
           if (binding.secondLL.visibility == View.VISIBLE){
                if (validateSecondForm()){
                    binding.secondLL.visibility = View.GONE
                    binding.thirdLL.visibility = View.VISIBLE
                    binding.nextBtn.visibility = View.GONE
                    binding.prevBtn.visibility = View.VISIBLE
                    binding.registerBtn.visibility = View.VISIBLE
                    binding.progressTwo.progress=100
                    binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
                    binding.step3IV.setBackgroundResource(R.drawable.circular_primary_background)
                }
            }
        }

        // Reverses the Next transition: it returns to step two and greys out the step three icon.
        binding.prevBtn.setOnClickListener{
            if (binding.thirdLL.visibility == View.VISIBLE){
                binding.secondLL.visibility = View.VISIBLE
                binding.thirdLL.visibility = View.GONE
                binding.nextBtn.visibility = View.VISIBLE
                binding.prevBtn.visibility = View.GONE
                binding.registerBtn.visibility = View.GONE
                binding.progressTwo.progress=0

                binding.step2IV.setBackgroundResource(R.drawable.circular_primary_background)
                binding.step3IV.setBackgroundResource(R.drawable.circular_dark_grey_background)
            }
        }

        // A selectedPos of -1 means no plan is chosen; validateForm then uses that position as an
        // index into subscriptionList.
        binding.registerBtn.setOnClickListener {
            if ((binding.subscriptionRv.adapter as SubscriptionAdapterTwo).selectedPos != -1) {
                validateForm()
            } else {
                Utils.showToast(this, getString(R.string.please_select_a_subscription_plan))
            }
        }
        // Fills the board and stream dropdowns. Each name list is mapped from its source list in
        // the same order, so the clicked position indexes straight back into that source list to
        // get the id.
        viewModel.boardMediumList.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    val instituteBoardList = it.data?.instituteBoard
                    val instituteMediumList = it.data?.instituteMedium

                    val boardNames =instituteBoardList?.map {  it.boardMasterDetails.boardName }
                    if (boardNames != null) {
                        binding.boardSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                this,
                                boardNames
                            )
                        )
                        // Picking a board stores its id and name, then tries to load grades, which
                        // happens only if a stream is already chosen.
                        binding.boardSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            instituteBoardList[position].let {
                                boardId = it.boardMasterDetails.id.toString()
                                boardName = it.boardMasterDetails.boardName
                            }
                            populateGradeSpinner()
                        }
                    }


                    val streamNames = instituteMediumList?.map {  it.streamOrMediumMasterDetails.streamName }
                    if (streamNames != null) {
                        binding.streamSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(
                                this,
                                streamNames
                            )
                        )
                        // Same as the board picker, for the stream or medium dropdown.
                        binding.streamSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            instituteMediumList[position].let {
                                streamId = it.streamOrMediumMasterDetails.id.toString()
                                streamName = it.streamOrMediumMasterDetails.streamName
                            }
                            populateGradeSpinner()
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }

        // A second observer on the subscriptions LiveData. It only toggles the loading overlay and
        // the error toast, while the first observer fills the list.
        viewModel.adminGetSubscriptionsForApp.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }

        // Fills the class dropdown with the grades for the chosen board and stream. The grade is
        // not reset here, since populateGradeSpinner already cleared it before the request.
        viewModel.appStudentGrade.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    val sectionGradeList = it.data?.sectionGrade
                    val gradesList =
                        sectionGradeList?.map { it.instituteGradeMasterDetails.gradeName }
                    if (gradesList != null) {
                        binding.classSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(this, gradesList)
                        )
                        // The clicked position indexes sectionGradeList, which gradesList was
                        // mapped from in the same order.
                        binding.classSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            sectionGradeList[position].let {
                                classId = it.instituteGradeMasterDetails.id.toString()
                                className = it.instituteGradeMasterDetails.gradeName
                            }
                        }
                    }
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }
        }

        // Another source for the class dropdown that stores ids from result items, then asks the
        // ViewModel for all streams.
        viewModel.classList.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    val classList = it.data?.result
                    val gradesList = classList?.map { it.gradeName }
                    if (gradesList != null) {
                        binding.classSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(this, gradesList)
                        )
                        binding.classSpinner.tv.setOnItemClickListener { _, _, position, _ ->
                            classList[position].let {
                                classId = it.id.toString()
                                className = it.gradeName
                            }
                        }
                    }
                    viewModel.getAllStream()
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }
        }

        // After a successful register call, the new student id becomes the payment user, and the
        // flow branches the same way as in validateForm's coupon dialog.
        viewModel.registerResponse.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    val data = it.data!!
                    userIdForPayment = data.newStudent.id.toString()

                    // A coupon takes priority over the amount; with no coupon and an amount that
                    // is not "0" an order is requested; otherwise the user goes straight to login.
                    if (couponCodeStr.isNotBlank()) {
                        viewModel.getAppCheckCouponCode(couponCodeStr, subType)
                    } else if (amountForPayment.toString()!="0"){
                        viewModel.requestOrderForSubscription(
                            userIdForPayment,
                            amountForPayment,
                            subType, subName
                        )
                    } else {
                        val intent = Intent(this, LoginActivity::class.java)
                        ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                        startActivity(intent)
                    }
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }

        // The Razorpay order id must be stored before startPayment, because startPayment reads the
        // field instead of taking a parameter.
        viewModel.responseOrder.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    val data = it.data!!
                    orderIdForPayment = data.id.toString()

                    startPayment()
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }

        // A valid coupon yields a couponCodeId, which is used to place a coupon order for the
        // plan; no amount is sent on this path.
        viewModel.responseCheckCouponCode.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()

                    val data = it.data!!
                    couponCodeId = data.couponCodeId
                    // Uses the userIdForPayment, subType and subName values set when the coupon
                    // dialog closed or when registration succeeded.
                    viewModel.commonCouponCodeOrder(
                        userIdForPayment,
                        subType,
                        subName, couponCodeId
                    )
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }

        // The coupon order's payment and order ids go to paymentVerification with the success flag
        // set, taking the place of the values Checkout would report in onPaymentSuccess.
        viewModel.responseCouponCodeOrder.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()

                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    viewModel.paymentVerification(
                        true,
                        it.data?.result?.razor_payment_id ?:"", it.data?.result?.order_id ?:"",
                        userMasterId, boardId,
                        streamId, classId, couponCodeId
                    )
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }

        // A success dialog that cannot be dismissed; closing it opens login with the back stack
        // cleared.
        viewModel.appSuccessAppStudentRegisterResponse.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    Utils.log("verificationasdf",":")

                    val response = it.data!!
                    ModuleAlertDialog.showJustOkDialogNotCancelable(this,"Thank you for registering!",
                        response.message) {
                        val intent = Intent(this, LoginActivity::class.java)
                        ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                        startActivity(intent)
                    }
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }

        // Verification returns login credentials. They are stored in fields because the login
        // observer saves them into the session once login succeeds.
        viewModel.responsePaymentVerification.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }
                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()
                    Utils.log("verificationasdf",":")

                    // A null field in the response becomes the text "null" through toString, not
                    // an empty string.
                    userIdForLogin = it.data?.userId.toString()
                    passwordForLogin = it.data?.password.toString()
                    viewModel.performLogin(
                        applicationContext,
                        userIdForLogin, passwordForLogin
                    )
                }
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    Utils.showToast(this, it.message.toString())
                }
            }

        }
        // Called once, after all observers are set, with the loading overlay view.
        Utils.absorbClick(binding.loadingView.cl)
    }

    /**
     * Opens Razorpay Checkout for the order in orderIdForPayment and the amount in
     * amountForPayment; the result arrives through onPaymentSuccess, onPaymentError or
     * onExternalWalletSelected.
     */
    private fun startPayment() {
        val activity = this
        val co = Checkout()
        co.setKeyID("YOUR_RAZORPAY_KEY_ID")
        try {
            val options = JSONObject()
            options.put("description", "Subscription Charges")
            options.put("image", "https://assets.example/images/logo.png")
            options.put("currency", "INR")
            // Links this Checkout session to the server-side order, so the order id in
            // onPaymentSuccess can be matched during verification.
            options.put("order_id", orderIdForPayment)
            options.put("amount", amountForPayment)
            // Lets the user retry a failed payment inside Checkout, up to 4 times, before the
            // error callback fires.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            // An empty prefill object, so Checkout asks for the payer's contact details itself.
            val prefill = JSONObject()
            options.put("prefill", prefill)
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG)
                .show()
            e.printStackTrace()
        }

    }


    /**
     * Checks board, class and stream in that order and flags only the first empty one; when all
     * are set it reads the chosen plan and asks for a coupon.
     */
    private fun validateForm(){
        val context = this
        val fields = listOf(binding.boardSpinner.tv,binding.classSpinner.tv,binding.streamSpinner.tv)
        // Backgrounds are reset first so that a field flagged on an earlier attempt loses its
        // error look once filled.
        Utils.setFormFieldsDefaultBackground(context, fields)

        when {
            Utils.checkTextFieldEmpty(binding.boardSpinner.tv.text.toString()) -> {
                Utils.showToast(
                    context,
                    context.getString(R.string.please_select_a_board)
                )
                binding.boardSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
            }
            Utils.checkTextFieldEmpty(binding.classSpinner.tv.text.toString()) -> {
                Utils.showToast(
                    context,
                    context.getString(R.string.please_select_a_class)
                )
                binding.classSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
            }
            Utils.checkTextFieldEmpty(binding.streamSpinner.tv.text.toString()) -> {
                Utils.showToast(
                    context,
                    context.getString(R.string.please_select_a_stream)
                )
                binding.streamSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
            }
            else -> {


                // The adapter position indexes subscriptionList directly; the register button
                // handler has already checked that it is not -1.
                val selectedPosition = (binding.subscriptionRv.adapter as SubscriptionAdapterTwo).selectedPos
                subType = subscriptionList[selectedPosition].id
                amountForPayment = subscriptionList[selectedPosition].amount
                subName = subscriptionList[selectedPosition].subscriptionName
                // The dialog shows the amount with a rupee sign, and its callback receives the
                // entered coupon text, which may be blank.
                ModuleAlertDialog.showCouponDialog(context, "\u20b9" +amountForPayment.toString()) {
                    couponCodeStr = it
                    // The selected position is read again when the dialog closes, so subType
                    // reflects the plan chosen at that point.
                    val currentPosition = (binding.subscriptionRv.adapter as SubscriptionAdapterTwo).selectedPos
                    subType = subscriptionList[currentPosition].id
                    // Uses the user id from the launching intent, so this path pays for an
                    // existing user without a register call.
                    userIdForPayment = userMasterId
                    // Same three-way choice as the register response: coupon check, paid order, or
                    // straight to login when the amount is "0".
                    if (couponCodeStr.isNotBlank()) {
                        viewModel.getAppCheckCouponCode(couponCodeStr, subType)
                    } else if (amountForPayment.toString()!="0"){
                        viewModel.requestOrderForSubscription(userIdForPayment, amountForPayment, subType, subName)
                    } else{
                        val intent = Intent(this, LoginActivity::class.java)
                        ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                        startActivity(intent)
                    }

                }
            }
        }
    }
    /**
     * Same field checks as validateForm, but it returns true only when board, class and stream are
     * all filled; it is used by the Next button.
     */
    private fun validateSecondForm():Boolean{
        var isValid = false
        val context = this
        val fields = listOf(binding.boardSpinner.tv,binding.classSpinner.tv,binding.streamSpinner.tv)
        Utils.setFormFieldsDefaultBackground(context, fields)

        when {
            Utils.checkTextFieldEmpty(binding.boardSpinner.tv.text.toString()) -> {
                Utils.showToast(
                    context,
                    context.getString(R.string.please_select_a_board)
                )
                binding.boardSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
            }
            Utils.checkTextFieldEmpty(binding.classSpinner.tv.text.toString()) -> {
                Utils.showToast(
                    context,
                    context.getString(R.string.please_select_a_class)
                )
                binding.classSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
            }
            Utils.checkTextFieldEmpty(binding.streamSpinner.tv.text.toString()) -> {
                Utils.showToast(
                    context,
                    context.getString(R.string.please_select_a_stream)
                )
                binding.streamSpinner.tv.background = Utils.getFormFieldErrorBackground(context)
            }else->{
                isValid=true
            }
        }

        return isValid
    }

    /**
     * Razorpay calls this after payment with payment and order ids in the data JSON;
     * JSONObject.getString throws if a key is missing, and a null PaymentData yields the text
     * "null".
     */
    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        val paymentId=  p1?.data?.getString("razorpay_payment_id"    ).toString()
        val orderId= p1?.data?.getString("razorpay_order_id"    ).toString()
        // Sends the payment ids together with the stored board, stream, class and coupon ids; the
        // verification observer then logs the user in.
        viewModel.paymentVerification(
            true,
            paymentId, orderId, userMasterId,
            boardId, streamId, classId, couponCodeId)
    }

    /**
     * On payment failure the server is told the registration failed for userIdForPayment, then a
     * dialog that cannot be dismissed sends the user back.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
        try {
            Utils.log("asfds342",":"+p2?.data)
            viewModel.appFailedAppStudentRegister(userIdForPayment)
            ModuleAlertDialog.showJustOkDialogNotCancelable(this,"Alert!", "Payment Failed") {
                onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ModuleAlertDialog.showJustOkDialog(this, "Alert!", "Payment Failed") {}
        }
    }

    /**
     * Only reports the chosen wallet's data in a dialog; no verification or registration call is
     * made.
     */
    override fun onExternalWalletSelected(p0: String?, p1: PaymentData?) {
        ModuleAlertDialog.showJustOkDialog(this,"Payment Result","External wallet was selected : Payment Data: ${p1?.data}") {}

    }

}
