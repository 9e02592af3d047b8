package com.melroria.framework.billing;

import com.melroria.framework.billing.ui.tile.AutoPayTile;
import com.melroria.framework.billing.ui.tile.AverageMonthlyBillingTile;
import com.melroria.framework.billing.ui.tile.CurrentBillTile;
import com.melroria.framework.billing.ui.tile.PaperlessTile;
import com.melroria.framework.billing.ui.tile.PostPayBillTileState;
import com.melroria.framework.billing.ui.tile.TouTile;
import com.melroria.framework.common.ui.base.BaseApplication;

import dagger.hilt.EntryPoints;

/**
 * Hilt entry point for objects that need dependency injection provided within
 * the Billing library.
 *
 * <p>
 * See {@link BillingLibraryModule} for dependencies contributed.
 * </p>
 */
public interface BillingLibraryComponent {

    /**
     * Looks up the entry point on the shared application instance, so it can only be called once
     * BaseApplication.sharedInstance has been set; before that the lookup has no component to
     * resolve.
     */
    static BillingLibraryComponent get() {
        return EntryPoints.get(BaseApplication.sharedInstance, BillingLibraryComponent.class);
    }

    /**
     * Fills the injected fields of a tile built outside Dagger.
     */
    void inject(CurrentBillTile currentBillTile);

    void inject(AverageMonthlyBillingTile averageMonthlyBillingTile);

    void inject(PaperlessTile paperlessTile);

    /**
     * PostPayBillTileState is injected here even though it is not a Tile, so its fields are filled
     * the same way.
     */
    void inject(PostPayBillTileState postPayBillTileState);

    void inject(AutoPayTile autoPayTile);

    void inject(TouTile touTile);
}
