// Stand-in for the Thunder websocket library (com.talroro.thunder) ws annotations: they mark what each method
// of a socket service interface does (see Thunder.create).
package com.talroro.thunder.ws

/** Sends its one argument, serialized to JSON. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Send

/** Returns the flow of received messages, each a JSON object. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Receive

/** Opens the connection unless one is open. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class OpenConnection

/** Closes the connection. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class DisConnect

/** Closes the connection and opens a new one. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ForceReConnect

/** Replaces the socket factory with its argument and reconnects through it. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class ChangeWsAddressOnFail
