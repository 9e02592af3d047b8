/*
 * Holds two content packages that other code sets and reads, and offers static helpers for
 * null-guarded lambdas, reading named cookies from Set-Cookie header values, and resolving the
 * app's display name. The getters never return null: while a package is unset they return a new
 * empty instance. That instance is not stored, so changes made to it are lost.
 */
package com.melroria.framework.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.arch.core.util.Function;
import androidx.core.util.Consumer;

import com.melroria.framework.common.helpers.CookieUtils;
import com.melroria.framework.common.models.ContentPackage;
import com.melroria.framework.common.models.PaymentLocationsContentPackage;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.Headers;

@Singleton
public class CommonLibraryUtil {

    private ContentPackage contentPackage;
    private PaymentLocationsContentPackage paymentLocationsContentPackage;

    @Inject
    CommonLibraryUtil(){

    }

    public ContentPackage getContentPackage() {
        return contentPackage != null ? contentPackage : new ContentPackage();
    }

    public PaymentLocationsContentPackage getPaymentLocationsContentPackage() {
        return paymentLocationsContentPackage != null ? paymentLocationsContentPackage : new PaymentLocationsContentPackage();
    }

    /**
     * Runs cb only for a non-null obj; with null nothing happens, so cb never sees null.
     */
    public static <T> void apply(final T obj, final Consumer<T> cb) {
        if (obj != null) {
            cb.accept(obj);
        }
    }

    /**
     * Maps obj through cb, or returns null without calling cb when obj is null. A cb that itself
     * returns null gives the same result, so callers cannot tell the two cases apart.
     */
    public static <T, U> U with(final T obj, final Function<T, U> cb) {
        if (obj != null) {
            return cb.apply(obj);
        }
        return null;
    }

    /**
     * Like apply, but returns obj itself so a caller can keep using it; null in gives null out.
     */
    public static <T> T let(final T obj, final Consumer<T> cb) {
        if (obj != null) {
            cb.accept(obj);
            return obj;
        }
        return null;
    }


    /**
     * Only the first SSO_FAILURECOUNT cookie with a value decides the result; later matches are
     * ignored.
     */
    public static boolean isSSOFailureCount(final List<String> cookieValues) {

        String value = CookieUtils.Companion.getCookie(cookieValues, "SSO_FAILURECOUNT");
        // equalsIgnoreCase makes the match case-insensitive, and a missing cookie yields false.
        return value != null && value.equalsIgnoreCase("smapsFailureCount");
    }

    public static boolean isLocked(final List<String> cookieValues) {

        String value = CookieUtils.Companion.getCookie(cookieValues, "LOCKFLAG");
        // Locked only when LOCKFLAG is X or x; an absent cookie or any other value counts as
        // unlocked.
        return value != null && value.equalsIgnoreCase("X");
    }


    /**
     * Returns the value of the first SMID cookie with a value, or null.
     */
    public static String getSMID(final List<String> cookieValues) {

        return CookieUtils.Companion.getCookie(cookieValues, "SMID");
    }

    public static String getCookie(final List<String> cookieValues, String targetCookie){
        return CookieUtils.Companion.getCookie(cookieValues, targetCookie);
    }

    public static List<String> getCookieValues(final Headers headers) {
        // OkHttp's toMultimap keys header names in lowercase, so "set-cookie" finds Set-Cookie
        // headers. When none are present the map lookup returns null.
        return headers.toMultimap().get("set-cookie");
    }

    public static String getApplicationName(Context context) {
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        int stringId = applicationInfo.labelRes;
        // A labelRes of 0 means the label was not given as a string resource, so the literal
        // nonLocalizedLabel is used instead.
        return stringId == 0 ? applicationInfo.nonLocalizedLabel.toString() : context.getString(stringId);
    }

    public void setContentPackage(ContentPackage contentPackage) {
        this.contentPackage = contentPackage;
    }

    public void setPaymentLocationsContentPackage(PaymentLocationsContentPackage paymentLocationsContentPackage) {
        this.paymentLocationsContentPackage = paymentLocationsContentPackage;
    }
}
