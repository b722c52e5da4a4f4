/*
 * Name and cleaned phone number that ContactBridge turns into JSON for the web page.
 */
package com.prilavel.base.ui.util.webBridge

data class Contact(
    val name: String,
    val phoneNumber: String,
)
