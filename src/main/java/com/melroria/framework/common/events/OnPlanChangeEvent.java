/*
 * Reports a plan change: whether it was submitted, plus the pending plan name and signed date as
 * strings.
 */
package com.melroria.framework.common.events;

public class OnPlanChangeEvent extends Event {

    /**
     * The fields are package-private and not final, so same-package code can change them after
     * construction.
     */
    boolean planChangeSubmitted;
    String swapPendingPlanName;
    String swapSignedDate;


    public OnPlanChangeEvent(boolean planChangeSubmitted, String swapPendingPlanName, String swapSignedDate) {
        this.planChangeSubmitted = planChangeSubmitted;
        this.swapPendingPlanName = swapPendingPlanName;
        this.swapSignedDate = swapSignedDate;
    }

    public boolean isPlanChangeSubmitted() {
        return planChangeSubmitted;
    }

    public String getSwapPendingPlanName() {
        return swapPendingPlanName;
    }

    public String getSwapSignedDate() {
        return swapSignedDate;
    }

}
