package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's mapper and the mappers it depends on, asked in turn.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  private final List<DataBinderMapper> mappers = new ArrayList<>();

  DataBinderMapperImpl() {
    add(new com.dorvoria.mobilebanking.DataBinderMapperImpl());
  }

  private void add(DataBinderMapper mapper) {
    for (DataBinderMapper m : mappers) {
      if (m.getClass() == mapper.getClass()) {
        return;
      }
    }
    mappers.add(mapper);
    for (Object dependency : mapper.collectDependencies()) {
      add((DataBinderMapper) dependency);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    for (DataBinderMapper m : mappers) {
      ViewDataBinding binding = m.getDataBinder(component, view, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    for (DataBinderMapper m : mappers) {
      ViewDataBinding binding = m.getDataBinder(component, views, layoutId);
      if (binding != null) {
        return binding;
      }
    }
    return null;
  }
}
