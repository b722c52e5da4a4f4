/*
 * Contract for a storage location: its path, read and write access, a suspending read, and two
 * name-resolving lookups.
 */
package app.source;

import kotlin.coroutines.Continuation;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface FileSource {


    public String getPath();
    public boolean isReadable();
    public boolean isWritable();
    public Object read(Continuation continuation);
    public String resolvePath(String name);
    public String resolveName(String name);


}
