/*
 * Mutable holder for an outage notice: its time window, priority, whether an outage is active,
 * whether a message was found, and the text. A fresh instance reads as no outage, no message
 * found, empty text, UNSCHEDULED priority and null dates until callers fill it through the
 * setters.
 */
package com.melroria.framework.common.services.models;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public class ActiveOutageMessage {

    /**
     * Formats and parses 24-hour timestamps with seconds and no zone or offset; it is public for
     * other code to use, since nothing in this class applies it.
     */
    public static final DateTimeFormatter DATE_TIME_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private LocalDateTime startDate = null;
    private LocalDateTime endDate = null;
    private ActiveOutageMessagePriority activeOutagePriority = ActiveOutageMessagePriority.UNSCHEDULED;
    /**
     * Boxed Booleans, so the setters accept null and these getters can then return null.
     */
    private Boolean outageStatus = false;
    private Boolean foundOutageMessage = false;
    private String outageMessage = "";

    public LocalDateTime getStartDate() {
        return startDate;
    }

    public LocalDateTime getEndDate() {
        return endDate;
    }

    public ActiveOutageMessagePriority getActiveOutagePriority() {
        return activeOutagePriority;
    }

    public Boolean getOutageStatus() { return outageStatus; }

    public Boolean getFoundOutageMessage() { return foundOutageMessage; }

    public String getOutageMessage() { return outageMessage; }

    public void setStartDate(LocalDateTime startDate) {
        this.startDate = startDate;
    }

    public void setEndDate(LocalDateTime endDate) {
        this.endDate = endDate;
    }

    public void setActiveOutagePriority(ActiveOutageMessagePriority activeOutagePriority) {
        this.activeOutagePriority = activeOutagePriority;
    }

    public void setOutageStatus(Boolean outageStatus) { this.outageStatus = outageStatus; }

    public void setFoundOutageMessage(Boolean foundOutageMessage) { this.foundOutageMessage = foundOutageMessage; }

    public void setOutageMessage(String outageMessage) { this.outageMessage = outageMessage; }

    /**
     * Declared order gives ordinals TRUMP_ALL 0, SCHEDULED 1, UNSCHEDULED 2, which is what
     * compareTo and ordinal() use.
     */
    public enum ActiveOutageMessagePriority {
        TRUMP_ALL, SCHEDULED, UNSCHEDULED
    }
}
