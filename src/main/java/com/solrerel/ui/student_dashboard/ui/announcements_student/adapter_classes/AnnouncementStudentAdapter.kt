/*
 * Shows announcements in a RecyclerView with two row layouts, chosen per row by whether
 * SessionManager has recorded that announcement's id as opened. Both holders fill the title, an
 * author label with a coloured background, and the formatted updatedAt date. Tapping the eye icon
 * saves the id as checked and opens the content in a dialog. In the normal holder the tap also
 * refreshes the row, so getItemViewType runs again and the row switches to the checked layout.
 */
package com.solrerel.ui.student_dashboard.ui.announcements_student.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherAnnouncementListItemViewBinding
import com.solrerel.databinding.ComponentTeacherAnnouncementListItemViewCheckedBinding
import com.solrerel.ui.student_dashboard.ui.home.data_classes.ResponseAnnouncementsListItem
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

class AnnouncementStudentAdapter(
    private val context: Context
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; any value other
     * than VIEW_TYPE_CHECKED produces the normal layout.
     */
    private var VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_CHECKED = 1

    /**
     * Current rows, replaced as a whole by updateData; adapter positions index directly into this
     * list.
     */
    private var statesList = listOf<ResponseAnnouncementsListItem>()

    /**
     * The viewType passed in comes from getItemViewType, so already-opened announcements get the
     * checked binding and all others get the normal one.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_CHECKED) {
            val binding = ComponentTeacherAnnouncementListItemViewCheckedBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            StateViewHolderChecked(binding)
        } else {
            val binding = ComponentTeacherAnnouncementListItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            StateViewHolderNormal(binding)
        }
    }

    /**
     * Holder for announcements whose id is already recorded as opened; its tap handler does not
     * refresh the row because the layout would not change.
     */
    inner class StateViewHolderChecked(val binding: ComponentTeacherAnnouncementListItemViewCheckedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindChecked(state: ResponseAnnouncementsListItem) {
            with(binding) {
                titleTv.text = state.title

                // Label rule: a "1" in toParent or toStudent wins; otherwise the ids decide. For
                // example, toParent "0", toStudent "0", sectionMasterId null and instituteMasterId
                // set gives "By: Institute", while both ids null gives "By: Admin".
                if (state.toParent == "1" || state.toStudent == "1") {
                    byTv.text = "By: Teacher"
                    byTv.background =
                        ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green)
                } else {
                    if (state.sectionMasterId == null && state.instituteMasterId == null) {
                        byTv.text = "By: Admin"
                        byTv.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_black)
                    } else if (state.sectionMasterId == null) {
                        byTv.text = "By: Institute"
                        byTv.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_blue)
                    } else {
                        byTv.text = "By: Section"
                        byTv.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_red)
                    }
                }
                // If Utils.convertDate throws, dateTv is cleared rather than failing the
                // bind.
                try {
                    dateTv.text =
                        Utils.convertDate(state.updatedAt)
                } catch (e: java.lang.Exception) {
                    dateTv.text = ""
                }

                bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)

                // Saving the id comes before the dialog opens, so the announcement counts as
                // checked even if the dialog call throws; that exception is only printed.
                bottomMenuView.iv.setOnClickListener {
                    try {
                        SessionManager.saveNotificationIdChecked(context, state.id.toString())
                        Utils.log("id entered", ":${state.id}")

                        ModuleAlertDialog.showHtmlInWebviewNotFullScreenAnnouncement(
                            context,
                            state.title,
                            state.createdAt,
                            state.expiryDate,
                            state.content
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    inner class StateViewHolderNormal(val binding: ComponentTeacherAnnouncementListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holder for announcements not yet opened; it applies the same label and date rules as
         * bindChecked.
         */
        fun bindNormal(state: ResponseAnnouncementsListItem) {
            with(binding) {
                titleTv.text = state.title

                if (state.toParent == "1" || state.toStudent == "1") {
                    byTv.text = "By: Teacher"
                    byTv.background =
                        ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_green)
                } else {
                    if (state.sectionMasterId == null && state.instituteMasterId == null) {
                        byTv.text = "By: Admin"
                        byTv.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_black)
                    } else if (state.sectionMasterId == null) {
                        byTv.text = "By: Institute"
                        byTv.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_blue)
                    } else {
                        byTv.text = "By: Section"
                        byTv.background =
                            ContextCompat.getDrawable(context, R.drawable.rounded_button_independent_red)
                    }
                }
                try {
                    dateTv.text =
                        Utils.convertDate(state.updatedAt)
                } catch (e: java.lang.Exception) {
                    dateTv.text = ""
                }

                bottomMenuView.iv.background = ContextCompat.getDrawable(context, R.drawable.eye)
                bottomMenuView.iv.setOnClickListener {
                    try {
                        SessionManager.saveNotificationIdChecked(context, state.id.toString())
                        Utils.log("id entered", ":${state.id}")

                        ModuleAlertDialog.showHtmlInWebviewNotFullScreenAnnouncement(
                            context,
                            state.title,
                            state.createdAt,
                            state.expiryDate,
                            state.content
                        )
                        // Rebinding this position makes the adapter call getItemViewType again; it
                        // now finds the saved id and recreates the row with the checked layout.
                        notifyItemChanged(adapterPosition)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            }
        }
    }

    override fun getItemCount() = statesList.size

    // Announcements already opened use the "checked" layout
    override fun getItemViewType(position: Int): Int {
        // Reads the stored checked ids on every call, so a row's type follows the session state at
        // the moment it is bound.
        Utils.log("all ids checked:", ":${SessionManager.getNotificationIdsChecked(context)}")
        // The lookup uses the id converted to a string, the same form that the tap handlers save.
        return if (SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                context,
                statesList[position].id.toString()
            )
        ) VIEW_TYPE_CHECKED else VIEW_TYPE_NORMAL
    }

    /**
     * The holder type, not the position, chooses the bind method, which keeps each layout paired
     * with its own binding class.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val state = statesList[position]
        if (holder is StateViewHolderNormal) {
            holder.bindNormal(state)
        } else if (holder is StateViewHolderChecked) {
            holder.bindChecked(state)
        }
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows before it are added or removed.
     */
    override fun getItemId(position: Int) = position.toLong()


    /**
     * Replaces the whole list and redraws every row, which also re-evaluates each row's checked or
     * normal type.
     */
    fun updateData(newStatesList: MutableList<ResponseAnnouncementsListItem>) {
        this.statesList = newStatesList
        notifyDataSetChanged()
    }
}
