package com.velvifen.entity.notice

/**
 * 公告信息实体
 *
 *@param name              名称
 *@param title             标题
 *@param created_at        日期
 *@param html_url          链接地址
 *@param url               链接地址
 *@param body              内容
 */
data class NoticeListBean (
    val name:String? ,
    val title:String?,
    val created_at:String?,
    val html_url:String?,
    val url:String?,
    val body:String?)
