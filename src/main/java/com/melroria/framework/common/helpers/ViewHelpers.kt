/*
 * Static TypedArray readers that return a default when a styled attribute is unset or reads back
 * as null.
 */
package com.melroria.framework.common.helpers

import android.content.res.TypedArray
import android.graphics.drawable.Drawable

import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object ViewHelpers {

    @JvmStatic
    @JvmOverloads
    fun getString(a: TypedArray, res: Int, defaultValue: String = ""): String {
        // hasValue catches an absent attribute, and the elvis catches a set attribute whose read
        // still yields null, so the default covers both.
        return if (a.hasValue(res)) {
            a.getString(res) ?: defaultValue
        } else {
            defaultValue
        }
    }

    @JvmStatic
    @JvmOverloads
    fun getDrawable(a: TypedArray, res: Int, defaultValue: Drawable? = null): Drawable? {
        return if (a.hasValue(res)) {
            a.getDrawable(res) ?: defaultValue
        } else {
            defaultValue
        }
    }

}
