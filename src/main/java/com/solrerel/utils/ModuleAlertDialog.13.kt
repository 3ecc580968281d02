package com.solrerel.utils

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.InputType
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.api_services.common_data_classes.RequestCommonAddDssChat
import com.solrerel.api_services.common_data_classes.ResponseCommonGetDssChats
import com.solrerel.databinding.ComponentChatLayoutBinding
import com.solrerel.databinding.ComponentDssInfoLayoutBinding
import com.solrerel.databinding.ComponentLayoutUpdatePublishDateTimeExamBinding
import com.solrerel.ui.student_dashboard.ui.StudentDashboardActivity
import com.solrerel.ui.student_dashboard.ui.dss_student_list.DssStudentListFragmentViewModel
import com.solrerel.ui.student_dashboard.ui.dss_student_list.adapters.ChatListAdapterStudent
import com.solrerel.ui.teacher_dashboard.ui.TeacherDashboardActivity
import java.text.SimpleDateFormat
import java.util.Date

object ModuleAlertDialog {

    fun updatePublishDateTimeOfExamDialog(
        context: Context,
        onOkClicked: (examPublishDateToUpdate: String, examPublishTimeToUpdate: String) -> Unit
    ) {
        val dialog = Dialog(context)
        val binding = ComponentLayoutUpdatePublishDateTimeExamBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        val d: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(d)

        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            // The dialog is 90% of the screen width. For example, 1080 px gives 972 px.
            width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = layoutParams

        binding.pDateEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.pDateEt.clearFocus()
                // With TYPE_NULL the soft keyboard does not open, so the field is filled only by
                // the picker callback.
                binding.pDateEt.inputType = InputType.TYPE_NULL

                // The cast requires the context to be a TeacherDashboardActivity. Any other
                // context throws ClassCastException on the first tap.
                ModuleDateTimePicker.showDatePickerStartFromDaysHence(
                    (context as TeacherDashboardActivity).supportFragmentManager,
                    0,
                    context.getString(R.string.enter_result_publish_date)
                ) { selectedDate ->
                    binding.pDateEt.setText(selectedDate)
                }
            }

            false // Do not consume the event, allowing the EditText to handle its default behavior
        }

        binding.pTimeEt.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                binding.pTimeEt.clearFocus()
                binding.pTimeEt.inputType = InputType.TYPE_NULL

                // The current field text is passed to the picker, so a second tap opens it at the
                // time chosen before.
                ModuleDateTimePicker.showTimePicker(
                    (context as TeacherDashboardActivity).supportFragmentManager,
                    context.getString(R.string.enter_start_time),
                    binding.pTimeEt.text.toString()
                ) { selectedTime ->
                    binding.pTimeEt.setText(selectedTime)
                }

            }

            false // Do not consume the event, allowing the EditText to handle its default behavior
        }

        binding.submitBtn.setOnClickListener {
            // Both fields are reset to the default background first, so an error mark from an
            // earlier attempt is cleared.
            ModuleForm.setFormFieldsDefaultBackground(
                context = context,
                formFieldsList = listOf(binding.pDateEt, binding.pTimeEt)
            )
            // The date is checked before the time. Only the first empty field is marked and
            // reported.
            if (binding.pDateEt.text.toString() == "") {
                binding.pDateEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.please_enter_result_publish_date))
            } else if (binding.pTimeEt.text.toString() == "") {
                binding.pTimeEt.background = ModuleForm.getFormFieldErrorBackground(context)
                Utils.showToast(context, context.getString(R.string.please_enter_result_publish_time))
            } else {

                // This pattern must match the picker output: the date as yyyy-MM-dd, then a space,
                // then a 12-hour time with an AM/PM marker, such as "05:30 PM".
                val sdf = SimpleDateFormat("yyyy-MM-dd hh:mm a")
                val selectedDateTime = sdf.parse(binding.pDateEt.text.toString() + " " + binding.pTimeEt.text.toString())
                val currentDateTime = Date()

                // Only a moment strictly earlier than now is rejected, so a value equal to the
                // current time passes.
                if (currentDateTime.after(selectedDateTime)) {
                    ModuleAlertDialog.showJustOkDialog(
                        context,
                        "Invalid date time",
                        "Cannot upload the result earlier than current date time"
                    ) {}
                } else {

                    onOkClicked(
                        binding.pDateEt.text.toString(),
                        binding.pTimeEt.text.toString()
                    )


                    // The dialog closes only after a valid submit. Invalid attempts leave it open
                    // with the entered values.
                    dialog.cancel()
                }
            }
        }

        dialog.show()


    }

    fun showChatInfoDialog(
        context: Context,
        subject: String,
        syllabusStructure: String,
        lesson: String,
        topic: String,
        subtopic: String,
        createdDate: String
    ) {
        val binding = ComponentDssInfoLayoutBinding.inflate(LayoutInflater.from(context))

        binding.subjectTv.text = subject
        binding.syllabusStructureTv.text = syllabusStructure
        binding.lessonTv.text = lesson
        binding.topicTv.text = topic
        binding.subtopicTv.text = subtopic
        binding.createdAtTv.text = "Created at: $createdDate"
        // Syllabus structure, topic and subtopic are hidden when their text is the literal string
        // "null". Lesson is hidden when its text is empty.
        if (binding.syllabusStructureTv.text.toString() != "null") {
            binding.syllabusStructureTv.text = "Syllabus Structure: " + binding.syllabusStructureTv.text.toString()
            binding.syllabusStructureTv.visibility = View.VISIBLE
        } else {
            binding.syllabusStructureTv.visibility = View.GONE
        }

        if (binding.lessonTv.text.toString() != "") {
            binding.lessonTv.text = "Lesson: " + binding.lessonTv.text.toString()
            binding.lessonTv.visibility = View.VISIBLE
        } else {
            binding.lessonTv.visibility = View.GONE
        }

        if (binding.topicTv.text.toString() != "null") {
            binding.topicTv.text = "Topic: " + binding.topicTv.text.toString()
            binding.topicTv.visibility = View.VISIBLE
        } else {
            binding.topicTv.visibility = View.GONE
        }

        if (binding.subtopicTv.text.toString() != "null") {
            binding.subtopicTv.text = "Sub Topic: " + binding.subtopicTv.text.toString()
            binding.subtopicTv.visibility = View.VISIBLE
        } else {
            binding.subtopicTv.visibility = View.GONE
        }

        val dialog = Dialog(context)
        dialog.setContentView(binding.root)

        val d: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(d)

        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = (context.resources.displayMetrics.widthPixels * 0.9).toInt()
            height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        dialog.window?.attributes = layoutParams

        dialog.show()

        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }
    }

    fun showDssChatDialogStudent(
        context: Context,
        taskId: String,
        taskTitle: String,
        ownerName: String,
        assignedToName: String,
        senderId: String,
        receiverId: String,
        viewModel: DssStudentListFragmentViewModel,
        enableChatSend: Boolean,
        subject: String,
        syllabusStructure: String,
        lesson: String,
        topic: String,
        subtopic: String,
        createdDate: String
    ) {
        Utils.log("pagecounasdft23::", "sdf1")
        val dialog = Dialog(context)
        val binding = ComponentChatLayoutBinding.inflate(LayoutInflater.from(context))
        binding.ownerNameTv.visibility = View.GONE

        binding.infoIb.setOnClickListener {
            showChatInfoDialog(context, subject, syllabusStructure, lesson, topic, subtopic, createdDate)
        }

        // When sending is disabled, the dialog is read-only: the label, input and send button are
        // all hidden.
        if (enableChatSend) {
            binding.sendMessageLableTv.visibility = View.VISIBLE
            binding.messageEt.visibility = View.VISIBLE
            binding.sendTv.visibility = View.VISIBLE

        } else {
            binding.sendMessageLableTv.visibility = View.GONE
            binding.messageEt.visibility = View.GONE
            binding.sendTv.visibility = View.GONE
        }

        var isLoading = false
        var page = 1
        var chats: List<ResponseCommonGetDssChats.Data> = ArrayList()
        val adapter = ChatListAdapterStudent(
            context
        )
        val linearLayoutManager = LinearLayoutManager(context)

        fun updateFloatingHeaderDate() {
            val layoutManager = binding.rv.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

            // getOrNull covers NO_POSITION (-1) when no row is visible. In that case the header
            // keeps its previous date.
            val firstVisibleChat = adapter.currentList.getOrNull(firstVisibleItemPosition)

            firstVisibleChat?.let {
                binding.headerDateTextView.text = it.date
            }
        }

        var isFloatingHeaderVisible = false

        // Reloads the chats when a push notification about a new chat arrives
        val chatUpdateReceiver = object : BroadcastReceiver() {
            override fun onReceive(receiverContext: Context?, intent: Intent?) {
                // Going back to page 1 makes the observer replace the whole list instead of
                // prepending, so older pages loaded earlier are dropped.
                page = 1
                // Paging from scrolling is blocked until this reload finishes.
                isLoading = true
                viewModel.commonGetDssChats(taskId, page.toString())
            }
        }

        val receiverIntentFilter = IntentFilter("com.solrerel.FIREBASE_PUSH_NOTIFICATION")

        // If registration fails, this is only logged. The dialog still opens, but new chats do not
        // reload it.
        try {
            // On API 33 and later the receiver is registered as not exported, so only broadcasts
            // from within the app reach it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                context.registerReceiver(chatUpdateReceiver, receiverIntentFilter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(chatUpdateReceiver, receiverIntentFilter)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Slides the floating date header out of view
        val runnable = Runnable {
            // Moving the header up by its own height takes it above the top edge. It becomes GONE
            // and the flag resets only after the animation ends, so the next scroll shows it
            // again.
            binding.floatingDateHeader.animate().translationY(-binding.floatingDateHeader.height.toFloat())
                .setDuration(300).withEndAction {
                    binding.floatingDateHeader.visibility = View.GONE
                    isFloatingHeaderVisible = false
                }.start()
        }

        binding.rv.adapter = adapter
        // Stacking from the end anchors the list to the bottom, where the newest chats are.
        linearLayoutManager.stackFromEnd = true
        binding.rv.layoutManager = linearLayoutManager
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Show the floating date header while scrolling and hide it again afterwards
                if (!isFloatingHeaderVisible) {
                    binding.floatingDateHeader.visibility = View.VISIBLE
                    binding.floatingDateHeader.translationY = 0f
                    isFloatingHeaderVisible = true
                }
                updateFloatingHeaderDate()
                binding.floatingDateHeader.removeCallbacks(runnable)
                // Every scroll event restarts the timer, so the header hides 1.5 s after the last
                // scroll.
                binding.floatingDateHeader.postDelayed(runnable, 1500)

                // Load the next page of older chats once the top of the list is reached
                if (!isLoading && !recyclerView.canScrollVertically(-1) && adapter.itemCount > 0) {
                    // isLoading is set before the request, so repeated onScrolled calls at the top
                    // ask for each page only once. It is cleared only by the chats observer on
                    // success or error.
                    isLoading = true
                    // page is incremented before the request because the observer reads it to
                    // decide between replacing and prepending. For example, page 1 shows [A], and
                    // page 2 returning [B] gives [B, A].
                    page++
                    viewModel.commonGetDssChats(taskId, page.toString())
                }
            }
        })

        binding.title.text = "Dss Title: $taskTitle"
        binding.ownerNameTv.text = "Student: $ownerName"
        binding.assignedToNameTv.text = "Teacher: $assignedToName"

        // Both observers are bound to the activity's lifecycle, not the dialog's. They stay
        // attached after the dialog closes, and each call of this function adds more.
        viewModel.commonGetDssChats.observe(context as StudentDashboardActivity, Observer {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    isLoading = false
                    val newChats = it.data?.data.orEmpty()
                    // Older pages are placed above the chats already shown
                    chats = if (page == 1) newChats else newChats + chats
                    adapter.submitList(chats)
                    if (page == 1) {
                        // Only the first page jumps to the newest chat. Prepending older pages
                        // leaves the scroll position alone.
                        binding.rv.scrollToPosition(chats.size - 1)
                    }
                }

                DataStatus.Status.ERROR -> {
                    isLoading = false
                    Utils.showToast(context, it.message.toString())
                }

                else -> {}
            }
        })

        viewModel.commonAddDssChat.observe(context, Observer {
            when (it.status) {
                DataStatus.Status.SUCCESS -> {
                    // After a send succeeds, the input is cleared and page 1 is reloaded so the
                    // new message appears at the bottom.
                    binding.messageEt.setText("")
                    page = 1
                    isLoading = true
                    viewModel.commonGetDssChats(taskId, page.toString())
                }

                DataStatus.Status.ERROR -> {
                    Utils.showToast(context, it.message.toString())
                }

                else -> {}
            }
        })

        // Initial load of page 1. isLoading is set so an early scroll event cannot request page 2
        // first.
        isLoading = true
        viewModel.commonGetDssChats(taskId, page.toString())

        binding.sendTv.setOnClickListener {
            ModuleForm.setFormFieldsDefaultBackgroundWhite(context, listOf(binding.messageEt))
            // Whitespace-only input is rejected, but the message is sent untrimmed.
            if (binding.messageEt.text.toString().trim() == "") {
                binding.messageEt.background = ModuleForm.getFormFieldErrorBackgroundWhite(context)
                Utils.showToast(context, ContextCompat.getString(context, R.string.enter_chat_message))
            } else {
                viewModel.commonAddDssChat(
                    RequestCommonAddDssChat(
                        message = binding.messageEt.text.toString(),
                        dssTaskId = taskId,
                        senderId = senderId,
                        receiverId = receiverId,
                        senderType = "S"
                    )
                )
            }

        }

        dialog.setContentView(binding.root)

        val d: Drawable? = ContextCompat.getDrawable(context, R.drawable.rounded_background_dialog)
        dialog.window?.setBackgroundDrawable(d)

        val layoutParams = WindowManager.LayoutParams().apply {
            copyFrom(dialog.window?.attributes)
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
        }
        dialog.window?.attributes = layoutParams

        binding.exitIb.setOnClickListener {
            dialog.cancel()
        }



        // Dismiss runs on every close path, including the exit button, back and touch outside.
        // This ensures the receiver is unregistered once for each time the dialog opens.
        dialog.setOnDismissListener {
            viewModel.clearAllData()
            context.unregisterReceiver(chatUpdateReceiver)
        }

        dialog.show()
    }

}
