/*
 * Holds one application Context that callers store with setAppContext and read back with
 * getAppContext; the private constructor stops other classes from creating it with new.
 */
package tortevia.net.mint.service.pool;

import android.content.Context;

import tortevia.net.mint.tools.service.pool.PoolClient;

public class ContextService implements PoolClient {

    private Context appContext;

    private ContextService() {
    }

    public void setAppContext(Context appContext) {
        this.appContext = appContext;
    }

    public Context getAppContext() {
        return appContext;
    }
}
