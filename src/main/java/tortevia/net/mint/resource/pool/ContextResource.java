package tortevia.net.mint.resource.pool;

import android.content.Context;

import tortevia.net.mint.tools.service.pool.PoolClient;

/**
 * Pooled through ServiceLocator, which builds one shared instance reflectively; the constructor must
 * stay private or loading fails.
 */
public class ContextResource implements PoolClient {

    private Context mContext;

    private ContextResource() {

    }

    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    public Context getContext() {
        return mContext;
    }
}
