/*
 * Marks whether a flow is a login or an authorisation.
 */
package com.velvifen.manager

enum class BioType { LOGIN,AUTH }
