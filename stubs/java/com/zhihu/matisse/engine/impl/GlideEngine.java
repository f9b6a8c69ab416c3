// Stand-in for Matisse's GlideEngine (com.zhihu.matisse.engine.impl), which no registry here serves.
package com.zhihu.matisse.engine.impl;

import com.zhihu.matisse.engine.ImageEngine;

/** The Glide-backed thumbnail loader. */
public class GlideEngine implements ImageEngine {
}
