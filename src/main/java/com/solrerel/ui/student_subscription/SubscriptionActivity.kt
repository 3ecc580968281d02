/*
 * Shows a subscription screen whose dropdown switches between two layouts: a list, or a paged
 * carousel that previews neighbouring pages at both sides. onCreate inflates the binding, fills
 * the views, then attaches listeners. The button opens the order summary screen.
 */
package com.solrerel.ui.student_subscription

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.solrerel.R
import com.solrerel.databinding.ActivitySubscriptionBinding
import com.solrerel.ui.subscription_order_summary.SubscriptionOrderSummaryActivity
import com.solrerel.utils.Utils
import unnamed.CustomPagerAdapter
import unnamed.CustomPagerAdapterRV

class SubscriptionActivity : AppCompatActivity() {
    private var _binding: ActivitySubscriptionBinding?=null
    /**
     * Non-null access to _binding, valid only after onCreate assigns it; earlier access throws.
     */
    private val binding get() = _binding!!

    private var subList = listOf<String>()
    private var subName = ""
    private var subListSelectedPos = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding=ActivitySubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        settingViews()
        settingListeners()
    }

    private fun settingViews() {
        binding.spinnerC.tv.setAdapter(
            Utils.getArrayAdapterForSpinnerStringList(this, listOf("One", "Two"))
        )
        binding.viewPager.adapter = CustomPagerAdapter()
        binding.recyclerView.adapter = CustomPagerAdapterRV()
        // Both arguments use the same resource, so each page is shifted by twice that dimension
        // times its position.
        binding.viewPager.setPreviewBothSide(
            R.dimen.viewpager_preview,
            R.dimen.viewpager_preview
        )
        binding.spinnerC.tv.hint = "Select layout"
    }

    private fun settingListeners() {
        binding.spinnerC.tv.setOnItemClickListener { parent,view, position, id ->
            binding.viewPager.visibility = View.GONE
            binding.recyclerView.visibility = View.GONE
            when (position) {
                // Entry "One" at index 0 shows the list layout; "Two" shows the carousel.
                0 -> {
                    binding.recyclerView.visibility=View.VISIBLE
                }
                1 -> {
                    binding.viewPager.visibility=View.VISIBLE
                }
            }
        }



        binding.subBtn.setOnClickListener {
            startActivity(Intent(this, SubscriptionOrderSummaryActivity::class.java))
        }
    }

}
