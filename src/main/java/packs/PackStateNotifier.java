/*
 * ListenerSet subtype that adds nothing.
 */
package packs;

import listeners.ListenerSet;

public class PackStateNotifier extends ListenerSet {
}
