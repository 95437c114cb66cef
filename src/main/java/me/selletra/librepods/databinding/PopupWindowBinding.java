/*
 * Wraps the popup_window layout as typed fields: a name label, three battery labels, a close
 * button, a video view and a ConstraintLayout. inflate builds the tree and passes it to bind,
 * which looks up each child in a fixed order. bind throws with the name of the first child it
 * cannot find. linearLayout is never looked up: it is the root itself, so that field and getRoot
 * return the same object.
 */
package me.selletra.librepods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.selletra.librepods.R;

public final class PopupWindowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView caseBattery;

    @NonNull
    public final ImageButton closeButton;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView leftBattery;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final TextView name;

    @NonNull
    public final TextView rightBattery;

    @NonNull
    public final VideoView video;

    /**
     * Only bind calls this, after all seven looked-up views are found. rootView and linearLayout
     * receive the same object.
     */
    private PopupWindowBinding(@NonNull LinearLayout rootView, @NonNull TextView caseBattery,
            @NonNull ImageButton closeButton, @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView leftBattery, @NonNull LinearLayout linearLayout,
            @NonNull TextView name, @NonNull TextView rightBattery, @NonNull VideoView video) {
        this.rootView = rootView;
        this.caseBattery = caseBattery;
        this.closeButton = closeButton;
        this.constraintLayout = constraintLayout;
        this.leftBattery = leftBattery;
        this.linearLayout = linearLayout;
        this.name = name;
        this.rightBattery = rightBattery;
        this.video = video;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root stays detached and takes no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false, and the view is added by hand afterward. This way bind
        // gets the layout's own root. When attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.popup_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupWindowBinding bind(@NonNull View rootView) {
        // Any missing required view breaks out to the error below, with its id still in "id".
        int id;
        // Lookups stop at the first failure. For example, if close_button is absent, the error
        // names close_button even if video is also missing.
        missingId: {
            id = R.id.case_battery;
            TextView caseBattery = ViewBindings.findChildViewById(rootView, id);
            if (caseBattery == null) {
                break missingId;
            }

            id = R.id.close_button;
            ImageButton closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.constraint_layout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.left_battery;
            TextView leftBattery = ViewBindings.findChildViewById(rootView, id);
            if (leftBattery == null) {
                break missingId;
            }

            // The root itself fills this field without a lookup or null check. A root that is not
            // a LinearLayout throws ClassCastException here, before name is searched. id still
            // holds constraint_layout's id at this point, but nothing can break out before id is
            // reassigned.
            LinearLayout linearLayout = (LinearLayout) rootView;

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.right_battery;
            TextView rightBattery = ViewBindings.findChildViewById(rootView, id);
            if (rightBattery == null) {
                break missingId;
            }

            id = R.id.video;
            VideoView video = ViewBindings.findChildViewById(rootView, id);
            if (video == null) {
                break missingId;
            }

            // The same root object is passed as rootView and again through linearLayout.
            return new PopupWindowBinding((LinearLayout) rootView, caseBattery, closeButton,
                    constraintLayout, leftBattery, linearLayout, name, rightBattery, video);
        }
        // getResourceName gives the full package:type/entry name of the first missing id, so the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
