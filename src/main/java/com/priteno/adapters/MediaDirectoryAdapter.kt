/*
 * Lists media directories in a RecyclerView with one preview_gallery_item row each, and reports
 * the tapped directory to an optional listener. setDirectories replaces the whole list and redraws
 * every row. Each bind fills the row's binding with a MediaEntry built from the directory's file
 * path parsed as a Uri, its folder name and its media count. Each bind also sets a fresh click
 * handler.
 */
package com.priteno.adapters

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.priteno.R
import com.priteno.databinding.ProfileCardBinding7
import com.priteno.model.MediaDirectory
import com.priteno.viewmodels.MediaEntry

class MediaDirectoryAdapter : RecyclerView.Adapter<MediaDirectoryAdapter.DirectoryViewHolder>() {

    private var directories: List<MediaDirectory> = ArrayList()
    /**
     * Set through setListener.
     */
    private var listener: OnDirectorySelectedListener? = null

    override fun getItemCount(): Int = directories.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DirectoryViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.preview_gallery_item, parent, false))

    override fun onBindViewHolder(holder: DirectoryViewHolder, position: Int) {
        // bindingAdapterPosition equals position during a normal bind.
        val item = directories[holder.bindingAdapterPosition]
        holder.binding.setMediaEntry(MediaEntry(Uri.parse(item.filePath), item.folderName, item.mediaCount))
        holder.itemView.setOnClickListener { onDirectoryClick(holder) }
    }

    fun setDirectories(directories: List<MediaDirectory>) {
        this.directories = directories
        notifyDataSetChanged()
    }

    fun setListener(listener: OnDirectorySelectedListener?) {
        this.listener = listener
    }

    private fun onDirectoryClick(holder: DirectoryViewHolder) {
        // The directory is looked up by the holder's position at tap time. A null listener makes
        // taps do nothing.
        listener?.onDirectorySelected(directories[holder.bindingAdapterPosition])
    }

    class DirectoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ProfileCardBinding7 = ProfileCardBinding7.bind(itemView)
    }

    interface OnDirectorySelectedListener {
        fun onDirectorySelected(mediaDirectory: MediaDirectory)
    }
}
