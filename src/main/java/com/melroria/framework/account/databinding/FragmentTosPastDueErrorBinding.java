/*
 * Binds the fragment_tos_past_due_error layout to typed fields: a pay button, a HeaderView and
 * three TextViews for customer name, account number and past-due amount. Both inflate overloads
 * end in bind, which resolves the five ids in order and throws a NullPointerException naming the
 * first one missing. Instances exist only through these factories, with getRoot exposing the
 * ConstraintLayout root.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosPastDueErrorBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPayBill;

    @NonNull
    public final TextView customerAccountNumber;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final HeaderView incHeaderView;

    @NonNull
    public final TextView pastDueAmount;

    /**
     * Reachable only from bind, after all five views have been found non-null.
     */
    private FragmentTosPastDueErrorBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnPayBill, @NonNull TextView customerAccountNumber,
            @NonNull TextView customerName, @NonNull HeaderView incHeaderView,
            @NonNull TextView pastDueAmount) {
        this.rootView = rootView;
        this.btnPayBill = btnPayBill;
        this.customerAccountNumber = customerAccountNumber;
        this.customerName = customerName;
        this.incHeaderView = incHeaderView;
        this.pastDueAmount = pastDueAmount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTosPastDueErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with neither parent nor attachment, so the root gets no container-based layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTosPastDueErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the return value is the layout root bind works on; parent
        // is used only for LayoutParams here.
        View root = inflater.inflate(R.layout.fragment_tos_past_due_error, parent, false);
        // parent is dereferenced only on this branch, so it must be non-null when attachToParent
        // is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTosPastDueErrorBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated before each search so that a break leaves it pointing at the failed view.
        // For example, if btnPayBill, customerAccountNumber and customerName resolve but
        // incHeaderView does not, pastDueAmount is never searched and the error names
        // incHeaderView.
        missingId: {
            id = R.id.btnPayBill;
            Button btnPayBill = ViewBindings.findChildViewById(rootView, id);
            if (btnPayBill == null) {
                break missingId;
            }

            id = R.id.customerAccountNumber;
            TextView customerAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (customerAccountNumber == null) {
                break missingId;
            }

            id = R.id.customerName;
            TextView customerName = ViewBindings.findChildViewById(rootView, id);
            if (customerName == null) {
                break missingId;
            }

            id = R.id.incHeaderView;
            HeaderView incHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (incHeaderView == null) {
                break missingId;
            }

            id = R.id.pastDueAmount;
            TextView pastDueAmount = ViewBindings.findChildViewById(rootView, id);
            if (pastDueAmount == null) {
                break missingId;
            }

            // All five views resolved. The cast requires a ConstraintLayout root and throws
            // ClassCastException for any other root class.
            return new FragmentTosPastDueErrorBinding((ConstraintLayout) rootView, btnPayBill,
                    customerAccountNumber, customerName, incHeaderView, pastDueAmount);
        }
        // getResourceName turns the failing numeric id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
