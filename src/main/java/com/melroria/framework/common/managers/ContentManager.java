/*
 * Loads the app's content package and hands it to a consumer supplied by the caller, choosing
 * between a network fetch and a local copy. updateContent uses the stored last-update date and
 * whether Content.json exists in the app files directory to decide whether to call the API. A good
 * response is stored in util, written to that file, dated in preferences, passed to the consumer
 * and posted on the event bus. An error body, an app error or a network failure falls back to the
 * cached file, and then to a bundled asset.
 */
package com.melroria.framework.common.managers;

import android.content.Context;

import androidx.core.util.Consumer;

import clog.Clog;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.melroria.framework.common.CommonLibraryUtil;
import com.melroria.framework.common.CommonSharedPreferences;
import com.melroria.framework.common.api.ContentPackageApi;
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

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ContentManager {

    /**
     * Used both to write and to parse the stored last-update date; the pattern holds no time of
     * day.
     */
    private static final String DATE_FORMAT = "MMddyyyy";
    private static final String CONTENT_FILENAME = "Content.json";

    private final EventBus eventBus;
    private final CommonSharedPreferences prefs;
    private final CommonLibraryUtil util;
    private final ContentPackageApi api;
    private final RemoteAppConfigRepository remoteAppConfigRepository;

    /**
     * Package-private and marked for injection; ContentManager_Factory.newInstance calls it with
     * the five dependencies in this order.
     */
    @Inject
    ContentManager(EventBus eventBus,
                   CommonSharedPreferences prefs,
                   CommonLibraryUtil util,
                   ContentPackageApi api,
                   RemoteAppConfigRepository remoteAppConfigRepository) {
        this.eventBus = eventBus;
        this.prefs = prefs;
        this.util = util;
        this.api = api;
        this.remoteAppConfigRepository = remoteAppConfigRepository;
    }

    /**
     * When the API is used, this returns at once and onLoaded runs later from the Retrofit
     * callback; otherwise onLoaded runs before this method returns.
     */
    public void updateContent(final Context context, final Consumer<ContentPackage> onLoaded) {
        String lastUpdatedDateString = prefs.getContentPackageLastUpdatedDate();
        // With no stored date the package is fetched from the API, which falls back to the file
        // or asset on failure.
        if (lastUpdatedDateString != null) {
            Date lastUpdateDate = DateHelper.formattedStringToDate(lastUpdatedDateString, DATE_FORMAT);
            Date todayDate = Calendar.getInstance().getTime();
            if (shouldDownload(context, todayDate, lastUpdateDate)) {
                loadContentPackageFromApi(context, todayDate, onLoaded);
            } else {
                loadContentPackageFromFile(context, onLoaded);
            }
        } else {
            loadContentPackageFromApi(context, Calendar.getInstance().getTime(), onLoaded);
        }
    }

    /**
     * Skips the age check and the network; this path posts no OnContentPackageLoaded event.
     */
    public void updateContentFromFile(final Context context, final Consumer<ContentPackage> onLoaded) {
        loadContentPackageFromFile(context, onLoaded);
    }

    private void loadContentPackageFromApi(final Context context, final Date todayDate, final Consumer<ContentPackage> onLoaded) {
        Clog.d("Fetching content from API");
        Call<ContentPackage> call = api.fetchContent(remoteAppConfigRepository.getXApiKey());
        call.enqueue(
            new Callback<ContentPackage>() {
                @Override
                public void onResponse(Call<ContentPackage> call, Response<ContentPackage> response) {
                    // Retrofit gives a non-null error body for a non-success HTTP status, so the
                    // cached or bundled copy is used instead.
                    ResponseBody errorBody = response.errorBody();
                    ContentPackage contentPackage;
                    if (errorBody != null) {
                        loadContentPackageFromFile(context, onLoaded);
                    } else if ((contentPackage = response.body()) != null && contentPackage.hasAppError()) {
                        loadContentPackageFromFile(context, onLoaded);
                    } else {
                        // Reached when there is no error body and the package reports no app
                        // error; it is set in util first, then written to disk, so later calls
                        // within seven days can skip the network.
                        util.setContentPackage(contentPackage);
                        persistContent(context, contentPackage);

                        // The date is stamped only on this path, so a failed fetch keeps the old
                        // date and the next stale check asks the API again.
                        String formattedDate = DateHelper.formattedDateToString(todayDate, DATE_FORMAT);
                        prefs.setContentPackageLastUpdatedDate(formattedDate);
                        onLoaded.accept(contentPackage);
                        eventBus.post(new OnContentPackageLoaded(contentPackage, new PaymentLocationsContentPackage()));
                    }
                }

                @Override
                public void onFailure(Call<ContentPackage> call, Throwable t) {
                    // Network and conversion failures are logged and then served from disk, so
                    // onLoaded is still called.
                    AppLogger.trackException(t);
                    loadContentPackageFromFile(context, onLoaded);
                }
            }
        );
    }

    /**
     * Tries the cached file first and the bundled asset second; if both return null, util and
     * onLoaded receive null.
     */
    private void loadContentPackageFromFile(Context context, Consumer<ContentPackage> onLoaded) {
        Clog.d("Fetching content from file");
        ContentPackage contentPkg = loadFromFile(context);
        if (contentPkg == null) {
            contentPkg = loadFromAssets(context);
        }
        util.setContentPackage(contentPkg);

        onLoaded.accept(contentPkg);
    }

    /**
     * Rounds the millisecond gap to whole days: 7 days 12 hours is 7.5, which rounds to 8, while 7
     * days 11 hours rounds to 7. A null date throws inside the try, so the result stays 0.
     */
    private long getDayCount(Date lastUpdateDate, Date todayDate) {
        long days = 0;
        try {
            long todayMillis = todayDate.getTime();
            long updateDateMillis = lastUpdateDate.getTime();
            long oneDayMilli = 24 * 60 * 60 * 1000;  // one day
            days = Math.round((todayMillis - updateDateMillis) / (double) oneDayMilli);
        } catch (Exception ignore) {

        }
        return days;
    }

    /**
     * A missing cache file forces a fetch whatever the date. Otherwise only more than 7 rounded
     * days forces one, so exactly 7 days still reads from disk, and a future stored date gives a
     * negative count.
     */
    private boolean shouldDownload(Context context, Date todayDate, Date lastUpdateDate) {
        File f = getCachedContentFile(context);
        //Always download if the file is not there
        if (!f.exists()) {
            return true;
        }

        //check if the days count is marked as stale
        long days = getDayCount(lastUpdateDate, todayDate);

        Clog.d("Content package was last updated {} days ago", days);
        return (days > 7);
    }

    /**
     * shouldDownload, persistContent and loadFromFile all use this one path in the app's internal
     * files directory.
     */
    private File getCachedContentFile(Context context) {
        File appDir = context.getFilesDir();
        return new File(appDir, CONTENT_FILENAME);
    }

    /**
     * The stream is opened without append, so any earlier file is overwritten. Errors are logged
     * and not rethrown, so the caller stamps the date even if the write failed.
     */
    private void persistContent(Context context, ContentPackage pkg) {
        String json = getGson().toJson(pkg);

        try {
            File contentFile = getCachedContentFile(context);
            if (!contentFile.exists()) {
                contentFile.setWritable(true, true);
                contentFile.createNewFile();
            }

            FileOutputStream fos = new FileOutputStream(contentFile.getAbsolutePath());
            fos.write(json.getBytes());
            fos.close();
        } catch (Exception e) {
            AppLogger.trackException(e);
        }
    }

    /**
     * Returns null when the file is absent or when reading or parsing throws, which sends the
     * caller on to the asset. Lines are joined without separators, which JSON does not need.
     */
    private ContentPackage loadFromFile(Context context) {
        Clog.d("Fetching content from local cached file");
        FileInputStream is = null;
        InputStreamReader isr = null;
        BufferedReader br = null;

        try {
            File contentFile = getCachedContentFile(context);
            if (contentFile.exists()) {
                is = new FileInputStream(contentFile.getAbsolutePath());
                isr = new InputStreamReader(is);
                br = new BufferedReader(isr);

                StringBuilder sb = new StringBuilder();
                String line;

                while ((line = br.readLine()) != null) {
                    sb.append(line);
                }

                isr.close();
                br.close();
                is.close();

                String json = sb.toString();
                return getGson().fromJson(json, ContentPackage.class);
            }
        } catch (Exception e) {
            AppLogger.trackException(e);
        }

        return null;
    }

    /**
     * Reads the copy shipped under assets/json/content.json and returns null if it cannot be
     * opened or parsed.
     */
    private ContentPackage loadFromAssets(Context ctx) {
        Clog.d("Fetching content from assets fallback");
        try {
            InputStream is = ctx.getAssets().open("json/content.json");
            InputStreamReader isr = new InputStreamReader(is);
            return getGson().fromJson(isr, ContentPackage.class);
        } catch (Exception e) {
            AppLogger.trackException(e);
        }

        return null;
    }

    /**
     * Builds a fresh lenient Gson on each call, so the write and both reads accept the same
     * relaxed JSON syntax.
     */
    private Gson getGson() {
        GsonBuilder gsonb = new GsonBuilder();
        gsonb.setLenient();
        return gsonb.create();
    }
}
