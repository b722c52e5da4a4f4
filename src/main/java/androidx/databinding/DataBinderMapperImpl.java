package androidx.databinding;

/**
 * The mapper that the data binding runtime (DataBindingUtil) loads by this name. The data binding
 * compiler, which does not run in this build, generates it per app: it merges the app's own
 * mapper, com.prilavel.badesaba.DataBinderMapperImpl, and through its dependencies the adapters'.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        addMapper(new com.prilavel.badesaba.DataBinderMapperImpl());
    }
}
