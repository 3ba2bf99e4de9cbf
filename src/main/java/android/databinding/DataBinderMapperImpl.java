package android.databinding;

/**
 * Normally generated: the mapper DataBindingUtil creates. The library layouts (V1 compat) come
 * first, then the app's own mapper with its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new V1CompatDataBinderMapperImpl());
        addMapper(new com.normero.pt.DataBinderMapperImpl());
    }
}
