/*
 * Shows a floating date header for the topmost visible chat message and requests another page when
 * the list is scrolled to its top. Every piece of state lives in Ref holders shared with the code
 * that builds this listener, so the adapter, binding, header flag, loading flag and page number
 * changed elsewhere are seen here, and the reverse. The loading flag set here is never cleared in
 * this class, so pagination stops until other code resets it.
 */
package com.solrerel.utils

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.ChatListAdapterStudent
import kotlin.jvm.internal.Ref

class DssChatScrollListener(
    private val adapterChat: Ref.ObjectRef<ChatListAdapterStudent>,
    private val isFloatingHeaderVisible: Ref.BooleanRef,
    private val binding: Ref.ObjectRef<ComponentChatLayoutBinding>,
    private val hideRunnable: Runnable,
    private val isLoadingChat: Ref.BooleanRef,
    private val pageNoChat: Ref.IntRef,
    private val viewModel: DssStudentListFragmentViewModel,
    private val taskId: String
) : RecyclerView.OnScrollListener() {

    /**
     * Runs on every scroll step. It casts the layout manager to LinearLayoutManager, so the
     * RecyclerView must use one.
     */
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Show the floating header when scrolling
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            val item = adapterChat.element.getItem(firstVisibleItemPosition)
            // Get the created_at date from the first visible item
            val createdAt = item!!.createdAt

            val dateText = Utils.convertDateToWhatsAppFormat(createdAt)
            // The header is refreshed only when it is hidden or the date changed. While scrolling
            // within one date with the header shown, nothing is redrawn.
            if (!isFloatingHeaderVisible.element || binding.element.floatingDateHeader.text != dateText) {
                binding.element.floatingDateHeader.text = dateText

                // Measuring is posted so it runs after the new text is set. AT_MOST with the list
                // width lets the header wrap its text but never grow wider than the RecyclerView.
                binding.element.floatingDateHeader.post {
                    binding.element.floatingDateHeader.measure(
                        View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.AT_MOST),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                    val width = binding.element.floatingDateHeader.measuredWidth
                    binding.element.floatingDateHeader.layoutParams.width = width
                    binding.element.floatingDateHeader.requestLayout()
                }

                // Show the header only if it's not visible already
                if (!isFloatingHeaderVisible.element) {
                    binding.element.floatingDateHeader.visibility = View.VISIBLE
                    // The header starts one full height above its place and slides to 0 over 300
                    // ms.
                    binding.element.floatingDateHeader.translationY = -binding.element.floatingDateHeader.height.toFloat()
                    binding.element.floatingDateHeader.animate().translationY(0f).setDuration(300).start()

                    isFloatingHeaderVisible.element = true

                    // Restart the auto-hide timer
                    binding.element.floatingDateHeader.removeCallbacks(hideRunnable)
                    binding.element.floatingDateHeader.postDelayed(hideRunnable, 4000) // 4-second delay
                }
            }
        }

        // Pagination
        if (!isLoadingChat.element && firstVisibleItemPosition == 0) {
            pageNoChat.element++
            isLoadingChat.element = true
            viewModel.commonGetDssChats(taskId, pageNoChat.element.toString())
        }
    }
}
