/*
 * Wraps the notification_expanded layout so callers reach its title and its left, right and case
 * battery labels as typed fields. Both inflate overloads build the view tree and pass it to bind,
 * and a ready view can go straight to bind. bind looks up every child once and fails fast if any
 * is absent.
 */
package me.selletra.librepods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selletra.librepods.R;

public final class NotificationExpandedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView caseBatteryNotification;

    @NonNull
    public final TextView leftBatteryNotification;

    @NonNull
    public final TextView notificationTitle;

    @NonNull
    public final TextView rightBatteryNotification;

    /**
     * Only bind calls this, and only after finding every view, so no field is ever null.
     */
    private NotificationExpandedBinding(@NonNull LinearLayout rootView,
            @NonNull TextView caseBatteryNotification, @NonNull TextView leftBatteryNotification,
            @NonNull TextView notificationTitle, @NonNull TextView rightBatteryNotification) {
        this.rootView = rootView;
        this.caseBatteryNotification = caseBatteryNotification;
        this.leftBatteryNotification = leftBatteryNotification;
        this.notificationTitle = notificationTitle;
        this.rightBatteryNotification = rightBatteryNotification;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationExpandedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, and the view is added by hand afterward. This way bind
        // gets the layout's own root rather than the parent. When attachToParent is true, parent
        // must be non-null.
        View root = inflater.inflate(R.layout.notification_expanded, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationExpandedBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below, with its id still in "id".
        int id;
        // Views are checked in this fixed order and only the first missing one is reported. For
        // example, if left_battery_notification and notification_title are both absent, the
        // message names left_battery_notification.
        missingId: {
            id = R.id.case_battery_notification;
            TextView caseBatteryNotification = ViewBindings.findChildViewById(rootView, id);
            if (caseBatteryNotification == null) {
                break missingId;
            }

            id = R.id.left_battery_notification;
            TextView leftBatteryNotification = ViewBindings.findChildViewById(rootView, id);
            if (leftBatteryNotification == null) {
                break missingId;
            }

            id = R.id.notification_title;
            TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
            if (notificationTitle == null) {
                break missingId;
            }

            id = R.id.right_battery_notification;
            TextView rightBatteryNotification = ViewBindings.findChildViewById(rootView, id);
            if (rightBatteryNotification == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new NotificationExpandedBinding((LinearLayout) rootView, caseBatteryNotification,
                    leftBatteryNotification, notificationTitle, rightBatteryNotification);
        }
        // getResourceName turns the int id into its full name in package:type/entry form, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
