package app.source;

import coroutines.Continuation2;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public interface FileSource {


    public String getPath();
    public boolean isReadable();
    public boolean isWritable();
    public Object read(Continuation2 continuation);
    public String resolvePath(String name);
    public String resolveName(String name);


}
