package com.solrerel.utils

// Written for this build (missing from the first commit): thumbnails of the photos a teacher has
// taken, in capture order, for the upload-book and daily-assignment screens.

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrerel.databinding.ComponentSelectedImagesShowListItemBinding
import java.io.File

class GenericImagesSelectedAdapter(private val context: Context, private val imageFiles: List<File>) :
    RecyclerView.Adapter<GenericImagesSelectedAdapter.ImageViewHolder>() {

    inner class ImageViewHolder(val binding: ComponentSelectedImagesShowListItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val binding = ComponentSelectedImagesShowListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ImageViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return imageFiles.size
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        Glide.with(context)
            .load(imageFiles[position])
            .into(holder.binding.iv)
    }
}
