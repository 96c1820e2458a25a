/*
 * Gives typed access to one color row from the row_color_adpter layout, with its MaterialCardView
 * and root LinearLayout, plus a String model variable. The model is meant to be set through
 * setModel, which the concrete subclass implements so that it also marks the binding dirty. The
 * subclass's binding pass then applies the model to the card. inflate builds the row from
 * R.layout.row_color_adpter, and bind wraps a root view already inflated from it.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jalmerel.calender.R;

public abstract class RowColorAdpterBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardColor;

  @NonNull
  public final LinearLayout llmain;

  @Bindable
  protected String mModel;

  protected RowColorAdpterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardColor, LinearLayout llmain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardColor = cardColor;
    this.llmain = llmain;
  }

  /**
   * Implementations must store the value in mModel and schedule a rebind so that the card picks it
   * up.
   */
  public abstract void setModel(@Nullable String model);

  @Nullable
  public String getModel() {
    // Returns the stored value as is, null before any setModel call.
    return mModel;
  }

  @NonNull
  public static RowColorAdpterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<RowColorAdpterBinding>inflateInternal(inflater, R.layout.row_color_adpter, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowColorAdpterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static RowColorAdpterBinding bind(@NonNull View view) {
    // The view must be the row_color_adpter root, because the cast assumes the binding found for
    // it is of this type.
    return (RowColorAdpterBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.row_color_adpter);
  }
}
