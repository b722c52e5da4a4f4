/*
 * Base activity that registers a Listener2 at construction. On the first inject call only, it
 * fills LorsaNoStepActivity's localStore from the injector component; the injected flag makes later
 * calls do nothing.
 */
package unnamed;

import com.prilavel.base.ui.structure.BaseActivity;


public abstract class LorsaNoBaseActivity extends BaseActivity {
    public boolean injected = false;
    public LorsaNoBaseActivity(){
        super();
        this.y(new Listener2(this));
    }
    @Override
    public final void inject(){
        if(!this.injected){
            this.injected = true;


            LorsaNoActivityInjector component = (LorsaNoActivityInjector)this.i();
            ((LorsaNoStepActivity)this).localStore = ((ActivityProviders)component).createLocalStore();
        }
    }

}
