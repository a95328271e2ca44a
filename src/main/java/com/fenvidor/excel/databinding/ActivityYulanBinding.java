package com.fenvidor.excel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gycy.cppcz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Exposes the one view with an id in activity_yulan. The layout has no variables, so there are no
 * setters.
 */
public abstract class ActivityYulanBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutContent;

  protected ActivityYulanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutContent) {
    // _localFieldCount is the number of observable fields watched. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContent = layoutContent;
  }

  @NonNull
  public static ActivityYulanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yulan, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYulanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params.
    return ViewDataBinding.<ActivityYulanBinding>inflateInternal(inflater, R.layout.activity_yulan, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYulanBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yulan, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYulanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root gets no layout params from a container.
    return ViewDataBinding.<ActivityYulanBinding>inflateInternal(inflater, R.layout.activity_yulan, null, false, component);
  }

  public static ActivityYulanBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_yulan layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityYulanBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_yulan.
    return (ActivityYulanBinding)bind(component, view, R.layout.activity_yulan);
  }
}
