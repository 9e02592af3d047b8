/*
 * Abstract BaseActivity subtype that adds no members of its own.
 */
package com.melroria.framework.common.ui.base;

public abstract class AuthenticatedActivity extends BaseActivity {
}
