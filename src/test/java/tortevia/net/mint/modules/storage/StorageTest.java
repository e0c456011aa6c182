/*
 * Exercises Storage over a SharedPreferenceAdapter writing the "storage_test" preferences file. It
 * covers typed round trips, defaults for missing or unreadable keys, pluggable object parsers, a
 * text transform applied on write and undone on read, and removal. Each test installs a fresh
 * adapter. That adapter writes objects with String.valueOf and reads them back through the type's
 * String constructor. The builder is kept in a field so that a test can add a strategy and
 * rebuild.
 */
package tortevia.net.mint.modules.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.support.annotation.NonNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

@RunWith(RobolectricTestRunner.class)
public class StorageTest {

    /** Builds any type that has a constructor taking its text, BigDecimal here. */
    private static final StringToObjectParser TEXT_CONSTRUCTOR = new StringToObjectParser() {
        @Override
        public <T> T parseToObject(String data, Class<T> type) {
            try {
                // Empty text maps to null, and the tests expect get on a missing key to give null;
                // any reflection failure, such as a type lacking a String constructor, is rethrown
                // unchecked as IllegalStateException.
                return data.isEmpty() ? null : type.getConstructor(String.class).newInstance(data);
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(ex);
            }
        }
    };

    /**
     * Reversal is its own inverse, so applying it on put and again on get restores the text: "abc"
     * is stored as "cba" and read back as "abc".
     */
    private static final TextTransformStrategy REVERSE = new TextTransformStrategy() {
        @NonNull
        @Override
        public String transformOnPut(@NonNull String text) {
            return new StringBuilder(text).reverse().toString();
        }

        @NonNull
        @Override
        public String transformOnGet(@NonNull String text) {
            return new StringBuilder(text).reverse().toString();
        }
    };

    private Context context;

    private SharedPreferenceAdapter.Builder builder;

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
        builder = new SharedPreferenceAdapter.Builder(context)
                .setFileName("storage_test")
                .setObjectToStringParser(String::valueOf)
                .setStringToObjectParser(TEXT_CONSTRUCTOR);
        Storage.setAdapter(builder.build());
    }

    @Test
    public void eachTypeMakesARoundTrip() {
        Storage.put("int", 7);
        // 1L << 40 is outside the int range, so the round trip shows longs are not narrowed.
        Storage.put("long", 1L << 40);
        Storage.put("float", 1.5f);
        Storage.put("double", 2.25);
        Storage.put("boolean", true);
        Storage.put("string", "mint");

        assertEquals(7, Storage.getInt("int"));
        assertEquals(1L << 40, Storage.getLong("long"));
        // A delta of 0 demands exact equality; 1.5 and 2.25 are exact in binary, so no rounding
        // slack is needed.
        assertEquals(1.5f, Storage.getFloat("float"), 0f);
        assertEquals(2.25, Storage.getDouble("double"), 0);
        assertTrue(Storage.getBoolean("boolean"));
        assertEquals("mint", Storage.getString("string"));
    }

    @Test
    public void missingKeysGiveTheDefaults() {
        assertEquals(0, Storage.getInt("none"));
        assertEquals(4, Storage.getInt("none", 4));
        assertEquals(0L, Storage.getLong("none"));
        assertEquals(5L, Storage.getLong("none", 5L));
        assertEquals(0f, Storage.getFloat("none"), 0f);
        assertEquals(0.5f, Storage.getFloat("none", 0.5f), 0f);
        assertEquals(0.0, Storage.getDouble("none"), 0);
        assertEquals(3.5, Storage.getDouble("none", 3.5), 0);
        assertFalse(Storage.getBoolean("none"));
        assertTrue(Storage.getBoolean("none", true));
        // A missing string defaults to the empty string, not null.
        assertEquals("", Storage.getString("none"));
        assertEquals("fallback", Storage.getString("none", "fallback"));
        assertNull(Storage.get("none", BigDecimal.class));

        // Stored text that cannot be read as a number falls back to the given default instead of
        // throwing.
        Storage.put("text", "not a number");
        assertEquals(1.5, Storage.getDouble("text", 1.5), 0);
    }

    @Test
    public void objectsGoThroughTheParsers() {
        // String.valueOf writes "2.50", so the scale survives and BigDecimal.equals, which
        // compares scale, holds on the way back.
        Storage.put("default", new BigDecimal("2.50"));
        // The per-call parser replaces the adapter's own: BigDecimal 7 is written as "70" and read
        // back through the text constructor as 70.
        Storage.put("given", new BigDecimal("7"), data -> data + "0");

        assertEquals(new BigDecimal("2.50"), Storage.get("default", BigDecimal.class));
        assertEquals(new BigDecimal("70"), Storage.get("given", BigDecimal.class, TEXT_CONSTRUCTOR));
    }

    @Test
    public void textIsTransformedWhenStoredAndRead() {
        // Rebuilding from the kept builder keeps the file name and both parsers and adds the
        // transform.
        Storage.setAdapter(builder.setTextTransformStrategy(REVERSE).build());
        Storage.put("string", "abc");

        // Reading the preferences file directly shows the raw stored form, before the transform is
        // undone.
        assertEquals("cba", context.getSharedPreferences("storage_test", Context.MODE_PRIVATE)
                .getString("string", null));
        assertEquals("abc", Storage.getString("string"));
    }

    @Test
    public void removeDeletesWhatContainsFinds() {
        // Storing 0, the same as the int default, shows that contains looks at the key rather than
        // the value.
        Storage.put("key", 0);
        assertTrue(Storage.contains("key"));

        Storage.remove("key");

        assertFalse(Storage.contains("key"));
        // After removal the supplied default 9 comes back, so the value itself is gone.
        assertEquals(9, Storage.getInt("key", 9));
    }
}
