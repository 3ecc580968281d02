package com.solrerel.ui.signup_student.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrerel.api_services.common_data_classes.DaumResponseAdminGetSubscriptionsForApp
import com.solrerel.databinding.ComponentSubscriptionViewRvDefaultBinding
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.Utils

class SubscriptionAdapterTwo(var context: Context) :
    RecyclerView.Adapter<SubscriptionAdapterTwo.StateViewHolder>() {

    // Holds the binding object of one item
    inner class StateViewHolder(
        val binding: ComponentSubscriptionViewRvDefaultBinding
    ) : RecyclerView.ViewHolder(binding.root)

    // Starts empty; filled through updateData
    private var statesList: List<DaumResponseAdminGetSubscriptionsForApp> = emptyList()
    /**
     * -1 means no subscription is selected.
     */
    var selectedPos: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        // Inflate the layout using its generated binding class
        val binding = ComponentSubscriptionViewRvDefaultBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        // Get the current item
        val currentItem = statesList[position]
        // Get the binding object from the ViewHolder
        val binding = holder.binding

        // Set texts using the binding object
        binding.planTV.text = currentItem.subscriptionName
        // The amount gets a rupee prefix, e.g. amount 499 shows "₹499".
        binding.priceTv.text = "\u20b9" + currentItem.amount

        binding.planTV.text = Utils.convertUppercaseWords(currentItem.subscriptionName)
        binding.detailsTv.setOnClickListener {
            ModuleAlertDialog.showHtmlInWebview(context, currentItem.details)
        }

        // A blank color leaves the layout's own background.
        if (currentItem.color.isNotBlank()) {
            val fl = binding.fl
            Utils.applyLightToDarkGradient(fl, currentItem.color)
        }

        // --- RADIO BUTTON LOGIC ---
        // Check if the current item is the selected one.
        if (selectedPos == position) {
            // This must be set on every bind, because a reused holder may still carry another
            // row's checked state.
            binding.cbView.isChecked = true
        } else {
            binding.cbView.isChecked = false
        }

        // Set a listener on the radio button for user interactions.
        binding.cbView.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                // This is the position this holder was last bound to. The full refresh rebinds
                // every row, which unchecks the row selected before.
                selectedPos = position
                // Refresh all items to ensure only one is checked at a time.
                notifyDataSetChanged()
            }
            // No need for an 'else' block. When another item is checked, selectedPos updates,
            // and notifyDataSetChanged() will automatically uncheck this one.
        }
    }

    override fun getItemCount(): Int {
        return statesList.size
    }

    /**
     * Updates the adapter's data with a new list of states.
     * @param newStatesList The new list to add to the existing data.
     */
    fun updateData(newStatesList: List<DaumResponseAdminGetSubscriptionsForApp>) {
        // This appends rather than replaces, so passing the same list twice shows every plan
        // twice. selectedPos is kept and still points at the same index.
        statesList = statesList.toMutableList().apply { addAll(newStatesList) }
        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
