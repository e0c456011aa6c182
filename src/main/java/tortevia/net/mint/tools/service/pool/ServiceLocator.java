/*
 * Keeps one lazily built instance per PoolClient class in a static map and returns that same
 * instance until it is released. getResource and loadContextService go through loadClass, which
 * fills the map that getResourceCache creates on first use. releaseResource drops an entry and
 * then calls its onObjectRelease hook, so the next request builds a fresh instance.
 */
package tortevia.net.mint.tools.service.pool;

import android.content.Context;
import android.support.annotation.NonNull;

import tortevia.net.mint.service.pool.ContextService;
import tortevia.net.mint.utils.ObjectUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * This class cache resources to make them accessible(global static access)
 */
public class ServiceLocator {

    /**
     * Null until the first getResourceCache call, so it is read only through that method.
     */
    private static Map<Class<?>, Object> resourceCache;


    /**
     * Must run before anyone reads ContextService.getAppContext, which is null until set.
     */
    public static void loadContextService(@NonNull Context context) {
        getResource(ContextService.class).
                setAppContext(ObjectUtil.requireNonNull(context, "context cannot be null"));
    }

    public static <T extends PoolClient> T getResource(@NonNull Class<T> resourceClass) {
        return loadClass(ObjectUtil.requireNonNull(resourceClass, "class cannot be null"),
                getResourceCache());
    }



    public static <T extends PoolClient> void releaseResource(@NonNull Class<T> resourceClass) {
        Map<Class<?>, Object> cache = getResourceCache();
        // Releasing a class that was never loaded does nothing.
        if (cache.containsKey(resourceClass)) {
            PoolClient releaseClient = (PoolClient) cache.get(resourceClass);
            // The entry is removed before the hook runs, so a getResource call made inside
            // onObjectRelease builds a new instance.
            cache.remove(resourceClass);
            releaseClient.onObjectRelease();
        }
    }

    private static <T extends PoolClient> T loadClass(@NonNull Class<?> resourceClass
            , @NonNull Map<Class<?>, Object> resourceCache) {
        try {
            if (!resourceCache.containsKey(resourceClass)) {
                // Only the no-argument constructor is looked up; a class without one fails with
                // NoSuchMethodException, wrapped below.
                Constructor declaredConstructor = resourceClass.getDeclaredConstructor();
                if (Modifier.isPrivate(declaredConstructor.getModifiers())) {
                    declaredConstructor.setAccessible(true);
                    resourceCache.put(resourceClass, declaredConstructor.newInstance());
                    declaredConstructor.setAccessible(false);
                } else {
                    // Nothing is cached here, so every later request for such a class throws
                    // again.
                    throw new RuntimeException("Constructor must be private");
                }
            }
            // Unchecked cast: a mismatched type parameter shows up as a ClassCastException in the
            // caller.
            return (T) resourceCache.get(resourceClass);
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e);
        }
    }

    private static Map<Class<?>, Object> getResourceCache() {
        if (resourceCache == null) {
            resourceCache = new HashMap<>();
        }
        return resourceCache;
    }
}
