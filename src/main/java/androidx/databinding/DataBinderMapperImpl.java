package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil loads by this name. It hands every layout to the
 * app's own mapper, which in turn lists the library mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.velvifen.DataBinderMapperImpl());
  }
}
