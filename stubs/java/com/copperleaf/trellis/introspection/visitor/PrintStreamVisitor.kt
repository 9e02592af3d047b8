// Stand-in for copper-leaf trellis (not served by any registry here): a visitor that prints an
// indented trace of the evaluation.
package com.copperleaf.trellis.introspection.visitor

import com.copperleaf.trellis.base.Spek
import com.copperleaf.trellis.visitor.SpekVisitor
import java.io.PrintStream

class PrintStreamVisitor(private val out: PrintStream) : SpekVisitor {
    private var depth = 0

    override fun enter(spek: Spek<*, *>) {
        out.println("${"  ".repeat(depth)}$spek")
        depth++
    }

    override fun leave(spek: Spek<*, *>, result: Any?) {
        depth--
        out.println("${"  ".repeat(depth)}$spek -> $result")
    }
}
