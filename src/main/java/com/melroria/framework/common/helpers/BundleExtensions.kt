/*
 * Extension builders register typed arguments on BundleArgs, and any exception thrown while
 * building an argument object becomes an IllegalArgumentException with GET_ERROR_MESSAGE.
 * activityArgs and fragmentArgs lazily build a BundleArgsHolder from the activity's intent extras
 * or the fragment's arguments, then call lock on it. isEqualTo compares two nullable Bundles key
 * by key and recurses into nested Bundles.
 */
package com.melroria.framework.common.helpers

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.melroria.framework.common.ui.base.BaseActivity
import kotlin.properties.ReadWriteProperty

const val VALID_TYPES = "Valid types are primitives, Parcelable objects, or Kotlinx Serializable objects"

const val GET_ERROR_MESSAGE =
    "This type cannot be found from a Bundle. $VALID_TYPES"

const val PUT_ERROR_MESSAGE =
    "This type cannot be saved into a Bundle. $VALID_TYPES"

inline fun <reified T> BundleArgs.primitive(
    default: T? = null,
    optional: Boolean = false
) = this.registerArg(optional) {
    // Matches on T's class, which works only because T is reified. When default is null or not a
    // T, the type's zero value is used; for example, primitive<Int>() falls back to 0 and
    // primitive<String>() to an empty string. Types such as Char or lists throw.
    when (T::class) {
        String::class -> PrimitiveBundleArg(this, default as? T ?: "" as T)
        Int::class -> PrimitiveBundleArg(this, default as? T ?: 0 as T)
        Long::class -> PrimitiveBundleArg(this, default as? T ?: 0L as T)
        Float::class -> PrimitiveBundleArg(this, default as? T ?: 0f as T)
        Double::class -> PrimitiveBundleArg(this, default as? T ?: 0.0 as T)
        Boolean::class -> PrimitiveBundleArg(this, default as? T ?: false as T)
        else -> throw IllegalArgumentException(GET_ERROR_MESSAGE)
    }
}

fun BundleArgs.stringList(optional: Boolean = false) = this.registerArg(optional) {
    // Wraps the constructor so that any failure reaches the caller as IllegalArgumentException;
    // the other builders below do the same.
    try {
        StringListBundleArg(this)
    } catch (e: Exception) {
        throw IllegalArgumentException(GET_ERROR_MESSAGE)
    }
}

fun BundleArgs.stringMap(optional: Boolean = false) = this.registerArg(optional) {
    try {
        StringMapBundleArg(this)
    } catch (e: Exception) {
        throw IllegalArgumentException(GET_ERROR_MESSAGE)
    }
}

// Kept inline as it requires access to reified T
inline fun <reified T : Parcelable> BundleArgs.parcelable() = this.registerArg(false) {
    try {
        // The no-argument overload always passes false to registerArg and builds the Required
        // variant, while the Boolean overload below builds ParcelableBundleArg.
        RequiredParcelableBundleArg<T>(this)
    } catch (e: Exception) {
        throw IllegalArgumentException(GET_ERROR_MESSAGE)
    }
}

// Kept inline as it requires access to reified T
inline fun <reified T : Parcelable> BundleArgs.parcelable(optional: Boolean) = this.registerArg(optional) {
    try {
        ParcelableBundleArg<T>(this)
    } catch (e: Exception) {
        throw IllegalArgumentException(GET_ERROR_MESSAGE)
    }
}

// Kept inline as it requires access to reified T
inline fun <reified T : Enum<T>> BundleArgs.enum() = this.registerArg(false) {
    try {
        // T::class.java hands the enum's Java class to the argument object, which is only
        // reachable here because T is reified.
        RequiredEnumBundleArg(this, T::class.java)
    } catch (e: Exception) {
        throw IllegalArgumentException(GET_ERROR_MESSAGE)
    }
}

// Kept inline as it requires access to reified T
inline fun <reified T : Enum<T>> BundleArgs.enum(optional: Boolean) = this.registerArg(optional) {
    try {
        EnumBundleArg(this, T::class.java)
    } catch (e: Exception) {
        throw IllegalArgumentException(GET_ERROR_MESSAGE)
    }
}

fun <T : BundleArgsHolder<T>> BaseActivity.activityArgs(argsCtor: (Bundle) -> T) = lazy {
    // Built on first access rather than at construction. A missing extras Bundle is replaced by an
    // empty one, so the constructor never receives null.
    argsCtor(this.intent.extras ?: Bundle()).lock()
}

fun <T : BundleArgsHolder<T>> Fragment.fragmentArgs(argsCtor: (Bundle) -> T) = lazy {
    argsCtor(this.arguments ?: Bundle()).lock()
}

fun Bundle?.isEqualTo(other: Bundle?): Boolean {
    if (this == null && other == null) return true
    if (this == null) return false
    if (other == null) return false

    // Equal sizes plus containsAll mean the two key sets are identical: {a,b} against {a,c} has
    // size 2 on both sides but fails containsAll and returns false.
    if (this.size() != other.size()) return false
    if (this.keySet().containsAll(other.keySet())) {
        this.keySet().forEach { key ->
            val left = this[key]
            val right = other[key]
            when {
                // Nested Bundles are compared recursively with this same function rather than with
                // equals.
                left is Bundle && right is Bundle -> {
                    if (!left.isEqualTo(right)) return false
                }
                left != right -> return false
            }
        }
    } else {
        return false
    }
    return true
}
