/*
 * Shows subscription payment history rows in a RecyclerView. The rows come from a private list
 * that updateData grows by appending, and then every row is redrawn. onBindViewHolder fills in the
 * plan name, rupee price, date range and an optional gradient. It also makes the details link show
 * the item's HTML in a dialog, using the Context given at construction.
 */
package com.solrerel.ui.payments_history.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.PaymentHistoryResponseCommonSubscriptionHistory
import com.solrerel.databinding.ComponentPaymentsHistoryItemViewBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils

class PaymentsHistoryAdapter (var context: Context) :
    RecyclerView.Adapter<PaymentsHistoryAdapter.StateViewHolder>() {

    private var statesList: List<PaymentHistoryResponseCommonSubscriptionHistory> = listOf()
    var selectedPos: Int = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): StateViewHolder {
        val binding = ComponentPaymentsHistoryItemViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: StateViewHolder,
        position: Int
    ) {

        val state = statesList[position]
        holder.binding.apply {
            planTV.text = state.subscriptionName
            // Prefixes the amount with the rupee sign, so an amount of 499 shows as ₹499.
            priceTv.text ="\u20b9" +state.subscriptionDetails.amount
            planTV.text = Utils.convertUppercaseWords(state.subscriptionName)
            detailsTv.setOnClickListener {
               ModuleAlertDialog.showHtmlInWebview(context,state.details)
            }

            // The gradient is applied only for a non-blank color, and a blank color leaves fl
            // untouched.
            if (state.color.isNotBlank()) {
               Utils.applyLightToDarkGradient(fl, state.color)
            }

            currSubFDateTv.text = ModuleDateTimePicker.formatDate(
                state.subscriptionDetails?.subscriptionStartDate ?: ""
            )

            currentSubToDateTv.text = ModuleDateTimePicker.formatDate(
                state.subscriptionDetails?.subscriptionEndDate ?: ""
            )
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Appends to the current list rather than replacing it, so two calls with 3 items each leave 6
     * rows. A mutable copy is built, so the previous list object is never changed in place.
     */
    fun updateData(newStatesList: List<PaymentHistoryResponseCommonSubscriptionHistory>) {
        val updatedList = statesList.toMutableList()
        updatedList.addAll(newStatesList)
        statesList = updatedList
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Each position becomes its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(val binding: ComponentPaymentsHistoryItemViewBinding) :
        RecyclerView.ViewHolder(binding.root)

}
