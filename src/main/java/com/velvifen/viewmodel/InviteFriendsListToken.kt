/*
 * Subclassing TypeToken keeps List<InviteFriendsList> available to Gson at runtime despite
 * erasure.
 */
package com.velvifen.viewmodel

import com.google.gson.reflect.TypeToken
import com.velvifen.entity.uc.InviteFriendsList

class InviteFriendsListToken: TypeToken<List<InviteFriendsList>>() {
}
