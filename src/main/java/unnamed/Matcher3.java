package unnamed;

public interface Matcher3 {

    boolean matches(Object obj);

    int rank(Object obj);

}
