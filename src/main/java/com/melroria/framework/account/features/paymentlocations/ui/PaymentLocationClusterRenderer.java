package com.melroria.framework.account.features.paymentlocations.ui;

import android.content.Context;

import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.Cluster;
import com.google.maps.android.clustering.ClusterManager;
import com.google.maps.android.clustering.view.DefaultClusterRenderer;

/**
 * Cluster rendering depends on the radius passed at construction, so a renderer must be rebuilt
 * when the search radius changes.
 */
public class PaymentLocationClusterRenderer extends DefaultClusterRenderer<PaymentLocationClusterItem> {
    private final double searchRadius;

    public PaymentLocationClusterRenderer(Context context, GoogleMap map, ClusterManager<PaymentLocationClusterItem> clusterManager, double searchRadius) {
        super(context, map, clusterManager);
        this.searchRadius = searchRadius;
    }

    /**
     * No clusters are shown when the search radius is 2.5 miles or less;
     * otherwise only groups of at least 5 items are shown as a cluster
     * @param cluster the cluster to check
     * @return If the cluster should be shown or not
     */
    @Override
    protected boolean shouldRenderAsCluster(Cluster<PaymentLocationClusterItem> cluster) {
        //at a small radius, never render clusters
        if(searchRadius <= 2.5) return false;

        // Above 2.5 miles, groups of four or fewer still show as separate markers; for example, a
        // group of 5 becomes one cluster icon.
        return cluster.getSize() >= 5;
    }
}
