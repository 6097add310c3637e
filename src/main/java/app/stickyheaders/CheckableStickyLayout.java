/*
 * Forwards Checkable state to the wrapped item view, so that item must implement Checkable or the
 * casts throw; toggle flips the item's own state.
 */
package app.stickyheaders;

import android.content.Context;
import android.widget.Checkable;

public class CheckableStickyLayout extends StickyHeaderLayout implements Checkable {

	public CheckableStickyLayout(Context context) {
		super(context);
	}

	@Override
	public boolean isChecked() {
		return ((Checkable) item).isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		((Checkable) item).setChecked(checked);
	}

	@Override
	public void toggle() {
		setChecked(!isChecked());
	}

}
