/*
 * Shows brand logos as a single-selection list. A click clears every Brand's isSelected flag,
 * marks the tapped one and reports it through onClickItemBrand. It then redraws all rows, so
 * ViewHolder.bind shows the check mark only on the selected item. The Brand objects in listBrand
 * are shared with the caller and are changed in place. onClickReloadAds runs only on the first
 * click, while isReloadAds is still true.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.choose_tv_band

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.telrivik.screenmirroring.tvcast.castvideo.databinding.ItemBrandBinding

class ChooseBrandAdapter(
    var listBrand: ArrayList<Brand>,
    var onClickItemBrand: (Brand, Int) -> Unit,
    var onClickReloadAds: () -> Unit
) : RecyclerView.Adapter<ChooseBrandAdapter.ViewHolder>() {
    /**
     * Starts true and is cleared on the first click, so onClickReloadAds runs at most once for
     * each adapter instance.
     */
    var isReloadAds = true
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            ItemBrandBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = listBrand.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(listBrand[position])
        // The listener keeps the position it had when the row was bound. notifyDataSetChanged
        // rebinds every row, so this position stays current.
        holder.binding.root.setOnClickListener {
            resetChecked()
            listBrand[position].isSelected = true
            onClickItemBrand(listBrand[position], position)
            if (isReloadAds) {
                isReloadAds = false
                onClickReloadAds()
            }
            notifyDataSetChanged()
        }
    }


    class ViewHolder(var binding: ItemBrandBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(brand: Brand) {
            binding.imgBrand.setImageResource(brand.imgBrand)
            if (brand.isSelected) {
                binding.imgSelected.visibility = View.VISIBLE
            } else {
                binding.imgSelected.visibility = View.GONE
            }
        }
    }

    private fun resetChecked() {
        for (data in listBrand) data.isSelected = false
    }
}
