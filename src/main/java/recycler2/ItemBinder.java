package recycler2;

import android.view.View;

import androidx.annotation.LayoutRes;

/**
 * A component that can bind data to a view.
 *
 * @param <T> the type of data to bind to a slot.
 */
public interface ItemBinder<T> {
  /**
   * @return the layout id used to generate a view.
   */
  @LayoutRes int getLayoutId();

  /**
   * Bind a view to data.
   */
  void bindView(View view, T data, int position);
}
