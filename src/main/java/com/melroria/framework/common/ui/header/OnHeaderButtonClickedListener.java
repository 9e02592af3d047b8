/*
 * Callback that receives the key of the tapped header element.
 */
package com.melroria.framework.common.ui.header;

public interface OnHeaderButtonClickedListener {
    void onHeaderButtonClicked(String key);
}
