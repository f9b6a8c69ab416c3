/*
 * Both constants equal 0, so either name selects the same id.
 */
package binding;

/** Binding variable ids of the spirit module: only the "all" id, under both names its bindings use. */
public class BindingVariableIds {
    public static final int _all = 0;
    public static final int ALL = 0;
}
