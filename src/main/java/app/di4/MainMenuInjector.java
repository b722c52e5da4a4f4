package app.di4;

import com.prilavel.mainmenu.MarkerInterface;

/**
 * Only holds the SwitchingProvider it is given. The constructor stores it as is, null included.
 */
public final class MainMenuInjector implements MarkerInterface {

    public final SwitchingProvider switchingProvider;

    public  MainMenuInjector(SwitchingProvider sv){
        switchingProvider=sv;
    }


}
