/*
 * Turns a layout resource into an AttributeSet positioned at its root element, so a view built in
 * code gets the layout's attributes.
 */
package com.caldatra.base.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

/** The attributes of a layout file's first element, for building a view in code as the layout would. */
public class AttributeSetUtils {

    public static AttributeSet getCurrentAttributeSet(Context context, int layoutId) {
        XmlPullParser parser = context.getResources().getLayout(layoutId);
        try {
            int type;
            // next() skips the document start and anything before the first START_TAG.
            // END_DOCUMENT ends the loop for a layout with no element.
            while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                // skip to the root element
            }
        } catch (Exception e) {
            // A parse or I/O error returns null, so callers must handle a null set.
            return null;
        }
        return Xml.asAttributeSet(parser);
    }
}
