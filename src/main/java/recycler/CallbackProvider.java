/*
 * Supplies an IndexCallback for reporting item clicks or selections.
 */
package recycler;

import callback.IndexCallback;

public interface CallbackProvider {
    IndexCallback getCallback();
}
