/*
 * Exposes an ExpiringLruCache of String keys to objects through the SharedCache interface. Each
 * method is synchronized on this instance, so one cache can be shared across threads. The size
 * limit and expiry time are passed straight to the inner cache.
 */
package com.melroria.framework.common.helpers;

import clog.Clog;

import com.melroria.framework.common.protocols.SharedCache;

import java.util.List;

public class SharedExpiringLruCache implements SharedCache {
  private final ExpiringLruCache<String, Object> cache;

  public SharedExpiringLruCache(int maxSize, long expireTime) {
    cache = new ExpiringLruCache<>(maxSize, expireTime);
  }

  @Override
  public synchronized <O> O getItem(Class<O> itemClass, String key) {
    // Logs the key of each single-item lookup, but not list lookups.
    Clog.d(key);
    return cache.getItem(itemClass, key);
  }

  @Override
  public synchronized <O> List<O> getListOfItems(Class<O> itemClass, String key) {
    return cache.getItemList(itemClass, key);
  }

  @Override
  public synchronized void put(String key, Object obj) {
    cache.put(key, obj);
  }

  @Override
  public synchronized void remove(String key) {
    cache.remove(key);
  }

  @Override
  public synchronized void evictAll() {
    cache.evictAll();
  }
}
