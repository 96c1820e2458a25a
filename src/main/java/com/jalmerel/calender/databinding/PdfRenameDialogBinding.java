/*
 * Holds typed references to the rename dialog's views: a title block, two text views, an edit
 * field and a container row. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.pdf_rename_dialog and casts the result to this type. The views themselves are found and
 * assigned by a concrete subclass that calls the protected constructor.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalmerel.calender.R;

public abstract class PdfRenameDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cardOk;

  /**
   * A nested binding for an included layout rather than a plain view, so its own views are reached
   * through it.
   */
  @NonNull
  public final DialogTitleBinding dialogRename;

  @NonNull
  public final TextView edTitle;

  @NonNull
  public final EditText etRename;

  @NonNull
  public final LinearLayout layoutAddItem;

  /**
   * The local field count goes to ViewDataBinding, which sizes its observer bookkeeping from it.
   * The view arguments are stored unchanged, in the order they are given.
   */
  protected PdfRenameDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardOk, DialogTitleBinding dialogRename, TextView edTitle, EditText etRename,
      LinearLayout layoutAddItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardOk = cardOk;
    this.dialogRename = dialogRename;
    this.edTitle = edTitle;
    this.etRename = etRename;
    this.layoutAddItem = layoutAddItem;
  }

  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default binding component, which may be null when none is set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root is only used for layout parameters, and the new view is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfRenameDialogBinding>inflateInternal(inflater, R.layout.pdf_rename_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PdfRenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the returned view has no parent layout parameters and must be added by
    // the caller.
    return ViewDataBinding.<PdfRenameDialogBinding>inflateInternal(inflater, R.layout.pdf_rename_dialog, null, false, component);
  }

  public static PdfRenameDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfRenameDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding check that the view was inflated from pdf_rename_dialog
    // before the cast.
    return (PdfRenameDialogBinding)bind(component, view, R.layout.pdf_rename_dialog);
  }
}
