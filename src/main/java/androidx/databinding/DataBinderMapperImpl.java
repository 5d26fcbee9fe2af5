package androidx.databinding;

/**
 * Normally generated into the app: DataBindingUtil does "new DataBinderMapperImpl()" on this class,
 * which the runtime AAR leaves out.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.ixnevo.smartwear.DataBinderMapperImpl());
  }
}
