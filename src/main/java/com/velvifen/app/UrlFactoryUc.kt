/*
 * Declares an empty class that has no members, state or behavior.
 */
package com.velvifen.app

class UrlFactoryUc
