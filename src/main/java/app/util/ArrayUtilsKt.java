/*
 * Static helpers over arrays: binary search on a sorted prefix of an int or long array, null-safe
 * equality, and rounding of array lengths up to preferred sizes, plus shared empty arrays.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArrayUtilsKt {

   public static final int[] EMPTY_INT_ARRAY = new int[0];
   public static final long[] EMPTY_LONG_ARRAY = new long[0];
   public static final Object[] EMPTY_OBJECT_ARRAY = new Object[0];

   /**
    * Searches the first size elements, which must be ascending. It returns a matching index, or
    * ~insertion point when the value is absent: in [2, 5, 9] the value 6 ends with lo = 2 and
    * returns ~2 = -3. With duplicates, any matching index may come back.
    */
   public static final int binarySearchInt(int[] array, int size, int value) {
      Intrinsics.checkNotNullParameter(array, "array");
      int lo = 0;
      int hi = size - 1;

      while(lo <= hi) {
         // + binds tighter than >>>, so this is (lo + hi) >>> 1, an unsigned halving that stays
         // correct even if lo + hi overflows.
         int mid = lo + hi >>> 1;
         int midVal = array[mid];
         if(midVal < value) {
            lo = mid + 1;
         } else {
            // Neither less nor greater, so the values are equal.
            if(midVal <= value) {
               return mid;
            }

            hi = mid - 1;
         }
      }

      return ~lo;
   }

   /**
    * The same search for long values; size still counts elements.
    */
   public static final int binarySearchLong(long[] array, int size, long value) {
      Intrinsics.checkNotNullParameter(array, "array");
      int lo = 0;
      int hi = size - 1;

      while(lo <= hi) {
         int mid = lo + hi >>> 1;
         long midVal = array[mid];
         if(midVal < value) {
            lo = mid + 1;
         } else {
            if(midVal <= value) {
               return mid;
            }

            hi = mid - 1;
         }
      }

      return ~lo;
   }

   /**
    * Null-safe: two nulls are equal, otherwise equals decides.
    */
   public static final boolean areEqual(Object a, Object b) {
      return Intrinsics.areEqual(a, b);
   }

   // Smallest size of the form 2^n - 12 (n from 4 to 31) that holds need, else need itself.
   public static final int idealByteArraySize(int need) {
      int bits = 4;

      int size;
      while(true) {
         if(bits >= 32) {
            return need;
         }

         // For example, need 20 stops at bits 5 with 32 - 12 = 20, and need 21 goes on to 64 - 12
         // = 52. A need of 4 or less, including zero or negative, returns 4. At bits 31, 1 << 31
         // is negative, but subtracting 12 wraps to 2147483636.
         size = (1 << bits) - 12;
         if(need <= size) {
            break;
         }

         ++bits;
      }

      return size;
   }

   public static final int idealIntArraySize(int need) {
      // Converts to bytes and back: 6 ints are 24 bytes, rounded to 52, giving 13.
      return idealByteArraySize(need * 4) / 4;
   }

   public static final int idealLongArraySize(int need) {
      // 3 longs are 24 bytes, rounded to 52, giving 6.
      return idealByteArraySize(need * 8) / 8;
   }
}
