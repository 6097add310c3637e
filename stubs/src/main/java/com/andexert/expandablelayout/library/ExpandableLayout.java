// Stand-in for traex ExpandableLayout (served 1.3 lacks the members the app uses): a header that expands/collapses a content view.
package com.andexert.expandablelayout.library;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

/**
 * Field and method names follow the (minified) names the app's callers use:
 * {@code d} animation running, {@code e} opened, {@code k} animation duration in ms,
 * {@code n} content layout, {@code a(View)} collapse.
 * <p>
 * Header and content come from the res-auto attributes {@code el_headerLayout} /
 * {@code el_contentLayout} (layout ids) and {@code el_duration}; without them the first child
 * written inside the layout in XML is the header and the others the content.
 * Tapping the header toggles the content.
 */
public class ExpandableLayout extends RelativeLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    public Boolean d = Boolean.FALSE;
    public Boolean e = Boolean.FALSE;
    public Integer k = 200;
    public FrameLayout n;
    private FrameLayout headerLayout;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public ExpandableLayout(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        headerLayout = new FrameLayout(context);
        headerLayout.setId(View.generateViewId());
        n = new FrameLayout(context);
        n.setId(View.generateViewId());
        RelativeLayout.LayoutParams headerParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout.LayoutParams contentParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentParams.addRule(RelativeLayout.BELOW, headerLayout.getId());
        super.addView(headerLayout, -1, headerParams);
        super.addView(n, -1, contentParams);
        n.setVisibility(View.GONE);

        if (attrs != null) {
            int header = attrs.getAttributeResourceValue(RES_AUTO, "el_headerLayout", 0);
            int content = attrs.getAttributeResourceValue(RES_AUTO, "el_contentLayout", 0);
            k = attrs.getAttributeIntValue(RES_AUTO, "el_duration", k);
            LayoutInflater inflater = LayoutInflater.from(context);
            if (header != 0) inflater.inflate(header, headerLayout, true);
            if (content != 0) inflater.inflate(content, n, true);
        }

        headerLayout.setOnClickListener(v -> {
            if (d) return;
            if (n.getVisibility() == View.VISIBLE) {
                a(n);
            } else {
                expand(n);
            }
            d = Boolean.TRUE;
            handler.postDelayed(() -> d = Boolean.FALSE, k);
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children written in XML go into the header and the content, when the attributes gave none.
        View[] extra = new View[getChildCount()];
        int count = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerLayout && child != n) extra[count++] = child;
        }
        boolean headerFree = headerLayout.getChildCount() == 0;
        for (int i = 0; i < count; i++) {
            removeView(extra[i]);
            (i == 0 && headerFree ? headerLayout : n).addView(extra[i]);
        }
    }

    public FrameLayout getHeaderLayout() {
        return headerLayout;
    }

    public FrameLayout getContentLayout() {
        return n;
    }

    public Boolean isOpened() {
        return e;
    }

    /** Opens the content without the running-animation guard. */
    public void show() {
        if (!e) expand(n);
    }

    /** Closes the content. */
    public void hide() {
        if (e || n.getVisibility() == View.VISIBLE) a(n);
    }

    private void expand(final View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 0),
                        getWidth() > 0 ? View.MeasureSpec.EXACTLY : View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int target = view.getMeasuredHeight();
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation tr) {
                if (t >= 1f) {
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    e = Boolean.TRUE;
                } else {
                    view.getLayoutParams().height = (int) (target * t);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(k);
        view.startAnimation(animation);
    }

    /** Collapses the given (content) view to zero height, then hides it. */
    public void a(final View view) {
        final int initial = view.getMeasuredHeight();
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float t, Transformation tr) {
                if (t >= 1f) {
                    view.setVisibility(View.GONE);
                    view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    e = Boolean.FALSE;
                } else {
                    view.getLayoutParams().height = initial - (int) (initial * t);
                }
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(k);
        view.startAnimation(animation);
    }
}
