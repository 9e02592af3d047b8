// Stand-in for copper-leaf trellis (not served by any registry here): a specification evaluated
// against a candidate. Written in Java so Kotlin implementations may declare the candidate
// nullable or not, as the app's speks do.
package com.copperleaf.trellis.base;

import com.copperleaf.trellis.visitor.SpekVisitor;

public interface Spek<T, U> {
    U evaluate(SpekVisitor visitor, T candidate);
}
