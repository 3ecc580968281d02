/*
 * Shows three fixed subscription tiers in a RecyclerView and keeps at most one of them selected.
 * Each position is its own view type, so onCreateViewHolder inflates a distinct layout per tier.
 * onBindViewHolder then fills the plan label, wires a details dialog and handles selection. The
 * selection lives in checkedPosition: tapping a card or its radio button stores that position and
 * asks the adapter to rebind the old and new rows. Rebinding then sets each radio button's checked
 * state by comparing its row with checkedPosition.
 */
package com.solrerel.ui.signup_student.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.card.MaterialCardView
import com.solrerel.R
import com.solrerel.utils.ModuleAlertDialog

class SubscriptionAdapter(var context: Context) :
    RecyclerView.Adapter<SubscriptionAdapter.ViewHolder>() {
    /**
     * -1 means no tier has been chosen yet, and 0 to 2 marks the selected row; as a public var it
     * can be read and set from outside the adapter.
     */
    var checkedPosition = -1

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        /**
         * Because getItemViewType returns the position, viewType here is 0, 1 or 2; the else
         * branch sends any other value to the gold layout.
         */
        val layout = when (viewType) {
            0 -> R.layout.component_subscription_view_rv_bronze
            1 -> R.layout.component_subscription_view_rv_silver
            2 -> R.layout.component_subscription_view_rv_gold
            else -> R.layout.component_subscription_view_rv_gold
        }
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        // Fixed at three rows, so positions run from 0 to 2 and match the three layout and label
        // branches.
        return 3
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the position makes every row its own view type, so a holder inflated for one
        // tier is only recycled for that same tier.
        return position
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Determine the text to set based on position
        when (position) {
            // Position 0 uses the bronze layout but is labelled BASIC, and position 1 uses the
            // silver layout but is labelled PREMIUM.
            0 -> {
                val textToSet = "BASIC"
                holder.itemView.findViewById<TextView>(R.id.planTV).text = textToSet
            }

            1 -> {
                val textToSet = "PREMIUM"
                holder.itemView.findViewById<TextView>(R.id.planTV).text = textToSet
            }

            else -> {
                // Position 2, the last of the three rows, lands here and gets the gold layout with
                // the GOLD label.
                val textToSet = "GOLD"
                holder.itemView.findViewById<TextView>(R.id.planTV).text = textToSet
            }
        }

        // Find the CardView and RadioButton views
        val subscriptionCardView = holder.itemView.findViewById<MaterialCardView>(R.id.subscriptionCV)
        val courseSelection = holder.itemView.findViewById<RadioButton>(R.id.cbView)
        // The listener captures the bound position, so each row's details text opens the benefit
        // list of its own tier.
        holder.itemView.findViewById<TextView>(R.id.detailsTv).setOnClickListener {
            when (position) {
                0 -> {
                    ModuleAlertDialog.showJustOkDialog(
                        context,
                        "Basic",
                        "1. Expert notes for each subject\n2. Topicwise Videos\n3. Free NCERT Books\n4. Free Reference Books\n5. 50K+ QB for each subjects\n"
                    ) {

                    }
                }
                // Premium repeats the five basic items and adds three more, numbered 6 to 8.
                1 -> {
                    ModuleAlertDialog.showJustOkDialog(
                        context,
                        "Premium",
                        "Basic Advantage:\n" +
                                "1. Expert notes for each subjects\n" +
                                "2. Topicwise Videos for each subject\n" +
                                "3. Free NCERT Books\n" +
                                "4. Free Reference Books\n" +
                                "5. 50K+ QB for each subjects\n\n" +
                                "Added Premium Layers:\n" +
                                "6. Unlimited Practice Tests\n" +
                                "7. Online/Offline Exams\n" +
                                "8. Instant Result Analysis"
                    ) {}
                }
                // Gold repeats all eight Basic and Premium items and adds two more, numbered on to
                // 10.
                2 -> {
                    ModuleAlertDialog.showJustOkDialog(
                        context,
                        "Gold",
                        "Basic Advantage:\n" +
                                "1. Expert notes for each subject\n" +
                                "2. Topicwise Videos for each subject\n" +
                                "3. Free NCERT Books\n" +
                                "4. Free Reference Books\n" +
                                "5. 50K+ QB for each subjects\n\n" +
                                "Premium Advantage:\n" +
                                "6. Unlimited Practice Tests\n" +
                                "7. Online/Offline Exams\n" +
                                "8. Instant Result Analysis\n\n" +
                                "Added Golden Layers:\n" +
                                "9. Offline Classes\n" +
                                "10. DSS"
                    ) {
                        
                    }
                }
            }
        }

        // Set the checked state of the RadioButton based on the position
        courseSelection.isChecked = position == checkedPosition

        // Set click listener for CardView
        subscriptionCardView.setOnClickListener {
            // Check if the clicked position is different from the checked position
            if (position != checkedPosition) {
                // Update checked position
                val previousCheckedPosition = checkedPosition
                // Example: with BASIC (0) chosen and PREMIUM (1) tapped, previousCheckedPosition
                // is 0 and checkedPosition becomes 1. Rows 0 and 1 then rebind, so only row 1
                // shows a checked radio button.
                checkedPosition = position

                // Notify adapter to refresh the previously checked position
                notifyItemChanged(previousCheckedPosition)

                // Notify adapter to refresh the newly checked position
                notifyItemChanged(checkedPosition)
            }
        }

        // Set click listener for RadioButton
        courseSelection.setOnClickListener {
            // Check if the clicked position is different from the checked position
            if (position != checkedPosition) {
                // Update checked position
                val previousCheckedPosition = checkedPosition
                // Same update as the card click, so tapping the radio button or anywhere on the
                // card selects the tier in the same way; tapping the tier that is already selected
                // changes nothing.
                checkedPosition = position

                // Notify adapter to refresh the previously checked position
                notifyItemChanged(previousCheckedPosition)

                // Notify adapter to refresh the newly checked position
                notifyItemChanged(checkedPosition)
            }
        }
    }

}
