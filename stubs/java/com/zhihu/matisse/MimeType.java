// Stand-in for Matisse's MimeType (com.zhihu.matisse), which no registry here serves.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/** The picture types the picker offers. */
public enum MimeType {
    /**
     * Picture types only, unlike Matisse, which also lists video types.
     */
    JPEG, PNG, GIF, BMP, WEBP;

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }
}
