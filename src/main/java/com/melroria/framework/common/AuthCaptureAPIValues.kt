/*
 * Pairs each auth capture entry with a correspondence type code and a document description.
 */
package com.melroria.framework.common

enum class AuthCaptureAPIValues(val correspondenceType: String, val docDescription: String) {
    VPP2("VPP2", "VPP2 CLOUD APP AUTH CAPTURE"),
    ECENeDisco("eCENeDisco", "eCENeCEN eDISC CLOUD OAM AUTH CAPTURE");
}
