package com.google.common.collect;

/**
 * Minified name of guava's ImmutableMap: b is builderWithExpectedSize, i is of(); its builder's f
 * is put and a is buildOrThrow.
 */
public final class v_2 {
   private v_2() {
   }

   public static <K, V> Builder<K, V> b(int expectedSize) {
      return new Builder<K, V>(ImmutableMap.<K, V>builderWithExpectedSize(expectedSize));
   }

   public static <K, V> ImmutableMap<K, V> i() {
      return ImmutableMap.of();
   }

   public static final class Builder<K, V> {
      private final ImmutableMap.Builder<K, V> builder;

      Builder(ImmutableMap.Builder<K, V> builder) {
         this.builder = builder;
      }

      public Builder<K, V> f(K key, V value) {
         this.builder.put(key, value);
         return this;
      }

      public ImmutableMap<K, V> a() {
         return this.builder.buildOrThrow();
      }
   }
}
