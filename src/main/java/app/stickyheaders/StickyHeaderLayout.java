/*
 * Stacks an optional header view above a required item view; with no header, it reserves a strip
 * above the item for an optional shadow drawable instead. onMeasure computes the total height,
 * onLayout places the children and records in headerOffset where the item starts, and dispatchDraw
 * paints the shadow over the strip. The header, item and shadow fields are public and set from
 * outside, and item must be non-null before measuring, since each pass reads it.
 */
package app.stickyheaders;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

public class StickyHeaderLayout extends ViewGroup {

	public View header;
	public View item;
	public Drawable shadow;
	public int headerOffset;
	public int shadowHeight;

	public StickyHeaderLayout(Context context) {
		super(context);
	}

	public View getHeader() {
		return header;
	}

	public View getItem() {
		return item;
	}

	@Override
	public void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		// The shadow's bounds are set in onLayout, so it is placed over the strip only after a
		// layout pass.
		if (header == null && shadow != null
				&& item.getVisibility() != GONE) {
			shadow.draw(canvas);
		}
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = getWidth();
		int height = getHeight();

		if (header != null) {
			int headerHeightMS = header.getMeasuredHeight();
			header.layout(0, 0, width, headerHeightMS);
			headerOffset = headerHeightMS;
			item.layout(0, headerHeightMS, width, height);
		} else if (shadow != null) {
			shadow.setBounds(0, 0, width, shadowHeight);
			headerOffset = shadowHeight;
			item.layout(0, headerOffset, width, height);
		} else {
			headerOffset = 0;
			item.layout(0, 0, width, height);
		}
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = 0;
		int widthMS = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);

		if (header != null) {
			// measure the header
			LayoutParams layoutParams = header.getLayoutParams();
			// Only a positive fixed height is forced; wrap or match values let the header size
			// itself without a limit.
			if (layoutParams != null && layoutParams.height > 0) {
				header.measure(
						widthMS,
						MeasureSpec.makeMeasureSpec(layoutParams.height,
								MeasureSpec.EXACTLY));
			} else {
				header.measure(widthMS,
						MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			}
			height += header.getMeasuredHeight();
		} else if (shadow != null && item.getVisibility() != GONE) {
			height += shadowHeight;
		}

		LayoutParams layoutParams = item.getLayoutParams();

		// A gone item is measured at zero height and adds nothing, so a 40-pixel header above a
		// 100-pixel item gives 140, while the same header above a gone item gives 40.
		if (item.getVisibility() == GONE) {
			item.measure(widthMS, MeasureSpec
					.makeMeasureSpec(0, MeasureSpec.EXACTLY));
		} else if (layoutParams != null && layoutParams.height >= 0) {
			item.measure(widthMS,
					MeasureSpec.makeMeasureSpec(layoutParams.height,
							MeasureSpec.EXACTLY));
			height += item.getMeasuredHeight();
		} else {
			item.measure(widthMS,
					MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
			height += item.getMeasuredHeight();
		}
		setMeasuredDimension(width, height);
	}
}
