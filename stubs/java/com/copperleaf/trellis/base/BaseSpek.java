// Stand-in for copper-leaf trellis (not served by any registry here): base class of the app's
// speks; it names the spek in visitor traces.
package com.copperleaf.trellis.base;

public abstract class BaseSpek<T, U> implements Spek<T, U> {
    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
