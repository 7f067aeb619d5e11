// Stand-in for androidx.databinding.DataBinderMapperImpl, which the data-binding compiler generates for the
// application (the data-binding runtime is served by no registry, and no data-binding compiler runs here).
// DataBindingUtil starts every lookup here.
package androidx.databinding;

/**
 * The application's root mapper: the app module's mapper, and through its collectDependencies the
 * mappers of the libraries it builds in. Loaded by class name, so a mapper that can't be loaded
 * leaves the others working.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.garvovel.photoenhancer.DataBinderMapperImpl");
    }
}
