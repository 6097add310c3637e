/*
 * Replaces the support action bar's title with a custom layout that holds a left icon, centred
 * text and a right icon. It offers setters for those views and for the bar and status bar colours.
 * onCreate inflates the layout and installs it, so every setter needs onCreate to have run. The
 * setters look their views up in customView on each call.
 */
package app.card;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.ixsatix.mcdonalds.travel.R;
import com.ixsatix.travel.utils.ActionBarColor;

import app.icons2.ColorUtils;

public abstract class ToolbarErrorActivity extends BaseErrorActivity {
    public ActionBar actionBar;

    public View customView;

    /**
     * Besides setting the enabled flag, the icon is drawn at full opacity when enabled and at 0.3
     * opacity when disabled.
     */
    public void setLeftViewEnabled(Boolean enabled) {
        ImageView leftView = customView.findViewById(R.id.leftView);


        leftView.setEnabled(enabled);

        if (enabled) {
            leftView.setAlpha(1.0F);
        } else {
            leftView.setAlpha(0.3F);
        }
    }

    public void setActionBarColor(int color) {
        // The status bar uses a darker shade of the bar colour, computed by ColorUtils.
        int statusBarColor = ColorUtils.darkenColor(color);

        ActionBarColor actionBarColor = new ActionBarColor(color, statusBarColor);

        actionBar.setBackgroundDrawable(new ColorDrawable(actionBarColor.actionBarColor));

        // The status bar colour shows only with the first flag set and the second cleared.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().setStatusBarColor(actionBarColor.statusBarColor);
    }

    public void setActionBarColorRes(Context context, @ColorRes int color) {
        // The colour is read from the given context's resources, with no theme.
        int color2 = context.getResources().getColor(color, null);
        setActionBarColor(color2);
    }

    public void setCenterText(String text) {
        // Null or empty text returns early, leaving the previous text and visibility in place.
        if (TextUtils.isEmpty(text)) {
            return;
        }

        TextView textView = customView.findViewById(R.id.textView);

        textView.setVisibility(View.VISIBLE);
        textView.setText(text);
    }

    public void setCenterTextColor(@ColorRes int color) {
        int centerColor = getResources().getColor(color, null);

        TextView textView = customView.findViewById(R.id.textView);

        textView.setTextColor(centerColor);
    }

    public void setLeftView(Drawable drawable, View.OnClickListener listener) {
        ImageView leftView = customView.findViewById(R.id.leftView);

        leftView.setImageDrawable(drawable);
        View leftViewContainer = customView.findViewById(R.id.leftViewContainer);

        // The listener goes on the container, not on the icon, so the whole container area takes
        // the tap.
        leftViewContainer.setOnClickListener(listener);
    }

    public void setRightView(Drawable drawable, View.OnClickListener listener) {
        ImageView rightView = customView.findViewById(R.id.rightView);

        rightView.setImageDrawable(drawable);
        View rightViewContainer = customView.findViewById(R.id.rightViewContainer);

        rightViewContainer.setOnClickListener(listener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        actionBar = getSupportActionBar();
        LayoutInflater inflator = (LayoutInflater) getSystemService("layout_inflater");
        customView = inflator.inflate(R.layout.action_bar_center_text, null);
        // MATCH_PARENT on both sides with left gravity lets the custom view fill the bar.
        ActionBar.LayoutParams params = new ActionBar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.LEFT);
        // Hiding the home icon and the title leaves the custom view as the bar's only content.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setCustomView(customView, params);
        actionBar.setDisplayShowCustomEnabled(true);
        // The parent is cast to Toolbar, so the action bar must be backed by an androidx Toolbar.
        // Zero insets let the layout reach both edges of the bar.
        Toolbar parent = (Toolbar) customView.getParent();
        parent.setContentInsetsAbsolute(0, 0);
    }
}
