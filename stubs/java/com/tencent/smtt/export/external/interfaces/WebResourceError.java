/* Stand-in for Tencent TBS X5 (com.tencent.smtt): the served tbssdk needs the X5 native core, which cannot be had here; written from the app's calls. */
package com.tencent.smtt.export.external.interfaces;

/** A load error; the app only passes it on. */
public interface WebResourceError {
}
