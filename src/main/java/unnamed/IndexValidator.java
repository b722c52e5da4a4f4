/*
 * Construction installs a DefaultHandler in InstanceHolder if none is set; validateIndex returns 0
 * for non-negative indexes and throws NullPointerException for negative ones.
 */
package unnamed;

public class IndexValidator {
    public IndexValidator(){
        if(InstanceHolder.instance == null){
            InstanceHolder.instance = new DefaultHandler();
        }
    }
    public final int validateIndex(int index){
        if(index < 0){
            throw null;
        }else {
            return 0;
        }
    }
}
