/*
 * Compound view that shows a customer name, an account number and an address from one inflated
 * layout. The constructors read the showCustomerName attribute before the first build. Each setter
 * stores its value and rebuilds the whole layout, so the rows always match the current fields. A
 * row is hidden when its value is empty, and the name row is also hidden when showCustomerName is
 * false.
 */
package com.melroria.framework.common.ui.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import com.zenvivik.common.util.EdenUtils;
import com.melroria.framework.common.R;
import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.databinding.ViewAccountInfoSectionBinding;
import com.melroria.framework.common.ui.base.BaseRelativeLayout;

/**
 * Shows the account information, i.e. account number, account address, etc...
 */
public class AccountInfoView extends BaseRelativeLayout {

    private ViewAccountInfoSectionBinding binding;

    private String customerName;
    private String accountNumber;
    private String address;
    private boolean showCustomerName = true;

    public AccountInfoView(Context context) {
        super(context, null, 0);
        initAttrs(null, 0);
        initializeView();
    }

    public AccountInfoView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initAttrs(attrs, 0);
        initializeView();
    }

    public AccountInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttrs(attrs, defStyle);
        initializeView();
    }

    /**
     * Reads showCustomerName from XML or the given default style, and falls back to true when it
     * is absent. The TypedArray is recycled once the value has been copied out.
     */
    protected void initAttrs(AttributeSet attrs, int defStyle) {
        final TypedArray a = getContext().obtainStyledAttributes(
                attrs, R.styleable.AccountInfoView, defStyle, 0);

        showCustomerName = a.getBoolean(R.styleable.AccountInfoView_showCustomerName, true);

        a.recycle();
    }

    private void initializeView() {
        // Each call replaces the previous layout with a freshly inflated one, so every setter
        // leaves one child showing the current fields.
        removeAllViews();
        binding = ViewAccountInfoSectionBinding.inflate(LayoutInflater.from(getContext()), this, true);

        // In the layout editor the inflated layout keeps its defaults, and no field logic or
        // masking runs.
        if (isInEditMode()) {
            return;
        }

        if (!EdenUtils.isEmpty(customerName) && showCustomerName) {
            binding.accountSectionCustomerName.setVisibility(VISIBLE);
            binding.accountSectionCustomerName.setText(customerName);
        } else {
            binding.accountSectionCustomerName.setVisibility(GONE);
        }

        if (EdenUtils.isEmpty(accountNumber)) {
            binding.accountSectionAccountNumber.setVisibility(GONE);
        } else {
            binding.accountSectionAccountNumber.setVisibility(VISIBLE);
            // Shows the label string and the number joined by one space. For example, a label of
            // "Account" and a number of "42" gives "Account 42".
            binding.accountSectionAccountNumber.setText(getAccountNumber());
        }

        if (EdenUtils.isEmpty(address)) {
            binding.accountSectionAddress.setVisibility(GONE);
        } else {
            binding.accountSectionAddress.setVisibility(VISIBLE);
            binding.accountSectionAddress.setText(address);
        }

        // Masking is applied again on every rebuild because each rebuild creates new views. The
        // customer name is left unmasked.
        ViewExtensions.enableMasking(binding.accountSectionAddress);
        ViewExtensions.enableMasking(binding.accountSectionAccountNumber);
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
        initializeView();
    }

    private String getAccountNumber() {
        return getContext().getString(R.string.account_number_label) + " " + accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        initializeView();
    }

    public void setAddress(String address) {
        this.address = address;
        initializeView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // A setter called after detach still works, because initializeView inflates a fresh
        // binding.
        binding = null;// Clear view binding
    }
}
