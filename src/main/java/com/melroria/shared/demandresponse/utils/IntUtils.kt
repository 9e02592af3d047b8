/*
 * Treats an Int as a string resource ID, resolves it through the Context held by ContextUtils, and
 * wraps the text in {{tag}} markers or converts its lists. ContextUtils.set must run first.
 */
package com.melroria.shared.demandresponse.utils

fun Int.asTag(tag: String): String {
  val replacement = ContextUtils.get().resources.getString(this)
  return "{{$tag}}$replacement{{/$tag}}"
}

/**
 * With an argument, the opening marker becomes {{tag=arg}}; for example, tag "link", arg "x" and
 * text "Hi" give {{link=x}}Hi{{/link}}.
 */
fun Int.asTag(tag: String, arg: String): String {
  val replacement = ContextUtils.get().resources.getString(this)
  return "{{$tag=$arg}}$replacement{{/$tag}}"
}

fun Int.asTag(tag: Tags): String {
  val replacement = ContextUtils.get().resources.getString(this)
  return "{{${tag.tag}}}$replacement{{/${tag.tag}}}"
}

fun Int.asTag(tag: Tags, arg: String): String {
  val replacement = ContextUtils.get().resources.getString(this)
  return "{{${tag.tag}=$arg}}$replacement{{/${tag.tag}}}"
}

fun Int.convertLists(bullet: String = "bull"): String {
  val string = ContextUtils.get().resources.getString(this)
  return string.convertLists( bullet)
}
