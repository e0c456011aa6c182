package tortevia.net.mint.modules.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Data provider interface apply the Mint's storage interface. All the public operations of
 * the {@link Storage} are delegated to an instance of {@link DataProvider}.
 * see {@link #Storage}
 */
public interface DataProvider {
    /**
     * Sets the given adapter to be used by this storage. Whatever the adapter that is being set,
     * the {@link DataProvider} delegates all the operations to the setting adapter's implementation.
     *
     * @param adapter the storage adapter used by the {@link DataProvider}
     *
     * see {@link #StorageAdapter}
     */
    void setAdapter (@NonNull StorageAdapter adapter);

    /**
     * Stores the given integer with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value integer value to be stored with the given key
     */
    void put (@NonNull String key, int value);

    /**
     * Stores the given long integer with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value long integer value to be stored with the given key
     */
    void put (@NonNull String key, long value);

    /**
     * Stores the given float with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value float value to be stored with the given key
     */
    void put (@NonNull String key, float value);

    /**
     * Stores the given double with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value double value to be stored with the given key
     */
    void put (@NonNull String key, double value);

    /**
     * Stores the given boolean with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value boolean value to be stored with the given key
     */
    void put (@NonNull String key, boolean value);

    /**
     * Stores the given string with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value string value to be stored with the given key
     */
    void put (@NonNull String key, @NonNull String value);

    /**
     * Parses the given non-null object to string with the adapter's default {@link ObjectToStringParser}
     * and stores it with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value non-null object to be stored with the given key
     */
    void put (@NonNull String key, @NonNull Object value);

    /**
     * Parses the given non-null object to string automatically depending the given <code>ObjectToStringParser</code>
     * and stores with the given case sensitive key
     *
     * @param key case sensitive non-null key
     * @param value non-null object to be stored with the given key
     * @param parser {@link ObjectToStringParser} that will be used for parsing to string
     */
    void put (@NonNull String key, @NonNull Object value, @NonNull ObjectToStringParser parser);

    /**
     * Parses and obtains integer value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @return <code>default value's of integer</code> when the value is not found for the given key
     */
    int getInt (@NonNull String key);

    /**
     * Parses and obtains the integer value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained integer value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    int getInt (@NonNull String key, int defaultValue);

    /**
     * Parses and obtains long integer value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @return <code>default value's of long integer</code> when the value is not found for the given key
     */
    long getLong (@NonNull String key);

    /**
     * Parses and obtains the long integer value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained long integer value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    long getLong (@NonNull String key, long defaultValue);

    /**
     * Parses and obtains float value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @return <code>default value's of float</code> when the value is not found for the given key
     */
    float getFloat (@NonNull String key);

    /**
     * Parses and obtains the float value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained float value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    float getFloat (@NonNull String key, float defaultValue);

    /**
     * Parses and obtains double value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @return <code>default value's of double</code> when the value is not found for the given key
     */
    double getDouble (@NonNull String key);

    /**
     * Parses and obtains the double value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained double value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    double getDouble (@NonNull String key, double defaultValue);

    /**
     * Parses and obtains boolean value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @return <code>default value's of boolean</code> when the value is not found for the given key
     */
    boolean getBoolean (@NonNull String key);

    /**
     * Parses and obtains the boolean value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained boolean value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    boolean getBoolean (@NonNull String key, boolean defaultValue);

    /**
     * Parses and obtains string value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @return <code>default value's of string</code> when the value is not found for the given key
     */
    @NonNull
    String getString (@NonNull String key);

    /**
     * Parses and obtains the string value from this storage with the given case sensitive key.
     *
     * @param key case sensitive non-null key
     * @param defaultValue the value returned when no value found for the given key
     *
     * @return obtained string value from this storage or <code>defaultValue</code>
     * if nothing is returned from this storage for the given case sensitive key
     */
    @NonNull
    String getString (@NonNull String key, @NonNull String defaultValue);

    /**
     * Obtains the string value with the given key and transforms it to an object
     * using the adapter's default <code>StringToObjectParser</code>.
     *
     * @param key case sensitive non null key
     * @param typeClass class of type of desired type <code>T</code>
     *
     * @param <T> the type of the desired object
     * @return <code>null</code> if no object with the given key is found OR the <code>Object</code>
     * transformed from the string value
     */
    @Nullable
    <T> T get (@NonNull String key, @NonNull Class<T> typeClass);

    /**
     * Obtains the string value with the given key and transforms it to an object
     * using the given <code>StringToObjectParser</code>.
     *
     * @param key case sensitive non null key
     * @param parser custom {@link StringToObjectParser} to be used for parsing the string value
     * @param typeClass class of type of desired type <code>T</code>
     *
     * @param <T> the type of the desired object
     * @return <code>null</code> if no object with the given key is found OR the <code>Object</code>
     * transformed from the string value
     */
    @Nullable
    <T> T get (@NonNull String key, @NonNull Class<T> typeClass, @NonNull StringToObjectParser parser);

    /**
     * Deletes the data from the storage with the given the case sensitive key if exists
     *
     * @param key case sensitive non null key
     */
    void remove (@NonNull String key);

    /**
     * Checks whether the storage contains an entry with the given case sensitive key
     *
     * @param key case sensitive non null key
     * @return <code>true</code> if the key exits in the storage or <code>false</code> otherwise
     */
    boolean contains(@NonNull String key);
}
