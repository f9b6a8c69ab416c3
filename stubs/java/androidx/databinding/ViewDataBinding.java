/*
 * Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which no
 * registry here serves: the members that the app's binding classes call, doing the real work of
 * finding a layout's views and included bindings.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding implements ViewBinding {
    private static final Map<View, ViewDataBinding> BOUND = new WeakHashMap<>();

    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;

    /**
     * bindingComponent and localFieldCount are ignored, unlike the library, which keeps the
     * component and makes one listener per local field; with no such listeners, onFieldChange is
     * never called here.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Binds at once: there is no frame callback to wait for. */
    protected void requestRebind() {
        // The lifecycle owner is not checked, unlike the library, which waits until the owner is
        // started.
        executePendingBindings();
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stored, unlike the library, which also observes the owner's lifecycle and moves
        // LiveData listeners to it.
        mLifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    protected void setRootTag(View view) {
        BOUND.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            BOUND.put(view, this);
        }
    }

    /**
     * Empty here, unlike the library, which records this binding as the included one's container.
     */
    protected void setContainedBinding(ViewDataBinding binding) {
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executePendingBindings();
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BOUND.get(view);
    }

    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapView(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapView(component, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    /**
     * The root takes slot 0, a view tagged "binding_N" slot N, a view whose id is in viewsWithIds
     * its slot, and the root of an included data-binding layout (tagged "layout/name_0") is bound
     * into the slot that includes names for that layout.
     */
    private static void mapView(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        Object tag = view.getTag();
        String text = tag instanceof String ? (String) tag : null;
        if (isRoot) {
            if (bindings[0] == null) {
                bindings[0] = view;
            }
        } else if (text != null && text.startsWith("binding_")) {
            int index = Integer.parseInt(text.substring("binding_".length()));
            if (bindings[index] == null) {
                bindings[index] = view;
            }
        } else if (text != null && text.startsWith("layout/") && includes != null) {
            String name = text.substring("layout/".length(), text.lastIndexOf('_'));
            for (int i = 0; i < includes.layouts.length; i++) {
                String[] layouts = includes.layouts[i];
                for (int j = 0; layouts != null && j < layouts.length; j++) {
                    int slot = includes.indexes[i][j];
                    if (name.equals(layouts[j]) && bindings[slot] == null) {
                        bindings[slot] = DataBindingUtil.bind(component, view, includes.layoutIds[i][j]);
                        return;
                    }
                }
            }
        }
        int id = view.getId();
        if (!isRoot && id != View.NO_ID && viewsWithIds != null) {
            int slot = viewsWithIds.get(id, -1);
            if (slot >= 0 && bindings[slot] == null) {
                bindings[slot] = view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapView(component, group.getChildAt(i), bindings, includes, viewsWithIds, false);
            }
        }
    }

    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
