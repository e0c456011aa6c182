package tortevia.net.mint.example;

import tortevia.net.mint.MintApp;
import tortevia.net.mint.modules.logger.AndroidLogAdapter;
import tortevia.net.mint.modules.logger.Logger;
import tortevia.net.mint.modules.storage.SharedPreferenceAdapter;
import tortevia.net.mint.modules.storage.Storage;

/**
 * The example's application: Mint's start, then the storage and the logger it uses.
 */
public class ExampleApp extends MintApp {

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any activity runs, so Storage calls in ExampleActivity.save find an adapter
        // writing the "example" preferences.
        Storage.setAdapter(new SharedPreferenceAdapter.Builder(this).setFileName("example").build());
        Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
