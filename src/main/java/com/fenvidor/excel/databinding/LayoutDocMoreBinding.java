package com.fenvidor.excel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.gycy.cppcz.R;
import java.lang.Deprecated;
import java.lang.Object;

/**
 * Binding for R.layout.layout_doc_more. Its four actions (share, rename, delete, cancel) share one
 * click listener variable.
 */
public abstract class LayoutDocMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRename;

  @NonNull
  public final TextView tvShare;

  /**
   * Set only by the subclass's setter. The getter returns it even before a rebind has passed it to
   * the views.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Takes the views in the order cancel, delete, rename, share. The Impl passes bindings 4, 3, 2
   * and 1 here, so share sits at slot 1 and cancel at slot 4.
   */
  protected LayoutDocMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvDelete, TextView tvRename, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvDelete = tvDelete;
    this.tvRename = tvRename;
    this.tvShare = tvShare;
  }

  /**
   * The subclass stores the listener, marks it dirty and schedules a rebind; the views get it only
   * when bindings run.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutDocMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_doc_more, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDocMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout params.
    return ViewDataBinding.<LayoutDocMoreBinding>inflateInternal(inflater, R.layout.layout_doc_more, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDocMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_doc_more, null, false, component)
   */
  @NonNull
  @Deprecated
  public static LayoutDocMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the caller adds the returned root itself.
    return ViewDataBinding.<LayoutDocMoreBinding>inflateInternal(inflater, R.layout.layout_doc_more, null, false, component);
  }

  public static LayoutDocMoreBinding bind(@NonNull View view) {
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
  public static LayoutDocMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_doc_more for the cast to hold.
    return (LayoutDocMoreBinding)bind(component, view, R.layout.layout_doc_more);
  }
}
