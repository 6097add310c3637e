/*
 * Shows a full-screen spinner with an optional text while work runs. The factories build it
 * translucent, untitled, indeterminate and cancelable. onCreate runs on first show: it inflates
 * the layout, starts an endless rotation on the icon and registers the dialog as its own cancel
 * listener. Cancelling the dialog therefore finishes the host activity.
 */
package app.card;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsatix.mcdonalds.travel.R;

import app.icons2.DrawableUtils;

public class LoadingDialog extends ProgressDialog implements DialogInterface.OnCancelListener {
    public TextView messageView;
    public Context context;
    /**
     * Null keeps the layout's own loading text.
     */
    public String message;

    public LoadingDialog(Context context, int theme, String message) {
        super(context, theme);
        this.context = context;
        this.message = message;
    }

    public static LoadingDialog create(Context context) {
        return createWithMessage(context, null);
    }

    public static LoadingDialog createWithMessage(Context context, String message) {
        LoadingDialog dialog = new LoadingDialog(context, android.R.style.Theme_Translucent, message);
        // It must be requested before onCreate sets the content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setIndeterminate(true);
        dialog.setCancelable(true);
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Only an Activity context is finished; with any other context, cancelling just closes the
        // dialog.
        if (context != null && context instanceof Activity) {
            ((Activity) context).finish();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered when the dialog is first shown, before the user can cancel
        // it.
        this.setOnCancelListener(this);
        this.setContentView(R.layout.fragment_loading_dialog);
        messageView = findViewById(R.id.loading_text);
        ImageView spinnerView = findViewById(R.id.loading_icon);
        spinnerView.setImageDrawable(DrawableUtils.createTintedDrawableRes(getContext(), R.drawable.rm_icon_loading, R.color.secondary));
        // The 0.5 pivots spin the icon on its center, one turn per 5 s.
        RotateAnimation rotateAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setDuration(5000L);
        spinnerView.startAnimation(rotateAnimation);
        if (message != null) {
            messageView.setText(message);
        }

    }

    @Override
    public void show() {
        // Skips the call when the dialog is already showing, so repeated showProgressDialog calls
        // leave a single visible dialog.
        if (!isShowing()) {
            super.show();
        }

    }
}
