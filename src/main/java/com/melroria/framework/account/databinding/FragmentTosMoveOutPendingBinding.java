/*
 * Binds the fragment_tos_move_out_pending layout to typed fields. Those fields are two support
 * buttons, a HeaderView, two LinearLayout containers and five TextViews for customer, account,
 * date and address text. Both inflate overloads funnel into bind, which resolves the ten ids in a
 * fixed order and throws as soon as one is absent. There is no nested binding here, so every field
 * is a direct child view of the ConstraintLayout root. The constructor is private, so bind is the
 * only path to an instance.
 */
package com.melroria.framework.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melroria.framework.account.R;
import com.melroria.framework.common.ui.header.HeaderView;

public final class FragmentTosMoveOutPendingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnCallSupport;

    @NonNull
    public final Button btnChatSupport;

    @NonNull
    public final TextView customerAccountNumber;

    @NonNull
    public final TextView customerName;

    @NonNull
    public final HeaderView incHeaderView;

    @NonNull
    public final LinearLayout llButtons;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final TextView moveOutDate;

    @NonNull
    public final TextView serviceAddressLine1;

    @NonNull
    public final TextView serviceAddressLine2;

    private FragmentTosMoveOutPendingBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnCallSupport, @NonNull Button btnChatSupport,
            @NonNull TextView customerAccountNumber, @NonNull TextView customerName,
            @NonNull HeaderView incHeaderView, @NonNull LinearLayout llButtons,
            @NonNull LinearLayout llTop, @NonNull TextView moveOutDate,
            @NonNull TextView serviceAddressLine1, @NonNull TextView serviceAddressLine2) {
        this.rootView = rootView;
        this.btnCallSupport = btnCallSupport;
        this.btnChatSupport = btnChatSupport;
        this.customerAccountNumber = customerAccountNumber;
        this.customerName = customerName;
        this.incHeaderView = incHeaderView;
        this.llButtons = llButtons;
        this.llTop = llTop;
        this.moveOutDate = moveOutDate;
        this.serviceAddressLine1 = serviceAddressLine1;
        this.serviceAddressLine2 = serviceAddressLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTosMoveOutPendingBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating a detached view tree, for example when the caller will place
        // getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTosMoveOutPendingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view equal to the layout root,
        // which bind needs. Passing parent still lets the root's layout_width and layout_height
        // resolve against that container.
        View root = inflater.inflate(R.layout.fragment_tos_move_out_pending, parent, false);
        // parent is only touched on this branch, so a null parent is valid as long as
        // attachToParent is false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTosMoveOutPendingBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block doubles as the error path. Each step assigns id, then searches, and a
        // null result breaks out with id still naming that view. The checks run in field order, so
        // with several views absent, only the first in this sequence, starting at
        // btn_call_support, is reported.
        missingId: {
            id = R.id.btn_call_support;
            // The generic lookup casts to the declared type at this assignment. A view with this
            // id but a different class throws ClassCastException rather than breaking out.
            Button btnCallSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnCallSupport == null) {
                break missingId;
            }

            id = R.id.btn_chat_support;
            Button btnChatSupport = ViewBindings.findChildViewById(rootView, id);
            if (btnChatSupport == null) {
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

            id = R.id.ll_buttons;
            // ll_buttons and ll_top are bound as LinearLayout containers; their children are not
            // given fields of their own.
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.moveOutDate;
            TextView moveOutDate = ViewBindings.findChildViewById(rootView, id);
            if (moveOutDate == null) {
                break missingId;
            }

            id = R.id.serviceAddressLine1;
            TextView serviceAddressLine1 = ViewBindings.findChildViewById(rootView, id);
            if (serviceAddressLine1 == null) {
                break missingId;
            }

            id = R.id.serviceAddressLine2;
            TextView serviceAddressLine2 = ViewBindings.findChildViewById(rootView, id);
            if (serviceAddressLine2 == null) {
                break missingId;
            }

            // All ten views resolved. The root is cast to ConstraintLayout, so a layout whose root
            // has another class fails here with ClassCastException.
            return new FragmentTosMoveOutPendingBinding((ConstraintLayout) rootView, btnCallSupport,
                    btnChatSupport, customerAccountNumber, customerName, incHeaderView, llButtons,
                    llTop, moveOutDate, serviceAddressLine1, serviceAddressLine2);
        }
        // Only a break reaches this point. The resolved resource name of the failed id goes into
        // the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
