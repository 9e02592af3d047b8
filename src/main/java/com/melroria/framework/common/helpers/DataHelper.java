/*
 * Static helpers that format numeric amounts for display, run work off the main thread with
 * RxJava, validate user-entered text and pick values from arrays. The amount formatters map a null
 * Double to 0 and delegate to DataUtils.Companion. Their String overloads first parse through
 * NumberUtils.safeParseDouble. Every subscribe overload funnels into the Single version, which
 * runs the source on the io scheduler and delivers the result or error on the Android main thread.
 * toSingle adapts a Supplier so that a null result becomes an error, and firstNotEmpty is built on
 * itemFrom with the nested Predicate interface.
 */
package com.melroria.framework.common.helpers;

import android.telephony.PhoneNumberUtils;
import android.text.TextUtils;
import android.util.Patterns;

import androidx.core.util.Supplier;

import com.zenvivik.common.util.EdenUtils;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.regex.Pattern;

import utils.DataUtils;

public class DataHelper {

    public static final String DEFAULT_AMOUNT_PLACEHOLDER = "--";

    /**
     * Null and empty give false; otherwise the text must match one of the listed tokens, ignoring
     * case, so "YES" and "x" are true while "1" and "no" are false.
     */
    public static boolean isTruthy(String s) {
        return s != null
                && !s.isEmpty()
                && (s.equalsIgnoreCase("true")
                || s.equalsIgnoreCase("y")
                || s.equalsIgnoreCase("yes")
                || s.equalsIgnoreCase("success")
                || s.equalsIgnoreCase("s")
                || s.equalsIgnoreCase("x")
                || Boolean.parseBoolean(s));
    }

    public static String toDollarsAmountDisplayFormat(final Double dollars) {
        // A null amount is formatted as 0 rather than passed on, as in each Double formatter here.
        return DataUtils.Companion.toDollarsAmountDisplayFormat(dollars != null ? dollars : 0);
    }

    public static String toDollarsDisplayFormat(final Double dollars) {
        return toDollarsDisplayFormat(dollars, false);
    }

    public static String toDollarsDisplayFormat(final Double dollars, final boolean prependDash) {
        return DataUtils.Companion.toDollarsDisplayFormat(dollars != null ? dollars : 0, prependDash);
    }

    public static String toDollarsInputFormat(final Double dollars) {
        return DataUtils.Companion.toDollarsInputFormat(dollars != null ? dollars : 0);
    }

    public static String toElectricityUsageDisplayFormat(final Double amount) {
        return toElectricityUsageDisplayFormat(amount, true);
    }

    public static String toElectricityUsageDisplayFormat(final Double amount, final boolean includeQualifier) {
        return DataUtils.Companion.toElectricityUsageDisplayFormat(amount != null ? amount : 0, includeQualifier);
    }

    public static String toUsageDisplayFormat(final Double amount, final String qualifier) {
        // Turns off the qualifier of the electricity formatter, then appends a space and the
        // caller's own qualifier.
        return DataUtils.Companion.toElectricityUsageDisplayFormat(amount != null ? amount : 0, false) + " " + qualifier;
    }

    public static String toElectricityCostInCentsDisplayFormat(final String amount) {
        // Parses the text with NumberUtils.safeParseDouble and hands the boxed value to the Double
        // overload.
        return toElectricityCostInCentsDisplayFormat(Double.valueOf(NumberUtils.safeParseDouble(amount)));
    }

    public static String toElectricityCostInCentsDisplayFormat(final Double amount) {
        return DataUtils.Companion.toElectricityCostInCentsDisplayFormat(amount != null ? amount : 0, true);
    }

    public static String toElectricityCostInDollarsDisplayFormat(final String amount) {
        return toElectricityCostInDollarsDisplayFormat(Double.valueOf(NumberUtils.safeParseDouble(amount)));
    }

    public static String toElectricityCostInDollarsDisplayFormat(final Double amount) {
        return toElectricityCostInDollarsDisplayFormat(amount, true);
    }

    public static String toElectricityCostInDollarsDisplayFormat(final Double amount, final boolean includeQualifier) {
        return DataUtils.Companion.toElectricityCostInDollarsDisplayFormat(amount != null ? amount : 0, includeQualifier);
    }

    public static <T> Disposable subscribe(Supplier<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return subscribe(toSingle(source), onNext, onError);
    }

    public static <T> Disposable subscribe(Single<T> source, Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        // The work runs on the io scheduler and onNext or onError runs on the main thread;
        // disposing the returned Disposable stops a late result from reaching either callback.
        return source.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError);

    }

    public static Disposable subscribe(Runnable source, Runnable onNext, Consumer<? super Throwable> onError) {
        // toSingle turns a null supplier result into an error, so the wrapper returns a throwaway
        // Object to signal that the Runnable finished.
        return subscribe(toSingle(() -> {
                    source.run();
                    return new Object();
                }),
                obj -> onNext.run(),
                onError);
    }

    public static <T> Single<T> toSingle(Supplier<T> supplier) {
        // Single.create defers the supplier, so it runs only when something subscribes and runs
        // again for each subscription.
        return Single.create(emitter -> {
            try {
                T value = supplier.get();
                // A Single may not emit null, so a null value is reported as a
                // NullPointerException through onError.
                if(value != null) {
                    emitter.onSuccess(value);
                } else {
                    emitter.onError(new NullPointerException());
                }
            } catch (Throwable throwable) {
                // Anything the supplier throws, Errors included, reaches onError instead of
                // escaping the emitter.
                emitter.onError(throwable);
            }
        });
    }

    public static boolean isValidUsername(String username) {
        Pattern pattern;
        // Any character other than an ASCII letter or digit makes find() succeed. After trimming,
        // "ab12" passes, "ab c" fails, and an empty or blank string passes because nothing is
        // found; a null username throws at trim.
        pattern = Pattern.compile("[^a-z0-9]", Pattern.CASE_INSENSITIVE);
        return !pattern.matcher(username.trim()).find();
    }

    public static Boolean isValidEmail(String email) {
        if(EdenUtils.isEmpty(email)) {
            return false;
        }
        // Surrounding whitespace is trimmed before the full-string match against the platform
        // email pattern.
        return Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }

    public static Boolean isValidPhone(String phone) {
        if(EdenUtils.isEmpty(phone)) {
            return false;
        }
        // Separators are removed before counting, so "555-1234" keeps 7 characters and is
        // rejected; the pattern below then checks the original, unstripped text.
        if(PhoneNumberUtils.stripSeparators(phone).length() < 10) {
            return false;
        }

        return Patterns.PHONE.matcher(phone).matches();
    }

    public static String firstNotEmpty(Mapper<String, String> mapper, String ... items) {
        // The mapper runs only when some item is non-empty; otherwise the result is "" and the
        // mapper is never called.
        return !TextUtils.isEmpty(firstNotEmpty(items))? mapper.map(firstNotEmpty(items)) : "";
    }

    public static String firstNotEmpty(String ... items) {
        // TextUtils.isEmpty treats only null and "" as empty, so a blank " " counts as found; when
        // nothing matches, the result is "" instead of null.
        String found = itemFrom(items, item -> !TextUtils.isEmpty(item), null);
        return (found == null) ? "" : found;
    }

    /**
     * Scans in array order and returns the first item the predicate accepts, or def if none does;
     * null entries are passed to the predicate too.
     */
    public static <T> T itemFrom(T[] items, Predicate<T> predicate, T def) {
        for(T item : items) {
            if(predicate.test(item)) {
                return item;
            }
        }
        return def;
    }

    /***
     * This method removes leading zeroes (if adequately present)
     * @param str String from which zeroes should be removed
     * @return String without leading zeroes, a single zero if it consisted only of zeroes,
     * or the input itself if it is empty
     */
    public static String removeLeadingZeros(final String str) {
        if (EdenUtils.isEmpty(str)) {
            return str;
        }
        // The negative lookahead stops the run of zeros from reaching the end of the string, so
        // "000" keeps its last zero while "0012" becomes "12".
        return str.replaceFirst("^0+(?!$)", "");
    }

    /**
     * Takes a string and returns that string if it is not null. If it is null it returns an empty string instead.
     */
    public static String emptyIfNull(final String str) {
        return str == null ? "" : str;
    }

    public static boolean hideVivintPromo(boolean hbeEnrolled,
                                          boolean hbeInstallationPending,
                                          boolean hbeNotEligible,
                                          boolean nonHbeCustomer,
                                                      boolean isVivintHbeCustomer) {
        // True when any of the first four flags is set or the last is false; false only when all
        // four are false and the last is true.
        return hbeEnrolled || hbeInstallationPending || hbeNotEligible || nonHbeCustomer || !isVivintHbeCustomer;
    }

    /**
     * A single-method interface, so callers of itemFrom can pass a lambda.
     */
    public interface Predicate<T> {
        boolean test(T item);
    }

    public interface Mapper<T, E> {
        E map(T item);
    }
}
