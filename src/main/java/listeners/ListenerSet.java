/*
 * Holds listeners in a HashSet, so adding the same one twice keeps a single entry.
 */
package listeners;

import java.util.HashSet;
import java.util.Set;

public class ListenerSet {
    public final Set<Object> listeners = new HashSet<>();
}
