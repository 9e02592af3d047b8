/*
 * A confirmation screen added over ForgotUsername after a successful request. It inflates its
 * binding in onCreateView, sets texts and listeners in onViewCreated, and drops the binding in
 * onDestroyView. Its button finishes the host activity, and the header button posts a support
 * request on the default EventBus.
 */
package com.melroria.framework.login.ui.forgotusernamepassword;

import analytics.events.AnalyticsPageNames;
import analytics.framework.models.PageDescriptor;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melroria.framework.common.ViewExtensions;
import com.melroria.framework.common.events.OnRequestSupportEvent;
import com.melroria.framework.common.helpers.EventBus;
import com.melroria.framework.common.ui.base.BaseFragment;
import com.melroria.framework.common.ui.header.OnHeaderButtonClickedListener;
import com.melroria.framework.login.R;
import com.melroria.framework.login.databinding.ThankyouFragmentBinding;

public class ThankyouFragment extends BaseFragment implements OnHeaderButtonClickedListener {

    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private ThankyouFragmentBinding binding = null;

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return AnalyticsPageNames.INSTANCE.getForgotPasswordAssistanceScreen();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = ThankyouFragmentBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.incHeaderView.setListener(this);
        // buttonCancel uses mContinueListener, which finishes the hosting activity and closes this
        // fragment with it.
        binding.buttonCancel.setOnClickListener(mContinueListener);
        binding.tvPasswdResetAckDesc.setText(R.string.reset_ack_email_desc);

        binding.incHeaderView.setTitle(getString(R.string.thank_you));
        binding.tvPasswdResetAssistDesc.setText(R.string.passwd_reset_assist_desc);
        ViewExtensions.enableMasking(binding.tvPasswdResetAssistDesc);
    }

    View.OnClickListener mContinueListener = v -> {
        continueCLick();
    };

    private void continueCLick() {
        Activity activity = getActivity();
        activity.finish();
    }

    @Override
    public void onHeaderButtonClicked(String tag) {
        // tag is ignored, so every header button posts the same OnRequestSupportEvent with the
        // inherited baseActivity.
        EventBus.getDefault().post(new OnRequestSupportEvent(baseActivity));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        binding = null;
    }
}
