package theme.categorylist.binding;

/**
 * Marker type. InjectableThemeFragment casts its generated component to it.
 */
public interface ThemeCategoryComponent {
}
