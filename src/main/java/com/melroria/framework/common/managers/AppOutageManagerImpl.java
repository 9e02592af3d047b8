/*
 * Checks with the outage service whether the app is under an outage, and reports the outcome on
 * the event bus. The service signals an outage by failing. An outage exception makes checkOutage
 * save the message as JSON in the app's files directory and then post an outage event that carries
 * it. Any other error is logged and posts an event with no message. A successful result is only
 * logged, and the saved file can be read back into an AppOutageData by loadFromFile.
 */
package com.melroria.framework.common.managers;

import android.content.Context;

import clog.Clog;

import com.google.gson.Gson;
import com.melroria.framework.common.events.OnAppOutage;
import com.melroria.framework.common.exceptions.AppOutageException;
import com.melroria.framework.common.exceptions.AppOutageTrumpAllException;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.models.UserSession;
import com.melroria.framework.common.services.AppOutageService;
import com.melroria.framework.common.services.models.AppOutageData;
import com.melroria.framework.common.ui.base.BaseActivity;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;

import javax.inject.Inject;

public class AppOutageManagerImpl implements AppOutageManager {

    private final AppOutageService appOutageService;
    private final EventBus         eventBus;
    private final UserSession      userSession;

    @Inject
    public AppOutageManagerImpl(AppOutageService appOutageService, EventBus eventBus, UserSession userSession) {
        this.appOutageService = appOutageService;
        this.eventBus = eventBus;
        this.userSession = userSession;
    }

    @Override
    public void checkOutage(BaseActivity baseActivity) {
        DataHelper.subscribe(appOutageService.isActiveOutage(),
                             isActive -> Clog.d("checkOutage result: " + isActive),
                             error -> {
                                 String message = error.getMessage();
                                 // Both outage exception types are handled the same way. The
                                 // activity also serves as the Context for the file write, and the
                                 // file is written before the event is posted.
                                 if (error instanceof AppOutageTrumpAllException) {
                                     persistAppOutageData(baseActivity, new AppOutageData(true, message));
                                     eventBus.post(new OnAppOutage(baseActivity, false, true, message));
                                 } else if (error instanceof AppOutageException) {
                                     persistAppOutageData(baseActivity, new AppOutageData(true, message));
                                     eventBus.post(new OnAppOutage(baseActivity, false, true, message));
                                 } else {
                                     // Unexpected errors are reported but not saved. Compared with
                                     // the outage branches, the event's second argument becomes
                                     // true and the message is null.
                                     AppLogger.trackException(error);
                                     eventBus.post(new OnAppOutage(baseActivity, true, true, null));
                                 }
                             });
    }

    private static final String CONTENT_FILENAME = "maintenance_schedule.json";

    /**
     * Writing and reading both resolve to the same path, filesDir/maintenance_schedule.json.
     */
    private File getCachedAppOutageData(Context context) {
        return new File(context.getFilesDir(), CONTENT_FILENAME);
    }

    /**
     * Serialises the data with a default Gson and overwrites the whole file. Any failure, such as
     * an I/O error, is sent to AppLogger and otherwise swallowed, so callers never learn whether
     * the write succeeded.
     */
    private void persistAppOutageData(Context context, AppOutageData content) {

        Gson gson = new Gson();
        String json = gson.toJson(content);
        try {
            File file = getCachedAppOutageData(context);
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
     * Returns null when the file is absent or when reading or parsing throws, so null covers both
     * "nothing saved" and a damaged file.
     */
    private AppOutageData loadFromFile(Context context) {
        Clog.d("Fetching schedule from local cached file");
        try {
            File file = getCachedAppOutageData(context);
            if (file.exists()) {
                FileInputStream fileInputStream = new FileInputStream(file.getAbsolutePath());

                InputStreamReader inputStreamReader = new InputStreamReader(fileInputStream);

                BufferedReader reader = new BufferedReader(inputStreamReader);
                StringBuilder sb = new StringBuilder();
                String line = null;
                // Lines are joined without their line breaks, which JSON ignores as whitespace
                // between tokens.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                inputStreamReader.close();
                reader.close();
                fileInputStream.close();
                String json = sb.toString();

                Gson gson = new Gson();
                return gson.fromJson(json, AppOutageData.class);
            }
        } catch (Exception e) {
            AppLogger.trackException(e);
        }
        return null;
    }
}
