/*
 * Inflates the subscription summary layout, makes its root the activity content, then runs view
 * setup before listener setup so that listeners can rely on views already prepared.
 */
package com.solrerel.ui.subscription_order_summary

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solrerel.databinding.ActivitySubscriptionSummaryBinding

class SubscriptionOrderSummaryActivity : AppCompatActivity() {

    private var _binding: ActivitySubscriptionSummaryBinding? = null
    /**
     * Non-null view of _binding; reading it before onCreate assigns _binding throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private var subListSelectedPos = 0
    private var subList: List<String> = emptyList()
    private var subName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = ActivitySubscriptionSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        settingViews()

        settingListeners()
    }

    private fun settingListeners() {
    }

    private fun settingViews() {
    }
}
