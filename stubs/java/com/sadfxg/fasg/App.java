/* Stand-in for the obfuscated application shell com.sadfxg.fasg.App that SensorApp extends, not served by any registry here. */
package com.sadfxg.fasg;

import com.caldatra.base.LeanCloudApp;

public class App extends LeanCloudApp {
    private final int type;

    public App(int type) {
        this.type = type;
    }
}
