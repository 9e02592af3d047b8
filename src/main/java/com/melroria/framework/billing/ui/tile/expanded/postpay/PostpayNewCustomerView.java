package com.melroria.framework.billing.ui.tile.expanded.postpay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melroria.framework.billing.R;
import com.melroria.framework.billing.databinding.ViewBillTilePostpayNewBinding;
import com.melroria.framework.billing.ui.tile.CurrentBillTile;
import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.common.helpers.EventBus;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * A view that shows the bill tile for a new postpay customer; eventBus is filled by injection, not
 * by the constructors.
 */
@AndroidEntryPoint
public class PostpayNewCustomerView extends Hilt_PostpayNewCustomerView {

    private ViewBillTilePostpayNewBinding binding;

    @Inject
    EventBus eventBus;

    /**
     * Constructs a new instance of {@link PostpayNewCustomerView} in code.
     *
     * @param context the context to create the view in.
     */
    public PostpayNewCustomerView(Context context) {
        super(context);
        // Inflation happens in the constructor, so binding is set before the view can be laid out,
        // whichever constructor built it.
        initializeView();
    }

    /**
     * Constructs a new instance of {@link PostpayNewCustomerView} from an XML.
     *
     * <p>Any view described in the supplied layout file is created using this constructor.</p>
     *
     * @param context the context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs   the attributes of the XML tag that is inflating the view.
     */
    public PostpayNewCustomerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    /**
     * Constructs a new instance of {@link PostpayNewCustomerView} from an XML with the given base style.
     *
     * <p>Any view described in the supplied layout file will be created with this constructor.</p>
     *
     * @param context      the context the view is running in, through which it can access the current theme, resources, etc.
     * @param attrs        the attributes of the XML tag that is inflating the view.
     * @param defStyleAttr the default style to apply to this view.
     *                     If 0, no style will be applied (beyond what is included in the theme).
     */
    public PostpayNewCustomerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void initializeView() {
        // Passing attachToRoot as true adds the inflated layout straight under this view.
        binding = ViewBillTilePostpayNewBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }

    /**
     * Looks up the CurrentBillTile that was stored as the tag of the root tile view and opens its
     * bill details sheet.
     */
    public void onDismissViewBillDetails() {
        // A missing view, a missing or wrong tag, or a failure in the sheet is logged rather than
        // thrown.
        try {
            CurrentBillTile currentBillTopTileRootView =
                    (CurrentBillTile) getRootView().findViewById(R.id.currentBillTopTileRootView).getTag();
            currentBillTopTileRootView.showBillDetailsBottomSheet(getContext());
        } catch (Exception e) {
            AppLogger.trackException(e);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // After detach, binding is null; any later use of binding in this view will throw.
        binding = null;
    }
}
