package app.bootstrap;

/**
 * What the app hands to AppInitializer.initialize.
 */
public interface InitParams {
    /**
     * Empty, null or "0" while the app has no device id yet; the device-id task asks again later.
     */
    String getDid();
}
