package tortevia.net.mint;

import android.app.Application;

import tortevia.net.mint.tools.service.pool.ServiceLocator;

/**
 * Must be extended from any class that wants to use the Mint's Service Locator.
 *
 */
public class MintApp extends Application {

    /*####################
    #      METHODS       #
    ####################*/

    @Override
    public void onCreate() {
        // ServiceLocator.loadContextService runs on every app start, after the base Application
        // setup and before any component that resolves the context service.
        super.onCreate();
        /**
         * Load context service to the Service Locator
         */
        ServiceLocator.loadContextService(this);
    }

}
