package com.melroria.framework.common.helpers;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Least-recently-used cache whose entries also expire a fixed time after they were put. Reading an
 * entry makes it the most recent one but does not extend its life. Not thread-safe: see
 * SharedExpiringLruCache.
 */
public class ExpiringLruCache<K, V> {

  private final int maxSize;
  private final long expireTime;
  private final LinkedHashMap<K, Entry<V>> map = new LinkedHashMap<>(16, 0.75f, true);

  /**
   * @param maxSize    most entries kept; the least recently used goes first
   * @param expireTime life of an entry in milliseconds
   */
  public ExpiringLruCache(int maxSize, long expireTime) {
    if (maxSize <= 0) {
      throw new IllegalArgumentException("maxSize <= 0");
    }
    this.maxSize = maxSize;
    this.expireTime = expireTime;
  }

  /**
   * The live value under key when it is of itemClass, else null; an expired entry is dropped.
   */
  public <O> O getItem(Class<O> itemClass, K key) {
    V value = get(key);
    return itemClass.isInstance(value) ? itemClass.cast(value) : null;
  }

  /**
   * The elements of itemClass in the live list under key; null when there is none, so callers
   * tell a miss from a cached empty list.
   */
  public <O> List<O> getItemList(Class<O> itemClass, K key) {
    V value = get(key);
    if (!(value instanceof List)) {
      return null;
    }
    List<O> items = new ArrayList<>();
    for (Object item : (List<?>) value) {
      if (itemClass.isInstance(item)) {
        items.add(itemClass.cast(item));
      }
    }
    return items;
  }

  public void put(K key, V value) {
    map.put(key, new Entry<>(value, now() + expireTime));
    trim();
  }

  public void remove(K key) {
    map.remove(key);
  }

  public void evictAll() {
    map.clear();
  }

  private V get(K key) {
    Entry<V> entry = map.get(key);
    if (entry == null) {
      return null;
    }
    if (entry.expiresAt <= now()) {
      map.remove(key);
      return null;
    }
    return entry.value;
  }

  private void trim() {
    Iterator<Map.Entry<K, Entry<V>>> eldest = map.entrySet().iterator();
    while (map.size() > maxSize && eldest.hasNext()) {
      eldest.next();
      eldest.remove();
    }
  }

  private static long now() {
    return SystemClock.elapsedRealtime();
  }

  private static final class Entry<V> {
    final V value;
    final long expiresAt;

    Entry(V value, long expiresAt) {
      this.value = value;
      this.expiresAt = expiresAt;
    }
  }
}
