/*
 * Process-wide instance holding one x1_2 core, created when the class loads.
 */
package services;

import com.google.android.gms.internal.ads.x1_2;

public class ServiceRegistry {
    public static final ServiceRegistry instance = new ServiceRegistry();
    public final x1_2 core = new x1_2();
}
