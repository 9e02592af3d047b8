/*
 * Pairs one Item with the type name string reported alongside it.
 */
package com.melroria.framework.thermostat.demandresponse.model

data class TagJsonbyPath(
  val __typename: String,
  val item: Item
)
