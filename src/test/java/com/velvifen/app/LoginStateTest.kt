/*
 * Checks that the application's login state follows the stored user. saveUser(null) must read as
 * logged out, saving a user with uid U1 and a token must read as logged in as U1, and clearing
 * again must log out.
 */
package com.velvifen.app

import org.robolectric.RobolectricTestRunner
import com.google.gson.Gson
import com.velvifen.entity.uc.UserResponse
import com.velvifen.utils.saveUser
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(RobolectricTestRunner::class)
class LoginStateTest {
    @Test
    fun loginStateIsTheStoredUser() {
        val app = MyApplication.getApp()
        saveUser(null)
        assertFalse(app.isLogin)

        saveUser(Gson().fromJson("""{"uid":"U1","email":"a@b.example","token":"t1"}""", UserResponse::class.java))
        assertTrue(app.isLogin)
        assertTrue(app.currentUser.uid == "U1")

        saveUser(null)
        assertFalse(app.isLogin())
    }
}
