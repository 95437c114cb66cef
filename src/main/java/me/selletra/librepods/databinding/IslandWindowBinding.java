/*
 * Gives typed access to the views of the island_window layout. inflate builds it detached, adds it
 * to the parent only when asked, then calls bind, which finds eight required children by ID in
 * order and builds the binding only if all exist. The LinearLayout root is stored both as rootView
 * and as islandWindowLayout, and the first missing child raises a NullPointerException carrying
 * its resource name.
 */
package me.selletra.librepods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selletra.librepods.R;

public final class IslandWindowBinding implements ViewBinding {
  /**
   * Same object as islandWindowLayout; returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton islandActionButton;

  @NonNull
  public final ProgressBar islandBatteryBg;

  @NonNull
  public final FrameLayout islandBatteryContainer;

  @NonNull
  public final ProgressBar islandBatteryProgress;

  @NonNull
  public final TextView islandBatteryText;

  @NonNull
  public final TextView islandConnectedText;

  @NonNull
  public final TextView islandDeviceName;

  @NonNull
  public final VideoView islandVideoView;

  @NonNull
  public final LinearLayout islandWindowLayout;

  /**
   * Private, so every instance comes from bind with all references already found.
   */
  private IslandWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton islandActionButton, @NonNull ProgressBar islandBatteryBg,
      @NonNull FrameLayout islandBatteryContainer, @NonNull ProgressBar islandBatteryProgress,
      @NonNull TextView islandBatteryText, @NonNull TextView islandConnectedText,
      @NonNull TextView islandDeviceName, @NonNull VideoView islandVideoView,
      @NonNull LinearLayout islandWindowLayout) {
    this.rootView = rootView;
    this.islandActionButton = islandActionButton;
    this.islandBatteryBg = islandBatteryBg;
    this.islandBatteryContainer = islandBatteryContainer;
    this.islandBatteryProgress = islandBatteryProgress;
    this.islandBatteryText = islandBatteryText;
    this.islandConnectedText = islandConnectedText;
    this.islandDeviceName = islandDeviceName;
    this.islandVideoView = islandVideoView;
    this.islandWindowLayout = islandWindowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IslandWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created detached, with no parent to generate layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IslandWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so addView can attach it here; a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.island_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IslandWindowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id holding the absent view's ID for the message built
    // after the block.
    missingId: {
      // The action button is checked first, so it is the one reported when several views are
      // missing.
      id = R.id.island_action_button;
      ImageButton islandActionButton = ViewBindings.findChildViewById(rootView, id);
      if (islandActionButton == null) {
        break missingId;
      }

      id = R.id.island_battery_bg;
      ProgressBar islandBatteryBg = ViewBindings.findChildViewById(rootView, id);
      if (islandBatteryBg == null) {
        break missingId;
      }

      id = R.id.island_battery_container;
      FrameLayout islandBatteryContainer = ViewBindings.findChildViewById(rootView, id);
      if (islandBatteryContainer == null) {
        break missingId;
      }

      id = R.id.island_battery_progress;
      ProgressBar islandBatteryProgress = ViewBindings.findChildViewById(rootView, id);
      if (islandBatteryProgress == null) {
        break missingId;
      }

      id = R.id.island_battery_text;
      TextView islandBatteryText = ViewBindings.findChildViewById(rootView, id);
      if (islandBatteryText == null) {
        break missingId;
      }

      id = R.id.island_connected_text;
      TextView islandConnectedText = ViewBindings.findChildViewById(rootView, id);
      if (islandConnectedText == null) {
        break missingId;
      }

      id = R.id.island_device_name;
      TextView islandDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (islandDeviceName == null) {
        break missingId;
      }

      id = R.id.island_video_view;
      VideoView islandVideoView = ViewBindings.findChildViewById(rootView, id);
      if (islandVideoView == null) {
        break missingId;
      }

      // Taken after all lookups, by casting the root rather than searching, so a root of another
      // type throws ClassCastException, not the missing-view error.
      LinearLayout islandWindowLayout = (LinearLayout) rootView;

      // The root appears twice, as rootView and as islandWindowLayout.
      return new IslandWindowBinding((LinearLayout) rootView, islandActionButton, islandBatteryBg,
          islandBatteryContainer, islandBatteryProgress, islandBatteryText, islandConnectedText,
          islandDeviceName, islandVideoView, islandWindowLayout);
    }
    // getResourceName turns the saved id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
