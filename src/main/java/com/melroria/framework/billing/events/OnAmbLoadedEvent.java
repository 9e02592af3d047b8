/*
 * Carries the result of loading Amb data to event subscribers, as either a full payload or an
 * error marker. The ten-argument constructor stores each value as given. The no-argument
 * constructor builds the error form, with error true, every reference null, both flags false and
 * every amount zero. All fields are final and are read only through getters. The list reference is
 * stored as passed.
 */
package com.melroria.framework.billing.events;

import com.melroria.framework.billing.ui.tab.BillPostPayPageUiModel;
import com.melroria.framework.common.events.Event;
import com.melroria.framework.common.models.AmbDetails;
import com.melroria.framework.common.models.AmbProgramStatus;
import com.melroria.framework.common.models.AmbType;

import java.util.List;

public class OnAmbLoadedEvent extends Event {
    private final boolean error;
    private final BillPostPayPageUiModel uiModel;
    private final boolean enrolled;
    private final List<AmbDetails> ambDetails;
    private final AmbProgramStatus ambProgramStatus;
    private final double balance;
    private final boolean eligible;
    private final double ambAmount;
    private final double ambBillAmount;
    private final AmbType ambType;

    /**
     * No argument is checked, so nulls and any amounts pass straight through to the getters.
     */
    public OnAmbLoadedEvent(boolean error, BillPostPayPageUiModel uiModel, boolean enrolled, List<AmbDetails> ambDetails, AmbProgramStatus ambProgramStatus, double balance, boolean eligible, double ambAmount, double ambBillAmount, AmbType ambType) {
        this.error = error;
        this.uiModel = uiModel;
        this.enrolled = enrolled;
        this.ambDetails = ambDetails;
        this.ambProgramStatus = ambProgramStatus;
        this.balance = balance;
        this.eligible = eligible;
        this.ambAmount = ambAmount;
        this.ambBillAmount = ambBillAmount;
        this.ambType = ambType;
    }

    /**
     * In this form, getUiModel, getAmbDetails, getAmbProgramStatus and getAmbType return null, so
     * subscribers should check isError before reading them.
     */
    public OnAmbLoadedEvent() {
        error = true;
        uiModel = null;
        enrolled = false;
        ambDetails = null;
        ambProgramStatus = null;
        balance = 0;
        eligible = false;
        ambAmount = 0;
        ambBillAmount = 0;
        ambType = null;
    }

    /**
     * True for every event built by the no-argument constructor; otherwise it is whatever the
     * caller passed.
     */
    public boolean isError() {
        return error;
    }

    public BillPostPayPageUiModel getUiModel() {
        return uiModel;
    }

    public boolean isEnrolled() {
        return enrolled;
    }

    public List<AmbDetails> getAmbDetails() {
        return ambDetails;
    }

    public AmbProgramStatus getAmbProgramStatus() {
        return ambProgramStatus;
    }

    /**
     * The error form returns 0 here, which cannot be told apart from a real zero balance without
     * checking isError.
     */
    public double getBalance() {
        return balance;
    }

    public boolean isEligible() {
        return eligible;
    }

    public double getAmbAmount() {
        return ambAmount;
    }

    public double getAmbBillAmount() {
        return ambBillAmount;
    }

    public AmbType getAmbType() {
        return ambType;
    }
}
