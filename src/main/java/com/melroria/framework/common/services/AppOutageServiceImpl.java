/*
 * Decides whether the app is in an outage by calling the outage API and reading the schedule it
 * returns. Server errors count as an outage, while 403 and unknown-host failures count as no
 * outage, and any other failure becomes a ServiceException. Each message in the response is
 * checked against the injected time and kept only if it is active. The kept messages are sorted by
 * priority ordinal, and the first one ends the stream with an exception that carries its text.
 * With no active message the result is false.
 */
package com.melroria.framework.common.services;

import com.melroria.framework.common.api.AppOutageApi;
import com.melroria.framework.common.api.models.response.ActiveOutageResponse;
import com.melroria.framework.common.exceptions.AppOutageException;
import com.melroria.framework.common.exceptions.AppOutageTrumpAllException;
import com.melroria.framework.common.exceptions.ServiceException;
import com.melroria.framework.common.helpers.DataHelper;
import com.melroria.framework.common.helpers.DateHelper;
import com.melroria.framework.common.helpers.NumberUtils;
import com.melroria.framework.common.helpers.StreamSupportMigration;
import com.melroria.framework.common.managers.RemoteAppConfigRepository;
import com.melroria.framework.common.services.models.ActiveOutageMessage;

import io.reactivex.Single;

import java.net.UnknownHostException;
import java.time.LocalDateTime;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.HttpException;

public class AppOutageServiceImpl implements AppOutageService {

    private AppOutageApi appOutageApi;
    /**
     * This is a fixed moment supplied at construction under the nowWithTime name. Every check
     * compares outage windows against this value, not against the live clock.
     */
    private LocalDateTime now;
    private RemoteAppConfigRepository remoteAppConfigRepository;

    @Inject
    public AppOutageServiceImpl(AppOutageApi appOutageApi, @Named("nowWithTime") LocalDateTime now, RemoteAppConfigRepository remoteAppConfigRepository) {
        this.appOutageApi = appOutageApi;
        this.now = now;
        this.remoteAppConfigRepository = remoteAppConfigRepository;
    }

    @Override
    public Single<Boolean> isActiveOutage() {
        // A literal brand name and the remote-config API key are sent on each check, and the key
        // is read each time isActiveOutage is called.
        return appOutageApi.checkActiveOutage("Reliant", remoteAppConfigRepository.getXApiKey()).onErrorResumeNext(throwable -> {
            ActiveOutageResponse result = new ActiveOutageResponse();

            // Failures are turned into a response: 503 becomes an unknown outage and yields true,
            // while 403 or an unknown host becomes no unknown outage and goes on to an empty
            // schedule check.
            if (throwable instanceof HttpException) {
                HttpException e = (HttpException) throwable;
                if (e.code() >= 500) {
                    result.setUnknownOutage(true);
                    return Single.just(result);
                }
                else if (e.code() == 403) {
                    result.setUnknownOutage(false);
                    return Single.just(result);
                }
            } else if (throwable instanceof UnknownHostException) {
                result.setUnknownOutage(false);
                return Single.just(result);
            }

            // Any other failure, including HTTP codes below 500 other than 403, surfaces as a
            // ServiceException carrying the original message.
            return Single.error(new ServiceException(null, throwable.getMessage()));
        }).flatMap(response -> {
            // An unknown-outage flag, which the 5xx mapping above sets, reports true at once
            // without reading any schedule.
            boolean hasErrorOrException = response.getUnknownOutage();
            if (hasErrorOrException) {
                return Single.just(true);
            }

            ActiveOutageResponse.ScheduleList scheduleList = response.getScheduleList();
            if (scheduleList != null) {
                List<ActiveOutageResponse.MessageData> messageDataList = scheduleList.getMessageData();
                if (messageDataList != null) {
                    // Maps each message, keeps only those marked as found, then sorts them
                    // ascending by priority ordinal, so the lowest ordinal comes first.
                    Iterator<ActiveOutageMessage> outageIterator = StreamSupportMigration.mapThenFilterThenSort(
                        messageDataList,
                        this::mapMessage,
                        ActiveOutageMessage::getFoundOutageMessage,
                        (activeOutageMessage, t1) ->
                            Integer.compare(
                                activeOutageMessage.getActiveOutagePriority().ordinal(),
                                t1.getActiveOutagePriority().ordinal()
                            )
                    ).iterator();

                    // Every message mapMessage builds carries one of the three priorities tested
                    // below. So the first message in sorted order always ends the check, and later
                    // ones are never read.
                    while (outageIterator.hasNext()) {
                        ActiveOutageMessage activeOutageMsg = outageIterator.next();
                        String outageMessage = activeOutageMsg.getOutageMessage();

                        if (activeOutageMsg.getActiveOutagePriority() ==
                            ActiveOutageMessage.ActiveOutageMessagePriority.TRUMP_ALL) {
                            // TRUMP_ALL gets its own exception type so that callers can tell it
                            // apart from ordinary outages.
                            return Single.error(new AppOutageTrumpAllException(outageMessage));
                        }
                        if (activeOutageMsg.getActiveOutagePriority() ==
                            ActiveOutageMessage.ActiveOutageMessagePriority.SCHEDULED ||
                            activeOutageMsg.getActiveOutagePriority() ==
                                ActiveOutageMessage.ActiveOutageMessagePriority.UNSCHEDULED) {
                            return Single.error(new AppOutageException(outageMessage));
                        }
                    }
                }
            }

            // Reached when there is no schedule list, no message list, or no message active right
            // now.
            return Single.just(false);
        });
    }

    /**
     * Turns one raw message into an ActiveOutageMessage and decides whether it is active at now.
     * By default the scheduled start and end fields are used.
     */
    private ActiveOutageMessage mapMessage(ActiveOutageResponse.MessageData messageData) {
        ActiveOutageMessage activeOutageMessage = new ActiveOutageMessage();
        activeOutageMessage.setOutageMessage(messageData.getOutageMessage());

        boolean foundOutageMessage = false;
        boolean foundTrumpAllMessage;

        LocalDateTime startDate = DateHelper.formattedStringToLocalDateTime(
            messageData.getScheduledOutageStart(), ActiveOutageMessage.DATE_TIME_FORMATTER
        );
        LocalDateTime endDate = DateHelper.formattedStringToLocalDateTime(
            messageData.getScheduledOutageEnd(), ActiveOutageMessage.DATE_TIME_FORMATTER
        );

        boolean nonScheduledOutageFlag = DataHelper.isTruthy(messageData.getNonScheduledOutageFlag());

        // A trump-all code or a truthy non-scheduled flag switches to the non-scheduled dates. For
        // example, a flagged message with another code uses those dates, but foundTrumpAllMessage
        // stays false.
        if (isTrumpAll(messageData) || nonScheduledOutageFlag) {
            foundTrumpAllMessage = isTrumpAll(messageData);
            startDate = DateHelper.formattedStringToLocalDateTime(
                messageData.getNonScheduledOutageStart(), ActiveOutageMessage.DATE_TIME_FORMATTER
            );
            endDate = DateHelper.formattedStringToLocalDateTime(
                messageData.getNonScheduledOutageEnd(), ActiveOutageMessage.DATE_TIME_FORMATTER
            );
        } else {
            foundTrumpAllMessage = false;
        }

        boolean outageStatus = DataHelper.isTruthy(messageData.getOutageStatus());

        // 2 is passed as the fallback value. Any result other than 0 or 1 leaves UNSCHEDULED, so
        // "0" gives TRUMP_ALL, "1" gives SCHEDULED and "7" gives UNSCHEDULED.
        int priorityRaw = NumberUtils.safeParseInteger(messageData.getMessagePriority(), 2);
        ActiveOutageMessage.ActiveOutageMessagePriority priority = ActiveOutageMessage.ActiveOutageMessagePriority.UNSCHEDULED;

        switch (priorityRaw) {
            case 0:
                priority = ActiveOutageMessage.ActiveOutageMessagePriority.TRUMP_ALL;
                break;
            case 1:
                priority = ActiveOutageMessage.ActiveOutageMessagePriority.SCHEDULED;
                break;
            default:
                break;
        }
        activeOutageMessage.setActiveOutagePriority(priority);

        // Both dates must parse, and they are stored only then. Both ends of the window are
        // exclusive: with start 10:00 and end 12:00, a now of 11:00 is active but 12:00 is not.
        boolean foundMessage = startDate != null && endDate != null;
        if (foundMessage) {
            activeOutageMessage.setStartDate(startDate);
            activeOutageMessage.setEndDate(endDate);
            foundMessage = now.isAfter(startDate) && now.isBefore(endDate);
        }

        // A trump-all coded message counts only if its priority also maps to TRUMP_ALL, so with
        // priority "1" it is dropped even while active. Other messages need only the window and a
        // truthy outage status.
        if (foundTrumpAllMessage) {
            foundOutageMessage = outageStatus && priority == ActiveOutageMessage.ActiveOutageMessagePriority.TRUMP_ALL && foundMessage;
        }
        else {
            foundOutageMessage = foundMessage && outageStatus;
        }

        activeOutageMessage.setFoundOutageMessage(foundOutageMessage);

        return activeOutageMessage;
    }

    /**
     * Exact, case-sensitive match on the message code, and a null code is never trump-all.
     */
    private boolean isTrumpAll(ActiveOutageResponse.MessageData messageData) {
        String msgCode = messageData.getMessageCode();
        return msgCode != null && msgCode.equals("trumpall-outage-msg-txt");
    }
}
