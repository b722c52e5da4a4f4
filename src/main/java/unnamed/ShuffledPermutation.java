/*
 * Holds a random permutation of 0..n-1 in mapping, together with its inverse, so that
 * inverse[mapping[i]] == i. Every constructor path ends in the private array constructor, which
 * builds the inverse. a, b and c each derive a new permutation whose Random is seeded from this
 * one's, so a seeded instance produces a repeatable sequence of derived permutations.
 */
package unnamed;

import java.util.Arrays;
import java.util.Random;

public class ShuffledPermutation implements xm8 {
  public final int[] mapping;
  public final int[] inverse;
  public final Random random;

  public ShuffledPermutation(int size) {
    this(size, new Random());
  }

  public ShuffledPermutation(int size, long seed) {
    this(size, new Random(seed));
  }

  private ShuffledPermutation(int size, Random random) {
    this(createMapping(size, random), random);
  }

  public ShuffledPermutation(int[] mapping, long seed) {
    // Copying the array means later writes to the caller's array cannot change this permutation.
    this(Arrays.copyOf(mapping, mapping.length), new Random(seed));
  }

  private ShuffledPermutation(int[] mapping, Random random) {
    this.mapping = mapping;
    this.random = random;

    // This requires mapping to hold each value 0..length-1 exactly once; a value outside that
    // range throws ArrayIndexOutOfBoundsException.
    inverse = new int[this.mapping.length];
    for (int i = 0; i < this.mapping.length; i++) {
      inverse[mapping[i]] = i;
    }
  }

  private static int[] createMapping(int size, Random random) {
    int[] mapping = new int[size]; // inside-out Fisher-Yates shuffle of 0..size-1
    for (int i = 0; i < size; i++) {
      // j falls in 0..i, so the new value i lands at a random slot and the value it displaces
      // moves to the end. For size 2: i=0 gives [0], then i=1 with j=0 gives [1,0].
      int j = random.nextInt(i + 1);
      mapping[i] = mapping[j];
      mapping[j] = i;
    }
    return mapping;
  }

  // Returns an empty permutation with a freshly seeded random source.
  public final ShuffledPermutation a() {
    return new ShuffledPermutation(0, new Random(random.nextLong()));
  }

  // Inserts `length` new indices, starting at `from`, at random positions.
  public final ShuffledPermutation b(int from, int length) {
    int[] subMapping = new int[length];
    int[] indices = new int[length];
    for (int i = 0; i < length; ++i) {
      // Insertion slots are drawn from 0..mapping.length and may repeat; the new values
      // from..from+length-1 are shuffled with the same inside-out method.
      subMapping[i] = random.nextInt(mapping.length + 1);
      int j = random.nextInt(i + 1);

      indices[i] = indices[j];
      indices[j] = i + from;
    }
    Arrays.sort(subMapping);

    int[] newMapping = new int[mapping.length + length];
    int subIndex = 0;
    int newIndex = 0;
    for (int i = 0; i < mapping.length + length; i++) {
      // When the next sorted slot equals the count of old entries already copied, the new value
      // goes first. Repeated slots insert side by side because newIndex does not advance.
      if (subIndex < length && newIndex == subMapping[subIndex]) {
        newMapping[i] = indices[subIndex];
        subIndex++;
      } else {
        newMapping[i] = mapping[newIndex];
        // Old values at or above from shift up by length to make room. For example, [1,0] with
        // from=1, length=1 and slot 0 becomes [1,2,0].
        if (mapping[newIndex] >= from) {
          newMapping[i] += length;
        }
        newIndex++;
      }
    }
    return new ShuffledPermutation(newMapping, new Random(random.nextLong()));
  }

  // Removes the indices below `length` and shifts the remaining ones down.
  public final ShuffledPermutation c(int length) {
    // This assumes exactly `length` entries lie in 0..length-1; otherwise the new array size does
    // not match. For example, [2,0,1] with length 1 becomes [1,0].
    int[] newMapping = new int[mapping.length - length];
    int removed = 0;
    for (int i = 0; i < mapping.length; i++) {
      if (mapping[i] < length && mapping[i] >= 0) {
        removed++;
      } else {
        newMapping[i - removed] = mapping[i];
        if (mapping[i] >= 0) {
          newMapping[i - removed] -= length;
        }
      }
    }
    return new ShuffledPermutation(newMapping, new Random(random.nextLong()));
  }
}
