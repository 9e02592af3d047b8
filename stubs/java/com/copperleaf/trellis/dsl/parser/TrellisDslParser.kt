// Stand-in for copper-leaf trellis (not served by any registry here): the expression language for
// speks and its evaluator. Grammar: `a and b`, `a or b`, `!a`, `(a)`, and terms `name` or
// `name(arg, ...)` looked up in the given terms; `not(a)`, `and(a, ...)`, `or(a, ...)` are built in
// when no term has that name. `and` binds tighter than `or`.
package com.copperleaf.trellis.dsl.parser

import com.copperleaf.kudzu.parser.ParserContext
import com.copperleaf.trellis.base.Spek
import com.copperleaf.trellis.impl.booleans.AndSpek
import com.copperleaf.trellis.impl.booleans.NotSpek
import com.copperleaf.trellis.impl.booleans.OrSpek

class TrellisDslParser(
    terms: Map<String, (List<Spek<*, *>>) -> Spek<*, *>>,
) {
    val parser: TrellisExpressionParser = TrellisExpressionParser(TrellisEvaluator(terms))
}

/** A parsed spek expression. */
sealed class TrellisNode {
    data class Term(val name: String, val args: List<TrellisNode>) : TrellisNode()
    data class Not(val operand: TrellisNode) : TrellisNode()
    data class And(val left: TrellisNode, val right: TrellisNode) : TrellisNode()
    data class Or(val left: TrellisNode, val right: TrellisNode) : TrellisNode()
}

class TrellisExpressionParser(val evaluator: TrellisEvaluator) {

    /**
     * Parses the longest expression at the start of [context] and returns it with the context
     * after it; throws when no expression starts there.
     */
    fun parse(context: ParserContext): Pair<TrellisNode, ParserContext> = parseOr(context)

    private fun parseOr(context: ParserContext): Pair<TrellisNode, ParserContext> {
        var (node, rest) = parseAnd(context)
        while (keywordAt(rest, "or")) {
            val (right, after) = parseAnd(rest.advance(2))
            node = TrellisNode.Or(node, right)
            rest = after
        }
        return node to rest
    }

    private fun parseAnd(context: ParserContext): Pair<TrellisNode, ParserContext> {
        var (node, rest) = parseUnary(context)
        while (keywordAt(rest, "and")) {
            val (right, after) = parseUnary(rest.advance(3))
            node = TrellisNode.And(node, right)
            rest = after
        }
        return node to rest
    }

    private fun parseUnary(context: ParserContext): Pair<TrellisNode, ParserContext> {
        if (context.peek() == '!') {
            val (operand, rest) = parseUnary(context.advance(1))
            return TrellisNode.Not(operand) to rest
        }
        return parsePrimary(context)
    }

    private fun parsePrimary(context: ParserContext): Pair<TrellisNode, ParserContext> {
        if (context.peek() == '(') {
            val (inner, rest) = parseOr(context.advance(1))
            return inner to expect(rest, ')')
        }
        val (name, afterName) = identifier(context)
        if (afterName.peek() != '(') return TrellisNode.Term(name, emptyList()) to afterName

        val args = mutableListOf<TrellisNode>()
        var rest = afterName.advance(1)
        if (rest.peek() != ')') {
            while (true) {
                val (arg, afterArg) = parseOr(rest)
                args += arg
                rest = afterArg
                if (rest.peek() != ',') break
                rest = rest.advance(1)
            }
        }
        return TrellisNode.Term(name, args) to expect(rest, ')')
    }

    private fun identifier(context: ParserContext): Pair<String, ParserContext> {
        val start = context.skipped()
        val text = start.remaining
        var length = 0
        while (length < text.length && isIdentifierChar(text[length])) length++
        require(length > 0 && !text[0].isDigit()) { "expected a term at '$text'" }
        val name = text.substring(0, length)
        require(name != "and" && name != "or") { "expected a term, found '$name'" }
        return name to start.advance(length)
    }

    private fun keywordAt(context: ParserContext, keyword: String): Boolean {
        if (!context.startsWith(keyword)) return false
        val after = context.skipped().remaining.getOrNull(keyword.length)
        return after == null || !isIdentifierChar(after)
    }

    private fun expect(context: ParserContext, char: Char): ParserContext {
        require(context.peek() == char) { "expected '$char' at '${context.skipped().remaining}'" }
        return context.advance(1)
    }

    private fun isIdentifierChar(char: Char) = char.isLetterOrDigit() || char == '_'
}

class TrellisEvaluator(
    private val terms: Map<String, (List<Spek<*, *>>) -> Spek<*, *>>,
) {
    /** Builds the spek for [node]; throws for a name that is neither a term nor built in. */
    @Suppress("UNCHECKED_CAST")
    fun evaluate(node: TrellisNode): Spek<Any?, Any?> = when (node) {
        is TrellisNode.Not -> NotSpek(bool(node.operand)) as Spek<Any?, Any?>
        is TrellisNode.And -> AndSpek(bool(node.left), bool(node.right)) as Spek<Any?, Any?>
        is TrellisNode.Or -> OrSpek(bool(node.left), bool(node.right)) as Spek<Any?, Any?>
        is TrellisNode.Term -> {
            val term = terms[node.name]
            when {
                term != null -> term(node.args.map { evaluate(it) }) as Spek<Any?, Any?>
                node.name == "not" && node.args.size == 1 -> NotSpek(bool(node.args[0])) as Spek<Any?, Any?>
                node.name == "and" && node.args.isNotEmpty() ->
                    AndSpek(*node.args.map { bool(it) }.toTypedArray()) as Spek<Any?, Any?>
                node.name == "or" && node.args.isNotEmpty() ->
                    OrSpek(*node.args.map { bool(it) }.toTypedArray()) as Spek<Any?, Any?>
                else -> throw IllegalArgumentException("unknown spek term '${node.name}' with ${node.args.size} arguments")
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun bool(node: TrellisNode): Spek<Any?, Boolean> = evaluate(node) as Spek<Any?, Boolean>
}
