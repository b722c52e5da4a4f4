/*
 * Factory interface whose create builds a ListUpdateListener2 from a p65, an a65 and a
 * LottieComposition2.
 */
package unnamed;

public interface ItemFactory2 {
  ListUpdateListener2 create(p65 arrayPoolHeapTile, a65 view, LottieComposition2 encodedImageTile);
}
