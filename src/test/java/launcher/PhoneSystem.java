package launcher;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * What a phone's system puts in place before each app start, under the start command and the tests alike (Robolectric
 * calls it as each run sets the app up; registered in META-INF/services): the device keystore (the stand-in of
 * stubs/androidkeystore) and the media store (PhoneMediaStore).
 */
public class PhoneSystem implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        androidkeystore.AndroidKeyStoreProvider.install();
        PhoneMediaStore.install();
    }
}
