/*
 * Draws an order's progress timeline, with one row per OrderTrailsEntity in list order. Rows
 * marked isBigProgress show a large icon and a status label chosen from the progress string, and
 * other rows show only the small image. The first row (position 0) is the highlighted one: it
 * takes its icon from imgsEnd and dark text, while every later row uses the grey icons from imgs
 * and grey text. The connecting line is hidden on the last row. setData swaps in a new list and
 * redraws every row.
 */
package com.dradarel.userclient.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.dradarel.userclient.R
import com.dradarel.userclient.entity.OrderTrailsEntity
import com.dradarel.userclient.utils.TimeUtil

import mlxy.utils.Lists

class OrderTrailAdapter : RecyclerView.Adapter<OrderTrailAdapter.ViewHolder>() {

    private var orderTrailsEntities: List<OrderTrailsEntity>? = null

    /**
     * Grey icons, indexed by status in the same order as imgsEnd: 0 finished, 1 unpaid, 2 in
     * service, 3 paid, 4 awaiting service. Index 0 is the same image in both arrays.
     */
    private val imgs = intArrayOf(R.mipmap.ddjd_end, R.mipmap.ddjd_dzf_gray, R.mipmap.ddjd_fwz_gray, R.mipmap.ddjd_yzf_gray, R.mipmap.ddjd_dfw_gray)
    private val imgsEnd = intArrayOf(R.mipmap.ddjd_end, R.mipmap.ddjd_dzf, R.mipmap.ddjd_fwz, R.mipmap.ddjd_yzf, R.mipmap.ddjd_dfw)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_order_trail, parent, false));
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = orderTrailsEntities!![position];
        // Both branches set all three visibilities because holders are recycled, and a row can
        // otherwise keep the layout of the row it last showed.
        if (bean.isBigProgress) {
            holder.tvStatus.visibility = View.VISIBLE
            holder.imgBig.visibility = View.VISIBLE
            holder.imgSmall.visibility = View.GONE

            // For each status, the row at position 0 gets the colored icon and later rows get the
            // grey one, so a "PAID" row at position 2 shows imgs[3].
            when (bean.progress) {
                "UNPAID" -> {
                    holder.imgBig.setImageResource(if (position == 0) imgsEnd[1] else imgs[1])
                    holder.tvStatus.text = "订单待支付"
                }
                "PAID" -> {
                    holder.imgBig.setImageResource(if (position == 0) imgsEnd[3] else imgs[3])
                    holder.tvStatus.text = "订单已支付"
                }
                "UN_SERVER" -> {
                    holder.imgBig.setImageResource(if (position == 0) imgsEnd[4] else imgs[4])
                    holder.tvStatus.text = "订单待服务"
                }
                "IN_SERVER" -> {
                    holder.imgBig.setImageResource(if (position == 0) imgsEnd[2] else imgs[2])
                    holder.tvStatus.text = "订单服务中"
                }
                "FINISH" -> {
                    holder.imgBig.setImageResource(if (position == 0) imgsEnd[0] else imgs[0])
                    holder.tvStatus.text = "订单已完成"
                }
            }
        } else {
            holder.tvStatus.visibility = View.GONE
            holder.imgBig.visibility = View.GONE
            holder.imgSmall.visibility = View.VISIBLE
        }
        holder.tvContent.text = bean.detail
        // date and time are separated by a space
        val date = TimeUtil.getAllTimeNoYear(bean.date)
        // The formatted value must contain a space: the text before it becomes the date and the
        // text after it becomes the time. Without a space, dates has one element and reading
        // dates[1] throws.
        val dates = date.split(" ".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        holder.tvDate.text = dates[0]
        holder.tvTime.text = dates[1]
        // The line links a row to the one below it, so with 3 rows positions 0 and 1 show it and
        // position 2 hides it.
        holder.vLine.visibility = if (position < orderTrailsEntities!!.size - 1) View.VISIBLE else View.GONE
        // Text colors are set in both branches so a recycled holder never keeps the dark highlight
        // from an earlier first row.
        if (position == 0) {
            holder.tvDate.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.black_333333))
            holder.tvTime.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.black_333333))
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.black_333333))
            holder.tvContent.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.black_333333))
        } else {
            holder.tvDate.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.base_color_999999))
            holder.tvTime.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.base_color_999999))
            holder.tvStatus.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.base_color_999999))
            holder.tvContent.setTextColor(ContextCompat.getColor(holder.tvDate.context, R.color.base_color_999999))
        }
    }


    override fun getItemCount(): Int {
        return if (Lists.isEmpty(orderTrailsEntities)) 0 else orderTrailsEntities!!.size
    }

    /**
     * notifyDataSetChanged rebinds every visible row, which is needed because the first-row
     * styling and the last-row line depend on each row's position and on the list size.
     */
    fun setData(orderTrailsEntities: List<OrderTrailsEntity>) {
        this.orderTrailsEntities = orderTrailsEntities;
        this.notifyDataSetChanged()
    }


    /**
     * Each view is looked up once, when the holder is created, and reused on every bind.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvDate = itemView.findViewById<TextView>(R.id.tv_date)
        var tvTime = itemView.findViewById<TextView>(R.id.tv_time)
        var tvStatus = itemView.findViewById<TextView>(R.id.tv_status)
        var tvContent = itemView.findViewById<TextView>(R.id.tv_content)
        var vLine = itemView.findViewById<View>(R.id.view_line)
        var imgBig = itemView.findViewById<ImageView>(R.id.img_big)
        var imgSmall = itemView.findViewById<ImageView>(R.id.img_small)

    }


}
