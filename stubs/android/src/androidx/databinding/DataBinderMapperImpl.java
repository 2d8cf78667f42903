// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates into each
// app's build (no artifact holds it, and this build runs no data-binding compiler). DataBindingUtil creates it
// to find the binding class of a layout; it hands the lookup to the app's own mapper (named by its package, to
// which MergedDataBinderMapper adds ".DataBinderMapperImpl"), which names the mappers of the libraries in turn.
// The app's mapper is named, not linked, so that this file builds without it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dorvoria.mobilebanking");
    }
}
