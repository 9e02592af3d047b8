/*
 * Keeps payment location content current by choosing between a network fetch and local copies.
 * updatePaymentLocationsContent reads the last-update date from preferences. It downloads when no
 * cached file exists or when more than seven days have passed, and otherwise reads the cached
 * file. A successful download is stored in CommonLibraryUtil, written to the cache file, dated in
 * preferences, handed to the caller's consumer and announced on the event bus. Each failed
 * download falls back to the cached file and then to a bundled asset. That result is stored and
 * delivered the same way, even when it is null.
 */
package com.melroria.framework.common.managers;

import android.content.Context;

import androidx.core.util.Consumer;

import clog.Clog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.api.PaymentLocationsApi;
import com.melroria.framework.common.events.OnContentPackageLoaded;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.ContentPackage;
import com.melroria.framework.common.models.PaymentLocationsContentPackage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AppPaymentLocationsManager {

    private final PaymentLocationsApi paymentLocationsApi;
    private final EventBus            eventBus;
    private final CommonSharedPreferences      prefs;
    private final CommonLibraryUtil util;
    private final RemoteAppConfigRepository    remoteAppConfigRepository;

    @Inject AppPaymentLocationsManager(EventBus eventBus,
                                       CommonSharedPreferences prefs,
                                       CommonLibraryUtil util,
                                       PaymentLocationsApi paymentLocationsApi,
                                       RemoteAppConfigRepository remoteAppConfigRepository) {
        this.eventBus = eventBus;
        this.prefs = prefs;
        this.util = util;
        this.paymentLocationsApi = paymentLocationsApi;
        this.remoteAppConfigRepository = remoteAppConfigRepository;
    }

    /**
     * Acts only when a last-update date is stored. With no date it returns without fetching or
     * calling onLoaded. In this class the date is written only after a successful download.
     */
    public void updatePaymentLocationsContent(Context context,
                                              Consumer<PaymentLocationsContentPackage> onLoaded) {

        String paymentLocationsLatUpdatedDate = prefs.getPaymentLocationsLastUpdatedDate();

        if (paymentLocationsLatUpdatedDate != null) {
            Date contentPackageLastUpdatedDate
                    = DateHelper.formattedStringToDate(paymentLocationsLatUpdatedDate, DATE_FORMAT);

            // todayDate is captured once and used twice: for the age check and, after a download,
            // as the new stored date.
            final Date todayDate = Calendar.getInstance().getTime();

            boolean paymentLocationsDownload
                    = shouldPaymentLocaitonsDownload(context, todayDate, contentPackageLastUpdatedDate);

            if (paymentLocationsDownload) {
                loadPaymentLocationsFromApi(context, todayDate, onLoaded);
            } else {
                loadPaymentLocationsFromFile(context, onLoaded);
            }
        }
    }


    private void loadPaymentLocationsFromApi(Context context,
                                             Date todayDate,
                                             Consumer<PaymentLocationsContentPackage> onLoaded) {
        Clog.d("Fetching payment locations content from API");


        // The request carries the API key from the remote config. enqueue runs it asynchronously,
        // so onLoaded is called later from a callback rather than before this method returns.
        Call<PaymentLocationsContentPackage> call
                = paymentLocationsApi.fetchPaymentLocations(remoteAppConfigRepository.getXApiKey());

        call.enqueue(new Callback<PaymentLocationsContentPackage>() {
            @Override
            public void onResponse(Call<PaymentLocationsContentPackage> call,
                                   Response<PaymentLocationsContentPackage> response) {
                // Retrofit sets errorBody only for unsuccessful HTTP responses, so any such status
                // reads the local copy instead.
                if (response.errorBody() != null) {
                    loadPaymentLocationsFromFile(context, onLoaded);
                } else {
                    PaymentLocationsContentPackage contentPackage = response.body();
                    // Only a package that reports an app error is rejected here. Anything else,
                    // including a null body, is treated as fresh content.
                    if (contentPackage != null && contentPackage.hasAppError()) {
                        loadPaymentLocationsFromFile(context, onLoaded);
                    } else {
                        util.setPaymentLocationsContentPackage(contentPackage);
                        persistPaymentLocationsContent(context, contentPackage);

                        String lastUpdated = DateHelper.formattedDateToString(todayDate, DATE_FORMAT);
                        // This writes the payment locations date that the method above reads.
                        prefs.setPaymentLocationsLastUpdatedDate(lastUpdated);

                        onLoaded.accept(contentPackage);

                        // The event pairs an empty ContentPackage with the payment package.
                        eventBus.post(new OnContentPackageLoaded(new ContentPackage(), contentPackage));
                    }
                }
            }

            @Override
            public void onFailure(Call<PaymentLocationsContentPackage> call,
                                  Throwable t) {
                // Network and conversion failures are logged and then served from the local
                // copies.
                AppLogger.trackException(t);
                loadPaymentLocationsFromFile(context, onLoaded);
            }
        });

    }

    private void loadPaymentLocationsFromFile(Context context,
                                              Consumer<PaymentLocationsContentPackage> onLoaded) {

        Clog.d("Fetching Payment Locations content from file");

        // Tries the cached file first and the bundled asset second. If both yield null, null is
        // still stored in util and passed to onLoaded.
        PaymentLocationsContentPackage contentPackage = loadPaymentLocationsFromFile(context);
        if (contentPackage == null) {
            contentPackage = loadPaymentLocationsFromAssets(context);
        }
        util.setPaymentLocationsContentPackage(contentPackage);
        onLoaded.accept(contentPackage);
    }

    /**
     * The pattern holds month, day and year only, so the stored date has day precision.
     */
    private static final String DATE_FORMAT = "MMddyyyy";

    /**
     * Converts the millisecond difference to days and rounds to the nearest whole day. For
     * example, 656,640,000 ms is 7.6 days and rounds to 8, while 7.4 days rounds to 7. A null date
     * makes getTime throw; the exception is caught and the count stays 0.
     */
    private long getDayCount(Date startDate, Date endDate) {
        long dayCount = 0;
        try {
            long diff = endDate.getTime() - startDate.getTime();
            double daysDouble = (diff) / (1000.0 * 60 * 60 * 24);
            dayCount = Math.round(daysDouble);
        } catch (Exception e) {
            // no-op
        }
        return dayCount;
    }

    private static final int DAYS_BETWEEN_CONTENT_PULL = 7;
    /**
     * A missing cache file forces a download regardless of age. Otherwise the test is strictly
     * greater than seven: a count of 7 keeps the cache, 8 downloads, and a negative count from a
     * future stored date never downloads.
     */
    private boolean shouldPaymentLocaitonsDownload(Context context, Date todayDate, Date lastUpdated) {
        // see if we have any content cached yet
        File file = getPaymentLocationsCachedContent(context);
        if (!file.exists()) {
            return true;
        }

        boolean download = false;
        long dayCount = getDayCount(lastUpdated, todayDate);
        // if we're past the desired time to download, do so
        Clog.d("Content package was last updated {} days ago", dayCount);
        download = dayCount > DAYS_BETWEEN_CONTENT_PULL;


        return download;
    }

    private static final String PAYMENT_LOCATIONS_CONTENT_FILENAME = "Payment_Locations_Content.json";

    private File getPaymentLocationsCachedContent(Context context) {
        return new File(context.getFilesDir(), PAYMENT_LOCATIONS_CONTENT_FILENAME);
    }

    /**
     * Writes the package as JSON with the lenient Gson, replacing any previous file. Errors are
     * logged and swallowed, so the date in preferences is still updated if this write fails.
     */
    private void persistPaymentLocationsContent(Context context, PaymentLocationsContentPackage content) {

        Gson gson = getGson();
        String json = gson.toJson(content);
        try {
            File file = getPaymentLocationsCachedContent(context);
            if (!file.exists()) {
                file.setWritable(true, true);
                file.createNewFile();
            }

            FileOutputStream fileOutputStream = new FileOutputStream(file.getAbsolutePath());
            fileOutputStream.write(json.getBytes());
            fileOutputStream.close();

        } catch (Exception e) {
            AppLogger.trackException(e);
        }

    }

    /**
     * Returns null when the file is missing or when reading or parsing throws, which sends the
     * caller on to the asset copy.
     */
    private PaymentLocationsContentPackage loadPaymentLocationsFromFile(Context context) {
        Clog.d("Fetching payment locations content from local cached file");
        try {
            File file = getPaymentLocationsCachedContent(context);
            if (file.exists()) {
                FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());

                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);

                BufferedReader reader = new BufferedReader(inputStreamReader);
                StringBuilder sb = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                inputStreamReader.close();
                reader.close();
                fileInputStream.close();

                String json = sb.toString();

                Gson gson = getGson();
                return gson.fromJson(json, PaymentLocationsContentPackage.class);
            }
        } catch (Exception e) {
            AppLogger.trackException(e);
        }
        return null;
    }

    private PaymentLocationsContentPackage loadPaymentLocationsFromAssets(Context context) {
        Clog.d("Fetching payment locations content from assets fallback");
        try {
            // This bundled copy under assets/json is packaged with the app, so it is the last
            // source when both network and cache fail.
            InputStream is = context.getAssets().open("json/payment_locations_content.json");
            Gson gson = getGson();

            PaymentLocationsContentPackage content =
                    gson.fromJson(new InputStreamReader(is), PaymentLocationsContentPackage.class);

            return content;

        } catch (Exception e) {
            AppLogger.trackException(e);
        }
        return null;
    }

    /**
     * Builds a new Gson with lenient parsing enabled on every call. All three read and write paths
     * use it.
     */
    private Gson getGson() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.setLenient();

        return gsonBuilder.create();

    }
}
