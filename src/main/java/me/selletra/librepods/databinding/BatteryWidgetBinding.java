/*
 * Gives typed access to the views of the battery_widget layout. inflate builds that layout without
 * attaching it, adds it to the parent only when asked, and hands it to bind; bind finds each
 * required child by ID in a fixed order and calls the private constructor only once all are found.
 * The RelativeLayout root fills both rootView and batteryWidget, and background is found under the
 * framework ID android.R.id.background. Phone, left, right and case each have a text view, a
 * charging icon and two progress bars, with an extra container for the phone. The first missing
 * child ends the search with a NullPointerException naming it.
 */
package me.selletra.librepods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selletra.librepods.R;

public final class BatteryWidgetBinding implements ViewBinding {
  /**
   * Same object as batteryWidget; handed out by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by the framework ID rather than an app ID, so its name in the missing-view message
   * is android:id/background.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout batteryWidget;

  @NonNull
  public final ProgressBar caseBatteryProgress;

  @NonNull
  public final ProgressBar caseBatteryProgressBackground;

  @NonNull
  public final TextView caseBatteryWidget;

  @NonNull
  public final ImageView caseChargingIcon;

  @NonNull
  public final ProgressBar leftBatteryProgress;

  @NonNull
  public final ProgressBar leftBatteryProgressBackground;

  @NonNull
  public final TextView leftBatteryWidget;

  @NonNull
  public final ImageView leftChargingIcon;

  @NonNull
  public final ProgressBar phoneBatteryProgress;

  @NonNull
  public final ProgressBar phoneBatteryProgressBackground;

  @NonNull
  public final TextView phoneBatteryWidget;

  /**
   * Only the phone group has a container field.
   */
  @NonNull
  public final LinearLayout phoneBatteryWidgetContainer;

  @NonNull
  public final ImageView phoneChargingIcon;

  @NonNull
  public final ProgressBar rightBatteryProgress;

  @NonNull
  public final ProgressBar rightBatteryProgressBackground;

  @NonNull
  public final TextView rightBatteryWidget;

  @NonNull
  public final ImageView rightChargingIcon;

  /**
   * Private: instances come only from bind, after every view has been found, and the constructor
   * stores references without checking them.
   */
  private BatteryWidgetBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout background,
      @NonNull RelativeLayout batteryWidget, @NonNull ProgressBar caseBatteryProgress,
      @NonNull ProgressBar caseBatteryProgressBackground, @NonNull TextView caseBatteryWidget,
      @NonNull ImageView caseChargingIcon, @NonNull ProgressBar leftBatteryProgress,
      @NonNull ProgressBar leftBatteryProgressBackground, @NonNull TextView leftBatteryWidget,
      @NonNull ImageView leftChargingIcon, @NonNull ProgressBar phoneBatteryProgress,
      @NonNull ProgressBar phoneBatteryProgressBackground, @NonNull TextView phoneBatteryWidget,
      @NonNull LinearLayout phoneBatteryWidgetContainer, @NonNull ImageView phoneChargingIcon,
      @NonNull ProgressBar rightBatteryProgress,
      @NonNull ProgressBar rightBatteryProgressBackground, @NonNull TextView rightBatteryWidget,
      @NonNull ImageView rightChargingIcon) {
    this.rootView = rootView;
    this.background = background;
    this.batteryWidget = batteryWidget;
    this.caseBatteryProgress = caseBatteryProgress;
    this.caseBatteryProgressBackground = caseBatteryProgressBackground;
    this.caseBatteryWidget = caseBatteryWidget;
    this.caseChargingIcon = caseChargingIcon;
    this.leftBatteryProgress = leftBatteryProgress;
    this.leftBatteryProgressBackground = leftBatteryProgressBackground;
    this.leftBatteryWidget = leftBatteryWidget;
    this.leftChargingIcon = leftChargingIcon;
    this.phoneBatteryProgress = phoneBatteryProgress;
    this.phoneBatteryProgressBackground = phoneBatteryProgressBackground;
    this.phoneBatteryWidget = phoneBatteryWidget;
    this.phoneBatteryWidgetContainer = phoneBatteryWidgetContainer;
    this.phoneChargingIcon = phoneChargingIcon;
    this.rightBatteryProgress = rightBatteryProgress;
    this.rightBatteryProgressBackground = rightBatteryProgressBackground;
    this.rightBatteryWidget = rightBatteryWidget;
    this.rightChargingIcon = rightChargingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params
    // generated from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the binding can add the view itself, while the
    // parent still supplies layout params. If attachToParent is true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.battery_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the missing view's ID,
    // which the lines after the block turn into a resource name. Finishing the block means
    // success, since it ends in a return.
    missingId: {
      id = android.R.id.background;
      // findChildViewById searches below rootView and returns null when no view has the ID; the
      // typed assignment expects a LinearLayout there, and a view of another type throws
      // ClassCastException.
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root of another type throws
      // ClassCastException instead of the missing-view error.
      RelativeLayout batteryWidget = (RelativeLayout) rootView;

      // Lookup order decides which ID is reported when several are missing: with both
      // case_battery_widget and right_charging_icon absent, the message names case_battery_widget,
      // which is checked first.
      id = R.id.case_battery_progress;
      ProgressBar caseBatteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (caseBatteryProgress == null) {
        break missingId;
      }

      id = R.id.case_battery_progress_background;
      ProgressBar caseBatteryProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (caseBatteryProgressBackground == null) {
        break missingId;
      }

      id = R.id.case_battery_widget;
      TextView caseBatteryWidget = ViewBindings.findChildViewById(rootView, id);
      if (caseBatteryWidget == null) {
        break missingId;
      }

      id = R.id.case_charging_icon;
      ImageView caseChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (caseChargingIcon == null) {
        break missingId;
      }

      id = R.id.left_battery_progress;
      ProgressBar leftBatteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (leftBatteryProgress == null) {
        break missingId;
      }

      id = R.id.left_battery_progress_background;
      ProgressBar leftBatteryProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftBatteryProgressBackground == null) {
        break missingId;
      }

      id = R.id.left_battery_widget;
      TextView leftBatteryWidget = ViewBindings.findChildViewById(rootView, id);
      if (leftBatteryWidget == null) {
        break missingId;
      }

      id = R.id.left_charging_icon;
      ImageView leftChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftChargingIcon == null) {
        break missingId;
      }

      id = R.id.phone_battery_progress;
      ProgressBar phoneBatteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (phoneBatteryProgress == null) {
        break missingId;
      }

      id = R.id.phone_battery_progress_background;
      ProgressBar phoneBatteryProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (phoneBatteryProgressBackground == null) {
        break missingId;
      }

      id = R.id.phone_battery_widget;
      TextView phoneBatteryWidget = ViewBindings.findChildViewById(rootView, id);
      if (phoneBatteryWidget == null) {
        break missingId;
      }

      id = R.id.phone_battery_widget_container;
      LinearLayout phoneBatteryWidgetContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneBatteryWidgetContainer == null) {
        break missingId;
      }

      id = R.id.phone_charging_icon;
      ImageView phoneChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneChargingIcon == null) {
        break missingId;
      }

      id = R.id.right_battery_progress;
      ProgressBar rightBatteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (rightBatteryProgress == null) {
        break missingId;
      }

      id = R.id.right_battery_progress_background;
      ProgressBar rightBatteryProgressBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightBatteryProgressBackground == null) {
        break missingId;
      }

      id = R.id.right_battery_widget;
      TextView rightBatteryWidget = ViewBindings.findChildViewById(rootView, id);
      if (rightBatteryWidget == null) {
        break missingId;
      }

      id = R.id.right_charging_icon;
      ImageView rightChargingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rightChargingIcon == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as batteryWidget.
      return new BatteryWidgetBinding((RelativeLayout) rootView, background, batteryWidget,
          caseBatteryProgress, caseBatteryProgressBackground, caseBatteryWidget, caseChargingIcon,
          leftBatteryProgress, leftBatteryProgressBackground, leftBatteryWidget, leftChargingIcon,
          phoneBatteryProgress, phoneBatteryProgressBackground, phoneBatteryWidget,
          phoneBatteryWidgetContainer, phoneChargingIcon, rightBatteryProgress,
          rightBatteryProgressBackground, rightBatteryWidget, rightChargingIcon);
    }
    // Runs only after a break; getResourceName turns the saved id into its full package:type/entry
    // name, such as android:id/background for the first check.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, an unchecked exception, so callers of bind and inflate
    // need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
