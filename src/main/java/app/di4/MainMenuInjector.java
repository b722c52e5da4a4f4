/*
 * Implements MenuMarker and only keeps the SwitchingProvider given to its constructor.
 */
package app.di4;

import com.prilavel.mainmenu.MenuMarker;

public final class MainMenuInjector implements MenuMarker {

    public final SwitchingProvider switchingProvider;

    public  MainMenuInjector(SwitchingProvider sv){
        switchingProvider=sv;
    }


}
