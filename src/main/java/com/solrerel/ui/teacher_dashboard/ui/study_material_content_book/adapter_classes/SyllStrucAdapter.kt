/*
 * Shows a grid of named content book tiles, all drawn with the same content_book image, and
 * reports a tap through onClick as the tile's adapter position. The caller supplies names and
 * types together in updateData, which redraws the whole grid. The row count follows the names
 * list.
 */
package com.solrerel.ui.teacher_dashboard.ui.study_material_content_book.adapter_classes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.RecyclerView

import com.solrerel.R
import com.solrerel.databinding.ComponentSyllStrucGridViewItemLayoutBinding

class SyllStrucAdapter(
    private val context: Context,
    private var onClick: (position: Int) -> Unit
) : RecyclerView.Adapter<SyllStrucAdapter.StateViewHolder>() {

    private var allNames: List<String> = listOf()
    private var types: List<String> = listOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StateViewHolder {
        val binding = ComponentSyllStrucGridViewItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StateViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StateViewHolder, position: Int) {
        val name = allNames[position]
        // types is indexed with the same position, so it must hold at least as many entries as
        // allNames or binding throws.
        val type = types[position]

        with(holder) {
            tv.text = name
            iv.background =
                AppCompatResources.getDrawable(context, R.drawable.content_book)
            textbookCv.setOnClickListener {
                // The position is captured at bind time; since every update redraws all rows, it
                // stays in step with the current list.
                onClick.invoke(position)
            }
        }

    }

    override fun getItemCount(): Int {
        return allNames.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class StateViewHolder(val binding: ComponentSyllStrucGridViewItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val tv = binding.tv
        val textbookCv = binding.textbookCv
        val iv = binding.iv
    }

    fun updateData(allNames: List<String>, types: List<String>) {
        this.allNames = allNames
        this.types = types
        notifyDataSetChanged()
    }
}
