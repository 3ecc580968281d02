/*
 * Shows a fixed set of three subscription cards, each inflated from its own layout.
 * getItemViewType hands back the position itself, so onCreateViewHolder picks the layout by
 * position and onBindViewHolder writes the matching plan label into planTV.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.solrerel.R

class CustomPagerAdapter : RecyclerView.Adapter<CustomPagerAdapter.ViewHolder>() {

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    private var checkedPosition: Int = -1
    /**
     * The count is fixed at three, so positions 0, 1 and 2 are the only ones bound.
     */
    override fun getItemCount(): Int = 3
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // viewType equals the position, so 0 gives the gold layout, 1 the silver one, and any
        // other value the bronze one.
        val view = when (viewType) {
            0 -> LayoutInflater.from(parent.context)
                .inflate(R.layout.component_subscription_view_gold, parent, false)
            1 -> LayoutInflater.from(parent.context)
                .inflate(R.layout.component_subscription_view_silver, parent, false)
            else -> LayoutInflater.from(parent.context)
                .inflate(R.layout.component_subscription_view_bronze, parent, false)
        }
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The label follows the position: 0 shows GOLD, 1 shows PREMIUM and 2 falls through to
        // BASIC.
        when(position){
            0 -> holder.itemView.findViewById<TextView>(R.id.planTV).text = "GOLD"
            1 -> holder.itemView.findViewById<TextView>(R.id.planTV).text = "PREMIUM"
            else -> holder.itemView.findViewById<TextView>(R.id.planTV).text = "BASIC"
        }
        val subscriptionCV = holder.itemView.findViewById<MaterialCardView>(R.id.subscriptionCV)
    }

    /**
     * Each position gets its own view type, so a holder built for one plan is never rebound to
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
