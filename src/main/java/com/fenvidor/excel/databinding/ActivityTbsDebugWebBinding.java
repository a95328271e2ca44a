package com.fenvidor.excel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gycy.cppcz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Holds ivBack and tvMessage from R.layout.activity_tbs_debug_web. Both are final and assigned
 * once in the constructor.
 */
public abstract class ActivityTbsDebugWebBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvMessage;

  /**
   * The subclass passes 0 for _localFieldCount because no observable fields are watched.
   */
  protected ActivityTbsDebugWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvMessage = tvMessage;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static ActivityTbsDebugWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tbs_debug_web, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTbsDebugWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_tbs_debug_web. Whether the view is attached depends on attachToRoot; root
    // only supplies the layout params.
    return ViewDataBinding.<ActivityTbsDebugWebBinding>inflateInternal(inflater, R.layout.activity_tbs_debug_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTbsDebugWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tbs_debug_web, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTbsDebugWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose root layout_* attributes
    // are ignored.
    return ViewDataBinding.<ActivityTbsDebugWebBinding>inflateInternal(inflater, R.layout.activity_tbs_debug_web, null, false, component);
  }

  public static ActivityTbsDebugWebBinding bind(@NonNull View view) {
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
  public static ActivityTbsDebugWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_tbs_debug_web layout.
    return (ActivityTbsDebugWebBinding)bind(component, view, R.layout.activity_tbs_debug_web);
  }
}
