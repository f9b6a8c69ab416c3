/*
 * The merged mapper the data-binding runtime loads; its constructor registers exactly one
 * sub-mapper.
 */
package androidx.databinding;

/** The app's merged mapper, as a data-binding build generates it: the app module and all it depends on. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.caldatra.DataBinderMapperImpl());
    }
}
