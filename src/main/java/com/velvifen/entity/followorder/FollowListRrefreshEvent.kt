/*
 * An empty class whose instances carry no fields or data.
 */
package com.velvifen.entity.followorder

class FollowListRrefreshEvent {
}
