/*
 * Evaluates Trellis DSL expressions against a candidate, building specs from a map of term names
 * to spek factories, and picks among prioritized options by evaluating each option's expression.
 * evaluateSpek parses with a lazily built parser, requires the whole string to be consumed, and
 * falls back to a caller-supplied default on failure or a null result. findBestMatch treats an
 * option as matched when its expression evaluates true, then narrows ties by highest priority.
 */
package com.melroria.framework.common.speks

import clog.Clog
import clog.ClogProfile
import com.copperleaf.kudzu.parser.ParserContext
import com.copperleaf.trellis.base.Spek
import com.copperleaf.trellis.dsl.parser.TrellisDslParser
import com.copperleaf.trellis.introspection.visitor.PrintStreamVisitor
import com.zenvivik.orchid.api.registration.Prioritized
import com.melroria.framework.common.helpers.AppLogger
import com.melroria.framework.common.ui.account.ProfileAccountRecord
import java.io.ByteArrayOutputStream
import java.io.PrintStream

data class TrellisContext(
    val terms: Map<String, (List<Spek<*, *>>) -> Spek<*, *>>,
    val logger: ClogProfile
) {

    /**
     * Built from terms on first use and reused for every later evaluation; a copy of this data
     * class builds its own parser.
     */
    val parser by lazy {
        TrellisDslParser(terms)
    }

    fun <T, U: Any> evaluateSpek(
        expression: String,
        candidate: T,
        default: () -> U
    ) : U {
        // the visitor's trace is collected here and reported if evaluation fails
        val errorOut = ByteArrayOutputStream()
        val errorVisitor = PrintStreamVisitor(PrintStream(errorOut))
        val result: U? = try {
            val (ast, remaining) = parser.parser
                .parse(ParserContext.fromString(expression, true))
            // Rejects trailing text, so an expression followed by unparsed input fails instead of
            // evaluating only its prefix.
            check(remaining.isEmpty()) { "error parsing spek: expression did not parse completely" }

            parser.parser
                .evaluator
                .evaluate(ast)
                .evaluate(errorVisitor, candidate) as U?
        }
        catch(e: Exception) {
            AppLogger.trackSpekException(e, null)
            null
        }

        // A null result, from a caught exception or from the spek itself, reports the visitor
        // trace and returns the default; the trace is empty when parsing failed before evaluation.
        return result ?: {
            AppLogger.trackSpekException(null, errorOut)
            default.invoke().also {
                Clog.e("error evaluating spek, returning default value of $it")
            }
        }.invoke()
    }

    fun <T: Prioritized> findBestMatch(
        name: String,
        availableOptions: List<T>,
        candidate: ProfileAccountRecord,
        getExpressionFromOption: (T) -> String
    ): T? {
        val matchedOptions = availableOptions
            .map {
                // An option whose expression fails to parse or evaluate counts as unmatched
                // through the false default.
                it to evaluateSpek(getExpressionFromOption.invoke(it), candidate) { false }
            }
            .filter { it.second }
            .map { it.first }
        if(matchedOptions.isEmpty()) {
            Clog.d("no ${name}s matched")
            return null
        }
        if (matchedOptions.size == 1) {
            Clog.d("exactly 1 $name matched: [${getExpressionFromOption(matchedOptions.first())}]")
            return matchedOptions.first()
        }

        // Keeps the highest-priority group; for example, priorities 1, 3 and 3 leave the two
        // options at 3, which leads to null below.
        val bestMatch = matchedOptions.groupBy { it.priority }.maxByOrNull { it.key }
        if (bestMatch == null) {
            Clog.d("multiple ${name}s matched, could not find a highest priority")
            return null
        }
        if (bestMatch.value.size == 1){
            Clog.d("multiple ${name}s matched, but there was a single highest priority: [${getExpressionFromOption(bestMatch.value.first())}]")
            return bestMatch.value.first()
        }

        // Ties at the top priority are logged and resolve to no match instead of an arbitrary
        // pick.
        Clog.i("Multiple ${name}s of equal priority matched:")
        bestMatch.value
            .forEach {
                Clog.i("    - ${getExpressionFromOption(it)}")
            }
        return null
    }

}
