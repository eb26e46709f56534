/*
 * The anonymous generic subclass lets Gson read the full List<InviteFriendsUrlsList> type.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.uc.InviteFriendsUrlsList

class InviteUrlsListToken: TypeToken<List<InviteFriendsUrlsList>>() {
}
