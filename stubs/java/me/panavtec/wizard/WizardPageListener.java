// Stand-in for panavtec wizard's WizardPageListener (me.panavtec.wizard): told each time a page is shown.
package me.panavtec.wizard;

public interface WizardPageListener {
    void onPageChanged(int currentPageIndex, WizardPage currentPage);
}
