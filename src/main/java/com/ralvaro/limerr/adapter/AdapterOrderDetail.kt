/*
 * Shows the lines of one order in a RecyclerView. onCreateViewHolder inflates item_order_detail,
 * and OrderDetailHolder looks up its views once. onBindViewHolder then fills the name, quantity
 * and formatted price from the OrderDetail at that position. Taps on a row are reported to the
 * caller's ItemClickCallback by adapter position, so the caller indexes the same list it passed
 * in.
 */
package com.ralvaro.limerr.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.ralvaro.limerr.AllData
import com.ralvaro.limerr.R
import com.ralvaro.limerr.interfaces.ItemClickCallback
import com.ralvaro.limerr.model.orderlist.OrderDetail

import java.util.ArrayList

/**
 * The adapter reads the given list directly, so changes to orderDetailArrayList appear only after
 * the owner calls a notify method.
 */
class AdapterOrderDetail(val mContext: Context,
                         val orderDetailArrayList: ArrayList<OrderDetail>,
                         val itemClickCallback: ItemClickCallback) :
    RecyclerView.Adapter<AdapterOrderDetail.OrderDetailHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailHolder {
        val itemView =
            LayoutInflater.from(mContext).inflate(R.layout.item_order_detail, parent, false)
        return OrderDetailHolder(itemView)
    }

    override fun onBindViewHolder(holder: OrderDetailHolder, position: Int) {
        val orderDetail: OrderDetail = orderDetailArrayList[position]

        holder.tvItemOrderDetailName.text = orderDetail.pricelookup_name
        holder.tvItemOrderDetailQuantity.text = orderDetail.pricelookup_qty
        // The price must be non-null, since !! throws otherwise; AllData.convertToDecimal turns
        // the double into the text shown.
        holder.tvItemOrderDetailMainPrice.text =
            AllData.convertToDecimal(orderDetail.pricelookup_item_price!!.toDouble())

        // A new listener is set on each bind, replacing the one left by the row's previous item.
        holder.llItemOrderDetail.setOnClickListener {
            itemClickCallback.onItemClick(position)
        }
    }

    override fun getItemCount(): Int {
        return orderDetailArrayList.size
    }

    /**
     * Both overrides keep RecyclerView's defaults: no stable ids and a single view type.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }


    class OrderDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llItemOrderDetail: LinearLayout = itemView.findViewById(R.id.llItemOrderDetail)
        var tvItemOrderDetailName: TextView = itemView.findViewById(R.id.tvItemOrderDetailName)
        var tvItemOrderDetailQuantity: TextView = itemView.findViewById(R.id.tvItemOrderDetailQuantity)
        var tvItemOrderDetailMainPrice: TextView = itemView.findViewById(R.id.tvItemOrderDetailMainPrice)
        var tvItemOrderDetailCutPrice: TextView = itemView.findViewById(R.id.tvItemOrderDetailCutPrice)
        var tvItemOrderDetailSavePrice: TextView = itemView.findViewById(R.id.tvItemOrderDetailSavePrice)
        var tvItemOrderDetailSize: TextView = itemView.findViewById(R.id.tvItemOrderDetailSize)
        var tvItemOrderDetailDesc: TextView = itemView.findViewById(R.id.tvItemOrderDetailDesc)
    }

}
