/*
 * Starts the replacement server once for the class and installs the app before each test. The
 * first test reads the sentence the words screen shows, matches it against the served vvhan.json,
 * then clears it and waits for the refresh button to fill it again. The second test calls the
 * app's shared HTTP client directly and expects a 404 for a path the server does not serve.
 */
package com.caldatra.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import com.caldatra.spirit.R;
import com.caldatra.spirit.vhan.GoodWordsActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import replacement.ReplacementServer;

/** The network path: the app's HTTP client reaches the replacement server by the host name its code gives. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    @BeforeClass
    public static void server() throws Exception {
        // Started once per class, before any test builds an activity that sends requests.
        ReplacementServer.start();
    }

    @Before
    public void installedApp() {
        Application app = Start.installedApp();
    }

    /** Runs the main looper, in real time too, until the condition holds or 10 s pass. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds of 50 ms. If the condition never holds it returns without
        // failing, and the caller's next assertion reports it. Each round both idles the main
        // looper and sleeps, because the answer arrives on a client thread in real time and what
        // it posts runs only when the looper is advanced.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    @Test
    public void goodWordsShowASentenceServedOverHttps() throws Exception {
        GoodWordsActivity activity = Robolectric.buildActivity(GoodWordsActivity.class).setup().get();
        TextView words = activity.findViewById(R.id.words_text);
        waitFor(() -> words.getText().length() > 0);
        String shown = words.getText().toString();
        // The shown text must appear as a quoted string in vvhan.json, so it is one of the served
        // sentences.
        assertTrue(shown, Files.readString(ReplacementServer.data("vvhan.json")).contains("\"" + shown + "\""));

        // Cleared so that the next wait passes only once the refresh has written text again.
        words.setText("");
        activity.findViewById(R.id.refresh_button).performClick();
        waitFor(() -> words.getText().length() > 0);
        assertTrue(words.getText().length() > 0);
    }

    @Test
    public void anUnknownPathIsNotFound() throws Exception {
        okhttp3.Response response = app.api.HttpClientHolder.getClient()
                .newCall(new okhttp3.Request.Builder().url("https://api.vvhan.com/api/none").build()).execute();
        assertEquals(404, response.code());
    }
}
