/*
 * Shows upgradeable subscription plans as a single-choice list in a RecyclerView. updateData
 * appends plans and redraws, and onBindViewHolder fills each row from its plan. selectedPos holds
 * the one checked row and is shared by every row's checkbox listener. Checking a box stores that
 * position and rebinds all rows, so each other row clears its own checkbox from selectedPos.
 */
package com.solrerel.ui.upgrade_subscription.adapter_classes

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.api_services.common_data_classes.ResultResponseCommonPlanUpgradePriceSubscriptionForApp
import com.solrerel.databinding.ComponentUpgradeSubscriptionViewRvDefaultBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.ModuleDateTimePicker
import com.solrerel.utils.Utils

class UpgradeSubscriptionAdapter(var context: Context) :
    RecyclerView.Adapter<UpgradeSubscriptionAdapter.StateViewHolder>() {

    private var statesList: List<ResultResponseCommonPlanUpgradePriceSubscriptionForApp> = listOf()
    /**
     * -1 means no row is checked; unchecking a box leaves it unchanged.
     */
    var selectedPos = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentUpgradeSubscriptionViewRvDefaultBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val app = statesList[position]
        val binding = holder.binding

        binding.planTV.text = app.subscriptionName
        binding.remTimeTv.text =
            ModuleDateTimePicker.formatAccurateDaysToYearMonthDays(app.remainingDays.toLong())

        // The plan amount is shown struck through above the plain upgrade price; an amount of 999
        // reads ₹999.
        binding.priceTv.text = "₹" + app.amount
        binding.priceTv.paintFlags = binding.priceTv.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG

        binding.priceUpgradeTv.text = "₹" + app.upgradePrice
        binding.planTV.text = Utils.convertUppercaseWords(app.subscriptionName)

        binding.detailsTv.setOnClickListener {
            ModuleAlertDialog.showHtmlInWebview(context, app.details)
        }

        // A blank color skips the gradient, keeping the layout's own background.
        if (app.color.isNotBlank()) {
            Utils.applyLightToDarkGradient(binding.fl, app.color)
        }

        if (selectedPos == position) {
            binding.cbView.isChecked = true
        } else {
            binding.cbView.isChecked = false
        }

        binding.cbView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                selectedPos = position
                notifyDataSetChanged()
            }
        }
    }

    override fun getItemCount(): Int = statesList.size

    /**
     * Appends, not replaces: passing the same plans twice lists each twice.
     */
    fun updateData(newStatesList: List<ResultResponseCommonPlanUpgradePriceSubscriptionForApp>) {
        val currentList = statesList.toMutableList()
        currentList.addAll(newStatesList)
        statesList = currentList
        notifyDataSetChanged()
    }

    inner class StateViewHolder(
        val binding: ComponentUpgradeSubscriptionViewRvDefaultBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position has its own view type, so a holder is only rebound to the row it was built
     * for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
