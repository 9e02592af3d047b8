/*
 * Creates CommonLibraryUtil, which has no dependencies. create returns one shared factory held in
 * InstanceHolder, which the JVM initializes on first use, while each get constructs a new
 * CommonLibraryUtil.
 */
package com.melroria.framework.common;

import dagger.internal.Factory;

public final class CommonLibraryUtil_Factory implements Factory<CommonLibraryUtil> {
  @Override
  public CommonLibraryUtil get() {
    return newInstance();
  }

  public static CommonLibraryUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommonLibraryUtil newInstance() {
    return new CommonLibraryUtil();
  }

  private static final class InstanceHolder {
    static final CommonLibraryUtil_Factory INSTANCE = new CommonLibraryUtil_Factory();
  }
}
