package unnamed;

import java.util.ArrayList;

/**
 * List of items that are handed to a {@link Dispatcher}. Items removed while a dispatch is
 * running are only marked and are taken out of the list once the outermost dispatch ends.
 */
public class DeferredRemovalList implements Cloneable {

  public ArrayList<DataBindingBase.Item> items;

  public final Dispatcher dispatcher;

  /**
   * Removal marks for the first 64 indexes; {@link #highBits} holds the marks for the following
   * blocks of 64 indexes.
   **/
  public long lowBits = 0;
  public long[] highBits;

  public int lockDepth = 0;

  public DeferredRemovalList(Dispatcher dispatcher) {
    this.dispatcher = dispatcher;
    this.items = new ArrayList<>();
  }

  /**
   * Adds the item unless it is already in the list and not marked for removal.
   *
   * @param item item to dispatch to
   */
  public final synchronized void addIfAbsent(DataBindingBase.Item item) {
    int last = items.lastIndexOf(item);
    if (last < 0 || isMarked(last)) {
      items.add(item);
    }
  }

  public final boolean isMarked(int index) {
    if (index < 64) {
      return (lowBits & (1L << index)) != 0;
    } else {
      if (highBits == null) {
        return false;
      }
      int bitsIndex = (index / 64) - 1;
      if (bitsIndex >= highBits.length) {
        return false;
      }
      long bits = highBits[bitsIndex];
      return (bits & (1L << (index % 64))) != 0;
    }
  }

  @Override
  public final Object clone() {
    try {
      synchronized (this) {
        DeferredRemovalList clone = (DeferredRemovalList) super.clone();
        clone.lowBits = 0;
        clone.highBits = null;
        clone.lockDepth = 0;
        clone.items = new ArrayList<>();
        int n = items.size();
        for (int i = 0; i < n; i++) {
          if (!isMarked(i)) {
            clone.items.add(items.get(i));
          }
        }
        return clone;
      }
    } catch (CloneNotSupportedException e) {
      e.printStackTrace();
      return null;
    }
  }

  /**
   * Dispatches to every item that is not marked for removal. When the outermost dispatch ends,
   * the marked items are removed and all marks are cleared.
   */
  public final void dispatchAll(DataBindingBase target, int messageId) {
    synchronized (this) {
      ++lockDepth;
      int maxIndex = items.size();
      int lowHighBits = highBits == null ? -1 : highBits.length - 1;
      dispatchBits(target, messageId, lowHighBits);
      dispatchRange(target, messageId, (lowHighBits + 2) * 64, maxIndex, 0);
      // remove all elements placed in deferred zone
      --lockDepth;
      if (lockDepth == 0) {
        if (highBits != null) {
          for (int i = highBits.length - 1; i >= 0; i--) {
            final long bits = highBits[i];
            if (bits != 0) {
              removeBits((i + 1) * 64, bits);
              highBits[i] = 0;
            }
          }
        }
        if (lowBits != 0) {
          removeBits(0, lowBits);
          lowBits = 0;
        }
      }
    }
  }

  public final void dispatchRange(
      DataBindingBase sender,
      int messageId,
      final int start,
      final int end,
      long bits
  ) {
    long bit = 1;
    for (int i = start; i < end; i++) {
      if ((bits & bit) == 0) {
        DataBindingBase.Item currentItem = items.get(i);
        dispatcher.dispatch(currentItem, sender, messageId);
      }
      bit <<= 1;
    }
  }

  public final void dispatchBits(DataBindingBase sender, int messageId, int index) {
    if (index < 0) {
      final int end = Math.min(64, items.size());
      dispatchRange(sender, messageId, 0, end, lowBits);
    } else {
      final long bits = highBits[index];
      final int start = (index + 1) * 64;
      final int end = Math.min(items.size(), start + 64);
      // lower blocks are dispatched before this one
      dispatchBits(sender, messageId, index - 1);
      dispatchRange(sender, messageId, start, end, bits);
    }
  }

  /**
   * Removes the item directly, or only marks it for removal while a dispatch is running.
   */
  public final void remove(DataBindingBase.Item item) {
    synchronized (this) {
      if (lockDepth == 0) {
        items.remove(item);
      } else {
        int last = items.lastIndexOf(item);
        if (last >= 0) {
          markIndex(last);
        }
      }
    }
  }

  public final void removeBits(int startIndex, long bits) {
    int bitIndex = startIndex + 63;
    long bit = 0x8000000000000000L;
    while (bitIndex >= startIndex) {
      if ((bits & bit) != 0) {
        items.remove(bitIndex);
      }
      bit >>>= 1;
      --bitIndex;
    }
  }

  /** Sets the bit-flags for indexes marked to be removed on a locked list. */
  public final void markIndex(int index) {
    if (index < 64) {
      lowBits |= 1L << index;
    } else {
      int bitsIndex = (index / 64) - 1;
      if (highBits == null) {
        highBits = new long[items.size() / 64];
      } else if (highBits.length <= bitsIndex) {
        long[] newBits = new long[items.size() / 64];
        System.arraycopy(highBits, 0, newBits, 0, highBits.length);
        highBits = newBits;
      }
      highBits[bitsIndex] |= 1L << (index % 64);
    }
  }

  /** Delivers a dispatch to a single item. */
  public abstract static class Dispatcher {

    public abstract void dispatch(Object item,
        DataBindingBase sender,
        int messageId);
  }
}
