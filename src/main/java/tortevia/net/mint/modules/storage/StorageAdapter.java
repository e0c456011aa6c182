/*
 * Declares a key-value store: typed put overloads write a value under a String key, and typed
 * getters read it back. Every primitive and String getter has a second overload that takes a
 * default value. Arbitrary objects go in and out by class, optionally through a caller-supplied
 * parser, and remove and contains manage keys.
 */
package tortevia.net.mint.modules.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface StorageAdapter {

    // Put methods

    void put(@NonNull final String key, final int value);

    void put(@NonNull final String key, final long value);

    void put(@NonNull final String key, final float value);

    void put(@NonNull final String key, final double value);

    void put(@NonNull final String key, final boolean value);

    void put(@NonNull final String key, @NonNull final String value);

    void put(@NonNull final String key, @NonNull final Object value);

    /**
     * The caller's ObjectToStringParser chooses how the object becomes stored data, while the
     * two-argument form leaves that to the implementation.
     */
    void put(@NonNull final String key, @NonNull final Object value, @NonNull final ObjectToStringParser parser);

    // Get methods

    int getInt(@NonNull final String key);

    int getInt(@NonNull final String key, final int defaultValue);

    long getLong(@NonNull final String key);

    long getLong(@NonNull final String key, final long defaultValue);

    float getFloat(@NonNull final String key);

    float getFloat(@NonNull final String key, final float defaultValue);

    double getDouble(@NonNull final String key);

    double getDouble(@NonNull final String key, final double defaultValue);

    boolean getBoolean(@NonNull final String key);

    boolean getBoolean(@NonNull final String key, final boolean defaultValue);

    @NonNull
    String getString(@NonNull final String key);

    @NonNull
    String getString(@NonNull final String key, @NonNull final String defaultValue);

    @Nullable
    <T> T get(@NonNull final String key, @NonNull final Class<T> type);

    /**
     * The counterpart of the three-argument put: the StringToObjectParser rebuilds an instance of
     * type, and the result may be null.
     */
    @Nullable
    <T> T get(@NonNull final String key, @NonNull final Class<T> type, @NonNull final StringToObjectParser parser);

    // Other methods

    void remove(@NonNull final String key);

    boolean contains(@NonNull final String key);

}
