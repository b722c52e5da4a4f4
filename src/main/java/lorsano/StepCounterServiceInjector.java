package lorsano;

import com.prilavel.lorsano.service.StepCounterService;

/**
 * Type that StepCounterService casts its generated service component to; the component fills the
 * service's injected fields.
 */
public interface StepCounterServiceInjector {
    void inject(StepCounterService service);
}
