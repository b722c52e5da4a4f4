package unnamed;

public interface Producer extends we3 {
    Object invoke();
}
