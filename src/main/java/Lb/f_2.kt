/*
 * Copies a collection's elements into an array, trusting the iterator over the reported size. Both
 * functions start from the reported size, cut the array down when the iterator gives fewer
 * elements, and grow it when it gives more. Empty input gets a shared empty array from a, or a
 * null marker in slot 0 of the caller's array from b.
 */
@file:JvmName("f_2")

package Lb

import java.util.Arrays

/**
 * Zero-length array shared by every empty result of a, so callers may receive the same instance.
 */
private val a: Array<Any?> = kotlin.arrayOfNulls(0)

/**
 * Returns a new array exactly as long as the number of elements iterated. Example: size reports 4
 * but the iterator yields 2, so after the second element i2 is 2, below 4, hasNext is false, and
 * copyOf trims to 2.
 */
fun a(collection: Collection<*>): Array<Any?> {
    val size: Int = collection.size
    if (size == 0) {
        return a
    }
    val iterator: Iterator<*> = collection.iterator()
    if (!iterator.hasNext()) {
        return a
    }
    var arrayOfNulls: Array<Any?> = kotlin.arrayOfNulls(size)
    var i: Int = 0
    while (true) {
        val i2: Int = i + 1
        arrayOfNulls[i] = iterator.next()
        if (i2 >= arrayOfNulls.size) {
            if (!iterator.hasNext()) {
                return arrayOfNulls
            }
            // Grow by about half, capped just below Int.MAX_VALUE
            var i3: Int = (i2 * 3 + 1) ushr 1
            // For i2 = 10 the next length is 15. A non-growing value means i2 * 3 + 1 overflowed,
            // so the length is capped, and it throws once already at the cap.
            if (i3 <= i2) {
                i3 = 2147483645
                if (i2 >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            val r1: Array<Any?> = Arrays.copyOf(arrayOfNulls, i3)
            i = i2
            arrayOfNulls = r1
        } else if (!iterator.hasNext()) {
            val r12: Array<Any?> = Arrays.copyOf(arrayOfNulls, i2)
            return r12
        } else {
            i = i2
        }
    }
}

/**
 * Fills the caller's array when it can hold size elements; otherwise it allocates one of the same
 * component type.
 */
fun b(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size: Int = collection.size
    val length: Int = array.size
    if (size == 0) {
        if (length > 0) {
            array[0] = null
        }
        return array
    }
    val iterator: Iterator<*> = collection.iterator()
    if (!iterator.hasNext()) {
        if (length > 0) {
            array[0] = null
        }
        return array
    }
    var i: Int = 0
    @Suppress("UNCHECKED_CAST")
    var objArr: Array<Any?> = if (size <= length) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
    while (true) {
        val i3: Int = i + 1
        objArr[i] = iterator.next()
        if (i3 >= objArr.size) {
            if (!iterator.hasNext()) {
                return objArr
            }
            // Grow by about half, capped just below Int.MAX_VALUE
            var max: Int = (i3 * 3 + 1) ushr 1
            if (max <= i3) {
                max = 2147483645
                if (i3 >= 2147483645) {
                    throw OutOfMemoryError()
                }
            }
            val res: Array<Any?> = Arrays.copyOf(objArr, max)
            i = i3
            objArr = res
        } else if (!iterator.hasNext()) {
            // When the caller's array has room left, the slot after the last element is set to
            // null and later slots keep their old contents. Example: length 5 with 3 elements sets
            // index 3 to null. An allocated array is trimmed instead.
            if (objArr === array) {
                array[i3] = null
                return array
            }
            val rres: Array<Any?> = Arrays.copyOf(objArr, i3)
            return rres
        } else {
            i = i3
        }
    }
}
