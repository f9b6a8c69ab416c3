/*
 * Maps list positions to view types and creates an ItemBinder for each type.
 */
package recycler2;

public interface ViewHolderFactory<VH extends ItemBinder> {
  int getItemViewType(int position);

  VH createViewHolder(int viewType);
}
