package android.databinding;

/** What the data binding compiler generates: DataBindingUtil news this class; it adds the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.selrario.szyapp.DataBinderMapperImpl());
  }
}
