/*
 * Lets a caller set and read the current anchor state and get the next one.
 */
package anchor;

import com.beloo.widget.chipslayoutmanager.anchor.AnchorViewState;

public interface AnchorProvider {
    void setAnchor(AnchorViewState anchor);

    AnchorViewState getAnchor();

    AnchorViewState getNextAnchor();
}
