/*
 * Entry points for the view_currencyadapter layout binding, both using the default
 * DataBindingComponent. inflate builds the view tree and its binding in one step. bind attaches a
 * binding to a view that was already inflated from that layout.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class ViewCurrencyadapterBinding extends ViewDataBinding {
  protected ViewCurrencyadapterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCurrencyadapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ViewCurrencyadapterBinding>inflateInternal(inflater, R.layout.view_currencyadapter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCurrencyadapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  public static ViewCurrencyadapterBinding bind(@NonNull View view) {
    // The view must come from view_currencyadapter, because the cast relies on the binding that is
    // found for that layout id.
    return (ViewCurrencyadapterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.view_currencyadapter);
  }
}
