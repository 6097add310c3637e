/*
 * Turns a horizontal swipe on the sheet view into expand or collapse callbacks, storing the
 * touch-down x in the sheet's sheetOffset field and comparing against it at touch-up.
 */
package app.bottomsheet.actions;

import android.view.MotionEvent;
import android.view.View;

import com.ixsatix.travel.mobileui.discover.bottomSheet.DiscoverBottomSheet;

public final class SwipeTouchListener implements View.OnTouchListener {
	public final DiscoverBottomSheet sheet;

	@Override
	public final boolean onTouch(View v, MotionEvent event){
        // Remembers the x position on touch down and fires a callback on touch up when moved far enough horizontally
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            sheet.sheetOffset = event.getX();
            break;
            case MotionEvent.ACTION_UP:
            float newOffset = event.getX();
            // Distance is in pixels; e.g. down at 100 and up at 180 gives 80 > 70 and expands,
            // while up at 160 gives 60 and does nothing.
            if(Math.abs(newOffset - sheet.sheetOffset) > 70.0F){
            if(newOffset > sheet.sheetOffset){
            sheet.onExpanded.invoke();
            }else{
            sheet.onCollapsed.invoke();
            }
            }
            break;
            default:
            break;
        }
        // Returning true consumes ACTION_DOWN, which is needed for the matching ACTION_UP to reach
        // this listener.
        return true;
	}

    public SwipeTouchListener(DiscoverBottomSheet sheet){
        this.sheet = sheet;
    }
}
