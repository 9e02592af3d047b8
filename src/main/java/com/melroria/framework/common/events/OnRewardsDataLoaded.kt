/*
 * Event carrying two required booleans: rewards eligibility and rewards enrollment.
 */
package com.melroria.framework.common.events

class OnRewardsDataLoaded(val isRewardsEligible : Boolean, val isRewardsEnrolled : Boolean) : Event()
