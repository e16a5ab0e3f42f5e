/*
 * Holds integer identifiers for XML resources as static constants that other code reads; the class
 * holds no state and offers no behaviour.
 */
package com.brarefen.modulenet;

public final class R$xml {
    public static final int standalone_badge = 0x7f160002;
    public static final int standalone_badge_gravity_bottom_end = 0x7f160003;
    public static final int standalone_badge_gravity_bottom_start = 0x7f160004;
    public static final int standalone_badge_gravity_top_start = 0x7f160005;
    public static final int standalone_badge_offset = 0x7f160006;
    public static final int util_code_provider_paths = 0x7f160008;

    /**
     * The private constructor keeps callers from creating instances, so the constants are used
     * only through the class.
     */
    private R$xml() {
    }
}
