/*
 * On each scroll of the teacher chat list it shows a floating date header for the top visible
 * message and requests another page when row 0 is visible. isFloatingHeaderVisible lets the header
 * slide in only while it is hidden, with hideRunnable posted four seconds later; isLoadingChat
 * blocks paging until a fetch ends and the flag is cleared.
 */
package com.solrerel.utils

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.DssTeacherListFragmentViewModel
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters.ChatListAdapterTeacher

import kotlin.jvm.internal.Ref

class TeacherChatScrollListener(
    private val adapterChat: Ref.ObjectRef<ChatListAdapterTeacher>,
    private val isFloatingHeaderVisible: Ref.BooleanRef,
    private val binding: Ref.ObjectRef<ComponentChatLayoutBinding>,
    private val hideRunnable: Runnable,
    private val isLoadingChat: Ref.BooleanRef,
    private val pageNoChat: Ref.IntRef,
    private val viewModel: DssTeacherListFragmentViewModel,
    private val taskId: String
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // The list needs a LinearLayoutManager or a subclass of it; any other layout manager makes
        // this cast throw.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager

        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        // Show floating date header for the top visible chat
        if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
            val topVisibleChat = adapterChat.element.getItem(firstVisibleItemPosition)
            val dateHeaderText = Utils.convertDateToWhatsAppFormat(topVisibleChat!!.createdAt)

            // First time OR Date Changed -> Show Header
            if (!isFloatingHeaderVisible.element || binding.element.floatingDateHeader.text != dateHeaderText) {

                // When the header is already visible and only the date changed, the text and width
                // update without restarting the slide-in or the hide timer.
                binding.element.floatingDateHeader.text = dateHeaderText
                // Dynamically set width to wrap_content without breaking it
                binding.element.floatingDateHeader.post {
                    // Posted to a later UI pass: it measures with the list width as a ceiling,
                    // then fixes the width to the result, so the header fits its new text.
                    binding.element.floatingDateHeader.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            recyclerView.width,
                            View.MeasureSpec.AT_MOST
                        ),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    binding.element.floatingDateHeader.layoutParams.width =
                        binding.element.floatingDateHeader.measuredWidth
                    binding.element.floatingDateHeader.requestLayout()
                }

                // Show only if it's hidden
                if (!isFloatingHeaderVisible.element) {
                    binding.element.floatingDateHeader.visibility = View.VISIBLE
                    // Starts one header height above its place and slides down to zero offset in
                    // 300 ms.
                    binding.element.floatingDateHeader.translationY =
                        -binding.element.floatingDateHeader.height.toFloat()
                    binding.element.floatingDateHeader.animate().translationY(0f).setDuration(300)
                        .start()

                    isFloatingHeaderVisible.element = true

                    // Auto-hide after 4 sec
                    binding.element.floatingDateHeader.removeCallbacks(hideRunnable)
                    // Removing pending hides first leaves only one, due 4000 ms after the latest
                    // show.
                    binding.element.floatingDateHeader.postDelayed(hideRunnable, 4000)
                }
            }
        }

        // Example: with pageNoChat at 1 and row 0 visible, the page becomes 2 and "2" is
        // requested; later scrolls are ignored until isLoadingChat is cleared.
        if (!isLoadingChat.element && firstVisibleItemPosition == 0) {
            pageNoChat.element++
            isLoadingChat.element = true
            viewModel.commonGetDssChats(taskId, "${pageNoChat.element}")
        }
    }
}
