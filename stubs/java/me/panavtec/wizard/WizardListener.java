// Stand-in for panavtec wizard's WizardListener (me.panavtec.wizard): told when the wizard moves on from
// its last page.
package me.panavtec.wizard;

public interface WizardListener {
    void onWizardFinished();
}
