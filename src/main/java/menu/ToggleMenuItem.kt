package menu

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.ActionProvider
import android.view.ContextMenu
import android.view.MenuItem
import android.view.SubMenu
import android.view.View

/**
 * A stand-alone "home" menu item (id android.R.id.home), handed to
 * ActionBarDrawerToggle.onOptionsItemSelected so that back toggles the drawer as the toolbar's
 * home button would. It belongs to no menu: setters only store their value, and it has no
 * sub menu, action view or provider.
 */
class ToggleMenuItem : MenuItem {

    private var title: CharSequence? = null
    private var titleCondensed: CharSequence? = null
    private var icon: Drawable? = null
    private var intent: Intent? = null
    private var numericShortcut: Char = 0.toChar()
    private var alphabeticShortcut: Char = 0.toChar()
    private var checkable = false
    private var checked = false
    private var visible = true
    private var enabled = true

    override fun getItemId(): Int = android.R.id.home
    override fun getGroupId(): Int = 0
    override fun getOrder(): Int = 0

    override fun setTitle(title: CharSequence?): MenuItem = apply { this.title = title }
    // Without a Context the string resource can't be read, so the title is left as it is.
    override fun setTitle(title: Int): MenuItem = this
    override fun getTitle(): CharSequence? = title
    override fun setTitleCondensed(title: CharSequence?): MenuItem = apply { titleCondensed = title }
    override fun getTitleCondensed(): CharSequence? = titleCondensed ?: title

    override fun setIcon(icon: Drawable?): MenuItem = apply { this.icon = icon }
    // Without a Context the drawable resource can't be read, so the icon is left as it is.
    override fun setIcon(iconRes: Int): MenuItem = this
    override fun getIcon(): Drawable? = icon

    override fun setIntent(intent: Intent?): MenuItem = apply { this.intent = intent }
    override fun getIntent(): Intent? = intent

    override fun setShortcut(numericChar: Char, alphaChar: Char): MenuItem = apply {
        numericShortcut = numericChar
        alphabeticShortcut = alphaChar
    }
    override fun setNumericShortcut(numericChar: Char): MenuItem = apply { numericShortcut = numericChar }
    override fun getNumericShortcut(): Char = numericShortcut
    override fun setAlphabeticShortcut(alphaChar: Char): MenuItem = apply { alphabeticShortcut = alphaChar }
    override fun getAlphabeticShortcut(): Char = alphabeticShortcut

    override fun setCheckable(checkable: Boolean): MenuItem = apply { this.checkable = checkable }
    override fun isCheckable(): Boolean = checkable
    override fun setChecked(checked: Boolean): MenuItem = apply { this.checked = checked }
    override fun isChecked(): Boolean = checked
    override fun setVisible(visible: Boolean): MenuItem = apply { this.visible = visible }
    override fun isVisible(): Boolean = visible
    override fun setEnabled(enabled: Boolean): MenuItem = apply { this.enabled = enabled }
    override fun isEnabled(): Boolean = enabled

    override fun hasSubMenu(): Boolean = false
    override fun getSubMenu(): SubMenu? = null
    override fun setOnMenuItemClickListener(menuItemClickListener: MenuItem.OnMenuItemClickListener?): MenuItem = this
    override fun getMenuInfo(): ContextMenu.ContextMenuInfo? = null

    override fun setShowAsAction(actionEnum: Int) {}
    override fun setShowAsActionFlags(actionEnum: Int): MenuItem = this
    override fun setActionView(view: View?): MenuItem = this
    override fun setActionView(resId: Int): MenuItem = this
    override fun getActionView(): View? = null
    override fun setActionProvider(actionProvider: ActionProvider?): MenuItem = this
    override fun getActionProvider(): ActionProvider? = null
    override fun expandActionView(): Boolean = false
    override fun collapseActionView(): Boolean = false
    override fun isActionViewExpanded(): Boolean = false
    override fun setOnActionExpandListener(listener: MenuItem.OnActionExpandListener?): MenuItem = this
}
