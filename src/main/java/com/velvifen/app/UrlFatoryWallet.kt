/*
 * Declares an empty class with no fields, methods or state.
 */
package com.velvifen.app

class UrlFatoryWallet {
}
