/*
 * A PIN input drawn as a row of boxes over a hidden EditText that actually receives the typing.
 * The constructor reads styled attributes into the public fields. It then adds digitCount
 * PinDigitView boxes, followed by the EditText, so the editor always sits at child index
 * digitCount. onMeasure and onLayout place the boxes in a single row and squeeze the editor into a
 * thin strip. Touching the view focuses the editor and opens the keyboard, and the text survives
 * recreation through SavedState.
 */
package com.ixsatix.travel.customUI;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.transition.R;

import app.travel.mapping.TravelMapper;
import pinentry.PinEntryFocusListener;
import pinentry.PinEntryTextWatcher;

/**
 * Custom view to display an input view for a pincode.
 */
public class PinEntryView extends ViewGroup {

    /**
     * The default mask, replaced only when the attribute supplies a non-null string.
     */
    public String mask = "*";
    public int digitCount;
    public int inputType;
    public int textColor;
    public int digitTextSize;
    public int boxStyle;
    public int boxWidth;
    public int boxHeight;
    public int boxSpacing;
    public int boxPadding;
    public int accentColor;
    public int boxBackgroundResId;
    public int underlineHeight;

    public EditText hiddenEditText;

    public OnFocusChangeListener focusChangeListener;

    public PinEntryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        // Each value is read by its position in TravelMapper.PIN_VIEW_ATTRS, so every index below
        // must follow that array's order; a default applies wherever an attribute is absent.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, TravelMapper.PIN_VIEW_ATTRS);

        digitCount = attributes.getInt(10, 4);
        inputType = attributes.getInt(12, InputType.TYPE_CLASS_NUMBER);
        boxStyle = attributes.getInt(0, 0);

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // Converts 50 dp to pixels with the display density, so 50 dp at density 2 gives 100 px;
        // this default is shared by box width and height.
        int defaultBoxSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, displayMetrics);
        boxWidth = attributes.getDimensionPixelSize(8, defaultBoxSize);
        boxHeight = attributes.getDimensionPixelSize(4, defaultBoxSize);
        boxSpacing = attributes.getDimensionPixelSize(5, 0);
        digitTextSize = attributes.getDimensionPixelSize(7, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, displayMetrics));
        underlineHeight = attributes.getDimensionPixelSize(1, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3, displayMetrics));
        boxPadding = attributes.getDimensionPixelSize(3, 0);

        Resources.Theme theme = getContext().getTheme();
        TypedValue typedValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.windowBackground, typedValue, true);
        // If attribute 2 is absent, the boxes fall back to the theme's windowBackground resource.
        boxBackgroundResId = attributes.getResourceId(2, typedValue.resourceId);
        typedValue = new TypedValue();
        theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
        // When the theme attribute resolves to a resource, the colour is loaded from it; otherwise
        // typedValue.data already holds the colour value.
        textColor = attributes.getColor(6,
                typedValue.resourceId > 0
                        ? getResources().getColor(typedValue.resourceId)
                        : typedValue.data);
        typedValue = new TypedValue();
        theme.resolveAttribute(R.attr.colorAccent, typedValue, true);
        accentColor = attributes.getColor(11,
                typedValue.resourceId > 0
                        ? getResources().getColor(typedValue.resourceId)
                        : typedValue.data);

        String mask = attributes.getString(9);
        if (mask != null) {
            this.mask = mask;
        }

        // This is done after the last read; the TypedArray must not be used after it is recycled.
        attributes.recycle();

        // The boxes are added first, so they occupy child indexes 0 to digitCount-1, which
        // onLayout relies on.
        for (int i = 0; i < digitCount; i++) {
            PinDigitView pinEntry = new PinDigitView(getContext());

            pinEntry.setWidth(boxWidth);
            pinEntry.setHeight(boxHeight);

            pinEntry.setBackgroundResource(boxBackgroundResId);

            pinEntry.setTextColor(textColor);
            pinEntry.setTextSize(digitTextSize);
            pinEntry.setTextAppearance(getContext(), com.ixsatix.mcdonalds.travel.R.style.FontTypeT1);
            pinEntry.setGravity(Gravity.CENTER);

            pinEntry.setElevation(boxPadding);
            addView(pinEntry);
        }

        // Transparent text and background plus a hidden cursor leave the boxes as the only visible
        // part of the input.
        hiddenEditText = new EditText(getContext());
        hiddenEditText.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        hiddenEditText.setTextColor(getResources().getColor(android.R.color.transparent));
        hiddenEditText.setCursorVisible(false);
        // Caps typed input at digitCount characters.
        hiddenEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(digitCount)});
        hiddenEditText.setInputType(inputType);

        // Stops the keyboard from opening a full-screen extract editor over the view.
        hiddenEditText.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        hiddenEditText.setOnFocusChangeListener(new PinEntryFocusListener(this));
        hiddenEditText.addTextChangedListener(new PinEntryTextWatcher(this));
        // Added last, so getChildAt(digitCount) returns this editor.
        addView(hiddenEditText);
    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return false;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set the dimensions for the view
        int desiredWidth = (boxWidth * digitCount) + (boxSpacing * (digitCount - 1)) + getPaddingLeft() + getPaddingRight();
        desiredWidth = desiredWidth + (boxPadding * 2);
        int desiredHeight = boxHeight + getPaddingTop() + getPaddingBottom();
        desiredHeight = desiredHeight + (boxPadding * 2);
        setMeasuredDimension(desiredWidth, desiredHeight);

        // Every child is measured to exactly the full measured height of this view.
        int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY);
        int childWidthMeasure = desiredWidth - getPaddingRight() - getPaddingLeft() - (boxPadding * 2);

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.measure(childWidthMeasure, childHeightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < digitCount; i++) {
            View child = getChildAt(i);
            // For box i=2 with width 100, spacing 10, paddingLeft 0 and boxPadding 5, left is
            // 200+20+5=225 and right is 325.
            int left = boxWidth * i + (i > 0 ? boxSpacing * i : 0) + getPaddingLeft(); // dont add box spacing if its the first one
            left = left + boxPadding;
            int top = getPaddingTop() + (boxPadding / 2);
            int right = boxWidth + left;
            int bottom = boxHeight + top;
            child.layout(left, top, right, bottom);
        }

        View hiddenEditText = getChildAt(digitCount);
        // The editor is laid out as a 1 px strip at the left edge, so it can hold focus while
        // taking almost no visible space.
        hiddenEditText.layout(0, 0, 1, getMeasuredHeight());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        // Only the text is stored; the box styling is rebuilt from attributes on construction.
        ss.text = hiddenEditText.getText().toString();
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        SavedState ss = (SavedState) state;
        super.onRestoreInstanceState(ss.getSuperState());
        hiddenEditText.setText(ss.text);
        // Places the cursor after the restored text, so further typing continues the PIN.
        hiddenEditText.setSelection(ss.text.length());
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The down event is consumed so that the touch focuses the hidden editor and asks the
        // input method to show the keyboard; other actions go to the default handling.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            hiddenEditText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(hiddenEditText, 0);
            return true;
        }
        return super.onTouchEvent(event);
    }

    public OnFocusChangeListener getOnFocusChangeListener() {
        return focusChangeListener;
    }

    /**
     * The listener is only stored in focusChangeListener and is not passed to View.
     */
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        this.focusChangeListener = l;
    }

    public Editable getText() {
        // Returns the editor's live Editable, so any change made to it edits the PIN directly.
        return hiddenEditText.getText();
    }

    public void setText(CharSequence text) {
        CharSequence filteredText = text;

        // The text must not be null. For example, "123456" with digitCount 4 is cut to "1234".
        if (text.length() > digitCount) {
            // Truncate the new text to the number of digits
            filteredText = text.subSequence(0, digitCount);
        }

        hiddenEditText.setText(filteredText);
    }

    /**
     * Parcels the superclass state plus the PIN text, and CREATOR rebuilds it in the same order it
     * was written.
     */
    public static class SavedState extends BaseSavedState {
        public String text;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            text = in.readString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeString(text);
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * A non-static inner class, so it reads accentColor and underlineHeight from the enclosing
     * view.
     */
    public class PinDigitView extends AppCompatTextView {

        public Paint paint;

        public PinDigitView(Context context) {
            super(context, null, 0);

            paint = new Paint();
            paint.setStyle(Paint.Style.FILL);
            // accentColor is already set at this point, because the boxes are created after all
            // attributes are read.
            paint.setColor(accentColor);
            paint.setAntiAlias(true);
        }

        @Override
        public void onDraw(Canvas canvas) {
            int radius = Math.min(getWidth(), getHeight()) / 2;
            // A selected box gets an underline strip of underlineHeight across its bottom, and a
            // box holding exactly one character is filled entirely.
            if (isSelected()) {
                paint.setColor(getContext().getResources().getColor(com.ixsatix.mcdonalds.travel.R.color.secondary));

                canvas.drawRect(0, getHeight() - underlineHeight, getWidth(), getHeight(), paint);
            }

            if (getText().length() == 1) {
                paint.setColor(getContext().getResources().getColor(com.ixsatix.mcdonalds.travel.R.color.secondary));
                canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            }

            // Called last, so the digit text is drawn over the fills.
            super.onDraw(canvas);
        }
    }
}
