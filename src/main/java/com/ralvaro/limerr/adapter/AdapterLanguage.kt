/*
 * Binds Language items to radio-button rows, showing each name and checking the button from
 * isSelected, and reports taps to itemClickCallback by position. The adapter never changes
 * isSelected itself, so the caller has to update the flags and refresh the list before other rows
 * uncheck.
 */
package com.ralvaro.limerr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.ralvaro.limerr.R
import com.ralvaro.limerr.interfaces.ItemClickCallback
import com.ralvaro.limerr.model.local.Language

class AdapterLanguage(
    val mContext: Context,
    val languageCodeArrayList: ArrayList<Language>,
    val itemClickCallback: ItemClickCallback
) :
    RecyclerView.Adapter<AdapterLanguage.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mView: View = LayoutInflater.from(mContext).inflate(R.layout.item_language, parent, false)
        return ViewHolder(mView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val language = languageCodeArrayList[position]
        holder.rbItemLanguage.text = language.language_name
        // Setting isChecked on every bind matters because holders are recycled and would otherwise
        // keep the previous row's state.
        holder.rbItemLanguage.isChecked = language.isSelected
        holder.rbItemLanguage.setOnClickListener {
            // The position passed back indexes languageCodeArrayList, which is the list this row
            // was bound from.
            itemClickCallback.onItemClick(position)
        }

    }

    override fun getItemCount() = languageCodeArrayList.size
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * The radio button is looked up once when the holder is created, and each later bind reuses
     * it.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var rbItemLanguage: RadioButton = itemView.findViewById(R.id.rbItemLanguage)
    }
}
