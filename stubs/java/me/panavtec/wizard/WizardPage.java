// Stand-in for panavtec wizard's WizardPage (me.panavtec.wizard): one step of a wizard, shown as the
// fragment it creates.
package me.panavtec.wizard;

import androidx.fragment.app.Fragment;

public abstract class WizardPage<T extends Fragment> {
    public abstract T createFragment();
}
