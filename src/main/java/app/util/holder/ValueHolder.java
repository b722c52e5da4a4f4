package app.util.holder;

/**
 * The sound file a prayer-time status resolves to (SoundFileResolver.resolveSoundFile): status 2
 * carries the file's path, status 1 only the raw resource id of the fallback sound. The ints start
 * at zero and the path at null.
 */
public final class ValueHolder {
   public int status;
   public int rawResId;
   public String path;
}
