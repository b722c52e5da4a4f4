package unnamed;

/**
 * Holds one shared default ResultHolder2, created when the interface is initialized.
 */
public interface SharedConstants {
    ResultHolder2 DEFAULT = new ResultHolder2();
}
