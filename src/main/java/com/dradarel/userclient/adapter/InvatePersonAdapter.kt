/*
 * Shows a list of invited people in a RecyclerView, with one row per InvitePersonEntity that puts
 * its nickname in the tv_phone view and its birthday in the tv_date view. setData only stores the
 * list, so the caller must notify the adapter itself before the rows change on screen.
 */
package com.dradarel.userclient.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.dradarel.userclient.R
import com.dradarel.userclient.entity.InvitePersonEntity

import mlxy.utils.Lists

class InvatePersonAdapter : RecyclerView.Adapter<InvatePersonAdapter.ViewHolder>() {

    private var mData: List<InvitePersonEntity>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvatePersonAdapter.ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_invate_person, parent, false))
    }


    override fun getItemCount(): Int {
        return if (Lists.isEmpty(mData)) 0 else mData!!.size
    }

    override fun onBindViewHolder(holder: InvatePersonAdapter.ViewHolder, position: Int) {
        // RecyclerView binds only positions below getItemCount, so position is always inside the
        // list stored by setData.
        val entity = mData!![position];
        holder.tvPhone?.text = entity.nickName
        holder.tvDate?.text = entity.birthday
    }


    /**
     * Stores the list without calling any notify method; rows already on screen keep their old
     * text until the adapter is notified.
     */
    fun setData(data: List<InvitePersonEntity>) {
        mData = data
    }

    /**
     * ButterKnife fills the two nullable view fields during init, which is why they start as null.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        @BindView(R.id.tv_phone)
        var tvPhone: TextView? = null
        @BindView(R.id.tv_date)
        var tvDate: TextView? = null

        init {
            ButterKnife.bind(this, itemView)
        }
    }

}
