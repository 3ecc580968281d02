/*
 * Runs the screen where a logged-in student upgrades a subscription. It loads upgrade plans for
 * the current subscription, lets the user pick one and enter an optional coupon, then either pays
 * through Razorpay Checkout or places a coupon order, verifies the payment and logs in again.
 * Every server call goes through UpgradeSubscriptionViewModel, and each result arrives as a
 * DataStatus on a LiveData observed in settingListeners. The SUCCESS branch of each observer
 * starts the next call, so the steps chain as order, checkout, verification, login. Mutable fields
 * such as subType, amountForPayment, couponCodeId and userIdForPayment carry values between these
 * callbacks, so each must be set before the step that reads it.
 */
package com.solrerel.ui.upgrade_subscription

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.MenuItem
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.ExternalWalletListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.ResultResponseCommonPlanUpgradePriceSubscriptionForApp
import com.solrerel.databinding.ActivityUpgradeSubscriptionBinding
import com.solrerel.ui.login.LoginActivity
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.upgrade_subscription.adapter_classes.UpgradeSubscriptionAdapter
import com.solrerel.utils.Constants
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleIntent
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

import dagger.hilt.android.AndroidEntryPoint

import org.json.JSONObject

@AndroidEntryPoint
class UpgradeSubscription : Hilt_UpgradeSubscription(), PaymentResultWithDataListener,
    ExternalWalletListener {
    private lateinit var binding: ActivityUpgradeSubscriptionBinding
    private var callResendOtpApiCall = false
    private var emailVerified = false
    private var otpTimer: CountDownTimer? = null
    /**
     * Assigned in settingViews, which onCreate runs before settingListeners, because the plan
     * observer calls updateData on it.
     */
    private lateinit var subscriptionAdapter: UpgradeSubscriptionAdapter
    /**
     * Replaced wholesale on each successful plan load. validateForm indexes it with the adapter's
     * selectedPos, so the list and the adapter must hold the same plans in the same order.
     */
    private var subscriptionList: MutableList<ResultResponseCommonPlanUpgradePriceSubscriptionForApp> =
        mutableListOf()
    private var intentMobile: String = ""
    private var userMasterId: String = ""
    private var intentEmail: String = ""
    private var intentName: String = ""
    /**
     * subType, subName and amountForPayment hold the chosen plan's id, subscriptionName and
     * upgradePrice. validateForm writes them, and the order, coupon and checkout steps read them
     * later.
     */
    private var subType: String = ""
    private var subName: String = ""
    /**
     * Credentials taken from the payment verification response and kept so the loginResponse
     * observer can store them in the session.
     */
    private var userIdForLogin = ""
    private var passwordForLogin = ""
    private val viewModel: UpgradeSubscriptionViewModel by viewModels()
    private var boardName = ""
    private var userIdForEmailVerify = ""
    private var boardId = ""
    private var className = ""
    private var classId = ""
    private var streamName = ""
    private var streamId = ""
    /**
     * Set to userMasterId when the coupon dialog is confirmed, or to the new student id by
     * registerResponse. It is sent with both order and coupon-order requests.
     */
    private var userIdForPayment = ""
    /**
     * Filled from responseOrder and placed in the checkout options as order_id, so startPayment
     * must only run after it is set.
     */
    private var orderIdForPayment = ""

    private var nameStr = ""
    private var dobStr = ""
    private var emailStr = ""
    private var phone = ""
    private var password = ""

    /**
     * Kept as the server's text. The free path compares it with the exact string "0", so a price
     * such as "0.00" still requests an order.
     */
    private var amountForPayment = ""


    /**
     * Stays empty unless a coupon check succeeded. It is passed to paymentVerification in both the
     * checkout path and the coupon path.
     */
    private var couponCodeId = ""
    private var couponCodeStr = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityUpgradeSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Missing extras become empty strings. Of these, only userMasterId is read later, as the
        // payment user and in verification.
        intentName = intent.getStringExtra("name") ?: ""
        intentEmail = intent.getStringExtra("emailId") ?: ""
        intentMobile = intent.getStringExtra("mobile") ?: ""
        userMasterId = intent.getStringExtra("userMasterId") ?: ""


        settingViews()
        settingListeners()

        viewModel.getAppStudentBoardMedium()
        // The plan request is built entirely from saved login info: the login id, the stored
        // subscription type, and the subscription start and end dates.
        viewModel.commonPlanUpgradePriceSubscriptionForApp(
            "${SessionManager.getUserLoginId(this)}",
            SessionManager.getStudentAllLoginInfo(this).studentProfiles.userDetails.subscription_type,
            SessionManager.getStudentAllLoginInfo(this).subscriptionStartDate,
            SessionManager.getStudentAllLoginInfo(this).subscriptionEndDate,
        )

        // Preloads Razorpay checkout resources so that the later open in startPayment has less to
        // fetch.
        Checkout.preload(this)
    }

    private fun settingViews() {
        // The adapter tracks the chosen row in selectedPos. The register button treats -1 there as
        // no selection.
        subscriptionAdapter = UpgradeSubscriptionAdapter(this)
        binding.subscriptionRv.adapter = subscriptionAdapter

    }



    private fun showLoadingView() {
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }

    private fun settingListeners() {
        // The final step of every paid or coupon purchase is the login that follows a successful
        // payment verification.
        viewModel.loginResponse.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    showLoadingView()
                    Utils.log("data status", "loading")
                }

                DataStatus.Status.SUCCESS -> {
                    hideLoadingView()
                    Utils.log("data status", "success")

                    // A sectionMasterId of 0 reopens this screen with the returned userMasterId
                    // instead of saving a session. Any other value, including null data, saves the
                    // session and opens the dashboard.
                    if (it.data?.sectionMasterId == 0) {
                        val intent = Intent(this, UpgradeSubscription::class.java)
                        intent.putExtra("userMasterId", "${it.data?.userMasterId}")
                        startActivity(intent)
                    } else {
                        // Stores the new token and profile together with the credentials kept from
                        // verification. A missing subscription type falls back to
                        // INSTITUTE_REGISTERED.
                        SessionManager.saveSessionStudent(
                            this,
                            "${it.data?.studentId}",
                            "${it.data?.token}",
                            "${it.data?.userType}",
                            Gson().toJson(it.data),
                            "${it.data?.studentProfiles?.profilePicture}",
                            userIdForLogin,
                            passwordForLogin,
                            it.data?.studentProfiles?.userDetails?.subscription_type
                                ?: "${Constants.SubscriptionType.INSTITUTE_REGISTERED.value}"
                        )

                        SessionManager.saveSubscriptionEndDate(
                            this, it.data?.subscriptionEndDate ?: ""
                        )
                        Utils.showToast(
                            this,
                            "${it.data?.message}"
                        )
                        val intent = Intent(this, StudentDashboardActivity::class.java)
                        ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                        startActivity(intent)
                    }


                }

                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                    // Only messages that start exactly with "Student Not Approved yet" get a
                    // dialog; every other error is shown as a toast.
                    if ("${it.message}".startsWith("Student Not Approved yet")) {
                        ModuleAlertDialog.showJustOkDialog(this,
                            title = "Not approved yet",
                            message = "${it.message}",
                            onOkClicked = {})
                    } else
                        Utils.showToast(
                            this, "${it.message}"
                        )
                }

                else -> {}
            }
        }

        viewModel.commonPlanUpgradePriceSubscriptionForApp.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE

                    // data is asserted non-null on SUCCESS. toMutableList makes a new list, so the
                    // adapter and later indexing both work from this snapshot.
                    subscriptionList = it.data!!.result.toMutableList()

                    subscriptionAdapter.updateData(subscriptionList)

                    // An empty plan list leaves nothing to select, so the dialog's OK button
                    // leaves the screen.
                    if (subscriptionList.size == 0) {
                        ModuleAlertDialog.showJustOkDialog(
                            this,
                            title = ContextCompat.getString(this, R.string.already_subscribed_to_the_best_subscription),
                            message = ContextCompat.getString(this, R.string.no_eligible_subscription_to_upgrade_to),
                            onOkClicked = {
                                onBackPressedDispatcher.onBackPressed()
                            })
                    }
                }

                DataStatus.Status.ERROR -> {
                    // A load error also leaves the screen once it is dismissed, since no plan can
                    // be chosen without the list.
                    ModuleAlertDialog.showJustOkDialog(
                        this,
                        title = ContextCompat.getString(this, R.string.alert),
                        message = "${it.message}",
                        onOkClicked = {
                            onBackPressedDispatcher.onBackPressed()
                        })
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        binding.registerBtn.setOnClickListener {
            // validateForm indexes subscriptionList with selectedPos, so it must not run while
            // selectedPos is -1.
            if (((binding.subscriptionRv.adapter as UpgradeSubscriptionAdapter).selectedPos) != -1) {

                validateForm()

            } else {
                Utils.showToast(
                    this, getString(
                        R.string.please_select_a_subscription_plan
                    )
                )
            }
        }

        viewModel.registerResponse.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE

                    // Uses the new student's id as the payment user, then follows the same free,
                    // paid and coupon branching as the coupon dialog in validateForm.
                    userIdForPayment = "${it.data!!.newStudent.id}"

                    if (couponCodeStr.isBlank()) {


                        // With an amount of exactly "0", no order is made and login opens. Any
                        // other text requests an order, whose SUCCESS then opens checkout.
                        if (amountForPayment != "0")
                            viewModel.requestOrderForSubscription(
                                userIdForPayment,
                                amountForPayment,
                                subType,
                                subName
                            )
                        else {
                            val intent = Intent(this, LoginActivity::class.java)
                            ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)

                        }

                    } else viewModel.getAppCheckCouponCode(
                        couponCodeStr,
                        subType
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        viewModel.responseOrder.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE

                    // The server's order id is stored before startPayment runs, because
                    // startPayment reads it into the checkout options.
                    orderIdForPayment = it.data!!.id.toString()

                    startPayment()


                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        viewModel.responseCheckCouponCode.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE

                    // A valid coupon skips Razorpay. Its id is saved and a coupon order is placed
                    // for the same user and plan.
                    couponCodeId = it.data!!.couponCodeId

                    viewModel.commonCouponCodeOrder(
                        userIdForPayment,
                        subType,
                        subName,
                        couponCodeId
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        viewModel.responseCouponCodeOrder.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE

                    // The coupon order's payment and order ids go to the same verification call a
                    // checkout payment uses. Missing values are sent as empty strings.
                    viewModel.paymentVerification(
                        true,
                        "${it.data?.result?.razor_payment_id ?: ""}",
                        "${it.data?.result?.order_id ?: ""}",
                        userMasterId,
                        boardId,
                        streamId,
                        classId,
                        couponCodeId,
                        false,
                        true,
                        "${SessionManager.getSubscriptionEndDate(this)}"
                    )

                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }


        viewModel.appSuccessAppStudentRegisterResponse.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("verificationasdf", ":")
                    // The dialog is non-cancelable, so the user can only leave through OK, which
                    // opens login with the stack cleared.
                    ModuleAlertDialog.showJustOkDialogNotCancelable(this,
                        title = "Thank you for registering!",
                        message = it.data!!.message,
                        onOkClicked = {
                            val intent =
                                Intent(
                                    this,
                                    LoginActivity::class.java
                                )

                            ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                            startActivity(intent)
                        })
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        viewModel.responsePaymentVerification.observe(this@UpgradeSubscription) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    binding.loadingView.cl.visibility = View.VISIBLE
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    binding.loadingView.cl.visibility = View.GONE

                    Utils.log("verificationasdf", ":")

                    // If data is null, these templates produce the text "null", and that text is
                    // what performLogin receives.
                    userIdForLogin = "${it.data?.userId}"
                    passwordForLogin = "${it.data?.password}"

                    // Log in again with the credentials returned by the verification
                    viewModel.performLogin(
                        applicationContext,
                        userIdForLogin,
                        passwordForLogin
                    )
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(this, "${it.message}")
                    binding.loadingView.cl.visibility = View.GONE
                }

                else -> {}
            }
        }

        // The overlay root that every LOADING branch makes visible is handed to Utils.absorbClick.
        Utils.absorbClick(binding.loadingView.cl)
    }



    /**
     * Builds Razorpay options from orderIdForPayment and amountForPayment and opens checkout. The
     * outcome comes back to this activity through onPaymentSuccess, onPaymentError or
     * onExternalWalletSelected.
     */
    private fun startPayment() {
        val activity: Activity = this
        val co = Checkout()

        co.setKeyID("YOUR_RAZORPAY_KEY_ID")

        try {
            val options = JSONObject()
            options.put("description", "Subscription Charges")
            options.put(
                "image",
                "https://cdn.example/images/app_logo.png"
            )
            options.put("currency", "INR")
            options.put("order_id", orderIdForPayment)
            // The plan's upgradePrice text is sent unchanged as the amount.
            options.put("amount", amountForPayment.toString())


            // Retry options let the payer try again inside checkout, with max_count set to 4.
            val retryObj = JSONObject()
            retryObj.put("enabled", true)
            retryObj.put("max_count", 4)
            options.put("retry", retryObj)

            options.put("prefill", JSONObject())
            co.open(activity, options)
        } catch (e: Exception) {
            Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_LONG)
                .show()
            e.printStackTrace()
        }
    }


    /**
     * Performs no field checks. It copies the selected plan into subType, subName and
     * amountForPayment, then shows the coupon dialog, whose callback chooses the next request.
     */
    private fun validateForm() {

        subType =
            subscriptionList[(binding.subscriptionRv.adapter as UpgradeSubscriptionAdapter).selectedPos].id
        subName =
            subscriptionList[(binding.subscriptionRv.adapter as UpgradeSubscriptionAdapter).selectedPos].subscriptionName
        amountForPayment =
            subscriptionList[(binding.subscriptionRv.adapter as UpgradeSubscriptionAdapter).selectedPos].upgradePrice


        // The fee is shown with a rupee sign, so an upgradePrice of "499" appears as ₹499. The
        // callback receives the entered coupon text, which is blank if none was entered.
        ModuleAlertDialog.showCouponDialog(this,
            regFee = "\u20b9${amountForPayment}",
            onClick = {

                couponCodeStr = it

                subType =
                    subscriptionList[(binding.subscriptionRv.adapter as UpgradeSubscriptionAdapter).selectedPos].id
                subName =
                    subscriptionList[(binding.subscriptionRv.adapter as UpgradeSubscriptionAdapter).selectedPos].subscriptionName

                userIdForPayment = userMasterId

                if (couponCodeStr.isBlank()) {


                    if (amountForPayment != "0")
                        viewModel.requestOrderForSubscription(
                            userIdForPayment,
                            amountForPayment,
                            subType,
                            subName
                        )
                    else {
                        val intent = Intent(this, LoginActivity::class.java)
                        ModuleIntent.clearAllPagesFromTheActivityStack(intent)
                        startActivity(intent)

                    }

                } else viewModel.getAppCheckCouponCode(
                    couponCodeStr,
                    subType
                )


            })


    }


    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {


        // Both ids are read from the PaymentData JSON. If p1 or its data is null, the templates
        // below send the text "null".
        val razorpay_payment_id = p1?.data?.getString("razorpay_payment_id")
        val razorpay_order_id = p1?.data?.getString("razorpay_order_id")

        // The ids and flags passed here match the coupon-order path, so both purchase routes go
        // through the same verification and then the same login.
        viewModel.paymentVerification(
            true,
            "$razorpay_payment_id",
            "$razorpay_order_id",
            userMasterId,
            boardId,
            streamId,
            classId,
            couponCodeId,
            false,
            true,
            "${SessionManager.getSubscriptionEndDate(this)}"
        )


    }

    /**
     * Any failure code shows a non-cancelable dialog whose OK leaves the screen. If showing that
     * dialog throws, a cancelable dialog with no action is shown instead.
     */
    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {

        try {
            Utils.log("asfds342", ":${p2?.data}")
            ModuleAlertDialog.showJustOkDialogNotCancelable(
                this, "Alert!", "Payment Failed"
            ) {
                onBackPressedDispatcher.onBackPressed()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ModuleAlertDialog.showJustOkDialog(this, "Alert!", "Payment Failed") { }
        }

    }

    /**
     * Only displays the selected wallet's raw payment data. No order, verification or login call
     * follows.
     */
    override fun onExternalWalletSelected(p0: String?, p1: PaymentData?) {
        ModuleAlertDialog.showJustOkDialog(
            this, "Payment Result", "External wallet was selected : Payment Data: ${p1?.data}"
        ) { }
    }

    /**
     * Every menu item, including the Up arrow enabled in onCreate, acts as back and is reported as
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }


}
