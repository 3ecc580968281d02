/*
 * Lets a logged-in student pick and pay for a renewal subscription plan through Razorpay Checkout.
 * On creation it reads the board and stream from SessionManager and asks the view model for the
 * grade list and for the student's renewal status. If a renewal already exists it shows the
 * current and upcoming plan cards; otherwise it loads the plans that can be bought into
 * SubscriptionAdapterTwo. Each view model LiveData is observed in settingListeners, and each
 * SUCCESS starts the next call: plan choice, then either a coupon check and coupon order or a paid
 * Razorpay order, then payment verification, then a fresh login that saves the session and opens
 * the dashboard. Mutable fields such as subType, amountForPayment, couponCodeId and classId carry
 * values between these asynchronous steps, so each must be set before the step that reads it.
 */
package com.solrerel.ui.renew_subscription

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.DaumResponseAdminGetSubscriptionsForApp
import com.solrerel.databinding.ActivityRenewSubscriptionBinding
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.signup_student.adapter_classes.SubscriptionAdapterTwo
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker.formatDate
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import com.solrerel.utils.Utils.applyLightToDarkGradient
import com.solrerel.utils.Utils.getFormFieldErrorBackground
import com.solrerel.utils.Utils.log
import com.solrerel.utils.Utils.setFormFieldsDefaultBackground
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class RenewSubscription : Hilt_RenewSubscription(), PaymentResultWithDataListener, ExternalWalletListener {
    private lateinit var binding: ActivityRenewSubscriptionBinding
    private var callResendOtpApiCall = false
    private var otpTimer: CountDownTimer? = null
    private lateinit var subscriptionAdapter: SubscriptionAdapterTwo
    /**
     * Holds the plans from adminGetSubscriptionsForApp in the same order as the adapter, because
     * validateForm indexes this list with the adapter's selectedPos.
     */
    private var subscriptionList: MutableList<DaumResponseAdminGetSubscriptionsForApp> = mutableListOf()

    private var intentMobile = ""
    /**
     * Taken from the "userMasterId" extra, or empty when that extra is absent; validateForm uses
     * it as the payment user id, and both verification calls send it.
     */
    private var userMasterId = ""
    private var intentEmail = ""
    private var intentName = ""
    private var subType = ""
    private var subName = ""
    /**
     * Defaults to true when the caller gives no "isBeforeEnd" extra, and is passed unchanged to
     * paymentVerification on both the paid path and the coupon path.
     */
    private var isBeforeEnd = true
    /**
     * Together with passwordForLogin, filled from the payment verification result, then used for
     * performLogin and stored in the session by the login observer.
     */
    private var userIdForLogin = ""
    private var passwordForLogin = ""

    private val viewModel: RenewSubscriptionViewModel by viewModels()
    private var boardName = ""
    private var userIdForEmailVerify = ""
    private var boardId = ""
    private var className = ""
    private var classId = ""
    private var streamName = ""
    private var streamId = ""
    /**
     * User id sent with order and coupon-order requests; validateForm sets it to userMasterId,
     * while the register observer replaces it with the new student's id.
     */
    private var userIdForPayment = ""
    private var orderIdForPayment = ""
    private var nameStr = ""
    private var dobStr = ""
    private var emailStr = ""
    private var phone = ""
    private var password = ""
    /**
     * Amount of the chosen plan, kept as a string and compared with the literal "0", so only
     * exactly "0" skips payment.
     */
    private var amountForPayment = ""
    /**
     * Empty until a coupon check succeeds; whatever it holds is passed to paymentVerification,
     * including the empty value on an uncouponed payment.
     */
    private var couponCodeId = ""
    private var couponCodeStr = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRenewSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        intentName = intent.getStringExtra("name") ?: ""
        intentEmail = intent.getStringExtra("emailId") ?: ""
        intentMobile = intent.getStringExtra("mobile") ?: ""
        userMasterId = intent.getStringExtra("userMasterId") ?: ""
        // A missing extra yields true, not false.
        isBeforeEnd = intent.getBooleanExtra("isBeforeEnd", true)
        // Board and stream come from the stored login info rather than the intent, and must be set
        // before appStudentGrade below uses them.
        boardId = SessionManager.getStudentAllLoginInfo(this).studentProfiles.boardMasterId
        streamId =
            SessionManager.getStudentAllLoginInfo(this).studentProfiles.streamOrMediumMasterId

        // settingViews creates the adapter that the plan observer and the register button later
        // cast and use, so it must run before any of those can fire.
        settingViews()
        settingListeners()

        viewModel.appStudentGrade(boardId, streamId)
        // This local reads the session's user id for the renewal check and hides the field of the
        // same name, which keeps the intent's value.
        val userMasterId = SessionManager.getStudentAllLoginInfo(this).userMasterId

        // The result of this call decides whether the screen shows existing plans or the plan list
        // with a register button.
        viewModel.commonRenewalSubscriptionPlan(this, userMasterId)


        // Razorpay's preload fetches checkout resources early, so opening Checkout later in
        // startPayment is quicker.
        Checkout.preload(this)
    }

    private fun settingViews() {
        // The adapter tracks the chosen plan in selectedPos, where -1 means none, as the register
        // button checks.
        subscriptionAdapter = SubscriptionAdapterTwo(this)
        binding.subscriptionRv.adapter = subscriptionAdapter

        binding.classSpinner.tv.hint = getString(R.string.select_grade_year)
    }

    private fun settingListeners() {

        // Observe grade list response
        viewModel.appStudentGrade.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    // When sectionGrade is null, the spinner gets no adapter and classId stays
                    // empty.
                    status.data?.sectionGrade?.let { sectionGrades ->
                        val classNames = sectionGrades.map { it.instituteGradeMasterDetails.gradeName }
                        binding.classSpinner.tv.setAdapter(
                            Utils.getArrayAdapterForSpinnerStringList(this, classNames)
                        )




                        // For example, clicking the third name reads sectionGrades[2] and stores
                        // its id and name; classId is later sent in payment verification.
                        binding.classSpinner.tv.setOnItemClickListener { parent, view, position, id ->
                            val selectedSection = sectionGrades[position]
                            classId = selectedSection.instituteGradeMasterDetails.id.toString()
                            className = selectedSection.instituteGradeMasterDetails.gradeName
                        }
                    }


                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }

        viewModel.commonRenewalSubscriptionPlan.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    hideLoadingView()
                    // isRenewal true shows both plans, false opens the purchase flow, and a null
                    // value or null data leaves the views as they are.
                    if (status.data?.isRenewal == true) {
                        ModuleAlertDialog.showJustOkDialog(
                            this, getString(R.string.alert),
                            getString(R.string.already_have_subscribed_to_a_renewal_plan),
                            {}
                        )
                        // The grade picker and the register button are hidden in this branch, so
                        // no second renewal can be bought from here.
                        binding.gradeLL.visibility = View.GONE
                        binding.currentSubCv.visibility = View.VISIBLE
                        binding.currSubFDateTv.text =
                            formatDate(status.data.current?.subscriptionDetails?.subscriptionStartDate ?: "")
                        binding.currentSubToDateTv.text =
                            formatDate(status.data.current?.subscriptionDetails?.subscriptionEndDate ?: "")
                        binding.planTV.text = status.data.current?.subscriptionName
                        binding.priceTv.text = "₹" + status.data.current?.subscriptionDetails?.amount.toString()
                        binding.detailsTv.setOnClickListener {
                            ModuleAlertDialog.showHtmlInWebview(
                                this, status.data.current?.details ?: ""
                            )
                        }
                        val color = status.data.current?.color ?: ""
                        // The gradient is only applied when the server sends a color, so an empty
                        // color keeps the layout's default background.
                        if (color != "") applyLightToDarkGradient(binding.fl, color)

                        binding.futureSubCv.visibility = View.VISIBLE
                        binding.currSubFDateTvF.text =
                            formatDate(status.data.renewal?.subscriptionDetails?.subscriptionStartDate ?: "")
                        binding.currentSubToDateTvF.text =
                            formatDate(status.data.renewal?.subscriptionDetails?.subscriptionEndDate ?: "")
                        binding.planTVF.text = status.data.renewal?.subscriptionName
                        binding.priceTvF.text = "₹" + status.data.renewal?.subscriptionDetails?.amount.toString()
                        binding.detailsTvF.setOnClickListener {
                            ModuleAlertDialog.showHtmlInWebview(
                                this, status.data.renewal?.details ?: ""
                            )
                        }
                        val colorF = status.data.renewal?.color ?: ""
                        if (colorF != "") applyLightToDarkGradient(binding.flF, colorF)
                        binding.registerBtn.visibility = View.GONE
                    } else if (status.data?.isRenewal == false) {
                        binding.gradeLL.visibility = View.VISIBLE
                        // Plans are fetched only when no renewal exists, which is what fills
                        // subscriptionList for validateForm.
                        viewModel.adminGetSubscriptionsForApp()
                        binding.currentSubCv.visibility = View.GONE
                        binding.futureSubCv.visibility = View.GONE
                        binding.registerBtn.visibility = View.VISIBLE
                    }

                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                }
            }
        }


        viewModel.loginResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    log("data status", "success")
                    // A sectionMasterId of 0 reopens this screen with the returned userMasterId
                    // and returns early, so no session is saved and the dashboard is not opened.
                    if (status.data?.sectionMasterId == 0) {
                        val intent = Intent(
                            this, RenewSubscription::class.java
                        )
                        intent.putExtra("userMasterId", status.data?.userMasterId.toString())
                        startActivity(intent)
                        return@observe
                    }
                    val studentId = status.data?.studentId.toString()
                    val token = status.data?.token.toString()
                    val userType = status.data?.userType.toString()
                    val profileJson = Gson().toJson(status.data)
                    val profilePicture = status.data?.studentProfiles?.profilePicture.toString()
                    // Falls back to the INSTITUTE_REGISTERED value as a string when the profile
                    // has no subscription type.
                    val subType = status.data?.studentProfiles?.userDetails?.subscription_type
                        ?: Constants.SubscriptionType.INSTITUTE_REGISTERED.value.toString()
                    // Stores the login result with the credentials returned by payment
                    // verification, so the new session matches the renewed account.
                    SessionManager.saveSessionStudent(
                        this,
                        studentId,
                        token,
                        userType,
                        profileJson,
                        profilePicture,
                        userIdForLogin,
                        passwordForLogin,
                        subType,
                    )
                    val subscriptionEndDate = status.data?.subscriptionEndDate ?: ""
                    // This end date is what SessionManager.getSubscriptionEndDate returns to later
                    // paymentVerification calls.
                    SessionManager.saveSubscriptionEndDate(this, subscriptionEndDate)
                    Utils.showToast(this, status.data?.message.toString())
                    val intent = Intent(this, StudentDashboardActivity::class.java)
                    // Clearing the activity stack means Back from the dashboard cannot return to
                    // this payment screen.
                    ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                    startActivity(intent)
                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    // A message beginning with this exact text gets an explanatory dialog; every
                    // other error only shows a toast.
                    if (status.message.toString().startsWith("Student Not Approved yet")) {
                        ModuleAlertDialog.showJustOkDialog(
                            this, "Not approved yet",
                            status.message.toString(),
                            {}
                        )
                    } else {
                        Utils.showToast(this, status.message.toString())
                    }
                }
            }
        }




        viewModel.adminGetSubscriptionsForApp.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    // The whole list is replaced rather than merged, keeping its positions in step
                    // with the adapter's data.
                    subscriptionList = status.data!!.data.toMutableList()
                    subscriptionAdapter.updateData(subscriptionList)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }



        binding.registerBtn.setOnClickListener {
            val subscriptionRvAdapter =
                (binding.subscriptionRv.adapter as SubscriptionAdapterTwo)
            // A selectedPos of -1 means no plan was tapped, so validateForm, which indexes
            // subscriptionList, only runs with a real position.
            if (subscriptionRvAdapter.selectedPos != -1) {
                validateForm()
            } else {
                Utils.showToast(
                    this,
                    getString(R.string.please_select_a_subscription_plan)
                )
            }

        }

        viewModel.registerResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    // The new student's id becomes the payer; then a blank coupon with a nonzero
                    // amount requests an order, a blank coupon with amount "0" goes to
                    // LoginActivity, and a non-blank coupon is checked first.
                    userIdForPayment = status.data!!.newStudent.id.toString()
                    if (couponCodeStr.isBlank()) {
                        if (amountForPayment != "0") {
                            viewModel.requestOrderForSubscription(
                                userIdForPayment, amountForPayment, subType, subName
                            )
                        } else {
                            val intent = Intent(this, LoginActivity::class.java)
                            ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)
                        }
                    } else {
                        viewModel.getAppCheckCouponCode(couponCodeStr, subType)
                    }

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }


        viewModel.responseOrder.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    // The server's order id goes into the Checkout options as order_id, linking
                    // the payment to this order.
                    orderIdForPayment = status.data!!.id.toString()
                    startPayment()
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }

        viewModel.responseCheckCouponCode.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    // The coupon id is kept for the coupon order request now and for
                    // paymentVerification once that order succeeds.
                    couponCodeId = status.data!!.couponCodeId
                    viewModel.commonCouponCodeOrder(userIdForPayment, subType, subName, couponCodeId)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }

        viewModel.responseCouponCodeOrder.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    // The coupon path verifies straight from the coupon order result without
                    // opening Checkout, sending empty ids when the result lacks them.
                    viewModel.paymentVerification(
                        true,
                        status.data?.result?.razor_payment_id ?: "",
                        status.data?.result?.order_id ?: "",
                        userMasterId,
                        boardId,
                        streamId,
                        classId,
                        couponCodeId,
                        true,
                        SessionManager.getSubscriptionEndDate(this).toString(),
                        isBeforeEnd
                    )

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }



        viewModel.appSuccessAppStudentRegisterResponse.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    log("verificationasdf", ":")
                    // The dialog cannot be dismissed without pressing OK, and OK finishes this
                    // activity.
                    ModuleAlertDialog.showJustOkDialogNotCancelable(
                        this,
                        "Thank you for registering!",
                        status.data!!.message,
                        { finish() }
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }

        viewModel.responsePaymentVerification.observe(this) { status ->
            when (status.status) {
                DataStatus.Status.LOADING -> {
                    log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE
                    log("verificationasdf", ":")
                    // Verification returns login credentials; performLogin then sends its result
                    // to the loginResponse observer, which saves the session.
                    userIdForLogin = status.data?.userId.toString()
                    passwordForLogin = status.data?.password.toString()
                    viewModel.performLogin(applicationContext, userIdForLogin, passwordForLogin)
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, status.message.toString())
                    binding.loadingView.cl.visibility = View.GONE
                }
            }
        }

        Utils.absorbClick(binding.loadingView.cl)
    }

    /**
     * Shows the full-screen loading overlay; some observers toggle the same view directly instead
     * of calling this helper.
     */
    private fun showLoadingView() {
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }


    //..................................Razorpay payment activity..................................//
    private fun startPayment() {
        // Checkout.open and the error Toast both need the activity as a context.
        val activity: Activity = this

        val checkout = Checkout()
        checkout.setKeyID("YOUR_RAZORPAY_KEY_ID")

        try {
            val options = JSONObject()
            options.put("description", "Subscription Charges")
            options.put(
                "image", "https://cdn.example/images/app_logo.png"
            )
            options.put("currency", "INR")
            // Ties the checkout to the order created by requestOrderForSubscription, whose id
            // responseOrder stored just before this call.
            options.put("order_id", orderIdForPayment)
            // Sends the chosen plan's amount string exactly as the server supplied it for the
            // plan.
            options.put("amount", amountForPayment)
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            // Checkout allows the user up to 4 retries after a failed attempt.
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)
            val preFill = JSONObject()

            options.put("prefill", preFill)
            checkout.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(
                activity, "Error in payment: " + e.message, Toast.LENGTH_LONG
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Checks that a class was chosen, reads the selected plan, then asks for an optional coupon
     * whose answer picks the payment path.
     */
    private fun validateForm() {
        // Reset backgrounds
        setFormFieldsDefaultBackground(
            this,
            listOf(binding.classSpinner.tv)
        )

        // Perform validations
        val isClassEmpty = Utils.checkTextFieldEmpty(binding.classSpinner.tv.text.toString())
        when {

            // The check reads the spinner's text, not classId, so text with no list selection
            // passes with classId still empty.
            isClassEmpty -> {
                Utils.showToast(this, getString(R.string.please_select_a_class))
                binding.classSpinner.tv.background = getFormFieldErrorBackground(this)
            }


            else -> {
                val subscriptionRvAdapter =
                    (binding.subscriptionRv.adapter as SubscriptionAdapterTwo)
                // The caller already ruled out selectedPos -1, so these reads index a real plan.
                subType =
                    subscriptionList[subscriptionRvAdapter.selectedPos].id
                subName =
                    subscriptionList[subscriptionRvAdapter.selectedPos].subscriptionName
                amountForPayment =
                    subscriptionList[subscriptionRvAdapter.selectedPos].amount
                // For example, an amount of "499" shows "₹499" in the dialog; the callback
                // receives the entered coupon, which may be blank.
                ModuleAlertDialog.showCouponDialog(this, "₹$amountForPayment") { couponCode ->
                    couponCodeStr = couponCode
                    val subscriptionRvAdapter =
                        (binding.subscriptionRv.adapter as SubscriptionAdapterTwo)
                    subType = subscriptionList[subscriptionRvAdapter.selectedPos].id
                    subName = subscriptionList[subscriptionRvAdapter.selectedPos].subscriptionName
                    userIdForPayment = userMasterId
                    // With a blank coupon and amount "499", an order is requested, responseOrder
                    // opens Checkout, and onPaymentSuccess verifies; amount "0" goes to
                    // LoginActivity without paying; a non-blank coupon goes through the coupon
                    // check and coupon order, then verification.
                    if (couponCodeStr.isBlank()) {
                        if (amountForPayment != "0") {
                            viewModel.requestOrderForSubscription(
                                userIdForPayment, amountForPayment, subType, subName
                            )
                        } else {
                            val intent = Intent(this, LoginActivity::class.java)
                            ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)
                        }
                    } else {
                        viewModel.getAppCheckCouponCode(couponCodeStr, subType)
                    }
                }
            }
        }
    }


    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        // The payment and order ids come from the PaymentData JSON, and couponCodeId stays empty
        // unless a coupon check succeeded earlier.
        viewModel.paymentVerification(
            true,
            paymentData?.data?.getString("razorpay_payment_id").toString(),
            paymentData?.data?.getString("razorpay_order_id").toString(),
            userMasterId,
            boardId,
            streamId,
            classId,
            couponCodeId,
            true,
            SessionManager.getSubscriptionEndDate(this).toString(),
            isBeforeEnd
        )
    }

    override fun onPaymentError(p0: Int, p1: String?, paymentData: PaymentData?) {
        try {
            log("asfds342", ":${paymentData?.data}")
            // The failure dialog cannot be cancelled, and its OK leaves the screen through a back
            // press.
            ModuleAlertDialog.showJustOkDialogNotCancelable(
                this,
                "Alert!",
                "Payment Failed"
            ) {
                onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // This cancelable dialog is shown only when the first dialog throws.
            ModuleAlertDialog.showJustOkDialog(
                this,
                "Alert!",
                "Payment Failed",
                {}
            )
        }
    }

    override fun onExternalWalletSelected(p0: String?, paymentData: PaymentData?) {
        // Choosing an external wallet only shows its raw data in a dialog; no order is verified
        // and no login follows.
        ModuleAlertDialog.showJustOkDialog(
            this,
            "Payment Result",
            "External wallet was selected : Payment Data: ${paymentData?.data}",
            {}
        )
    }


    //..................................Razorpay payment activity..................................//


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every menu item, including the toolbar's up arrow, acts as Back, and returning true
        // marks the item as handled.
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
