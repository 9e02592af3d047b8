/*
 * Response body of the production series calls. Lombok generates its accessors, toString, equals
 * and hashCode, with equality also covering the BaseResponse fields.
 */
package com.melroria.framework.solar.api.models;

import com.melroria.framework.common.models.BaseResponse;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
public class SolarResponse extends BaseResponse {

    private boolean prevDataAvailable;
    private boolean nextDataAvailable;
    private double lifeTimeProduction;
    private String lifeTimeProductionUnits;
    private String weekOfMessage;
    private double totalProduction;
    private CarbonFootprintOffset carbonFootprintOffset;
    private List<SolarDataPoint> productionDataList;
    private int accountId;
    private int year;
    /**
     * Starts null and is left out of toString and equality, so attaching consumption data never
     * changes how two responses compare.
     */
    @ToString.Exclude
    @EqualsAndHashCode.Exclude
    private SolarConsumptionResponse solarConsumptionResponse = null;
}
