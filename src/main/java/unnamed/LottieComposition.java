/*
 * Holds a parsed animation's layers, image assets, fonts, markers and timing, all stored in public
 * fields that are filled after construction. Its methods derive the duration, rescale image assets
 * when the display density changes, look up markers by name, and dump the layers. Every method
 * assumes the collections it touches are already set.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Parsed animation data: layers, image assets, markers and timing.
 */
public class LottieComposition {
    public final PerformanceTracker performanceTracker = new PerformanceTracker();
    public final HashSet<String> warnings = new HashSet<>();
    public Rect bounds;
    public float startFrame;
    public float endFrame;
    public float frameRate;
    public ArrayList<Layer> layers;
    public ImageAssetCollection imageAssets;
    public HashMap layerMap;
    public HashMap<String, LottieImageAsset> imageMap;
    public HashMap fontMap;
    public ArrayList<LabeledMeasure> markers;
    public float scale;
    public int loadedFrames = 0;

    public boolean dirty;
    public AssetFetcher assetFetcher;

    public final void addWarning(String warning) {
        // The warning is passed to StringSetCache.addKey and also kept here; the HashSet drops
        // repeated warnings.
        StringSetCache.addKey(warning);
        warnings.add(warning);
    }

    /**
     * Get the duration for the composition in milliseconds.
     */
    public final float getDurationMs() {
        // The frame span divided by frames per second gives seconds: frames 0 to 90 at 30 fps is 3
        // seconds, or 3000 ms. The cast to long drops fractional milliseconds before the value is
        // returned as a float.
        float frameDuration = (endFrame - startFrame) / frameRate;
        return (long) (frameDuration * 1000);
    }

    public final Map<String, LottieImageAsset> getImages() {
        // The current density is compared with the scale saved on the last call. On a mismatch,
        // every asset is replaced by one resized by scale over resolution: with scale 2 and a new
        // density of 3 the factor is about 0.667, so a 300x150 asset becomes 200x100.
        float resolution = PathUtils.getDisplayDensity();
        if (resolution != scale) {
            // The density has changed. Assets now need to be resized.
            for (Map.Entry<String, LottieImageAsset> entry : imageMap.entrySet()) {
                String key = entry.getKey();
                LottieImageAsset oldAsset = entry.getValue();
                float factor = scale / resolution;
                LottieImageAsset newAsset = new LottieImageAsset(
                        (int) (oldAsset.width * factor), (int) (oldAsset.height * factor),
                        oldAsset.id, oldAsset.fileName, oldAsset.dirName);
                Bitmap existingBitmap = oldAsset.bitmap;
                if (existingBitmap != null) {
                    int newWidth = newAsset.width;
                    int newHeight = newAsset.height;

                    newAsset.bitmap = Bitmap.createScaledBitmap(existingBitmap, newWidth, newHeight, true);
                }
                // put on a key already present is not a structural change to a HashMap, so
                // replacing values during entrySet iteration does not trigger
                // ConcurrentModificationException.
                imageMap.put(key, newAsset);
            }
        }
        // Always recorded, so a later call at the same density skips the resizing loop.
        scale = resolution;
        return imageMap;
    }

    /**
     * Retrieves and returns the Marker with the given name from the list of markers
     */
    public final LabeledMeasure findMarker(String markerName) {
        int size = markers.size();
        for (int m = 0; m < size; m++) {
            LabeledMeasure marker = markers.get(m);
            String depthLabel = marker.label;
            // Matches ignoring case, and also accepts a label with one trailing carriage return:
            // "Intro\r" matches "intro". The first match in list order wins, and null means no
            // marker matched.
            if (depthLabel.equalsIgnoreCase(markerName) || depthLabel.endsWith("\r") && depthLabel.substring(0, depthLabel.length() - 1)
                    .equalsIgnoreCase(markerName)) {
                return marker;
            }
        }
        return null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LottieComposition:\n");
        for (Layer layer : layers) {
            // Each layer describes itself with a tab prefix, so the dump is indented under the
            // header line.
            sb.append(layer.describe("\t"));
        }
        return sb.toString();
    }
}
