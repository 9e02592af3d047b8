package com.melroria.shared.demandresponse.utils

/**
 * Wraps the text in a tag, e.g. "Back" with Tags.Back gives "{{back}}Back{{/back}}", so a
 * button or BrandText runs the action registered under that tag in [tags].
 */
fun String.asTag(tag: Tags): String = asTag(tag.tag)

fun String.asTag(tag: String): String = "{{$tag}}$this{{/$tag}}"

/**
 * Turns HTML list items into bullet tags: "<ul><li>a</li><li>b</li></ul>" gives
 * "{{bull}}a{{/bull}}{{bull}}b{{/bull}}" with the default marker.
 */
fun String.convertLists(bullet: String = "bull"): String =
  replace(Regex("</?(ul|ol)>"), "")
    .replace(Regex("<li>(.*?)</li>", RegexOption.DOT_MATCHES_ALL)) { "{{$bullet}}${it.groupValues[1]}{{/$bullet}}" }

/**
 * The account number as the customer sees it: without its leading zeros, e.g. "000712345678-5"
 * gives "712345678-5".
 */
fun sanitizeAccountNumber(accountNumber: String): String = accountNumber.trimStart('0')
