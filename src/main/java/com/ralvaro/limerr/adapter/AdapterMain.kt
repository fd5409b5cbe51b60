/*
 * Fills order rows with the id, a rounded price, a payment label, the customer name, a phone
 * number and an address line, and reports row taps by position. The delivery_type code decides
 * both whether the delivery charge is added to the price and which phone and address are shown.
 * The payment label comes from the first order_type entry only.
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
import com.ralvaro.limerr.model.orderlist.OrderList
import kotlin.math.roundToInt

class AdapterMain(
    val mContext: Context,
    val orderListArrayList: ArrayList<OrderList>,
    val itemClickCallback: ItemClickCallback
) :
    RecyclerView.Adapter<AdapterMain.HomeOrdersHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeOrdersHolder {
        val mView: View = LayoutInflater.from(mContext).inflate(R.layout.item_main, parent, false)
        return HomeOrdersHolder(mView)
    }

    override fun onBindViewHolder(holder: HomeOrdersHolder, position: Int) {

        val orderList = orderListArrayList[position]
        // An id of 57 shows as "#57".
        holder.tvItemMainId.text = "#" + orderList.id
        // For delivery type "2" the charge is added before rounding: grand_total "199.6" plus
        // delivery_charge "30" gives 229.6, which rounds to 230 and reaches convertToDecimal as
        // 230.0. Other types round grand_total alone. A null or non-numeric amount throws during
        // bind.
        if (orderList.delivery_type == "2") {
            holder.tvItemMainPrice.text = AllData.convertToDecimal(orderList.grand_total!!.toDouble().plus(orderList.delivery_charge!!.toDouble()).roundToInt().toDouble())
        } else {
            holder.tvItemMainPrice.text = AllData.convertToDecimal(orderList.grand_total!!.toDouble().roundToInt().toDouble())
        }
        // A null or empty order_type list gives an empty label.
        if (orderList.order_type.isNullOrEmpty()) {
            holder.tvItemMainDeliveryType.text = ""
        } else if (orderList.order_type.size > 0) {
            val orderType = orderList.order_type[0]
            // Names are lowercased, so "Cash" and "CASH" both match. Any other name, or a null
            // one, empties the label so a recycled holder shows nothing stale.
            if (orderType.order_type_name?.lowercase() == "cash") {
                holder.tvItemMainDeliveryType.text = "(" + mContext.getString(R.string.cod) + ")"
            } else if (orderType.order_type_name?.lowercase() == "upi") {
                holder.tvItemMainDeliveryType.text = "(" + mContext.getString(R.string.online) + ")"
            } else {
                holder.tvItemMainDeliveryType.text = ""
            }
        }
        // With no customer the text is set to null, which a TextView shows as empty.
        holder.tvItemMainName.text = orderList.customer?.name
        // Delivery type "2" shows the address phone and a joined address line such as "12, Green
        // Park, Pune, MH - 411001"; types "1" and "0" show the customer phone with a fixed label.
        // With no address, or a type that is not one of these, both stay empty rather than keep
        // what a recycled holder last showed.
        holder.tvItemMainPhoneNumber.text = ""
        holder.tvItemMainAddress.text = ""
        if (orderList.delivery_type == "2") {
            val customerAddress = orderList.customer_address
            if (customerAddress != null) {
                holder.tvItemMainPhoneNumber.text = customerAddress.phone
                holder.tvItemMainAddress.text =
                    customerAddress.house_no + ", " + customerAddress.society_name + ", " + customerAddress.city + ", " + customerAddress.state + " - " + customerAddress.pincode
            }
        } else if (orderList.delivery_type == "1") {
            holder.tvItemMainPhoneNumber.text = orderList.customer?.phone
            holder.tvItemMainAddress.text =
                mContext.getString(R.string.pickup)
        } else if (orderList.delivery_type == "0") {
            holder.tvItemMainPhoneNumber.text = orderList.customer?.phone
            holder.tvItemMainAddress.text =
                mContext.getString(R.string.in_store)
        }

        // The listener is set again on every bind, replacing the one a recycled holder carried, so
        // a tap always reports the position most recently bound.
        holder.llItemMain.setOnClickListener {
            itemClickCallback.onItemClick(position)
        }

    }

    override fun getItemCount() = orderListArrayList.size
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    /**
     * The seven views are looked up once when the holder is created, and each later bind reuses
     * them.
     */
    class HomeOrdersHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var llItemMain: LinearLayout = itemView.findViewById(R.id.llItemMain)
        var tvItemMainId: TextView = itemView.findViewById(R.id.tvItemMainId)
        var tvItemMainPrice: TextView = itemView.findViewById(R.id.tvItemMainPrice)
        var tvItemMainDeliveryType: TextView = itemView.findViewById(R.id.tvItemMainDeliveryType)
        var tvItemMainName: TextView = itemView.findViewById(R.id.tvItemMainName)
        var tvItemMainPhoneNumber: TextView = itemView.findViewById(R.id.tvItemMainPhoneNumber)
        var tvItemMainAddress: TextView = itemView.findViewById(R.id.tvItemMainAddress)
    }
}
