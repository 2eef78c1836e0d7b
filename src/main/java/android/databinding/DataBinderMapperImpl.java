package android.databinding;

/** The app-level mapper the binding compiler writes: merges the app module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Registers the app module's mapper so its layouts resolve to their generated bindings.
   */
  DataBinderMapperImpl() {
    addMapper(new com.obranix.oil.DataBinderMapperImpl());
  }
}
