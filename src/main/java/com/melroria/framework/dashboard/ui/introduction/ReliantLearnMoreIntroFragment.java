/*
 * Shows the Learn More introduction as a tabbed pager of step pages with a dismiss button. Hilt
 * injects the set of LearnMoreDialogStep objects. onCreateView inflates the layout and copies that
 * set into a list sorted by getOrder. onViewCreated then gives an inner FragmentPagerAdapter that
 * list, ties the tab strip to the pager and wires the dismiss button to closeIntro. The adapter
 * reads the sorted list, so onCreateView must have run before the pager asks for pages.
 */
package com.melroria.framework.dashboard.ui.introduction;

import analytics.framework.models.PageDescriptor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.melroria.framework.common.helpers.AppLogger;
import com.melroria.framework.dashboard.databinding.ReliantIntroDemoLearnMoreDialogBinding;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

@AndroidEntryPoint
public class ReliantLearnMoreIntroFragment extends Hilt_ReliantLearnMoreIntroFragment {

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private ReliantIntroDemoLearnMoreDialogBinding binding;
    @Inject
    Set<LearnMoreDialogStep> learnMoreDialogSteps;

    // Injected steps sorted by their order
    private List<LearnMoreDialogStep> learnMoreDialogStepsList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ReliantIntroDemoLearnMoreDialogBinding.inflate(inflater, container, false);

        final ConstraintLayout root = binding.getRoot();

        learnMoreDialogStepsList = new ArrayList<>(learnMoreDialogSteps);
        // Sorts ascending by getOrder, so orders 3, 1, 2 give pages in the order 1, 2, 3. Steps
        // with equal order keep whatever order the set yielded them in.
        Collections.sort(learnMoreDialogStepsList, (learnMoreDialogStep, t1) -> learnMoreDialogStep.getOrder() - t1.getOrder());
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Cleared so the fragment holds no views after they are destroyed.
        binding = null;
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.viewPager.setAdapter(new LearnMorePagerAdapter(getChildFragmentManager()));
        // The true argument makes the tabs refresh when the adapter's contents change.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true);
        binding.btnDismiss.setOnClickListener(view1 -> closeIntro());
    }

    @Override
    protected PageDescriptor getAnalyticsPageName() {
        return null;
    }

    //region Inner Pager Adapter
    private class LearnMorePagerAdapter extends FragmentPagerAdapter {

        LearnMorePagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int pos) throws RuntimeException {

            try {
                // The injected step object is not returned. A new object of its class is made by
                // reflection, so each step class needs an accessible no-argument constructor.
                return learnMoreDialogStepsList.get(pos).getClass().newInstance();
            } catch (Exception e) {
                AppLogger.trackException(e);
                // Any failure, including a position outside the list, is logged and then thrown as
                // an IllegalArgumentException.
                throw new IllegalArgumentException("Could not find LearnMoreDialogStep at position " + pos);
            }
        }

        @Override
        public int getCount() {
            return learnMoreDialogStepsList.size();
        }
    }
    //endregion
}
