/*
 * Groups the vpp1 and vpp2 holders, each carrying its own incentive list.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class CommonIncentiveDetails(
    val vpp1: CommonIncentiveVpp1,
    val vpp2: CommonIncentiveVpp2
)
