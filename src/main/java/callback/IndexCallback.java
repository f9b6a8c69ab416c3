/*
 * Abstract handlers for a clicked position and a selected position that must not be negative.
 */
package callback;

import androidx.annotation.IntRange;

public abstract class IndexCallback {
    public abstract void onItemClicked(int position);

    public abstract void onItemSelected(@IntRange(from = 0) int position);
}
