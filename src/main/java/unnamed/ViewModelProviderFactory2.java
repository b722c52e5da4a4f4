/*
 * Singleton view model factory that builds instances through ClassInstantiator.newInstance. The
 * extras variant ignores the extras, and the ConstantSource variant hands this factory to
 * StringUtils.createViewModel.
 */
package unnamed;

public final class ViewModelProviderFactory2 implements ModelFactory {
    public static final ViewModelProviderFactory2 INSTANCE = new ViewModelProviderFactory2();

    private ViewModelProviderFactory2() {
    }

    @Override
    public final ViewModelBase create(Class modelClass) {

        // getClass here only forces a null check on INSTANCE before the static call.
        ClassInstantiator.INSTANCE.getClass();

        ViewModelBase model = ClassInstantiator.newInstance(modelClass);
        return model;
    }

    @Override
    public final ViewModelBase createWithExtras(Class modelClass, AttributeMap extras) {
        return this.create(modelClass);
    }

    @Override
    public final ViewModelBase createForClass(ConstantSource modelClass, AttributeMap extras) {

        ViewModelBase model = StringUtils.createViewModel(this, modelClass, extras);
        return model;
    }
}
