package androidx.databinding;

/**
 * The mapper that DataBindingUtil creates. Data binding generates it for every app: it merges the
 * app's own mapper, which in turn names the library mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telrivik.screenmirroring.tvcast.castvideo.DataBinderMapperImpl());
  }
}
