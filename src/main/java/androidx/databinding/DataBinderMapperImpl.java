package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads, in the form the data-binding compiler generates: it merges the
 * module mappers (each adds its own dependencies through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telvoto.baselibrary.DataBinderMapperImpl());
    addMapper(new com.demo.chatgpt.DataBinderMapperImpl());
    addMapper(new com.telvoto.ccmtv.yx.DataBinderMapperImpl());
  }
}
