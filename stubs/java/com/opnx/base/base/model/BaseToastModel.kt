// Stand-in for the private base library's com.opnx.base.base.model.BaseToastModel: a toast to show,
// as text or as a string resource id.
package com.opnx.base.base.model

class BaseToastModel(val content: String? = null, val contentId: Int = 0)
