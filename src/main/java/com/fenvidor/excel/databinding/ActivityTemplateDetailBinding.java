package com.fenvidor.excel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.fenvidor.excel.widget.view.ChangeColorScrollview;
import com.gycy.cppcz.R;
import java.lang.Deprecated;
import java.lang.Object;
import xyz.doikki.videoplayer.player.VideoView;

/**
 * Holds eight views from R.layout.activity_template_detail, including a VideoView, a RecyclerView
 * and a ChangeColorScrollview. Each field is final and set once.
 */
public abstract class ActivityTemplateDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivShoucang;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView rvTui;

  @NonNull
  public final ChangeColorScrollview scrollView;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow the field order, not the order in the layout. The subclass passes 0 for
   * _localFieldCount.
   */
  protected ActivityTemplateDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPreview, ImageView ivBack, ImageView ivImage, ImageView ivShoucang,
      VideoView player, RecyclerView rvTui, ChangeColorScrollview scrollView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPreview = btnPreview;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivShoucang = ivShoucang;
    this.player = player;
    this.rvTui = rvTui;
    this.scrollView = scrollView;
    this.tvName = tvName;
  }

  /**
   * Delegates with the default component, which may be null.
   */
  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_template_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the view is added to root. Without a root, the root view's
    // layout_* attributes are not applied.
    return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid causing too many compilation errors if
   * compilation fails for another reason.
   * https://issuetracker.google.com/issues/116541301
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_template_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTemplateDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Returns a detached view with no parent layout params.
    return ViewDataBinding.<ActivityTemplateDetailBinding>inflateInternal(inflater, R.layout.activity_template_detail, null, false, component);
  }

  public static ActivityTemplateDetailBinding bind(@NonNull View view) {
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
  public static ActivityTemplateDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of an activity_template_detail layout. A view from
    // another layout cannot be bound here.
    return (ActivityTemplateDetailBinding)bind(component, view, R.layout.activity_template_detail);
  }
}
