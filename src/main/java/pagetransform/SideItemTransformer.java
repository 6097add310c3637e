/*
 * Shifts ViewPager2 pages along the scroll axis by their position times twice the item width plus
 * the spacing, pulling neighbouring pages toward the current one.
 */
package pagetransform;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.viewpager2.widget.ViewPager2;

public final class SideItemTransformer implements ViewPager2.PageTransformer {
  public final float itemWidth;
  public final float itemSpacing;
  public final ViewPager2 viewPager;

  public SideItemTransformer(float itemWidth, float itemSpacing, ViewPager2 viewPager) {
    this.itemWidth = itemWidth;
    this.itemSpacing = itemSpacing;
    this.viewPager = viewPager;
  }

  @Override
  public final void transformPage(View page, float position) {
    float itemWidth = this.itemWidth;
    float itemSpacing = this.itemSpacing;
    ViewPager2 viewPager = this.viewPager;
    // With itemWidth 100 and itemSpacing 20, a page at position 1 moves by -220, and the current
    // page at 0 stays put.
    float translation = position * -((2 * itemWidth) + itemSpacing);
    // 0 is ViewPager2.ORIENTATION_HORIZONTAL; a vertical pager takes the same offset on Y.
    if (viewPager.getOrientation() == 0) {
      // Horizontal pager: mirror the offset for right-to-left layouts
      if (ViewCompat.getLayoutDirection(viewPager) == 1) {
        page.setTranslationX(-translation);
      } else {
        page.setTranslationX(translation);
      }
    } else {
      page.setTranslationY(translation);
    }
  }
}
