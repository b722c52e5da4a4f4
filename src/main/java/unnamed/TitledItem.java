package unnamed;

public abstract class TitledItem {

    public abstract String getName();

    public abstract String getDescription();

}
