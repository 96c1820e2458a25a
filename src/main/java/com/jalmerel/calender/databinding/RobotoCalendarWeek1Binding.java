/*
 * Gives typed access to the views of one calendar week row. The week row has seven RelativeLayout
 * cells, seven day LinearLayouts, seven dot LinearLayouts and a LinearLayout for the week itself.
 * bind looks up all 22 views by id in a fixed order under a labeled block. On the first lookup
 * that returns null, it leaves the block and throws with the resource name of that id. The binding
 * is created only when every view is present. inflate always inflates without attaching, then adds
 * the root itself when asked, and finally calls bind.
 */
package com.jalmerel.calender.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmerel.calender.R;

public final class RobotoCalendarWeek1Binding implements ViewBinding {
  /**
   * The layout's top view. bind casts it to LinearLayout, so the layout root must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven dotView fields, like the seven rlDayView and rlMain fields below, are numbered 1 to
   * 7 and filled in the same order by bind.
   */
  @NonNull
  public final LinearLayout dotView1;

  @NonNull
  public final LinearLayout dotView2;

  @NonNull
  public final LinearLayout dotView3;

  @NonNull
  public final LinearLayout dotView4;

  @NonNull
  public final LinearLayout dotView5;

  @NonNull
  public final LinearLayout dotView6;

  @NonNull
  public final LinearLayout dotView7;

  @NonNull
  public final LinearLayout rlDayView1;

  @NonNull
  public final LinearLayout rlDayView2;

  @NonNull
  public final LinearLayout rlDayView3;

  @NonNull
  public final LinearLayout rlDayView4;

  @NonNull
  public final LinearLayout rlDayView5;

  @NonNull
  public final LinearLayout rlDayView6;

  @NonNull
  public final LinearLayout rlDayView7;

  @NonNull
  public final RelativeLayout rlMain1;

  @NonNull
  public final RelativeLayout rlMain2;

  @NonNull
  public final RelativeLayout rlMain3;

  @NonNull
  public final RelativeLayout rlMain4;

  @NonNull
  public final RelativeLayout rlMain5;

  @NonNull
  public final RelativeLayout rlMain6;

  @NonNull
  public final RelativeLayout rlMain7;

  @NonNull
  public final LinearLayout rlWeekView1;

  /**
   * Private, so instances only come from bind, after every view has been found.
   */
  private RobotoCalendarWeek1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout dotView1,
      @NonNull LinearLayout dotView2, @NonNull LinearLayout dotView3,
      @NonNull LinearLayout dotView4, @NonNull LinearLayout dotView5,
      @NonNull LinearLayout dotView6, @NonNull LinearLayout dotView7,
      @NonNull LinearLayout rlDayView1, @NonNull LinearLayout rlDayView2,
      @NonNull LinearLayout rlDayView3, @NonNull LinearLayout rlDayView4,
      @NonNull LinearLayout rlDayView5, @NonNull LinearLayout rlDayView6,
      @NonNull LinearLayout rlDayView7, @NonNull RelativeLayout rlMain1,
      @NonNull RelativeLayout rlMain2, @NonNull RelativeLayout rlMain3,
      @NonNull RelativeLayout rlMain4, @NonNull RelativeLayout rlMain5,
      @NonNull RelativeLayout rlMain6, @NonNull RelativeLayout rlMain7,
      @NonNull LinearLayout rlWeekView1) {
    this.rootView = rootView;
    this.dotView1 = dotView1;
    this.dotView2 = dotView2;
    this.dotView3 = dotView3;
    this.dotView4 = dotView4;
    this.dotView5 = dotView5;
    this.dotView6 = dotView6;
    this.dotView7 = dotView7;
    this.rlDayView1 = rlDayView1;
    this.rlDayView2 = rlDayView2;
    this.rlDayView3 = rlDayView3;
    this.rlDayView4 = rlDayView4;
    this.rlDayView5 = rlDayView5;
    this.rlDayView6 = rlDayView6;
    this.rlDayView7 = rlDayView7;
    this.rlMain1 = rlMain1;
    this.rlMain2 = rlMain2;
    this.rlMain3 = rlMain3;
    this.rlMain4 = rlMain4;
    this.rlMain5 = rlMain5;
    this.rlMain6 = rlMain6;
    this.rlMain7 = rlMain7;
    this.rlWeekView1 = rlWeekView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, not a looked-up child.
    return rootView;
  }

  @NonNull
  public static RobotoCalendarWeek1Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RobotoCalendarWeek1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent still supplies layout parameters. The view
    // is then added by hand below, which lets bind run on the inflated root in both cases.
    View root = inflater.inflate(R.layout.roboto_calendar_week_1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, so parent must be non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RobotoCalendarWeek1Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that after a break it names the view that was not
    // found.
    int id;
    // A break from this labeled block skips the constructor call and falls through to the throw.
    missingId: {
      id = R.id.dotView1;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      LinearLayout dotView1 = ViewBindings.findChildViewById(rootView, id);
      if (dotView1 == null) {
        // Stops at the first missing view, so later ids are never looked up. For example, a
        // missing dotView3 reports dotView3 even if rlMain1 is also absent.
        break missingId;
      }

      id = R.id.dotView2;
      LinearLayout dotView2 = ViewBindings.findChildViewById(rootView, id);
      if (dotView2 == null) {
        break missingId;
      }

      id = R.id.dotView3;
      LinearLayout dotView3 = ViewBindings.findChildViewById(rootView, id);
      if (dotView3 == null) {
        break missingId;
      }

      id = R.id.dotView4;
      LinearLayout dotView4 = ViewBindings.findChildViewById(rootView, id);
      if (dotView4 == null) {
        break missingId;
      }

      id = R.id.dotView5;
      LinearLayout dotView5 = ViewBindings.findChildViewById(rootView, id);
      if (dotView5 == null) {
        break missingId;
      }

      id = R.id.dotView6;
      LinearLayout dotView6 = ViewBindings.findChildViewById(rootView, id);
      if (dotView6 == null) {
        break missingId;
      }

      id = R.id.dotView7;
      LinearLayout dotView7 = ViewBindings.findChildViewById(rootView, id);
      if (dotView7 == null) {
        break missingId;
      }

      id = R.id.rlDayView1;
      LinearLayout rlDayView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayView1 == null) {
        break missingId;
      }

      id = R.id.rlDayView2;
      LinearLayout rlDayView2 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayView2 == null) {
        break missingId;
      }

      id = R.id.rlDayView3;
      LinearLayout rlDayView3 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayView3 == null) {
        break missingId;
      }

      id = R.id.rlDayView4;
      LinearLayout rlDayView4 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayView4 == null) {
        break missingId;
      }

      id = R.id.rlDayView5;
      LinearLayout rlDayView5 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayView5 == null) {
        break missingId;
      }

      id = R.id.rlDayView6;
      LinearLayout rlDayView6 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayView6 == null) {
        break missingId;
      }

      id = R.id.rlDayView7;
      LinearLayout rlDayView7 = ViewBindings.findChildViewById(rootView, id);
      if (rlDayView7 == null) {
        break missingId;
      }

      id = R.id.rlMain1;
      RelativeLayout rlMain1 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain1 == null) {
        break missingId;
      }

      id = R.id.rlMain2;
      RelativeLayout rlMain2 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain2 == null) {
        break missingId;
      }

      id = R.id.rlMain3;
      RelativeLayout rlMain3 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain3 == null) {
        break missingId;
      }

      id = R.id.rlMain4;
      RelativeLayout rlMain4 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain4 == null) {
        break missingId;
      }

      id = R.id.rlMain5;
      RelativeLayout rlMain5 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain5 == null) {
        break missingId;
      }

      id = R.id.rlMain6;
      RelativeLayout rlMain6 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain6 == null) {
        break missingId;
      }

      id = R.id.rlMain7;
      RelativeLayout rlMain7 = ViewBindings.findChildViewById(rootView, id);
      if (rlMain7 == null) {
        break missingId;
      }

      id = R.id.rlWeekView1;
      LinearLayout rlWeekView1 = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekView1 == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned views. The cast fails if the root is not a
      // LinearLayout.
      return new RobotoCalendarWeek1Binding((LinearLayout) rootView, dotView1, dotView2, dotView3,
          dotView4, dotView5, dotView6, dotView7, rlDayView1, rlDayView2, rlDayView3, rlDayView4,
          rlDayView5, rlDayView6, rlDayView7, rlMain1, rlMain2, rlMain3, rlMain4, rlMain5, rlMain6,
          rlMain7, rlWeekView1);
    }
    // Converts the numeric id left in id into its resource name, so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks one of the required ids as a NullPointerException carrying that
    // name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
