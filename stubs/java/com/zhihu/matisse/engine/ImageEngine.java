// Stand-in for Matisse's ImageEngine (com.zhihu.matisse.engine), which no registry here serves.
package com.zhihu.matisse.engine;

/** Loads the picker's thumbnails; the stand-in picker shows none. */
public interface ImageEngine {
}
