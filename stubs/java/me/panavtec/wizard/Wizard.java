// Stand-in for panavtec wizard's Wizard (me.panavtec.wizard): shows its pages one at a time, each page's
// fragment replacing the previous one in a container of the activity. Moving on from the last page
// (or starting with no pages) finishes the wizard.
package me.panavtec.wizard;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class Wizard {
    private final FragmentActivity activity;
    private final WizardPage<?>[] pages;
    private final int containerId;
    private final WizardPageListener pageListener;
    private final WizardListener wizardListener;
    private int currentPage = -1;

    private Wizard(Builder builder) {
        activity = builder.activity;
        pages = builder.pages;
        containerId = builder.containerId;
        pageListener = builder.pageListener;
        wizardListener = builder.wizardListener;
    }

    /** Shows the first page. */
    public void init() {
        showPage(0);
    }

    public void navigateNext() {
        showPage(currentPage + 1);
    }

    private void showPage(int index) {
        if (index >= pages.length) {
            if (wizardListener != null) {
                wizardListener.onWizardFinished();
            }
            return;
        }
        currentPage = index;
        Fragment fragment = pages[index].createFragment();
        activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(containerId, fragment)
                .commit();
        if (pageListener != null) {
            pageListener.onPageChanged(index, pages[index]);
        }
    }

    public static class Builder {
        private final FragmentActivity activity;
        private final WizardPage<?>[] pages;
        private int containerId = android.R.id.content;
        private WizardPageListener pageListener;
        private WizardListener wizardListener;

        public Builder(FragmentActivity activity, WizardPage<?>... pages) {
            this.activity = activity;
            this.pages = pages;
        }

        public Builder containerId(int containerId) {
            this.containerId = containerId;
            return this;
        }

        public Builder pageListener(WizardPageListener listener) {
            pageListener = listener;
            return this;
        }

        public Builder wizardListener(WizardListener listener) {
            wizardListener = listener;
            return this;
        }

        public Wizard build() {
            return new Wizard(this);
        }
    }
}
