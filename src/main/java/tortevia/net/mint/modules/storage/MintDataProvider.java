/*
 * Forwards each storage call unchanged to the one StorageAdapter held in its field, so every
 * default value, parse and string transform comes from that adapter. Storage.setAdapter creates
 * this class when no provider is set yet and hands it the adapter. setAdapter must run before any
 * other method: the field starts null and every other method dereferences it.
 */
package tortevia.net.mint.modules.storage;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * Default data provider interface apply the Mint's storage interface. All the public operations of
 * the {@link Storage} are delegated to an instance of {@link DataProvider}.
 * see {@link #Storage}
 */
public class MintDataProvider implements DataProvider {

    /*####################
    #      FIELDS        #
    ####################*/

    private StorageAdapter adapter;

    /*####################
    #      METHODS       #
    ####################*/

    @Override
    public void setAdapter(@NonNull StorageAdapter adapter) {
        // Replaces any earlier adapter, and all later calls go to the new one; the non-null check
        // is done by Storage.setAdapter before this is reached.
        this.adapter = adapter;
    }

    @Override
    public void put(@NonNull String key, int value) {
        adapter.put(key, value);
    }

    @Override
    public void put(@NonNull String key, long value) {
        adapter.put(key, value);
    }

    @Override
    public void put(@NonNull String key, float value) {
        adapter.put(key, value);
    }

    @Override
    public void put(@NonNull String key, double value) {
        adapter.put(key, value);
    }

    @Override
    public void put(@NonNull String key, boolean value) {
        adapter.put(key, value);
    }

    @Override
    public void put(@NonNull String key, @NonNull String value) {
        adapter.put(key, value);
    }

    @Override
    public void put(@NonNull String key, @NonNull Object value) {
        // Uses the adapter's default parser; with SharedPreferenceAdapter that is the parser set
        // on its Builder, and the resulting string then passes through its transform strategy as a
        // plain string put does.
        adapter.put(key, value);
    }

    @Override
    public void put(@NonNull String key, @NonNull Object value, @NonNull ObjectToStringParser parser) {
        adapter.put(key, value, parser);
    }

    @Override
    public int getInt(@NonNull String key) {
        // The adapter picks the value for a missing key; SharedPreferenceAdapter returns 0 here
        // and from the other one-argument numeric getters, and false for booleans.
        return adapter.getInt(key);
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return adapter.getInt(key, defaultValue);
    }

    @Override
    public long getLong(@NonNull String key) {
        return adapter.getLong(key);
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return adapter.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(@NonNull String key) {
        return adapter.getFloat(key);
    }

    @Override
    public float getFloat(@NonNull String key, float defaultValue) {
        return adapter.getFloat(key, defaultValue);
    }

    @Override
    public double getDouble(@NonNull String key) {
        return adapter.getDouble(key);
    }

    @Override
    public double getDouble(@NonNull String key, double defaultValue) {
        return adapter.getDouble(key, defaultValue);
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        return adapter.getBoolean(key);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return adapter.getBoolean(key, defaultValue);
    }

    @NonNull
    @Override
    public String getString(@NonNull String key) {
        return adapter.getString(key);
    }

    @NonNull
    @Override
    public String getString(@NonNull String key, @NonNull String defaultValue) {
        return adapter.getString(key, defaultValue);
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Class<T> typeClass) {
        // With SharedPreferenceAdapter, the string for key is read with an empty-string default
        // and handed with typeClass to its default StringToObjectParser, so what a missing key
        // yields depends on that parser.
        return adapter.get(key, typeClass);
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Class<T> typeClass, @NonNull StringToObjectParser parser) {
        return adapter.get(key, typeClass, parser);
    }

    @Override
    public void remove(@NonNull String key) {
        adapter.remove(key);
    }

    @Override
    public boolean contains(@NonNull String key) {
        // With SharedPreferenceAdapter this checks the raw preference key, so a double stored as a
        // string and a transformed string both count as present.
        return adapter.contains(key);
    }

}
