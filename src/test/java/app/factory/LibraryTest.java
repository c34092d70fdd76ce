/*
 * Checks three small library pieces under Robolectric. CacheFactory must build a fresh CacheConfig
 * on every provide() call by combining the application context, the storage supplier's instance
 * and newly made settings. InsetsCompat must behave as a value type that shares one EMPTY instance
 * and converts to and from the platform Insets. ActivityResultParser must hand back the result
 * code and the Intent it was given.
 */
package app.factory;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Insets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.insets.InsetsCompat;
import app.result.ActivityResultParser;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void cacheFactoryBuildsANewConfigFromItsProvidersOnEachCall() {
        CacheStorage storage = new CacheStorage();
        // The storage supplier returns the same object on every call, so both configs share it;
        // the settings factory yields a new object each time, which the final assert depends on.
        CacheFactory factory = new CacheFactory(new ContextModule(RuntimeEnvironment.getApplication()), new CacheSettingsFactory(), () -> storage, new CacheExecutorFactory(), new CacheClockFactory());
        CacheConfig first = factory.provide();
        CacheConfig second = factory.provide();
        assertNotSame(first, second);
        assertSame(RuntimeEnvironment.getApplication(), first.context);
        assertSame(storage, second.storage);
        assertNotSame(first.settings, second.settings);
    }

    @Test
    public void insetsCompatSharesEmptyComparesByValueAndRoundTrips() {
        // All-zero sides must return the shared EMPTY constant rather than a new instance.
        assertSame(InsetsCompat.EMPTY, InsetsCompat.of(0, 0, 0, 0));
        assertEquals(new InsetsCompat(1, 2, 3, 4), InsetsCompat.of(1, 2, 3, 4));
        // The expected 31810 equals ((1*31+2)*31+3)*31+4, so the hash depends on the order of the
        // four sides.
        assertEquals(31810, InsetsCompat.of(1, 2, 3, 4).hashCode());
        assertNotEquals(InsetsCompat.of(1, 2, 3, 4), InsetsCompat.of(4, 3, 2, 1));
        assertEquals(Insets.of(1, 2, 3, 4), InsetsCompat.of(1, 2, 3, 4).toInsets());
        assertEquals(InsetsCompat.of(5, 6, 7, 8), InsetsCompat.fromInsets(Insets.of(5, 6, 7, 8)));
    }

    @Test
    public void activityResultParserKeepsCodeAndData() {
        Intent data = new Intent("x");
        // parseResult's declared return type does not expose the fields, so the cast to h.b_2 is
        // needed to read resultCode and data.
        h.b_2 result = (h.b_2) new ActivityResultParser().parseResult(Activity.RESULT_OK, data);
        assertEquals(Activity.RESULT_OK, result.resultCode);
        assertSame(data, result.data);
    }
}
