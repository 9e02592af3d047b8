/*
 * Base for the states a current bill tile can be in. Each state carries a priority passed to
 * Prioritized, and subclasses supply an AccountStatus along with the text for the tile's title,
 * body, subtitle, button, and show and hide details controls. The shared click behavior posts a
 * pay-bill request tagged with billTile.
 */
package com.melroria.framework.billing.ui.tile;

import android.content.Context;

import com.zenvivik.orchid.api.registration.Prioritized;
import com.melroria.framework.common.events.OnRequestPayBillEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.base.BaseActivity;
import com.melroria.framework.common.ui.tile.Tile;

public abstract class BillTileState extends Prioritized {
    public enum AccountStatus {CREDIT, NORMAL, WARNING, DANGER}

    protected final EventBus eventBus;
    /**
     * Starts out null, and nothing in this class assigns it.
     */
    protected CurrentBillTile billTile = null;

    public BillTileState(int priority, EventBus eventBus) {
        super(priority);
        this.eventBus = eventBus;
    }

    public abstract AccountStatus getAccountStatus();

    public abstract String getTitleText(Context context, Tile.Area area);

    public abstract String getTextContent(Context context, Tile.Area area);

    public abstract String getSubtitleText(Context context, Tile.Area area);

    public abstract String getTextButtonText(Context context, Tile.Area area);

    public abstract String getMoreDetailsText(Context context);

    public abstract String getHideMoreDetailsText(Context context);

    public abstract String getSpecification();

    public void handleClick(BaseActivity activity) {
        // Every state posts the same request unless a subclass overrides this method.
        eventBus.post(new OnRequestPayBillEvent("billTile"));
    }
}
