/*
 * Dagger factory for Base64PdfGeneratorImpl, which has no dependencies. The factory itself is one
 * shared instance, while get builds a new generator on every call.
 */
package com.melroria.swap.pdf;

import dagger.internal.Factory;

public final class Base64PdfGeneratorImpl_Factory implements Factory<Base64PdfGeneratorImpl> {
  @Override
  public Base64PdfGeneratorImpl get() {
    return newInstance();
  }

  public static Base64PdfGeneratorImpl_Factory create() {
    // The holder class defers creating the factory until create is first called.
    return InstanceHolder.INSTANCE;
  }

  public static Base64PdfGeneratorImpl newInstance() {
    return new Base64PdfGeneratorImpl();
  }

  private static final class InstanceHolder {
    static final Base64PdfGeneratorImpl_Factory INSTANCE = new Base64PdfGeneratorImpl_Factory();
  }
}
