package com.velvifen.entity.home

/**
 * appInternalJump and nightOrDay are flags held as Int; nothing here limits their values or checks
 * that sort is unique.
 */
data class HomeBannerBean(
    val serialNumber: String,  //广告序列号
    val name: String, //广告名称
    val sysAdvertiseLocation: String,    //广告页面位置
    val lang: String, //语言
    val url: String,  //展示图url
    val linkUrl: String,  //广告链接url
    val remark: String,   //广告备注
    val sort: Int,   //排序
    val appInternalJump: Int,  //是否为app内部页面
    val appInternalJumpLocation: Int, //App内部页面id
    val nightOrDay: Int,    //夜间白天模式
    val appInternalJumpBizData: String,   //App内部页面业务数据
    val adVersion: Int
)
