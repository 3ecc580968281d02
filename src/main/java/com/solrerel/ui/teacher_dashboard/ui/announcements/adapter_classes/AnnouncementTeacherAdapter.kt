package com.solrerel.ui.teacher_dashboard.ui.announcements.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentTeacherAnnouncementListItemViewBinding
import com.solrerel.databinding.ComponentTeacherAnnouncementListItemViewCheckedBinding
import com.solrerel.ui.teacher_dashboard.ui.home_teacher.data_classes.ResponseAnnouncementsListItem
import com.solrerel.utils.ModuleAlertDialog
import com.solrerel.utils.SessionManager
import com.solrerel.utils.Utils

/**
 * Shows announcements in two layouts: one for those not yet opened on this device and one for
 * those already opened, as recorded through SessionManager.
 */
class AnnouncementTeacherAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var statesList: List<ResponseAnnouncementsListItem> = listOf()
    private var VIEW_TYPE_NORMAL = 0
    private val VIEW_TYPE_CHECKED = 1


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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = statesList[position]
        when (holder) {
            is StateViewHolderNormal -> {
                holder.bindNormal(item)
            }
            is StateViewHolderChecked -> {
                holder.bindChecked(item)
            }
        }
    }

    override fun getItemCount() = statesList.size

    override fun getItemViewType(position: Int): Int {
        // The layout is worked out from the stored opened ids on every call, so a row changes
        // layout only when it is rebound after its id is saved.
        return if (SessionManager.checkIfNotificationIdIsAlreadyCheckedOrNot(
                context,
                statesList[position].id.toString()
            )
        ) {
            VIEW_TYPE_CHECKED
        } else {
            VIEW_TYPE_NORMAL
        }
    }


    fun updateData(newStatesList: List<ResponseAnnouncementsListItem>) {
        statesList = newStatesList
        // The whole list is replaced and every row rebound, so the view types are worked out again
        // for all items.
        notifyDataSetChanged()
    }

    /**
     * Ids follow position, so an announcement gets a different id when the list order shifts.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }


    inner class StateViewHolderNormal(val binding: ComponentTeacherAnnouncementListItemViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindNormal(state: ResponseAnnouncementsListItem) {
            binding.titleTv.text = state.title
            // Order matters here: a "1" in toParent or toStudent labels the row Teacher even when
            // section or institute ids are set. Only after that do the two ids decide between
            // Admin (both null), Institute (section null) and Section.
            if (state.toParent == "1" || state.toStudent == "1") {
                //from teacher
                binding.byTv.text = "By: Teacher"
                binding.byTv.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_button_independent_green
                    )

            } else if(  state.sectionMasterId == null &&  state.instituteMasterId == null){

                binding.byTv.text = "By: Admin"
                binding.byTv.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_button_independent_black
                    )

            }else{
                if (state.sectionMasterId == null ) {
                    binding.byTv.text = "By: Institute"
                    binding.byTv.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_button_independent_blue
                        )

                }else{
                    binding.byTv.text = "By: Section"
                    binding.byTv.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_button_independent_red
                        )
                }
            }



            // If the conversion throws, dateTv is cleared.
            try {
                binding.dateTv.text = Utils.convertDate(state.updatedAt)
            } catch (e: Exception) {
                binding.dateTv.text = ""
            }
            binding.bottomMenuView.iv.background =
                ContextCompat.getDrawable(context, R.drawable.eye)
            binding.bottomMenuView.iv.setOnClickListener {
                try {
                    // Saved before the notifyItemChanged call below, so the rebind finds this id
                    // already opened and switches the row to the checked layout.
                    SessionManager.saveNotificationIdChecked(context, state.id.toString())
                    ModuleAlertDialog.showHtmlInWebviewNotFullScreenAnnouncement(
                        context,
                        state.title,
                        state.createdAt,
                        state.expiryDate,
                        state.content
                    )

                    // adapterPosition is read at click time rather than captured at bind, so it
                    // points to the row's current place in the list.
                    notifyItemChanged(adapterPosition)


                } catch (e: Exception) {

                }
            }
        }
    }

    inner class StateViewHolderChecked(val binding: ComponentTeacherAnnouncementListItemViewCheckedBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindChecked(state: ResponseAnnouncementsListItem) {
            binding.titleTv.text = state.title

            if (state.toParent == "1" || state.toStudent == "1") {
                //from teacher
                binding.byTv.text = "By: Teacher"
                binding.byTv.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_button_independent_green
                    )

            } else if(  state.sectionMasterId == null &&  state.instituteMasterId == null){

                binding.byTv.text = "By: Admin"
                binding.byTv.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.rounded_button_independent_black
                    )

            }else{
                if (state.sectionMasterId == null ) {
                    binding.byTv.text = "By: Institute"
                    binding.byTv.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_button_independent_blue
                        )

                }else{
                    binding.byTv.text = "By: Section"
                    binding.byTv.background =
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.rounded_button_independent_red
                        )

                }
            }


            try {
                binding.dateTv.text = Utils.convertDate(state.updatedAt)
            } catch (e: Exception) {

            }
            binding.bottomMenuView.iv.background =
                ContextCompat.getDrawable(context, R.drawable.eye)
            // No rebind here, because this row already uses the checked layout.
            binding.bottomMenuView.iv.setOnClickListener {
                try {

                    SessionManager.saveNotificationIdChecked(context, state.id.toString())
                    ModuleAlertDialog.showHtmlInWebviewNotFullScreenAnnouncement(
                        context,
                        state.title,
                        state.createdAt,
                        state.expiryDate,
                        state.content
                    )


                } catch (e: Exception) {

                }
            }


        }
    }

}
