/*
 * Shows the logged-in student's subscriptions and past payments. onCreate inflates the layout,
 * attaches the list adapter and a LiveData observer, then asks the view model to fetch history for
 * the stored user id. The observer drives the whole screen. While loading it shows an overlay. On
 * success it fills a card for the current subscription, a card for the renewal and the
 * past-payments list. On error it only removes the overlay.
 */
package com.solrerel.ui.payments_history

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.solrerel.databinding.ActivityPaymentsHistoryBinding
import com.solrerel.ui.payments_history.adapters.PaymentsHistoryAdapter
import com.solrerel.utils.DataStatus
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentsHistory : Hilt_PaymentsHistory() {
    /**
     * Assigned in onCreate before settingViews and settingListeners touch any view through it.
     */
    private lateinit var binding: ActivityPaymentsHistoryBinding

    private val viewModel: PaymentsHistoryViewModel by viewModels()

    /**
     * Set in settingViews; the success branch checks it for null before pushing rows into it.
     */
    private var paymentsHistoryAdapter: PaymentsHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentsHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        // Empty title keeps the toolbar text blank while still showing the up arrow.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        settingViews()
        settingListeners()

        // userMasterId from the saved login info is the only key the history request gets.
        val userId = SessionManager.getStudentAllLoginInfo(this@PaymentsHistory).userMasterId
        viewModel.commonSubscriptionHistory(this@PaymentsHistory, userId)
    }

    /**
     * Every menu item, not just the up arrow, is treated as back; returning true marks the event
     * handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    private fun settingViews() {
        paymentsHistoryAdapter = PaymentsHistoryAdapter(this)
        binding.pastPaymentsRv.adapter = paymentsHistoryAdapter
    }

    private fun showLoadingView() {
        // The overlay's root layout; its clicks are absorbed in settingListeners so views behind
        // it stay inert.
        binding.loadingView.cl.visibility = View.VISIBLE
    }

    private fun hideLoadingView() {
        binding.loadingView.cl.visibility = View.GONE
    }

    private fun settingListeners() {
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        viewModel.commonSubscriptionHistory.observe(this) {
            when (it.status) {
                DataStatus.Status.LOADING -> {
                    Utils.log("data status", "loading")
                    showLoadingView()
                }

                DataStatus.Status.SUCCESS -> {
                    Utils.log("data status", "success")
                    hideLoadingView()

                    // Each card sits in its own try, so a failure while filling one hides only
                    // that card and the other is still rendered.
                    try {
                        if (it.data?.current != null) {
                            binding.currentSubCv.visibility = View.VISIBLE
                            // Missing dates reach formatDate as empty strings rather than null.
                            binding.currSubFDateTv.text = ModuleDateTimePicker.formatDate(it.data?.current?.subscriptionDetails?.subscriptionStartDate ?: "")
                            binding.currentSubToDateTv.text = ModuleDateTimePicker.formatDate(it.data?.current?.subscriptionDetails?.subscriptionEndDate ?: "")
                            binding.planTV.text = it.data?.current?.subscriptionName
                            // Amount is shown after a rupee sign, e.g. 499 becomes "₹499".
                            binding.priceTv.text = "₹${it.data?.current?.subscriptionDetails?.amount}"
                            // The listener's own parameter is named _, so it inside refers to the
                            // emitted state and its current details HTML.
                            binding.detailsTv.setOnClickListener { _ ->
                                ModuleAlertDialog.showHtmlInWebview(this@PaymentsHistory, it.data?.current?.details ?: "")
                            }
                            val colorCode = it.data?.current?.color ?: ""
                            // The gradient is applied only for a non-empty colour code; otherwise
                            // the frame keeps its layout background.
                            if (colorCode != "") {
                                Utils.applyLightToDarkGradient(binding.fl, colorCode)
                            }
                        } else {
                            binding.currentSubCv.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.currentSubCv.visibility = View.GONE
                    }

                    try {
                        // Same steps as the current card, applied to the F-suffixed views and the
                        // renewal entry.
                        if (it.data?.renewal != null) {
                            binding.futureSubCv.visibility = View.VISIBLE
                            binding.currSubFDateTvF.text = ModuleDateTimePicker.formatDate(it.data?.renewal?.subscriptionDetails?.subscriptionStartDate ?: "")
                            binding.currentSubToDateTvF.text = ModuleDateTimePicker.formatDate(it.data?.renewal?.subscriptionDetails?.subscriptionEndDate ?: "")
                            binding.planTVF.text = it.data?.renewal?.subscriptionName
                            binding.priceTvF.text = "₹${it.data?.renewal?.subscriptionDetails?.amount}"
                            binding.detailsTvF.setOnClickListener { _ ->
                                ModuleAlertDialog.showHtmlInWebview(this@PaymentsHistory, it.data?.renewal?.details ?: "")
                            }
                            val colorCode = it.data?.renewal?.color ?: ""
                            if (colorCode != "") {
                                Utils.applyLightToDarkGradient(binding.flF, colorCode)
                            }
                        } else {
                            binding.futureSubCv.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        binding.futureSubCv.visibility = View.GONE
                    }

                    if (paymentsHistoryAdapter != null) {
                        // Rows are pushed only for a non-empty list; a null or empty history
                        // leaves the adapter untouched.
                        if (!it.data?.paymentHistory.isNullOrEmpty() && it.data?.paymentHistory?.size!! > 0) {
                            paymentsHistoryAdapter?.updateData(it.data?.paymentHistory!!)
                        }
                    }
                }

                // Only the overlay is removed; both cards keep whatever visibility they already
                // had.
                DataStatus.Status.ERROR -> {
                    hideLoadingView()
                }

                else -> {
                }
            }
        }
        //this is to absorb the click of background
        Utils.absorbClick(binding.loadingView.cl)
    }
}
