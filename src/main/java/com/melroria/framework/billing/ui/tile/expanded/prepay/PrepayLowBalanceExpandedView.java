package com.melroria.framework.billing.ui.tile.expanded.prepay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melroria.framework.billing.databinding.ViewBillTilePrepayExpandedLowBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Bill tile section of a prepay account whose balance is low or will last only a few days; the
 * layout carries the message.
 */
@AndroidEntryPoint
public class PrepayLowBalanceExpandedView extends Hilt_PrepayLowBalanceExpandedView {

    private ViewBillTilePrepayExpandedLowBinding binding;

    public PrepayLowBalanceExpandedView(Context context) {
        super(context);
        initializeView();
    }

    public PrepayLowBalanceExpandedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public PrepayLowBalanceExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void initializeView() {
        binding = ViewBillTilePrepayExpandedLowBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
