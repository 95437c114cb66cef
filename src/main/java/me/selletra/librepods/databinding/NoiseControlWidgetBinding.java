/*
 * Gives typed access to the views of the noise_control_widget layout: a framework-ID background
 * and four LinearLayout buttons named adaptive, anc, off and transparency. inflate builds the
 * layout detached, adds it to a parent only when asked, and calls bind, which checks the children
 * in that order and throws NullPointerException naming the first one missing. The RelativeLayout
 * root is stored as both rootView and noiseControlWidget.
 */
package me.selletra.librepods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selletra.librepods.R;

public final class NoiseControlWidgetBinding implements ViewBinding {
  /**
   * Same object as noiseControlWidget; returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RelativeLayout noiseControlWidget;

  @NonNull
  public final LinearLayout widgetAdaptiveButton;

  @NonNull
  public final LinearLayout widgetAncButton;

  @NonNull
  public final LinearLayout widgetOffButton;

  @NonNull
  public final LinearLayout widgetTransparencyButton;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private NoiseControlWidgetBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout background, @NonNull RelativeLayout noiseControlWidget,
      @NonNull LinearLayout widgetAdaptiveButton, @NonNull LinearLayout widgetAncButton,
      @NonNull LinearLayout widgetOffButton, @NonNull LinearLayout widgetTransparencyButton) {
    this.rootView = rootView;
    this.background = background;
    this.noiseControlWidget = noiseControlWidget;
    this.widgetAdaptiveButton = widgetAdaptiveButton;
    this.widgetAncButton = widgetAncButton;
    this.widgetOffButton = widgetOffButton;
    this.widgetTransparencyButton = widgetTransparencyButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoiseControlWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is created detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoiseControlWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.noise_control_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoiseControlWidgetBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the missing view's ID for the message after the block.
    missingId: {
      // Uses the framework ID, so a missing background is reported as android:id/background.
      id = android.R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      // Cast, not looked up: a non-RelativeLayout root throws ClassCastException.
      RelativeLayout noiseControlWidget = (RelativeLayout) rootView;

      id = R.id.widget_adaptive_button;
      LinearLayout widgetAdaptiveButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetAdaptiveButton == null) {
        break missingId;
      }

      id = R.id.widget_anc_button;
      LinearLayout widgetAncButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetAncButton == null) {
        break missingId;
      }

      id = R.id.widget_off_button;
      LinearLayout widgetOffButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetOffButton == null) {
        break missingId;
      }

      id = R.id.widget_transparency_button;
      LinearLayout widgetTransparencyButton = ViewBindings.findChildViewById(rootView, id);
      if (widgetTransparencyButton == null) {
        break missingId;
      }

      return new NoiseControlWidgetBinding((RelativeLayout) rootView, background,
          noiseControlWidget, widgetAdaptiveButton, widgetAncButton, widgetOffButton,
          widgetTransparencyButton);
    }
    // Reached only through a break; returning inside the block skips it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
