/*
 * Shows a mixed list of artist rows, a placeholder and a footer, and gives each type its own
 * layout. Assigning new items diffs the old list against the new one, so only the changed rows are
 * sent to the RecyclerView. updateItem refreshes a single row in place. getItemViewType and
 * createItemView must agree on the numbers 0 to 4. A tap passes the bound item to the listener.
 */
package com.priteno.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.priteno.BR
import com.priteno.R
import com.priteno.model.SpotifyArtist

class SpotifyArtistsAdapter(private val listener: (BaseSpotifyArtistItem) -> Unit = {}) : BaseListAdapter<SpotifyArtistsAdapter.BaseSpotifyArtistItem>() {

    sealed class BaseSpotifyArtistItem {
        class SpotifyArtistItem(val artist: SpotifyArtist, var isSelected: Boolean = false) : BaseSpotifyArtistItem()
        class SpotifyArtistSelectItem(val artist: SpotifyArtist, var isSelected: Boolean = false) : BaseSpotifyArtistItem()
        object PlaceholderItem : BaseSpotifyArtistItem()

        /**
         * Picker items are equal when their artist ids match, so a new instance for the same
         * artist can find and replace the old one in updateItem.
         */
        class SpotifyArtistPickerItem(val artist: SpotifyArtist, var isSelected: Boolean = false) : BaseSpotifyArtistItem() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false
                other as SpotifyArtistPickerItem
                return artist.id == other.artist.id
            }

            override fun hashCode(): Int {
                return artist.hashCode()
            }
        }

        object FooterItem : BaseSpotifyArtistItem()
    }

    // The setter diffs against the current contents before they are cleared, because the callback
    // reads field directly. Copying into the same list keeps the one backing ArrayList.
    // detectMoves is true, so reordered artists are reported as moves.
    override var items = ArrayList<BaseSpotifyArtistItem>()
        set(value) {
            val diffResult = DiffUtil.calculateDiff(SpotifyArtistDiffCallback(field, value), true)
            field.clear()
            field.addAll(value)
            // The updates are sent last, so the adapter already holds the new list when
            // RecyclerView rebinds.
            diffResult.dispatchUpdatesTo(this)
        }

    override fun createItemView(parent: ViewGroup, viewType: Int): View {
        // Example: a SpotifyArtistSelectItem gets type 2 from getItemViewType and inflates
        // item_spotify_artist_like_book. Type 1, like any unknown number, falls through to
        // item_spotify_artist.
        return LayoutInflater.from(parent.context).inflate(when(viewType) {
            0 -> R.layout.item_add_spotify_artist
            2 -> R.layout.item_spotify_artist_like_book
            3 -> R.layout.item_spotify_artist_like_book_title
            4 -> R.layout.item_spotify_artist_picker
            else -> R.layout.item_spotify_artist
        }, parent, false)
    }

    class SpotifyArtistDiffCallback(
        private val oldList: List<BaseSpotifyArtistItem>,
        private val newList: List<BaseSpotifyArtistItem>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = oldList.size
        override fun getNewListSize(): Int = newList.size

        /**
         * Two rows match only when they are the same subclass and, for artist rows, share an
         * artist id. The footer and placeholder objects always match themselves. An artist that
         * changes from SpotifyArtistItem to SpotifyArtistSelectItem is treated as removed and
         * inserted.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                oldItem is BaseSpotifyArtistItem.SpotifyArtistPickerItem && newItem is BaseSpotifyArtistItem.SpotifyArtistPickerItem -> {
                    oldItem.artist.id == newItem.artist.id
                }
                oldItem is BaseSpotifyArtistItem.SpotifyArtistItem && newItem is BaseSpotifyArtistItem.SpotifyArtistItem -> {
                    oldItem.artist.id == newItem.artist.id
                }
                oldItem is BaseSpotifyArtistItem.SpotifyArtistSelectItem && newItem is BaseSpotifyArtistItem.SpotifyArtistSelectItem -> {
                    oldItem.artist.id == newItem.artist.id
                }
                oldItem is BaseSpotifyArtistItem.FooterItem && newItem is BaseSpotifyArtistItem.FooterItem -> {
                    true
                }
                oldItem is BaseSpotifyArtistItem.PlaceholderItem && newItem is BaseSpotifyArtistItem.PlaceholderItem -> {
                    true
                }
                else -> false
            }
        }

        /**
         * Only pairs accepted by areItemsTheSame reach this method. A change in isSelected alone
         * makes the row rebind.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldItem = oldList[oldItemPosition]
            val newItem = newList[newItemPosition]

            return when {
                oldItem is BaseSpotifyArtistItem.SpotifyArtistPickerItem && newItem is BaseSpotifyArtistItem.SpotifyArtistPickerItem -> {
                    oldItem.artist.id == newItem.artist.id &&
                            oldItem.isSelected == newItem.isSelected
                }
                oldItem is BaseSpotifyArtistItem.SpotifyArtistItem && newItem is BaseSpotifyArtistItem.SpotifyArtistItem -> {
                    oldItem.artist.id == newItem.artist.id &&
                            oldItem.isSelected == newItem.isSelected
                }
                oldItem is BaseSpotifyArtistItem.SpotifyArtistSelectItem && newItem is BaseSpotifyArtistItem.SpotifyArtistSelectItem -> {
                    oldItem.artist.id == newItem.artist.id &&
                            oldItem.isSelected == newItem.isSelected
                }
                oldItem is BaseSpotifyArtistItem.FooterItem && newItem is BaseSpotifyArtistItem.FooterItem -> true
                oldItem is BaseSpotifyArtistItem.PlaceholderItem && newItem is BaseSpotifyArtistItem.PlaceholderItem -> true
                else -> false
            }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The item is read once at bind time, so the click reports the object that was bound.
        val item = items[holder.bindingAdapterPosition]
        holder.binding?.setVariable(BR.item, item)
        holder.binding?.root?.setOnClickListener {
            listener(item)
        }
    }

    // The else branch covers SpotifyArtistItem and gives it type 1.
    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is BaseSpotifyArtistItem.FooterItem -> 0
            is BaseSpotifyArtistItem.SpotifyArtistSelectItem -> 2
            is BaseSpotifyArtistItem.PlaceholderItem -> 3
            is BaseSpotifyArtistItem.SpotifyArtistPickerItem -> 4
            else -> 1
        }
    }

    // indexOf uses equals: picker items are found by artist id, the other artist items only by the
    // same instance. The item must already be in the list.
    fun updateItem(item: BaseSpotifyArtistItem) {
        val index = items.indexOf(item)
        items[index] = item
        notifyItemChanged(index)
    }
}
