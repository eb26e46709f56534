/*
 * Defines a fixed catalogue of menu entry types, each tying a numeric id to a string resource and
 * an icon resource, with lookup by id. The companion object builds one shared instance per entry
 * and collects them in a private list that backs the lookup and id listing. Callers get the same
 * instances every time, so the mutable text fields set on one are seen by every user of that
 * entry. The class is not a data class, so two instances compare equal only if they are the same
 * object.
 */
package com.velvifen.entity.uc

import com.velvifen.R

/**
 * imgId normally holds a drawable resource id, but one entry below stores a theme attribute id
 * instead, so callers cannot always pass it straight to a drawable loader.
 */
class MineItemType(val id: Int, val strId: Int, val imgId: Int) {
    /**
     * These four fields start empty and are writable on the shared constants, so any assignment
     * changes that entry for all callers.
     */
    var nameCn: String = "";
    var nameEn: String = "";
    var icon: String = "";
    var url: String = "";

    /**
     * Ids run 1 to 31 plus 99 and are distinct, which lets getById treat the first match as the
     * only one.
     */
    companion object {
        val TYPE_F =
            MineItemType(1, R.string.flash_exchange, R.drawable.svg_icon_uc_flash_change);
        val TYPE_N =
            MineItemType(2, R.string.home_asset_bb_trade, R.drawable.svg_icon_uc_spot_trade);
        val TYPE_U =
            MineItemType(3, R.string.coin_u_contract, R.drawable.svg_icon_uc_swap_trade);
        val TYPE_B =
            MineItemType(4, R.string.coin_b_contract, R.drawable.svg_icon_uc_swap_m_coin);
        val TYPE_S =
            MineItemType(5, R.string.second_contract, R.drawable.icon_my_home_s);
        val TYPE_O =
            MineItemType(6, R.string.Option_contract, R.drawable.icon_my_home_o);
        val TYPE_PAPER_TRADE =
            MineItemType(7, R.string.paper_trading, R.drawable.svg_icon_uc_demo_trade);
        val TYPE_SAVE_COIN =
            MineItemType(8, R.string.finances_save_coin, R.drawable.icon_my_home_save_coin);
        val TYPE_LABORATORY =
            MineItemType(9, R.string.uzx_laboratory, R.drawable.icon_my_home_laboratory);
        val TYPE_RED_PACKETS =
            MineItemType(10, R.string.send_red_packets, R.drawable.icon_my_home_red_packets);
        val TYPE_PART_PLAN =
            MineItemType(11, R.string.part_plan, R.drawable.svg_icon_uc_partnership);
        val TYPE_INVITE =
            MineItemType(12, R.string.invite_friends, R.drawable.svg_icon_uc_invite);
        val TYPE_REWARD =
            MineItemType(13, R.string.reward_center, R.drawable.icon_my_home_reward);
        val TYPE_NOVICE =
            MineItemType(14, R.string.novice_community, R.drawable.svg_icon_uc_newer);
        val TYPE_ASSOCIATION =
            MineItemType(15, R.string.association, R.drawable.svg_icon_uc_community);
        val TYPE_HELP =
            MineItemType(16, R.string.help_center_, R.drawable.svg_icon_uc_helpe_center);
        val TYPE_NOTICE =
            MineItemType(17, R.string.notice_center, R.drawable.svg_icon_uc_notice);
        val TYPE_API =
            MineItemType(18, R.string.api, R.drawable.svg_icon_uc_api);
        /**
         * Here imgId is an R.attr value, so it must be resolved against the current theme to get
         * the actual drawable.
         */
        val TYPE_STATUS =
            MineItemType(19, R.string.status, R.attr.icon_my_home_status);
        val TYPE_PREFERENCES =
            MineItemType(20, R.string.preferences, R.drawable.icon_my_home_preferences);
        val TYPE_DAO =
            MineItemType(21, R.string.uzx_dao, R.drawable.svg_icon_uc_dao);
        val TYPE_FOLLOW =
            MineItemType(22, R.string.Follow_order, R.drawable.svg_icon_uc_follow_order);
        val TYPE_PROOF =
            MineItemType(23, R.string.proof_of_reserves, R.drawable.svg_icon_type_proof);
        /**
         * Shares its string and icon with TYPE_API and is told apart from it only by id 24.
         */
        val TYPE_API_NEW =
            MineItemType(24, R.string.api, R.drawable.svg_icon_uc_api);

        val TYPE_PLEDGE_INTEREST =
            MineItemType(25, R.string.text_pledge_interest, R.drawable.svg_icon_uc_pledge);
        val TYPE_CREDIT_CARD =
            MineItemType(26, R.string.uc_credit_card, R.drawable.svg_icon_uc_credit_card);
        val TYPE_NEWBIE_ACTIVITY =
            MineItemType(27, R.string.text_newbie_activity, R.drawable.svg_icon_newbie_activity);
        val TYPE_RWA =
            MineItemType(28, R.string.text_rwa, R.drawable.svg_icon_rwa);
        val TYPE_CUSTOM_ACTIVITY =
            MineItemType(29, R.string.text_charge_top_up, R.drawable.svg_icon_withdraw_activity);
        val TYPE_APP_CENTER =
            MineItemType(30, R.string.text_app_center, R.drawable.svg_icon_me_app);
        val TYPE_CHI_NEXT =
            MineItemType(31, R.string.text_chi_next, R.drawable.svg_icon_chi_next);

        //更多服务
        val TYPE_ALL =
            MineItemType(99, R.string.more, R.drawable.svg_icon_home_more_app);

        /**
         * Scans the list in order, so getById(24) returns TYPE_API_NEW, while an id outside the
         * catalogue, such as 50, returns null.
         */
        fun getById(id:Int): MineItemType? {
            return values.find { it.id == id }
        }
        /**
         * Keeps list order, giving 1 through 31 and then 99.
         */
        fun getAllIds(): List<Int> {
            return values.map { it.id }
        }

        /**
         * Companion properties initialize in declaration order, so this list must stay below the
         * constants it names, or it would be filled with nulls.
         */
        private val values = arrayListOf(
            TYPE_F,
            TYPE_N,
            TYPE_U,
            TYPE_B,
            TYPE_S,
            TYPE_O,
            TYPE_PAPER_TRADE,
            TYPE_SAVE_COIN,
            TYPE_LABORATORY,
            TYPE_RED_PACKETS,
            TYPE_PART_PLAN,
            TYPE_INVITE,
            TYPE_REWARD,
            TYPE_NOVICE,
            TYPE_ASSOCIATION,
            TYPE_HELP,
            TYPE_NOTICE,
            TYPE_API,
            TYPE_STATUS,
            TYPE_PREFERENCES,
            TYPE_DAO,
            TYPE_FOLLOW,
            TYPE_PROOF,
            TYPE_API_NEW,

            TYPE_PLEDGE_INTEREST ,
            TYPE_CREDIT_CARD ,
            TYPE_NEWBIE_ACTIVITY ,
            TYPE_RWA ,
            TYPE_CUSTOM_ACTIVITY ,
            TYPE_APP_CENTER,
            TYPE_CHI_NEXT,

                    TYPE_ALL,
        );
    }
}
