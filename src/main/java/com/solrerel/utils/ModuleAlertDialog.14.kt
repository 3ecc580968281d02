package com.solrerel.utils

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssChat
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.databinding.ComponentStudentsRequestRedownloadDialogBinding
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.DssTeacherListFragmentViewModel
import com.solrerel.ui.teacher_dashboard.ui.dss_teacher_list.adapters.ChatListAdapterTeacher
import java.time.LocalDate
import java.time.format.DateTimeFormatter

object ModuleAlertDialog {

    fun showDssChatDialogTeacher(context: Context, taskId : String, taskTitle: String,
                                 ownerName : String, assignedToName : String, senderId : String, receiverId : String,
                                 viewModel: DssTeacherListFragmentViewModel,
                                 enableChatSend: Boolean, sub: String,
                                 syllStruc: String, lesson: String, topic: String,
                                 subtopic: String, createdAt: String
    ) {
        Utils.log("pagecounasdft23::", "sdf1")
        var currentPage = 1
        var isLoading = false
        var groupedItems = mutableListOf<ResponseCommonGetDssChats.DataChatDssChats>()
        val dialog = Dialog(context)
        var isFloatingHeaderVisible = false
        val adapter = ChatListAdapterTeacher(context)
        val binding = ComponentChatLayoutBinding.inflate(LayoutInflater.from(context))
        binding.assignedToNameTv.makeGone()
        binding.infoIb.setOnClickListener {
            ModuleAlertDialog.showChatInfoDialog(context,
                sub, syllStruc, lesson, topic, subtopic, createdAt)
        }

        if (enableChatSend) {
            binding.sendMessageLableTv.makeVisible()
            binding.messageEt.makeVisible()
            binding.sendTv.makeVisible()
        } else {
            binding.sendMessageLableTv.makeGone()
            binding.messageEt.makeGone()
            binding.sendTv.makeGone()
        }
        var linearLayoutManager = LinearLayoutManager(context)
        val updateReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // A push notification arrived: reload the chat from the first page
                currentPage = 1
                // Set before the request so the scroll listener does not fire a second request for
                // the same page.
                isLoading = true
                viewModel.commonGetDssChats(taskId, currentPage.toString())
            }
        }
        val intentFilter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")



        try {
            // The RECEIVER_NOT_EXPORTED flag only exists from API 33. On older releases the
            // receiver is registered without it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(
                    updateReceiver,
                    intentFilter,
                    Context.RECEIVER_NOT_EXPORTED
                )
            }else{
                context.registerReceiver(
                    updateReceiver,
                    intentFilter
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }


        val hideHeaderRunnable =
            Runnable {  //HIDE FLOATING DATE HEADER WHEN STOP SCROLLING CHAT LIST
                // Sliding up by its own height moves the header fully out of view before it is set
                // gone.
                binding.floatingDateHeader.animate()
                    .translationY(-binding.floatingDateHeader.height.toFloat())
                    .setDuration(300)
                    .withEndAction {
                        binding.floatingDateHeader.isVisible = false
                        isFloatingHeaderVisible = false
                    }
                    .start()
            }

        // The list fills from the bottom, so the newest messages are on screen first and older
        // pages load by scrolling up.
        linearLayoutManager.stackFromEnd = true
        binding.rv.layoutManager = linearLayoutManager
        binding.rv.adapter = adapter


        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val firstVisiblePosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                val items = adapter.differ.currentList
                // The group keys added as String items act as date headers, so the last String at
                // or before the first visible position is that message's date.
                if (firstVisiblePosition in items.indices) {
                    // Nearest date header at or above the first visible message
                    val header = items.subList(0, firstVisiblePosition + 1)
                        .lastOrNull { it is String } as String?
                    if (header != null) {
                        binding.floatingDateHeader.text = header
                        if (!isFloatingHeaderVisible) {
                            binding.floatingDateHeader.isVisible = true
                            binding.floatingDateHeader.translationY = 0f
                            isFloatingHeaderVisible = true
                        }
                    }
                }
                // Any scroll cancels a pending hide, so the header stays up while the list moves.
                binding.floatingDateHeader.removeCallbacks(hideHeaderRunnable)
                // Load the next (older) page once the top of the list is reached
                if (!recyclerView.canScrollVertically(-1) && !isLoading) {
                    isLoading = true
                    viewModel.commonGetDssChats(taskId, currentPage.toString())
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The header hides 1000 ms after scrolling stops, unless a new scroll cancels
                    // it first.
                    binding.floatingDateHeader.postDelayed(hideHeaderRunnable, 1000)
                }
            }
        })



        binding.title.text = "Dss Title: " +taskTitle
        binding.ownerNameTv.text = "Student: " + ownerName
        binding.assignedToNameTv.text = "Teacher: " + assignedToName

        // The context must be a TeacherDashboardActivity, or this cast throws. The observers are
        // tied to the activity's lifecycle, not to this dialog's.
        viewModel.commonGetDssChats.observe(context as TeacherDashboardActivity) {
            when (it) {
                is DataStatus.Error -> {
                    binding.progressBarCl.makeGone()
                    ModuleProgressDialog.hideProgressDialog()
                    ModuleApiResponses.handleResponse(it.code, it.errorBody, it.message, context)
                }

                is DataStatus.Loading -> {
                    binding.progressBarCl.makeVisible()
                    ModuleProgressDialog.showProgressDialog()
                }

                is DataStatus.Success -> {
                    ModuleProgressDialog.hideProgressDialog()
                    Utils.log("pagecounasdft1::", "sdf1")
                    // The API reports success as a string, so "true" is matched without regard to
                    // case.
                    if (it.data?.success.equals("true", ignoreCase = true)) {

                        if (it.data?.data?.data_chats?.data?.isNotEmpty() == true) {
                            // isLoading is cleared only when a non-empty page arrives. After an
                            // empty page, an error or a false success flag, reaching the top
                            // requests nothing more.
                            isLoading = false
                            val newItems = mutableListOf<ResponseCommonGetDssChats.DataChatDssChats>()
                            for (message in it.data.data.data_chats.data) {
                                newItems.add(message)
                            }
                            groupedItems.addAll(newItems)


                            val grouped = groupedItems.groupBy {
                                // The text before the first space in createdAt must be an ISO date
                                // (yyyy-MM-dd), or LocalDate.parse throws. groupBy keeps dates in
                                // the order they first appear in groupedItems, so headers follow
                                // arrival order rather than being sorted.
                                LocalDate.parse(it.createdAt.substringBefore(" ")) // Convert to LocalDate
                            }.mapKeys { (date, _) ->
                                when {
                                    // "Today" and "Yesterday" are judged against the device clock
                                    // when each page arrives, not when the message was sent.
                                    date == LocalDate.now() -> "Today"
                                    date == LocalDate.now().minusDays(1) -> "Yesterday"
                                    else -> date.format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) // Format date
                                }
                            }.mapValues { it.value.sortedBy { it.createdAt } } // Sort messages by createdAt within each date

                            // Convert grouped data into a single list with date headers
                            val chatMessages = mutableListOf<Any>()
                            grouped.forEach { (date, messages) ->
                                chatMessages.add(date) // Add date header
                                chatMessages.addAll(messages) // Add messages under the respective date
                            }


                            // The page number advances only after a non-empty page, so the next
                            // request at the top fetches the following, older page.
                            currentPage++
                            adapter.differ.submitList(chatMessages) // set modified List
                            Utils.log("staryoarsdgsh",it.data.toString())

                        }


                    } else {
                        Utils.showToast(
                            context,
                            context.resources.getString(R.string.something_went_wrong)
                        )
                    }
                }
            }

        }

        viewModel.commonAddDssChat.observe(context as TeacherDashboardActivity) {
            when (it) {
                is DataStatus.Error -> {
                    ModuleProgressDialog.hideProgressDialog()
                    ModuleApiResponses.handleResponse(it.code, it.errorBody, it.message, context)
                }

                is DataStatus.Loading -> {
                    ModuleProgressDialog.showProgressDialog()

                }

                is DataStatus.Success -> {
                    ModuleProgressDialog.hideProgressDialog()

                    if (it.data?.success.equals("true", ignoreCase = true)) {

                        binding.messageEt.setText("")

                        // After a successful send, the chat reloads from page 1 so the new message
                        // appears.
                        currentPage = 1
                        isLoading = true
                        viewModel.commonGetDssChats(taskId, currentPage.toString())

                    } else {
                        Utils.showToast(
                            context,
                            context.resources.getString(R.string.something_went_wrong)
                        )
                    }
                }
            }

        }

        // Initial load of page 1. isLoading blocks the scroll listener until the response arrives.
        isLoading = true
        viewModel.commonGetDssChats(taskId, currentPage.toString())

        binding.sendTv.setOnClickListener {

            ModuleForm.setFormFieldsDefaultBackgroundWhite(
                context,
                listOf(binding.messageEt)
            )
            // Trimming only decides whether the message counts as empty. The untrimmed text is
            // what gets sent.
            if (binding.messageEt.text.toString().trim().isEmpty()) {
                binding.messageEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(context)
                Utils.showToast(context, context.resources.getString(R.string.enter_chat_message))

            } else {
                viewModel.commonAddDssChat(
                    RequestCommonAddDssChat(
                        binding.messageEt.text.toString(),
                        taskId, senderId, receiverId,
                        "T"
                    )
                )
            }
        }

        dialog.setContentView(binding.root)
        val drawable: Drawable? = ContextCompat
            .getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(drawable)

        val layoutParams = WindowManager.LayoutParams()
        // Copying the current attributes keeps the window's other settings. Only width and height
        // become full screen.
        layoutParams.copyFrom(dialog.window?.attributes)
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT

        // Assign the updated LayoutParams to the dialog's window
        dialog.window?.attributes = layoutParams
        binding.exitIb.setOnClickListener {
            // cancel() also dismisses the dialog, which runs the dismiss listener below.
            dialog.cancel()
        }

        dialog.setOnDismissListener {
            // Dismissing clears the view model's chat data and unregisters the push receiver.
            viewModel.clearAllData()
            context.unregisterReceiver(updateReceiver)
        }


        dialog.show()


    }

    fun requestReDownloadDialog(
        context: Context,
        msg: String,
        onClick: () -> Unit
    ) {
        val dialog = Dialog(context)
        val binding = ComponentStudentsRequestRedownloadDialogBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // Set rounded background
        dialog.window?.setBackgroundDrawable(
            ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        )

        dialog.setTitle("")

        binding.okTv.setOnClickListener{
            // The callback runs before the dialog closes. Cancel and "don't request" only close
            // it.
            onClick()// call user confirmation callback
            dialog.cancel()
        }

        binding.cancelTv.setOnClickListener{
            dialog.cancel()
        }

        binding.dontReqTv.setOnClickListener{
            dialog.cancel()
        }

        // Set custom width and height
        val desiredWidth = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
        val desiredHeight = (context.resources.displayMetrics.heightPixels).toInt()

        val attributes = dialog.window!!.attributes
        // 90% of the screen width, for example 1080 px gives 972 px. The height wraps its content.
        attributes.width = desiredWidth
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = attributes

        dialog.show()
    }

}
