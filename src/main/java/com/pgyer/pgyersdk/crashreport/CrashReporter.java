/*
 * On each crash callback, turns the throwable into one payload, formats it and writes it to a new
 * file named after the current millisecond.
 */
package com.pgyer.pgyersdk.crashreport;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Collections;

import app.util.ErrorFormatter;
import app.util.FileUtils2;
import app.util.ReportFactory;
import crash.CrashObserver;
import report.model.ReportPayload;

/** Writes each crash as a report file into the crash dir; GlobalCrashObservable uploads it on the next start. */
public class CrashReporter implements CrashObserver {
    @Override
    public void onCrash(Thread thread, Throwable throwable) {
        ReportPayload report = ReportFactory.createCrashReport(throwable);
        // A null payload means no file is created.
        if (report == null) {
            return;
        }
        File file = new File(FileUtils2.getCrashDir(), System.currentTimeMillis() + ".txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write(ErrorFormatter.formatPayloads(Collections.singletonList(report)));
        } catch (IOException e) {
            // An IOException is printed and not rethrown, and try-with-resources closes the writer
            // either way.
            e.printStackTrace();
        }
    }
}
