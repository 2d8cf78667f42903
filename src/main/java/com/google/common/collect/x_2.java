package com.google.common.collect;

/**
 * Minified name of guava's ImmutableSet: E is of().
 */
public final class x_2 {
   private x_2() {
   }

   public static <E> ImmutableSet<E> E() {
      return ImmutableSet.of();
   }
}
