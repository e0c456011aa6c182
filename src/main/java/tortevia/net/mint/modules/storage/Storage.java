package tortevia.net.mint.modules.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import tortevia.net.mint.utils.ObjectUtil;

/**
 * Simple storage class that performs typical storage operations with setting (put), reading (get)
 * and deleting data from the storage.
 *
 * This class performs as an adapter (following adapter patter) delegating the provided operation
 * from {@link DataProvider} to <code>StorageAdapter</code>. When only an adapter is set, the data provider
 * used is {@link MintDataProvider}, which forwards the storage operations to the set <code>StorageAdapter</code>,
 * e.g. {@link SharedPreferenceAdapter}.
 *
 * Different data storages (such as SQlite) that implement <code>StorageAdapter</code> can be used to perform
 * the underlying storage operations through the same API for other used storages
 *
 * see {@link #DataProvider}
 * see {@link #MintDataProvider}
 * see {@link #SharedPreferenceAdapter}
 * see {@link #StorageAdapter}
 */

public class Storage {

    /*####################
    #      FIELDS        #
    ####################*/

    private static DataProvider dataProvider;

    /*####################
    #       METHODS      #
    ####################*/

    /**
     * Private constructor to prevent instantiation
     */
    private Storage(){
        // Throwing here also stops instantiation through reflection, not only through a direct
        // call.
        throw new SecurityException();
    }

    /**
     * Sets the provider to be used for forwarding the storage operations. Provider class must have
     * implemented <code>DataProvider</code> contract.
     *
     * @param dataProvider the storage provider to be used by this {@link Storage}
     *
     * see{@link #DataProvider}
     */
    public static void setDataProvider (@NonNull DataProvider dataProvider) {
        // Replacing the provider drops the adapter set on the old one; the new provider needs its
        // own adapter.
        Storage.dataProvider = ObjectUtil.requireNonNull(dataProvider);
    }

    /**
     * Sets the given adapter to be used by this storage. If no data provider is set yet,
     * a {@link MintDataProvider} is created and the adapter is passed to it.
     *
     * @param adapter the storage adapter used by the data provider
     *
     * see {@link #StorageAdapter}
     */
    public static void setAdapter(@NonNull StorageAdapter adapter) {
        // A MintDataProvider is only created when none exists. After setDataProvider, this adapter
        // goes to the caller's provider instead.
        if (dataProvider == null) {
            dataProvider = new MintDataProvider();
        }
        // The adapter's null check runs after the provider may have been created, so a null
        // adapter still leaves a provider with no adapter.
        dataProvider.setAdapter(ObjectUtil.requireNonNull(adapter));
    }

    /**
     * Stores the given integer with the given non null case sensitive key
     *
     * @param key non null case sensitive key
     * @param value integer value to be stored with the given key
     */
    public static void put (@NonNull String key, int value) {
        // Every static operation uses the shared dataProvider, so calling any of them before
        // setAdapter or setDataProvider throws NullPointerException.
        dataProvider.put (ObjectUtil.requireNonNull(key), value);
    }

    /**
     * Stores the given long integer with the given non null case sensitive key
     *
     * @param key non null case sensitive key
     * @param value long integer value to be stored with the given key
     */
    public static void put (@NonNull String key, long value) {
        dataProvider.put(ObjectUtil.requireNonNull(key), value);
    }

    /**
     * Stores the given float with the given non null case sensitive key
     *
     * @param key non null case sensitive key
     * @param value float value to be stored with the given key
     */
    public static void put (@NonNull String key, float value) {
        dataProvider.put(ObjectUtil.requireNonNull(key), value);
    }

    /**
     * Stores the given double with the given non null case sensitive key
     *
     * @param key non null case sensitive key
     * @param value double value to be stored with the given key
     */
    public static void put (@NonNull String key, double value) {
        dataProvider.put(ObjectUtil.requireNonNull(key), value);
    }

    /**
     * Stores the given boolean with the given non null case sensitive key
     *
     * @param key non null case sensitive key
     * @param value boolean value to be stored with the given key
     */
    public static void put (@NonNull String key, boolean value) {
        dataProvider.put(ObjectUtil.requireNonNull(key), value);
    }

    /**
     * Stores the given string with the given non null case sensitive key
     *
     * @param key non null case sensitive key
     * @param value string value to be stored with the given key
     */
    public static void put (@NonNull String key, String value) {
        // Only the key is checked here; a null value goes on to the provider and adapter as it is.
        dataProvider.put(ObjectUtil.requireNonNull(key), value);
    }

    /**
     * Parses the given non null object to string with the default {@link ObjectToStringParser}
     * of the set adapter and stores it
     *
     * @param key case sensitive non null key
     * @param value object to be stored with the given key
     */
    public static void put (@NonNull String key, @NonNull Object value) {
        // The value is not checked for null here; what happens depends on the adapter's default
        // parser.
        dataProvider.put (ObjectUtil.requireNonNull(key), value);
    }

    /**
     * Parses the given non null object to string with the given {@link ObjectToStringParser}
     * and stores it
     *
     * @param key case sensitive non null key
     * @param value object to be stored with the given key
     * @param parser {@link ObjectToStringParser} that will be used for parsing to string
     */
    public static void put (@NonNull String key, @NonNull Object value, @NonNull ObjectToStringParser parser) {
        // The value and parser are not checked here; only the key is.
        dataProvider.put (ObjectUtil.requireNonNull(key), value, parser);
    }

    /**
     * Obtains integer value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @return <code>default value's</code> if the value is not found for the given key
     */
    public static int getInt (@NonNull String key) {
        // With SharedPreferenceAdapter, a missing key returns 0.
        return dataProvider.getInt(ObjectUtil.requireNonNull(key));
    }

    /**
     * Obtains integer value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained integer value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    public static int getInt (@NonNull String key, int defaultValue) {
        return dataProvider.getInt(ObjectUtil.requireNonNull(key), defaultValue);
    }

    /**
     * Obtains long integer value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @return <code>default value's</code> if the value is not found for the given key
     */
    public static long getLong (@NonNull String key) {
        return dataProvider.getLong(ObjectUtil.requireNonNull(key));
    }

    /**
     * Obtains long integer value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained long integer value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    public static long getLong (@NonNull String key, long defaultValue) {
        return dataProvider.getLong(ObjectUtil.requireNonNull(key), defaultValue);
    }

    /**
     * Obtains float value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @return <code>default value's</code> if the value is not found for the given key
     */
    public static float getFloat (@NonNull String key) {
        return dataProvider.getFloat(ObjectUtil.requireNonNull(key));
    }

    /**
     * Obtains float value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained float value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    public static float getFloat (@NonNull String key, float defaultValue) {
        return dataProvider.getFloat(ObjectUtil.requireNonNull(key), defaultValue);
    }

    /**
     * Obtains double value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @return <code>default value</code> if the value is not found for the given key
     */
    public static double getDouble (@NonNull String key) {
        // With SharedPreferenceAdapter, a missing key or text that cannot be parsed returns the
        // default, 0.0 here.
        return dataProvider.getDouble(ObjectUtil.requireNonNull(key));
    }

    /**
     * Obtains double value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained double value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    public static double getDouble (@NonNull String key, double defaultValue) {
        return dataProvider.getDouble(ObjectUtil.requireNonNull(key), defaultValue);
    }

    /**
     * Obtains boolean value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @return <code>default value</code> if the value is not found for the given key
     */
    public static boolean getBoolean (@NonNull String key) {
        return dataProvider.getBoolean(ObjectUtil.requireNonNull(key));
    }

    /**
     * Obtains boolean value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained boolean value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    public static boolean getBoolean (@NonNull String key, boolean defaultValue) {
        return dataProvider.getBoolean(ObjectUtil.requireNonNull(key), defaultValue);
    }

    /**
     * Obtains string value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @return <code>default value</code> if the value is not found for the given key
     */
    @NonNull
    public static String getString (@NonNull String key) {
        // With SharedPreferenceAdapter, a missing key returns an empty string after passing
        // through the transform strategy.
        return dataProvider.getString(ObjectUtil.requireNonNull(key));
    }

    /**
     * Obtains string value from this storage with the given non null case sensitive key
     *
     * @param key case sensitive non null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained string value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    @NonNull
    public static String getString (@NonNull String key, String defaultValue) {
        // Unlike the put overload, a null default is rejected here before it reaches the provider.
        return dataProvider.getString(ObjectUtil.requireNonNull(key), ObjectUtil.requireNonNull(defaultValue));
    }

    /**
     * Obtains the string value with the given key and transforms it to an object
     * using the default <code>StringToObjectParser</code> of the set adapter.
     *
     * @param key case sensitive non null key
     * @param typeClass class of type of desired type <code>T</code>
     *
     * @param <T> the type of the desired object
     * @return <code>null</code> if no object with the given key is found OR the <code>T</code> object
     * transformed from the string value
     */
    @Nullable
    public static <T> T get (@NonNull String key, @NonNull Class<T> typeClass) {
        // A null result may mean the key is missing or that the parser returned null; contains
        // tells the two apart.
        return dataProvider.get(ObjectUtil.requireNonNull(key), ObjectUtil.requireNonNull(typeClass));
    }

    /**
     * Obtains the string value with the given key and transforms it to an object
     * using the given <code>StringToObjectParser</code>.
     *
     * @param key case sensitive non null key
     * @param typeClass class of type of desired type <code>T</code>
     * @param parser {@link StringToObjectParser} for parsing the string value to the object of type T
     *
     * @param <T> the type of the desired object
     * @return <code>null</code> if no object with the given key is found OR the <code>T</code> object
     * transformed from the string value
     */
    @Nullable
    public static <T> T get (@NonNull String key, @NonNull Class<T> typeClass, @NonNull StringToObjectParser parser) {
        return dataProvider.get(ObjectUtil.requireNonNull(key), ObjectUtil.requireNonNull(typeClass),
                ObjectUtil.requireNonNull(parser));
    }

    /**
     * Deletes the data from the storage with the given the non null case sensitive key if exists
     *
     * @param key non null case sensitive key
     */
    public static void remove (@NonNull String key) {
        // Unlike the other operations, the key is not checked here; null goes straight to the
        // provider.
        dataProvider.remove(key);
    }

    /**
     * Checks whether the storage contains an entry with the given non null case sensitive key
     *
     * @param key non null case sensitive key
     * @return <code>true</code> if the key exits in the storage or <code>false</code> otherwise
     */
    public static boolean contains(@NonNull String key){
        // The key is not checked here either, so null is passed to the provider.
        return dataProvider.contains(key);
    }

}
