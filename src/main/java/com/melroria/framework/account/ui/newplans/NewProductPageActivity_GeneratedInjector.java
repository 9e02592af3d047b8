/*
 * Declares the method a component implements to fill a NewProductPageActivity's injected fields.
 */
package com.melroria.framework.account.ui.newplans;

public interface NewProductPageActivity_GeneratedInjector {
  void injectNewProductPageActivity(NewProductPageActivity newProductPageActivity);
}
