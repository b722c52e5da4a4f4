package unnamed;

public final class ProcessingException2 extends Exception {
    public ProcessingException2(String str, Throwable th) {
        super(str, th);
    }

    public ProcessingException2(String str) {
        super(str);
    }

    public ProcessingException2() {
    }

    public ProcessingException2(Throwable th) {
        super(th);
    }
}
