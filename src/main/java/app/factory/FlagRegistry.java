/*
 * Process-wide registry whose Reader maps flags to set values and falls back to each flag's
 * default.
 */
package app.factory;

import java.util.HashMap;
import java.util.Map;

public class FlagRegistry {
    public static final FlagRegistry instance = new FlagRegistry();
    public final Reader reader = new Reader();

    public static class Reader {
        public final Map<Flag<?>, Object> values = new HashMap<>();

        /**
         * The value set for the flag, else its default.
         */
        @SuppressWarnings("unchecked")
        public <T> T get(Flag<T> flag) {
            // containsKey decides the result, not a null test. A flag stored as null reads back
            // null, while an absent flag such as Flags.reportAudioMetadata returns its default,
            // false.
            return values.containsKey(flag) ? (T) values.get(flag) : flag.defaultValue;
        }
    }
}
