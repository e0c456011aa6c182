package tortevia.net.mint.modules.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import tortevia.net.mint.utils.ObjectUtil;

/**
 * Custom shared preference wrapper that implements the adapter pattern against <code>StorageAdapter</code>
 * interface. Passes all the operations directly to the native shared preference. Works as configurable
 * data adapter with string, int(float, double), long and boolean data-types provided with <code>StorageAdapter</code>.
 * Numeric and boolean values for keys without default values fall back to <code>0</code> or <code>false</code>,
 * string values to an empty string.
 *
 * see {@link #SharedPreferenceAdapter}
 */

public class SharedPreferenceAdapter implements StorageAdapter {

    /*####################
    #      FIELDS        #
    ####################*/

    private SharedPreferences prefs;
    /**
     * One editor is kept for the whole adapter life and applied after each change, so every write
     * goes out on its own.
     */
    private SharedPreferences.Editor editor;
    private StringToObjectParser stringToObjectParser;
    private ObjectToStringParser objectToStringParser;
    private TextTransformStrategy transformStrategy;

    /*###############################
    #       INSTANTIATION           #
    ################################*/

    private SharedPreferenceAdapter (Builder builder) {
        // Preferences with the same file name and mode from the same context share data across
        // adapters.
        this.prefs = builder.context.getSharedPreferences(builder.fileName, builder.mode);
        this.editor = prefs.edit();
        // Applying an editor with no changes here writes nothing.
        this.editor.apply();
        this.stringToObjectParser = builder.stringToObjectParser;
        this.objectToStringParser = builder.objectToStringParser;
        this.transformStrategy = builder.transformStrategy;
    }

    /*#######################################
    #            OTHER METHODS               #
    ########################################*/

    @Override
    public void put(@NonNull String key, int value) {
        this.editor.putInt(key, value);
        this.editor.apply();
    }

    @Override
    public void put(@NonNull String key, long value) {
        this.editor.putLong(key, value);
        this.editor.apply();
    }

    @Override
    public void put(@NonNull String key, float value) {
        this.editor.putFloat(key, value);
        this.editor.apply();
    }

    /** Doubles are stored as strings since shared preferences have no double type */
    @Override
    public void put(@NonNull String key, double value) {
        // The double goes through String.valueOf and is read back by Double.parseDouble. e.g. 2.5
        // is stored as "2.5".
        this.editor.putString(key, String.valueOf(value));
        this.editor.apply();
    }

    @Override
    public void put(@NonNull String key, boolean value) {
        this.editor.putBoolean(key, value);
        this.editor.apply();
    }

    @Override
    public void put(@NonNull String key, @NonNull String value) {
        // Only this String overload applies the transform strategy; the Object overloads go
        // through it too, since they call it.
        this.editor.putString(key, transformStrategy.transformOnPut(value));
        this.editor.apply();
    }

    @Override
    public void put(@NonNull String key, @NonNull Object value) {
        // If the builder set no ObjectToStringParser, this field is null and the call throws
        // NullPointerException.
        put (key, value, objectToStringParser);
    }

    @Override
    public void put(@NonNull String key, @NonNull Object value, @NonNull ObjectToStringParser parser) {
        // A null result from the parser is passed to the String put and then to transformOnPut.
        put (key, parser.parseToString(value));
    }

    @Override
    public int getInt(@NonNull String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public long getLong(@NonNull String key) {
        return getLong(key, 0);
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(@NonNull String key) {
        // The int literal 0 widens to 0.0f for the float default.
        return getFloat(key, 0);
    }

    @Override
    public float getFloat(@NonNull String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    @Override
    public double getDouble(@NonNull String key) {
        return getDouble(key, 0);
    }

    @Override
    public double getDouble(@NonNull String key, double defaultValue) {
        try {
            // The default is turned to text first so the same parse handles both found and missing
            // keys.
            return Double.parseDouble(prefs.getString(key, String.valueOf(defaultValue)));
        } catch (Exception ex) {
            return defaultValue;
        }
    }

    @Override
    public boolean getBoolean(@NonNull String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }

    @NonNull
    @Override
    public String getString(@NonNull String key) {
        return getString(key, "");
    }

    @NonNull
    @Override
    public String getString(@NonNull String key, @NonNull String defaultValue) {
        // The transform also runs on the default value when the key is missing, so a non-identity
        // strategy changes defaults too.
        return transformStrategy.transformOnGet(prefs.getString(key, defaultValue));
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Class<T> typeClass) {
        // If the builder set no StringToObjectParser, this field is null and get throws
        // NullPointerException.
        return get(key, typeClass, stringToObjectParser);
    }

    @Nullable
    @Override
    public <T> T get(@NonNull String key, @NonNull Class<T> typeClass, @NonNull StringToObjectParser parser) {
        // A missing key gives the parser the transformed empty string, not null, so the parser
        // decides what a missing value becomes.
        return parser.parseToObject(getString(key), typeClass);
    }

    @Override
    public void remove(@NonNull String key) {
        // The remove is applied right away, like every put.
        this.editor.remove(key);
        this.editor.apply();
    }

    @Override
    public boolean contains(@NonNull String key) {
        return this.prefs.contains(key);
    }


    /*###################
    #  STATIC CLASSES   #
    ####################*/

    public static class Builder {

        @NonNull private Context context;
        @NonNull private String fileName;
        private int mode;

        private StringToObjectParser stringToObjectParser;
        private ObjectToStringParser objectToStringParser;
        private TextTransformStrategy transformStrategy;

        public Builder (@Nullable Context context){
            // Context is the only required builder value; a null one fails here, before build.
            this.context = ObjectUtil.requireNonNull(context);
            // The default file name and MODE_PRIVATE apply unless the setters change them.
            this.fileName = "sp_mint";
            this.mode = Context.MODE_PRIVATE;
            // The two parsers have no default and stay null unless set; only the transform
            // strategy defaults to plain text.
            this.transformStrategy = new PlainTextTransformStrategy();
        }

        /**
         * Sets the file name to create instance of {@link SharedPreferences}
         *
         * @param fileName storage to be used by shared preferences
         * @return {@link Builder} instance
         */
        public Builder setFileName (@NonNull String fileName) {
            // No null check is made here; a null name is passed as it is to getSharedPreferences.
            this.fileName = fileName;
            return this;
        }

        /**
         * Sets the mode to create instance of {@link SharedPreferences}
         *
         * @param mode operating mode, e.g. <code>Context.MODE_PRIVATE</code>
         * @return {@link Builder} instance
         */
        public Builder setMode (int mode) {
            this.mode = mode;
            return this;
        }

        /**
         * Sets the default parser for turning stored strings into objects
         *
         * @param stringToObjectParser parser used by {@link SharedPreferenceAdapter#get(String, Class)}
         * @return {@link Builder} instance
         */
        public Builder setStringToObjectParser (@NonNull StringToObjectParser stringToObjectParser) {
            this.stringToObjectParser = stringToObjectParser;
            return this;
        }

        /**
         * Sets the default parser for turning objects into strings to be stored
         *
         * @param objectToStringParser parser used by {@link SharedPreferenceAdapter#put(String, Object)}
         * @return {@link Builder} instance
         */
        public Builder setObjectToStringParser (@NonNull ObjectToStringParser objectToStringParser) {
            this.objectToStringParser = objectToStringParser;
            return this;
        }

        /**
         * Sets the strategy applied to string values when they are stored and read
         *
         * @param strategy text transforming strategy
         * @return {@link Builder} instance
         */
        public Builder setTextTransformStrategy (@NonNull TextTransformStrategy strategy) {
            // Changing the strategy after data is written means earlier values are read back
            // through a different transform.
            this.transformStrategy = strategy;
            return this;
        }

        /** Makes Shared Preference instance with the given parameters by the {@link Builder} */
        public SharedPreferenceAdapter build () {
            // Each build opens the preferences and creates a new editor; the builder may be reused
            // for more adapters.
            return new SharedPreferenceAdapter(this);
        }
    }
}
