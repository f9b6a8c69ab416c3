// Stand-in for ChipsLayoutManager's AnchorViewState (not served): the code uses it only as a type (anchor/AnchorProvider).
package com.beloo.widget.chipslayoutmanager.anchor;

public class AnchorViewState {
}
