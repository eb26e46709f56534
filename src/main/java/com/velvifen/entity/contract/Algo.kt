/*
 * Holds one algorithmic order record, with its linked take-profit, trigger, trailing and plan
 * fields, and copies it between Android components through a Parcel. writeToParcel flattens every
 * property in a fixed order, and the secondary constructor reads them back in that same order, so
 * both must change together. The AttachAlgo list is written as a count followed by each element,
 * and trade_role comes after the list. CREATOR is what Android calls to rebuild an instance, or an
 * array, from a parcel.
 */
package com.velvifen.entity.contract

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equality and copy cover every constructor property, including the attach_algo
 * list compared element by element.
 */
data class Algo(
    val algo_ord_id: String,
    val link_ord_ids: String,
    val tp_ord_id: String,
    val product_id: Int,
    val product_name: String,
    val ins_type: String,
    val algo_ord_type: Int,
    val trade_ccy: Int,
    val number: String,
    val amount: String,
    val user_id: Int,
    val account_id: String,
    val price: String,
    val status: Int,
    val order_buy_or_sell: Int,
    val mgn_mode: Int,
    val pos_mode: Int,
    val pos_opt: Int,
    val stop_pos_type: Int,
    val taker_fee: String,
    val maker_fee: String,
    val created_at: Long,
    val updated_at: Long,
    val finish_at: Long,
    val position_id: String,
    val source: Int,
    val cancel_type: Int,
    val fin_trigger_type: Int,
    val fin_trigger_price: String,
    val fin_trigger_ord_id: String,
    val from_ord_id: String,
    val trial_his_price: String,
    val trial_price: String,
    val trial_amount: String,
    val trial_type: Int,
    val trial_trigger_price: String,
    val plan_price_compare: Int,
    val plan_trigger_price: String,
    val plan_price: String,
    val attach_algo: List<AttachAlgo>,
    val trade_role: Int
):Parcelable{
    /**
     * Each read must match the type and position of the matching write. Strings come from non-null
     * properties, so readString returns non-null for parcels made by writeToParcel. A parcel
     * holding a null string in any of these slots throws at the !! check.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        mutableListOf<AttachAlgo>().apply {
            // The count written before the elements tells how many AttachAlgo entries follow; for
            // example, 2 means two entries are read before trade_role.
            val size = parcel.readInt()
            repeat(size) {
                // Relies on AttachAlgo reading exactly what its own writeToParcel wrote; otherwise
                // trade_role and any later reads are taken from the wrong bytes.
                add(AttachAlgo.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(algo_ord_id)
        parcel.writeString(link_ord_ids)
        parcel.writeString(tp_ord_id)
        parcel.writeInt(product_id)
        parcel.writeString(product_name)
        parcel.writeString(ins_type)
        parcel.writeInt(algo_ord_type)
        parcel.writeInt(trade_ccy)
        parcel.writeString(number)
        parcel.writeString(amount)
        parcel.writeInt(user_id)
        parcel.writeString(account_id)
        parcel.writeString(price)
        parcel.writeInt(status)
        parcel.writeInt(order_buy_or_sell)
        parcel.writeInt(mgn_mode)
        parcel.writeInt(pos_mode)
        parcel.writeInt(pos_opt)
        parcel.writeInt(stop_pos_type)
        parcel.writeString(taker_fee)
        parcel.writeString(maker_fee)
        parcel.writeLong(created_at)
        parcel.writeLong(updated_at)
        parcel.writeLong(finish_at)
        parcel.writeString(position_id)
        parcel.writeInt(source)
        parcel.writeInt(cancel_type)
        parcel.writeInt(fin_trigger_type)
        parcel.writeString(fin_trigger_price)
        parcel.writeString(fin_trigger_ord_id)
        parcel.writeString(from_ord_id)
        parcel.writeString(trial_his_price)
        parcel.writeString(trial_price)
        parcel.writeString(trial_amount)
        parcel.writeInt(trial_type)
        parcel.writeString(trial_trigger_price)
        parcel.writeInt(plan_price_compare)
        parcel.writeString(plan_trigger_price)
        parcel.writeString(plan_price)
        // An empty list writes only 0, so the reader adds nothing and goes straight to trade_role.
        parcel.writeInt(attach_algo.size)
        attach_algo.forEach { it.writeToParcel(parcel, flags) }
        // Written last, after the list, to match the constructor's final readInt.
        parcel.writeInt(trade_role)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Algo> {
        override fun createFromParcel(parcel: Parcel): Algo {
            return Algo(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, ready to be filled with instances.
         */
        override fun newArray(size: Int): Array<Algo?> {
            return arrayOfNulls(size)
        }
    }

}
