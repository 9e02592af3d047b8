// Stand-in for the Heap SDK activity description (io.heap.core.api.contract.ActivityInfo).
package io.heap.core.api.contract

interface ActivityInfo
