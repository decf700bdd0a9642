/*
 * Shows a radio button and a name for each LanguageModel. The checked row is the one whose
 * isoLanguage equals the KEY_LANGUAGE value in the MY_PRE preferences, defaulting to "en". Tapping
 * either the button or the name passes that row's model to onClickItemLanguage.
 */
package com.telrivik.screenmirroring.tvcast.castvideo.ui.settings.adapter

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.telrivik.screenmirroring.tvcast.castvideo.R
import com.telrivik.screenmirroring.tvcast.castvideo.data.model.LanguageModel
import com.telrivik.screenmirroring.tvcast.castvideo.utils.widget.tap

class LanguageAdapter(
    private val activity: Activity,
    private val listLanguage: List<LanguageModel>,
    private val onClickItemLanguage: (LanguageModel) -> Unit,
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
        return ViewHolder(view)
    }

    /**
     * Clears every isCheck flag, then redraws all rows; during that redraw, onBindViewHolder
     * derives the flags again from preferences.
     */
    fun unSelectAll(){
        for (i in listLanguage.indices) {
            listLanguage[i].isCheck=false
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each bind rereads the saved language and resets isCheck across the whole list, so the
        // checked row follows preferences; with no saved value, the "en" entry is checked.
        val preferences = activity.getSharedPreferences(
            "MY_PRE", Context.MODE_PRIVATE
        )
        val iso = preferences.getString("KEY_LANGUAGE", "en")
        for (i in listLanguage.indices) {
            listLanguage[i].isCheck = listLanguage[i].isoLanguage == iso
        }
        holder.rb.isChecked = listLanguage[position].isCheck
        holder.tvLanguage.text = listLanguage[position].languageName
        // position is captured at bind time, so both taps report the model at that bound index.
        holder.rb.tap {
            onClickItemLanguage.invoke(listLanguage[position])
        }
        holder.tvLanguage.tap {
            onClickItemLanguage.invoke(listLanguage[position])
        }
    }

    override fun getItemCount() = listLanguage.size

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvLanguage: TextView = itemView.findViewById(R.id.tv_language)
        val rb: RadioButton = itemView.findViewById(R.id.rb)
    }
}
