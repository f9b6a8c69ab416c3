/*
 * An empty final class with no members, holding no state or behavior.
 */
package com.caldatra.base.widget.customview;

public final class PrivateCtorMarker {
}
