// Stand-in for Firebase Auth (com.google.firebase.auth, not served). Plain stand-in: nobody can sign in through
// it (Google sign-in itself goes through the served Credential Manager, which has no provider here and fails),
// so there is never a current user and signOut() has nothing to clear.
package com.google.firebase.auth

import com.google.firebase.Firebase

class FirebaseAuth internal constructor() {
    fun signOut() {
    }
}

private val defaultAuth = FirebaseAuth()

val Firebase.auth: FirebaseAuth
    get() = defaultAuth
