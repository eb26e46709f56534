/*
 * Holds one trading position's fields and makes them passable through Android's Parcel by hand.
 * writeToParcel writes every constructor field in one fixed order, and Creator.createFromParcel
 * reads them back in that same order and rebuilds the object through the constructor. The nullable
 * algo_list is written as a presence flag, then a count, then each Algo in its own parcel form.
 * Because the two methods must stay in step, any field added, removed or reordered has to be
 * changed in both.
 */
package com.velvifen.entity.contract

import android.os.Parcel
import android.os.Parcelable

data class PositionItem(
    val product_name: String,
    val ins_type: String,
    val mgn_mode: Int,
    val leverage: Int,
    val position_id: String,
    val algo_list: List<Algo>?,
    val hold_position_amount: Int,
    val available_position_amount: Int,
    val margin: String, // 保证金
    val created_at: Long,
    val open_avg_price: String,
    val close_avg_price: String,
    val force_close_price: String,
    val side: String,
    val status: Int,
    val income: String,
    val funding_fee: String,
    val total_fee: String,
    val open_num: Int,
    val close_num: Int,
    val updated_at: Long,
    val taker_fee: String,
    val maker_fee: String,
    val tp_trigger_price: String,
    val tp_ord_price: String,
    val tp_ord_kind: Int,
    val tp_compare: Int,
    val sl_trigger_price: String,
    val sl_ord_price: String,
    val sl_compare: Int,
    val trial_amount: String,
    val trial_type: String,
    val trial_trigger_price: String,
    val trial_price: String,
    val is_experience_account: Boolean,
    val expire_time: Long,
    var margin_ratio: String = "0.0"
): Parcelable {
    /**
     * True only when side is exactly "LG". Any other value, including a different case or an empty
     * string, counts as not long.
     */
    val isLong: Boolean
        get() = side == "LG"
    /**
     * True only when ins_type is exactly "SWAP".
     */
    val isUType: Boolean
        get() = ins_type == "SWAP"
    /**
     * Declared in the class body, so it is left out of the generated equals, hashCode, toString
     * and copy. writeToParcel does not write it, so an object rebuilt from a parcel starts with
     * "".
     */
    var closePrice: String = ""
    // 实现 describeContents 方法
    override fun describeContents(): Int {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0
    }

    // 实现 writeToParcel 方法
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Parcel stores no field names, only values in sequence. This order must match
        // createFromParcel exactly, or every later read takes the wrong bytes.
        dest.writeString(product_name)
        dest.writeString(ins_type)
        dest.writeInt(mgn_mode)
        dest.writeInt(leverage)
        dest.writeString(position_id)
        // A null list is written as a single 0. A non-null list is written as 1, then its size,
        // then each Algo. For two algos that is 1, 2, algo, algo, and an empty list is 1, 0, so
        // null and empty stay distinct after a round trip.
        if (algo_list == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(algo_list.size)
            for (algo in algo_list) {
                // Each Algo is written inline. This relies on Algo.CREATOR reading back exactly
                // what this call writes, so the fields that follow start in the right place.
                algo.writeToParcel(dest, flags)
            }
        }
        dest.writeInt(hold_position_amount)
        dest.writeInt(available_position_amount)
        dest.writeString(margin)
        dest.writeLong(created_at)
        dest.writeString(open_avg_price)
        dest.writeString(close_avg_price)
        dest.writeString(force_close_price)
        dest.writeString(side)
        dest.writeInt(status)
        dest.writeString(income)
        dest.writeString(funding_fee)
        dest.writeString(total_fee)
        dest.writeInt(open_num)
        dest.writeInt(close_num)
        dest.writeLong(updated_at)
        dest.writeString(taker_fee)
        dest.writeString(maker_fee)
        dest.writeString(tp_trigger_price)
        dest.writeString(tp_ord_price)
        dest.writeInt(tp_ord_kind)
        dest.writeInt(tp_compare)
        dest.writeString(sl_trigger_price)
        dest.writeString(sl_ord_price)
        dest.writeInt(sl_compare)
        dest.writeString(trial_amount)
        dest.writeString(trial_type)
        dest.writeString(trial_trigger_price)
        dest.writeString(trial_price)
        // The Boolean travels as 1 or 0, and the reader treats any nonzero value as true.
        dest.writeInt(if (is_experience_account) 1 else 0)
        dest.writeLong(expire_time)
        dest.writeString(margin_ratio)
    }

    // 伴生对象中的 CREATOR
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PositionItem> = Creator()
    }

    // 自定义 Creator 类
    class Creator : Parcelable.Creator<PositionItem> {
        override fun createFromParcel(parcel: Parcel): PositionItem {
            // readString returns a nullable String. The !! asserts it is present, so a null or
            // misaligned stream throws NullPointerException here.
            val product_name = parcel.readString()!!
            val ins_type = parcel.readString()!!
            val mgn_mode = parcel.readInt()
            val leverage = parcel.readInt()
            val position_id = parcel.readString()!!
            // A flag of 0 gives null. Any other flag makes the reader take a count and then read
            // that many Algo objects.
            val algo_list = if (parcel.readInt() == 0) null else ArrayList<Algo>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    add(Algo.CREATOR.createFromParcel(parcel))
                }
            }
            val hold_position_amount = parcel.readInt()
            val available_position_amount = parcel.readInt()
            val margin = parcel.readString()!!
            val created_at = parcel.readLong()
            val open_avg_price = parcel.readString()!!
            val close_avg_price = parcel.readString()!!
            val force_close_price = parcel.readString()!!
            val side = parcel.readString()!!
            val status = parcel.readInt()
            val income = parcel.readString()!!
            val funding_fee = parcel.readString()!!
            val total_fee = parcel.readString()!!
            val open_num = parcel.readInt()
            val close_num = parcel.readInt()
            val updated_at = parcel.readLong()
            val taker_fee = parcel.readString()!!
            val maker_fee = parcel.readString()!!
            val tp_trigger_price = parcel.readString()!!
            val tp_ord_price = parcel.readString()!!
            val tp_ord_kind = parcel.readInt()
            val tp_compare = parcel.readInt()
            val sl_trigger_price = parcel.readString()!!
            val sl_ord_price = parcel.readString()!!
            val sl_compare = parcel.readInt()
            val trial_amount = parcel.readString()!!
            val trial_type = parcel.readString()!!
            val trial_trigger_price = parcel.readString()!!
            val trial_price = parcel.readString()!!
            val is_experience_account = parcel.readInt() != 0
            val expire_time = parcel.readLong()
            val margin_ratio = parcel.readString()!!
            // closePrice is not passed to the constructor, so it keeps its default "".
            return PositionItem(
                product_name,
                ins_type,
                mgn_mode,
                leverage,
                position_id,
                algo_list,
                hold_position_amount,
                available_position_amount,
                margin,
                created_at,
                open_avg_price,
                close_avg_price,
                force_close_price,
                side,
                status,
                income,
                funding_fee,
                total_fee,
                open_num,
                close_num,
                updated_at,
                taker_fee,
                maker_fee,
                tp_trigger_price,
                tp_ord_price,
                tp_ord_kind,
                tp_compare,
                sl_trigger_price,
                sl_ord_price,
                sl_compare,
                trial_amount,
                trial_type,
                trial_trigger_price,
                trial_price,
                is_experience_account,
                expire_time ,margin_ratio
            )
        }

        /**
         * Parcel uses this to allocate an array of the given size before filling it, which is why
         * the slots start as nulls.
         */
        override fun newArray(size: Int): Array<PositionItem?> {
            return arrayOfNulls(size)
        }
    }
}
