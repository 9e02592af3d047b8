/*
 * Bill tile section that only inflates its disconnection-warning layout into itself. Each
 * constructor lets the Hilt base construct and inject the view, then calls initializeView. That
 * inflates ViewBillTilePrepayExpandedSubjectToDisconnectionBinding with this view as parent. The
 * section has no click handling or data of its own.
 */
package com.melroria.framework.billing.ui.tile.expanded.prepay;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.melroria.framework.billing.databinding.ViewBillTilePrepayExpandedSubjectToDisconnectionBinding;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Bill tile section of a prepay account whose balance is critical and subject to disconnection;
 * the layout carries the message.
 */
@AndroidEntryPoint
public class PrepaySubjectToDisconnectionExpandedView extends Hilt_PrepaySubjectToDisconnectionExpandedView {

    private ViewBillTilePrepayExpandedSubjectToDisconnectionBinding binding;

    public PrepaySubjectToDisconnectionExpandedView(Context context) {
        // The super call injects the view before initializeView inflates the layout.
        super(context);
        initializeView();
    }

    public PrepaySubjectToDisconnectionExpandedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView();
    }

    public PrepaySubjectToDisconnectionExpandedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initializeView();
    }

    private void initializeView() {
        // attachToParent is true, so the inflated layout becomes this view's child at once.
        binding = ViewBillTilePrepayExpandedSubjectToDisconnectionBinding.inflate(LayoutInflater.from(getContext()), this, true);
    }
}
